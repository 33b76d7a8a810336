/*
 * Gathers app-wide constants and static helpers used from many screens: request codes,
 * decimal-setting values, database and file names, link and contact strings, shared date
 * formatters, and small UI routines. Both rating dialog helpers share a SharedPreferences file and
 * its shownever key, and their feedback callback calls EmailUs; showRatingDialog reads that flag,
 * while showRatingDialogAction ignores it. getFormattedValue reads the decimal setting and
 * currency from AppPref at call time. The formatter instances are static and shared, and the
 * static snackbar field holds the most recent Snackbar built by showSnackbar.
 */
package com.galverix.diary.utils;

import android.app.Activity;
import android.app.Dialog;
import android.app.KeyguardManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.icu.text.DateFormat;
import android.icu.text.DecimalFormat;
import android.icu.text.SimpleDateFormat;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.codemybrainsout.ratingdialog.RatingDialog;
import com.galverix.diary.R;
import com.galverix.diary.databinding.DialogPermissionBinding;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

public class Constant {

    /**
     * Request codes for activity results and alarms; the int request codes in this block and the
     * next are all distinct, so results routed through one callback can be told apart by code.
     */
    public static final int RC_NOTIFICAION = 1966;
    public static final int REQUEST_CAMERA = 100;
    public static final int REQUEST_CODE_ALARM_ID = 11104;
    public static final String REQUEST_CODE_ALARM_NAME = "REQUEST_CODE_ALARM_NAME";
    public static final String REQUEST_CODE_ALARM_NAME_ID = "REQUEST_CODE_ALARM_NAME_ID";

    public static final int REQUEST_CODE_SIGN_IN = 1006;
    public static final int REQUEST_CODE_SET_ALARM = 1111;
    public static final int REQUEST_CODE_REMIND_3 = 1103;
    public static final int REQUEST_CODE_REMIND_24 = 1124;
    /**
     * These strings are compared with the stored decimal setting in getFormattedValue; a stored
     * value matching none of them falls back to two decimals, so renaming one here changes which
     * branch previously saved settings reach.
     */
    public static final String FORMAT_ONE_DECIMAL = "0.0";
    public static final String FORMAT_TWO_DECIMAL = "0.00";
    public static final String FORMAT_THREE_DECIMAL = "0.000";
    public static final String FORMAT_DECIMAL_NONE = "None";

    public static final String DB_BACKUP_FILE_NAME_PRE = "Backup";

    public static final String APP_DB_NAME = "appdatabase.db";
    /**
     * Holds the same file name as APP_DB_NAME, so both refer to one database file; changing only
     * one makes them disagree.
     */
    public static final String DBNAME = "appdatabase.db";
    public static final int DBVERSION = 1;

    /**
     * Formats as abbreviated month, two-digit day, a comma and a four-digit year, using the
     * default locale at class load.
     */
    public static final SimpleDateFormat SIMPLE_DATE_FORMAT_DATE_TIME =
            new SimpleDateFormat("MMM dd, yyyy");

    /**
     * These int markers are not final, so any code can reassign them at runtime and change what
     * every later comparison against them means.
     */
    public static int TYPE_EDIT = 0;
    public static int TYPE_VIEW = 1;

    public static int Ongoing = 0;
    public static int Complete = 1;
    public static final String DEFAULT_NOTIFICATION_DETAIL_TEXT = "Track your overdue payments";
    public static final int CLICK_TYPE_ROW = 1;
    public static final int CLICK_TYPE_BTN = 2;

    public static String PRIVACY_POLICY_URL = "http://www.diaryapps.example/privacy_policy/index.html";
    public static String TERMS_OF_SERVICE_URL = "http://diaryapps.example/termsofservices/index.html";
    public static String playStoreUrl = "https://play.google.com/store/apps/details?id=";
    public static String APP_EMAIL_ID = "support@diaryapps.example";

    public static String DISCLOSURE_DIALOG_DESC = "We would like to inform you regarding the 'Consent to Collection and Use Of Data'\n" +
            "\n" +
            "We user storage permission to export PDF reports, please allow Storage permission.\n" +
            "\n" +
            "We store your data on your device only, we don’t store them on our server.";

    public static String BACKUP_DIRECTORY = "BACKUP_DIRECTORY";

    /**
     * Shared formatter instances for getFormattedDate; they differ in field order and separators,
     * e.g. DATE gives day-month-year with dashes while DATE2 puts the month first.
     */
    public static final SimpleDateFormat DATE = new SimpleDateFormat("dd-MM-yyyy");
    public static final SimpleDateFormat DATE1 = new SimpleDateFormat("dd/MM/yyyy");
    public static final SimpleDateFormat DATE2 = new SimpleDateFormat("MM/dd/yyyy");
    public static final SimpleDateFormat DATE3 = new SimpleDateFormat("yyyy/MM/dd");
    public static final SimpleDateFormat DATE4 = new SimpleDateFormat("dd/MM/yy");
    public static final SimpleDateFormat DATE5 = new SimpleDateFormat("EE, MMM, dd yyyy");
    public static final SimpleDateFormat TIME = new SimpleDateFormat("hh:mm a");
    public static final SimpleDateFormat FILE_DATE_FORMAT =
            new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");


    // Time Format
    public static final SimpleDateFormat TIME1 = new SimpleDateFormat("HH");
    public static final SimpleDateFormat MINUTE = new SimpleDateFormat("mm");
    public static final SimpleDateFormat SECOND = new SimpleDateFormat("ss");
    public static final SimpleDateFormat SIMPLE_DATE_FORMAT_DATE_TIME_2 =
            new SimpleDateFormat("MMM dd, yyyy hh:mm aa");
    public static final long CURRENT_8_PM = 1713148200000L;

    /**
     * Builds the same rating dialog as showRatingDialog but shows it without checking the
     * shownever flag, so it can reappear after feedback was already submitted.
     */
    public static void showRatingDialogAction(Context context) {
        final SharedPreferences sharedpreferences = context.getSharedPreferences("com.galverix.diary", Context.MODE_PRIVATE);

        final RatingDialog ratingDialog = new RatingDialog.Builder(context)
                .session(1)
                .title("Support us by giving rate and your precious review !!\nIt will take few seconds only.")
                .threshold(4)
                .icon(context.getResources().getDrawable(R.mipmap.ic_launcher))
                .titleTextColor(R.color.text_color)
                .negativeButtonText("Never")
                .positiveButtonTextColor(R.color.white)
                .negativeButtonTextColor(R.color.text_color)
                .formTitle("Submit Feedback")
                .formHint("Tell us where we can improve")
                .formSubmitText("Submit")
                .formCancelText("Cancel")
                .ratingBarColor(R.color.rate_active_color)
                .ratingBarBackgroundColor(R.color.rate_normal_color)
                .playstoreUrl(playStoreUrl + context.getPackageName())
                .onRatingBarFormSumbit(new RatingDialog.Builder.RatingDialogFormListener() {
                    @Override
                    public void onFormSubmitted(String feedback) {
                        // On form submit: record the rate-us action in AppPref, open an email
                        // carrying the feedback text, then persist shownever as true.
                        AppPref.setRateUsAction(context, true);
                        EmailUs(context, feedback);
                        SharedPreferences.Editor editor = sharedpreferences.edit();
                        editor.putBoolean("shownever", true);
                        // commit writes synchronously, so the flag is stored before the callback
                        // returns and a later showRatingDialog call sees it.
                        editor.commit();
                    }
                }).build();

        ratingDialog.show();

    }

    /**
     * Same dialog and callback as showRatingDialogAction; the shownever check below decides
     * whether the dialog appears at all.
     */
    public static void showRatingDialog(Context context) {
        final SharedPreferences sharedpreferences = context.getSharedPreferences("com.galverix.diary", Context.MODE_PRIVATE);

        final RatingDialog ratingDialog = new RatingDialog.Builder(context)
                .session(1)
                .title("Support us by giving rate and your precious review !!\nIt will take few seconds only.")
                .threshold(4)
                .icon(context.getResources().getDrawable(R.mipmap.ic_launcher))
                .titleTextColor(R.color.text_color)
                .negativeButtonText("Never")
                .positiveButtonTextColor(R.color.white)
                .negativeButtonTextColor(R.color.text_color)
                .formTitle("Submit Feedback")
                .formHint("Tell us where we can improve")
                .formSubmitText("Submit")
                .formCancelText("Cancel")
                .ratingBarColor(R.color.rate_active_color)
                .ratingBarBackgroundColor(R.color.rate_normal_color)
                .playstoreUrl(playStoreUrl + context.getPackageName())
                .onRatingBarFormSumbit(new RatingDialog.Builder.RatingDialogFormListener() {
                    @Override
                    public void onFormSubmitted(String feedback) {
                        AppPref.setRateUsAction(context, true);
                        EmailUs(context, feedback);
                        SharedPreferences.Editor editor = sharedpreferences.edit();
                        editor.putBoolean("shownever", true);
                        editor.commit();
                    }
                }).build();

        // Within this class the flag is set only by the form submit callbacks, so once feedback
        // was sent through either helper this call shows a toast instead of the dialog.
        if (sharedpreferences.getBoolean("shownever", false)) {
            Toast.makeText(context, "Already Submitted", Toast.LENGTH_SHORT).show();
        } else {
            ratingDialog.show();
        }


    }

    /**
     * Opens an email compose screen addressed to APP_EMAIL_ID whose body is the given message
     * followed by device manufacturer, model, Android release and a fixed app version string.
     */
    public static void EmailUs(Context context, String message) {
        try {
            String model = Build.MODEL;
            String manufacturer = Build.MANUFACTURER;
            // The mailto selector limits the choice to apps that handle mailto, while the address,
            // subject and body ride on emailIntent; setSelector joins the two.
            Intent selectorIntent = new Intent(Intent.ACTION_SENDTO);
            selectorIntent.setData(Uri.parse("mailto:"));
            Intent emailIntent = new Intent(Intent.ACTION_SENDTO);

            emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{APP_EMAIL_ID});
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, "QRCards: Digital Business Card(" + context.getPackageName() + ")");
            emailIntent.putExtra(Intent.EXTRA_TEXT, message
                    + "\n\nDevice Manufacturer : " + manufacturer
                    + "\nDevice Model : " + model
                    + "\nAndroid Version : " + Build.VERSION.RELEASE
                    + "\nApp Version : " + "1.4");
            emailIntent.setSelector(selectorIntent);
            // Any exception, such as ActivityNotFoundException when no mail app is installed, is
            // swallowed, so a failed launch gives the user no feedback.
            context.startActivity(emailIntent);
        } catch (Exception ex) {

        }
    }

    /**
     * Returns a new list with three values in the order Cloudy, Sunny, PartiallyCloudy; callers
     * that use positions depend on that order.
     */
    public static List<Cloudiness> getClodinesList() {
        List<Cloudiness> list = new ArrayList<>();

        list.add(Cloudiness.Cloudy);
        list.add(Cloudiness.Sunny);
        list.add(Cloudiness.PartiallyCloudy);

        return list;
    }

    public static final int totalProject = 2;
    public static final int totalMachine = 10;
    public static final int totalWorker = 10;


    /**
     * Replaced on each showSnackbar call, so it refers only to the most recent snackbar.
     */
    public static Snackbar snackbar;
    /**
     * Needs an Activity whose content view exists, since the snackbar is anchored to
     * android.R.id.content. The default snackbar gets empty text, a transparent background and no
     * padding, then the inflated layout_snackbar view is inserted as its first child with tvsnack
     * set to msg, so the custom layout is what the user sees.
     */
    public static void showSnackbar(Activity context, String msg) {
        snackbar = Snackbar.make(context.findViewById(android.R.id.content), "", Snackbar.LENGTH_LONG);
        //first we get the view given by the default snackbar
        View snackView = snackbar.getView();

        View snackBarView = View.inflate(context, R.layout.layout_snackbar, null);
        snackbar.getView().setBackgroundColor(Color.TRANSPARENT);
        Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) snackbar.getView();
        snackbarLayout.setPadding(0, 0, 0, 0);
        //add custom view to the snackbar layout
        snackbarLayout.addView(snackBarView, 0);
        TextView tvSnackbar = snackBarView.findViewById(R.id.tvsnack);
        tvSnackbar.setText(msg);
        snackbar.show();
    }

    public static String getUniqueId() {
        return UUID.randomUUID().toString();
    }

    /**
     * Formats an epoch-milliseconds value with whichever formatter is passed, such as the shared
     * constants above; that formatter's time zone decides the calendar day shown.
     */
    public static String getFormattedDate(long timeInMilis, DateFormat simpleDateFormat) {
        return simpleDateFormat.format(new Date(timeInMilis));
    }

    /**
     * Prefixes the currency symbol and a space to the number formatted per the saved decimal
     * setting. For example, setting 0.0 with value 3 selects ####.# with exactly one fraction
     * digit, giving the symbol, a space and 3.0; setting None with 2.6 gives 3. The patterns have
     * no grouping separator, so 12345.5 with two decimals prints 12345.50.
     */
    public static String getFormattedValue(Context context, double value) {
        DecimalFormat decim = new DecimalFormat();

        if (TextUtils.equals(AppPref.getDecimalPlacement(context), FORMAT_DECIMAL_NONE)) {
            decim.applyPattern("####");
            decim.setMaximumFractionDigits(0);
            decim.setMinimumFractionDigits(0);
        } else if (TextUtils.equals(AppPref.getDecimalPlacement(context), FORMAT_ONE_DECIMAL)) {
            decim.applyPattern("####.#");
            decim.setMaximumFractionDigits(1);
            decim.setMinimumFractionDigits(1);
        } else if (TextUtils.equals(AppPref.getDecimalPlacement(context), FORMAT_TWO_DECIMAL)) {
            decim.applyPattern("####.##");
            decim.setMaximumFractionDigits(2);
            decim.setMinimumFractionDigits(2);
        } else if (TextUtils.equals(AppPref.getDecimalPlacement(context), FORMAT_THREE_DECIMAL)) {
            decim.applyPattern("####.###");
            decim.setMaximumFractionDigits(3);
            decim.setMinimumFractionDigits(3);
        } else {
            decim.applyPattern("####.##");
            decim.setMaximumFractionDigits(2);
            decim.setMinimumFractionDigits(2);
        }

        return AppPref.getCurrency(context).getCurrencySymbol() + " " + decim.format(value);
    }

    /**
     * Launches ACTION_VIEW for the given link; NO_HISTORY keeps the launched screen out of the
     * back stack, and NEW_DOCUMENT with MULTIPLE_TASK opens it as its own task entry each time.
     */
    public static void openUrl(Context context, String urlDummy) {
        Uri uri = Uri.parse(urlDummy);
        final Intent intent = new Intent(android.content.Intent.ACTION_VIEW, uri);
        int flags = Intent.FLAG_ACTIVITY_NO_HISTORY |
                Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                Intent.FLAG_ACTIVITY_MULTIPLE_TASK;
        intent.addFlags(flags);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException ex) {
            Toast.makeText(context, "No suitable app found", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Reports whether the device has a secure keyguard such as a PIN, pattern or password; the
     * initial true is always overwritten by the system answer.
     */
    public static boolean isLockOn(Context context) {
        boolean isLock = true;
        KeyguardManager keyguardManager = (KeyguardManager) context.getApplicationContext().getSystemService(Context.KEYGUARD_SERVICE);
        isLock = keyguardManager.isKeyguardSecure();
        return isLock;
    }

    /**
     * Shows a full-width permission dialog with a transparent window background so the layout's
     * own shapes show through. It is not cancelable, so the back key does not close it and only
     * the two cards do; each calls its listener method before dismissing.
     */
    public static void openPermissionDialog(Context context, OnTwoButtonDialogClick listener) {

        DialogPermissionBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_permission, null, false);
        Dialog dialog = new Dialog(context, R.style.dialogTheme);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(binding.getRoot());
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        binding.cardDelete.setOnClickListener(view -> {
            listener.onOk();
            dialog.dismiss();
        });
        binding.cardCancel.setOnClickListener(view -> {
            listener.onCancel();
            dialog.dismiss();
        });


        dialog.show();

    }


}
