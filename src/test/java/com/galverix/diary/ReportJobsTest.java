/*
 * Runs the report paths from the launcher to the HTML each preview loads. Each test seeds
 * projects, tasks, workers, machines, materials or payments straight into the database, then
 * starts the app with AppDriver.main. Screens are reached with open(from, action): it drains older
 * intents, runs the tap and builds the first started activity that names a component. html reads
 * the preview's page from the WebView's last loadDataWithBaseURL call, and assertHas checks that
 * the page holds each expected part. For share and download, fakePrinter replaces the WebView's
 * print adapter so the PDF files hold "%PDF". FakeMediaStore serves the Downloads insert and file
 * opens made from API 30 on.
 */
package com.galverix.diary;

import static com.galverix.diary.AppDriver.find;
import static com.galverix.diary.AppDriver.main;
import static com.galverix.diary.AppDriver.pickDate;
import static com.galverix.diary.AppDriver.settle;
import static com.galverix.diary.AppDriver.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.Environment;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewProvider;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.galverix.diary.database.AppDatabase;
import com.galverix.diary.model.MachineModel;
import com.galverix.diary.model.ProjectModel;
import com.galverix.diary.model.TaskDetailModel;
import com.galverix.diary.model.TaskMachineModel;
import com.galverix.diary.model.TaskMaterialModel;
import com.galverix.diary.model.TaskModel;
import com.galverix.diary.model.TaskWorkerModel;
import com.galverix.diary.model.TransactionModel;
import com.galverix.diary.model.WorkerModel;
import com.galverix.diary.view.ActivityPreview;
import com.galverix.diary.view.PremiumActivity;
import com.galverix.diary.view.TaskPreviewActivity;
import com.galverix.diary.view.TransactionPreviewActivity;
import com.galverix.diary.view.ViewTaskActivity;
import com.galverix.diary.view.WorkerPreviewActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Date;
import java.util.function.BooleanSupplier;

/** The report jobs J20, J24, J25 and J28, from the launcher to the HTML each preview loads. */
@RunWith(RobolectricTestRunner.class)
public class ReportJobsTest {

    /**
     * One day in milliseconds: 24 × 3600 × 1000 = 86 400 000; dates are set by subtracting whole
     * days from now.
     */
    static final long DAY = 24L * 3600 * 1000;
    /**
     * JUnit makes a new instance for each test method, so this is fetched again for every test.
     */
    final AppDatabase db = AppDatabase.getInstance(RuntimeEnvironment.getApplication());

    /** FileProvider keeps its roots statically: drop those of an earlier test's data folder. */
    @Before
    public void clearFileProviderRoots() {
        ((Map<?, ?>) ReflectionHelpers.getStaticField(FileProvider.class, "sCache")).clear();
    }

    /** Leaves no database and no FileProvider roots (both static) for the next test's data folder. */
    @After
    public void tearDown() {
        // The database is reset first, then the FileProvider roots are dropped.
        AppDriver.resetDatabase();
        clearFileProviderRoots();
    }

    @Test
    public void j20TaskReportFromProjectList() {
        long now = System.currentTimeMillis();
        project("r20", "Harbour Wall");
        // Two tasks, two days and one day back; a filter starting at today finds neither.
        task("r20-t1", "r20", now - 2 * DAY, "Sunny", "Crane arrived");
        task("r20-t2", "r20", now - DAY, "Rain", "Site closed at noon");
        db.workerDao().insertWorkerField(new WorkerModel("r20-w1", "Ana Stone", "", "", now));
        db.workerDao().insertWorkerField(new WorkerModel("r20-w2", "Bo Reed", "", "", now));
        db.taskWorkerDao().insertTaskWorkerField(new TaskWorkerModel("r20-tw1", "r20-t1", "r20-w1", 8, true));
        // The two worker links are 8 h and 6.5 h on the first task, so the report total is 14.5 h.
        db.taskWorkerDao().insertTaskWorkerField(new TaskWorkerModel("r20-tw2", "r20-t1", "r20-w2", 6.5, true));
        db.machineDao().insertMachineField(new MachineModel("r20-m1", "Excavator", "hours", now));
        db.taskMachineDao().insertTaskMachineField(new TaskMachineModel("r20-tm1", "r20-t2", "r20-m1", 4, 2));
        material("r20-mt1", "r20-t1", "Cement", "[\"cement.jpg\"]");
        material("r20-mt2", "r20-t2", "Sand", "[]");
        // Raw SQL sets the second material's unit to null, which material() never does; the quote
        // count at the end covers how that row renders.
        db.getOpenHelper().getWritableDatabase().execSQL("update TaskMaterial set unitOfMeasurement = null where materialId = 'r20-mt2'");
        db.taskDetailDao().insertTaskDetailField(new TaskDetailModel("r20-d1", "r20-t2", "Poured the slab", "[\"slab.jpg\"]"));

        Activity main = main();
        // clickRow scrolls the main lists until the project name shows and taps its nearest
        // clickable ancestor.
        Activity tasks = open(main, () -> clickRow(main.getWindow().getDecorView(), "Harbour Wall"));
        // Today's range holds no task: the toast, and no preview.
        drain(tasks);
        // The filter's default range holds neither seeded task, so saving shows "No Task Found",
        // and drain finding no screen proves no preview opened.
        tap(tasks, R.id.pdf);
        ShadowDialog.getLatestDialog().findViewById(R.id.save).performClick();
        // The toast is awaited through waitFor rather than read at once.
        waitFor(() -> "No Task Found".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("No Task Found", ShadowToast.getTextOfLatestToast());
        assertNull(drain(tasks));

        tap(tasks, R.id.pdf);
        Dialog filter = ShadowDialog.getLatestDialog();
        // A start three days back takes in both tasks. llincluded is tapped before saving, and the
        // image paths then appear in the page.
        pickDate(filter.findViewById(R.id.startDateLayout), now - 3 * DAY);
        filter.findViewById(R.id.llincluded).performClick();
        Activity preview = open(tasks, () -> filter.findViewById(R.id.save).performClick());
        assertEquals(TaskPreviewActivity.class, preview.getClass());
        // 14.5 h is 8.0 + 6.5 h; both task days, notes and weather words must be in the page.
        assertHas(html(preview), "Harbour Wall", day(now - 2 * DAY), day(now - DAY), "Ana Stone", "8.0 h", "Bo Reed", "6.5 h",
                "14.5 h", "Excavator (2)", "Cement", "Poured the slab", "Crane arrived", "Site closed at noon", "Sunny", "Rain",
                "/cement.jpg>", "/slab.jpg>");
        // Every attribute's quote is closed, so no cell (Sand's price among them) is swallowed into a hidden one.
        assertEquals(0, html(preview).chars().filter(c -> c == '"').count() % 2);
    }

    @Test
    public void j20OneTaskFromViewTaskWithoutImagesAndColourChips() {
        // The preview opens without the llincluded tap, so the grout image must not appear.
        Activity preview = viewTaskPreview("r20v");
        String html = html(preview);
        assertHas(html, "Quay Steps", "Grouting", "#386e90", "#A0BBCC");
        assertFalse(html.contains("grout.jpg"));

        RecyclerView chips = preview.findViewById(R.id.rvColor);
        // Chip 1 switches the page to a second colour pair, and the page is reloaded with it.
        chip(chips, 1).performClick();
        settle();
        assertHas(html(preview), "#635666", "#B5A8B8");
        // Position 5 is the first premium colour; the billing stand-in answers unpaid.
        Activity premium = open(preview, () -> chip(chips, 5).performClick());
        // After the premium screen opens, the page keeps the colour chosen before.
        assertEquals(PremiumActivity.class, premium.getClass());
        assertHas(html(preview), "#635666");
    }

    @Test
    public void j24WorkerAttendanceReport() throws Exception {
        long now = System.currentTimeMillis();
        project("r24a", "North Pier");
        project("r24b", "South Pier");
        // One worker has 7 h and 9.5 h on two projects, five and four days back; the other worker
        // has no task links.
        task("r24-t1", "r24a", now - 5 * DAY, "Sunny", "");
        task("r24-t2", "r24b", now - 4 * DAY, "Fog", "");
        db.workerDao().insertWorkerField(new WorkerModel("r24-w1", "Cara Vale", "", "", now));
        db.workerDao().insertWorkerField(new WorkerModel("r24-w2", "Dan Idle", "", "", now));
        db.taskWorkerDao().insertTaskWorkerField(new TaskWorkerModel("r24-tw1", "r24-t1", "r24-w1", 7, true));
        db.taskWorkerDao().insertTaskWorkerField(new TaskWorkerModel("r24-tw2", "r24-t2", "r24-w1", 9.5, true));

        Activity main = main();
        Activity workers = open(main, () -> tap(main, R.id.worker));
        Activity idle = open(workers, () -> clickRow(workers.getWindow().getDecorView(), "Dan Idle"));
        // The list adapter is set only after loading, so the test waits for it before tapping
        // btnPdf.
        waitFor(() -> ((RecyclerView) idle.findViewById(R.id.rvWorkerList)).getAdapter() != null);
        drain(idle);
        tap(idle, R.id.btnPdf);
        // A worker with no hours gives "No Data Found", and no preview starts.
        assertEquals("No Data Found", ShadowToast.getTextOfLatestToast());
        assertNull(drain(idle));

        Activity detail = open(workers, () -> clickRow(workers.getWindow().getDecorView(), "Cara Vale"));
        waitFor(() -> ((RecyclerView) detail.findViewById(R.id.rvWorkerList)).getAdapter() != null);
        Activity preview = open(detail, () -> tap(detail, R.id.btnPdf));
        assertEquals(ActivityPreview.class, preview.getClass());
        // The range runs from the first to the last task day, and 16.5 h is 7.0 + 9.5 h.
        assertHas(html(preview), "Attendance of Worker", "Cara Vale From " + day(now - 5 * DAY) + " To " + day(now - 4 * DAY),
                "North Pier", "7.0 h", "South Pier", "9.5 h", "16.5 h");
        assertShares(preview);
    }

    @Test
    public void j24MachineUsageWithDateFilter() {
        long now = System.currentTimeMillis();
        project("r24m", "East Dock");
        // The machine logs 11 h thirty days back, then 3 h and 2.5 h six and five days back.
        task("r24m-t1", "r24m", now - 30 * DAY, "Sunny", "");
        task("r24m-t2", "r24m", now - 6 * DAY, "Sunny", "");
        task("r24m-t3", "r24m", now - 5 * DAY, "Sunny", "");
        db.machineDao().insertMachineField(new MachineModel("r24m-m1", "Loader", "hours", now));
        db.taskMachineDao().insertTaskMachineField(new TaskMachineModel("r24m-tm1", "r24m-t1", "r24m-m1", 11, 1));
        db.taskMachineDao().insertTaskMachineField(new TaskMachineModel("r24m-tm2", "r24m-t2", "r24m-m1", 3, 1));
        db.taskMachineDao().insertTaskMachineField(new TaskMachineModel("r24m-tm3", "r24m-t3", "r24m-m1", 2.5, 1));

        Activity main = main();
        Activity machines = open(main, () -> tap(main, R.id.machine));
        Activity detail = open(machines, () -> clickRow(machines.getWindow().getDecorView(), "Loader"));
        waitFor(() -> ((RecyclerView) detail.findViewById(R.id.rvWorkerList)).getAdapter() != null);
        tap(detail, R.id.filter);
        Dialog filter = ShadowDialog.getLatestDialog();
        // Only the start is set, seven days back; the header's end shows today.
        pickDate(filter.findViewById(R.id.startDateLayout), now - 7 * DAY);
        filter.findViewById(R.id.save).performClick();
        settle();
        Activity preview = open(detail, () -> tap(detail, R.id.btnPdf));
        String html = html(preview);
        // 5.5 h is 3.0 + 2.5 h, and the 11 h from thirty days back is left out.
        assertHas(html, "Usage of Machine", "Loader From " + day(now - 7 * DAY) + " To " + day(now), "3.0 h", "2.5 h", "5.5 h");
        assertFalse(html.contains("11.0 h"));
    }

    @Test
    public void j25WorkerHoursAcrossProjects() throws Exception {
        long now = System.currentTimeMillis();
        project("r25a", "Canal Lock");
        project("r25b", "Canal Bridge");
        project("r25c", "Not Chosen");
        task("r25-t1", "r25a", now - 9 * DAY, "Sunny", "");
        task("r25-t2", "r25b", now - 8 * DAY, "Sunny", "");
        // One minute after the second task, on the third project, which is not chosen.
        task("r25-t3", "r25c", now - 8 * DAY + 60000, "Sunny", "");
        db.workerDao().insertWorkerField(new WorkerModel("r25-w1", "Eve Marsh", "", "", now));
        db.workerDao().insertWorkerField(new WorkerModel("r25-w2", "Finn Oak", "", "", now));
        db.taskWorkerDao().insertTaskWorkerField(new TaskWorkerModel("r25-tw1", "r25-t1", "r25-w1", 6, true));
        db.taskWorkerDao().insertTaskWorkerField(new TaskWorkerModel("r25-tw2", "r25-t1", "r25-w2", 4, true));
        db.taskWorkerDao().insertTaskWorkerField(new TaskWorkerModel("r25-tw3", "r25-t2", "r25-w1", 7.5, true));
        // The 20 h link belongs to the unchosen project and must not reach the page.
        db.taskWorkerDao().insertTaskWorkerField(new TaskWorkerModel("r25-tw4", "r25-t3", "r25-w2", 20, true));
        task("r25-t4", "r25b", now - 9 * DAY, "Sunny", "");
        // A fourth task on the second project, nine days back, gives the second worker 3.25 h on
        // the same day as his 4 h.
        db.taskWorkerDao().insertTaskWorkerField(new TaskWorkerModel("r25-tw5", "r25-t4", "r25-w2", 3.25, true));

        Activity main = main();
        Activity workers = open(main, () -> tap(main, R.id.worker));
        tap(workers, R.id.pdf);
        Dialog projects = ShadowDialog.getLatestDialog();
        projects.findViewById(R.id.save).performClick();
        // Saving with no project chosen shows a toast and leaves the dialog open.
        assertEquals("Please Select Your Project", ShadowToast.getTextOfLatestToast());
        clickRow(projects.getWindow().getDecorView(), "Canal Lock");
        clickRow(projects.getWindow().getDecorView(), "Canal Bridge");
        // With two projects ticked, saving opens the date filter dialog.
        projects.findViewById(R.id.save).performClick();
        Dialog filter = ShadowDialog.getLatestDialog();
        pickDate(filter.findViewById(R.id.startDateLayout), now - 10 * DAY);
        Activity preview = open(workers, () -> filter.findViewById(R.id.save).performClick());
        assertEquals(WorkerPreviewActivity.class, preview.getClass());
        String html = html(preview);
        // Finn's 4.0 and 3.25 h on one day, on the two chosen projects, add up.
        assertHas(html, "Eve Marsh", "Finn Oak", day(now - 9 * DAY), day(now - 8 * DAY), "<td>6.0</td>", "<td>7.25</td>",
                "<td>7.5</td>", "13.5 hr</td>", "7.25 hr</td>");
        // Neither the unchosen project's 20 h nor a " , " join may appear.
        assertFalse(html.contains("20.0") || html.contains(" , "));
        // Each total stands under its worker's column.
        assertEquals(html.indexOf("Eve Marsh") < html.indexOf("Finn Oak"), html.indexOf("13.5 hr") < html.indexOf("7.25 hr"));
        assertShares(preview);
    }

    @Test
    public void j28PaymentReportWithTotals() throws Exception {
        long now = System.currentTimeMillis();
        // Three payments 400, 399 and 398 days back. Type 1 counts as received and type 2 as
        // given, as the totals show.
        payment("r28-1", now - 400 * DAY, 1200, 1, 1, "Advance from client");
        payment("r28-2", now - 399 * DAY, 450.5, 2, 2, "Sand delivery");
        payment("r28-3", now - 398 * DAY, 100, 2, 3, "");

        Activity main = main();
        Activity payments = open(main, () -> tap(main, R.id.transaction));
        tap(payments, R.id.pdf);
        Dialog empty = ShadowDialog.getLatestDialog();
        // A range from 700 days back to 700 days back holds no payment and gives the "No Task
        // Found" toast.
        pickDate(empty.findViewById(R.id.startDateLayout), now - 700 * DAY);
        pickDate(empty.findViewById(R.id.endDateLayout), now - 700 * DAY);
        empty.findViewById(R.id.save).performClick();
        waitFor(() -> "No Task Found".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("No Task Found", ShadowToast.getTextOfLatestToast());

        tap(payments, R.id.pdf);
        Dialog filter = ShadowDialog.getLatestDialog();
        // From 401 to 398 days back covers all three payments.
        pickDate(filter.findViewById(R.id.startDateLayout), now - 401 * DAY);
        pickDate(filter.findViewById(R.id.endDateLayout), now - 398 * DAY);
        Activity preview = open(payments, () -> filter.findViewById(R.id.save).performClick());
        assertEquals(TransactionPreviewActivity.class, preview.getClass());
        // Received 1200.00; given 450.50 + 100 = 550.50; balance 1200.00 - 550.50 = 649.50. The
        // row layout, newline and indent included, must match exactly.
        assertHas(html(preview), day(now - 401 * DAY) + " - " + day(now - 398 * DAY), "Payment In", "Payment Out", "Cash",
                "Bank Transfer", "Cheque", "Advance from client", "Sand delivery", "$ 1200.00", "$ 450.50",
                "TOTAL RECEIVED</td>\n            <td>$ 1200.00", "TOTAL GIVEN</td>\n            <td>$ 550.50",
                "BALANCE</td>\n            <td>$ 649.50", "TOTAL ENTRIES</td>\n            <td>3");
        assertShares(preview);
    }

    @Test
    public void pdfShareAndDownloadWriteThroughPdfPrint() throws Exception {
        // FakeMediaStore is registered under the "media" authority, so the app's Downloads insert
        // reaches it.
        Robolectric.setupContentProvider(FakeMediaStore.class, "media");
        // As on a device: the public Download folder lies under external storage.
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        Activity preview = viewTaskPreview("rpdf");
        assertShares(preview);
        // Sharing left a file in files/tempPDF whose name starts with the project name.
        assertTrue(new File(preview.getFilesDir(), "tempPDF").list()[0].startsWith("Quay Steps_"));

        // Download from API 30: a MediaStore Downloads entry, then the viewer.
        preview.findViewById(R.id.download).performClick();
        settle();
        assertEquals("PDF saved", ShadowToast.getTextOfLatestToast());
        // The first inserted row must be a PDF filed under Download/ConstructionDiary.
        ContentValues row = FakeMediaStore.rows.values().iterator().next();
        assertEquals("application/pdf", row.getAsString(MediaStore.MediaColumns.MIME_TYPE));
        assertEquals("Download/ConstructionDiary", row.getAsString(MediaStore.MediaColumns.RELATIVE_PATH));
        Intent view = shadowOf(preview).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // The viewer's URI maps to the file that FakeMediaStore opened for the app to write.
        assertEquals("%PDF", read(new FileInputStream(FakeMediaStore.file(view.getData()))));

        // Up to API 29: the storage permissions first, then a file in the public Download folder.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 29);
        // SDK_INT is set back in finally, so a failed check does not leave later tests at 29.
        try {
            preview.findViewById(R.id.download).performClick();
            // Below API 30 the download first asks for read and write storage; both are granted,
            // and the callback gets RC_WRITE with two 0 results, the value of PERMISSION_GRANTED.
            String[] asked = shadowOf(preview).getLastRequestedPermission().requestedPermissions;
            assertEquals(Arrays.asList(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE), Arrays.asList(asked));
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked);
            preview.onRequestPermissionsResult(TaskPreviewActivity.RC_WRITE, asked, new int[]{0, 0});
            settle();
            // Started intents are skipped until one has ACTION_VIEW; the loop throws
            // NullPointerException if none comes.
            do {
                view = shadowOf(preview).getNextStartedActivity();
            } while (!Intent.ACTION_VIEW.equals(view.getAction()));
            assertEquals("%PDF", read(preview.getContentResolver().openInputStream(view.getData())));
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 35);
        }
    }

    // ---- helpers ----

    /** WebView's print adapter makes no PDF under Robolectric: this one writes "%PDF" for each job. */
    static void fakePrinter(WebView web) throws Exception {
        // The WebView's private mProvider is read by reflection and replaced by a Proxy. The Proxy
        // forwards every method to the old provider except createPrintDocumentAdapter, which
        // returns the adapter below.
        Field field = WebView.class.getDeclaredField("mProvider");
        field.setAccessible(true);
        Object real = field.get(web);
        PrintDocumentAdapter adapter = new PrintDocumentAdapter() {
            @Override
            public void onLayout(PrintAttributes old, PrintAttributes now, CancellationSignal signal, LayoutResultCallback callback, Bundle extras) {
                // Layout reports one document named "report", with its content marked as changed.
                callback.onLayoutFinished(new PrintDocumentInfo.Builder("report").build(), true);
            }

            @Override
            public void onWrite(PageRange[] pages, ParcelFileDescriptor out, CancellationSignal signal, WriteResultCallback callback) {
                try (FileOutputStream stream = new FileOutputStream(out.getFileDescriptor())) {
                    // Every write job puts exactly the four bytes "%PDF" into the output, which
                    // assertShares and the download check read back.
                    stream.write("%PDF".getBytes());
                } catch (IOException e) {
                    throw new IllegalStateException(e);
                }
                // Reports the requested pages as written, so the caller's job finishes.
                callback.onWriteFinished(pages);
            }
        };
        field.set(web, Proxy.newProxyInstance(WebViewProvider.class.getClassLoader(), new Class<?>[]{WebViewProvider.class},
                (proxy, method, args) -> method.getName().equals("createPrintDocumentAdapter") ? adapter : method.invoke(real, args)));
    }

    /** MediaStore's Downloads table, each row a file. */
    public static class FakeMediaStore extends ContentProvider {
        /**
         * Static and never cleared, so rows stay across tests in one JVM; the test reads the first
         * row inserted.
         */
        static final Map<Uri, ContentValues> rows = new LinkedHashMap<>();

        static File file(Uri uri) {
            // The row URI's last segment plus ".pdf" in the files folder: ".../1" maps to "1.pdf".
            return new File(RuntimeEnvironment.getApplication().getFilesDir(), uri.getLastPathSegment() + ".pdf");
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Row ids count up from 1, so the first insert returns the table URI with "/1"
            // appended.
            Uri row = Uri.withAppendedPath(uri, String.valueOf(rows.size() + 1));
            rows.put(row, values);
            return row;
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            // The mode string is parsed as the caller gives it; "w" creates and truncates the
            // mapped file.
            return ParcelFileDescriptor.open(file(uri), ParcelFileDescriptor.parseMode(mode));
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] p, String s, String[] a, String o) {
            // No queries are answered: query returns null, and getType, delete and update return
            // null or 0.
            return null;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public int delete(Uri uri, String s, String[] a) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues v, String s, String[] a) {
            return 0;
        }
    }

    /** Share writes the page to the temp PDF folder and hands it on through the FileProvider. */
    static void assertShares(Activity preview) throws Exception {
        // The print adapter is swapped before sharing, so the shared file holds "%PDF".
        fakePrinter(find(preview.getWindow().getDecorView(), WebView.class, null));
        drain(preview);
        preview.findViewById(R.id.share).performClick();
        settle();
        // Share starts a chooser; the send intent is inside it under EXTRA_INTENT.
        Intent send = shadowOf(preview).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        Uri shared = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The URI must use the app's FileProvider authority and its temp_pdf root.
        assertTrue(shared.toString(), shared.toString().startsWith("content://com.galverix.diary.provider/temp_pdf/"));
        // The file is read back through the content resolver, as a receiving app would read it.
        assertEquals("%PDF", read(preview.getContentResolver().openInputStream(shared)));
    }

    static String read(InputStream in) throws IOException {
        try (InputStream stream = in) {
            // Reads the whole stream, then closes it through try-with-resources.
            return new String(stream.readAllBytes());
        }
    }

    /** Opens ViewTaskActivity as TaskActivity does and exports its one task, images left out. */
    Activity viewTaskPreview(String id) {
        long now = System.currentTimeMillis();
        ProjectModel p = project(id, "Quay Steps");
        TaskModel t = task(id + "-t", id, now, "Cloudy", "Grouting");
        material(id + "-m", id + "-t", "Grout", "[\"grout.jpg\"]");
        // main() starts the app before ViewTaskActivity is built straight from an unparcelled
        // intent with the task, the project and isForView.
        main();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ViewTaskActivity.class)
                .putExtra("taskModel", t).putExtra("projectModel", p).putExtra("isForView", true);
        Activity view = Robolectric.buildActivity(ViewTaskActivity.class, intent).setup().get();
        tap(view, R.id.pdf);
        // The pdf tap opens a dialog, and its save button starts the preview.
        return open(view, () -> ShadowDialog.getLatestDialog().findViewById(R.id.save).performClick());
    }

    ProjectModel project(String id, String name) {
        // Unlike ProjectSteps.project, this sets no status or city; the id is used as given.
        ProjectModel p = new ProjectModel();
        p.setProjectId(id);
        p.setProjectName(name);
        p.setCreatedOn(System.currentTimeMillis());
        db.projectDao().insertProjectField(p);
        return p;
    }

    TaskModel task(String id, String projectId, long on, String weather, String note) {
        TaskModel t = new TaskModel();
        t.setTaskId(id);
        t.setProjectId(projectId);
        t.setCreatedon(on);
        // Each task runs one hour from its creation time at 18 degrees; weather goes in as
        // cloudiness.
        t.setStarttime(on);
        t.setEndtime(on + 3600000);
        t.setTemperature(18);
        t.setCloudiness(weather);
        t.setNote(note);
        db.taskDao().insertTaskField(t);
        return t;
    }

    void material(String id, String taskId, String name, String images) {
        TaskMaterialModel m = new TaskMaterialModel();
        m.setMaterialId(id);
        m.setTaskId(taskId);
        m.setMaterialName(name);
        // Every material is 12 bags at a price of 300.
        m.setQty(12);
        m.setUnitOfMeasurement("bags");
        m.setPrice(300);
        m.setImageList(images);
        db.taskMaterialDao().insertTaskMaterialField(m);
    }

    void payment(String id, long on, double amount, int type, int method, String note) {
        TransactionModel t = new TransactionModel();
        t.setTransactionId(id);
        // Date and time are both the same instant, and the image list is an empty JSON array.
        t.setDate(on);
        t.setTime(on);
        t.setAmount(amount);
        t.setTransactionType(type);
        t.setPaymentType(method);
        t.setNote(note);
        t.setImageList("[]");
        db.transactionDao().insertTransactionField(t);
    }

    static String day(long when) {
        // Uses the default time zone and the dd-MM-yyyy pattern, which the report's date text must
        // match.
        return new SimpleDateFormat("dd-MM-yyyy").format(new Date(when));
    }

    static void assertHas(String html, String... parts) {
        for (String part : parts) {
            assertTrue(part + " in " + html, html.contains(part));
        }
    }

    static View chip(RecyclerView chips, int position) {
        // Scrolls first, so chips beyond the visible ones get a view holder, then waits for it to
        // bind.
        chips.scrollToPosition(position);
        waitFor(() -> chips.findViewHolderForAdapterPosition(position) != null);
        return chips.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.cardColor);
    }

    static void tap(Activity on, int id) {
        // Waits until the view has a click listener, since a screen may attach it only after
        // loading.
        waitFor(() -> on.findViewById(id).hasOnClickListeners());
        on.findViewById(id).performClick();
        settle();
    }

    /** Runs the action and opens the screen it started (other intents, e.g. permission requests, are skipped). */
    static Activity open(Activity from, Runnable action) {
        // Older intents are drained first, so a start made before the action is never taken as its
        // result.
        drain(from);
        action.run();
        Intent[] next = new Intent[1];
        waitFor(() -> {
            Intent i = shadowOf(from).getNextStartedActivity();
            // Intents without a component, such as permission requests, are skipped, and polling
            // goes on until one names a screen.
            if (i != null && i.getComponent() != null) {
                next[0] = i;
            }
            return next[0] != null;
        });
        assertNotNull("no screen opened", next[0]);
        try {
            // Unlike ProjectSteps.open, the intent is used as started, without parcelling.
            Activity a = Robolectric.buildActivity(Class.forName(next[0].getComponent().getClassName()).asSubclass(Activity.class), next[0]).setup().get();
            settle();
            return a;
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Forgets the intents started so far; returns the first with a component, if any. */
    static Intent drain(Activity from) {
        Intent found = null;
        // Takes every started intent until none is left, so later calls see only new starts.
        for (Intent i; (i = shadowOf(from).getNextStartedActivity()) != null; ) {
            if (found == null && i.getComponent() != null) {
                found = i;
            }
        }
        return found;
    }

    /** Taps the list row that shows the text. */
    static void clickRow(View root, String text) {
        // Waits until scrolling through the lists under root shows the text.
        waitFor(() -> scrollTo(root, root, text) != null);
        View v = find(root, TextView.class, text);
        if (v == null) {
            throw new AssertionError(text + " not in" + AppDriver.texts(root, new StringBuilder()));
        }
        // Walks up the parents from the text view to the first one with a click listener, usually
        // the row.
        while (!v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        v.performClick();
        settle();
    }

    /** Scrolls the lists under view until one shows the text. */
    static View scrollTo(View root, View view, String text) {
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() != null) {
            RecyclerView list = (RecyclerView) view;
            // Scrolls a list one position at a time and idles the looper after each, stopping as
            // soon as the text is found anywhere under root.
            for (int i = 0; i < list.getAdapter().getItemCount() && find(root, TextView.class, text) == null; i++) {
                list.scrollToPosition(i);
                shadowOf(Looper.getMainLooper()).idle();
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                // Other view groups are searched child by child, so nested lists are scrolled too.
                scrollTo(root, ((ViewGroup) view).getChildAt(i), text);
            }
        }
        return find(root, TextView.class, text);
    }

    static String html(Activity preview) {
        WebView web = find(preview.getWindow().getDecorView(), WebView.class, null);
        // Waits until the WebView has been given data, then returns the last HTML loaded.
        waitFor(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        return shadowOf(web).getLastLoadDataWithBaseURL().data;
    }
}
