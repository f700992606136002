/*
 * Pairs a units category name with its conversion text.
 */
package com.calrivik.calculator.widget

data class UnitsWidgetState(val categoryName: String, val conversion: String)
