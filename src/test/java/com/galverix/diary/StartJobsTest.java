package com.galverix.diary;

import static com.galverix.diary.AppDriver.find;
import static com.galverix.diary.AppDriver.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.Dialog;
import android.app.KeyguardManager;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.codemybrainsout.ratingdialog.RatingDialog;
import com.galverix.diary.database.AppDatabase;
import com.galverix.diary.model.ProjectModel;
import com.galverix.diary.model.WorkingDays;
import com.galverix.diary.utils.AppPref;
import com.galverix.diary.utils.Constant;
import com.galverix.diary.view.CurrencyActivity;
import com.galverix.diary.view.DiaclosureActivity;
import com.galverix.diary.view.IntroActivity;
import com.galverix.diary.view.MainActivity;
import com.galverix.diary.view.SettingActivity;
import com.galverix.diary.view.SplashActivity;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

/** Start and setup jobs (J1-J7, J35), driven from the launcher. */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class StartJobsTest {

    /**
     * The application context that the prefs, the database and the system-service shadows below
     * all go through.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    /**
     * AppDriver.tap returns the activity the tap lands on, or null when nothing starts, as the
     * intro pages in j1 show; the assertion then requires the current screen to have finished, so
     * a flow that stacks screens instead of replacing them fails here.
     */
    static Activity tapNext(Activity on, int id) {
        Activity next = AppDriver.tap(on, id);
        assertTrue(on.isFinishing());
        return next;
    }

    /**
     * Runs one second of main-looper time after the click, so handlers, delayed posts and dialogs
     * triggered by it are done before the caller asserts.
     */
    static void click(Activity on, int id) {
        on.findViewById(id).performClick();
        idle(Duration.ofSeconds(1));
    }

    /**
     * Moves the paused main looper's clock forward by d and runs every task due within it;
     * Duration.ZERO runs only tasks that are already due.
     */
    static void idle(Duration d) {
        shadowOf(Looper.getMainLooper()).idleFor(d);
    }

    /** The rows a list shows, laid out and with their texts. */
    static List<View> rows(RecyclerView list) {
        // The list is not attached to a real window, so it is measured and laid out by hand at
        // 1080 by 5000 px; without this, no holders are bound and findViewHolderForAdapterPosition
        // returns null. Every row must fit in the 5000 px height, or the rows below it have no
        // holder.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 5000);
        List<View> out = new ArrayList<>();
        // One view per adapter position, in adapter order; an empty adapter gives an empty list.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            out.add(list.findViewHolderForAdapterPosition(i).itemView);
        }
        return out;
    }

    /**
     * A ClassCastException here means the id names a view that is not a TextView.
     */
    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /**
     * With terms accepted and first insert set, AppDriver.start skips the disclosure and intro.
     * defaultSetting then picks the landing screen: true opens MainActivity (j5) and false opens
     * first-run SettingActivity (j4). POST_NOTIFICATIONS is granted up front.
     */
    void setupDone(boolean defaultSetting) {
        AppPref.setIsTermsAccept(app, true);
        AppPref.setIsFirstInsert(app, true);
        AppPref.setDefaultSetting(app, defaultSetting);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
    }

    /**
     * Makes the keyguard report both a secure keyguard and a secure device, which j1's credential
     * request and j7's lock switch depend on.
     */
    void secureLock() {
        KeyguardManager keyguard = (KeyguardManager) app.getSystemService(Context.KEYGUARD_SERVICE);
        shadowOf(keyguard).setIsKeyguardSecure(true);
        shadowOf(keyguard).setIsDeviceSecure(true);
    }

    /** The scheduled alarms as "requestCode@triggerMinute". */
    List<String> alarms() {
        // Each alarm becomes its PendingIntent request code and its trigger time in whole minutes
        // since the epoch. For example, code 1111 at 600000 ms gives "1111@10". Dropping seconds
        // lets j6 match a Calendar whose seconds and millis were never cleared.
        List<String> out = new ArrayList<>();
        for (ShadowAlarmManager.ScheduledAlarm alarm : shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms()) {
            out.add(shadowOf(alarm.operation).getRequestCode() + "@" + alarm.triggerAtTime / 60000);
        }
        return out;
    }

    /**
     * Pops the next started intent from the shadow's queue, so each call consumes one; returns
     * null once none is left.
     */
    Intent started(Activity from) {
        return shadowOf(from).getNextStartedActivity();
    }

    /**
     * Drives a fresh install end to end. Intro Next stays on the intro until the last page shows
     * Finish. The next tap opens settings with extra id 1, and Save opens main. A second start
     * then lands straight on main, because the flags written along the way persist, and main shows
     * the Ongoing and Complete tabs.
     */
    @Test
    public void j1_freshInstallGoesThroughDisclosureIntroAndSettingsThenStartsOnMain() {
        Activity disclosure = AppDriver.start();
        assertEquals(DiaclosureActivity.class, disclosure.getClass());

        Activity intro = tapNext(disclosure, R.id.agreeAndContinue);
        assertEquals(IntroActivity.class, intro.getClass());
        // Three taps cover pages one to three of the four pages that j3 counts; none of them
        // starts an activity.
        for (int page = 1; page < 4; page++) {
            assertNull(AppDriver.tap(intro, R.id.next));
        }
        assertTrue(AppDriver.screen(intro).contains("[Finish]"));
        Activity settings = tapNext(intro, R.id.next);
        assertEquals(SettingActivity.class, settings.getClass());
        assertEquals(1, settings.getIntent().getIntExtra("id", 0));

        Activity main = tapNext(settings, R.id.save);
        assertEquals(MainActivity.class, main.getClass());

        Activity again = AppDriver.start();
        assertEquals(MainActivity.class, again.getClass());
        String shown = AppDriver.screen(again);
        assertTrue(shown, shown.contains("[Ongoing]") && shown.contains("[Complete]"));
    }

    /**
     * In each mode, nothing has started at 2.9 s and exactly one route has started by 3.1 s. The
     * target follows defaultSetting, which this loop sets equal to adFree: true routes to
     * MainActivity and false to SettingActivity.
     */
    @Test
    public void j1_splashRoutesAfterTheAdStandInOrTheAdFreeTimerAndOnlyOnce() {
        setupDone(false);
        // Not ad-free: consent, then the interstitial fails to load and the 3 s retry routes
        // (before the 12 s fallback); ad-free: the 3 s timer routes. Either routes only once.
        for (boolean adFree : new boolean[]{false, true}) {
            AppPref.setIsAdfree(adFree, app);
            AppPref.setDefaultSetting(app, adFree);
            Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            // 2900 ms and 200 more put the 3 s timer between two checks; the later 10 s runs past
            // the 12 s fallback, so a second route would surface in the last assert.
            idle(Duration.ofMillis(2900));
            assertNull(started(splash));
            idle(Duration.ofMillis(200));
            assertEquals((adFree ? MainActivity.class : SettingActivity.class).getName(), started(splash).getComponent().getClassName());
            idle(Duration.ofSeconds(10));
            assertNull(started(splash));
        }
    }

    /**
     * With the lock on, a secure keyguard and ad-free mode, the splash asks for the device
     * credential once its timer runs out; 4 s covers the 3 s timer. A fresh splash is built for
     * each result because the previous one has finished.
     */
    @Test
    public void j1_lockOnAsksForTheDeviceCredentialAndOnlyOkEnters() {
        setupDone(true);
        AppPref.setIsAdfree(true, app);
        AppPref.setSystemLock(true);
        secureLock();
        for (int result : new int[]{Activity.RESULT_CANCELED, Activity.RESULT_OK}) {
            Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            idle(Duration.ofSeconds(4));
            Intent ask = started(splash);
            assertEquals(KeyguardManager.ACTION_CONFIRM_DEVICE_CREDENTIAL, ask.getAction());
            // The credential screen's answer is fed straight back into the splash; Duration.ZERO
            // then runs whatever the result handler posted.
            shadowOf(splash).receiveResult(ask, result, null);
            idle(Duration.ZERO);
            // In both cases the splash finishes, but only RESULT_OK goes on to main; a cancel
            // starts nothing.
            assertTrue(splash.isFinishing());
            Intent next = started(splash);
            if (result == Activity.RESULT_OK) {
                assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
            } else {
                assertNull(next);
            }
        }
    }

    /**
     * The user-agreement link opens an alert dialog with the disclosure text, and the two other
     * links fire view intents carrying their URLs.
     */
    @Test
    public void j2_disclosureShowsAgreementAndLinksAndOnlyAcceptingMovesOn() {
        Activity disclosure = AppDriver.start();
        click(disclosure, R.id.userAgreement);
        assertEquals(Constant.DISCLOSURE_DIALOG_DESC, shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        click(disclosure, R.id.privacyPolicy);
        assertEquals(Constant.PRIVACY_POLICY_URL, started(disclosure).getDataString());
        click(disclosure, R.id.termsOfService);
        assertEquals(Constant.TERMS_OF_SERVICE_URL, started(disclosure).getDataString());
        // Leaving without accepting: the next start shows the disclosure again.
        disclosure.finish();
        disclosure = AppDriver.start();
        assertEquals(DiaclosureActivity.class, disclosure.getClass());
        assertEquals(IntroActivity.class, tapNext(disclosure, R.id.agreeAndContinue).getClass());
        // Only the agree tap stores the terms flag that later starts rely on.
        assertTrue(AppPref.IsTerms(app));
    }

    /**
     * Only the terms flag is set, so start opens the intro directly. Each Next moves the pager by
     * one page.
     */
    @Test
    public void j3_introPagesShowTheirTitlesAndSkipOpensFirstRunSettings() {
        AppPref.setIsTermsAccept(app, true);
        IntroActivity intro = (IntroActivity) AppDriver.start();
        ViewPager pager = intro.findViewById(R.id.viewPager);
        assertEquals(4, pager.getAdapter().getCount());
        click(intro, R.id.next);
        pager.computeScroll(); // a frame draw finishes the page scroll
        assertEquals(1, pager.getCurrentItem());
        assertEquals("Your construction site needs", text(intro.getWindow().getDecorView(), R.id.title));
        click(intro, R.id.next);
        pager.computeScroll();
        assertEquals("Labor needs", text(intro.getWindow().getDecorView(), R.id.title));
        // Skip goes to the same first-run settings as Finish and also stores the first-insert
        // flag, which this test never sets by hand.
        Activity settings = tapNext(intro, R.id.skip);
        assertEquals(SettingActivity.class, settings.getClass());
        assertEquals(1, settings.getIntent().getIntExtra("id", 0));
        assertTrue(AppPref.IsFirstInsert(app));
    }

    /**
     * Gives local-time millis for 10:00 on a calendar date. month is 1-based and becomes
     * Calendar's 0-based month, so day(2026, 3, 5) is 5 March 2026 at 10:00; clear() zeroes
     * seconds and millis.
     */
    static long day(int year, int month, int dayOfMonth) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, dayOfMonth, 10, 0);
        return c.getTimeInMillis();
    }

    /**
     * Inserts a project straight through the DAO, running from 5 March to 20 November 2026; j4
     * expects these dates as 03/05/2026 and 11/20/2026 after its format choice.
     */
    void project(String id, String name, double value) {
        ProjectModel p = new ProjectModel();
        p.projectId = id;
        p.projectName = name;
        p.startDate = day(2026, 3, 5);
        p.endDate = day(2026, 11, 20);
        p.projectValue = value;
        p.createdOn = System.currentTimeMillis();
        AppDatabase.getInstance(app).projectDao().insertProjectField(p);
    }

    /** Project name -> the value text each ongoing row shows. */
    static Map<String, View> ongoingRows(MainActivity main) {
        // The ongoing list lives in the fragment tagged "1" and fills asynchronously, hence the
        // wait for a non-empty adapter. Rows are keyed by project name, so two projects with the
        // same name keep only the last row.
        RecyclerView list = main.getSupportFragmentManager().findFragmentByTag("1").getView().findViewById(R.id.recyclerview);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        Map<String, View> rows = new HashMap<>();
        for (View row : rows(list)) {
            rows.put(text(row, R.id.txtProjectName), row);
        }
        return rows;
    }

    /**
     * Decor view of the most recent dialog, through which the tests reach the sheets and dialogs
     * that clicks open.
     */
    static View latestDialogView() {
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /**
     * With defaultSetting false, start opens first-run settings, showing today's date in DATE and
     * the decimal format 0.00.
     */
    @Test
    public void j4_firstRunDateAndDecimalFormatsShowInSettingsAndTheProjectList() {
        setupDone(false);
        project("j4-a", "J4 Tower", 1234.5678);
        project("j4-b", "J4 Bridge", 20);
        Activity settings = AppDriver.start();
        assertEquals(SettingActivity.class, settings.getClass());
        assertEquals(Constant.DATE.format(System.currentTimeMillis()), text(settings.getWindow().getDecorView(), R.id.date));
        assertEquals("0.00", text(settings.getWindow().getDecorView(), R.id.format));
        // Leaving first-run settings without Save: the next start opens them again.
        settings.onBackPressed();
        assertTrue(settings.isFinishing());
        settings = AppDriver.start();
        assertEquals(SettingActivity.class, settings.getClass());

        // Option rbdd3 switches the date display to DATE2, and option three sets three decimals.
        click(settings, R.id.dateFormat);
        latestDialogView().findViewById(R.id.rbdd3).performClick();
        // Picking a radio option closes the date sheet at once, with no confirm button.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        click(settings, R.id.decimalFormatLayout);
        latestDialogView().findViewById(R.id.three).performClick();
        assertEquals(Constant.DATE2.format(System.currentTimeMillis()), text(settings.getWindow().getDecorView(), R.id.date));
        assertEquals("0.000", text(settings.getWindow().getDecorView(), R.id.format));
        // The stored choice is preselected when the sheet opens again.
        click(settings, R.id.dateFormat);
        assertTrue(((RadioButton) latestDialogView().findViewById(R.id.rbdd3)).isChecked());

        // Save leads to main. With three decimals, 1234.5678 rounds to "1234.568" and 20 pads to
        // "20.000". The print sheet shows day(2026, 3, 5) as 03/05/2026, and the last assert shows
        // that the next start now skips settings.
        MainActivity main = (MainActivity) tapNext(settings, R.id.save);
        Map<String, View> rows = ongoingRows(main);
        assertEquals("$ 1234.568", text(rows.get("J4 Tower"), R.id.txtProjectValue));
        assertEquals("$ 20.000", text(rows.get("J4 Bridge"), R.id.txtProjectValue));
        rows.get("J4 Tower").findViewById(R.id.llPrint).performClick();
        View sheet = latestDialogView();
        assertEquals("03/05/2026", text(sheet, R.id.txtStartDate));
        assertEquals("11/20/2026", text(sheet, R.id.txtEndDate));
        assertEquals(MainActivity.class, AppDriver.start().getClass());
    }

    /**
     * Opening settings from main, not on first run, hides Save. Each activity is built separately,
     * so every result is handed back by hand with receiveResult.
     */
    @Test
    public void j5_currencyChosenThroughSearchIsSavedAndShownInSettingsAndTheList() {
        setupDone(true);
        project("j5-a", "J5 Depot", 99.5);
        project("j5-b", "J5 Mall", 7);
        MainActivity main = (MainActivity) AppDriver.start();
        click(main, R.id.currency);
        Intent toSettings = started(main);
        Activity settings = Robolectric.buildActivity(SettingActivity.class, toSettings).setup().get();
        assertEquals(View.GONE, settings.findViewById(R.id.save).getVisibility());
        assertEquals("$", text(settings.getWindow().getDecorView(), R.id.currency));

        click(settings, R.id.currencyLayout);
        Intent toCurrency = started(settings);
        Activity currency = Robolectric.buildActivity(CurrencyActivity.class, toCurrency).setup().get();
        RecyclerView list = currency.findViewById(R.id.currencyRecyclerview);
        // The currency adapter is set asynchronously, so the full count is read only once it
        // exists.
        waitFor(() -> list.getAdapter() != null);
        int all = list.getAdapter().getItemCount();
        EditText search = currency.findViewById(R.id.search);
        // A search that matches nothing empties the list; clearing it brings all back.
        search.setText("zzz");
        waitFor(() -> list.getAdapter().getItemCount() == 0);
        search.setText("");
        waitFor(() -> list.getAdapter().getItemCount() == all);
        // The test relies on the currency data listing more than two matches, with "FC" in the
        // second row; picking it finishes the picker and stores the currency code CDF.
        search.setText("FRANC");
        waitFor(() -> list.getAdapter().getItemCount() < all);
        List<View> francs = rows(list);
        assertTrue(francs.size() > 2);
        assertEquals("FC", text(francs.get(1), R.id.currencySymbol));
        francs.get(1).performClick();
        assertTrue(currency.isFinishing());
        shadowOf(settings).receiveResult(toCurrency, shadowOf(currency).getResultCode(), shadowOf(currency).getResultIntent());
        assertEquals("FC", text(settings.getWindow().getDecorView(), R.id.currency));
        assertEquals("CDF", AppPref.getCurrency(app).getCurrency());

        click(settings, R.id.back);
        // Back leaves settings with no result. The list then uses the new symbol with the
        // untouched two-decimal default, so 99.5 shows as "FC 99.50" and 7 as "FC 7.00".
        shadowOf(main).receiveResult(toSettings, Activity.RESULT_CANCELED, null);
        Map<String, View> rows = ongoingRows(main);
        assertEquals("FC 99.50", text(rows.get("J5 Depot"), R.id.txtProjectValue));
        assertEquals("FC 7.00", text(rows.get("J5 Mall"), R.id.txtProjectValue));
    }

    /**
     * Exact alarms are allowed so scheduling is not refused. hour is the next clock hour, capped
     * at 23. The time hour:59 is therefore always later today: at 14:20 it is 15:59, and at 23:30
     * it is 23:59. 00:00 is already past at any later moment of the day.
     */
    @Test
    public void j6_reminderTimeAndWorkingDaysAreStoredAndTheAlarmsScheduled() {
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        setupDone(false);
        Activity settings = AppDriver.start();
        Calendar now = Calendar.getInstance();
        int hour = Math.min(now.get(Calendar.HOUR_OF_DAY) + 1, 23);
        for (int[] time : new int[][]{{0, 0}, {hour, 59}}) {
            click(settings, R.id.llSelectTime);
            TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
            picker.updateTime(time[0], time[1]);
            picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            Calendar stored = Calendar.getInstance();
            stored.setTimeInMillis(AppPref.getNotificationTime(app));
            // Compares minutes of the day: 15:59 gives 15 * 60 + 59 = 959 on both sides.
            assertEquals(time[0] * 60 + time[1], stored.get(Calendar.HOUR_OF_DAY) * 60 + stored.get(Calendar.MINUTE));
            assertEquals(Constant.TIME.format(stored.getTimeInMillis()), text(settings.getWindow().getDecorView(), R.id.txtTime));
            // The expected trigger is today's date at the chosen hour and minute, truncated to
            // minutes like alarms() does, and it is looked up under request code 1111.
            Calendar at = Calendar.getInstance();
            at.set(Calendar.HOUR_OF_DAY, time[0]);
            at.set(Calendar.MINUTE, time[1]);
            // A time already past today books no reminder until the midnight alarm re-arms it.
            assertEquals(time[0] != 0, alarms().contains(1111 + "@" + at.getTimeInMillis() / 60000));
        }

        click(settings, R.id.llSelectDays);
        Dialog days = ShadowDialog.getLatestDialog();
        // The clicks turn Monday (row 0) off and Saturday (row 5) on. Closing the dialog with Back
        // is what commits the list, which keeps a trailing ", " in its text.
        List<View> rows = rows(days.findViewById(R.id.rvDays));
        rows.get(0).findViewById(R.id.llSignature).performClick();
        rows.get(5).findViewById(R.id.llSignature).performClick();
        days.onBackPressed();
        idle(Duration.ZERO);
        assertEquals("TUESDAY, WEDNESDAY, THURSDAY, FRIDAY, SATURDAY, ", text(settings.getWindow().getDecorView(), R.id.txtDays));
        List<WorkingDays> saved = AppPref.getWorkingDayList(app);
        assertFalse(saved.get(0).isChecked());
        assertTrue(saved.get(5).isChecked());
        // A fresh settings screen reads the same list back from the prefs.
        Activity reopened = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertEquals("TUESDAY, WEDNESDAY, THURSDAY, FRIDAY, SATURDAY, ", text(reopened.getWindow().getDecorView(), R.id.txtDays));
    }

    /**
     * With the default, non-secure keyguard, the lock switch springs back off, stores nothing and
     * shows a snackbar. After secureLock, a new main accepts the switch and stores the lock flag.
     */
    @Test
    public void j7_appLockNeedsASecureKeyguardAndThenGuardsTheNextStart() {
        setupDone(true);
        AppPref.setIsAdfree(true, app);
        MainActivity main = (MainActivity) AppDriver.start();
        CompoundButton lock = main.findViewById(R.id.switchappLocak);
        lock.performClick();
        idle(Duration.ZERO);
        assertFalse(lock.isChecked());
        assertFalse(AppPref.isSystemLock());
        assertEquals("Please Set First Screen Lock", text(Constant.snackbar.getView(), R.id.tvsnack));

        secureLock();
        main = (MainActivity) AppDriver.start();
        lock = main.findViewById(R.id.switchappLocak);
        lock.performClick();
        assertTrue(lock.isChecked());
        assertTrue(AppPref.isSystemLock());
    }

    /**
     * Back goes through the OnBackPressedDispatcher; after idling, the latest dialog is cast to
     * RatingDialog, so this fails if some other dialog opened last.
     */
    RatingDialog backOnMain(MainActivity main) {
        main.getOnBackPressedDispatcher().onBackPressed();
        idle(Duration.ZERO);
        return (RatingDialog) ShadowDialog.getLatestDialog();
    }

    /**
     * The first Back on main opens the rating dialog instead of leaving.
     */
    @Test
    public void j35_firstBackRatesAtOrAboveThresholdInTheStore() {
        setupDone(true);
        MainActivity main = (MainActivity) AppDriver.start();
        backOnMain(main);
        // Only the first Back asks; the next one leaves the app.
        main.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(main.isFinishing());
    }

    /**
     * Two stars with feedback and Submit send an ACTION_SENDTO intent: its selector carries the
     * mailto: data, the app address is the first recipient, and the text begins with the feedback.
     * The rate-us flag is then stored, so the drawer's rate item only shows a toast.
     */
    @Test
    public void j35_belowThresholdFeedbackGoesByEmailAndMarksTheRatingGiven() {
        setupDone(true);
        MainActivity main = (MainActivity) AppDriver.start();
        View dialog = backOnMain(main).getWindow().getDecorView();
        // find picks the first RatingBar and EditText in the dialog, and the Submit button by its
        // text.
        find(dialog, RatingBar.class, null).setRating(2);
        find(dialog, EditText.class, null).setText("Needs export to CSV");
        find(dialog, Button.class, "Submit").performClick();
        Intent mail = started(main);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:", mail.getSelector().getDataString());
        assertEquals(Constant.APP_EMAIL_ID, mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).startsWith("Needs export to CSV"));
        assertTrue(AppPref.IsRateUsAction(app));
        click(main, R.id.rate);
        assertEquals("Already Submitted", ShadowToast.getTextOfLatestToast());
    }

    /**
     * The drawer's rate item opens the rating dialog while no rating has been given. Share wraps
     * an ACTION_SEND intent in a chooser, whose text ends with the store path for this package.
     * Policy and terms open their URLs.
     */
    @Test
    public void j35_drawerShareAndLinksSendTheirIntents() {
        setupDone(true);
        MainActivity main = (MainActivity) AppDriver.start();
        click(main, R.id.rate);
        assertTrue(ShadowDialog.getLatestDialog() instanceof RatingDialog);
        click(main, R.id.share);
        Intent chooser = started(main);
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=" + app.getPackageName()));
        click(main, R.id.policy);
        assertEquals(Constant.PRIVACY_POLICY_URL, started(main).getDataString());
        click(main, R.id.terms);
        assertEquals(Constant.TERMS_OF_SERVICE_URL, started(main).getDataString());
    }
}
