// Stand-in for compose foundation's text context menu provider and its session.
package androidx.compose.foundation.text.contextmenu.provider

class BasicTextContextMenuProvider {
    class SessionImpl
}
