/*
 * Callback through which ImageCompressionAsyncTask hands back a saved JPEG's file name.
 */
package com.galverix.diary.utils;

public interface ImageListener {
    void onImageCopy(String fileName);
}
