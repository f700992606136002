/*
 * Drives one placed calculator widget through WidgetHost. It taps keys by their shown label and
 * waits until the first text, the typed line, has the expected value; the second text is the live
 * result.
 */
package com.calrivik.calculator.widget;

import static org.junit.Assert.assertEquals;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public final class CalculatorWidgetTest {
    private final WidgetHost host = new WidgetHost();
    /**
     * JUnit builds a new instance for each test, so every test gets its own host and widget id.
     */
    private final int id = host.place(CalculatorGlanceWidgetReceiver.class);

    private List<String> tap(String key, String line) throws InterruptedException {
        host.tap(id, key);
        return host.await(id, texts -> texts.get(0).equals(line));
    }

    @Test
    public void tapsEditTheLineAndEqualsPutsTheResultIn() throws InterruptedException {
        // The first render is done once the pad, with its '=' key, shows.
        host.await(id, texts -> texts.contains("="));
        tap("7", "7");
        tap("+", "7+");
        assertEquals(List.of("7+5", "12"), tap("5", "7+5").subList(0, 2));
        assertEquals(List.of("12", "12"), tap("=", "12").subList(0, 2));
        tap("÷", "12÷");
        assertEquals(List.of("12÷0", "Error"), tap("0", "12÷0").subList(0, 2));
        // = leaves a line that does not evaluate as it is, so ⌫ then drops the 0.
        host.tap(id, "=");
        assertEquals("12÷", tap("⌫", "12÷").get(0));
        // After C the line is empty, and WidgetHost skips empty texts, so the first text is the C
        // key's own label.
        assertEquals("C", tap("C", "C").get(0));
    }
}
