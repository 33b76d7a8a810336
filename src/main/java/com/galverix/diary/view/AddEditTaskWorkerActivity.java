/*
 * Lets the user tick workers for one task from every stored worker, optionally create new workers
 * on another screen, and on save turn the ticked workers into new task-worker links. Each link
 * gets hours worked, taken from the task's start and end clock times. The adapter and the click
 * handlers share workerList, and selectworkerModelList mirrors which rows are ticked. combineModel
 * wraps the incoming "list" extra. Save appends the new links to it and returns only those new
 * links as "tempList". onCreate must read the intent extras before save runs, because save depends
 * on taskModel and the incoming list.
 */
package com.galverix.diary.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.galverix.diary.R;
import com.galverix.diary.adapter.TaskWorkerAdapter;
import com.galverix.diary.database.AppDatabase;
import com.galverix.diary.databinding.ActivityAddEditTaskWorkerBinding;
import com.galverix.diary.model.CombineModel;
import com.galverix.diary.model.CombineTaskWorkerModel;
import com.galverix.diary.model.ProjectModel;
import com.galverix.diary.model.TaskModel;
import com.galverix.diary.model.TaskWorkerModel;
import com.galverix.diary.model.WorkerModel;
import com.galverix.diary.utils.Ad_Global;
import com.galverix.diary.utils.AppPref;
import com.galverix.diary.utils.BetterActivityResult;
import com.galverix.diary.utils.Constant;
import com.galverix.diary.utils.OnProjectItemClick;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class AddEditTaskWorkerActivity extends AppCompatActivity {

    ActivityAddEditTaskWorkerBinding binding;
    public final BetterActivityResult<Intent, ActivityResult> activityLauncher = BetterActivityResult.registerActivityForResult(this);
    /**
     * Links built by the latest save; cleared at the start of each save so the result carries only
     * that save's additions.
     */
    List<CombineTaskWorkerModel> templist = new ArrayList<>();
    /**
     * Ticked workers in tick order; entries are the same objects held in workerList, so remove()
     * finds the one added earlier.
     */
    List<WorkerModel> selectworkerModelList = new ArrayList<>();
    List<WorkerModel> workerList = new ArrayList<>();
    TaskWorkerAdapter taskWorkerAdapter;
    ProjectModel projectModel;
    TaskModel taskModel;
    String uniqueId;
    CombineModel combineModel;
    CombineTaskWorkerModel taskWorkerModel;
    AppDatabase database;
    /**
     * Links already attached to the task; combineModel holds this same list, so links added
     * through combineModel also appear here.
     */
    List<CombineTaskWorkerModel> combineModelList = new ArrayList<>();
    Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_edit_task_worker);
        context = this;
        database = AppDatabase.getInstance(this);
        // Read once here; afterwards the list grows only through the create-worker result
        // callbacks.
        workerList = database.workerDao().getAllWorker();
        binding.recyclerview.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerview.setHasFixedSize(true);

        projectModel = getIntent().getParcelableExtra("projectModel");
        taskModel = getIntent().getParcelableExtra("taskModel");
        uniqueId = getIntent().getStringExtra("uniqueId");
        combineModel = new CombineModel();
        // The caller must supply this extra, even if empty, since save reads its size without a
        // null check.
        combineModelList = getIntent().getParcelableArrayListExtra("list");
        combineModel.setTaskWorkerModels(combineModelList);
        Ad_Global.loadBanner(this, binding.frmMainBannerView, binding.frmShimmer, binding.bannerView);
        // Shows the empty-state label right away if no workers are stored.
        setVisiblelable();
        taskWorkerAdapter = new TaskWorkerAdapter(context, workerList, new OnProjectItemClick() {
            @Override
            public void OnItemClick(int position) {
                // Flips the row's flag and keeps the selection list in step; tapping the same row
                // twice adds and then removes that worker.
                workerList.get(position).setChecked(!workerList.get(position).isChecked());
                taskWorkerAdapter.notifyItemChanged(position);

                if (workerList.get(position).isChecked()) {
                    selectworkerModelList.add(workerList.get(position));
                } else {
                    selectworkerModelList.remove(workerList.get(position));
                }
            }
        });
        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.create.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Creating an eleventh or later worker needs the ad-free flag: with 10 stored
                // workers the premium screen opens, with 9 the form opens directly.
                if (workerList.size() >= 10) {
                    if (AppPref.getIsAdfree(context)) {
                        // The returned worker is appended, then both the empty label and the whole
                        // list are refreshed, since the list may have been empty before.
                        activityLauncher.launch(new Intent(AddEditTaskWorkerActivity.this, AddEditWorkerActivity.class).putExtra("projectModel", projectModel), result -> {
                            Intent data = result.getData();
                            if (data != null) {
                                WorkerModel model = data.getParcelableExtra("workerModel");
                                workerList.add(model);
                                setVisiblelable();
                                taskWorkerAdapter.notifyDataSetChanged();
                            }
                        });
                    } else {
                        startActivity(new Intent(AddEditTaskWorkerActivity.this, PremiumActivity.class));
                    }
                } else {
                    // Same create flow as the gated branch, without the ad-free check.
                    activityLauncher.launch(new Intent(AddEditTaskWorkerActivity.this, AddEditWorkerActivity.class).putExtra("projectModel", projectModel), result -> {
                        Intent data = result.getData();
                        if (data != null) {
                            WorkerModel model = data.getParcelableExtra("workerModel");
                            workerList.add(model);
                            setVisiblelable();
                            taskWorkerAdapter.notifyDataSetChanged();
                        }
                    });
                }

            }
        });
        binding.recyclerview.setAdapter(taskWorkerAdapter);
        binding.save.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                boolean hasExists;
                // Cleared first, so saving twice from one screen never returns links from the
                // earlier save.
                templist.clear();
                // The task has no links yet, so every ticked worker becomes a link with no
                // duplicate check.
                if (combineModel.getTaskWorkerModels().size() == 0) {
                    for (int i = 0; i < selectworkerModelList.size(); i++) {
                        taskWorkerModel = new CombineTaskWorkerModel();
                        taskWorkerModel.setTaskWorkerModel(new TaskWorkerModel());
                        taskWorkerModel.getTaskWorkerModel().setTaskId(taskModel.getTaskId());
                        // Each link gets its own id, while the task id and worker id tie it to the
                        // task and the worker.
                        taskWorkerModel.getTaskWorkerModel().setTaskWorkerId(Constant.getUniqueId());
                        taskWorkerModel.getTaskWorkerModel().setWorkerId(selectworkerModelList.get(i).getWorkerId());
                        taskWorkerModel.setWorkerName(selectworkerModelList.get(i).getWorkerName());
                        double end = taskModel.getEndtime();
                        double start = taskModel.getStarttime();

                        Calendar cal_end = Calendar.getInstance();
                        cal_end.setTimeInMillis((long) end);
                        Calendar cal_start = Calendar.getInstance();
                        cal_start.setTimeInMillis((long) start);
                        // Uses clock time only, ignoring the date. For example, start 09:15 and
                        // end 17:45 give 17.75 - 9.25 = 8.5, while 22:00 to 06:00 gives 6.0 - 22.0
                        // = -16.0.
                        double diff = (cal_end.get(Calendar.HOUR_OF_DAY) + (cal_end.get(Calendar.MINUTE) / 60.0)) - (cal_start.get(Calendar.HOUR_OF_DAY) + cal_start.get(Calendar.MINUTE) / 60.0);

                        // Rounds to one decimal; Locale.US forces a '.' separator so parseDouble
                        // accepts it. For example, 7.333 becomes "7.3", which becomes 7.3.
                        taskWorkerModel.getTaskWorkerModel().setHours(Double.parseDouble(String.format(Locale.US, "%.1f", diff)));
                        taskWorkerModel.getTaskWorkerModel().setInclude(true);
                        // Added straight to the shared list here, because there is nothing to
                        // check against; the other branch defers adding until after its loop.
                        combineModel.getTaskWorkerModels().add(taskWorkerModel);
                        templist.add(taskWorkerModel);
                    }
                } else {
                    // A ticked worker already linked to this task is skipped; workers are matched
                    // by worker id, not by object.
                    for (int i = 0; i < selectworkerModelList.size(); i++) {
                        String workerID = selectworkerModelList.get(i).getWorkerId();
                        hasExists = false;
                        // Scans only the links that existed before this save, because new links
                        // are appended only after the outer loop ends.
                        for (int k = 0; k < combineModel.getTaskWorkerModels().size(); k++) {
                            String savedID = combineModel.getTaskWorkerModels().get(k).getTaskWorkerModel().getWorkerId();
                            if (TextUtils.equals(savedID, workerID)) {
                                hasExists = true;
                                break;
                            }
                        }

                        // Builds the link exactly as the empty-list branch does, including the
                        // same hours calculation.
                        if (!hasExists) {
                            taskWorkerModel = new CombineTaskWorkerModel();
                            taskWorkerModel.setTaskWorkerModel(new TaskWorkerModel());
                            taskWorkerModel.getTaskWorkerModel().setTaskId(taskModel.getTaskId());
                            taskWorkerModel.getTaskWorkerModel().setTaskWorkerId(Constant.getUniqueId());
                            taskWorkerModel.getTaskWorkerModel().setWorkerId(workerID);
                            taskWorkerModel.setWorkerName(selectworkerModelList.get(i).getWorkerName());

                            double end = taskModel.getEndtime();
                            double start = taskModel.getStarttime();

                            Calendar cal_end = Calendar.getInstance();
                            cal_end.setTimeInMillis((long) end);
                            Calendar cal_start = Calendar.getInstance();
                            cal_start.setTimeInMillis((long) start);
                            double diff = (cal_end.get(Calendar.HOUR_OF_DAY) + (cal_end.get(Calendar.MINUTE) / 60.0)) - (cal_start.get(Calendar.HOUR_OF_DAY) + cal_start.get(Calendar.MINUTE) / 60.0);

                            taskWorkerModel.getTaskWorkerModel().setHours(Double.parseDouble(String.format(Locale.US, "%.1f", diff)));
                            taskWorkerModel.getTaskWorkerModel().setInclude(true);

                            templist.add(taskWorkerModel);
                        }

                    }
                    // Appending here, after the scan, keeps the existence checks limited to links
                    // that were already saved.
                    combineModel.getTaskWorkerModels().addAll(templist);
                }
                // Returns the launching intent itself, so its original extras go back to the
                // caller along with the new links.
                Intent intent = getIntent();
                // A new ArrayList is passed so the extra holds a list separate from templist,
                // which the next save clears.
                intent.putExtra("tempList", new ArrayList<>(templist));
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    /**
     * Hides the empty-state label whenever at least one worker is loaded; it is called at start-up
     * and after each worker is created.
     */
    public void setVisiblelable() {
        if (workerList.size() > 0) {
            binding.nodata.setVisibility(View.GONE);
        } else {
            binding.nodata.setVisibility(View.VISIBLE);
        }
    }
}
