/*
 * Robolectric tests of the payment list and edit screens. They cover recording money in and out
 * with photos, editing and deleting payments, searching and filtering by date, and viewing,
 * sharing and deleting an attached photo. pay() fills a whole new-payment form, and addPhoto()
 * runs the gallery and crop round trip for one photo. rows() and notes() read back what the list
 * adapter shows. Several helpers keep and restore the shared request field around saves, because
 * addPhoto clears it.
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
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.galverix.diary.adapter.TransactionAdapter;
import com.galverix.diary.view.ViewImageActivity;
import com.google.gson.Gson;

import com.galverix.diary.database.AppDatabase;
import com.galverix.diary.model.TransactionModel;
import com.galverix.diary.utils.AppConstant;
import com.galverix.diary.view.TransactionActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Payments and their photos (J26, J27, J29). */
@RunWith(RobolectricTestRunner.class)
public class TransactionJobsTest {
    /**
     * One day in milliseconds, 86,400,000, used to place dates a whole number of days before now.
     */
    static final long DAY = 24L * 3600 * 1000;

    @Before
    @After
    public void freshDatabase() throws Exception {
        // Carries both annotations, so each test starts and ends with a reset database.
        resetDatabase();
    }

    static AppDatabase db() {
        // The app's database instance for the Robolectric application.
        return AppDatabase.getInstance(RuntimeEnvironment.getApplication());
    }

    /** Picks a photo from the gallery; the uCrop replacement copies it and the screen stores it. */
    static void addPhoto(Activity edit) throws Exception {
        // Source image in the cache folder; nanoTime keeps the names apart when one payment takes
        // several photos.
        File picked = new File(edit.getCacheDir(), "picked" + System.nanoTime() + ".png");
        try (FileOutputStream out = new FileOutputStream(picked)) {
            // An 8 by 8 ARGB PNG gives a non-empty file for the length checks in j26 and j29.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        RecyclerView strip = edit.findViewById(R.id.rvTransaction);
        // Item count before the pick, so the wait below can tell when the new photo arrives.
        int before = strip.getAdapter().getItemCount();
        edit.findViewById(R.id.image).performClick();
        settle();
        ShadowDialog.getLatestDialog().findViewById(R.id.openGallery).performClick();
        settle();
        // The gallery request is taken from the for-result queue and answered with the picked
        // file's URI as the result data.
        Intent gallery = shadowOf(edit).getNextStartedActivityForResult().intent;
        // Drops the same gallery intent from the plain started-activity queue, so the next one
        // read from it is the crop screen.
        shadowOf(edit).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.getAction());
        shadowOf(edit).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        settle();
        // request is cleared here, so callers that need it after a photo step keep their own copy.
        request = null;
        Activity crop = started(edit);
        // Returning from the crop screen to the edit screen hands back the copied photo.
        back(edit, crop);
        // The strip is polled up to 100 times with 20 ms sleeps, about 2 seconds, before the count
        // check fails.
        for (int i = 0; i < 100 && strip.getAdapter().getItemCount() == before; i++) {
            Thread.sleep(20);
            settle();
        }
        assertEquals(before + 1, strip.getAdapter().getItemCount());
    }

    static Activity pay(Activity list, int layout, String amount, String note, int type, int daysAgo, int photos) throws Exception {
        list.findViewById(R.id.add_fab).performClick();
        Activity edit = open(list, layout);
        // Keeps request as it stood right after the edit screen opened; it is put back after the
        // save click, since the photo steps clear it.
        Intent req = request;
        type(edit, R.id.amount, amount);
        type(edit, R.id.note, note);
        edit.findViewById(type).performClick();
        // daysAgo * DAY multiplies an int by a long, so the product is computed as a long.
        pickDate(edit.findViewById(R.id.date), System.currentTimeMillis() - daysAgo * DAY);
        edit.findViewById(R.id.time).performClick();
        TimePickerDialog t = (TimePickerDialog) ShadowDialog.getLatestDialog();
        t.updateTime(9, 30);
        t.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        for (int i = 0; i < photos; i++) addPhoto(edit);
        edit.findViewById(R.id.saveTransaction).performClick();
        request = req;
        back(list, edit);
        return edit;
    }

    @Test
    public void j26_recordPaymentsInAndOutWithPhotosThenEditAndDelete() throws Exception {
        Activity list = open(main(), R.id.transaction);
        assertEquals(TransactionActivity.class, list.getClass());
        list.findViewById(R.id.add_fab).performClick();
        Activity edit = open(list, R.id.paymentInLayout);
        type(edit, R.id.amount, "250");
        // Clearing the typed amount leaves it empty; saving then shows a toast and keeps the
        // screen open.
        type(edit, R.id.amount, "");
        edit.findViewById(R.id.saveTransaction).performClick();
        assertEquals("Please Enter Your Amount", ShadowToast.getTextOfLatestToast());
        assertFalse(edit.isFinishing());

        pay(list, R.id.paymentInLayout, "250", "Cement bags", R.id.cash, 3, 2);
        pay(list, R.id.paymentOutLayout, "90.5", "Crane hire", R.id.bankTransfer, 1, 0);
        pay(list, R.id.paymentInLayout, "40", "Deposit", R.id.cheque, 2, 0);
        // Rows run newest first, at 1, 2 and 3 days back; only Cement bags has photos, shown as
        // 2Attachment.
        assertEquals(List.of("Crane hire 90.5 out Bank Transfer", "Deposit 40.0 in Cheque", "Cement bags 250.0 in Cash 2Attachment"), rows(list));
        // The Crane hire row, one day back, shows its date and the fixed 09:30 AM.
        assertTrue(screen(list).contains("[" + AppConstant.getDateFormate(list, System.currentTimeMillis() - DAY) + "] [09:30 AM]"));
        // Index 2 is taken to be Cement bags, in the same newest-first order as the screen.
        TransactionModel cement = db().transactionDao().getAllTransaction().get(2);
        assertTrue(cement.isAttachmentExist());
        File photo = new File(AppConstant.getDatabaseDir(list), cement.jsonImageList.get(0));
        assertTrue(photo.length() > 0);

        edit = edit(list, "Deposit");
        type(edit, R.id.amount, "45");
        // Picking 3 days back and then today leaves the date at today; the date dialog's maximum
        // of at least now minus a minute allows today.
        pickDate(edit.findViewById(R.id.date), System.currentTimeMillis() - 3 * DAY);
        pickDate(edit.findViewById(R.id.date), System.currentTimeMillis());
        assertTrue(((DatePickerDialog) ShadowDialog.getLatestDialog()).getDatePicker().getMaxDate() >= System.currentTimeMillis() - 60000);
        save(list, edit);
        // Now dated today, Deposit moves to the top with its new amount of 45.
        assertEquals(List.of("Deposit 45.0 in Cheque", "Crane hire 90.5 out Bank Transfer", "Cement bags 250.0 in Cash 2Attachment"), rows(list));
        assertEquals(45.0, db().transactionDao().getAllTransaction().get(0).amount, 0);

        // Deleting Cement bags shows a toast, leaves two rows and removes its first photo file.
        menuOn(list, "Cement bags", R.id.menu_delete);
        dialogTap(R.id.cardDelete);
        assertEquals("Delete Transaction Record...", ShadowToast.getTextOfLatestToast());
        assertEquals(List.of("Deposit 45.0 in Cheque", "Crane hire 90.5 out Bank Transfer"), rows(list));
        assertEquals(2, db().transactionDao().getAllTransaction().size());
        assertFalse(photo.exists());
    }

    static void save(Activity list, Activity edit) {
        // Saves and returns to the list with request as it was before the save click.
        Intent req = request;
        edit.findViewById(R.id.saveTransaction).performClick();
        request = req;
        back(list, edit);
    }

    static void menuOn(Activity list, String note, int item) {
        screen(list);
        RecyclerView rv = list.findViewById(R.id.rvTransaction);
        int at = -1;
        List<TransactionModel> shown = ((TransactionAdapter) rv.getAdapter()).getFilterTransaction();
        // Finds the note's position in the adapter's filtered list; with duplicates the last match
        // wins, and a missing note leaves at at -1, where no view holder exists.
        for (int i = 0; i < shown.size(); i++) if (note.equals(shown.get(i).note)) at = i;
        rv.findViewHolderForAdapterPosition(at).itemView.findViewById(R.id.llEditDelete).performClick();
        settle();
        menu(item);
    }

    static Activity edit(Activity list, String note) {
        // Chooses edit in the row's menu and returns the screen it started.
        menuOn(list, note, R.id.menu_edit);
        return started(list);
    }

    /** The rows the list shows: note, amount, in/out, payment type and attachments. */
    static List<String> rows(Activity list) {
        screen(list);
        RecyclerView rv = list.findViewById(R.id.rvTransaction);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            TransactionModel t = ((TransactionAdapter) rv.getAdapter()).getFilterTransaction().get(i);
            View v = rv.findViewHolderForAdapterPosition(i).itemView;
            String a = ((TextView) v.findViewById(R.id.txtAttachment)).getText().toString();
            // Builds the note, the amount, in for transactionType 1 and out otherwise, the shown
            // payment type, and the attachment text only when its layout is visible, e.g. "Cement
            // bags 250.0 in Cash 2Attachment".
            out.add(t.note + " " + t.amount + " " + (t.transactionType == 1 ? "in" : "out") + " "
                    + ((TextView) v.findViewById(R.id.txtpaymenttype)).getText()
                    + (v.findViewById(R.id.attechLayOut).getVisibility() == View.VISIBLE ? " " + a : ""));
        }
        return out;
    }

    @Test
    public void j27_searchAndFilterPaymentsByDate() {
        long now = System.currentTimeMillis();
        Activity main = main();
        // Four payments at 6, 4, 3 and 1 days back; 1 + i % 2 alternates the type as 1, 2, 1, 2,
        // and the amounts run from 10 to 13.
        String[] notes = {"Sand delivery", "Crane hire", "Deposit", "Crane fuel"};
        int[] daysAgo = {6, 4, 3, 1};
        for (int i = 0; i < notes.length; i++) {
            TransactionModel t = new TransactionModel();
            t.setTransactionId("tx" + i);
            t.setNote(notes[i]);
            t.setAmount(10 + i);
            t.setTransactionType(1 + i % 2);
            t.setDate(now - daysAgo[i] * DAY);
            db().transactionDao().insertTransactionField(t);
        }
        Activity list = open(main, R.id.transaction);
        assertEquals(List.of("Crane fuel", "Deposit", "Crane hire", "Sand delivery"), notes(list));

        list.findViewById(R.id.search).performClick();
        ((SearchView) list.findViewById(R.id.editsearch)).setQuery("CRANE", false);
        settle();
        assertEquals(List.of("Crane fuel", "Crane hire"), notes(list));
        list.findViewById(R.id.back).performClick();
        settle();
        assertEquals(4, notes(list).size());

        list.findViewById(R.id.filter).performClick();
        settle();
        Dialog filter = ShadowDialog.getLatestDialog();
        // The range from 4 to 3 days back keeps only Deposit and Crane hire.
        pickDate(filter.findViewById(R.id.startDateLayout), now - 4 * DAY);
        pickDate(filter.findViewById(R.id.endDateLayout), now - 3 * DAY);
        filter.findViewById(R.id.save).performClick();
        settle();
        assertEquals(List.of("Deposit", "Crane hire"), notes(list));
        // Tapping filter again while a range is set clears it, and all four rows return without a
        // dialog step.
        list.findViewById(R.id.filter).performClick();
        settle();
        assertEquals(List.of("Crane fuel", "Deposit", "Crane hire", "Sand delivery"), notes(list));
    }

    static List<String> notes(Activity list) {
        List<String> out = new ArrayList<>();
        for (TransactionModel t : ((TransactionAdapter) ((RecyclerView) list.findViewById(R.id.rvTransaction)).getAdapter()).getFilterTransaction()) out.add(t.note);
        return out;
    }

    @Test
    public void j29_viewShareAndDeleteAnAttachedPhoto() throws Exception {
        Activity list = open(main(), R.id.transaction);
        // Rebar gets 3 photos and Refund 1; Rebar, one day back, is listed first.
        pay(list, R.id.paymentOutLayout, "75", "Rebar", R.id.cash, 1, 3);
        pay(list, R.id.paymentInLayout, "30", "Refund", R.id.cash, 2, 1);
        Activity edit = edit(list, "Rebar");
        Intent editRequest = request;
        RecyclerView strip = edit.findViewById(R.id.rvTransaction);
        // Rebar's stored photo names, read from its image-list JSON in stored order.
        List<String> names = new ArrayList<>(new Gson().fromJson(db().transactionDao().getAllTransaction().get(0).imageList, List.class));
        screen(edit);
        // Opening strip item 1 shows the viewer at 2 of 3.
        Activity viewer = open(edit, strip.findViewHolderForAdapterPosition(1).itemView);
        assertEquals(ViewImageActivity.class, viewer.getClass());
        assertTrue(screen(viewer).contains("[(2/3)]"));

        // FileProvider keeps its roots in a static cache; a test before this one left its own app folder there.
        ((Map<?, ?>) ReflectionHelpers.getStaticField(FileProvider.class, "sCache")).clear();
        // The shared URI uses the app's FileProvider authority and reads back as many bytes as the
        // second photo file holds.
        viewer.findViewById(R.id.share).performClick();
        Intent share = shadowOf(viewer).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        Uri uri = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.galverix.diary.provider", uri.getAuthority());
        try (InputStream in = viewer.getContentResolver().openInputStream(uri)) {
            assertEquals(new File(AppConstant.getDatabaseDir(viewer), names.get(1)).length(), in.readAllBytes().length);
        }

        // Deleting the shown photo leaves 1 of 2; the share URI now ends with the first photo's
        // name, and a second delete leaves 1 of 1.
        viewer.findViewById(R.id.delete).performClick();
        settle();
        dialogTap(R.id.cardDelete);
        assertTrue(screen(viewer).contains("[(1/2)]"));
        viewer.findViewById(R.id.share).performClick();
        Uri left = shadowOf(viewer).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_STREAM);
        assertTrue(left.toString(), left.toString().endsWith("/" + names.get(0)));
        viewer.findViewById(R.id.delete).performClick();
        settle();
        dialogTap(R.id.cardDelete);
        assertTrue(screen(viewer).contains("[(1/1)]"));
        viewer.findViewById(R.id.back).performClick();
        back(edit, viewer);
        assertEquals(1, strip.getAdapter().getItemCount());
        // Restores request to the value taken when the edit screen opened, before saving.
        request = editRequest;
        save(list, edit);
        // After the save, the two deleted photo files are gone and the third stays, and each
        // payment shows one attachment.
        assertFalse(new File(AppConstant.getDatabaseDir(list), names.get(1)).exists());
        assertFalse(new File(AppConstant.getDatabaseDir(list), names.get(0)).exists());
        assertTrue(new File(AppConstant.getDatabaseDir(list), names.get(2)).exists());
        assertEquals(List.of("Rebar 75.0 out Cash 1Attachment", "Refund 30.0 in Cash 1Attachment"), rows(list));
    }

    @Test
    public void newPaymentIsDatedNowAndBackingOutOfAnEditKeepsItsStoredPhotos() throws Exception {
        Activity list = open(main(), R.id.transaction);
        pay(list, R.id.paymentInLayout, "60", "Tiles", R.id.cash, 2, 2);
        list.findViewById(R.id.add_fab).performClick();
        Activity edit = open(list, R.id.paymentOutLayout);
        Intent req = request;
        // A new payment screen shows today's date before any date is picked.
        assertTrue(screen(edit).contains("[" + AppConstant.getDateFormate(edit, System.currentTimeMillis()) + "]"));
        type(edit, R.id.amount, "15");
        type(edit, R.id.note, "Nails");
        request = req;
        save(list, edit);
        // Nails, dated today, is listed before Tiles from 2 days back.
        assertEquals(List.of("Nails", "Tiles"), notes(list));

        TransactionModel tiles = db().transactionDao().getAllTransaction().get(1);
        tiles.isAttachmentExist();
        edit = edit(list, "Tiles");
        File dir = new File(AppConstant.getDatabaseDir(list));
        // Listing the folder before and after addPhoto yields the name of the one new file.
        List<String> before = List.of(dir.list());
        addPhoto(edit);
        List<String> added = new ArrayList<>(List.of(dir.list()));
        added.removeAll(before);
        RecyclerView strip = edit.findViewById(R.id.rvTransaction);
        // Removes positions 0 and 1 in turn, re-reading the holders each time; after the first
        // removal the rows shift up, leaving 1 of the 3 photos.
        for (int row : new int[]{0, 1}) {
            screen(edit);
            strip.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.removeProfile).performClick();
            settle();
        }
        assertEquals(1, strip.getAdapter().getItemCount());
        // Back without saving keeps every stored Tiles photo file and deletes the file added
        // during this edit.
        edit.findViewById(R.id.back).performClick();
        settle();
        for (String name : tiles.jsonImageList) assertTrue(name, new File(AppConstant.getDatabaseDir(list), name).exists());
        assertFalse(new File(AppConstant.getDatabaseDir(list), added.get(0)).exists());
    }
}
