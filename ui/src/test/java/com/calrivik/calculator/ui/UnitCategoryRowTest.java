/*
 * Composes the category row for a chosen index inside a real Composition and checks the texts it
 * drew, read from the Recorded call list.
 */
package com.calrivik.calculator.ui;

import static org.junit.Assert.assertEquals;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionKt;
import androidx.compose.runtime.Recomposer;

import com.calrivik.calculator.util.UnitCategory;
import com.calrivik.stubs.Recorded;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public final class UnitCategoryRowTest {
    /** Composes the category row for the index and gives the texts it drew. */
    private static List<Object> drawn(int index) {
        Recorded.calls.clear();
        // A Java proxy cannot return null from a method with a primitive return type, so boolean
        // methods answer false and all others answer null.
        Applier<?> applier = (Applier<?>) Proxy.newProxyInstance(Applier.class.getClassLoader(), new Class<?>[] {Applier.class},
                (proxy, method, args) -> method.getReturnType() == boolean.class ? false : null);
        // This row scope hands each modifier back unchanged.
        RowScope row = modifier -> modifier;
        Function2<Composer, Integer, Unit> content = (composer, changed) -> {
            // The row gets a fresh copy of UnitCategory.ALL and the index to select.
            new UnitConverterPageKt$$ExternalSyntheticLambda5(new ArrayList<>(UnitCategory.ALL), index, (byte) 0).invoke(row, composer, 0);
            return Unit.INSTANCE;
        };
        CompositionKt.Composition(applier, new Recomposer(EmptyCoroutineContext.INSTANCE)).setContent(content);
        // Each entry holds the name and then the arguments, so position 1 is the first argument,
        // which is the text drawn.
        return Recorded.calls.stream().map(call -> call.get(1)).collect(Collectors.toList());
    }

    @Test
    public void theRowDrawsTheCategorysNameOrAnEmptyOnePastTheList() {
        assertEquals(List.of("Mass", "▾"), drawn(1));
        // Index 3 is expected to draw an empty name, which UnitDropdown uses for a null selection,
        // followed by the arrow.
        assertEquals(List.of("", "▾"), drawn(3));
    }
}
