/*
 * Checks the daily reminder from the app's start. Starting the app arms alarms that carry a
 * REQUEST_CODE_ALARM_NAME extra. Firing the 1111 alarm posts notification 11104, except when today
 * is unticked or a task was made today. Broadcasts with codes 1124 and 1103 make AlarmReceiver arm
 * the next alarm. setUp allows exact alarms and saves a reminder time of 23:59:59 today. tickDays
 * writes the working-day list before AppDriver.main. fire sends an alarm's PendingIntent and idles
 * the main looper so the receiver's work completes.
 */
package com.galverix.diary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.galverix.diary.database.AppDatabase;
import com.galverix.diary.model.TaskModel;
import com.galverix.diary.model.WorkingDays;
import com.galverix.diary.notification.AlarmReceiver;
import com.galverix.diary.utils.AppPref;
import com.galverix.diary.view.SplashActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The daily reminder (J34): the three alarms and the 1111 notification. */
@RunWith(RobolectricTestRunner.class)
public class ReminderJobsTest {
    Context app;
    AlarmManager alarms;
    NotificationManager notifications;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The user has allowed exact alarms ("Alarms & reminders").
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        // The reminder time is 23:59:59 today; the start test expects the 1111 alarm one second
        // before the next midnight.
        Calendar at = Calendar.getInstance();
        at.set(Calendar.HOUR_OF_DAY, 23);
        at.set(Calendar.MINUTE, 59);
        at.set(Calendar.SECOND, 59);
        AppPref.setNotificationTime(app, at.getTimeInMillis());
    }

    @After
    public void tearDown() throws Exception {
        AppDriver.resetDatabase();
    }

    /** Scheduled alarms by their REQUEST_CODE_ALARM_NAME. */
    Map<Integer, ShadowAlarmManager.ScheduledAlarm> scheduled() {
        Map<Integer, ShadowAlarmManager.ScheduledAlarm> map = new HashMap<>();
        for (ShadowAlarmManager.ScheduledAlarm alarm : shadowOf(alarms).getScheduledAlarms()) {
            // Alarms are keyed by the extra in each PendingIntent's saved intent. A missing extra
            // maps to 0, and of two alarms with one code only the last is kept.
            map.put(shadowOf(alarm.operation).getSavedIntent().getIntExtra("REQUEST_CODE_ALARM_NAME", 0), alarm);
        }
        return map;
    }

    void tickDays(boolean today) {
        List<WorkingDays> days = new ArrayList<>();
        for (String day : new String[]{"MONDAY", "TUESDAY", "WEDNESDAY", "THURSDAY", "FRIDAY", "SATURDAY", "SUNDAY"}) {
            // With today false, only the entry whose name equals WorkingDays.getCurrentDay() is
            // unticked; every other day stays ticked.
            days.add(new WorkingDays(day, today || !day.equals(String.valueOf(WorkingDays.getCurrentDay()))));
        }
        AppPref.saveWorkingDayList(app, days);
    }

    void fire(ShadowAlarmManager.ScheduledAlarm alarm) throws Exception {
        alarm.operation.send();
        // Idling runs the broadcast receiver and anything it posts before the test checks
        // notifications.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void j34_startArmsTheAlarmsAndTheReminderOpensTheApp() throws Exception {
        tickDays(true);
        AppDriver.main();
        Map<Integer, ShadowAlarmManager.ScheduledAlarm> armed = scheduled();
        Calendar midnight = Calendar.getInstance();
        // HOUR_OF_DAY 24 rolls over to 00:00 of the next day, since Calendar is lenient.
        midnight.set(Calendar.HOUR_OF_DAY, 24);
        midnight.set(Calendar.MINUTE, 0);
        midnight.set(Calendar.SECOND, 0);
        midnight.set(Calendar.MILLISECOND, 0);
        assertEquals(midnight.getTimeInMillis(), armed.get(1124).getTriggerAtMs());
        assertEquals(midnight.getTimeInMillis() - 1000, armed.get(1111).getTriggerAtMs());
        // The 1103 alarm is armed only when the test runs before 06:00 local time.
        assertEquals(Calendar.getInstance().get(Calendar.HOUR_OF_DAY) < 6, armed.containsKey(1103));

        fire(armed.get(1111));
        // With today ticked and no task today, one firing posts exactly one notification, under id
        // 11104.
        assertEquals(1, shadowOf(notifications).size());
        Notification reminder = shadowOf(notifications).getNotification(11104);
        assertEquals(app.getString(R.string.DEFAULT_NOTIFICATION_DETAIL_TITLE), shadowOf(reminder).getContentTitle().toString());
        // The notification's content intent starts SplashActivity.
        reminder.contentIntent.send();
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), opened.getComponent().getClassName());
    }

    @Test
    public void j34_withoutExactAlarmsTheDayIsStillArmed() {
        // Even when exact alarms are not allowed, both the 1124 and 1111 alarms are still
        // scheduled.
        ShadowAlarmManager.setCanScheduleExactAlarms(false);
        AppDriver.main();
        assertTrue(scheduled().keySet().containsAll(List.of(1124, 1111)));
    }

    @Test
    public void j34_noReminderOnADayNotTickedOrWhenATaskWasMadeToday() throws Exception {
        tickDays(false);
        AppDriver.main();
        // With today unticked, firing the alarm posts nothing.
        fire(scheduled().get(1111));
        assertEquals(0, shadowOf(notifications).size());

        // Today is ticked again, but a task created now also stops the reminder; the alarm map is
        // read afresh before firing.
        tickDays(true);
        TaskModel task = new TaskModel();
        task.taskId = "reminder-task";
        task.projectId = "reminder-project";
        task.createdon = System.currentTimeMillis();
        AppDatabase.getInstance(app).taskDao().insertTaskField(task);
        fire(scheduled().get(1111));
        assertEquals(0, shadowOf(notifications).size());
    }

    @Test
    public void j34_midnightAlarmRearmsTheDayAndSixOClockRearmsMidnight() throws Exception {
        for (int code : new int[]{1124, 1103}) {
            // Every scheduled alarm is cancelled first, so only what this broadcast arms is seen.
            for (ShadowAlarmManager.ScheduledAlarm alarm : shadowOf(alarms).getScheduledAlarms()) alarms.cancel(alarm.operation);
            // The broadcast goes straight to AlarmReceiver with the code an alarm would carry.
            app.sendBroadcast(new Intent(app, AlarmReceiver.class).putExtra("REQUEST_CODE_ALARM_NAME", code));
            shadowOf(Looper.getMainLooper()).idle();
            // Code 1124 arms the 1111 alarm; code 1103 leaves exactly one alarm, 1124.
            if (code == 1124) assertTrue(scheduled().containsKey(1111));
            else assertEquals(List.of(1124), new ArrayList<>(scheduled().keySet()));
        }
    }
}
