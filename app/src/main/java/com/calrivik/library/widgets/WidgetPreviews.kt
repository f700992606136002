package com.calrivik.library.widgets

import android.content.Context
import androidx.glance.appwidget.GlanceAppWidgetReceiver
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import kotlin.reflect.KClass

/** Asks [WidgetPreviewWorker] to set the widget previews of the given receiver, once per receiver at a time. */
fun updateWidgetPreviews(context: Context, receiver: KClass<out GlanceAppWidgetReceiver>) {
    val name = receiver.java.name
    val request = OneTimeWorkRequestBuilder<WidgetPreviewWorker>()
        .setInputData(workDataOf("receiver_class_name" to name))
        .build()
    WorkManager.getInstance(context).enqueueUniqueWork("widget_previews_$name", ExistingWorkPolicy.REPLACE, request)
}
