/*
 * One-method interface passing a position, a View and an int Type.
 */
package com.galverix.diary.utils;

import android.view.View;

public interface OnProjectItemEditDeleteClick {
    void OnItemClick(int position, View view, int Type);
}
