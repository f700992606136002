// Stand-in for compose foundation's RowScope, in the form the ui module calls.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier

interface RowScope {
    /** The modifier that gives a child the row's remaining width. */
    fun weight(modifier: Modifier): Modifier
}
