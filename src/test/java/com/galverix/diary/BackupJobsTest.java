/*
 * Exercises Drive backup and restore end to end through MainActivity's drawer dialog and
 * RestoreDriveListActivity, with a local DriveServer serving the temp folder driveDir and its
 * address passed in the drive.rootUrl system property. Helpers write projects, tasks, task details
 * and photo files straight into the database and image folder, hand sign-in results back by hand,
 * and drive the restore list's rows and confirm dialogs. openRestoreList stores listIntent, which
 * restore later needs to return the list's result to MainActivity. tearDown stops the server,
 * clears the property and the static purchase list, and drops the database singleton so each test
 * starts empty.
 */
package com.galverix.diary;

import static com.galverix.diary.AppDriver.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.galverix.diary.backup.backupRestore.RestoreDriveListActivity;
import com.galverix.diary.database.AppDatabase;
import com.galverix.diary.fragment.OngoingFragment;
import com.galverix.diary.model.ProjectModel;
import com.galverix.diary.model.TaskDetailModel;
import com.galverix.diary.model.TaskModel;
import com.galverix.diary.utils.AppConstant;
import com.galverix.diary.view.MainActivity;
import com.galverix.diary.view.PremiumActivity;
import com.galverix.drivestub.DriveServer;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.SignInActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Drive backup and restore (J30, J31) against the Drive server replacement. */
@RunWith(RobolectricTestRunner.class)
public class BackupJobsTest {
    Context app;
    File driveDir;
    AppDatabase db;
    /**
     * Written by openRestoreList and read by restore, so restore only works after openRestoreList
     * has built the list in the same call.
     */
    Intent listIntent;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        driveDir = Files.createTempDirectory("drive").toFile();
        // Port 0 is passed and the number start returns goes into the URL; the tests later inspect
        // driveDir directly to see what the backup wrote.
        System.setProperty("drive.rootUrl", "http://127.0.0.1:" + DriveServer.start(0, driveDir) + "/");
        db = AppDatabase.getInstance(app);
    }

    @After
    public void tearDown() throws Exception {
        DriveServer.stop();
        System.clearProperty("drive.rootUrl");
        // The purchase list is static, so a purchase added in one test would otherwise make the
        // next test start as paid.
        BillingClient.PURCHASES_FOR_TESTS.clear();
        // Without this, the next test's AppDatabase.getInstance would return this test's open
        // database and its rows.
        AppDriver.resetDatabase();
    }

    /**
     * For example, addProject("p1", "one.jpg") stores project "Site p1", task "tp1" noted "Poured
     * p1", detail "dp1" whose image list is ["one.jpg"], and a file one.jpg holding "photo p1".
     * The file's content is what the replace check reads back after a restore.
     */
    void addProject(String id, String image) throws Exception {
        ProjectModel project = new ProjectModel();
        project.setProjectId(id);
        project.setProjectName("Site " + id);
        project.setProjectImage(image);
        project.setCreatedOn(System.currentTimeMillis());
        db.projectDao().insertProjectField(project);
        TaskModel task = new TaskModel();
        task.taskId = "t" + id;
        task.projectId = id;
        task.note = "Poured " + id;
        task.createdon = System.currentTimeMillis();
        db.taskDao().insertTaskField(task);
        db.taskDetailDao().insertTaskDetailField(new TaskDetailModel("d" + id, task.taskId, "note " + id, "[\"" + image + "\"]"));
        Files.write(new File(AppConstant.getDatabaseDir(app), image).toPath(), ("photo " + id).getBytes());
    }

    void deleteProject(String id) {
        // get() throws NoSuchElementException if no project has that id. Only the project row is
        // passed to the delete call.
        db.projectDao().DeleteProjectField(db.projectDao().getAllProject().stream().filter(p -> p.getProjectId().equals(id)).findFirst().get());
    }

    List<String> projects() {
        List<String> names = new ArrayList<>();
        for (ProjectModel p : db.projectDao().getAllProject()) names.add(p.getProjectName());
        // Sorting by natural order makes the comparisons independent of the order the DAO returns
        // rows in.
        names.sort(null);
        return names;
    }

    static ShadowActivity.IntentForResult startedForResult(Activity from, Class<?> screen) {
        ShadowActivity.IntentForResult asked;
        do {
            // Intents started for other screens are dropped along the way; if the queue runs out
            // first, asked becomes null and the loop throws NullPointerException.
            asked = shadowOf(from).getNextStartedActivityForResult();
        } while (!asked.intent.getComponent().getClassName().equals(screen.getName()));
        return asked;
    }

    /** Hands the sign-in stand-in's result back to the screen that asked for it (request code 1006). */
    static void signIn(Activity from) {
        ShadowActivity.IntentForResult asked = startedForResult(from, SignInActivity.class);
        assertEquals(1006, asked.requestCode);
        Activity signIn = Robolectric.buildActivity(SignInActivity.class, asked.intent).setup().get();
        // receiveResult delivers the sign-in screen's own result code and intent to from's
        // onActivityResult, finishing the round trip that from started.
        shadowOf(from).receiveResult(asked.intent, shadowOf(signIn).getResultCode(), shadowOf(signIn).getResultIntent());
    }

    static View drawerBackupDialog(MainActivity main) {
        // This only opens the backup dialog when the app is paid; unpaid, the tap starts
        // PremiumActivity, no dialog holds takebackup, and findViewById returns null.
        main.findViewById(R.id.backup).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The dialog's root view is returned so callers can reach both takebackup and restore from
        // it.
        return ShadowDialog.getLatestDialog().findViewById(R.id.takebackup).getRootView();
    }

    RestoreDriveListActivity openRestoreList(MainActivity main) throws InterruptedException {
        drawerBackupDialog(main).findViewById(R.id.restore).performClick();
        // Idling 400 ms of looper time runs delayed posts, so the list screen has been started
        // before its intent is looked for.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        ShadowActivity.IntentForResult asked = startedForResult(main, RestoreDriveListActivity.class);
        // Checked before the list is built, because a signed-out list asks for sign-in and that
        // request must be answered before any rows can load.
        boolean signedOut = GoogleSignIn.getLastSignedInAccount(app) == null;
        listIntent = asked.intent;
        RestoreDriveListActivity list = Robolectric.buildActivity(RestoreDriveListActivity.class, listIntent).setup().get();
        if (signedOut) signIn(list);
        // Returns once the list shows either backup rows or the empty-state view, whichever comes
        // first.
        waitFor(() -> ((RecyclerView) list.findViewById(R.id.recyclerView)).getAdapter().getItemCount() > 0
                || list.findViewById(R.id.linNoData).getVisibility() == View.VISIBLE);
        return list;
    }

    /**
     * Restores the newest backup with merge or replace and hands the list's result back to
     * MainActivity. signedOut signs out after the list is shown, so the restore signs in first.
     */
    void restore(MainActivity main, boolean merge, boolean signedOut) throws InterruptedException {
        RestoreDriveListActivity list = openRestoreList(main);
        // Clearing this preferences file signs the test out while the list is already showing.
        if (signedOut) app.getSharedPreferences("local_google_sign_in", Context.MODE_PRIVATE).edit().clear().commit();
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        rows.measure(0, 0);
        // A RecyclerView creates row views only during layout; without measure and layout,
        // getChildAt(0) would be null.
        rows.layout(0, 0, 1000, 2000);
        rows.getChildAt(0).findViewById(R.id.imgRestore).performClick();
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        // Positive is merge and negative is replace.
        ask.getButton(merge ? DialogInterface.BUTTON_POSITIVE : DialogInterface.BUTTON_NEGATIVE).performClick();
        if (signedOut) {
            shadowOf(Looper.getMainLooper()).idle();
            signIn(list);
        }
        waitFor(list::isFinishing);
        assertEquals(app.getString(R.string.import_successfully), ShadowToast.getTextOfLatestToast());
        // Passing the list's result to MainActivity is what lets the main screen reload; the first
        // test waits for OngoingFragment's list to show the restored project.
        shadowOf(main).receiveResult(listIntent, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
    }

    @Test
    public void j30_j31_backupToDriveThenRestoreWithReplaceAndMerge() throws Exception {
        addProject("p1", "one.jpg");
        addProject("p2", "two.jpg");

        // Unpaid: the drawer's backup opens the premium screen.
        MainActivity main = (MainActivity) AppDriver.main();
        main.findViewById(R.id.backup).performClick();
        // Nothing has been bought yet, so the backup entry leads to the premium screen instead of
        // the dialog.
        assertEquals(PremiumActivity.class, AppDriver.next(main).getClass());

        // Paid by test code: MainActivity's own purchase query sets the ad-free flag.
        BillingClient.PURCHASES_FOR_TESTS.add(new Purchase("construction_monthly", "token-1", Purchase.PurchaseState.PURCHASED));
        // A fresh start reruns MainActivity's purchase query, which now sees the added purchase.
        main = (MainActivity) AppDriver.start();

        // Cleared so the wait below only sees a toast raised by this backup.
        ShadowToast.reset();
        drawerBackupDialog(main).findViewById(R.id.takebackup).performClick();
        signIn(main);
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(app.getString(R.string.export_successfully), ShadowToast.getTextOfLatestToast());
        Dialog progress = ShadowDialog.getLatestDialog();
        assertEquals("100%", ((TextView) progress.findViewById(R.id.percent)).getText().toString());
        // Files not ending in .json are counted as backup content; exactly one must exist and be
        // non-empty.
        File[] zips = driveDir.listFiles((d, n) -> !n.endsWith(".json"));
        assertEquals(1, zips.length);
        assertTrue(zips[0].length() > 0);

        // Later changes: p1 and its photo are deleted, p3 is added.
        deleteProject("p1");
        new File(AppConstant.getDatabaseDir(app), "one.jpg").delete();
        addProject("p3", "three.jpg");

        // Replace trace: the database holds p2 and p3, the backup holds p1 and p2; afterwards only
        // p1 and p2 remain, p3's task is gone and one.jpg is back with its original bytes.
        restore(main, false, false);
        assertEquals(List.of("Site p1", "Site p2"), projects());
        waitFor(() -> OngoingFragment.ongoingList.stream().anyMatch(p -> p.getProjectName().equals("Site p1")));
        assertEquals("photo p1", new String(Files.readAllBytes(new File(AppConstant.getDatabaseDir(app), "one.jpg").toPath())));
        assertEquals(1, db.taskDao().getAllTask("p1").size());
        assertEquals(0, db.taskDao().getAllTask("p3").size());

        // Merge, signed out since the list was shown: p2, deleted since, comes back beside the new p4.
        deleteProject("p2");
        addProject("p4", "four.jpg");
        // Merge trace: the database holds p1 and p4, the backup holds p1 and p2; the result is p1,
        // p2 and p4, with p1 not doubled.
        restore(main, true, true);
        assertEquals(List.of("Site p1", "Site p2", "Site p4"), projects());
    }

    @Test
    public void j31_restoreListSignsInListsBackupsAndDeletesOne() throws Exception {
        // Added before main(), so MainActivity's first purchase query already sees it and the
        // drawer's backup opens the dialog.
        BillingClient.PURCHASES_FOR_TESTS.add(new Purchase("construction_yearly", "token-2", Purchase.PurchaseState.PURCHASED));
        MainActivity main = (MainActivity) AppDriver.main();
        // driveDir is still empty, so the list shows its no-data view.
        RestoreDriveListActivity empty = openRestoreList(main);
        assertEquals(View.VISIBLE, empty.findViewById(R.id.linNoData).getVisibility());

        addProject("p5", "five.jpg");
        for (int i = 0; i < 2; i++) {
            drawerBackupDialog(main).findViewById(R.id.takebackup).performClick();
            // Reset after the click but before waiting, so each round waits for that round's own
            // toast.
            ShadowToast.reset();
            waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        }
        RestoreDriveListActivity list = openRestoreList(main);
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        assertEquals(2, rows.getAdapter().getItemCount());
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 2000);
        View second = rows.getChildAt(1);
        String kept = ((TextView) rows.getChildAt(0).findViewById(R.id.txtName)).getText().toString();
        assertTrue(kept.startsWith("Backup_") && kept.endsWith(".zip"));

        second.findViewById(R.id.imgDelete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> rows.getAdapter().getItemCount() == 1);
        // Each backup left one .json file in driveDir; one remains after deleting a row.
        assertEquals(1, driveDir.listFiles((d, n) -> n.endsWith(".json")).length);

        // Deleting a backup that is already gone from Drive keeps the row and says so.
        for (File f : driveDir.listFiles()) f.delete();
        // Laid out again because the adapter changed after the delete.
        rows.layout(0, 0, 1000, 2000);
        rows.getChildAt(0).findViewById(R.id.imgDelete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowToast.reset();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Failed to delete backup", ShadowToast.getTextOfLatestToast());
        assertEquals(1, rows.getAdapter().getItemCount());
        assertFalse(list.isFinishing());

        // Restoring it fails too, and the data stays as it was.
        rows.getChildAt(0).findViewById(R.id.imgRestore).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        waitFor(list::isFinishing);
        assertEquals(app.getString(R.string.failed_to_import), ShadowToast.getTextOfLatestToast());
        assertEquals(List.of("Site p5"), projects());
    }
}
