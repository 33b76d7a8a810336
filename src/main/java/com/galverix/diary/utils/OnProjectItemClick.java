/*
 * One-method interface whose implementers receive a single int position.
 */
package com.galverix.diary.utils;

public interface OnProjectItemClick {
    void OnItemClick(int position);
}
