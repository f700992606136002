// Stand-in for glance's conversion of a modifier to a remote-compose modifier, in the form the ui
// module calls: each conversion gives a new remote modifier.
package androidx.glance.text

import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.glance.GlanceModifier
import androidx.glance.appwidget.remotecompose.TranslationContext

object TextKt {
    @JvmStatic fun convertGlanceModifierToRemoteComposeModifier(modifier: GlanceModifier, translationContext: TranslationContext) = PathBuilder()
}
