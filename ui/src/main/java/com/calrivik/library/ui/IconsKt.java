package com.calrivik.library.ui;

import androidx.compose.foundation.text.BasicTextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.style.TextAlign;

/** The app's text and icons, drawn with the library's text. */
public final class IconsKt {
    /**
     * A line of text. Of the style arguments (colour, size, weight, alignment, line height, overflow,
     * soft wrap, line counts, style) only the text and modifier reach the plain text drawn here.
     */
    public static final void Text(String text, Modifier modifier, long color, long fontSize, long letterSpacing, TextAlign textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object style, Composer composer, int changed, int changed1, int defaults) {
        BasicTextKt.BasicText(text, modifier, composer, changed);
    }

    /** The drop-down arrow, drawn as its glyph. */
    public static final void IconArrowDropDown(Modifier modifier, long tint, Composer composer, int changed) {
        BasicTextKt.BasicText("▾", modifier, composer, changed);
    }
}
