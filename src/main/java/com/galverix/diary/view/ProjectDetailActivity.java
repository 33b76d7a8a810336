/*
 * Shows the chosen project's name and offers four entry points: workers, machines, transactions
 * and tasks. The ProjectModel arrives in the launching intent under the "ongoing" key. It is
 * passed on under "projectModel" to whichever screen the user opens.
 */
package com.galverix.diary.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.galverix.diary.R;
import com.galverix.diary.databinding.ActivityProjectDetailBinding;
import com.galverix.diary.model.ProjectModel;

public class ProjectDetailActivity extends AppCompatActivity implements View.OnClickListener {
    ActivityProjectDetailBinding binding;
    ProjectModel projectModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_project_detail);

        Clicks();
        // The title is set only when the extra is present. Clicks are wired regardless, so a
        // missing model is passed on as null.
        projectModel = getIntent().getParcelableExtra("ongoing");
        if (projectModel != null)
            binding.title.setText(projectModel.projectName);
    }

    public void Clicks() {
        binding.worker.setOnClickListener(this);
        binding.machine.setOnClickListener(this);
        binding.transaction.setOnClickListener(this);
        binding.task.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Each tile opens its screen with the same project attached, and ids other than these four
        // do nothing.
        switch (view.getId()) {
            case R.id.worker:
                startActivity(new Intent(ProjectDetailActivity.this, WorkerActivity.class).putExtra("projectModel", projectModel));
                break;
            case R.id.machine:
                startActivity(new Intent(ProjectDetailActivity.this, MachineActivity.class).putExtra("projectModel", projectModel));
                break;
            case R.id.transaction:
                startActivity(new Intent(ProjectDetailActivity.this, TransactionActivity.class).putExtra("projectModel", projectModel));
                break;
            case R.id.task:
                startActivity(new Intent(ProjectDetailActivity.this, TaskActivity.class).putExtra("projectModel", projectModel));
                break;
        }

    }
}
