/*
 * Static pass-through wrappers over Android framework calls for accessibility, power state, back
 * navigation and cursor-anchor info. No method keeps state between calls; only the back-navigation
 * helper creates and registers a new object.
 */
package androidx.glance.session;

import android.os.PowerManager;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.inputmethod.CursorAnchorInfo;
import android.view.inputmethod.EditorBoundsInfo;
import android.window.OnBackInvokedDispatcher;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.graphics.RectHelper_androidKt;
import androidx.compose.ui.window.AndroidPopup_androidKt$Popup$7$1;
import androidx.compose.ui.window.PopupLayout;
import androidx.navigationevent.NavigationEventDispatcher;
import androidx.navigationevent.OnBackInvokedOverlayInput;

public abstract class Api33Impl {
    public static String getUniqueId(AccessibilityNodeInfo accessibilityNodeInfo) {
        return accessibilityNodeInfo.getUniqueId();
    }

    public static boolean isLightIdleOrLowPowerStandby(PowerManager powerManager) {
        // Short-circuits, so light-idle mode is checked only when low-power standby is off.
        return powerManager.isLowPowerStandbyEnabled() || powerManager.isDeviceLightIdleMode();
    }

    public static boolean isTextSelectable(AccessibilityNodeInfo accessibilityNodeInfo) {
        return accessibilityNodeInfo.isTextSelectable();
    }

    public static final void registerBackNavigationInputs(PopupLayout popupLayout, NavigationEventDispatcher navigationEventDispatcher, AndroidPopup_androidKt$Popup$7$1 callback) {
        OnBackInvokedDispatcher findOnBackInvokedDispatcher = popupLayout.findOnBackInvokedDispatcher();
        // Without a dispatcher nothing is registered and the callback is never invoked.
        if (findOnBackInvokedDispatcher == null) {
            return;
        }
        OnBackInvokedOverlayInput onBackInvokedOverlayInput = new OnBackInvokedOverlayInput(findOnBackInvokedDispatcher);
        navigationEventDispatcher.addInput(onBackInvokedOverlayInput);
        // The callback runs after registration and gets the same input that the dispatcher now
        // holds.
        callback.invoke(onBackInvokedOverlayInput);
    }

    public static final void setEditorBoundsInfo(CursorAnchorInfo.Builder builder, Rect rect) {
        // Editor and handwriting bounds both come from the same rectangle, converted to a RectF
        // separately for each.
        builder.setEditorBoundsInfo(new EditorBoundsInfo.Builder().setEditorBounds(RectHelper_androidKt.toAndroidRectF(rect)).setHandwritingBounds(RectHelper_androidKt.toAndroidRectF(rect)).build());
    }
}
