/*
 * Robolectric tests that drive the worker and machine screens by taps and then check both what the
 * lists show and what the database holds. Task history is seeded straight through the DAOs rather
 * than through screens. names and idOf read a list's filtered rows, and row finds a row by its
 * name and clicks it or picks an item from its menu. historyOf opens a detail screen and returns
 * three snapshots joined by newlines. The premium test adds a purchase to the billing stub's
 * static list and clears it when it ends.
 */
package com.galverix.diary;

import static com.galverix.diary.AppDriver.main;
import static com.galverix.diary.AppDriver.menu;
import static com.galverix.diary.AppDriver.pickDate;
import static com.galverix.diary.AppDriver.resetDatabase;
import static com.galverix.diary.AppDriver.settle;
import static com.galverix.diary.PeopleDriver.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.galverix.diary.adapter.MachineAdapter;
import com.galverix.diary.adapter.WorkerAdapter;
import com.galverix.diary.database.AppDatabase;
import com.galverix.diary.model.MachineModel;
import com.galverix.diary.model.ProjectModel;
import com.galverix.diary.model.TaskMachineModel;
import com.galverix.diary.model.TaskModel;
import com.galverix.diary.model.TaskWorkerModel;
import com.galverix.diary.model.WorkerModel;
import com.galverix.diary.view.ActivityWorkerDetail;
import com.galverix.diary.view.AddEditMachineActivity;
import com.galverix.diary.view.AddEditWorkerActivity;
import com.galverix.diary.view.MachineActivity;
import com.galverix.diary.view.PremiumActivity;
import com.galverix.diary.view.WorkerActivity;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** Workers, machines and their history (J21, J22, J23). */
@RunWith(RobolectricTestRunner.class)
public class WorkerJobsTest {
    /**
     * Milliseconds in a day, 86,400,000. Because it is a long, daysAgo * DAY is worked out in long
     * arithmetic, so offsets past about 24 days do not overflow int (25 days is 2,160,000,000).
     */
    static final long DAY = 24L * 3600 * 1000;

    /**
     * The reset runs both before and after each test, so rows left by one test never reach the
     * next.
     */
    @Before
    @After
    public void freshDatabase() throws Exception {
        resetDatabase();
    }

    /**
     * The app's own database instance for the Robolectric application, read and written here
     * beside the screens.
     */
    static AppDatabase db() {
        return AppDatabase.getInstance(RuntimeEnvironment.getApplication());
    }

    /**
     * Reads the adapter's filtered list, so the names follow the current search query and are in
     * row order. Any adapter that is not a WorkerAdapter is cast to MachineAdapter.
     */
    static List<String> names(Activity screen, int listId) {
        List<String> out = new ArrayList<>();
        RecyclerView.Adapter<?> a = ((RecyclerView) screen.findViewById(listId)).getAdapter();
        if (a instanceof WorkerAdapter) for (WorkerModel w : ((WorkerAdapter) a).getFilterWorkers()) out.add(w.getWorkerName());
        else for (MachineModel m : ((MachineAdapter) a).getFilterMachine()) out.add(m.getMachineName());
        return out;
    }

    /** Taps the row's menu (or the row itself when menuItem is 0). */
    static void row(Activity screen, int listId, String name, int menuItem) {
        RecyclerView rv = screen.findViewById(listId);
        screen(screen);
        // The adapter position is the name's index in the filtered list from names. The name must
        // be shown under the current query.
        RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(names(screen, listId).indexOf(name));
        // With menuItem 0 the row body is clicked; otherwise the edit/delete button is clicked and
        // the item is then chosen through menu.
        h.itemView.findViewById(menuItem == 0 ? R.id.llMain : R.id.llEditDelete).performClick();
        settle();
        if (menuItem != 0) menu(menuItem);
    }

    /**
     * Returns the edit screen and not the list, so callers can still inspect it after the save.
     */
    static Activity save(Activity list, Activity edit, int nameId, String name, int saveId) {
        type(edit, nameId, name);
        edit.findViewById(saveId).performClick();
        back(list, edit);
        return edit;
    }

    /** A project with one task a day (days ago given) on which the worker/machine id recorded the given amounts. */
    static void history(String id, boolean machine, int[] daysAgo, double[] amounts) {
        // One project per call, whose id is "p-" plus the worker or machine id. A second call with
        // the same id inserts the same project id again.
        ProjectModel p = new ProjectModel();
        p.setProjectId("p-" + id);
        p.setProjectName("Bridge " + id);
        p.setCreatedOn(System.currentTimeMillis());
        db().projectDao().insertProjectField(p);
        for (int i = 0; i < daysAgo.length; i++) {
            TaskModel t = new TaskModel();
            // Task and link ids append the index to the id, e.g. id "abc" gives "t-abc0",
            // "t-abc1".
            t.setTaskId("t-" + id + i);
            t.setProjectId(p.getProjectId());
            // Backdates the task, e.g. daysAgo 3 gives now minus 259,200,000 ms.
            t.setCreatedon(System.currentTimeMillis() - daysAgo[i] * DAY);
            db().taskDao().insertTaskField(t);
            if (machine) db().taskMachineDao().insertTaskMachineField(new TaskMachineModel("tm-" + id + i, t.taskId, id, amounts[i], 1));
            else db().taskWorkerDao().insertTaskWorkerField(new TaskWorkerModel("tw-" + id + i, t.taskId, id, amounts[i], true));
        }
    }

    @Test
    public void j21_addSearchEditDeleteWorkersFromTheDrawer() {
        Activity workers = open(mainByTaps(), R.id.worker);
        assertEquals(WorkerActivity.class, workers.getClass());

        Activity add = open(workers, R.id.addWorker);
        // Saving with an empty name must show the toast and leave the add screen open.
        add.findViewById(R.id.saveWorker).performClick();
        assertEquals("Please Enter Worker Name", ShadowToast.getTextOfLatestToast());
        assertFalse(add.isFinishing());
        save(workers, add, R.id.workerName, "Ravi", R.id.saveWorker);
        save(workers, open(workers, R.id.addWorker), R.id.workerName, "Omar", R.id.saveWorker);
        // Screen text puts each field in brackets, in the list's order, here the order in which
        // the workers were added.
        assertTrue(screen(workers).contains("[Ravi] [Omar]"));

        row(workers, R.id.rvWorker, "Omar", R.id.menu_edit);
        Activity edit = started(workers);
        assertEquals("Update Worker", ((android.widget.TextView) edit.findViewById(R.id.title)).getText().toString());
        save(workers, edit, R.id.workerName, "Omar Khan", R.id.saveWorker);
        assertTrue(screen(workers).contains("[Ravi] [Omar Khan]"));
        String omarId = idOf(workers, R.id.rvWorker, "Omar Khan");
        // Omar Khan gets one task 3 days ago, so that the delete below can be shown to leave other
        // workers' links alone.
        history(omarId, false, new int[]{3}, new double[]{5});

        workers.findViewById(R.id.search).performClick();
        ((SearchView) workers.findViewById(R.id.editsearch)).setQuery("RA", false);
        settle();
        // The query "RA" matches without regard to case: "Sam Rivera" through "era" and "Ravi"
        // through "Ra", but not "Omar Khan". Sam Rivera is not added by this test.
        assertEquals(List.of("Sam Rivera", "Ravi"), names(workers, R.id.rvWorker));

        String raviId = idOf(workers, R.id.rvWorker, "Ravi");
        // Ravi gets two tasks, 1 and 2 days ago, which deleting him must remove.
        history(raviId, false, new int[]{1, 2}, new double[]{8, 6});
        row(workers, R.id.rvWorker, "Ravi", R.id.menu_delete);
        dialogTap(R.id.cardDelete);
        assertEquals("Delete Worker Record...", ShadowToast.getTextOfLatestToast());
        // The "RA" query is still active, so only Sam Rivera is left shown.
        assertEquals(List.of("Sam Rivera"), names(workers, R.id.rvWorker));
        assertEquals(0, db().taskDao().getAllTaskWorkers(raviId).size());
        assertEquals(1, db().taskDao().getAllTaskWorkers(omarId).size());
        List<String> stored = new ArrayList<>();
        for (WorkerModel w : db().workerDao().getAllWorker()) stored.add(w.getWorkerName());
        // Checks that the edit renamed the stored row and added no second one. The stored names
        // are the failure message.
        assertTrue(stored.toString(), stored.contains("Omar Khan") && !stored.contains("Ravi") && !stored.contains("Omar"));
    }

    @Test
    public void j22_addSearchEditDeleteMachines() {
        Activity main = main();
        Activity machines = open(main, R.id.machine);
        assertEquals(MachineActivity.class, machines.getClass());
        Activity add = open(machines, R.id.addMachine);
        assertEquals(AddEditMachineActivity.class, add.getClass());
        add.findViewById(R.id.saveMachine).performClick();
        assertEquals("Please Enter Machine Name", ShadowToast.getTextOfLatestToast());
        // The unit is typed after the failed save, so the next save stores both fields.
        type(add, R.id.unit, "hours");
        save(machines, add, R.id.machineName, "Crane", R.id.saveMachine);
        add = open(machines, R.id.addMachine);
        type(add, R.id.unit, "loads");
        save(machines, add, R.id.machineName, "Dumper", R.id.saveMachine);
        String shown = screen(machines);
        assertTrue(shown, shown.contains("[Crane] [hours]") && shown.contains("[Dumper] [loads]"));

        row(machines, R.id.rvMachine, "Dumper", R.id.menu_edit);
        save(machines, started(machines), R.id.machineName, "Dump truck", R.id.saveMachine);
        save(machines, open(machines, R.id.addMachine), R.id.machineName, "Mixer", R.id.saveMachine);
        // Opened again, the list holds the machines as stored: Mixer without a unit.
        machines = open(main, R.id.machine);
        machines.findViewById(R.id.search).performClick();
        ((SearchView) machines.findViewById(R.id.editsearch)).setQuery("LOAD", false);
        settle();
        // "LOAD" matches Dump truck only through its unit "loads", which the rename kept. Crane's
        // "hours" and Mixer, stored without a unit, do not match.
        assertEquals(List.of("Dump truck"), names(machines, R.id.rvMachine));

        String id = idOf(machines, R.id.rvMachine, "Dump truck");
        history(id, true, new int[]{1}, new double[]{3});
        row(machines, R.id.rvMachine, "Dump truck", R.id.menu_delete);
        dialogTap(R.id.cardDelete);
        assertEquals("Delete Machine Record...", ShadowToast.getTextOfLatestToast());
        assertEquals(0, db().taskDao().getAllTaskMachines(id).size());
        // The list is still filtered by "LOAD", so removing Dump truck leaves nothing shown.
        assertTrue(names(machines, R.id.rvMachine).isEmpty());
        List<String> stored = new ArrayList<>();
        for (MachineModel m : db().machineDao().getAllMachine()) stored.add(m.getMachineName());
        assertTrue(stored.toString(), stored.contains("Crane") && !stored.contains("Dump truck"));
    }

    /**
     * Opens the row's detail screen by clicking the row body. It sets a date range daysAgo[0] to
     * daysAgo[1] days back and returns the full, narrowed and then re-tapped snapshots joined by
     * "\n". Callers split on "\n", so each snapshot must be a single line.
     */
    static String historyOf(Activity screen, int listId, String name, int[] daysAgo) {
        row(screen, listId, name, 0);
        Activity detail = started(screen);
        assertEquals(ActivityWorkerDetail.class, detail.getClass());
        String all = screen(detail);
        detail.findViewById(R.id.filter).performClick();
        settle();
        Dialog filter = ShadowDialog.getLatestDialog();
        pickDate(filter.findViewById(R.id.startDateLayout), System.currentTimeMillis() - daysAgo[0] * DAY);
        pickDate(filter.findViewById(R.id.endDateLayout), System.currentTimeMillis() - daysAgo[1] * DAY);
        filter.findViewById(R.id.save).performClick();
        settle();
        String narrowed = screen(detail);
        // A second tap on the filter; j23 expects this third snapshot to equal the first.
        detail.findViewById(R.id.filter).performClick();
        settle();
        return all + "\n" + narrowed + "\n" + screen(detail);
    }

    static String idOf(Activity screen, int listId, String name) {
        RecyclerView.Adapter<?> a = ((RecyclerView) screen.findViewById(listId)).getAdapter();
        int i = names(screen, listId).indexOf(name);
        // A name that is not shown gives index -1, and get(-1) throws.
        return a instanceof WorkerAdapter ? ((WorkerAdapter) a).getFilterWorkers().get(i).getWorkerId() : ((MachineAdapter) a).getFilterMachine().get(i).getMachineId();
    }

    @Test
    public void j23_workerAndMachineHistoryNarrowToChosenDates() {
        Activity main = main();
        Activity workers = open(main, R.id.worker);
        save(workers, open(workers, R.id.addWorker), R.id.workerName, "Lena", R.id.saveWorker);
        // Lena's tasks are 9, 5, 4 and 1 days ago with 7.5, 6, 8 and 3 hours. The range from 5 to
        // 4 days back must keep 6.0 and 8.0 and drop 7.5 and 3.0.
        history(idOf(workers, R.id.rvWorker, "Lena"), false, new int[]{9, 5, 4, 1}, new double[]{7.5, 6, 8, 3});
        String[] w = historyOf(workers, R.id.rvWorker, "Lena", new int[]{5, 4}).split("\n");
        assertTrue(w[0], w[0].contains("[7.5 h]") && w[0].contains("[6.0 h]") && w[0].contains("[8.0 h]") && w[0].contains("[3.0 h]"));
        assertTrue(w[1], w[1].contains("[6.0 h]") && w[1].contains("[8.0 h]") && !w[1].contains("[7.5 h]") && !w[1].contains("[3.0 h]"));
        assertEquals(w[0], w[2]);
    }

    @Test
    public void premiumGateOpensPastTenWorkersOrMachinesOnlyWhenPaid() {
        // The unpaid pass runs first, then the paid one. The database is reset only around the
        // whole test, so the paid pass starts with the first pass's rows, and its loops add
        // nothing.
        for (boolean paid : new boolean[]{false, true}) {
            // Added before main(), because the stub copies the purchase list at the moment it is
            // queried.
            if (paid) BillingClient.PURCHASES_FOR_TESTS.add(new Purchase("construction_monthly", "t", Purchase.PurchaseState.PURCHASED));
            Activity main = main();
            while (db().workerDao().getAllWorker().size() < 9) db().workerDao().insertWorkerField(new WorkerModel("w" + Math.random(), "W", null, null, 0));
            while (db().machineDao().getAllMachine().size() < 9) db().machineDao().insertMachineField(new MachineModel("m" + Math.random(), "M", "h", 0));
            Activity workers = open(main, R.id.worker);
            save(workers, open(workers, R.id.addWorker), R.id.workerName, "Tenth", R.id.saveWorker);
            // The search leaves fewer than ten rows shown, so the assert checks that the gate
            // counts the stored rows and not the shown ones.
            search(workers, "Tenth");
            assertEquals(paid ? AddEditWorkerActivity.class : PremiumActivity.class, open(workers, R.id.addWorker).getClass());
            Activity machines = open(main, R.id.machine);
            save(machines, open(machines, R.id.addMachine), R.id.machineName, "Tenth", R.id.saveMachine);
            search(machines, "Tenth");
            assertEquals(paid ? AddEditMachineActivity.class : PremiumActivity.class, open(machines, R.id.addMachine).getClass());
        }
        BillingClient.PURCHASES_FOR_TESTS.clear();
    }

    /** Searches the list, so that it shows fewer than ten. */
    static void search(Activity screen, String text) {
        screen.findViewById(R.id.search).performClick();
        ((SearchView) screen.findViewById(R.id.editsearch)).setQuery(text, false);
        settle();
        // The list id is chosen by screen type: any screen that is not a WorkerActivity is taken
        // as the machine list.
        assertTrue(((RecyclerView) screen.findViewById(screen instanceof WorkerActivity ? R.id.rvWorker : R.id.rvMachine)).getAdapter().getItemCount() < 10);
    }
}
