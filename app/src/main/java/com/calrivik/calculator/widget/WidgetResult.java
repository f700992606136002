package com.calrivik.calculator.widget;

/**
 * The outcome of evaluating the current line: [display] is the text shown under the
 * expression; [token] is its result text.
 */
public final class WidgetResult {
    public final String display;

    public final String token;

    /**
     * Numeric value of the result.
     */
    public final double value;

    /**
     * Nothing is checked: either string may be null, and NaN or infinities are stored as given.
     */
    public WidgetResult(String display, String token, double value) {
        this.display = display;
        this.token = token;
        this.value = value;
    }
}
