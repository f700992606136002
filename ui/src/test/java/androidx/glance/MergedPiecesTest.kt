/*
 * Checks what each ImageKtExternalSyntheticLambda2 class id does when called directly. Saver ids
 * list a style value's fields, fold ids combine a GlanceModifier chain through foldIn, setter ids
 * store a value on a glance emittable, and id 16 fails a DataStore update's ack. The drawing check
 * reads Recorded.calls, which keeps calls from every test, so it looks only at the last entry.
 */
package androidx.glance

import androidx.compose.runtime.Composer
import androidx.compose.runtime.saveable.SaveableHolder
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.PlatformParagraphStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextMotion
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.datastore.core.Message
import androidx.glance.action.Action
import androidx.glance.action.ActionModifier
import androidx.glance.appwidget.EmittableSizeBox
import androidx.glance.appwidget.ExtractedSizeAndCornerModifiers
import androidx.glance.appwidget.SizeMode
import androidx.glance.appwidget.lazy.EmittableLazyColumn
import androidx.glance.appwidget.lazy.EmittableLazyListItem
import androidx.glance.appwidget.remotecompose.TranslationContext
import androidx.glance.appwidget.remotecompose.components.RcSpacer
import androidx.glance.layout.Alignment
import androidx.glance.layout.ContentScale
import androidx.glance.layout.EmittableSpacer
import androidx.glance.layout.HeightModifier
import androidx.glance.layout.WidthModifier
import androidx.glance.unit.ColorProvider
import androidx.glance.unit.Dimension
import com.calrivik.stubs.Recorded
import java.io.IOException
import java.lang.reflect.Proxy
import java.util.concurrent.CancellationException
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.ExperimentalCoroutinesApi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

@Suppress("UNCHECKED_CAST")
class MergedPiecesTest {
    /**
     * The byte id chooses which body the object runs. The ids used here are 0, 18 to 21 and 26 to
     * 29 to set fields, 1, 10, 13 and 15 to save, 16 to fail an ack, and 17, 24 and 25 to fold.
     */
    private fun lambda(classId: Int) = ImageKtExternalSyntheticLambda2(classId.toByte())

    /**
     * The cast to foldIn's operation type is unchecked, which the class-wide suppression covers. R
     * is the accumulator: a String, an Int or an ExtractedSizeAndCornerModifiers below.
     */
    private fun <R> GlanceModifier.fold(initial: R, classId: Int) = foldIn(initial, lambda(classId) as (R, GlanceModifier.Element) -> R)

    /**
     * Lists the chain's elements in foldIn order, first added first, so a fold's split can be
     * compared with plain lists.
     */
    private fun GlanceModifier.elements() = foldIn(listOf<GlanceModifier.Element>()) { list, element -> list + element }

    /**
     * An element whose toString is its name, so a joined fold reads A, B.
     */
    private class Named(val name: String) : GlanceModifier.Element {
        override fun toString() = name
    }

    @Test
    fun saversStoreTheirEntriesInTheDocumentedOrder() {
        // Each saver takes a holder and a value and returns the value's constructor fields as a
        // list in order; for example, LineHeightStyle(0.5f, 17, 2) becomes [0.5, 17, 2].
        val holder = SaveableHolder()
        assertEquals(listOf(0.5f, 17, 2), lambda(1)(holder, LineHeightStyle(0.5f, 17, 2)))
        assertEquals(listOf(true, 1), lambda(10)(holder, PlatformParagraphStyle(true, 1)))
        assertEquals(listOf(2, true), lambda(13)(holder, TextMotion(2, true)))
        assertEquals(listOf("text", 5L), lambda(15)(holder, TextFieldValue("text", 5L)))
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    @Test
    fun theDataStoreAckFailsWithTheGivenCauseOrACancellation() {
        val cause = IOException("disk full")
        // Runs once with an IOException and once with null. The ack must fail with that same
        // exception, or with a CancellationException when no cause is given.
        for (given in listOf(cause, null)) {
            val ack = CompletableDeferred<Int>()
            lambda(16)(Message.Update<Int>({ it }, ack, null, EmptyCoroutineContext), given)
            val failure = ack.getCompletionExceptionOrNull()
            if (given != null) assertSame(cause, failure) else assertTrue(failure is CancellationException)
        }
    }

    @Test
    fun foldsJoinTheElementsCountTheActionsAndSplitSizeFromTheRestInOrder() {
        val a = Named("A")
        val b = Named("B")
        // Id 17 starts from the empty string and joins the element names with a comma and a space.
        assertEquals("A, B", GlanceModifier.then(a).then(b).fold("", 17))
        val action = object : Action {}
        // Id 24 counts only ActionModifier elements, so the two of the three elements here give 2.
        assertEquals(2, GlanceModifier.then(ActionModifier(action)).then(a).then(ActionModifier(action)).fold<Int>(0, 24))
        val width = WidthModifier(Dimension.Fill)
        val height = HeightModifier(Dimension.Wrap)
        // Id 25 moves width and height into the size and corner half and everything else into the
        // other half, each half keeping its order: A, width, B, height splits into width, height
        // and A, B.
        val split = GlanceModifier.then(a).then(width).then(b).then(height).fold(ExtractedSizeAndCornerModifiers(), 25)
        assertEquals(listOf(width, height), split.sizeAndCornerModifiers.elements())
        assertEquals(listOf(a, b), split.nonSizeOrCornerModifiers.elements())
    }

    @Test
    fun settersStoreOnGlancesOwnEmittables() {
        val image = EmittableImage()
        val provider = AndroidResourceImageProvider(7)
        val modifier = GlanceModifier.then(Named("A"))
        // Each setter takes an emittable and a value and stores the value in one field: 0 sets the
        // provider, 18 the modifier, 19 the content scale, 20 the colour filter and 21 the alpha.
        lambda(0)(image, provider)
        lambda(18)(image, modifier)
        lambda(19)(image, ContentScale.Crop)
        lambda(20)(image, ColorFilter.tint(ColorProvider(Color.Red)))
        lambda(21)(image, 0.5f)
        assertSame(provider, image.provider)
        assertSame(modifier, image.modifier)
        assertEquals(ContentScale.Crop, image.contentScale)
        assertNotNull(image.colorFilterParams)
        assertEquals(0.5f, image.alpha)
        val box = EmittableSizeBox()
        // Ids 26 and 27 set a size box's size and size mode, 28 sets a lazy item's alignment, and
        // 29 sets a lazy column's modifier.
        lambda(26)(box, DpSize(10.dp, 20.dp))
        lambda(27)(box, SizeMode.Exact)
        assertEquals(DpSize(10.dp, 20.dp), box.size)
        assertSame(SizeMode.Exact, box.sizeMode)
        val item = EmittableLazyListItem()
        lambda(28)(item, Alignment.BottomEnd)
        assertEquals(Alignment.BottomEnd, item.alignment)
        val column = EmittableLazyColumn()
        lambda(29)(column, modifier)
        assertSame(modifier, column.modifier)
    }

    @Test
    fun aRestartLambdaPassesItsChangedFlagsWithBitZeroSet() {
        val composer = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(Composer::class.java)) { _, _, _ -> null } as Composer
        val provider = AndroidResourceImageProvider(7)
        // Built with changed 4, the restart lambda draws with updateChangedFlags(4 or 1), which is
        // updateChangedFlags(5).
        ImageKtExternalSyntheticLambda7(provider, "icon", GlanceModifier, null, 4, 0)(composer, 0)
        assertEquals(listOf("ImageElement", provider, "icon", GlanceModifier, null, updateChangedFlags(5)), Recorded.calls.last())
    }

    @Test
    fun rcSpacerWritesABoxWithItsModifier() {
        // Writing one RcSpacer puts exactly one box, carrying the spacer's outputModifier, into
        // the context's document.
        val context = TranslationContext()
        val spacer = RcSpacer(EmittableSpacer(), context)
        spacer.writeComponent(context)
        assertEquals(listOf(spacer.outputModifier), context.remoteComposeContext.boxes)
    }
}
