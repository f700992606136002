// Stand-ins for compose ui-text's style values: the members that the ui module calls.
package androidx.compose.ui.text.style

class LineHeightStyle(val alignment: Float, val trim: Int, val mode: Int) {
    class Alignment(val topRatio: Float)
    class Trim(val value: Int)
    class Mode(val value: Int)
}

class TextAlign(val value: Int) {
    companion object {
        val Start = TextAlign(5)
    }
}

class TextDirection(val value: Int)

class LineBreak(val mask: Int)

class Hyphens(val value: Int)

class TextMotion(val linearity: Int, val subpixelTextPositioning: Boolean) {
    class Linearity(val value: Int)
}

class TextForegroundStyle(val color: Long)
