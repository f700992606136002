/*
 * One Function3 serves two Compose lambdas, chosen by classId: 0 draws a dropdown row labelled
 * with the captured unit category at index, and any other id renders a lazy list item through a
 * captured composable lambda. Both merge change flags, then run or skip their group.
 */
package com.calrivik.calculator.ui;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.style.TextAlign;
import androidx.glance.appwidget.lazy.LazyListKt$applyListScope$1$1$2$1;

import com.calrivik.calculator.util.UnitCategory;
import com.calrivik.library.ui.IconsKt;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function3;

public final class UnitConverterPageKt$$ExternalSyntheticLambda5 implements Function3 {
    /**
     * Selects the branch in invoke: 0 is the category row, and every other value is the list item.
     */
    public final byte classId;
    public final Object captured;
    public final int index;

    public UnitConverterPageKt$$ExternalSyntheticLambda5(Object captured, int index, byte classId) {
        this.classId = classId;
        this.captured = captured;
        this.index = index;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Unit unit = Unit.INSTANCE;
        switch (this.classId) {
            case 0:
                ArrayList list = (ArrayList) this.captured;
                RowScope rowScope = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                rowScope.getClass();
                // When flag bits 6 are clear the caller gave no change info, so the composer is
                // asked and 4 (changed) or 2 (same) is ORed in.
                int i2 = (intValue & 6) == 0 ? (composer.changed(rowScope) ? 4 : 2) | intValue : intValue;
                if (composer.shouldExecute((i2 & 19) != 18, i2 & 1)) {
                    // getOrNull turns an index past the list's end into null, so index 5 with
                    // three categories shows an empty label.
                    UnitCategory unitCategory = (UnitCategory) CollectionsKt.getOrNull(list, this.index);
                    String str = unitCategory != null ? unitCategory.name : null;
                    if (str == null) {
                        str = "";
                    }
                    // Weighting the label lets it take the row's spare width, with the arrow icon
                    // placed after it.
                    Modifier modifier = rowScope.weight(Modifier.Companion);
                    IconsKt.Text(str, modifier, 0L, 0L, 0L, TextAlign.Companion.getStart(), 0L, 0, false, 1, 0, null, composer, 0, 3072, 122364);
                    IconsKt.IconArrowDropDown(null, 0L, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            default:
                LazyListKt$applyListScope$1$1$2$1 item = (LazyListKt$applyListScope$1$1$2$1) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                int i4 = (intValue2 & 6) == 0 ? (((intValue2 & 8) == 0 ? composer2.changed(item) : composer2.changedInstance(item)) ? 4 : 2) | intValue2 : intValue2;
                // The item is drawn unless the flags masked with 19 equal 18 while the composer is
                // skipping; only the item bits (i4 & 14) are passed on.
                if ((i4 & 19) != 18 || !composer2.getSkipping()) {
                    ((ComposableLambdaImpl) this.captured).invoke(item, Integer.valueOf(this.index), composer2, Integer.valueOf(i4 & 14));
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
        }
    }
}
