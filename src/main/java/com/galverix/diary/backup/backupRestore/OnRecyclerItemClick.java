/*
 * Single-method callback carrying an action code and a position.
 */
package com.galverix.diary.backup.backupRestore;

public interface OnRecyclerItemClick {
    void onClick(int action, int pos);
}
