/*
 * Checks the units widget end to end. The first category shows by default, and the header opens
 * the list. SelectUnitsCategoryAction without a name stores nothing. Picking a category stores it,
 * shows its conversion and closes the list.
 */
package com.calrivik.calculator.widget

import androidx.glance.action.actionParametersOf
import androidx.glance.appwidget.GlanceAppWidgetManager
import com.calrivik.library.util.DataStoreUtils
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UnitsWidgetTest {
    @Test
    fun pickingACategoryStoresItAndShowsItsConversionWithTheListClosed() = runBlocking {
        val host = WidgetHost()
        val id = host.place(UnitsGlanceWidgetReceiver::class.java)
        val store = DataStoreUtils.getInstance(host.context)
        // Nothing is stored yet, so Length shows, with 1000 / 1609.344 rounded to 0.6214.
        assertEquals(listOf("Length", "1 km = 0.6214 mi"), host.await(id) { it.isNotEmpty() })
        host.tap(id, "Length")
        // The header, followed by one row per category, so Length appears twice.
        val open = listOf("Length", "Length", "Mass", "Volume")
        assertEquals(open, host.await(id) { it.size == 4 })
        // Without a category name the action changes nothing: the list stays open.
        SelectUnitsCategoryAction().onAction(host.context, GlanceAppWidgetManager(host.context).getGlanceIdBy(id), actionParametersOf())
        assertNull(store.getStringAwait("calculator_units_category"))
        // A check of { true } returns the texts after one looper pass, without waiting for any
        // change.
        assertEquals(open, host.await(id) { true })
        host.tap(id, "Mass")
        // 2.2046 is 1000 / 453.59237 given to four decimals.
        assertEquals(listOf("Mass", "1 kg = 2.2046 lb"), host.await(id) { it[0] == "Mass" })
        assertEquals("Mass", store.getStringAwait("calculator_units_category"))
    }
}
