/*
 * Runs as a WorkManager job that publishes Glance widget previews for one receiver class named in
 * the input data. On API levels below 35 it does nothing and succeeds. Otherwise it loads the
 * class and sets previews for WidgetCategories. Rate limiting asks for a retry, and a missing name
 * or any thrown error ends as failure.
 */
package com.calrivik.library.widgets

import android.content.Context
import android.util.Log
import androidx.collection.mutableIntSetOf
import androidx.glance.appwidget.GlanceAppWidgetManager
import androidx.glance.appwidget.GlanceAppWidgetReceiver
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters

class WidgetPreviewWorker(context: Context, workerParams: WorkerParameters) :
    CoroutineWorker(context, workerParams) {

    override suspend fun doWork(): Result {
        // Returning success rather than failure keeps the job from counting as failed or being
        // rerun on older devices.
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            Log.d(TAG, "Previews require API 35+, current API is ${android.os.Build.VERSION.SDK_INT}, skipping")
            return Result.success()
        }

        // Whoever enqueues this worker must set "receiver_class_name"; without it nothing can be
        // looked up, so failing is final instead of retrying.
        val className = inputData.getString("receiver_class_name")
            ?: run {
                Log.e(TAG, "Missing receiver class name in input data")
                return Result.failure()
            }

        return try {
            // asSubclass throws ClassCastException when the named class is not a
            // GlanceAppWidgetReceiver; the catch below turns that into failure.
            val klass = Class.forName(className).asSubclass(GlanceAppWidgetReceiver::class.java).kotlin
            Log.d(TAG, "Setting widget previews for $className (SDK=${android.os.Build.VERSION.SDK_INT})")
            val manager = GlanceAppWidgetManager(applicationContext)
            val result = manager.setWidgetPreviews(klass, WidgetCategories)
            // Rate limited: retry later.
            // Any other value counts as done.
            if (result == GlanceAppWidgetManager.SET_WIDGET_PREVIEWS_RESULT_RATE_LIMITED) {
                Log.w(TAG, "Rate limited setting widget previews for $className, will retry")
                Result.retry()
            } else {
                Log.d(TAG, "Successfully set widget previews for $className")
                Result.success()
            }
        } catch (e: Throwable) {
            // Throwable also covers ClassNotFoundException from the lookup, so a bad name ends the
            // job instead of escaping doWork.
            Log.e(TAG, "Failed to set widget previews for $className", e)
            Result.failure()
        }
    }

    companion object
}

private val WidgetCategories = mutableIntSetOf(7)
private const val TAG = "WidgetPreviewWorker"
