/*
 * Flips this widget's showCategoryList flag on each tap and redraws the widget, so the category
 * list opens or closes.
 */
package com.calrivik.calculator.widget

import android.content.Context
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.glance.GlanceId
import androidx.glance.action.ActionParameters
import androidx.glance.appwidget.action.ActionCallback
import androidx.glance.appwidget.state.updateAppWidgetState

class ToggleUnitsCategoryListAction : ActionCallback {
    override suspend fun onAction(
        context: Context,
        glanceId: GlanceId,
        parameters: ActionParameters
    ) {
        updateAppWidgetState(context, glanceId) { prefs ->
            val key = booleanPreferencesKey("showCategoryList")
            // An unset flag counts as false, so the first tap shows the list.
            prefs[key] = !(prefs[key] ?: false)
        }

        UnitsGlanceWidget().update(context, glanceId)
    }
}
