package com.calrivik.calculator.widget

import java.math.BigDecimal
import java.math.MathContext

/**
 * Evaluates a line of decimals joined by `+ − × ÷`, × and ÷ first. A line that does not evaluate
 * (empty, ending in an operator, or a malformed number) gives no display and no token; a division
 * by zero displays "Error" and gives no token.
 */
fun evaluateLine(line: String): WidgetResult {
    val none = WidgetResult(null, null, Double.NaN)
    val numbers = mutableListOf<BigDecimal>()
    val operators = mutableListOf<Char>()
    var number = ""
    for (c in line) {
        if (c.isDigit() || c == '.' || ((c == '−' || c == '-') && number.isEmpty())) {
            number += if (c == '−') '-' else c
        } else {
            numbers += number.toBigDecimalOrNull() ?: return none
            operators += c
            number = ""
        }
    }
    numbers += number.toBigDecimalOrNull() ?: return none
    // The products and quotients are folded first, then the sums and differences left to right.
    val terms = mutableListOf(numbers[0])
    val signs = mutableListOf<Char>()
    for ((i, op) in operators.withIndex()) {
        val next = numbers[i + 1]
        when (op) {
            '×' -> terms[terms.lastIndex] = terms.last().multiply(next)
            '÷' -> {
                if (next.signum() == 0) return WidgetResult("Error", null, Double.NaN)
                terms[terms.lastIndex] = terms.last().divide(next, MathContext.DECIMAL64)
            }
            '+', '−' -> { signs += op; terms += next }
            else -> return none
        }
    }
    var total = terms[0]
    for ((i, sign) in signs.withIndex()) total = if (sign == '+') total + terms[i + 1] else total - terms[i + 1]
    val token = total.round(MathContext.DECIMAL64).stripTrailingZeros().toPlainString()
    return WidgetResult(token, token, total.toDouble())
}
