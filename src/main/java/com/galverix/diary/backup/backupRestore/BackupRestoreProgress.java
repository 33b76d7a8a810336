/*
 * Wraps one untitled, non-cancelable dialog with a message line and a percent line that the backup
 * steps update.
 */
package com.galverix.diary.backup.backupRestore;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.galverix.diary.R;

/**
 * The progress dialog shown while a backup, restore, list or delete runs.
 */
public class BackupRestoreProgress {
    private Activity activity;
    private Dialog dialog;
    private TextView message, percent;

    public BackupRestoreProgress(Activity activity) {
        this.activity = activity;
        View view = activity.getLayoutInflater().inflate(R.layout.bacup_restore_progress_dialog, null);
        message = view.findViewById(R.id.message);
        percent = view.findViewById(R.id.percent);
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        // Back presses and outside touches cannot hide it while work runs; only dismissDialog
        // does.
        dialog.setCancelable(false);
    }

    public void showDialog() {
        // Skips a second show, and any show while the activity is finishing, when no window can be
        // attached.
        if (!dialog.isShowing() && !activity.isFinishing()) dialog.show();
    }

    public void dismissDialog() {
        if (dialog.isShowing()) dialog.dismiss();
    }

    /**
     * A new step starts without the percent of the previous one.
     */
    public void setMessage(String text) {
        message.setText(text);
        percent.setText("");
    }

    /**
     * Takes the caller's text as is; nothing here formats a number.
     */
    public void setPercent(String text) {
        percent.setText(text);
    }
}
