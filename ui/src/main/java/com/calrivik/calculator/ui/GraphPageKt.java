package com.calrivik.calculator.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.calrivik.library.ui.IconsKt;

import java.util.List;

import kotlin.jvm.functions.Function1;

/** The graph page's pieces that other pages share. */
public final class GraphPageKt {
    /** The closed drop-down: the selected entry's name, then the arrow that opens the list. */
    public static final void UnitDropdown(List entries, String selected, Function1 onSelect, Modifier modifier, Composer composer, int changed) {
        IconsKt.Text(selected == null ? "" : selected, modifier, 0L, 0L, 0L, null, 0L, 0, false, 1, 0, null, composer, changed, 0, 0);
        IconsKt.IconArrowDropDown(null, 0L, composer, 0);
    }
}
