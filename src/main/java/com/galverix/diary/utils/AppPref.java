/*
 * Reads and writes app settings as SharedPreferences entries, mostly in the private file
 * my_preferences, where each boolean flag reads false until it is set. The working-day list is
 * kept in the default shared preferences file instead, so it is not in the same file as the other
 * settings. Objects such as the currency and the working-day list are stored as Gson JSON strings
 * and parsed back on read. Some setters use apply, which writes to disk in the background, while
 * others use commit, which writes before it returns. Either way, later reads in the same process
 * see the new value.
 */
package com.galverix.diary.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.galverix.diary.model.CurrencyModel;
import com.galverix.diary.model.WorkingDays;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class AppPref {


    final static String IS_TERMS_ACCEPT = "IS_TERMS_ACCEPT";
    final static String IS_RATE_US = "IS_RATE_US";
    /**
     * The key stored on disk is the text IS_FIRST_SETTING, not the spelling of the constant's
     * name.
     */
    static final String IS_FIRST_SETTing = "IS_FIRST_SETTING";
    static final String IS_RATE_US_ACTION = "IS_RATE_US_ACTION";
    private static final String PREFERENCE_NAME = "my_preferences";
    private static final String KEY_DECIMAL = "decimal";
    private static final String KEY_CURRENCY = "currency";
    private static final String KEY_DATE = "date";
    private static final String KEY_MACHINE = "machine";

     /**
      * Stores the raw date format choice that AppConstant.getDateFormate later matches against the
      * formats in Constant.
      */
     public static void saveDate(Context context, String date) {
        SharedPreferences preferences = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(KEY_DATE, date);
        editor.apply();
    }

    public static boolean IsRateUsAction(Context context) {

        return (context.getApplicationContext().getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE).getBoolean(IS_RATE_US_ACTION, false));
    }

    /**
     * Returns null until saveDate has run, and getDateFormate treats null as the default format.
     */
    public static String getDate(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
        String date = preferences.getString(KEY_DATE, null);
        return date;
    }

    /**
     * Writes the same decimal key as saveFormate, so either setter replaces the value the other
     * stored.
     */
    public static void setDecimalPlacement(Context context, String date) {
        SharedPreferences preferences = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(KEY_DECIMAL, date);
        editor.apply();
    }

    /**
     * Unlike getFormate, this returns null when nothing is stored instead of 0.00.
     */
    public static String getDecimalPlacement(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
        String date = preferences.getString(KEY_DECIMAL, null);
        return date;
    }

    public static void saveCurrency(Context context, CurrencyModel currencyModel) {
        SharedPreferences preferences = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(KEY_CURRENCY, new Gson().toJson(currencyModel));
        editor.apply();
    }
   private static final String KEY_WORKER = "worker";
    public static boolean IsFirstWorkerInsert(Context context) {
        return (context.getApplicationContext().getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE).getBoolean(KEY_WORKER, false));
    }

    public static void setIsFirstWorkerInsert(Context context, boolean IsFirst) {
        SharedPreferences.Editor editor = context.getApplicationContext().getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE).edit();
        editor.putBoolean(KEY_WORKER, IsFirst);
        editor.commit();
    }

    /**
     * With nothing saved the default is an empty string, which Gson parses to null, so callers get
     * null rather than a CurrencyModel.
     */
    public static CurrencyModel getCurrency(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
        String currency = preferences.getString(KEY_CURRENCY, "");
        return new Gson().fromJson(currency, CurrencyModel.class);
    }

    public static void saveFormate(Context context, String decimalformat) {
        SharedPreferences preferences = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(KEY_DECIMAL, decimalformat);
        editor.apply();
    }

    /**
     * Falls back to 0.00 when no decimal format is stored.
     */
    public static String getFormate(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
        String decimalPoint = preferences.getString(KEY_DECIMAL, "0.00");
        return decimalPoint;
    }

    public static void setIsTermsAccept(Context context, boolean IsTermsAccept) {

        SharedPreferences.Editor editor = context.getApplicationContext().getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE).edit();
        editor.putBoolean(IS_TERMS_ACCEPT, IsTermsAccept);
        editor.commit();
    }

    public static boolean IsTerms(Context context) {


        return (context.getApplicationContext().getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE).getBoolean(IS_TERMS_ACCEPT, false));
    }

    static final String IS_FIRST = "IS_FIRST";

    public static void setIsFirstInsert(Context context, boolean IsFirst) {
        SharedPreferences.Editor editor = context.getApplicationContext().getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE).edit();
        editor.putBoolean(IS_FIRST, IsFirst);
        editor.commit();
    }

    public static boolean IsFirstInsert(Context context) {
        return (context.getApplicationContext().getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE).getBoolean(IS_FIRST, false));
    }


    static final String IS_NOTIFICATION = "IS_NOTIFICATION";

    public static void setNotificationTime(Context context, long time) {
        SharedPreferences.Editor editor = context.getApplicationContext().getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE).edit();
        editor.putLong(IS_NOTIFICATION, time);
        editor.commit();
    }

    public static long getNotificationTime(Context context) {
        // The default is computed on each read, so with no stored time the result is 8 AM of
        // whatever day the call happens.
        return context.getApplicationContext().getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE).getLong(IS_NOTIFICATION, AppConstant.getTodayAt8AM());
    }


    static final String IS_WORKING_SET = "IS_WORKING_SET";
    static final String KEY_ARRAY_LIST = "KEY_ARRAY_LIST";

    /**
     * Uses the default preferences file, not my_preferences, so getWorkingDayList must read from
     * the same file.
     */
    public static void saveWorkingDayList(Context context, List<WorkingDays> arrayList) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(KEY_ARRAY_LIST, new Gson().toJson(arrayList));
        editor.apply();
    }

    /**
     * The TypeToken gives Gson the generic list type it needs. With nothing stored, the null
     * string parses to null, which callers must handle.
     */
    public static List<WorkingDays> getWorkingDayList(Context context) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        String objString = preferences.getString(KEY_ARRAY_LIST, null);
        Gson gson = new Gson();
        List<WorkingDays> productFromShared =
                gson.fromJson(objString, new TypeToken<List<WorkingDays>>() {
                }.getType());

        return productFromShared;

    }

    /**
     * Sets only a flag; the list itself is kept by saveWorkingDayList.
     */
    public static void setIsWorkingDay(Context context, boolean IsFirst) {
        SharedPreferences.Editor editor = context.getApplicationContext().getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE).edit();
        editor.putBoolean(IS_WORKING_SET, IsFirst);
        editor.commit();
    }

    public static boolean IsWorkingDay(Context context) {
        return (context.getApplicationContext().getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE).getBoolean(IS_WORKING_SET, false));
    }

    public static void setRateUsAction(Context context, boolean bob) {

        SharedPreferences.Editor editor = context.getApplicationContext().getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE).edit();
        editor.putBoolean(IS_RATE_US_ACTION, bob);
        editor.commit();
    }

    public static boolean IsRateUs(Context context) {

        return (context.getApplicationContext().getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE).getBoolean(IS_RATE_US, false));
    }

    public static void setRateUs(Context context, boolean IsRateUs) {

        SharedPreferences.Editor editor = context.getApplicationContext().getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE).edit();
        editor.putBoolean(IS_RATE_US, IsRateUs);
        editor.commit();
    }

    static final String PRO_VERSION = "PRO_VERSION";

    /**
     * Ad_Global.loadBanner reads this to decide whether to hide the banner layouts. It stays false
     * until setIsAdfree stores true.
     */
    public static Boolean getIsAdfree(Context context) {
        SharedPreferences settings = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
        Boolean show = settings.getBoolean(PRO_VERSION, false);
        return show;
    }

    public static void setIsAdfree(Boolean isTermsAccept, Context context) {
        SharedPreferences settings = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putBoolean(PRO_VERSION, isTermsAccept);
        editor.apply();
    }
    public static String IS_SYSTEM_LOCK="IS_SYSTEM_LOCK";
    /**
     * Takes no Context and uses MyApp.getAppContext, so it works only once that application
     * context is available.
     */
    public static void setSystemLock(boolean isTermsAccept) {
        SharedPreferences settings = MyApp.getAppContext().getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putBoolean(IS_SYSTEM_LOCK, isTermsAccept);
        editor.apply();
    }

    public static Boolean isSystemLock() {
        SharedPreferences settings = MyApp.getAppContext().getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
        Boolean pattern = settings.getBoolean(IS_SYSTEM_LOCK, false);
        return pattern;
    }



    public static void setDefaultSetting(Context context, boolean IsFirst) {
        SharedPreferences.Editor editor = context.getApplicationContext().getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE).edit();
        editor.putBoolean(IS_FIRST_SETTing, IsFirst);
        editor.commit();
    }

    public static boolean IsDefaultSetting(Context context) {
        return (context.getApplicationContext().getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE).getBoolean(IS_FIRST_SETTing, false));
    }
}
