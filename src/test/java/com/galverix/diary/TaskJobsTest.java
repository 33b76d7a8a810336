/*
 * Drives a project's task screens in Robolectric, starting from the app's main list. Tests add
 * tasks through the material date picker, edit them, and attach notes with photos, workers,
 * machines and materials. They then check the stored rows and the image files on disk. Static
 * helpers open the task list, create a task for a chosen day, set times and enter worker or
 * machine amounts, settling after the taps so the next screen or dialog is in place. newTask
 * leaves the picker's date validator in a static field that J14 reads afterwards.
 */
package com.galverix.diary;

import static com.galverix.diary.AppDriver.main;
import static com.galverix.diary.AppDriver.menu;
import static com.galverix.diary.AppDriver.resetDatabase;
import static com.galverix.diary.AppDriver.settle;
import static com.galverix.diary.ProjectSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.galverix.diary.model.CombineTaskMachineModel;
import com.galverix.diary.model.MachineModel;
import com.galverix.diary.model.TaskDetailModel;
import com.galverix.diary.model.TaskMaterialModel;
import com.galverix.diary.model.TaskModel;
import com.galverix.diary.model.WorkerModel;
import com.galverix.diary.utils.AppConstant;
import com.galverix.diary.view.PremiumActivity;
import com.galverix.diary.utils.Cloudiness;
import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.DateSelector;
import com.google.android.material.datepicker.MaterialDatePicker;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

/** J14 to J19: a project's tasks, from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class TaskJobsTest {

    @After
    public void closeDatabase() throws Exception {
        // Runs after every test, so the projects and tasks one test seeds do not reach the next
        // one.
        resetDatabase();
    }

    /** The main list → the project's row → its task list. */
    static Activity tasksOf(String project) {
        Activity main = main();
        // Looks up the project's position in the main list through ProjectJobsTest's helpers and
        // taps that row; settle() lets the click finish before open() takes the task screen it
        // started.
        row(ProjectJobsTest.list(main, "1"), ProjectJobsTest.position(main, "1", project)).performClick();
        settle();
        return open(main);
    }

    /** UTC midnight of a day, as the material date picker reports it. */
    static long utcDay(Calendar local) {
        // Copies only the local year, month and day into a cleared UTC calendar, which drops the
        // time of day and keeps the day number. For example, 01:00 local time in a UTC+2 zone
        // stays on that day here, whereas converting the instant would give 23:00 of the day
        // before.
        Calendar utc = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        utc.clear();
        utc.set(local.get(Calendar.YEAR), local.get(Calendar.MONTH), local.get(Calendar.DAY_OF_MONTH));
        return utc.getTimeInMillis();
    }

    /**
     * Date validator of the last picker opened by newTask; it is static so a test can ask, after
     * the picker has closed, which days it accepted.
     */
    static CalendarConstraints.DateValidator validator;

    /** TaskActivity addTask → picks a day in the date picker → AddEditTaskActivity. */
    @SuppressWarnings("unchecked")
    static Activity newTask(Activity tasks, long day) throws Exception {
        tap(tasks, R.id.addTask);
        MaterialDatePicker<?> picker = null;
        // Takes the MaterialDatePicker among the task screen's fragments; if several match, the
        // last one in the list wins.
        for (Fragment f : ((AppCompatActivity) tasks).getSupportFragmentManager().getFragments()) {
            if (f instanceof MaterialDatePicker) picker = (MaterialDatePicker<?>) f;
        }
        // Reads the constraints the screen passed to the picker under that argument key and keeps
        // their validator in the static field.
        validator = ((CalendarConstraints) picker.getArguments().getParcelable("CALENDAR_CONSTRAINTS_KEY")).getDateValidator();
        // The private dateSelector field is reached by reflection and given the day directly,
        // taking the place of a tap on the calendar.
        Field selector = MaterialDatePicker.class.getDeclaredField("dateSelector");
        selector.setAccessible(true);
        ((DateSelector<Long>) selector.get(picker)).select(day);
        // Confirming through the dialog's own button runs the screen's positive-button handling,
        // after which open() returns the add-task screen.
        picker.getDialog().findViewById(com.google.android.material.R.id.confirm_button).performClick();
        settle();
        return open(tasks);
    }

    static void pickTime(int id, Activity on, int hour, int minute) {
        tap(on, id);
        // Tapping the time field is expected to leave a TimePickerDialog as the latest dialog;
        // updateTime followed by the positive button hands the hour and minute to the screen.
        TimePickerDialog picker = (TimePickerDialog) dialog();
        picker.updateTime(hour, minute);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
    }

    static TaskModel stored(String projectId, long day) {
        // Matches on the exact creation time, so a task added through newTask is found by the same
        // UTC midnight value given to the picker; returns null when no task has that value.
        for (TaskModel t : db().taskDao().getAllTask(projectId)) if (t.getCreatedon() == day) return t;
        return null;
    }

    @Test
    public void J14_addTwoTasksByNextAndBackDialog_thenEditOne() throws Exception {
        project("Dam", 0, 1000);
        TaskModel t5 = task("p-Dam", "t5", daysAgo(5).getTimeInMillis());
        // t5 starts 270 minutes before and ends 190 minutes after its creation time, a span of 460
        // minutes, so a later end-time edit can be checked against an unchanged start.
        t5.setStarttime(t5.getCreatedon() - 270 * 60000);
        t5.setEndtime(t5.getCreatedon() + 190 * 60000);
        db().taskDao().UpdateTaskField(t5);
        Activity tasks = tasksOf("Dam");
        RecyclerView list = tasks.findViewById(R.id.taskRecyclerview);

        long day3 = utcDay(daysAgo(3));
        Activity add = newTask(tasks, day3);
        // The picker refuses the day of the seeded task t5 and accepts the chosen day three days
        // back.
        assertFalse(validator.isValid(utcDay(daysAgo(5))));
        assertTrue(validator.isValid(day3));
        ((Spinner) add.findViewById(R.id.cloud)).setSelection(1);
        type(add, R.id.temperature, "21.5");
        type(add, R.id.note, "Formwork");
        pickTime(R.id.starttime, add, 8, 15);
        pickTime(R.id.endtime, add, 17, 45);
        // nextTask saves and leaves the add screen; the list then holds t5 plus the new task, 2
        // rows.
        tap(add, R.id.nextTask);
        back(add, tasks);
        assertEquals(2, list.getAdapter().getItemCount());
        TaskModel saved = stored("p-Dam", day3);
        assertEquals("Formwork", saved.getNote());
        assertEquals(21.5, saved.getTemperature(), 0);
        assertEquals(Cloudiness.Sunny.name(), saved.getCloudiness());
        Calendar start = Calendar.getInstance();
        start.setTimeInMillis(saved.getStarttime());
        // The stored start keeps the picked hour, 8, read in the local zone of
        // Calendar.getInstance().
        assertEquals(8, start.get(Calendar.HOUR_OF_DAY));

        long day2 = utcDay(daysAgo(2));
        add = newTask(tasks, day2);
        type(add, R.id.note, "Rebar");
        ((AppCompatActivity) add).getOnBackPressedDispatcher().onBackPressed();
        settle();
        tapInDialog(R.id.save);
        back(add, tasks);
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("Rebar", stored("p-Dam", day2).getNote());

        // Row 0 is the day-2 task, the newest; editing its note must not add a task, so the count
        // stays 3.
        row(list, 0).findViewById(R.id.llEditDelete).performClick();
        settle();
        menu(R.id.menu_edit);
        Activity edit = open(tasks);
        type(edit, R.id.note, "Rebar ties");
        tap(edit, R.id.nextTask);
        back(edit, tasks);
        assertEquals("Rebar ties", stored("p-Dam", day2).getNote());
        assertEquals(3, db().taskDao().getAllTask("p-Dam").size());

        // Row 2 is t5, the oldest. Moving its end to 20:20 keeps the stored start, and the span
        // becomes 12 h 50 min, that is 770 minutes.
        row(list, 2).findViewById(R.id.llEditDelete).performClick();
        settle();
        menu(R.id.menu_edit);
        edit = open(tasks);
        pickTime(R.id.endtime, edit, 20, 20);
        tap(edit, R.id.nextTask);
        back(edit, tasks);
        TaskModel times = stored("p-Dam", t5.getCreatedon());
        assertEquals(t5.getStarttime(), times.getStarttime());
        assertEquals((12 * 60 + 50) * 60000L, times.getEndtime() - times.getStarttime());
    }

    /** The only stored task of a project other than the given ones. */
    static String newTaskId(String projectId, String... old) {
        // Returns the first task of the project whose id is not in old. With no old ids it returns
        // the first task listed, which is the new one only when the project had no task before.
        for (TaskModel t : db().taskDao().getAllTask(projectId)) if (!java.util.Arrays.asList(old).contains(t.getTaskId())) return t.getTaskId();
        return null;
    }

    static Activity editFirstTask(Activity tasks) throws Exception {
        // Opens the edit/delete menu of row 0 and chooses edit; the returned activity is the edit
        // screen started from the task list.
        row(tasks.findViewById(R.id.taskRecyclerview), 0).findViewById(R.id.llEditDelete).performClick();
        settle();
        menu(R.id.menu_edit);
        return open(tasks);
    }

    /** Taps a row of a task section's list (workers or machines) and enters an amount in its dialog. */
    static void enterWork(Activity add, int list, int position, String amount) {
        // Taps the row's layout to open its amount dialog, writes the amount into the work field
        // and taps save; on refused input the dialog stays open, and J16 inspects it through
        // dialog().
        row(add.findViewById(list), position).findViewById(R.id.layout).performClick();
        settle();
        ((EditText) dialog().findViewById(R.id.work)).setText(amount);
        tapInDialog(R.id.save);
    }

    static void pickRows(Activity screen, int... positions) {
        for (int p : positions) {
            // Taps rows of the selection screen's list in the order given, settling after each
            // tap.
            row(screen.findViewById(R.id.recyclerview), p).performClick();
            settle();
        }
    }

    @Test
    public void J15_taskNotesWithPhotos_removedPhotoFileIsDeleted() throws Exception {
        project("Dam", 0, 1000);
        Activity tasks = tasksOf("Dam");
        Activity add = newTask(tasks, utcDay(daysAgo(3)));
        tap(add, R.id.taskDetail);
        Activity detail = open(add);
        // Saving a note with no text shows a toast and keeps the note screen open.
        tap(detail, R.id.save);
        assertEquals("Please Enter Task Detail Name", ShadowToast.getTextOfLatestToast());
        assertFalse(detail.isFinishing());

        type(detail, R.id.note, "Slab poured");
        // Adds two photos through the gallery option, one on each pass.
        for (int i = 0; i < 2; i++) {
            tap(detail, R.id.image);
            tapInDialog(R.id.openGallery);
            pickPhoto(detail);
        }
        RecyclerView photos = detail.findViewById(R.id.recyclerview);
        assertEquals(2, photos.getAdapter().getItemCount());
        // Snapshot of the image folder, taken after both photos were picked and before one is
        // removed from the list.
        String[] names = new File(AppConstant.getDatabaseDir(app())).list();
        // Removing row 0 before saving leaves one photo on the note.
        row(photos, 0).findViewById(R.id.removeProfile).performClick();
        settle();
        tap(detail, R.id.save);
        back(detail, add);
        tap(add, R.id.nextTask);
        back(add, tasks);

        List<TaskDetailModel> notes = db().taskDetailDao().getAllTaskDetail(newTaskId("p-Dam"));
        assertEquals(1, notes.size());
        assertEquals("Slab poured", notes.get(0).getNote());
        int kept = 0;
        // Each file in the snapshot must exist exactly when the stored note's image list names it.
        // The removed photo's file must be gone, and exactly one file is kept.
        for (String name : names) {
            if (notes.get(0).getImageList().contains(name)) {
                kept++;
                assertTrue(imageExists(name));
            } else {
                assertFalse(name, imageExists(name));
            }
        }
        assertEquals(1, kept);
    }

    @Test
    public void J14_backThenCancel_savesNothingAndDropsNewPhotos() throws Exception {
        project("Dam", 0, 1000);
        Activity tasks = tasksOf("Dam");
        Activity add = newTask(tasks, utcDay(daysAgo(3)));
        tap(add, R.id.taskDetail);
        Activity detail = open(add);
        type(detail, R.id.note, "Draft");
        tap(detail, R.id.image);
        tapInDialog(R.id.openGallery);
        pickPhoto(detail);
        tap(detail, R.id.save);
        back(detail, add);
        // After the note is saved on the still-unsaved task, its photo is the only file in the
        // image folder.
        assertEquals(1, new File(AppConstant.getDatabaseDir(app())).list().length);
        // Back then cancel on the add screen finishes it and leaves no image file and no Task or
        // TaskDetail row.
        tap(add, R.id.back);
        tapInDialog(R.id.cancle);
        assertTrue(add.isFinishing());
        assertEquals(0, new File(AppConstant.getDatabaseDir(app())).list().length);
        assertEquals(0, count("select count(*) from Task") + count("select count(*) from TaskDetail"));
    }

    @Test
    public void J16_workersOnNewTask_hoursFromTimesAndDialog() throws Exception {
        project("Dam", 0, 1000);
        Activity tasks = tasksOf("Dam");
        Activity add = newTask(tasks, utcDay(daysAgo(3)));
        // Times of 08:00 to 16:30 give 8.5 hours; worker row 0 is then given 7.5 by hand, while
        // row 1 keeps the hours derived from the times.
        pickTime(R.id.starttime, add, 8, 0);
        pickTime(R.id.endtime, add, 16, 30);
        tap(add, R.id.taskWorker);
        Activity workers = open(add);
        pickRows(workers, 0, 1);
        tap(workers, R.id.save);
        back(workers, add);
        RecyclerView list = add.findViewById(R.id.taskWorkerRecyclerview);
        assertEquals(2, list.getAdapter().getItemCount());
        enterWork(add, R.id.taskWorkerRecyclerview, 0, "7.5");
        tap(add, R.id.nextTask);
        back(add, tasks);

        String taskId = newTaskId("p-Dam");
        // Expects one worker row with 7.5 hours and one with 8.5.
        assertEquals(1, count("select count(*) from TaskWorker where taskId = ? and hours = 7.5", taskId));
        assertEquals(1, count("select count(*) from TaskWorker where taskId = ? and hours = 8.5", taskId));
    }

    @Test
    public void J16_hoursOfSavedTaskGoToItsWorkerRow_emptyHoursError_premiumPast10Workers_untickThenCancelKeepsRow() throws Exception {
        project("Dam", 0, 1000);
        task("p-Dam", "t1", daysAgo(1).getTimeInMillis());
        Activity tasks = tasksOf("Dam");
        Activity edit = editFirstTask(tasks);
        // On a task already stored, the amount entered in the dialog reaches the TaskWorker row at
        // once, before any save; the seeded machine row shows unit 2.
        enterWork(edit, R.id.taskWorkerRecyclerview, 0, "6");
        assertEquals(6.0, db().taskDao().getAllTaskWorker("t1").get(0).getTaskWorkerModel().getHours(), 0);
        assertEquals(2.0, db().taskDao().getAllTaskMachine("t1").get(0).getTaskMachineModel().getUnit(), 0);

        // An empty amount and one with a comma decimal are both refused with the field error, and
        // the stored hours stay at 6.
        enterWork(edit, R.id.taskWorkerRecyclerview, 0, "");
        assertEquals("Enter your work", ((EditText) dialog().findViewById(R.id.work)).getError().toString());
        enterWork(edit, R.id.taskWorkerRecyclerview, 0, "7,5");
        assertEquals("Enter your work", ((EditText) dialog().findViewById(R.id.work)).getError().toString());
        assertEquals(6.0, db().taskDao().getAllTaskWorker("t1").get(0).getTaskWorkerModel().getHours(), 0);

        // Tops the workers up to 10 so that create on the worker screen starts PremiumActivity.
        for (int i = db().workerDao().getAllWorker().size(); i < 10; i++) {
            db().workerDao().insertWorkerField(new WorkerModel("extra" + i, "Extra " + i, "", "", i));
        }
        tap(edit, R.id.taskWorker);
        Activity workers = open(edit);
        tap(workers, R.id.create);
        assertEquals(PremiumActivity.class.getName(), shadowOf(workers).getNextStartedActivity().getComponent().getClassName());

        // Unticking the worker, then back and cancel, leaves tw-t1 included with its 6 hours.
        row(edit.findViewById(R.id.taskWorkerRecyclerview), 0).findViewById(R.id.workerSelect).performClick();
        settle();
        tap(edit, R.id.back);
        tapInDialog(R.id.cancle);
        assertEquals(1, count("select count(*) from TaskWorker where taskWorkerId = ? and isInclude = 1 and hours = 6", "tw-t1"));
    }

    @Test
    public void J17_machinesOnTask_countUnitsAndRemoval_premiumPast10() throws Exception {
        project("Dam", 0, 1000);
        Activity tasks = tasksOf("Dam");
        Activity add = newTask(tasks, utcDay(daysAgo(3)));
        tap(add, R.id.taskMachine);
        Activity machines = open(add);
        pickRows(machines, 0, 1);
        tap(machines, R.id.save);
        back(machines, add);
        RecyclerView list = add.findViewById(R.id.taskMachineRecyclerview);
        assertEquals(2, list.getAdapter().getItemCount());
        // Tapping add on row 0 and remove on row 1 leaves one row in the list.
        row(list, 0).findViewById(R.id.add).performClick();
        row(list, 1).findViewById(R.id.remove).performClick();
        settle();
        assertEquals(1, list.getAdapter().getItemCount());
        enterWork(add, R.id.taskMachineRecyclerview, 0, "12");

        // Picking machine 0 again keeps a single row; the stored count of 3 after one add tap
        // shows the re-pick raised the count.
        tap(add, R.id.taskMachine);
        machines = open(add);
        pickRows(machines, 0);
        tap(machines, R.id.save);
        back(machines, add);
        assertEquals(1, list.getAdapter().getItemCount());
        tap(add, R.id.nextTask);
        back(add, tasks);

        // The stored machine keeps the unit of 12 entered in the dialog.
        List<CombineTaskMachineModel> stored = db().taskDao().getAllTaskMachine(newTaskId("p-Dam"));
        assertEquals(1, stored.size());
        assertEquals("Bulldozer", stored.get(0).getMachineName());
        assertEquals(3, stored.get(0).getTaskMachineModel().getCount());
        assertEquals(12.0, stored.get(0).getTaskMachineModel().getUnit(), 0);

        Activity edit = editFirstTask(tasks);
        // Adding the machines at positions 1 and 2 in two separate visits brings the task to 3
        // machine rows.
        for (int p : new int[]{1, 2}) {
            tap(edit, R.id.taskMachine);
            machines = open(edit);
            pickRows(machines, p);
            tap(machines, R.id.save);
            back(machines, edit);
        }
        tap(edit, R.id.nextTask);
        back(edit, tasks);
        assertEquals(3, db().taskDao().getAllTaskMachine(stored.get(0).getTaskMachineModel().getTaskId()).size());

        // With 10 machines stored, create on the machine screen starts PremiumActivity.
        for (int i = db().machineDao().getAllMachine().size(); i < 10; i++) {
            db().machineDao().insertMachineField(new MachineModel("extra" + i, "Extra " + i, "hours", i));
        }
        add = newTask(tasks, utcDay(daysAgo(2)));
        tap(add, R.id.taskMachine);
        machines = open(add);
        tap(machines, R.id.create);
        assertEquals(PremiumActivity.class.getName(), shadowOf(machines).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void J18_materialWithPhoto_emptyNameToast() throws Exception {
        project("Dam", 0, 1000);
        Activity tasks = tasksOf("Dam");
        Activity add = newTask(tasks, utcDay(daysAgo(3)));
        tap(add, R.id.taskMaterial);
        Activity material = open(add);
        // Saving with no name shows a toast.
        tap(material, R.id.save);
        assertEquals("Please Enter Task Material Name", ShadowToast.getTextOfLatestToast());

        type(material, R.id.materialName, "Cement");
        type(material, R.id.materialAmount, "40");
        type(material, R.id.materialUnitOfMeasurement, "bags");
        type(material, R.id.materialPrice, "7.25");
        tap(material, R.id.image);
        tapInDialog(R.id.openGallery);
        pickPhoto(material);
        tap(material, R.id.save);
        back(material, add);
        tap(add, R.id.taskMaterial);
        material = open(add);
        type(material, R.id.materialName, "Sand");
        // Sand is saved with only a name.
        tap(material, R.id.save);
        back(material, add);
        tap(add, R.id.nextTask);
        back(add, tasks);

        List<TaskMaterialModel> stored = db().taskMaterialDao().getAllTaskMaterial(newTaskId("p-Dam"));
        assertEquals(2, stored.size());
        // The two materials are matched by name, not by stored order.
        TaskMaterialModel cement = stored.get(0).getMaterialName().equals("Cement") ? stored.get(0) : stored.get(1);
        assertEquals(40, cement.getQty(), 0);
        assertEquals(7.25, cement.getPrice(), 0);
        assertEquals("bags", cement.getUnitOfMeasurement());
        // The image list is stored as JSON array text; stripping brackets and quotes from the
        // one-item list leaves the file name.
        String image = cement.getImageList().replaceAll("[\\[\\]\"]", "");
        assertTrue(image, image.endsWith(".jpg") && imageExists(image));
    }

    @Test
    public void J15_J18_removingAStoredPhotoThenBackKeepsTheStoredPhotos() throws Exception {
        project("Dam", 0, 1000);
        task("p-Dam", "t1", daysAgo(1).getTimeInMillis());
        // Seeds a note and a material of t1 with two photo names each, in the JSON array form the
        // screens store.
        db().taskDetailDao().UpdateTaskDetailField(new TaskDetailModel("d-t1", "t1", "Note t1", "[\"" + image("n1.jpg") + "\",\"" + image("n2.jpg") + "\"]"));
        TaskMaterialModel material = db().taskMaterialDao().getAllTaskMaterial("t1").get(0);
        material.setImageList("[\"" + image("m1.jpg") + "\",\"" + image("m2.jpg") + "\"]");
        db().taskMaterialDao().UpdateTaskMaterialField(material);
        Activity edit = editFirstTask(tasksOf("Dam"));
        // For the note and then the material: open the edit screen, remove the first photo and
        // leave with back, without saving.
        for (int list : new int[]{R.id.taskDetailRecyclerview, R.id.taskMaterialRecyclerview}) {
            row(edit.findViewById(list), 0).findViewById(R.id.llEditDelete).performClick();
            settle();
            menu(R.id.menu_edit);
            Activity photos = open(edit);
            row(photos.findViewById(R.id.recyclerview), 0).findViewById(R.id.removeProfile).performClick();
            settle();
            tap(photos, R.id.back);
        }
        // All four stored files must still exist after leaving without a save.
        for (String name : new String[]{"n1.jpg", "n2.jpg", "m1.jpg", "m2.jpg"}) assertTrue(name, imageExists(name));
    }

    @Test
    public void J19_viewEditAndDeleteTask_leavesNoRowOrImage() throws Exception {
        project("Dam", 0, 1000);
        task("p-Dam", "t1", daysAgo(1).getTimeInMillis());
        task("p-Dam", "t2", daysAgo(2).getTimeInMillis());
        Activity tasks = tasksOf("Dam");
        RecyclerView list = tasks.findViewById(R.id.taskRecyclerview);
        // Tapping row 0 opens t1's view screen, whose text lists its worker count, its note and
        // Crane t1.
        row(list, 0).performClick();
        settle();
        Activity view = open(tasks);
        String shown = AppDriver.screen(view);
        assertTrue(shown, shown.contains("[List of Workers (1)]") && shown.contains("[Note t1]") && shown.contains("[Crane t1]"));

        // Editing from the view screen returns to it, and the view then shows the new temperature
        // as 18.0 °C.
        tap(view, R.id.edit);
        Activity edit = open(view);
        type(edit, R.id.temperature, "18");
        tap(edit, R.id.nextTask);
        back(edit, view);
        assertTrue(AppDriver.screen(view), AppDriver.screen(view).contains("[18.0 °C]"));

        // Deleting t1 removes its rows from all five task tables and its note and material images,
        // while t2's rows and images stay.
        tap(view, R.id.delete);
        tapInDialog(R.id.cardDelete);
        back(view, tasks);
        assertEquals(1, list.getAdapter().getItemCount());
        for (String table : new String[]{"Task", "TaskDetail", "TaskWorker", "TaskMachine", "TaskMaterial"}) {
            assertEquals(table, 0, count("select count(*) from " + table + " where taskId = ?", "t1"));
            assertEquals(table, 1, count("select count(*) from " + table + " where taskId = ?", "t2"));
        }
        assertFalse(imageExists("d-t1.jpg") || imageExists("mat-t1.jpg"));
        assertTrue(imageExists("d-t2.jpg") && imageExists("mat-t2.jpg"));
    }
}
