/*
 * Checks the preview path. Placing a units widget leads WidgetPreviewWorker to set that receiver's
 * generated preview, which renders the default Length conversion. The worker ends FAILED when the
 * receiver class name is missing or does not resolve.
 */
package com.calrivik.library

import android.content.ComponentName
import android.os.Process
import android.widget.FrameLayout
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.calrivik.calculator.widget.UnitsGlanceWidgetReceiver
import com.calrivik.calculator.widget.WidgetHost
import com.calrivik.library.widgets.WidgetPreviewWorker
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WidgetPreviewsTest {
    /**
     * Built per test, so androidx.startup starts WorkManager before each test uses it.
     */
    private val host = WidgetHost()

    @Test
    fun placingTheFirstWidgetSetsItsReceiversPreviews() {
        host.place(UnitsGlanceWidgetReceiver::class.java)
        val component = ComponentName(host.context, UnitsGlanceWidgetReceiver::class.java)
        // Robolectric keeps a preview under the exact categories it was set for: the worker's 7,
        // home screen, keyguard and search box.
        val preview = WidgetHost.until({ host.manager.getWidgetPreview(component, Process.myUserHandle(), 7) }) { it != null }
        // The preview's RemoteViews are applied into a fresh FrameLayout and read with the same
        // text walk used for placed widgets.
        assertEquals(listOf("Length", "1 km = 0.6214 mi"), WidgetHost.texts(preview!!.apply(host.context, FrameLayout(host.context))))
    }

    @Test
    fun theWorkerFailsWithoutAReceiverThatResolves() {
        // Two inputs: one with no receiver_class_name at all, and one with a name expected not to
        // resolve to a receiver.
        for (input in listOf(workDataOf(), workDataOf("receiver_class_name" to "com.calrivik.Missing"))) {
            val request = OneTimeWorkRequestBuilder<WidgetPreviewWorker>().setInputData(input).build()
            val workManager = WorkManager.getInstance(host.context)
            workManager.enqueue(request)
            // The wait ends on any finished state, so SUCCEEDED or CANCELLED would also end it and
            // then fail the assertion.
            assertEquals(WorkInfo.State.FAILED, WidgetHost.until({ workManager.getWorkInfoById(request.id).get().state }) { it.isFinished })
        }
    }
}
