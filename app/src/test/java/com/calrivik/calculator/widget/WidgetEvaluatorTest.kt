/*
 * Unit tests of evaluateLine: operator precedence, exact decimal sums, leading minus signs in both
 * forms, and the inputs that give no token.
 */
package com.calrivik.calculator.widget

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class WidgetEvaluatorTest {
    private fun token(line: String) = evaluateLine(line).token

    @Test
    fun timesAndDivideComeBeforePlusAndMinusOnDecimals() {
        assertEquals("14", token("2+3×4"))
        assertEquals("0.3", token("0.1+0.2"))
        // The first '−' starts the number -3, 6÷4 folds to 1.5, and -3 − 1.5 gives -4.5.
        assertEquals("-4.5", token("−3−6÷4"))
        // Division rounds to 16 significant digits under DECIMAL64.
        assertEquals("0.3333333333333333", token("1÷3"))
        assertEquals(-4.5, evaluateLine("-3−6÷4").value, 0.0)
    }

    @Test
    fun aLineThatDoesNotEvaluateGivesNoDisplayAndDivisionByZeroAnError() {
        // "×2" fails because the empty number before '×' is not a decimal.
        for (line in listOf("", "7+", "1.2.3", "×2")) {
            val result = evaluateLine(line)
            assertNull(line, result.display)
            assertNull(line, result.token)
        }
        val error = evaluateLine("1+2÷0")
        assertEquals("Error", error.display)
        assertNull(error.token)
    }
}
