// Stand-ins for compose ui-text's styles, annotations and savers: the members that the ui module
// calls, in the form it calls them. Each saver saves its value in a plain, saveable form.
package androidx.compose.ui.text

import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaveableHolder
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.Hyphens
import androidx.compose.ui.text.style.LineBreak
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.text.style.TextForegroundStyle
import androidx.compose.ui.text.style.TextMotion
import androidx.compose.ui.unit.TextUnit

class ParagraphStyle(
    val textAlign: Int = 0, val textDirection: Int = 0, val lineHeight: Long = 0, val textIndent: Any? = null,
    val platformStyle: PlatformParagraphStyle? = null, val lineHeightStyle: LineHeightStyle? = null,
    val lineBreak: Int = 0, val hyphens: Int = 0, val textMotion: TextMotion? = null
)

class SpanStyle(
    val textForegroundStyle: TextForegroundStyle = TextForegroundStyle(0), val fontSize: Long = 0,
    val fontWeight: Any? = null, val fontStyle: Any? = null, val fontSynthesis: Any? = null,
    val fontFeatureSettings: String? = null, val letterSpacing: Long = 0, val baselineShift: Any? = null,
    val textGeometricTransform: Any? = null, val localeList: Any? = null, val background: Long = 0,
    val textDecoration: Any? = null, val shadow: Any? = null
)

class TextLinkStyles(val style: SpanStyle?, val focusedStyle: SpanStyle?, val hoveredStyle: SpanStyle?, val pressedStyle: SpanStyle?)

class PlatformParagraphStyle(val includeFontPadding: Boolean, val emojiSupportMatch: Int)

class EmojiSupportMatch(val value: Int)

class TextRange(val packedValue: Long)

class UrlAnnotation(val url: String)

class VerbatimTtsAnnotation(val verbatim: String)

/** Saves a value through its saver; null, which no saver takes, is saved as false. */
object SaversKt {
    fun save(value: Any?, saver: Saver, holder: SaveableHolder): Any = value?.let { saver.save(holder, it) } ?: false

    private val asItIs = Saver { _, value -> value }
    val LineHeightStyleAlignmentSaver = Saver { _, value -> (value as LineHeightStyle.Alignment).topRatio }
    val LineHeightStyleTrimSaver = Saver { _, value -> (value as LineHeightStyle.Trim).value }
    val LineHeightStyleModeSaver = Saver { _, value -> (value as LineHeightStyle.Mode).value }
    val LineHeightStyleSaver = Saver { _, value -> (value as LineHeightStyle).let { listOf(it.alignment, it.trim, it.mode) } }
    val TextAlignSaver = Saver { _, value -> (value as TextAlign).value }
    val TextDirectionSaver = Saver { _, value -> (value as TextDirection).value }
    val HyphensSaver = Saver { _, value -> (value as Hyphens).value }
    val TextUnitSaver = Saver { _, value -> (value as TextUnit).let { listOf(it.value, it.type.toString()) } }
    val ColorSaver = Saver { _, value -> (value as Color).value.toLong() }
    val TextRangeSaver = Saver { _, value -> (value as TextRange).packedValue }
    /**
     * Saves only the colour, font size and background, while compose ui-text's SpanStyleSaver
     * saves every style property. Fonts, spacing, decoration and shadow are therefore lost in this
     * stub.
     */
    val SpanStyleSaver = Saver { _, value -> (value as SpanStyle).let { listOf(it.textForegroundStyle.color, it.fontSize, it.background) } }
    /**
     * This saver and the ones below save the value itself, unlike the library, whose savers turn
     * each value into plain saveable data (FontWeight into its weight number, for one).
     */
    val TextIndentSaver = asItIs
    val FontWeightSaver = asItIs
    val FontStyleSaver = asItIs
    val FontSynthesisSaver = asItIs
    val BaselineShiftSaver = asItIs
    val TextGeometricTransformSaver = asItIs
    val LocaleListSaver = asItIs
    val TextDecorationSaver = asItIs
    val ShadowSaver = asItIs
    /**
     * Saves only the value's string form, which drops the spans and annotations that the library's
     * AnnotatedStringSaver keeps.
     */
    val AnnotatedStringSaver = Saver { _, value -> value.toString() }
}

object TextRangeKt {
    val PlatformParagraphStyleSaver = Saver { _, value -> (value as PlatformParagraphStyle).let { listOf(it.includeFontPadding, it.emojiSupportMatch) } }
    val LineBreakSaver = Saver { _, value -> (value as LineBreak).mask }
    val TextMotionSaver = Saver { _, value -> (value as TextMotion).let { listOf(it.linearity, it.subpixelTextPositioning) } }
    val emojiSupportMatchSaver = Saver { _, value -> (value as EmojiSupportMatch).value }
    val TextMotionLinearitySaver = Saver { _, value -> (value as TextMotion.Linearity).value }
}
