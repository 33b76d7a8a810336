/*
 * One-method interface passing a single int position to its implementer.
 */
package com.galverix.diary.utils;

public interface onIclickpostion {
    void onIclickLisner(int pos);
}
