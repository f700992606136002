package androidx.glance.appwidget.lazy;

/** Stand-in for glance's lazy list item scope, whose own class is a lambda's that Java can't name. */
public final class LazyListKt$applyListScope$1$1$2$1 implements LazyItemScope {
}
