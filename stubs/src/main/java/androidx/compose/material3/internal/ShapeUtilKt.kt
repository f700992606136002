// Stand-in for compose material3's WrappedAnchor, in the form the ui module calls; it draws by recording.
package androidx.compose.material3.internal

import androidx.compose.material3.TooltipStateImpl
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import com.calrivik.stubs.Recorded

object ShapeUtilKt {
    fun WrappedAnchor(state: TooltipStateImpl, anchorBounds: MutableState<*>, modifier: Modifier, content: ComposableLambda, composer: Composer, changed: Int) =
        Recorded.draw("WrappedAnchor", state, anchorBounds, modifier, content, changed)
}
