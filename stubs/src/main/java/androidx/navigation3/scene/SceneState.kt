// Stand-ins for navigation3's SceneState and NavigationBackHandler, and navigationevent-compose's
// NavigationEventState, in the form the ui module calls; the handler draws by recording.
package androidx.navigation3.scene

import androidx.compose.runtime.Composer
import androidx.navigationevent.compose.NavigationEventState
import com.calrivik.stubs.Recorded

class SceneState<T>

object SceneStateKt {
    fun NavigationBackHandler(state: SceneState<*>, navigationState: NavigationEventState<*>, isBackEnabled: Function0<*>, onBack: Function0<*>, composer: Composer, changed: Int) =
        Recorded.draw("NavigationBackHandler", state, navigationState, isBackEnabled, onBack, changed)
}
