/*
 * Drives the project screens under Robolectric, from the main list to the task list and the
 * project hub. Each test either seeds rows with ProjectSteps.project and task or adds projects
 * through the form with addProject. It then starts the main screen with AppDriver.main and checks
 * both the tab adapters and the database. Tab "1" lists status-0 projects and tab "2" status-1
 * projects, as the seeded data shows. The helpers list, adapter, position and popup find a
 * project's row by name inside a tab fragment. Screens started by a tap are built with open, and
 * their results are returned with back in child-to-parent order.
 */
package com.galverix.diary;

import static com.galverix.diary.AppDriver.main;
import static com.galverix.diary.AppDriver.menu;
import static com.galverix.diary.AppDriver.pickDate;
import static com.galverix.diary.AppDriver.resetDatabase;
import static com.galverix.diary.AppDriver.settle;
import static com.galverix.diary.ProjectSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.galverix.diary.adapter.ProjectAdapter;
import com.galverix.diary.fragment.OngoingFragment;
import com.galverix.diary.model.ProjectModel;
import com.galverix.diary.view.MachineActivity;
import com.galverix.diary.view.PremiumActivity;
import com.galverix.diary.view.ProjectDetailActivity;
import com.galverix.diary.view.TaskActivity;
import com.galverix.diary.view.TransactionActivity;
import com.galverix.diary.view.WorkerActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.List;

/** J8 to J13 and J36: projects, from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class ProjectJobsTest {

    @After
    public void closeDatabase() throws Exception {
        // Runs after each test so the next one starts with no projects; J9's count of two rows and
        // its premium check rely on that empty start.
        resetDatabase();
    }

    /** Main list → addProject → fields (and a photo) → save → TaskActivity → back to the list. */
    static void addProject(Activity main, String name, boolean photo) throws Exception {
        // The tap only records the started intent; open then builds the add screen from it, with
        // its extras sent through a Parcel.
        tap(main, R.id.addProject);
        Activity add = open(main);
        type(add, R.id.projectName, name);
        type(add, R.id.city, "Oslo");
        if (photo) {
            // The photo tap opens a chooser dialog, the gallery button starts a picker, and
            // pickPhoto answers it and runs the crop screen before saving.
            tap(add, R.id.profileLayout);
            tapInDialog(R.id.openGallery);
            pickPhoto(add);
        }
        // A valid save starts TaskActivity, whose title must equal the name just typed.
        tap(add, R.id.saveProject);
        Activity tasks = open(add);
        assertEquals(name, ((TextView) tasks.findViewById(R.id.title)).getText().toString());
        tap(tasks, R.id.back);
        // Results go back in order: the task screen's to the add screen, which must already be
        // finishing, and only then the add screen's to main.
        back(tasks, add);
        assertTrue(add.isFinishing());
        back(add, main);
    }

    @Test
    public void J9_addTwoProjectsWithPhoto_thirdOpensPremium() throws Exception {
        Activity main = main();
        // One project gets a photo and one does not, so only the first row should point at an
        // image file.
        addProject(main, "Harbour Bridge", true);
        addProject(main, "Clock Tower", false);

        List<ProjectModel> rows = db().projectDao().getAllProject(0);
        assertEquals(2, rows.size());
        // The order of rows from getAllProject is not assumed; the first project is picked by
        // name.
        ProjectModel bridge = rows.get(0).getProjectName().equals("Harbour Bridge") ? rows.get(0) : rows.get(1);
        assertEquals("Oslo", bridge.getCity());
        // The saved image sits in the ConstructionDiary folder next to the database file and must
        // hold bytes.
        assertTrue(new File(app().getDatabasePath("appdatabase.db").getParentFile(), "ConstructionDiary/" + bridge.getProjectImage()).length() > 0);
        // ongoingList is read through the class, so it is static; it must hold both new projects.
        assertEquals(2, OngoingFragment.ongoingList.size());
        // The screen dump is the failure message, so a miss shows what the main list showed.
        assertTrue(AppDriver.screen(main), AppDriver.screen(main).contains("[Clock Tower]"));

        // With two projects saved, the add button starts PremiumActivity instead of the form.
        tap(main, R.id.addProject);
        assertEquals(PremiumActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void J9_emptyName_showsErrorAndSavesNothing() throws Exception {
        Activity main = main();
        tap(main, R.id.addProject);
        Activity add = open(main);
        // Only the city is filled; the name stays empty.
        type(add, R.id.city, "Oslo");
        tap(add, R.id.saveProject);
        // The failed save sets an error on the name field, starts no screen and writes no row.
        assertEquals("Enter your Project Name", ((EditText) add.findViewById(R.id.projectName)).getError().toString());
        assertNull(shadowOf(add).getNextStartedActivity());
        assertEquals(0, db().projectDao().totalProjectCount());
    }

    static RecyclerView list(Activity main, String tab) {
        // Finds the tab's fragment by tag and returns its list; it throws NullPointerException if
        // no fragment has that tag or its view is not yet created.
        return ((AppCompatActivity) main).getSupportFragmentManager().findFragmentByTag(tab).getView().findViewById(R.id.recyclerview);
    }

    static ProjectAdapter adapter(Activity main, String tab) {
        return (ProjectAdapter) list(main, tab).getAdapter();
    }

    static int position(Activity main, String tab, String name) {
        // Searches the adapter's filtered list rather than all projects, so a name hidden by the
        // search or moved to another tab gives -1.
        List<ProjectModel> shown = adapter(main, tab).getFilterList();
        for (int i = 0; i < shown.size(); i++) if (shown.get(i).getProjectName().equals(name)) return i;
        return -1;
    }

    static void popup(Activity main, String tab, String name, int item) throws Exception {
        // Opens the row's edit/delete popup. A missing name gives position -1, and row then
        // returns null, so the click fails.
        row(list(main, tab), position(main, tab, name)).findViewById(R.id.llEditDelete).performClick();
        settle();
        // The popup item is chosen by its menu id through AppDriver.menu.
        menu(item);
    }

    @Test
    public void J8_tabsSearchDetailsAndRowOpensTasks() throws Exception {
        // Two status-0 projects and one status-1 project: tab "1" shows the first two and tab "2"
        // the third.
        project("Clock Tower", 0, 1000);
        project("Harbour Bridge", 0, 2000);
        project("Old Mill", 1, 3000);
        Activity main = main();
        assertEquals(2, adapter(main, "1").getItemCount());
        assertTrue(position(main, "1", "Harbour Bridge") >= 0);

        tap(main, R.id.search);
        ((SearchView) main.findViewById(R.id.editsearch)).setQuery(" tow", false);
        settle();
        assertEquals(1, adapter(main, "1").getItemCount());
        assertEquals("Clock Tower", adapter(main, "1").getFilterList().get(0).getProjectName());

        // llPrint opens a details dialog for the filtered row. The city shown is the seeded
        // Bergen, and the email row is hidden.
        row(list(main, "1"), 0).findViewById(R.id.llPrint).performClick();
        settle();
        assertEquals("Bergen", ((TextView) dialog().findViewById(R.id.txtCity)).getText().toString());
        assertEquals(View.GONE, dialog().findViewById(R.id.emailLayout).getVisibility());
        tapInDialog(R.id.cardClose);

        // Tapping the row itself starts TaskActivity for that project.
        row(list(main, "1"), 0).performClick();
        settle();
        Activity tasks = open(main);
        assertEquals("Clock Tower", ((TextView) tasks.findViewById(R.id.title)).getText().toString());

        // Switching to the complete tab fills tab "2" with the status-1 project.
        tap(main, R.id.complete);
        assertEquals(1, adapter(main, "2").getItemCount());
        assertEquals("Old Mill", adapter(main, "2").getFilterList().get(0).getProjectName());
    }

    @Test
    public void J10_editProjectFromRowMenu_removedPhotoFileIsDeleted() throws Exception {
        // The seeded project is updated with an image file and a start date ten days back, so the
        // edit form has a photo and a lowest end date.
        ProjectModel tower = project("Clock Tower", 0, 1000);
        tower.setProjectImage(image("tower.jpg"));
        tower.setStartDate(daysAgo(10).getTimeInMillis());
        db().projectDao().UpdateProjectField(tower);
        project("Harbour Bridge", 0, 2000);
        Activity main = main();
        popup(main, "1", "Clock Tower", R.id.menu_edit);
        Activity edit = open(main);
        assertEquals("Clock Tower", ((EditText) edit.findViewById(R.id.projectName)).getText().toString());
        tap(edit, R.id.endDateLayout);
        // The end-date picker may not go before the project's start date.
        assertEquals(tower.getStartDate(), ((DatePickerDialog) dialog()).getDatePicker().getMinDate());
        dialog().dismiss();
        // The photo is removed and the name cleared. That save fails, and the file must still
        // exist, so the file is deleted only by a save that succeeds.
        tap(edit, R.id.removeProfile);
        type(edit, R.id.projectName, "");
        tap(edit, R.id.saveProject);
        assertTrue(imageExists("tower.jpg"));
        // A second save with a name succeeds and starts TaskActivity, whose result is passed back
        // to the edit screen and then to main.
        type(edit, R.id.projectName, "Clock Tower East");
        tap(edit, R.id.saveProject);
        Activity tasks = open(edit);
        tap(tasks, R.id.back);
        back(tasks, edit);
        back(edit, main);

        // The same id "p-Clock Tower" now holds the new name and an empty image, so editing
        // updates the row in place instead of adding one.
        assertEquals(1, count("select count(*) from Project where projectId = ? and projectName = ? and ProjectImage = ''", "p-Clock Tower", "Clock Tower East"));
        assertFalse(imageExists("tower.jpg"));
        assertEquals(2, db().projectDao().totalProjectCount());
        assertTrue(position(main, "1", "Clock Tower East") >= 0);
        // The old name is gone from the tab, and the total stays at two.
        assertEquals(-1, position(main, "1", "Clock Tower"));
    }

    @Test
    public void J11_markCompleteThenOngoing_rowMovesBetweenTabs() throws Exception {
        project("Clock Tower", 0, 1000);
        project("Harbour Bridge", 0, 2000);
        project("Old Mill", 1, 3000);
        Activity main = main();
        // The on_going item on an ongoing row sets it to status 1. It leaves tab "1", and
        // getAllProject(0) drops to one row.
        popup(main, "1", "Clock Tower", R.id.on_going);
        assertEquals(1, db().projectDao().getAllProject(0).size());
        assertEquals(-1, position(main, "1", "Clock Tower"));
        tap(main, R.id.complete);
        assertEquals(2, adapter(main, "2").getItemCount());

        // The same item on a completed row sets it back to status 0, leaving the moved project as
        // the only status-1 row.
        popup(main, "2", "Old Mill", R.id.on_going);
        assertEquals("Clock Tower", db().projectDao().getAllProject(1).get(0).getProjectName());
        tap(main, R.id.ongoing);
        assertEquals(2, adapter(main, "1").getItemCount());
        assertTrue(position(main, "1", "Old Mill") >= 0);
    }

    @Test
    public void J12_deleteProject_leavesNoRowOrImageOfItsTasks() throws Exception {
        project("Dam", 0, 1000);
        project("Keep", 0, 2000);
        // Each task call adds note, worker, machine and material rows plus two image files, named
        // from the task id.
        task("p-Dam", "t1", daysAgo(2).getTimeInMillis());
        task("p-Dam", "t2", daysAgo(1).getTimeInMillis());
        task("p-Keep", "k1", daysAgo(1).getTimeInMillis());
        Activity main = main();
        popup(main, "1", "Dam", R.id.menu_delete);
        // The delete item opens a confirmation dialog; cardDelete confirms it.
        tapInDialog(R.id.cardDelete);

        assertEquals(0, count("select count(*) from Project where projectId = ?", "p-Dam"));
        assertEquals(0, count("select count(*) from Task where projectId = ?", "p-Dam"));
        // Each child table must lose both of the deleted project's tasks yet keep exactly one row
        // for the other project's task, so the delete reaches only its own project.
        for (String table : new String[]{"TaskDetail", "TaskWorker", "TaskMachine", "TaskMaterial"}) {
            assertEquals(table, 0, count("select count(*) from " + table + " where taskId in (?, ?)", "t1", "t2"));
            assertEquals(table, 1, count("select count(*) from " + table + " where taskId = ?", "k1"));
        }
        // The deleted tasks' note and material images are removed from disk; the kept task's
        // images stay.
        assertFalse(imageExists("d-t1.jpg") || imageExists("mat-t1.jpg") || imageExists("d-t2.jpg") || imageExists("mat-t2.jpg"));
        assertTrue(imageExists("d-k1.jpg") && imageExists("mat-k1.jpg"));
        assertEquals(-1, position(main, "1", "Dam"));
        assertEquals(1, adapter(main, "1").getItemCount());
    }

    @Test
    public void J13_taskListAndDateFilter() throws Exception {
        project("Dam", 0, 1000);
        // Three tasks ten, five and one days back, each at noon through daysAgo.
        task("p-Dam", "t10", daysAgo(10).getTimeInMillis());
        task("p-Dam", "t5", daysAgo(5).getTimeInMillis());
        task("p-Dam", "t1", daysAgo(1).getTimeInMillis());
        Activity main = main();
        row(list(main, "1"), 0).performClick();
        settle();
        Activity tasks = open(main);
        RecyclerView taskList = tasks.findViewById(R.id.taskRecyclerview);
        assertEquals(3, taskList.getAdapter().getItemCount());

        tap(tasks, R.id.filter);
        Dialog filter = dialog();
        // The range from six to two days back holds only the five-day task, whose note reads "Pour
        // t5".
        pickDate(filter.findViewById(R.id.startDateLayout), daysAgo(6).getTimeInMillis());
        pickDate(filter.findViewById(R.id.endDateLayout), daysAgo(2).getTimeInMillis());
        filter.findViewById(R.id.save).performClick();
        settle();
        assertEquals(1, taskList.getAdapter().getItemCount());
        assertTrue(AppDriver.screen(tasks), AppDriver.screen(tasks).contains("Pour t5"));
        // TaskJobsTest.newTask runs while the filter is set; its validator must then reject the
        // day ten days back, which lies before the filter's start.
        TaskJobsTest.newTask(tasks, TaskJobsTest.utcDay(daysAgo(3)));
        assertFalse(TaskJobsTest.validator.isValid(TaskJobsTest.utcDay(daysAgo(10))));

        // A second tap on filter brings all three tasks back.
        tap(tasks, R.id.filter);
        assertEquals(3, taskList.getAdapter().getItemCount());
    }

    @Test
    public void J36_projectHubButtonsOpenTheirScreens() {
        ProjectModel dam = project("Dam", 0, 1000);
        // The project goes in under the "ongoing" extra, and the hub is built straight from this
        // intent without parcelling.
        Intent intent = new Intent(app(), ProjectDetailActivity.class).putExtra("ongoing", dam);
        Activity hub = Robolectric.buildActivity(ProjectDetailActivity.class, intent).setup().get();
        assertEquals("Dam", ((TextView) hub.findViewById(R.id.title)).getText().toString());
        // Buttons and screens are paired by index: each button must start the screen at the same
        // index.
        int[] buttons = {R.id.worker, R.id.machine, R.id.transaction, R.id.task};
        Class<?>[] screens = {WorkerActivity.class, MachineActivity.class, TransactionActivity.class, TaskActivity.class};
        Intent started = null;
        for (int i = 0; i < buttons.length; i++) {
            tap(hub, buttons[i]);
            started = shadowOf(hub).getNextStartedActivity();
            assertEquals(screens[i].getName(), started.getComponent().getClassName());
            // Every started screen must receive the same project under "projectModel".
            assertEquals(dam, started.getParcelableExtra("projectModel"));
        }
    }
}
