/*
 * Turns a Glance spacer into a remote-compose box. The constructor converts the element's modifier
 * once, and each write emits a box that carries only that modifier and has no content.
 */
package androidx.glance.appwidget.remotecompose.components;

import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.glance.Emittable;
import androidx.glance.appwidget.remotecompose.TranslationContext;
import androidx.glance.text.TextKt;

public final class RcSpacer extends RcElement {
    /**
     * Built in the constructor and reused on every write.
     */
    public final PathBuilder outputModifier;

    public RcSpacer(Emittable emittable, TranslationContext translationContext) {
        this.outputModifier = TextKt.convertGlanceModifierToRemoteComposeModifier(emittable.getModifier(), translationContext);
    }

    @Override
    public final void writeComponent(TranslationContext translationContext) {
        translationContext.remoteComposeContext.box(this.outputModifier);
    }
}
