package com.calrivik.calculator.widget;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composable body taking the composer and its change flags; the byte given at construction picks
 * the body. 3 draws the calculator widget's content.
 */
public final class WidgetContentLambda implements Function2 {
    public final byte classId;

    public WidgetContentLambda(byte classId) {
        this.classId = classId;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        if (this.classId == 3) {
            CalculatorWidgetContentKt.CalculatorWidgetContent((Composer) composer, ((Integer) changed).intValue());
        }
        return Unit.INSTANCE;
    }
}
