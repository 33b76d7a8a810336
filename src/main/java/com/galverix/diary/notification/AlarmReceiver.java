/*
 * Receives the alarm broadcasts built by AlarmUtil and tells them apart by the integer
 * request-code extra. The set-alarm broadcast posts a reminder notification, but only when today
 * is a checked working day and the project count for the current time is zero. The two reminder
 * broadcasts keep the schedule going: the 06:00 one arms the midnight alarm, and the midnight one
 * re-arms the 06:00 alarm and that day's notification alarm. onReceive must set appDatabase before
 * setNotification reads it.
 */
package com.galverix.diary.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.util.Log;

import com.galverix.diary.R;
import com.galverix.diary.database.AppDatabase;
import com.galverix.diary.model.WorkingDays;
import com.galverix.diary.utils.AppPref;
import com.galverix.diary.utils.Constant;
import com.galverix.diary.utils.WorkingDaysEnum;
import com.galverix.diary.view.SplashActivity;

import java.util.List;

public class AlarmReceiver extends BroadcastReceiver {
    public static final String NOTIFICATION_CHANNEL_ID = "com.example.debtpayoff.manager";
    public static final String NOTIFICATION_CHANNEL_NAME = "DebtManager";
    /**
     * Overwritten on each broadcast from the intent extra; it is 0 when the extra is absent.
     */
    int requestCode = 0;
    /**
     * Used as both the short text and the expanded BigTextStyle text of the notification.
     */
    String notificationMsg = "Start recording daily activities, worker details, machinery usage, materials used";
    Notification.Builder notificationBuilder;
    AppDatabase appDatabase;

    @Override
    public void onReceive(Context context, Intent intent) {

        requestCode = intent.getIntExtra(Constant.REQUEST_CODE_ALARM_NAME, 0);
        Log.i("AlarmUtil request code", requestCode + "");

        // Must be assigned before setNotification, which queries projectDao through this field.
        appDatabase = AppDatabase.getInstance(context);

        // The three checks are separate ifs, so each request code runs only the branch whose
        // constant it equals.
        if (requestCode == Constant.REQUEST_CODE_SET_ALARM) {
            setNotification(context);
        }
        // The 06:00 reminder arms the next alarm, at the coming midnight.
        if (requestCode == Constant.REQUEST_CODE_REMIND_3) {
            AlarmUtil.remind24(context);
        }
        // At midnight the 06:00 reminder and the day's notification alarm are armed again for the
        // new day. AlarmUtil skips either one whose time has already passed.
        if (requestCode == Constant.REQUEST_CODE_REMIND_24) {
            AlarmUtil.remind3hour(context);
            AlarmUtil.setAlarmNotification(context);
        }

    }

    private void setNotification(Context context) {
        // Queried once before the loop; any non-zero count suppresses the notification for every
        // day in the list.
        int totalCount = appDatabase.projectDao().totalCount(System.currentTimeMillis());

        List<WorkingDays> workingDaysList = AppPref.getWorkingDayList(context);
        WorkingDaysEnum currendDay = WorkingDays.getCurrentDay();
        for (WorkingDays workingDay : workingDaysList) {
            Log.e("FadeMove", "setNotification: day" + workingDay.getDay());
            Log.e("FadeMove", "setNotification: currentDay " + currendDay);
            // The stored label is compared with the enum's string form ignoring case, so a label
            // "Monday" matches MONDAY. The break posts at most one notification per broadcast.
            if (workingDay.isChecked() && workingDay.getDay().equalsIgnoreCase(String.valueOf(currendDay)) && totalCount == 0) {
                scheduleNotification(workingDay, context);
                Log.e("FadeMove", "setNotification: 2");
                break;
            }
        }
    }

    /**
     * Builds the notification that opens SplashActivity and posts it under a fixed id.
     */
    private void scheduleNotification(WorkingDays workingDays, Context context) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Intent intent = new Intent(context, SplashActivity.class);
        // Tags the launch intent with the alarm-id extra so the opened activity can tell it came
        // from this notification.
        intent.putExtra(Constant.REQUEST_CODE_ALARM_NAME_ID, Constant.REQUEST_CODE_ALARM_ID);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        PendingIntent pendingIntent;
        // FLAG_IMMUTABLE exists from API 23; FLAG_UPDATE_CURRENT refreshes the extras of an
        // existing PendingIntent with request code 0.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        } else {
            pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        }
        // Channels exist from API 26 and a notification there must name one; re-creating a channel
        // with the same id does not reset the settings the user has changed. Below API 26,
        // priority and vibration are set on the builder instead.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            NotificationChannel mChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, NOTIFICATION_CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT);
            mChannel.setLightColor(Color.BLUE);
            mChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            notificationManager.createNotificationChannel(mChannel);
            notificationBuilder = new Notification.Builder(context, NOTIFICATION_CHANNEL_ID)
                    .setSmallIcon(R.drawable.ic_notification)
                    .setContentTitle(context.getResources().getString(R.string.DEFAULT_NOTIFICATION_DETAIL_TITLE))
                    .setContentText(notificationMsg).setStyle(new Notification.BigTextStyle().bigText(notificationMsg))
                    .setAutoCancel(true)
                    .setContentIntent(pendingIntent)
                    .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher));
        } else {
            notificationBuilder = new Notification.Builder(context)
                    .setSmallIcon(R.drawable.ic_notification)
                    .setContentTitle(context.getResources().getString(R.string.DEFAULT_NOTIFICATION_DETAIL_TITLE))
                    .setContentText(notificationMsg).setStyle(new Notification.BigTextStyle().bigText(notificationMsg))
                    .setPriority(Notification.PRIORITY_LOW)
                    .setDefaults(Notification.DEFAULT_VIBRATE)
                    .setAutoCancel(true)
                    .setContentIntent(pendingIntent)
                    .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher));

        }
        // Because the id is fixed, a new notification replaces one that is still showing rather
        // than stacking.
        notificationManager.notify(Constant.REQUEST_CODE_ALARM_ID, notificationBuilder.build());
    }


}
