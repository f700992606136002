// Stand-in for compose ui-text's TextFieldValue: the members that the ui module calls.
package androidx.compose.ui.text.input

class TextFieldValue(val annotatedString: Any, val selection: Long)
