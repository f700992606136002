/*
 * Receives home-screen widget broadcasts for the units widget; getGlanceAppWidget returns the one
 * UnitsGlanceWidget created with the receiver, and onEnabled runs base handling before refreshing
 * previews.
 */
package com.calrivik.calculator.widget;

import android.content.Context;

import androidx.glance.appwidget.GlanceAppWidget;
import androidx.glance.appwidget.GlanceAppWidgetReceiver;

import kotlin.jvm.internal.Reflection;
import com.calrivik.library.widgets.WidgetPreviewsKt;

/** Hosts [UnitsGlanceWidget] on the home screen. */
public final class UnitsGlanceWidgetReceiver extends GlanceAppWidgetReceiver {

    public final UnitsGlanceWidget glanceAppWidget = new UnitsGlanceWidget();

    @Override
    public GlanceAppWidget getGlanceAppWidget() {
        return glanceAppWidget;
    }

    @Override
    public void onEnabled(Context context) {
        super.onEnabled(context);
        // The receiver's own Kotlin class identifies which widget's previews to refresh.
        WidgetPreviewsKt.updateWidgetPreviews(context, Reflection.getOrCreateKotlinClass(UnitsGlanceWidgetReceiver.class));
    }
}
