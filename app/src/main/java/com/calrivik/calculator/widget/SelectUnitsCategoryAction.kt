/*
 * Handles a widget tap that picks a units category. It stores the chosen name in the shared
 * settings store, hides the category list in this widget's own Glance state, and then redraws the
 * widget.
 */
package com.calrivik.calculator.widget

import android.content.Context
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.glance.GlanceId
import androidx.glance.action.ActionParameters
import androidx.glance.appwidget.action.ActionCallback
import androidx.glance.appwidget.state.updateAppWidgetState
import com.calrivik.library.util.DataStoreUtils

class SelectUnitsCategoryAction : ActionCallback {
    override suspend fun onAction(
        context: Context,
        glanceId: GlanceId,
        parameters: ActionParameters
    ) {
        // When the category parameter is missing, the action ends with nothing stored or redrawn.
        val categoryName = parameters[CATEGORY_NAME] ?: return
        DataStoreUtils.getInstance(context).setString("calculator_units_category", categoryName)

        updateAppWidgetState(context, glanceId) { prefs ->
            prefs[booleanPreferencesKey("showCategoryList")] = false
        }

        UnitsGlanceWidget().update(context, glanceId)
    }

    companion object {
        val CATEGORY_NAME = ActionParameters.Key<String>("categoryName")
    }
}
