package com.galverix.diary;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.ListView;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.galverix.diary.database.AppDatabase;
import com.galverix.diary.utils.AppPref;
import com.galverix.diary.view.SplashActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.Calendar;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Drives the app as a person would: starts the launcher and follows each screen it opens. */
public class AppDriver {

    /** Starts SplashActivity, lets its timers run and returns the screen it opens. */
    public static Activity start() {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(13));
        return next(splash);
    }

    /** Starts the app past its first-run screens (walked through by the start tests) on MainActivity. */
    public static Activity main() {
        Context app = RuntimeEnvironment.getApplication();
        AppPref.setIsTermsAccept(app, true);
        AppPref.setIsFirstInsert(app, true);
        AppPref.setDefaultSetting(app, true);
        Activity main = start();
        settle();
        while (shadowOf(main).getNextStartedActivity() != null) {
            // drops the permission request the main screen made
        }
        return main;
    }

    /** Closes the app's database and drops its singleton, so the next test starts on an empty one. */
    public static void resetDatabase() {
        AppDatabase db = ReflectionHelpers.getStaticField(AppDatabase.class, "instance");
        if (db != null) db.close();
        ReflectionHelpers.setStaticField(AppDatabase.class, "instance", null);
    }

    /** Lets background work (Rx io, AsyncTask) finish and the main looper run what it posted. */
    public static void settle() {
        for (int i = 0; i < 15; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            try {
                Thread.sleep(30);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps a date field and picks the day of when in the date picker it opens. */
    public static void pickDate(View field, long when) {
        field.performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(when);
        picker.updateDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
    }

    /** Taps an entry of the popup menu that is showing. */
    public static void menu(int itemId) {
        List<View> roots = WindowManagerGlobal.getInstance().getWindowViews();
        for (int i = roots.size() - 1; i >= 0; i--) {
            ListView list = find(roots.get(i), ListView.class, null);
            for (int p = 0; list != null && p < list.getAdapter().getCount(); p++) {
                if (list.getAdapter().getItem(p) instanceof MenuItem && ((MenuItem) list.getAdapter().getItem(p)).getItemId() == itemId) {
                    list.performItemClick(list.getAdapter().getView(p, null, list), p, p);
                    settle();
                    return;
                }
            }
        }
        throw new AssertionError("no menu item " + itemId);
    }

    /** Opens the activity that the given one started last, or returns null if it started none. */
    public static Activity next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) {
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        if (intent == null || intent.getComponent() == null) {
            return null;
        }
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Taps a view and returns the screen that the tap opened, if any. */
    public static Activity tap(Activity on, int id) {
        on.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return next(on);
    }

    /** Lets the main looper and background work run until done holds, for at most 15 s. */
    public static void waitFor(BooleanSupplier done) {
        for (int i = 0; i < 600 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(done.getAsBoolean());
    }

    /** The first view of the given type in a view tree that shows the text (any text if null). */
    public static <T extends View> T find(View view, Class<T> type, String text) {
        if (type.isInstance(view) && (text == null || text.contentEquals(((TextView) view).getText()))) return type.cast(view);
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type, text);
            if (found != null) return found;
        }
        return null;
    }

    /** The screen's name and the texts it shows. */
    public static String screen(Activity activity) {
        StringBuilder out = new StringBuilder(activity.getClass().getSimpleName()).append(":");
        return texts(activity.getWindow().getDecorView(), out).toString();
    }

    /** The texts that the views of a tree show. */
    static StringBuilder texts(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return out;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(" [").append(((TextView) view).getText()).append("]");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
        return out;
    }
}
