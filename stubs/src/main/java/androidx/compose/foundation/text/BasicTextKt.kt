// Stand-in for compose foundation's BasicText: it draws by recording the text.
package androidx.compose.foundation.text

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.calrivik.stubs.Recorded

object BasicTextKt {
    @JvmStatic fun BasicText(text: String, modifier: Modifier?, composer: Composer, changed: Int) = Recorded.draw("BasicText", text, modifier, changed)
}
