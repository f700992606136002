package com.calrivik.calculator.widget;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composable body taking the composer and its change flags; the byte given at construction picks
 * the body. 3 draws the calculator widget's content.
 */
public final class CombinedContext$$ExternalSyntheticLambda0 implements Function2 {
    public final /* synthetic */ byte $r8$classId;

    public /* synthetic */ CombinedContext$$ExternalSyntheticLambda0(byte b) {
        this.$r8$classId = b;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        if (this.$r8$classId == 3) {
            CalculatorWidgetContentKt.CalculatorWidgetContent((Composer) obj, ((Integer) obj2).intValue());
        }
        return Unit.INSTANCE;
    }
}
