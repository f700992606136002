package com.calrivik.calculator.widget;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ComposableSingletons$CalculatorGlanceWidgetKt {
    public static final /* synthetic */ ComposableLambdaImpl lambda$992012823;

    static {
        CombinedContext$$ExternalSyntheticLambda0 combinedContext$$ExternalSyntheticLambda0 = new CombinedContext$$ExternalSyntheticLambda0((byte) 3);
        // Built once at class load and shared by every composition; 992012823 is its group key.
        lambda$992012823 = new ComposableLambdaImpl(992012823, false, combinedContext$$ExternalSyntheticLambda0);
    }
}
