/*
 * Immutable row data for one Drive backup in the restore list.
 */
package com.galverix.diary.backup.backupRestore;

/**
 * One backup file of the Drive app folder, as listed by BackupRestore.driveBackupList.
 */
public class RestoreRowModel {
    private String name;
    /**
     * Drive file id used to restore or delete this backup.
     */
    private String id;
    /**
     * date and size are display text; sorting uses modifiedTime instead.
     */
    private String date;
    private String size;
    /**
     * Numeric time the restore list sorts on, newest first.
     */
    private long modifiedTime;

    public RestoreRowModel(String name, String id, String date, String size, long modifiedTime) {
        this.name = name;
        this.id = id;
        this.date = date;
        this.size = size;
        this.modifiedTime = modifiedTime;
    }

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }

    public String getDate() {
        return date;
    }

    public String getSize() {
        return size;
    }

    public long getModifiedTime() {
        return modifiedTime;
    }
}
