/*
 * Draws the unit converter widget from two stores. The chosen category name lives under one key in
 * the DataStoreUtils store, and every units widget reads that same key. Whether the category list
 * is open is a flag in each widget's own Glance state. unitsWidgetState turns the stored name into
 * a header and a sample conversion. UnitsContent shows that header, which toggles the list when
 * tapped, and then either the conversion or one tappable row per category that runs
 * SelectUnitsCategoryAction with that category's name.
 */
package com.calrivik.calculator.widget

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.glance.GlanceId
import androidx.glance.GlanceModifier
import androidx.glance.LocalState
import androidx.glance.action.actionParametersOf
import androidx.glance.action.clickable
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.action.actionRunCallback
import androidx.glance.appwidget.provideContent
import androidx.glance.background
import androidx.glance.layout.Column
import androidx.glance.layout.fillMaxSize
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.padding
import androidx.glance.text.FontWeight
import androidx.glance.text.Text
import androidx.glance.text.TextStyle
import androidx.glance.unit.ColorProvider
import com.calrivik.calculator.util.UnitCategory
import com.calrivik.library.util.DataStoreUtils
import java.util.Locale

/** The unit converter widget: the chosen category with one conversion, or the category list. */
class UnitsGlanceWidget : GlanceAppWidget() {
    override suspend fun provideGlance(context: Context, id: GlanceId) = provideContent {
        // collectAsState follows the store's state, so a change to the stored category recomposes
        // this content while its session runs.
        val settings = DataStoreUtils.getInstance(context).state.collectAsState().value
        UnitsContent(settings[CATEGORY_KEY])
    }

    // A preview's composition ends once its effects do, so it takes the stored category once.
    override suspend fun providePreview(context: Context, widgetCategory: Int) {
        // Reading by the key's name gives the same calculator_units_category entry that
        // settings[CATEGORY_KEY] gives.
        val stored = DataStoreUtils.getInstance(context).getStringAwait(CATEGORY_KEY.name)
        provideContent { UnitsContent(stored) }
    }
}

/**
 * Tests read and check this entry by its literal name, so renaming it breaks them.
 */
private val CATEGORY_KEY = stringPreferencesKey("calculator_units_category")

/** The category stored under calculator_units_category, or the first one when none or no known one is stored. */
fun unitsWidgetState(storedName: String?): UnitsWidgetState {
    val category = UnitCategory.ALL.firstOrNull { it.name == storedName } ?: UnitCategory.ALL[0]
    // Converts one of the first unit into the second. For Length that is 1 × 1000 / 1609.344 =
    // 0.62137…, which "%.4f" shows as 0.6214. Locale.US keeps '.' as the decimal separator
    // whatever the device locale is.
    val converted = String.format(Locale.US, "%.4f", category.convert(1.0, 0, 1))
    // The text always pairs units[0] with units[1], so reordering a category's units changes which
    // conversion is shown.
    return UnitsWidgetState(category.name, "1 ${category.units[0]} = $converted ${category.units[1]}")
}

@Composable
private fun UnitsContent(storedName: String?) {
    val state = unitsWidgetState(storedName)
    // Previews have no widget state, so the list shows closed there.
    val showList = (LocalState.current as Preferences?)?.get(booleanPreferencesKey("showCategoryList")) ?: false
    val white = ColorProvider(Color.White)
    Column(GlanceModifier.fillMaxSize().background(Color(0xFF202124)).padding(8.dp)) {
        // While the list is open, the header still shows the current category, so that category's
        // name appears twice among the shown texts.
        Text(state.categoryName,
            GlanceModifier.fillMaxWidth().padding(4.dp).clickable(actionRunCallback<ToggleUnitsCategoryListAction>()),
            TextStyle(white, 20.sp, FontWeight.Bold))
        if (showList) {
            for (category in UnitCategory.ALL) {
                // Each row passes only its category's name; storing it and closing the list are
                // left to the action.
                Text(category.name,
                    GlanceModifier.fillMaxWidth().padding(6.dp).clickable(actionRunCallback<SelectUnitsCategoryAction>(
                        actionParametersOf(SelectUnitsCategoryAction.CATEGORY_NAME to category.name))),
                    TextStyle(ColorProvider(Color(0xFF8AB4F8)), 18.sp))
            }
        } else {
            Text(state.conversion, GlanceModifier.padding(4.dp), TextStyle(white, 18.sp))
        }
    }
}
