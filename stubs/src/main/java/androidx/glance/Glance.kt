// Stand-ins for the glance members that glance holds privately or in another form: ImageKt's three
// composables, UtilsKt.IgnoreResult and ExtractedSizeAndCornerModifiers. The composables draw by
// recording what they were asked to draw.
package androidx.glance

import androidx.compose.runtime.Composer
import androidx.lifecycle.LifecycleOwner
import com.calrivik.stubs.Recorded

object ImageKt {
    fun ImageElement(provider: AndroidResourceImageProvider, contentDescription: String?, modifier: GlanceModifier, colorFilter: ColorFilter?, composer: Composer, changed: Int) =
        Recorded.draw("ImageElement", provider, contentDescription, modifier, colorFilter, changed)

    fun LifecycleStartEffect(key: Boolean?, key2: Any?, lifecycleOwner: LifecycleOwner, effect: Function1<*, *>, composer: Composer, changed: Int) =
        Recorded.draw("LifecycleStartEffect", key, key2, lifecycleOwner, effect, changed)

    fun PrepareBackStack(entries: ArrayList<*>, backStack: List<*>, added: Set<*>, removed: Set<*>, composer: Composer, changed: Int) =
        Recorded.draw("PrepareBackStack", entries, backStack, added, removed, changed)
}
