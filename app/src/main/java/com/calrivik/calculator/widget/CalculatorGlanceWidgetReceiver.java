/*
 * Receives home-screen widget broadcasts for the calculator widget, always hands the host the same
 * CalculatorGlanceWidget instance, and refreshes widget previews once the base enable handling has
 * run.
 */
package com.calrivik.calculator.widget;

import android.content.Context;

import androidx.glance.appwidget.GlanceAppWidget;
import androidx.glance.appwidget.GlanceAppWidgetReceiver;

import kotlin.jvm.internal.Reflection;
import com.calrivik.library.widgets.WidgetPreviewsKt;

/** Hosts [CalculatorGlanceWidget] on the home screen. */
public final class CalculatorGlanceWidgetReceiver extends GlanceAppWidgetReceiver {

    public final CalculatorGlanceWidget glanceAppWidget = new CalculatorGlanceWidget();

    @Override
    public GlanceAppWidget getGlanceAppWidget() {
        return glanceAppWidget;
    }

    @Override
    public void onEnabled(Context context) {
        super.onEnabled(context);
        // Passing this receiver's own Kotlin class tells the refresh which widget's previews to
        // update.
        WidgetPreviewsKt.updateWidgetPreviews(context, Reflection.getOrCreateKotlinClass(CalculatorGlanceWidgetReceiver.class));
    }
}
