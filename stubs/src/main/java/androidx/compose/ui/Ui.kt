// Stand-in for compose ui's Modifier, in the form the ui module calls.
package androidx.compose.ui

interface Modifier {
    /** The empty modifier. */
    companion object : Modifier
}
