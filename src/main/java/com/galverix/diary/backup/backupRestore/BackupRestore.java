/*
 * Backs up and restores the app's data, either through a local zip file or through zip files kept
 * in the Drive app-data folder. backupRestore picks the local or Drive path, and ZipUnzipDispose
 * does the zipping and unzipping. A restore attaches the unzipped database and copies its tables
 * into the live one inside a single transaction, either replacing all rows or merging. Drive calls
 * need a signed-in account with the app-data scope and a client built by setCredentials; when
 * either is missing, sign-in is started and handleSignInResult must be called with the returned
 * Intent to carry on. Blocking work runs on RxJava's io scheduler, and results reach
 * OnBackupRestore on the main thread, partly through shared fields such as dg, fileList and the
 * success flags.
 */
package com.galverix.diary.backup.backupRestore;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.SQLException;
import android.util.Log;

import androidx.sqlite.db.SupportSQLiteDatabase;

import com.galverix.diary.R;
import com.galverix.diary.database.AppDatabase;
import com.galverix.diary.utils.AppConstant;
import com.galverix.diary.utils.Constant;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;
import com.google.api.client.extensions.android.http.AndroidHttp;
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential;
import com.google.api.client.googleapis.media.MediaHttpDownloader;
import com.google.api.client.googleapis.media.MediaHttpDownloaderProgressListener;
import com.google.api.client.googleapis.media.MediaHttpUploader;
import com.google.api.client.googleapis.media.MediaHttpUploaderProgressListener;
import com.google.api.client.http.FileContent;
import com.google.api.client.json.gson.GsonFactory;
import com.google.api.services.drive.Drive;
import com.google.api.services.drive.DriveScopes;
import com.google.api.services.drive.model.File;
import com.google.api.services.drive.model.FileList;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

public class BackupRestore {

    private Activity activity;
    /**
     * Null until setCredentials runs; every Drive request in this class goes through it.
     */
    private Drive driveService;
    File fileMetadata;
    java.io.File filePath;
    Drive.Files.Create file;
    Drive.Files.Get request;
    FileContent mediaContent;
    /**
     * Dialog that the upload and download progress listeners write percentages into;
     * createFileInAppFolder and downloadRestore set it before their transfers start.
     */
    BackupRestoreProgress dg;
    String METADATA_FILE_TYPE = "application/zip";
    String METADATA_FILE_PARENT = "appDataFolder";
    /**
     * Written by background callables and read afterwards by their main-thread subscribers, which
     * report these fields rather than the emitted value.
     */
    boolean isSuccessCreate = false, isSuccessDelete = true;
    OutputStream outputStream = null;

    CompositeDisposable disposable = new CompositeDisposable();
    /**
     * Result of the last listing; getBackupList reads it, and it is null after a failed listing.
     */
    FileList fileList = null;
    /**
     * The restore mode that driveBackupRestore was asked for, kept for when sign-in returns.
     */
    boolean isMerge = false;

    public BackupRestore(Activity activity) {
        this.activity = activity;
    }


    /**
     * The meaning of dbPath depends on the route: the zip to unzip for a local restore, the file
     * to upload (or null to zip everything) for a Drive backup, and the Drive file id for a Drive
     * restore.
     */
    public void backupRestore(BackupRestoreProgress dialog, boolean isLocal, boolean isBackup, String dbPath, boolean isMerge, OnBackupRestore onBackupRestore) {
        if (isLocal) {
            localBackUpAndRestore(dialog, isBackup, dbPath, isMerge, onBackupRestore);
        } else {
            driveBackupRestore(dialog, isBackup, dbPath, isMerge, onBackupRestore);
        }
    }

    private void localBackUpAndRestore(BackupRestoreProgress dialog, boolean isBackup, String dbPath, boolean isMerge, OnBackupRestore onBackupRestore) {
        dialog.showDialog();
        AppConstant.deleteBackupFile(activity);
        if (isBackup) {
            startLocalBackUp(dialog, onBackupRestore);
        } else {
            startLocalRestore(dialog, dbPath, isMerge, onBackupRestore);
        }
    }

    /**
     * If the ZipUnzipDispose constructor throws, the error is only logged and onBackupRestore gets
     * no call.
     */
    private void startLocalBackUp(final BackupRestoreProgress dialog, OnBackupRestore onBackupRestore) {
        String localZipFilePath = AppConstant.getLocalZipFilePath();
        try {
            new ZipUnzipDispose(dialog, activity, true, getAllFilesForBackup(), "", localZipFilePath, onBackupRestore);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the directory that holds appdatabase.db, not the database file itself.
     */
    public static String getDatabasePath(Context mContext) {
        java.io.File databaseFile = mContext.getDatabasePath("appdatabase.db");
        java.io.File databaseDirectory = new java.io.File(databaseFile.getParent());
        return databaseDirectory.getAbsolutePath();
    }

    /**
     * Takes only the top-level entries of the root path; listFiles returns null when the path is
     * not a readable directory, so that case yields an empty list.
     */
    private ArrayList<java.io.File> getAllFilesForBackup() {
        ArrayList<java.io.File> list = new ArrayList<>();
        java.io.File[] files = new java.io.File(AppConstant.getRootPaths(activity)).listFiles();
        if (files != null && files.length > 0) list.addAll(Arrays.asList(files));
        return list;
    }

    /**
     * The import runs only when the unzip succeeded. The unzip flag is then passed on unchanged to
     * the caller after the import.
     */
    private void startLocalRestore(final BackupRestoreProgress dialog, String dbPath, final boolean isMerge, final OnBackupRestore onBackupRestore) {
        new ZipUnzipDispose(dialog, activity, false, null, dbPath, "", new OnBackupRestore() {
            @Override
            public void onSuccess(boolean isSuccess) {
                localRestoreAsync(dialog, isMerge, onBackupRestore, isSuccess);
            }

            @Override
            public void getList(ArrayList<RestoreRowModel> list) {
                onBackupRestore.getList(list);
            }
        });
    }

    /**
     * The callable always emits false and the subscriber ignores it, reporting the unzip result
     * instead. If localRestore throws, for example a rethrown SQLException in replace mode, the
     * error branch dismisses the dialog and reports false.
     */
    private void localRestoreAsync(final BackupRestoreProgress dialog, final boolean isMerge, final OnBackupRestore onBackupRestore, final boolean isSuccess) {
        dialog.setMessage(activity.getString(R.string.importing_data));
        dialog.showDialog();
        disposable.add(Observable.fromCallable(() -> {
                    if (isSuccess) localRestore(isMerge);
                    return false;
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(b -> {
                    try {
                        dialog.dismissDialog();
                        onBackupRestore.onSuccess(isSuccess);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }, t -> {
                    t.printStackTrace();
                    dialog.dismissDialog();
                    onBackupRestore.onSuccess(false);
                }));
    }

    /**
     * Attaches the extracted backup as schema "encrypted", which replaceAll reads from. ATTACH
     * comes before beginTransaction and DETACH after endTransaction because SQLite refuses to
     * attach or detach a database while a transaction is open. If ATTACH fails, the exception
     * propagates before any data is touched.
     */
    private void localRestore(boolean isMerge) {
        SupportSQLiteDatabase dbSql = AppDatabase.getInstance(activity).getOpenHelper().getWritableDatabase();
        dbSql.execSQL(String.format("ATTACH DATABASE '%s' AS encrypted;", AppConstant.getBackupDirectory(activity) + java.io.File.separator + "appdatabase.db"));
        dbSql.beginTransaction();
        try {
            // The deletes share the transaction with the inserts, so a failed replace rolls back
            // the wipe as well.
            if (!isMerge) deleteAllTableData(dbSql);
            replaceAllTableData(isMerge, dbSql);
            dbSql.setTransactionSuccessful();
        } finally {
            dbSql.endTransaction();
            dbSql.execSQL("DETACH DATABASE encrypted");
        }
    }

    /**
     * Empties the nine tables that replaceAllTableData refills; whether this can be undone depends
     * on a transaction opened by the caller.
     */
    public static void deleteAllTableData(SupportSQLiteDatabase dbSql) {
        dbSql.execSQL("DELETE FROM Project");
        dbSql.execSQL("DELETE FROM Worker");
        dbSql.execSQL("DELETE FROM Machine");
        dbSql.execSQL("DELETE FROM Transactions");
        dbSql.execSQL("DELETE FROM Task");
        dbSql.execSQL("DELETE FROM TaskDetail");
        dbSql.execSQL("DELETE FROM TaskWorker");
        dbSql.execSQL("DELETE FROM TaskMachine");
        dbSql.execSQL("DELETE FROM TaskMaterial");
    }

    /**
     * Each table is paired with the primary-key column used by the merge join. In merge mode a
     * failure in one table is logged and the remaining tables are still copied; in replace mode it
     * aborts the restore.
     */
    private void replaceAllTableData(boolean isMerge, SupportSQLiteDatabase dbSql) {
        replaceAll(dbSql, isMerge, "Project", "projectId");
        replaceAll(dbSql, isMerge, "Worker", "workerId");
        replaceAll(dbSql, isMerge, "Machine", "machineId");
        replaceAll(dbSql, isMerge, "Transactions", "transactionId");
        replaceAll(dbSql, isMerge, "Task", "taskId");
        replaceAll(dbSql, isMerge, "TaskDetail", "taskDetailId");
        replaceAll(dbSql, isMerge, "TaskWorker", "taskWorkerId");
        replaceAll(dbSql, isMerge, "TaskMachine", "taskMachineId");
        replaceAll(dbSql, isMerge, "TaskMaterial", "materialId");
    }

    /**
     * Both branches copy whole rows by position (b.* / *). The backup table must therefore have
     * the same columns in the same order as the current one. Otherwise the insert fails and is
     * logged; merge skips that table, replace rethrows so the whole restore is rolled back.
     */
    private void replaceAll(SupportSQLiteDatabase dbSql, boolean isMerge, String table, String id) {
        if (isMerge) {
            // Merge copies only the backup rows whose primary key is not present yet
            try {
                // Example: the live Project table has ids 1 and 2 and the backup has 2 and 3. Only
                // id 3 has no match in the join, so only that row is inserted, and the live
                // version of row 2 is kept.
                dbSql.execSQL("insert into " + table + " select b.* from encrypted." + table + " b left join " + table + " c on c." + id + "=b." + id + " where c." + id + " is null ");
            } catch (SQLException e) {
                e.printStackTrace();
            }
        } else {
            try {
                // The table was emptied just before, so every backup row is copied and no live key
                // can clash with it.
                dbSql.execSQL("insert into " + table + " select * from encrypted." + table);
            } catch (SQLException e) {
                e.printStackTrace();
                throw e;
            }
        }
    }

    /**
     * isMerge is stored first because the first two branches leave for sign-in or a permission
     * request. Both return to the activity under Constant.REQUEST_CODE_SIGN_IN without showing the
     * dialog, and the work goes on only in handleSignInResult.
     */
    private void driveBackupRestore(BackupRestoreProgress dialog, boolean isBackup, String dbPath, boolean isMerge, OnBackupRestore onBackupRestore) {
        this.isMerge = isMerge;
        GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(activity);
        if (account == null) {
            signIn();
        } else if (!GoogleSignIn.hasPermissions(
                GoogleSignIn.getLastSignedInAccount(activity), new Scope(DriveScopes.DRIVE_APPDATA))) {
            GoogleSignIn.requestPermissions(activity,
                    Constant.REQUEST_CODE_SIGN_IN,
                    GoogleSignIn.getLastSignedInAccount(activity),
                    new Scope(DriveScopes.DRIVE_APPDATA));
        } else {
            setCredentials(account);
            startDriveOperation(isBackup, dbPath, isMerge, dialog, onBackupRestore);
        }
    }

    private void signIn() {
        GoogleSignInClient client = buildGoogleSignInClient();
        activity.startActivityForResult(client.getSignInIntent(), Constant.REQUEST_CODE_SIGN_IN);
    }

    /**
     * With an account it builds the Drive client and lists at once. Otherwise it starts sign-in,
     * and handleSignInResult called with isList resumes here.
     */
    public void driveBackupList(BackupRestoreProgress dg, OnBackupRestore onBackupRestore) {
        GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(activity);
        if (account == null) {
            signIn();
        } else {
            setCredentials(account);
            listFilesFromAppFolder(dg, onBackupRestore);
        }
    }

    /**
     * Fetches only the fields getBackupList reads. An IOException is logged, fileList is cleared
     * and the callback receives false.
     */
    private void listFilesFromAppFolder(final BackupRestoreProgress dialog, final OnBackupRestore onBackupRestore) {
        dialog.setMessage("Fetching backups...");
        dialog.showDialog();
        disposable.add(Observable.fromCallable(() -> {
                    try {
                        // Only zip-typed files in the app-data space are matched, which is the
                        // type and space createFileInAppFolder uploads with.
                        fileList = driveService.files().list()
                                .setQ("mimeType ='" + METADATA_FILE_TYPE + "'")
                                .setSpaces(METADATA_FILE_PARENT)
                                .setFields("files(id, name,size,createdTime,modifiedTime)")
                                .execute();
                    } catch (IOException e) {
                        e.printStackTrace();
                        fileList = null;
                        return false;
                    }
                    return true;
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(b -> {
                    dialog.dismissDialog();
                    // onSuccess comes before getList; after a failure, getList still receives an
                    // empty list.
                    onBackupRestore.onSuccess(b);
                    onBackupRestore.getList(getBackupList());
                }));
    }

    /**
     * Sizes use integer division, for example 5000 bytes gives "4KB" and anything under 1024 bytes
     * gives "0KB". The modified time is passed both formatted and as raw milliseconds.
     */
    private ArrayList<RestoreRowModel> getBackupList() {
        ArrayList<RestoreRowModel> list = new ArrayList<>();
        if (fileList != null)
            for (int i = 0; i < fileList.getFiles().size(); i++) {
                File file = fileList.getFiles().get(i);
                long kiloBytes = file.getSize() / 1024;
                list.add(new RestoreRowModel(
                        file.getName(),
                        file.getId(),
                        Constant.getFormattedDate(file.getModifiedTime().getValue(), Constant.FILE_DATE_FORMAT),
                        kiloBytes + "KB",
                        file.getModifiedTime().getValue()
                ));
            }
        return list;

    }

    private GoogleSignInClient buildGoogleSignInClient() {
        // Requests the app-data Drive scope that the permission checks test for, plus the email
        // that handleSignInResult logs.
        GoogleSignInOptions signInOptions =
                new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                        .requestScopes(new Scope(DriveScopes.DRIVE_APPDATA))
                        .requestEmail()
                        .requestProfile()
                        .build();
        return GoogleSignIn.getClient(activity, signInOptions);
    }

    /**
     * For a restore, dbPath is passed as the Drive file id, and the download is written to the
     * remote zip path, the same path a Drive backup zips into.
     */
    private void startDriveOperation(boolean isBackup, String dbPath, boolean isMerge, BackupRestoreProgress dialog, OnBackupRestore onBackupRestore) {
        AppConstant.deleteBackupFile(activity);
        if (isBackup) {
            startDriveBackup(dbPath, dialog, onBackupRestore);
        } else {
            downloadRestore(dialog, dbPath, AppConstant.getRemoteZipFilePath(activity), isMerge, onBackupRestore);
        }
    }

    /**
     * After sign-in, a restore runs in the mode that driveBackupRestore was asked for. isList
     * sends the flow to listing instead. A sign-in failure is only logged and onBackupRestore is
     * not called.
     */
    public void handleSignInResult(final Intent data, final boolean isBackup, final boolean isList, final String dbPath, final BackupRestoreProgress dialog, final OnBackupRestore onBackupRestore) {
        try {
            GoogleSignIn.getSignedInAccountFromIntent(data)
                    .addOnSuccessListener(account -> {
                        Log.d("handleSignInResult", "Signed in as " + account.getEmail());
                        setCredentials(account);
                        if (!isList)
                            startDriveOperation(isBackup, dbPath, isMerge, dialog, onBackupRestore);
                        else driveBackupList(dialog, onBackupRestore);

                    })
                    .addOnFailureListener(e -> {
                        Log.e("handleSignInResult", e.getMessage());
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each call builds a new client and replaces driveService. The root URL can be overridden with
     * the "drive.rootUrl" system property. deleteFromDrive does not call this and depends on an
     * earlier call.
     */
    private void setCredentials(GoogleSignInAccount account) {
        GoogleAccountCredential credential =
                GoogleAccountCredential.usingOAuth2(
                        activity, Collections.singleton(DriveScopes.DRIVE_APPDATA));
        credential.setSelectedAccount(account.getAccount());
        driveService =
                new Drive.Builder(
                        AndroidHttp.newCompatibleTransport(), new GsonFactory(), credential)
                        .setApplicationName(activity.getString(R.string.app_name))
                        .setRootUrl(System.getProperty("drive.rootUrl", Drive.DEFAULT_ROOT_URL))
                        .build();
    }

    /**
     * With a null dbPath, all files are zipped to the remote zip path and that zip is uploaded.
     * The upload starts only if the zip succeeded. A non-null path is uploaded as it is.
     */
    private void startDriveBackup(final String dbPath, final BackupRestoreProgress dialog, final OnBackupRestore onBackupRestore) {
        dialog.showDialog();
        if (dbPath == null) {
            String tempPath = AppConstant.getRemoteZipFilePath(activity);
            // The zip is written to the remote zip path, and on success that file is what gets
            // uploaded.
            new ZipUnzipDispose(dialog, activity, true, getAllFilesForBackup(), "", tempPath, new OnBackupRestore() {
                @Override
                public void onSuccess(boolean isSuccess) {
                    if (isSuccess)
                        createFileInAppFolder(dialog, tempPath, driveService, onBackupRestore);
                    else {
                        dialog.dismissDialog();
                        onBackupRestore.onSuccess(false);
                    }
                }

                @Override
                public void getList(ArrayList<RestoreRowModel> list) {
                }
            });
        } else {
            createFileInAppFolder(dialog, dbPath, driveService, onBackupRestore);
        }
    }

    private void createFileInAppFolder(final BackupRestoreProgress dialog, final String pathToUpload, final Drive driveService, final OnBackupRestore onBackupRestore) {
        this.dg = dialog;

        dialog.setMessage("Uploading to drive...");
        dialog.showDialog();

        // The parent is "appDataFolder" and the content type is application/zip, so
        // listFilesFromAppFolder's query finds the upload.
        fileMetadata = new File();
        fileMetadata.setName(AppConstant.getBackupName());
        fileMetadata.setParents(Collections.singletonList(METADATA_FILE_PARENT));

        filePath = new java.io.File(pathToUpload);
        mediaContent = new FileContent(METADATA_FILE_TYPE, filePath);

        disposable.add(Observable.fromCallable(() -> {
                    try {
                        file = driveService.files().create(fileMetadata, mediaContent);
                        MediaHttpUploader uploader = file.getMediaHttpUploader();
                        // Turning off direct upload makes the library send a resumable upload in
                        // chunks, so FileUploadProgressListener gets intermediate progress.
                        uploader.setDirectUploadEnabled(false);
                        uploader.setProgressListener(new FileUploadProgressListener());
                        file.execute();
                        isSuccessCreate = true;
                    } catch (IOException e) {
                        isSuccessCreate = false;
                        e.printStackTrace();
                    }
                    return isSuccessCreate;
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(b -> {
                    dialog.dismissDialog();
                    onBackupRestore.onSuccess(isSuccessCreate);
                }));
    }

    /**
     * id is the Drive file id and fileName is the local file it is written to. If the output file
     * cannot be opened, the method reports failure without contacting Drive.
     */
    private void downloadRestore(final BackupRestoreProgress dialog, final String id, final String fileName, final boolean isMerge, final OnBackupRestore onBackupRestore) {
        this.dg = dialog;
        dialog.showDialog();

        disposable.add(Observable.fromCallable(() -> {
                    try {
                        outputStream = new FileOutputStream(fileName);
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                        return false;
                    }
                    try {
                        request = driveService.files().get(id);
                        request.getMediaHttpDownloader()
                                .setProgressListener(new DownloadProgressListener())
                                .setChunkSize(1000000);
                        request.executeMediaAndDownloadTo(outputStream);
                    } catch (IOException e1) {
                        e1.printStackTrace();
                        return false;
                    } finally {
                        try {
                            // The stream is closed before the subscriber runs, so
                            // startLocalRestore unzips a complete file.
                            outputStream.close();
                        } catch (IOException e2) {
                            e2.printStackTrace();
                        }
                    }
                    return true;
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(b -> {
                    dialog.dismissDialog();
                    if (b)
                        startLocalRestore(dialog, fileName, isMerge, onBackupRestore);
                    else onBackupRestore.onSuccess(false);
                }));
    }

    public void deleteFromDrive(final BackupRestoreProgress dialog, final String fileId, final OnBackupRestore onBackupRestore) {
        dialog.setMessage("Deleting from Drive...");
        dialog.showDialog();
        disposable.add(Observable.fromCallable(() -> {
                    // Reset on each call so an earlier failure does not carry over; the callable's
                    // own return value is ignored.
                    isSuccessDelete = true;
                    try {
                        this.driveService.files().delete(fileId).execute();
                    } catch (IOException e) {
                        e.printStackTrace();
                        isSuccessDelete = false;
                    }

                    return false;
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(b -> {
                    dialog.dismissDialog();
                    onBackupRestore.onSuccess(isSuccessDelete);
                }));
    }

    /**
     * Runs on the download thread, so the percentage is posted to the UI thread and truncated, for
     * example progress 0.476 shows "47%". States other than in-progress and complete are ignored.
     */
    public class DownloadProgressListener implements MediaHttpDownloaderProgressListener {
        @Override
        public void progressChanged(MediaHttpDownloader mediaHttpDownloader) throws IOException {
            switch (mediaHttpDownloader.getDownloadState()) {
                case MEDIA_IN_PROGRESS:
                    final double percent = 100.0 * mediaHttpDownloader.getProgress();
                    activity.runOnUiThread(new Runnable() {
                        public void run() {
                            dg.setPercent(((int) percent) + "%");
                        }
                    });
                    break;
                case MEDIA_COMPLETE:
                    final double percent1 = 100.0 * mediaHttpDownloader.getProgress();
                    activity.runOnUiThread(() -> dg.setPercent(((int) percent1) + "%"));
                    break;
            }
        }
    }

    /**
     * Same truncation as the download listener, for example 0.5 shows "50%". The first group of
     * states also logs the raw value.
     */
    public class FileUploadProgressListener implements MediaHttpUploaderProgressListener {
        @Override
        public void progressChanged(MediaHttpUploader uploader) throws IOException {
            if (uploader == null) return;
            switch (uploader.getUploadState()) {
                case INITIATION_STARTED:
                case MEDIA_COMPLETE:
                case MEDIA_IN_PROGRESS:
                    double progress = 100.0 * uploader.getProgress();
                    activity.runOnUiThread(() -> dg.setPercent(((int) progress) + "%"));
                    Log.d("progressChanged", "progressChanged: " + progress);
                    break;
                case INITIATION_COMPLETE:
                    double progress1 = 100.0 * uploader.getProgress();
                    activity.runOnUiThread(() -> dg.setPercent(((int) progress1) + "%"));
                    break;
            }
        }
    }

}
