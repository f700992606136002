/*
 * Holds one shared instance of a scroll-mode type that has no state.
 */
package androidx.glance.appwidget.lazy;

public final class VerticalScrollMode$Normal {
    public static final VerticalScrollMode$Normal INSTANCE = new VerticalScrollMode$Normal();
}
