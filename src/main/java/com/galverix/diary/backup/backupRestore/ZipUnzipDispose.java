/*
 * Runs one zip or unzip of a backup off the main thread and reports true or false through
 * OnBackupRestore. The constructor starts the work at once: it sets and shows the dialog, runs zip
 * or unzip in fromCallable on the io scheduler, then dismisses the dialog and calls onSuccess on
 * the main thread. Any IOException, including an empty archive or an entry that would land outside
 * its target folder, becomes false.
 */
package com.galverix.diary.backup.backupRestore;

import android.app.Activity;

import com.galverix.diary.utils.AppConstant;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

/**
 * Zips the given files (the databases folder: appdatabase.db and its journal files, the
 * ConstructionDiary images) into zipPath, or unzips unzipPath: the database files go to the
 * backup directory that BackupRestore attaches, every other entry back under the databases folder;
 * an archive with no entry is a failure. Works on the io scheduler and reports the result on the
 * main thread.
 */
public class ZipUnzipDispose {
    private Activity activity;
    /**
     * Holds the single subscription made in the constructor.
     */
    CompositeDisposable disposable = new CompositeDisposable();

    public ZipUnzipDispose(BackupRestoreProgress dialog, Activity activity, boolean isZip, ArrayList<File> files, String unzipPath, String zipPath, OnBackupRestore onBackupRestore) {
        this.activity = activity;
        dialog.setMessage(isZip ? "Creating backup..." : "Extracting backup...");
        dialog.showDialog();
        disposable.add(Observable.fromCallable(() -> {
                    try {
                        if (isZip) zip(files, zipPath);
                        else unzip(unzipPath);
                        return true;
                    } catch (IOException e) {
                        e.printStackTrace();
                        return false;
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(b -> {
                    dialog.dismissDialog();
                    onBackupRestore.onSuccess(b);
                }));
    }

    private void zip(ArrayList<File> files, String zipPath) throws IOException {
        // Creates the archive's folder first, since FileOutputStream fails when the parent does
        // not exist.
        new File(zipPath).getParentFile().mkdirs();
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zipPath))) {
            // Each top-level item is named by its own file name, so entries are relative: a folder
            // images holding a.jpg becomes images/a.jpg.
            for (File file : files) addToZip(out, file, file.getName());
        }
    }

    private void addToZip(ZipOutputStream out, File file, String entryName) throws IOException {
        // Folders get no entry of their own, so an empty folder leaves nothing in the archive; a
        // null listFiles result is skipped.
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            if (children != null)
                for (File child : children) addToZip(out, child, entryName + "/" + child.getName());
            return;
        }
        out.putNextEntry(new ZipEntry(entryName));
        try (InputStream in = new FileInputStream(file)) {
            copy(in, out);
        }
        out.closeEntry();
    }

    private void unzip(String unzipPath) throws IOException {
        String backupDir = AppConstant.getBackupDirectory(activity);
        String rootDir = AppConstant.getRootPaths(activity);
        try (ZipInputStream in = new ZipInputStream(new FileInputStream(unzipPath))) {
            ZipEntry entry = in.getNextEntry();
            // Checked before the loop so an empty or non-zip file fails instead of reporting a
            // restore that wrote nothing.
            if (entry == null) throw new IOException("No backup in " + unzipPath);
            for (; entry != null; entry = in.getNextEntry()) {
                if (entry.isDirectory()) continue;
                String name = entry.getName();
                // startsWith also catches the journal files, so appdatabase.db-wal goes to the
                // backup directory with the database.
                File base = new File(name.startsWith("appdatabase.db") ? backupDir : rootDir);
                File target = new File(base, name);
                // The canonical target must lie strictly inside base; an entry such as ../x
                // resolves outside, throws and turns the whole unzip into false, though entries
                // already written stay on disk.
                if (!target.getCanonicalPath().startsWith(base.getCanonicalPath() + File.separator))
                    throw new IOException("Invalid entry " + name);
                target.getParentFile().mkdirs();
                try (OutputStream out = new FileOutputStream(target)) {
                    copy(in, out);
                }
            }
        }
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        // On the unzip side, ZipInputStream.read returns -1 at the end of the current entry, so
        // each call copies one entry; on the zip side it copies one whole file.
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) out.write(buffer, 0, n);
    }
}
