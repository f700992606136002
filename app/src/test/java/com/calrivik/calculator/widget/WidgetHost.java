package com.calrivik.calculator.widget;

import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;
import java.util.function.Supplier;

import androidx.startup.InitializationProvider;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** A launcher's part under Robolectric: places widgets, sends the broadcasts, reads and taps the views. */
public final class WidgetHost {
    public final Context context = RuntimeEnvironment.getApplication();
    public final AppWidgetManager manager = AppWidgetManager.getInstance(context);
    private int nextId = 1;

    /** Starts what the manifest starts with the process: androidx.startup's provider, which starts WorkManager. */
    public WidgetHost() {
        Robolectric.setupContentProvider(InitializationProvider.class);
    }

    /** Binds a new widget of the receiver, then sends enabled (for the first of its kind) and update. */
    public int place(Class<?> receiver) {
        shadowOf(manager).setAllowedToBindAppWidgets(true);
        ComponentName component = new ComponentName(context, receiver);
        if (manager.getInstalledProvidersForPackage(context.getPackageName(), null).stream().noneMatch(p -> p.provider.equals(component))) {
            AppWidgetProviderInfo info = new AppWidgetProviderInfo();
            info.provider = component;
            info.widgetCategory = AppWidgetProviderInfo.WIDGET_CATEGORY_HOME_SCREEN; // as the provider XML says
            shadowOf(manager).addInstalledProvider(info);
        }
        int id = nextId++;
        manager.bindAppWidgetIdIfAllowed(id, component);
        if (manager.getAppWidgetIds(component).length == 1) {
            deliver(receiver, new Intent(AppWidgetManager.ACTION_APPWIDGET_ENABLED));
        }
        deliver(receiver, new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[] {id}));
        return id;
    }

    /**
     * Hands the broadcast to the one receiver, as the system does with a widget's broadcasts
     * (Robolectric's sendBroadcast also hands it to every receiver whose filter matches).
     */
    private void deliver(Class<?> receiver, Intent intent) {
        try {
            BroadcastReceiver instance = (BroadcastReceiver) receiver.getDeclaredConstructor().newInstance();
            // An unordered result of the unregistered type, whose finish reports to no one.
            instance.setPendingResult(new BroadcastReceiver.PendingResult(0, null, null, 2, false, false, null, 0, 0));
            instance.onReceive(context, intent.setComponent(new ComponentName(context, receiver)));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The texts that the widget shows, in order. */
    public List<String> texts(int id) {
        return texts(shadowOf(manager).getViewFor(id));
    }

    /** The texts that the view shows, in order. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts, null);
        return texts;
    }

    /** Clicks the shown text, as a launcher delivers a tap to the rendered views. */
    public void tap(int id, String text) {
        List<View> found = new ArrayList<>();
        collect(shadowOf(manager).getViewFor(id), new ArrayList<>(), v -> v instanceof TextView && ((TextView) v).getText().toString().equals(text) && found.add(v));
        if (found.isEmpty()) throw new AssertionError("no view shows " + text + " in " + texts(id));
        View view = found.get(0);
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) view = (View) view.getParent();
        view.performClick();
    }

    /** Runs the queued work and the main looper until the widget's texts pass the check, for 20 s at most. */
    public List<String> await(int id, Predicate<List<String>> done) throws InterruptedException {
        return until(() -> shadowOf(manager).getViewFor(id) == null ? List.of() : texts(id), done);
    }

    /** Runs the queued work and the main looper until the value passes the check, for 20 s at most. */
    public static <T> T until(Supplier<T> value, Predicate<T> done) throws InterruptedException {
        T last = null;
        for (long end = System.currentTimeMillis() + 20_000; System.currentTimeMillis() < end; Thread.sleep(20)) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            last = value.get();
            if (done.test(last)) return last;
        }
        return last;
    }

    private static void collect(View view, List<String> texts, Predicate<View> match) {
        if (view == null || view.getVisibility() != View.VISIBLE) return;
        if (match != null) match.test(view);
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts, match);
        }
    }
}
