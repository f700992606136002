package androidx.compose.ui.window;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Stand-in for compose ui's popup callback that takes the popup's back input: it keeps the input. */
public final class AndroidPopup_androidKt$Popup$7$1 implements Function1 {
    public Object input;

    @Override
    public Object invoke(Object input) {
        this.input = input;
        return Unit.INSTANCE;
    }
}
