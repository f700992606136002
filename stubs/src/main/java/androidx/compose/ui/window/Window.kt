// Stand-ins for compose ui's DialogProperties and PopupLayout: a popup's view, which finds its
// window's back dispatcher as every view does.
package androidx.compose.ui.window

import android.content.Context
import android.widget.FrameLayout

class DialogProperties

class PopupLayout(context: Context) : FrameLayout(context)
