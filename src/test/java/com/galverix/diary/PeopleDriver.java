package com.galverix.diary;

import static com.galverix.diary.AppDriver.find;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.ListView;
import android.widget.TextView;

import com.galverix.diary.database.AppDatabase;
import com.galverix.diary.utils.AppPref;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Test helpers for the worker, machine and payment jobs: screens opened for a result, popups, dialogs. */
class PeopleDriver {
    static Intent request;

    /** Drops the app's database singleton, so the next test starts on an empty database. */
    static void resetDb() throws Exception {
        java.lang.reflect.Field f = AppDatabase.class.getDeclaredField("instance");
        f.setAccessible(true);
        if (f.get(null) != null) ((AppDatabase) f.get(null)).close();
        f.set(null, null);
    }

    /** Runs the main looper while the screens' io threads finish their work. */
    static void idle() {
        for (int i = 0; i < 8; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** MainActivity through the first-run taps: disclosure, intro skip, settings save. */
    static Activity mainByTaps() {
        Activity a = AppDriver.start();
        a = AppDriver.tap(a, R.id.agreeAndContinue);
        a = AppDriver.tap(a, R.id.skip);
        return AppDriver.tap(a, R.id.save);
    }

    /** MainActivity with the first-run flags set as those screens set them. */
    static Activity main() {
        AppPref.setIsTermsAccept(RuntimeEnvironment.getApplication(), true);
        AppPref.setIsFirstInsert(RuntimeEnvironment.getApplication(), true);
        AppPref.setDefaultSetting(RuntimeEnvironment.getApplication(), true);
        return AppDriver.start();
    }

    /** Taps a view and builds the screen it started, for a result or not. */
    static Activity open(Activity from, View view) {
        view.performClick();
        idle();
        return started(from);
    }

    static Activity started(Activity from) {
        ShadowActivity.IntentForResult r = shadowOf(from).getNextStartedActivityForResult();
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (r != null) {
            request = intent = r.intent;
        }
        if (intent == null) {
            return null;
        }
        try {
            Activity a = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
            idle();
            return a;
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    static Activity open(Activity from, int id) {
        return open(from, from.findViewById(id));
    }

    /** Hands the finished screen's result back to the screen that started it. */
    static void back(Activity from, Activity child) {
        shadowOf(from).receiveResult(request, shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        idle();
    }

    /** Taps the item with this title in the popup menu that is showing. */
    static void menu(String title) {
        List<View> roots = new ArrayList<>(WindowManagerGlobal.getInstance().getWindowViews());
        for (int i = roots.size() - 1; i >= 0; i--) {
            ListView list = find(roots.get(i), ListView.class);
            if (list == null) continue;
            for (int p = 0; p < list.getAdapter().getCount(); p++) {
                if (title.equals(String.valueOf(list.getAdapter().getItem(p)))) {
                    list.performItemClick(list.getAdapter().getView(p, null, list), p, p);
                    idle();
                    return;
                }
            }
        }
        throw new AssertionError("no menu item " + title);
    }

    static void dialogTap(int id) {
        Dialog d = ShadowDialog.getLatestDialog();
        d.findViewById(id).performClick();
        idle();
    }

    static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    /** Lays the screen out and returns its texts. */
    static String screen(Activity a) {
        View root = a.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        return AppDriver.screen(a);
    }

}
