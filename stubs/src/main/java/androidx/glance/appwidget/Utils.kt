// Stand-ins for glance-appwidget's UtilsKt.IgnoreResult, a composable that draws by recording, and
// ExtractedSizeAndCornerModifiers, which glance holds privately.
package androidx.glance.appwidget

import androidx.compose.runtime.Composer
import androidx.glance.GlanceModifier
import com.calrivik.stubs.Recorded

object UtilsKt {
    fun IgnoreResult(changed: Int, composer: Composer) = Recorded.draw("IgnoreResult", changed)
}

/** A modifier chain split in two: size and corner elements, and the rest. */
class ExtractedSizeAndCornerModifiers(
    val sizeAndCornerModifiers: GlanceModifier = GlanceModifier,
    val nonSizeOrCornerModifiers: GlanceModifier = GlanceModifier
)
