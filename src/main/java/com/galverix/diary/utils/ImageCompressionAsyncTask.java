package com.galverix.diary.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Starts on construction: decodes the image at uri, writes it as a JPEG into the diary image
 * folder (AppConstant.getDatabaseDir) and hands the new file's name to the listener on the main
 * thread. Nothing is reported if the image cannot be read or written.
 */
public class ImageCompressionAsyncTask extends AsyncTask<Void, Void, String> {

    private final Context context;
    private final Uri uri;
    private final ImageListener imageListener;

    public ImageCompressionAsyncTask(Context context, Uri uri, ImageListener imageListener) {
        this.context = context;
        this.uri = uri;
        this.imageListener = imageListener;
        execute();
    }

    @Override
    protected String doInBackground(Void... voids) {
        String fileName = "IMG_" + System.currentTimeMillis() + ".jpg";
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(new File(AppConstant.getDatabaseDir(context), fileName))) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
            return fileName;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    protected void onPostExecute(String fileName) {
        if (fileName != null) {
            imageListener.onImageCopy(fileName);
        }
    }
}
