// Stand-ins for compose material3's BasicAlertDialog and tooltip state, in the form the ui module
// calls; the dialog draws by recording what it was asked to draw.
package androidx.compose.material3

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.window.DialogProperties
import com.calrivik.stubs.Recorded

class TooltipStateImpl

object AlertDialogKt {
    fun BasicAlertDialog(onDismissRequest: Function0<*>, modifier: Modifier, properties: DialogProperties, content: ComposableLambda, composer: Composer, changed: Int) =
        Recorded.draw("BasicAlertDialog", onDismissRequest, modifier, properties, content, changed)
}
