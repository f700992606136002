// Stand-ins for compose runtime-saveable's SaveableHolder and Saver, in the form the ui module calls.
package androidx.compose.runtime.saveable

/** The scope that values are saved in. */
class SaveableHolder

/** Turns a value into a form that can be saved. */
fun interface Saver {
    fun save(holder: SaveableHolder, value: Any): Any?
}
