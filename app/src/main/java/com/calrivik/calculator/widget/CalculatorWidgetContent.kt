/*
 * Draws the calculator widget from one string kept in each widget's Glance state, and edits that
 * string when keys are tapped. CalculatorWidgetContent reads the line, shows it above the live
 * evaluateLine result, and lays out CALCULATOR_PAD, where each key's click runs
 * CalculatorKeyAction with that key's command. The action rewrites the stored line inside
 * updateAppWidgetState and then asks the widget to update, which recomposes the content with the
 * new line.
 */
package com.calrivik.calculator.widget

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.glance.GlanceId
import androidx.glance.GlanceModifier
import androidx.glance.LocalState
import androidx.glance.action.ActionParameters
import androidx.glance.action.actionParametersOf
import androidx.glance.action.clickable
import androidx.glance.appwidget.action.ActionCallback
import androidx.glance.appwidget.action.actionRunCallback
import androidx.glance.appwidget.state.updateAppWidgetState
import androidx.glance.background
import androidx.glance.layout.Column
import androidx.glance.layout.Row
import androidx.glance.layout.fillMaxSize
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.padding
import androidx.glance.text.Text
import androidx.glance.text.TextAlign
import androidx.glance.text.TextStyle
import androidx.glance.unit.ColorProvider

/** The line being typed, kept in each widget's own state. */
val LINE = stringPreferencesKey("line")

/**
 * Digit, dot and operator keys use their label as the command, so a tap appends the label itself,
 * such as '−' rather than an ASCII '-', and evaluateLine accepts both. The last row holds two
 * keys, and defaultWeight splits a row's width evenly, so each of those two keys is twice as wide
 * as a key in the other rows.
 */
val CALCULATOR_PAD = listOf(
    listOf(key("C", "clear"), key("⌫", "backspace"), key("÷"), key("×")),
    listOf(key("7"), key("8"), key("9"), key("−")),
    listOf(key("4"), key("5"), key("6"), key("+")),
    listOf(key("1"), key("2"), key("3"), WidgetKey("=", "equals", KeyEmphasis.Primary)),
    listOf(key("0"), key("."))
)

/**
 * Emphasis follows the label's first character: a digit or '.' gives Digit and anything else gives
 * Operator. The '=' key is built directly so that it gets Primary. label must not be empty,
 * because label[0] throws on an empty string.
 */
private fun key(label: String, command: String = label) =
    WidgetKey(label, command, if (label[0].isDigit() || label == ".") KeyEmphasis.Digit else KeyEmphasis.Operator)

@Composable
fun CalculatorWidgetContent() {
    // Previews have no widget state, so they show an empty line.
    val line = (LocalState.current as Preferences?)?.get(LINE) ?: ""
    Column(GlanceModifier.fillMaxSize().background(Color(0xFF202124)).padding(8.dp)) {
        Text(line, GlanceModifier.fillMaxWidth(), TextStyle(ColorProvider(Color.White), 24.sp, textAlign = TextAlign.End))
        // evaluateLine gives a null display for an unfinished line such as "7+", so this row shows
        // empty text. For a division by zero it shows "Error".
        Text(evaluateLine(line).display ?: "", GlanceModifier.fillMaxWidth(),
            TextStyle(ColorProvider(Color(0xFFBDC1C6)), 18.sp, textAlign = TextAlign.End))
        for (row in CALCULATOR_PAD) {
            Row(GlanceModifier.fillMaxWidth()) {
                for (key in row) {
                    val (background, text) = when (key.emphasis) {
                        KeyEmphasis.Digit -> Color(0xFF3C4043) to Color.White
                        KeyEmphasis.Operator -> Color(0xFF8AB4F8) to Color.Black
                        KeyEmphasis.Primary -> Color(0xFFF29900) to Color.Black
                    }
                    // The two paddings around background leave a 2 dp gap between keys outside the
                    // coloured area and 8 dp inside it. The click parameters carry the key's
                    // command to CalculatorKeyAction.
                    Text(key.label,
                        GlanceModifier.defaultWeight().padding(2.dp).background(background).padding(8.dp)
                            .clickable(actionRunCallback<CalculatorKeyAction>(actionParametersOf(CalculatorKeyAction.COMMAND to key.command))),
                        TextStyle(ColorProvider(text), 20.sp, textAlign = TextAlign.Center))
                }
            }
        }
    }
}

/** A tap on a key: applies the key's command to the widget's line, then redraws the widget. */
class CalculatorKeyAction : ActionCallback {
    override suspend fun onAction(context: Context, glanceId: GlanceId, parameters: ActionParameters) {
        // A click that carries no command changes nothing and does not redraw.
        val command = parameters[COMMAND] ?: return
        // The edit is saved for this glanceId only, so two placed calculators keep separate lines.
        updateAppWidgetState(context, glanceId) { prefs ->
            val line = prefs[LINE] ?: ""
            // For "equals", the line is replaced by the result's token. When there is no token, as
            // for "7+" or "12÷0", the line stays as it was. Any other command is appended as
            // typed, with no check that the line still evaluates.
            prefs[LINE] = when (command) {
                "clear" -> ""
                "backspace" -> line.dropLast(1)
                "equals" -> evaluateLine(line).token ?: line
                else -> line + command
            }
        }
        // Saving the state does not redraw the widget by itself; update recomposes it so that
        // CalculatorWidgetContent reads the new line.
        CalculatorGlanceWidget().update(context, glanceId)
    }

    companion object {
        /**
         * CalculatorWidgetContent sets this key on every pad key, and onAction reads it.
         */
        val COMMAND = ActionParameters.Key<String>("command")
    }
}
