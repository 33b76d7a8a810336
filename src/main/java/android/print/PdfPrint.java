/*
 * Turns a print adapter's content, in practice a WebView's, into a PDF, then tells the user and
 * opens or shares the result. Both print overloads run the same chain: onLayout with the stored
 * attributes, and only inside onLayoutFinished do they open a writable descriptor and call onWrite
 * for all pages, closing that descriptor in either write callback. One overload writes to a
 * content Uri, such as one from getFileUri; the other writes a File in a given folder while a
 * progress bar shows. Both static helpers point at the same Downloads subfolder.
 */
package android.print;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.CancellationSignal;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.galverix.diary.utils.AppConstant;

import java.io.File;
import java.io.IOException;

/**
 * Writes a WebView's print adapter to a PDF with the given attributes: onLayout, then onWrite
 * into a file descriptor. Kept in android.print because the layout and write callbacks can only be
 * created from this package.
 */
public class PdfPrint {

    /**
     * Downloads subfolder used by both the path-based and the MediaStore location, so PDFs land in
     * the same place on every API level.
     */
    private static final String FOLDER = "ConstructionDiary";
    /**
     * Page size, resolution and margins given to every onLayout call made by this instance.
     */
    private final PrintAttributes printAttributes;

    public PdfPrint(PrintAttributes printAttributes) {
        this.printAttributes = printAttributes;
    }

    /**
     * Download folder used up to API 29, where files are written by path.
     */
    public static String getPublicPDFRootPath() {
        // The File is concatenated as its path string, giving e.g. <Downloads
        // path>/ConstructionDiary with no trailing separator; nothing here creates the folder.
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + File.separator + FOLDER;
    }

    /**
     * From API 29: a new MediaStore Downloads entry named fileName in the same download folder.
     */
    public static Uri getFileUri(Context context, String fileName) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
        values.put(MediaStore.MediaColumns.MIME_TYPE, "application/pdf");
        // RELATIVE_PATH puts the entry under Downloads/ConstructionDiary; the insert only creates
        // the row, and the Uri overload of print then opens it for writing.
        values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS + File.separator + FOLDER);
        return context.getContentResolver().insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values);
    }

    /**
     * Writes the PDF into uri; when done it says so and, if open is true, opens it in a viewer.
     */
    public void print(Activity activity, PrintDocumentAdapter printAdapter, Uri uri, WebView webView, boolean open) {
        // The three nulls are the old attributes, the cancellation signal and the extras bundle,
        // none of which this call supplies.
        printAdapter.onLayout(null, printAttributes, null, new PrintDocumentAdapter.LayoutResultCallback() {
            @Override
            public void onLayoutFinished(PrintDocumentInfo info, boolean changed) {
                try {
                    // Opened only once layout has finished, because onWrite needs the laid-out
                    // document and a target together; whichever write callback fires closes it.
                    ParcelFileDescriptor descriptor = activity.getContentResolver().openFileDescriptor(uri, "w");
                    // ALL_PAGES writes every laid-out page, and the new CancellationSignal is
                    // never cancelled.
                    printAdapter.onWrite(new PageRange[]{PageRange.ALL_PAGES}, descriptor, new CancellationSignal(), new PrintDocumentAdapter.WriteResultCallback() {
                        @Override
                        public void onWriteFinished(PageRange[] pages) {
                            close(descriptor);
                            Toast.makeText(activity, "PDF saved", Toast.LENGTH_SHORT).show();
                            if (open) {
                                AppConstant.openFile(uri.toString(), activity);
                            }
                        }

                        @Override
                        public void onWriteFailed(CharSequence error) {
                            close(descriptor);
                            Toast.makeText(activity, "PDF could not be saved", Toast.LENGTH_SHORT).show();
                        }
                    });
                } catch (IOException e) {
                    // If the Uri cannot be opened, onWrite is never reached, so no toast appears.
                    e.printStackTrace();
                }
            }
        }, null);
    }

    /**
     * Writes the PDF to path/fileName while progressBar shows. When done it shares the file if
     * share is true; otherwise it says the PDF was saved and opens it.
     */
    public void print(PrintDocumentAdapter printAdapter, File path, String fileName, WebView webView, boolean share, ProgressBar progressBar, Context context) {
        // Shown before layout starts; write finished, write failed, a failed open and layout
        // failure each hide it again.
        progressBar.setVisibility(View.VISIBLE);
        File file = new File(path, fileName);
        printAdapter.onLayout(null, printAttributes, null, new PrintDocumentAdapter.LayoutResultCallback() {
            @Override
            public void onLayoutFinished(PrintDocumentInfo info, boolean changed) {
                try {
                    // CREATE with TRUNCATE means an existing file of the same name is rewritten
                    // from the start, with no stale trailing bytes.
                    ParcelFileDescriptor descriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_CREATE | ParcelFileDescriptor.MODE_TRUNCATE | ParcelFileDescriptor.MODE_READ_WRITE);
                    printAdapter.onWrite(new PageRange[]{PageRange.ALL_PAGES}, descriptor, new CancellationSignal(), new PrintDocumentAdapter.WriteResultCallback() {
                        @Override
                        public void onWriteFinished(PageRange[] pages) {
                            close(descriptor);
                            progressBar.setVisibility(View.GONE);
                            if (share) {
                                // The authority is the app's package name plus ".provider";
                                // FileProvider builds a Uri only if a provider with that authority
                                // exposes the file's folder.
                                Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", file);
                                Intent intent = new Intent(Intent.ACTION_SEND);
                                intent.setType("application/pdf");
                                intent.putExtra(Intent.EXTRA_STREAM, uri);
                                // Lets the app picked in the chooser read the content Uri.
                                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                context.startActivity(Intent.createChooser(intent, "Share PDF"));
                            } else {
                                Toast.makeText(context, "PDF saved", Toast.LENGTH_SHORT).show();
                                AppConstant.openFile(file.getAbsolutePath(), context);
                            }
                        }

                        @Override
                        public void onWriteFailed(CharSequence error) {
                            close(descriptor);
                            progressBar.setVisibility(View.GONE);
                        }
                    });
                } catch (IOException e) {
                    e.printStackTrace();
                    progressBar.setVisibility(View.GONE);
                }
            }

            @Override
            public void onLayoutFailed(CharSequence error) {
                // Layout failure never reaches onWrite, so hiding the bar is the only cleanup
                // needed.
                progressBar.setVisibility(View.GONE);
            }
        }, null);
    }

    /**
     * Used by both write callbacks; a close error is only logged, so the toast, open or share that
     * follows still runs.
     */
    private static void close(ParcelFileDescriptor descriptor) {
        try {
            descriptor.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
