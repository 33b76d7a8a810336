/*
 * Gives activities a shared startup sequence. onCreate stores the activity as mContext and gets
 * the AppDatabase instance, then calls the subclass hooks in a fixed order. Subclasses can also
 * use the toolbar, toast and log helpers.
 */
package com.galverix.diary.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.galverix.diary.R;
import com.galverix.diary.database.AppDatabase;
import com.galverix.diary.utils.BetterActivityResult;

import io.reactivex.disposables.CompositeDisposable;

public abstract class BaseActivity extends AppCompatActivity {
    private final String TAG = BaseActivity.class.getName();
    public Activity mContext;
    public AppDatabase database;
    protected final BetterActivityResult<Intent, ActivityResult> activityLauncher = BetterActivityResult.registerActivityForResult(this);
    CompositeDisposable disposable = new CompositeDisposable();

    public abstract void setBinding();

    public abstract void setToolbar();

    public abstract void setViewListener();

    public abstract void init();

    public abstract void Clicks();

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return super.onSupportNavigateUp();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mContext = this;

        database = AppDatabase.getInstance(this);

        // setBinding runs first so the later hooks can reach the inflated views. Listeners and
        // clicks are wired last, after init has run.
        setBinding();
        setToolbar();

        init();
        setViewListener();
        Clicks();
    }

    /**
     * Installs mToolbar as the action bar and sets its title. When isBack is true it also shows
     * the up arrow, which onSupportNavigateUp turns into a back press. Any exception, such as a
     * null action bar, is only printed.
     */
    public void setCustomToolbar(boolean isBack, String title, Toolbar mToolbar) {
        try {
            setSupportActionBar(mToolbar);
            if (isBack) {
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                getSupportActionBar().setDisplayShowHomeEnabled(true);
                mToolbar.setNavigationIcon(R.drawable.back);
            }
            getSupportActionBar().setTitle(title);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void showToast(String msg) {
        Toast.makeText(mContext, msg, Toast.LENGTH_LONG).show();
    }

    public void showLog(String value) {
        Log.d(TAG, String.format("AppLog : %s", value));
    }
}
