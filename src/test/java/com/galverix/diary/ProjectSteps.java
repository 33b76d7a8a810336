/*
 * Static steps shared by the project and task tests. app and db give the Robolectric application
 * and the app's database. tap, tapInDialog and the screen-passing helpers settle the main looper
 * after acting, so posted work runs before the next check. open builds the next activity from the
 * last intent its parent started, with extras sent through a Parcel. back and answer return
 * results through shadowOf(...).receiveResult. project, task and image seed the database and image
 * folder; count and imageExists read them back. Each started intent can be taken only once, so
 * open, answer and back must follow the taps that started their screens, in that order.
 */
package com.galverix.diary;

import static com.galverix.diary.AppDriver.settle;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.os.Parcel;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.galverix.diary.database.AppDatabase;
import com.galverix.diary.model.MachineModel;
import com.galverix.diary.model.ProjectModel;
import com.galverix.diary.model.TaskDetailModel;
import com.galverix.diary.model.TaskMachineModel;
import com.galverix.diary.model.TaskMaterialModel;
import com.galverix.diary.model.TaskModel;
import com.galverix.diary.model.TaskWorkerModel;
import com.galverix.diary.model.WorkerModel;
import com.galverix.diary.utils.AppConstant;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.Calendar;

/** Steps shared by the project and task tests: a person's taps, and handing results back. */
class ProjectSteps {

    static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    static AppDatabase db() {
        return AppDatabase.getInstance(app());
    }

    static void tap(Activity on, int id) {
        // Settling after the click lets handlers posted to the main looper run before the caller
        // asserts.
        on.findViewById(id).performClick();
        settle();
    }

    static void type(Activity on, int id, String text) {
        ((EditText) on.findViewById(id)).setText(text);
    }

    /** Opens the screen that the given one started last. */
    static Activity open(Activity from) {
        // getNextStartedActivity removes the intent it returns, so a second open for the same
        // start finds null and fails.
        Intent intent = parcelled(shadowOf(from).getNextStartedActivity());
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            // setup takes the new activity through create, start and resume, so its views exist
            // when it is returned.
            Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
            settle();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A copy of an intent as another screen receives it on a device: its extras go through a Parcel. */
    static Intent parcelled(Intent intent) {
        Parcel parcel = Parcel.obtain();
        try {
            // The parcel is rewound to 0 after writing; without this, createFromParcel would read
            // from the end. recycle in finally returns the parcel even if reading throws.
            intent.writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            return Intent.CREATOR.createFromParcel(parcel);
        } finally {
            parcel.recycle();
        }
    }

    /** Hands a finished screen's result back to the screen that opened it. */
    static void back(Activity child, Activity parent) {
        Intent result = shadowOf(child).getResultIntent();
        // The child's launch intent names the request being answered, and a result intent, if any,
        // is parcelled as a device would deliver it.
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), result == null ? null : parcelled(result));
        settle();
    }

    /** Answers the outside screen (picker) that the activity opened last. */
    static void answer(Activity parent, int code, Intent data) {
        // Uses and removes the parent's last started intent as the request, so it must be called
        // before any other start is read.
        shadowOf(parent).receiveResult(shadowOf(parent).getNextStartedActivity(), code, data);
        settle();
    }

    /** Answers the gallery pick with a new image, then runs the crop replacement. */
    static void pickPhoto(Activity parent) throws Exception {
        // Advances the main looper by 10 ms so work posted with a short delay runs before the
        // picked image is returned.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        // The nanoTime suffix gives each pick its own file in the cache folder.
        File png = new File(app().getCacheDir(), "pick" + System.nanoTime() + ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // An 8×8 PNG at quality 100 gives a non-empty file to pick.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        answer(parent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        // Returning the pick starts a crop screen; it is built, and its result is handed straight
        // back.
        Activity crop = open(parent);
        back(crop, parent);
        // Several settle rounds let work that posts further work finish before the caller saves.
        for (int i = 0; i < 5; i++) settle();
    }

    static Calendar daysAgo(int days) {
        Calendar c = Calendar.getInstance();
        // Noon keeps the time well away from midnight, so small clock or offset shifts leave the
        // date unchanged; seconds and milliseconds are kept from now.
        c.set(Calendar.HOUR_OF_DAY, 12);
        c.set(Calendar.MINUTE, 0);
        c.add(Calendar.DAY_OF_MONTH, -days);
        return c;
    }

    static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    static void tapInDialog(int id) {
        dialog().findViewById(id).performClick();
        settle();
    }

    /** The row view at a position of a list, laid out. */
    static View row(RecyclerView list, int position) {
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        // A row that is already bound is returned as is; otherwise the list is measured and laid
        // out at 1080×4000 so the layout manager binds rows.
        if (holder != null) return holder.itemView;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        // Returns null if the position is still not laid out, for example -1.
        return list.getLayoutManager().findViewByPosition(position);
    }

    static ProjectModel project(String name, int status, long createdOn) {
        ProjectModel p = new ProjectModel();
        // Ids are "p-" plus the name, which the tests use in SQL; every seeded project has Bergen
        // as its city.
        p.setProjectId("p-" + name);
        p.setProjectName(name);
        p.status = status;
        p.setCity("Bergen");
        p.setCreatedOn(createdOn);
        db().projectDao().insertProjectField(p);
        return p;
    }

    /** Writes an image file into the diary folder, as the app's compression task would. */
    static String image(String name) throws Exception {
        // Creates an empty file in the database folder and returns only its name, which the model
        // stores.
        new FileOutputStream(new File(AppConstant.getDatabaseDir(app()), name)).close();
        return name;
    }

    /** A task with a note, worker, machine and material; the note and material have a photo each. */
    static TaskModel task(String projectId, String id, long day) throws Exception {
        TaskModel t = new TaskModel();
        t.setTaskId(id);
        t.setProjectId(projectId);
        t.setCreatedon(day);
        t.setNote("Pour " + id);
        db().taskDao().insertTaskField(t);
        // Child rows use the task id with the prefixes "d-", "w-", "tw-", "m-", "tm-" and "mat-";
        // the note's image list is a JSON array of one file name.
        db().taskDetailDao().insertTaskDetailField(new TaskDetailModel("d-" + id, id, "Note " + id, "[\"" + image("d-" + id + ".jpg") + "\"]"));
        WorkerModel w = new WorkerModel("w-" + id, "Worker " + id, "", "", day);
        db().workerDao().insertWorkerField(w);
        db().taskWorkerDao().insertTaskWorkerField(new TaskWorkerModel("tw-" + id, id, w.getWorkerId(), 8, true));
        MachineModel m = new MachineModel("m-" + id, "Crane " + id, "hours", day);
        db().machineDao().insertMachineField(m);
        TaskMachineModel tm = new TaskMachineModel("tm-" + id, id, m.getMachineId(), 2, 1);
        tm.setInclude(true);
        db().taskMachineDao().insertTaskMachineField(tm);
        TaskMaterialModel mat = new TaskMaterialModel();
        mat.setMaterialId("mat-" + id);
        mat.setTaskId(id);
        mat.setMaterialName("Cement " + id);
        // The material's image list is also a one-name JSON array, so every task leaves two image
        // files: "d-<id>.jpg" and "mat-<id>.jpg".
        mat.setImageList("[\"" + image("mat-" + id + ".jpg") + "\"]");
        db().taskMaterialDao().insertTaskMaterialField(mat);
        return t;
    }

    static int count(String sql, Object... args) {
        try (Cursor c = db().query(sql, args)) {
            // A count(*) query always returns exactly one row, so its first column is the count.
            c.moveToFirst();
            return c.getInt(0);
        }
    }

    static boolean imageExists(String name) {
        return new File(AppConstant.getDatabaseDir(app()), name).exists();
    }
}
