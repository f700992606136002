// Stand-ins for glance's remote-compose translation: its context, whose document records the
// components written to it, and the element base class.
package androidx.glance.appwidget.remotecompose

import androidx.compose.ui.graphics.vector.PathBuilder

class TranslationContext {
    @JvmField val remoteComposeContext = RemoteComposeContext()

    class RemoteComposeContext {
        val boxes = mutableListOf<PathBuilder>()

        fun box(modifier: PathBuilder) {
            boxes += modifier
        }
    }
}
