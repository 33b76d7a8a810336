/*
 * Schedules three one-shot AlarmManager broadcasts to AlarmReceiver: the notification alarm at the
 * stored time of day, a reminder at 06:00, and a reminder at the next midnight. Each one uses its
 * request-code constant both as the intent extra and as the PendingIntent request code. That gives
 * each alarm its own PendingIntent, so scheduling the same kind again replaces the earlier alarm
 * instead of adding a second one. All three choose the AlarmManager call by API level in the same
 * way, and AlarmReceiver re-arms them each day, starting from the midnight broadcast.
 */
package com.galverix.diary.notification;

import android.app.AlarmManager;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import com.galverix.diary.utils.AppPref;
import com.galverix.diary.utils.Constant;

import java.util.Calendar;

public class AlarmUtil {

    /**
     * Arms the notification alarm for today at the hour, minute and second of the stored
     * notification time.
     */
    public static void setAlarmNotification(Context context) {

        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent intent = new Intent(context, AlarmReceiver.class);
        intent.putExtra(Constant.REQUEST_CODE_ALARM_NAME, Constant.REQUEST_CODE_SET_ALARM);
        PendingIntent pendingIntent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // On API 23 and up only FLAG_IMMUTABLE is passed; the extra never changes for this
            // request code, so there is nothing to update.
            pendingIntent = PendingIntent.getBroadcast(context, Constant.REQUEST_CODE_SET_ALARM, intent, PendingIntent.FLAG_IMMUTABLE);
        } else {
            pendingIntent = PendingIntent.getBroadcast(context, Constant.REQUEST_CODE_SET_ALARM, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        }

        Calendar cal = Calendar.getInstance();
        // Each field is taken by formatting the stored time with a Constant pattern and parsing
        // the text as an int, so each pattern must yield digits only or parseInt throws
        // NumberFormatException.
        cal.set(Calendar.HOUR_OF_DAY, Integer.parseInt(Constant.TIME1.format(AppPref.getNotificationTime(context))));
        cal.set(Calendar.MINUTE, Integer.parseInt(Constant.MINUTE.format(AppPref.getNotificationTime(context))));
        cal.set(Calendar.SECOND, Integer.parseInt(Constant.SECOND.format(AppPref.getNotificationTime(context))));
        // Zeroing the milliseconds makes the trigger fall exactly on the second, so the comparison
        // below is against a whole-second time.
        cal.set(Calendar.MILLISECOND, 0);

        Log.i("AlarmUtil", "setAlarmNotification: " + Constant.getFormattedDate(cal.getTimeInMillis(), Constant.SIMPLE_DATE_FORMAT_DATE_TIME_2) + " context: " + context.getClass().getSimpleName());

        // A time that has already passed today is skipped rather than moved to tomorrow; for
        // example, with 08:00 stored and a call at 10:00, nothing is scheduled until the midnight
        // reminder re-arms it.
        if (System.currentTimeMillis() <= cal.getTimeInMillis()) {
            // Below API 19 set() is exact. Up to API 22 setExact keeps it exact; API 23 to 30 also
            // allows firing in Doze. From API 31 the exact call is made only if the exact-alarm
            // permission is granted, and otherwise falls back to the inexact setAndAllowWhileIdle.
            if (Build.VERSION.SDK_INT < 19) {
                alarmManager.set(AlarmManager.RTC_WAKEUP, cal.getTimeInMillis(), pendingIntent);
            } else if (Build.VERSION.SDK_INT < 23) { // api below 23 & exact
                alarmManager.setExact(AlarmManager.RTC_WAKEUP, cal.getTimeInMillis(), pendingIntent);
            } else if (Build.VERSION.SDK_INT < 31) { // api below 31 and exact
                alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, cal.getTimeInMillis(), pendingIntent);
            } else if (alarmManager.canScheduleExactAlarms()) {// validation before calling setExactAndAllowWhileIdle
                Log.i("AlarmUtil 31", "setAlarmNotification: " + Constant.getFormattedDate(cal.getTimeInMillis(), Constant.SIMPLE_DATE_FORMAT_DATE_TIME_2) + " context: " + context.getClass().getSimpleName());
                alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, cal.getTimeInMillis(), pendingIntent);
            } else {
                alarmManager.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, cal.getTimeInMillis(), pendingIntent);
            }
        }
    }

    /**
     * Arms the reminder for 06:00 today using the same PendingIntent scheme with its own request
     * code.
     */
    public static void remind3hour(Context context) {

        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent intent = new Intent(context, AlarmReceiver.class);
        intent.putExtra(Constant.REQUEST_CODE_ALARM_NAME, Constant.REQUEST_CODE_REMIND_3);
        PendingIntent pendingIntent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            pendingIntent = PendingIntent.getBroadcast(context, Constant.REQUEST_CODE_REMIND_3, intent, PendingIntent.FLAG_IMMUTABLE);
        } else {
            pendingIntent = PendingIntent.getBroadcast(context, Constant.REQUEST_CODE_REMIND_3, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        }

        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.HOUR_OF_DAY, 6);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);

        Log.i("AlarmUtil", "Remind 3: " + Constant.getFormattedDate(cal.getTimeInMillis(), Constant.SIMPLE_DATE_FORMAT_DATE_TIME_2) + " context: " + context.getClass().getSimpleName());


        // As with the notification alarm, a call after 06:00 (for example at 07:15) schedules
        // nothing; the midnight reminder arms it for the next day.
        if (System.currentTimeMillis() <= cal.getTimeInMillis()) {
            if (Build.VERSION.SDK_INT < 19) {
                alarmManager.set(AlarmManager.RTC_WAKEUP, cal.getTimeInMillis(), pendingIntent);
            } else if (Build.VERSION.SDK_INT < 23) { // api below 23 & exact
                alarmManager.setExact(AlarmManager.RTC_WAKEUP, cal.getTimeInMillis(), pendingIntent);
            } else if (Build.VERSION.SDK_INT < 31) { // api below 31 and exact
                alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, cal.getTimeInMillis(), pendingIntent);
            } else if (alarmManager.canScheduleExactAlarms()) {// validation before calling setExactAndAllowWhileIdle
                Log.i("AlarmUtil 31", "Remind 3: " + Constant.getFormattedDate(cal.getTimeInMillis(), Constant.SIMPLE_DATE_FORMAT_DATE_TIME_2) + " context: " + context.getClass().getSimpleName());
                alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, cal.getTimeInMillis(), pendingIntent);
            } else {
                alarmManager.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, cal.getTimeInMillis(), pendingIntent);
            }
        }
    }


    /**
     * Arms the reminder at the start of the next day; when it fires, AlarmReceiver re-arms the
     * 06:00 and notification alarms.
     */
    public static void remind24(Context context) {

        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent intent = new Intent(context, AlarmReceiver.class);
        intent.putExtra(Constant.REQUEST_CODE_ALARM_NAME, Constant.REQUEST_CODE_REMIND_24);
        PendingIntent pendingIntent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            pendingIntent = PendingIntent.getBroadcast(context, Constant.REQUEST_CODE_REMIND_24, intent, PendingIntent.FLAG_IMMUTABLE);
        } else {
            pendingIntent = PendingIntent.getBroadcast(context, Constant.REQUEST_CODE_REMIND_24, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        }

        Calendar cal = Calendar.getInstance();
        // Calendar is lenient by default, so at 22:10 on one day this resolves to 00:00:00 on the
        // following day.
        cal.set(Calendar.HOUR_OF_DAY, 24); // rolls over to midnight of the next day
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);

        Log.i("AlarmUtil", "Remind 24: " + Constant.getFormattedDate(cal.getTimeInMillis(), Constant.SIMPLE_DATE_FORMAT_DATE_TIME_2) + " context: " + context.getClass().getSimpleName());


        // There is no past-time check here because hour 24 always lands after the current moment.
        if (Build.VERSION.SDK_INT < 19) {
            alarmManager.set(AlarmManager.RTC_WAKEUP, cal.getTimeInMillis(), pendingIntent);
        } else if (Build.VERSION.SDK_INT < 23) { // api below 23 & exact
            alarmManager.setExact(AlarmManager.RTC_WAKEUP, cal.getTimeInMillis(), pendingIntent);
        } else if (Build.VERSION.SDK_INT < 31) { // api below 31 and exact
            alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, cal.getTimeInMillis(), pendingIntent);
        } else if (alarmManager.canScheduleExactAlarms()) {// validation before calling setExactAndAllowWhileIdle
            Log.i("AlarmUtil 31", "Remind 24: " + Constant.getFormattedDate(cal.getTimeInMillis(), Constant.SIMPLE_DATE_FORMAT_DATE_TIME_2) + " context: " + context.getClass().getSimpleName());
            alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, cal.getTimeInMillis(), pendingIntent);
        } else {
            alarmManager.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, cal.getTimeInMillis(), pendingIntent);
        }
    }


    /**
     * Starts the daily chain. The 06:00 and notification alarms are set only if their times are
     * still ahead today, while the midnight reminder is always set.
     */
    public static void setAllAlarm(Context context) {
        AlarmUtil.remind3hour(context);
        AlarmUtil.remind24(context);
        AlarmUtil.setAlarmNotification(context);
    }

    /**
     * Removes every notification this app has posted and returns at once for a null context;
     * alarms already scheduled with AlarmManager stay in place.
     */
    public static void cancelAlarm(Context activity) {
        if (activity == null) return;

        NotificationManager notificationManager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.cancelAll();
    }
}
