package com.calrivik.calculator.widget;

/**
 * One key in a widget calculator pad. `command` is what the key contributes to the stored line.
 */
public final class WidgetKey {
    public final String label;

    public final String command;

    public final KeyEmphasis emphasis;

    public WidgetKey(String label, String command, KeyEmphasis emphasis) {
        // Throws NullPointerException on a null emphasis; label and command are not checked.
        emphasis.getClass();
        this.label = label;
        this.command = command;
        this.emphasis = emphasis;
    }
}
