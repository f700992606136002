package com.calrivik.calculator.widget;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: does a launcher's part for both widgets and prints what each shows, again after each
 * tap named in -Dtaps (a key's label, the units header or a category's name, comma-separated).
 */
@RunWith(RobolectricTestRunner.class)
public final class Launcher {
    @Test
    public void launch() throws InterruptedException {
        WidgetHost host = new WidgetHost();
        int calculator = host.place(CalculatorGlanceWidgetReceiver.class);
        int units = host.place(UnitsGlanceWidgetReceiver.class);
        print("calculator", host.await(calculator, texts -> texts.contains("=")));
        print("units", host.await(units, texts -> !texts.isEmpty()));
        for (String tap : System.getProperty("taps", "").split(",")) {
            if (tap.isEmpty()) continue;
            int id = host.texts(calculator).contains(tap) ? calculator : units;
            List<String> before = host.texts(id);
            host.tap(id, tap);
            print("after " + tap + ", " + (id == calculator ? "calculator" : "units"), host.await(id, texts -> !texts.equals(before)));
        }
    }

    private static void print(String widget, List<String> texts) {
        System.out.println(widget + ": " + String.join(" | ", texts));
    }
}
