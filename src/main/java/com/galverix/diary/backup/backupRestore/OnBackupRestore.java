/*
 * Callback through which backup, restore, delete and listing report results.
 */
package com.galverix.diary.backup.backupRestore;

import java.util.ArrayList;

public interface OnBackupRestore {
    void onSuccess(boolean isSuccess);

    void getList(ArrayList<RestoreRowModel> list);
}
