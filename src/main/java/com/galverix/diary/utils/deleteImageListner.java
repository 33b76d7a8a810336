/*
 * One-method interface passing a position and an int type to implementers.
 */
package com.galverix.diary.utils;

public interface deleteImageListner {
    void onImageDelete(int position, int type);
}
