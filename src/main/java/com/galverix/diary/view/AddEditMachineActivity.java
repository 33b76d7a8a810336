/*
 * Creates or edits a machine record. The "isMachineUpdate" extra picks between editing the
 * MachineModel passed in and building a new one stamped with the current time, and the model is
 * bound to the layout through setModel. On save, a non-empty machine name is required: an update
 * writes the existing record, while a new record first gets a fresh id and is then inserted. The
 * model goes back to the caller with RESULT_OK.
 */
package com.galverix.diary.view;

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
import com.galverix.diary.databinding.ActivityAddEditMachineBinding;
import com.galverix.diary.model.MachineModel;
import com.galverix.diary.model.ProjectModel;
import com.galverix.diary.utils.Ad_Global;
import com.galverix.diary.utils.Constant;

public class AddEditMachineActivity extends AppCompatActivity implements View.OnClickListener {

    ActivityAddEditMachineBinding binding;
    Context context;
    AppDatabase database;
    MachineModel machineModel;
    ProjectModel projectModel;
    /**
     * Chooses between update and create, both in onCreate and when saving.
     */
    boolean isUpdate = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_edit_machine);
        context = this;
        database = AppDatabase.getInstance(this);
        isUpdate = getIntent().getBooleanExtra("isMachineUpdate", false);
        Ad_Global.loadBanner(this, binding.frmMainBannerView, binding.frmShimmer, binding.bannerView);
        projectModel = getIntent().getParcelableExtra("projectModel");
        if (isUpdate) {
            machineModel = getIntent().getParcelableExtra("machineModel");
            binding.title.setText("Update Machine");
        } else {
            // A new record gets only its creation time here; its id is assigned at save.
            machineModel = new MachineModel();
            machineModel.setCreateOn(System.currentTimeMillis());
            binding.title.setText("Create Machine");
        }
        binding.setModel(machineModel);
        Clicks();

    }

    public void Clicks() {
        binding.saveMachine.setOnClickListener(this);
        binding.back.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.saveMachine:
                // The static flag is set on every save press, before the name is checked.
                SplashActivity.isRated = true;
                // TextUtils.isEmpty treats both a null name and an empty name as missing, which
                // shows the toast instead of saving.
                if (!TextUtils.isEmpty(machineModel.machineName)) {
                    if (isUpdate) {
                        binding.setModel(machineModel);
                        database.machineDao().UpdateMachineField(machineModel);
                    } else {
                        // Only new records receive an id, so updates keep the id they arrived
                        // with.
                        machineModel.setMachineId(Constant.getUniqueId());
                        database.machineDao().insertMachineField(machineModel);
                    }
                    // Reuses the launching intent, so the caller gets back its own extras plus the
                    // saved machineModel.
                    Intent intent = getIntent();
                    intent.putExtra("machineModel", machineModel);
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    Toast.makeText(context, "Please Enter Machine Name", Toast.LENGTH_SHORT).show();
                }
                break;

            case R.id.back:
                finish();
                break;
        }
    }
}
