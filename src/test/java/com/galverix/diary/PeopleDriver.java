package com.galverix.diary;

import static com.galverix.diary.AppDriver.settle;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** Test helpers for the worker, machine and payment jobs: screens opened for a result, dialogs. */
class PeopleDriver {
    static Intent request;

    /** MainActivity through the first-run taps: disclosure, intro skip, settings save. */
    static Activity mainByTaps() {
        Activity a = AppDriver.start();
        a = AppDriver.tap(a, R.id.agreeAndContinue);
        a = AppDriver.tap(a, R.id.skip);
        return AppDriver.tap(a, R.id.save);
    }

    /** Taps a view and builds the screen it started, for a result or not. */
    static Activity open(Activity from, View view) {
        view.performClick();
        settle();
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
            settle();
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
        settle();
    }

    static void dialogTap(int id) {
        Dialog d = ShadowDialog.getLatestDialog();
        d.findViewById(id).performClick();
        settle();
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
