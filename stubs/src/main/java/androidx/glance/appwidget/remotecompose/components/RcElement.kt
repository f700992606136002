// Stand-in for glance's remote-compose element: one component that writes itself to the document.
package androidx.glance.appwidget.remotecompose.components

import androidx.glance.appwidget.remotecompose.TranslationContext

abstract class RcElement {
    abstract fun writeComponent(translationContext: TranslationContext)
}
