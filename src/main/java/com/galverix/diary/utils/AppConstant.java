/*
 * Collects static helpers for the app's on-disk folders, date text and a PDF viewing intent.
 * Folders are built under the database directory (the directory itself and its ConstructionDiary
 * subfolder), the internal files directory (CropImage, tempPDF, backup) and external storage (the
 * backup directory). Each directory getter creates its folder on demand, so callers can write into
 * the returned path. deleteFolder is the shared recursive remover behind the temp, PDF and backup
 * cleanups. Backup names embed the current time, so each call to a zip path helper yields a new
 * name.
 */
package com.galverix.diary.utils;

import android.content.Context;
import android.content.Intent;
import android.icu.text.DateFormat;
import android.icu.text.SimpleDateFormat;
import android.icu.util.Calendar;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import androidx.core.content.FileProvider;

import com.galverix.diary.model.WorkingDays;

import java.io.File;
import java.sql.Date;
import java.util.ArrayList;
import java.util.List;

public class AppConstant {

    /**
     * Returns the absolute form of the folder that holds appdatabase.db.
     */
    public static String getRootPath(Context context) {
        return new File(context.getDatabasePath("appdatabase.db").getParent()).getAbsolutePath();
    }

    /**
     * The default week marks Monday to Friday true and Saturday and Sunday false, in that order. A
     * new list is built on each call, so callers may change it.
     */
    public static List<WorkingDays> getWorkingDayList() {
        List<WorkingDays> list = new ArrayList<>();
        list.add(new WorkingDays("MONDAY", true));
        list.add(new WorkingDays("TUESDAY", true));
        list.add(new WorkingDays("WEDNESDAY", true));
        list.add(new WorkingDays("THURSDAY", true));
        list.add(new WorkingDays("FRIDAY", true));
        list.add(new WorkingDays("SATURDAY", false));
        list.add(new WorkingDays("SUNDAY", false));

        return list;
    }

    /**
     * mkdir creates only this last folder, so the parent from getRootPath is expected to exist.
     */
    public static String getDatabaseDir(Context context) {
        File file = new File(AppConstant.getRootPath(context), "ConstructionDiary");
        if (!file.exists()) {
            file.mkdir();
        }
        return file.getPath();
    }
    /**
     * Returns the same folder as getRootPath, as given by getParent, without the absolute-path
     * step.
     */
    public static String getRootPaths(Context context) {
        return context.getDatabasePath("appdatabase.db").getParent();
    }

    public static String getCropDir(Context context) {
        File file = new File(context.getFilesDir(), "CropImage");
        if (!file.exists()) {
            file.mkdir();
        }
        return file.getPath();
    }

    public static void deleteTempFile(Context context) {
        try {
            File dir = new File(getCropDir(context));
            deleteFolder(dir);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Children are deleted first because File.delete removes a directory only when it is empty.
     * listFiles returns null for a plain file or an unreadable folder, and in that case only dir
     * itself is deleted. Delete results are not checked, so a failure passes silently.
     */
    public static void deleteFolder(File dir) {
        if (dir.listFiles() != null) {
            for (File child : dir.listFiles()) {
                if (child.isDirectory()) {
                    deleteFolder(child);
                } else {
                    child.delete();
                }
            }
        }
        dir.delete();
    }

    public static void deleteImage(Context context, String imageName) {
        File imgFile = new File(getDatabaseDir(context), imageName);
        if (imgFile.exists()) {
            imgFile.delete();
        }
    }
    public static void deleteProfileLogoImage(Context context, String imageName) {
        File imgFile = new File(getRootPath(context), imageName);
        if (imgFile.exists()) {
            imgFile.delete();
        }
    }


     /**
      * The first delete succeeds only for an empty folder; otherwise deleteFolder clears the
      * contents and then removes the folder.
      */
     public static void getTempDeletePdf(Context context) {
        File file = new File(getTempPDFDirectory(context));
        if (file.exists()) {
            file.delete();
            deleteFolder(file);
        }
    }

    public static String getTempPDFDirectory(Context context) {
        File dir = new File(context.getFilesDir(), "tempPDF");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        String dir_path = dir.getAbsolutePath();
        return dir_path;
    }

    /**
     * Builds only a path such as IMG_<millis>.jpg in the crop folder. getCropDir makes the folder,
     * but the file itself is not created here.
     */
    public static File createImageFile(Context context) {
        String imageFileName = "IMG_" + System.currentTimeMillis() + ".jpg";
        File storageDir = new File(AppConstant.getCropDir(context));
        File image = new File(storageDir, imageFileName);
        return image;
    }

    /**
     * The stored preference is matched against the text form of each Constant format. A null
     * preference falls back to Constant.DATE. Any other unmatched value is returned as it is, in
     * place of a formatted date.
     */
    public static String getDateFormate(Context context, long date) {
        String dateType = AppPref.getDate(context);

        if (dateType != null) {
            if (dateType.equals(String.valueOf(Constant.DATE))) {
                return Constant.getFormattedDate(date, Constant.DATE);
            } else if (dateType.equals(String.valueOf(Constant.DATE1))) {
                return Constant.getFormattedDate(date, Constant.DATE1);
            } else if (dateType.equals(String.valueOf(Constant.DATE2))) {
                return Constant.getFormattedDate(date, Constant.DATE2);
            } else if (dateType.equals(String.valueOf(Constant.DATE3))) {
                return Constant.getFormattedDate(date, Constant.DATE3);
            } else if (dateType.equals(String.valueOf(Constant.DATE4))) {
                return Constant.getFormattedDate(date, Constant.DATE4);
            } else if (dateType.equals(String.valueOf(Constant.DATE5))) {
                return Constant.getFormattedDate(date, Constant.DATE5);
            } else {
                return dateType;
            }
        } else {
            return Constant.getFormattedDate(date, Constant.DATE);
        }
    }


    //BACKUP_RESTORE===========================================================================================================
    public static String getLocalZipFilePath() {
        // Each call builds a fresh timestamped name, so two calls give two different paths.
        return (getLocalFileDir() + File.separator + AppConstant.getBackupName());
    }

    public static String getLocalFileDir() {
        // This folder sits under shared external storage and is named by
        // Constant.BACKUP_DIRECTORY.
        File file = new File(Environment.getExternalStorageDirectory() + "/" + Constant.BACKUP_DIRECTORY);
        if (!file.exists()) {
            file.mkdir();
        }
        return file.getAbsolutePath();
    }
    public static String getRemoteZipFilePath(Context context) {
        return (getBackupDirectory(context) + File.separator + getBackupName());
    }
    public static String getBackupDirectory(Context context) {
        File file = new File(context.getFilesDir(), "backup");
        if (!file.exists()) {
            file.mkdirs();
        }
        String dir_path = file.getAbsolutePath();
        return dir_path;
    }
    public static String getBackupName() {
        return "Backup_" + AppConstant.getFileNameCurrentDateTime() + ".zip";
    }
    public static String getFileNameCurrentDateTime() {
        Calendar now = Calendar.getInstance();
        Date currentDate = new Date(now.getTimeInMillis());
        // hh is the 12-hour clock, so the trailing a marker keeps morning and afternoon names
        // apart. The milliseconds field separates names made within the same second.
        DateFormat dateFormat = new SimpleDateFormat("dd_MM_yyyy_hh_mm_ss_SSS_a");
        return dateFormat.format(currentDate);
    }
    public static void deleteBackupFile(Context context) {
        try {
            File dir = new File(getBackupDirectory(context));
            deleteFolder(dir);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void openFile(String pdfPath, Context context) {
        Uri uri;
        try {
            // Above Q the given path is expected to be a URI string already and is parsed as it
            // is. From N to Q a content URI comes from the FileProvider whose authority is the
            // package name plus .provider. Older releases use a plain file URI.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                uri = Uri.parse(pdfPath);
            } else if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                uri = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", new File(pdfPath));
            } else {
                uri = Uri.fromFile(new File(pdfPath));
            }
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(uri, "application/pdf");
            // NEW_TASK lets this start from a context that is not an activity. Any failure, such
            // as no app that can show a PDF, is only printed.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns today's date at 08:00:00.000 local time, even when that moment has already passed.
     */
    public static long getTodayAt8AM() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 8);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }
}
