/*
 * Suspending Glance widget methods written in Java form: each override hands the continuation it
 * receives straight to provideContent, so provideContent's suspension and result become the
 * method's own.
 */
package com.calrivik.calculator.widget;

import android.content.Context;

import androidx.glance.GlanceId;
import androidx.glance.appwidget.GlanceAppWidget;
import androidx.glance.appwidget.GlanceAppWidgetKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The calculator widget. Its content, placed and in previews alike, is the composable singleton
 * [ComposableSingletons$CalculatorGlanceWidgetKt.lambda$992012823].
 */
public final class CalculatorGlanceWidget extends GlanceAppWidget {

    @Override
    public Object provideGlance(Context context, GlanceId id, Continuation<? super Unit> continuation) {
        return GlanceAppWidgetKt.provideContent(this, (Function2) ComposableSingletons$CalculatorGlanceWidgetKt.lambda$992012823, continuation);
    }

    @Override
    public Object providePreview(Context context, int widgetCategory, Continuation<? super Unit> continuation) {
        // widgetCategory is not read here, so the preview is the same for every category it is
        // asked for.
        return GlanceAppWidgetKt.provideContent(this, (Function2) ComposableSingletons$CalculatorGlanceWidgetKt.lambda$992012823, continuation);
    }
}
