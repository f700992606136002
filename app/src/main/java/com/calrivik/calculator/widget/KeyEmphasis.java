package com.calrivik.calculator.widget;

/** Visual weight for a calculator key. */
public enum KeyEmphasis {
    /**
     * Every WidgetKey carries one of these; a null emphasis is rejected when the key is built.
     */
    Digit, Operator, Primary
}
