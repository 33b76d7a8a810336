/*
 * Lets the user create a new worker or edit an existing one, depending on the "isWorkerUpdate"
 * intent extra. onCreate takes the WorkerModel from the intent when editing, or builds a new one
 * stamped with the current time as its creation time, and binds it to the layout. Saving requires
 * a non-empty worker name. New workers get a unique id and are inserted, existing ones are
 * updated, and the model is returned with RESULT_OK. Back finishes without setting a result.
 */
package com.galverix.diary.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.galverix.diary.R;
import com.galverix.diary.database.AppDatabase;
import com.galverix.diary.databinding.ActivityAddEditWorkerBinding;
import com.galverix.diary.model.ProjectModel;
import com.galverix.diary.model.WorkerModel;
import com.galverix.diary.utils.Ad_Global;
import com.galverix.diary.utils.Constant;

public class AddEditWorkerActivity extends AppCompatActivity implements View.OnClickListener {

    ActivityAddEditWorkerBinding binding;
    Context context;
    WorkerModel workerModel;
    AppDatabase database;
    boolean isUpdate = false;
    ProjectModel projectModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_edit_worker);
        context = this;
        database = AppDatabase.getInstance(this);
        isUpdate = getIntent().getBooleanExtra("isWorkerUpdate", false);

        Ad_Global.loadBanner(this, binding.frmMainBannerView, binding.frmShimmer, binding.bannerView);
        projectModel = getIntent().getParcelableExtra("projectModel");

        if (isUpdate) {
            binding.title.setText("Update Worker");
            workerModel = getIntent().getParcelableExtra("workerModel");
        } else {
            workerModel = new WorkerModel();
            workerModel.setCreatedOn(System.currentTimeMillis());
            binding.title.setText("Create Worker");
        }
        binding.setModel(workerModel);
        Clicks();
    }

    public void Clicks() {
        binding.saveWorker.setOnClickListener(this);
        binding.back.setOnClickListener(this);
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.saveWorker:
                // The check reads the bound model, not the view; TextUtils.isEmpty treats both
                // null and "" as empty, so neither is saved.
                if (!TextUtils.isEmpty(workerModel.workerName)) {
                    if (isUpdate) {
                        binding.setModel(workerModel);
                        database.workerDao().UpdateWorkerField(workerModel);
                    } else {
                        // The id is assigned only at save time, so backing out of a create never
                        // generates one.
                        workerModel.setWorkerId(Constant.getUniqueId());
                        database.workerDao().insertWorkerField(workerModel);
                    }

                    // The launching intent is reused as the result, so the caller gets back its
                    // own extras plus the saved worker.
                    Intent i = getIntent();
                    i.putExtra("workerModel", workerModel);
                    setResult(Activity.RESULT_OK, i);
                    finish();
                } else {
                    Toast.makeText(context, "Please Enter Worker Name", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }
}
