// Stand-in for compose ui's Modifier, in the form the ui module calls.
package androidx.compose.ui

interface Modifier {
    companion object {
        /** The empty modifier. */
        @JvmField val Companion_2: Modifier = object : Modifier {}
    }
}
