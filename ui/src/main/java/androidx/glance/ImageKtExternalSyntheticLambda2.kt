/*
 * Implements one two-argument function whose behaviour is chosen by classId, so a single class can
 * serve as many distinct callbacks. The branches fall into groups: setters that assign p2 onto a
 * node passed as p1, savers that turn a text style into a positional list using the SaveableHolder
 * in p1, getters that unwrap one field from the value in p2, fold steps that combine an
 * accumulator p1 with a modifier element p2, and composer callbacks. An instance holds no state
 * beyond classId, so the same object can be called any number of times.
 */
package androidx.glance

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.saveable.SaveableHolder
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.EmojiSupportMatch
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.PlatformParagraphStyle
import androidx.compose.ui.text.SaversKt
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextRangeKt
import androidx.compose.ui.text.UrlAnnotation
import androidx.compose.ui.text.VerbatimTtsAnnotation
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.Hyphens
import androidx.compose.ui.text.style.LineBreak
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.text.style.TextMotion
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.TextUnit
import androidx.datastore.core.Message
import androidx.glance.action.ActionModifier
import androidx.glance.appwidget.AppWidgetBackgroundModifier
import androidx.glance.appwidget.CornerRadiusModifier
import androidx.glance.appwidget.EmittableSizeBox
import androidx.glance.appwidget.ExtractedSizeAndCornerModifiers
import androidx.glance.appwidget.SizeMode
import androidx.glance.appwidget.UtilsKt
import androidx.glance.appwidget.lazy.EmittableLazyColumn
import androidx.glance.appwidget.lazy.EmittableLazyListItem
import androidx.glance.layout.Alignment
import androidx.glance.layout.ContentScale
import androidx.glance.layout.HeightModifier
import androidx.glance.layout.WidthModifier
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.JobSupport

// Shared body for several two-argument lambdas; classId selects the branch.
class ImageKtExternalSyntheticLambda2(
    val classId: Byte
) : Function2<Any?, Any?, Any?> {

    // Always selects branch 23; the argument is not used.
    constructor(ignored: Int) : this(23.toByte())

    /**
     * Dispatches on classId; any value outside 0 to 28, including negative bytes, lands in the
     * final else branch and is treated as the lazy-column modifier setter.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = when (classId.toInt()) {
        // p2 may be null, which clears the provider.
        0 -> {
            (p1 as EmittableImage).provider = p2 as AndroidResourceImageProvider?
            Unit
        }
        // Saves a LineHeightStyle as three entries, alignment, trim and mode, each through its own
        // saver; the list has no keys, so an entry is known only by its index and the order must
        // not change.
        1 -> {
            val holder = p1 as SaveableHolder
            val lineHeightStyle = p2 as LineHeightStyle
            arrayListOf(
                SaversKt.save(
                    LineHeightStyle.Alignment(lineHeightStyle.alignment),
                    SaversKt.LineHeightStyleAlignmentSaver,
                    holder
                ),
                SaversKt.save(
                    LineHeightStyle.Trim(lineHeightStyle.trim),
                    SaversKt.LineHeightStyleTrimSaver,
                    holder
                ),
                SaversKt.save(
                    LineHeightStyle.Mode(lineHeightStyle.mode),
                    SaversKt.LineHeightStyleModeSaver,
                    holder
                )
            )
        }
        // This getter and the ones below ignore p1 and return the single field held by the wrapper
        // in p2.
        2 -> {
            (p2 as LineHeightStyle.Alignment).topRatio
        }
        3 -> {
            (p2 as LineHeightStyle.Trim).value
        }
        4 -> {
            (p2 as LineHeightStyle.Mode).value
        }
        5 -> {
            (p2 as VerbatimTtsAnnotation).verbatim
        }
        // Saves a ParagraphStyle as nine positional entries, from text alignment through text
        // motion; nested values such as platformStyle and lineHeightStyle are each passed through
        // their own saver with the same holder.
        6 -> {
            val holder = p1 as SaveableHolder
            val paragraphStyle = p2 as ParagraphStyle
            arrayListOf(
                SaversKt.save(TextAlign(paragraphStyle.textAlign), SaversKt.TextAlignSaver, holder),
                SaversKt.save(TextDirection(paragraphStyle.textDirection), SaversKt.TextDirectionSaver, holder),
                SaversKt.save(TextUnit(paragraphStyle.lineHeight), SaversKt.TextUnitSaver, holder),
                SaversKt.save(paragraphStyle.textIndent, SaversKt.TextIndentSaver, holder),
                SaversKt.save(paragraphStyle.platformStyle, TextRangeKt.PlatformParagraphStyleSaver, holder),
                SaversKt.save(paragraphStyle.lineHeightStyle, SaversKt.LineHeightStyleSaver, holder),
                SaversKt.save(LineBreak(paragraphStyle.lineBreak), TextRangeKt.LineBreakSaver, holder),
                SaversKt.save(Hyphens(paragraphStyle.hyphens), SaversKt.HyphensSaver, holder),
                SaversKt.save(paragraphStyle.textMotion, TextRangeKt.TextMotionSaver, holder)
            )
        }
        7 -> {
            (p2 as UrlAnnotation).url
        }
        // Saves a SpanStyle as fourteen positional entries; two of them, the literal -1 and
        // fontFeatureSettings, go into the list as they are without a saver, so inserting or
        // removing any entry shifts the index of every later one.
        8 -> {
            val holder = p1 as SaveableHolder
            val spanStyle = p2 as SpanStyle
            arrayListOf(
                SaversKt.save(Color(spanStyle.textForegroundStyle.color), SaversKt.ColorSaver, holder),
                SaversKt.save(TextUnit(spanStyle.fontSize), SaversKt.TextUnitSaver, holder),
                SaversKt.save(spanStyle.fontWeight, SaversKt.FontWeightSaver, holder),
                SaversKt.save(spanStyle.fontStyle, SaversKt.FontStyleSaver, holder),
                SaversKt.save(spanStyle.fontSynthesis, SaversKt.FontSynthesisSaver, holder),
                -1,
                spanStyle.fontFeatureSettings,
                SaversKt.save(TextUnit(spanStyle.letterSpacing), SaversKt.TextUnitSaver, holder),
                SaversKt.save(spanStyle.baselineShift, SaversKt.BaselineShiftSaver, holder),
                SaversKt.save(spanStyle.textGeometricTransform, SaversKt.TextGeometricTransformSaver, holder),
                SaversKt.save(spanStyle.localeList, SaversKt.LocaleListSaver, holder),
                SaversKt.save(Color(spanStyle.background), SaversKt.ColorSaver, holder),
                SaversKt.save(spanStyle.textDecoration, SaversKt.TextDecorationSaver, holder),
                SaversKt.save(spanStyle.shadow, SaversKt.ShadowSaver, holder)
            )
        }
        9 -> {
            val holder = p1 as SaveableHolder
            val textLinkStyles = p2 as TextLinkStyles
            // The SpanStyle saver is fetched once and reused for all four link states, saved in
            // the order style, focused, hovered, pressed.
            val spanStyleSaver = SaversKt.SpanStyleSaver
            arrayListOf(
                SaversKt.save(textLinkStyles.style, spanStyleSaver, holder),
                SaversKt.save(textLinkStyles.focusedStyle, spanStyleSaver, holder),
                SaversKt.save(textLinkStyles.hoveredStyle, spanStyleSaver, holder),
                SaversKt.save(textLinkStyles.pressedStyle, spanStyleSaver, holder)
            )
        }
        // Two entries: includeFontPadding stored as is, then the emoji match wrapped and passed
        // through its saver.
        10 -> {
            val holder = p1 as SaveableHolder
            val paragraphStyle = p2 as PlatformParagraphStyle

            arrayListOf(
                paragraphStyle.includeFontPadding,
                SaversKt.save(
                    EmojiSupportMatch(paragraphStyle.emojiSupportMatch),
                    TextRangeKt.emojiSupportMatchSaver,
                    holder
                )
            )
        }
        11 -> {
            (p2 as EmojiSupportMatch).value
        }
        12 -> {
            (p2 as LineBreak).mask
        }
        // Two entries: the linearity, wrapped and saved, followed by the raw subpixel-positioning
        // flag.
        13 -> {
            val holder = p1 as SaveableHolder
            val textMotion = p2 as TextMotion

            val linearity = textMotion.linearity

            arrayListOf(
                SaversKt.save(TextMotion.Linearity(linearity), TextRangeKt.TextMotionLinearitySaver, holder),
                textMotion.subpixelTextPositioning
            )
        }
        14 -> {
            (p2 as TextMotion.Linearity).value
        }
        // Only the annotated string and the selection are kept; nothing else from the
        // TextFieldValue enters the list.
        15 -> {
            val textFieldValue = p2 as TextFieldValue
            val holder = p1 as SaveableHolder
            arrayListOf(
                SaversKt.save(textFieldValue.annotatedString, SaversKt.AnnotatedStringSaver, holder),
                SaversKt.save(TextRange(textFieldValue.selection), SaversKt.TextRangeSaver, holder)
            )
        }
        // Fails a pending update by completing its ack job exceptionally with p2, or, when p2 is
        // null, with a CancellationException stating that the scope was cancelled.
        16 -> {
            val update = p1 as Message.Update<*>
            val exception = p2 as Throwable?
            val ack = update.ack
            val cause = if (exception == null) {
                CancellationException("DataStore scope was cancelled before updateData could complete")
            } else {
                exception
            }
            // The false argument marks the exception as not yet handled when the job is completed
            // as failed.
            @Suppress("DEPRECATION_ERROR") (ack as JobSupport).makeCompleting(CompletedExceptionally(cause, false))
            Unit
        }
        // Fold step that joins modifier elements into a comma-separated string; an empty
        // accumulator means no element yet, so no separator is added. Example: "" with A gives
        // "A", then "A" with B gives "A, B".
        17 -> {
            val string = p1 as String
            val element = p2 as GlanceModifier.Element

            if (string.length == 0)
                element.toString()
            else
                StringBuilder(string).append(", ").append(element).toString()
        }
        18 -> {
            (p1 as EmittableImage).modifier = p2 as GlanceModifier
            Unit
        }
        19 -> {
            (p1 as EmittableImage).contentScale = p2 as ContentScale
            Unit
        }
        // Stores only the filter's parameters, or null when p2 is null.
        20 -> {
            (p1 as EmittableImage).colorFilterParams = (p2 as ColorFilter?)?.colorFilterParams
            Unit
        }
        21 -> {
            (p1 as EmittableImage).alpha = p2 as Float?
            Unit
        }
        // Restart body that emits nothing: when the low two change bits equal 2 and the composer
        // is skipping, the group is skipped. Example: p2 = 6 gives 6 and 3 = 2, so it may skip; p2
        // = 1 gives 1 and never skips.
        22 -> {
            val composer = p1 as Composer
            if (((p2 as Int) and 3) == 2) {
                if (composer.skipping) {
                    composer.skipToGroupEnd()
                }
            }
            Unit
        }
        // Ignores p2 and calls IgnoreResult with flags built by updateChangedFlags(1) and the
        // composer.
        23 -> {
            val composer = p1 as Composer
            UtilsKt.IgnoreResult(updateChangedFlags(1), composer)
            Unit
        }
        // Fold step counting ActionModifier elements; folding [action, other, action] from 0
        // yields 2.
        24 -> {
            val sum = p1 as Int
            if (p2 is ActionModifier) sum + 1 else sum
        }
        // Fold step that splits a modifier chain in two: width, height, corner-radius and
        // app-widget-background elements go to sizeAndCornerModifiers, every other element to
        // nonSizeOrCornerModifiers. Each side keeps the original relative order because then
        // appends the element after the existing chain, and a new object is returned instead of
        // changing p1.
        25 -> {
            val extractedSizeAndCornerModifiers1 = p1 as ExtractedSizeAndCornerModifiers
            val element = p2 as GlanceModifier.Element
            if (element is WidthModifier || element is HeightModifier || element is CornerRadiusModifier || element is AppWidgetBackgroundModifier) {
                ExtractedSizeAndCornerModifiers(
                    sizeAndCornerModifiers = extractedSizeAndCornerModifiers1.sizeAndCornerModifiers.then(other = element),
                    nonSizeOrCornerModifiers = extractedSizeAndCornerModifiers1.nonSizeOrCornerModifiers
                )
            } else {
                ExtractedSizeAndCornerModifiers(
                    sizeAndCornerModifiers = extractedSizeAndCornerModifiers1.sizeAndCornerModifiers,
                    nonSizeOrCornerModifiers = extractedSizeAndCornerModifiers1.nonSizeOrCornerModifiers.then(other = element))
            }
        }
        // Sets the box's size; the setters below follow the same pattern and return Unit.
        26 -> {
            (p1 as EmittableSizeBox).size = p2 as DpSize
            Unit
        }
        27 -> {
            (p1 as EmittableSizeBox).sizeMode = p2 as SizeMode
            Unit
        }
        28 -> {
            (p1 as EmittableLazyListItem).alignment = p2 as Alignment
            Unit
        }
        else -> {
            (p1 as EmittableLazyColumn).modifier = p2 as GlanceModifier
            Unit
        }
    }
}
