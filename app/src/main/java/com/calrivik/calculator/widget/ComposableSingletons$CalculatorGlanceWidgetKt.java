/*
 * Holds one composable lambda, created once when the class loads and wrapping a
 * WidgetContentLambda, so every use shares one instance.
 */
package com.calrivik.calculator.widget;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ComposableSingletons$CalculatorGlanceWidgetKt {
    public static final /* synthetic */ ComposableLambdaImpl lambda$992012823;

    static {
        lambda$992012823 = new ComposableLambdaImpl(992012823, false, new WidgetContentLambda((byte) 3));
    }
}
