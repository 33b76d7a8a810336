/*
 * Shows one task of a project, taken from the launching intent, together with its details,
 * workers, machines and materials, which are loaded from the Room database into a CombineModel.
 * That CombineModel feeds both the header text and four RecyclerView adapters. The edit button
 * opens AddEditTaskActivity and reloads everything when a result intent comes back. Delete removes
 * the task's image files, child rows and task row, then finishes with an isDelete flag. The PDF
 * button opens an options dialog and then TaskPreviewActivity. The back button and system back
 * both finish with RESULT_OK, carrying projectModel and taskModel back to the caller.
 */
package com.galverix.diary.view;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.result.ActivityResult;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.galverix.diary.R;
import com.galverix.diary.adapter.SelectTaskMachineAdapter;
import com.galverix.diary.adapter.SelectTaskWorkerAdapter;
import com.galverix.diary.adapter.TaskDetailAdapter;
import com.galverix.diary.adapter.TaskMaterialAdapter;
import com.galverix.diary.database.AppDatabase;
import com.galverix.diary.databinding.ActivityViewTaskBinding;
import com.galverix.diary.databinding.DialogDeleteBinding;
import com.galverix.diary.databinding.DialogFilterBinding;
import com.galverix.diary.model.CombineModel;
import com.galverix.diary.model.ProjectModel;
import com.galverix.diary.model.TaskDetailModel;
import com.galverix.diary.model.TaskMaterialModel;
import com.galverix.diary.model.TaskModel;
import com.galverix.diary.utils.AppConstant;
import com.galverix.diary.utils.BetterActivityResult;
import com.galverix.diary.utils.Constant;
import com.galverix.diary.utils.OnProjectItemClick;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ViewTaskActivity extends AppCompatActivity implements View.OnClickListener {
    ActivityViewTaskBinding binding;
    Context context;
    AppDatabase database;
    ProjectModel projectModel;
    TaskModel taskModel;
    TaskDetailAdapter taskDetailAdapter;
    SelectTaskMachineAdapter selectTaskMachineAdapter;
    TaskMaterialAdapter taskMaterialAdapter;
    /**
     * Holds the current task plus its four child lists; setVisible and every adapter setter read
     * from it, so it must be filled before any of them runs.
     */
    CombineModel combineModel;
    /**
     * Created while the activity is constructed, so it exists before onCreate; only the edit
     * branch of onClick launches through it.
     */
    public final BetterActivityResult<Intent, ActivityResult> activityLauncher =
            BetterActivityResult.registerActivityForResult(this);
    /**
     * Read from the "isForView" extra, defaulting to false when absent, and passed unchanged to
     * all four adapters.
     */
    boolean isForView = false;
    ArrayList<String> jsonImageList = new ArrayList<>();
    /**
     * Collects the Rx subscriptions made for the edit reload and the PDF export so onDestroy can
     * cancel them together.
     */
    CompositeDisposable disposable = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(ViewTaskActivity.this,R.layout.activity_view_task);
        context = ViewTaskActivity.this;
        database = AppDatabase.getInstance(ViewTaskActivity.this);
        // Both projectModel and taskModel must arrive as extras; a missing taskModel makes the
        // getTaskId calls below throw, and a missing projectModel fails in setVisible.
        projectModel = getIntent().getParcelableExtra("projectModel");
        isForView = getIntent().getBooleanExtra("isForView",false);
        // Registered with this activity as lifecycle owner, so system back goes to
        // onBackPressedCallback while the activity is alive.
        getOnBackPressedDispatcher().addCallback(ViewTaskActivity.this, onBackPressedCallback);
        taskModel = getIntent().getParcelableExtra("taskModel");
        // The four lists are loaded before setVisible because it reads each list's size to build
        // the counts and choose which sections show.
        combineModel = new CombineModel();
        combineModel.setTaskModel(taskModel);
        combineModel.setTaskWorkerModels(database.taskDao().getAllTaskWorkerNotInclude(taskModel.getTaskId()));
        combineModel.setTaskDetailModels(database.taskDao().getAllTaskDetail(taskModel.getTaskId()));
        combineModel.setTaskMachineModels(database.taskDao().getAllTaskMachineNotInclude(taskModel.getTaskId()));
        combineModel.setTaskMaterialModels(database.taskDao().getAllTaskMaterial(taskModel.getTaskId()));
        // Each adapter setter below also calls setVisible, so the header is recomputed five times
        // during creation with the same result.
        setVisible();
        setTaskDetailAdapter();
        setTaskMachineAdapter();
        setTaskMaterialAdapter();
        setTaskWorkerAdapter();
        Clicks();
    }

    @Override
    protected void onDestroy() {
        // Disposing before super cancels any pending reload or export subscription, so their
        // main-thread callbacks do not touch views or start activities after destroy.
        disposable.dispose();
        super.onDestroy();
    }

    /**
     * Builds the machine section as a vertical list over combineModel's machine list; the adapter
     * is kept in a field so the edit reload can push a new list into it via getList.
     */
    public void setTaskMachineAdapter() {
        setVisible();
        binding.taskMachineRecyclerview.setLayoutManager(new LinearLayoutManager(ViewTaskActivity.this));
        // Fixed size tells RecyclerView that changes to the adapter's items do not alter the
        // view's own dimensions, letting it skip a relayout.
        binding.taskMachineRecyclerview.setHasFixedSize(true);
        selectTaskMachineAdapter = new SelectTaskMachineAdapter(context, isForView,combineModel.getTaskMachineModels(), new OnProjectItemClick() {
            @Override
            public void OnItemClick(int position) {
            }
        }, new OnProjectItemClick() {
            @Override
            public void OnItemClick(int position) {

            }
        }, new OnProjectItemClick() {
            @Override
            public void OnItemClick(int position) {
            }
        }, new OnProjectItemClick() {
            @Override
            public void OnItemClick(int position) {
            }
        });

        binding.taskMachineRecyclerview.setAdapter(selectTaskMachineAdapter);
    }

    /**
     * Same pattern as the machine section, for material rows; taskMaterialAdapter is kept for the
     * edit reload.
     */
    public void setTaskMaterialAdapter() {
        setVisible();
        binding.taskMaterialRecyclerview.setLayoutManager(new LinearLayoutManager(ViewTaskActivity.this));
        binding.taskMaterialRecyclerview.setHasFixedSize(true);
        taskMaterialAdapter = new TaskMaterialAdapter(ViewTaskActivity.this, isForView, combineModel.getTaskMaterialModels(), new OnProjectItemClick() {
            @Override
            public void OnItemClick(int position) {
            }
        }, new OnProjectItemClick() {
            @Override
            public void OnItemClick(int position) {

            }
        });

        binding.taskMaterialRecyclerview.setAdapter(taskMaterialAdapter);
    }

    /**
     * Redraws the header from taskModel and combineModel and resets taskList to hold only the
     * current task. For a temperature of 21, txtTemperature reads "21 °C"; time is start and end
     * formatted with Constant.TIME and joined by " - ".
     */
    public void setVisible() {
        taskList.clear();
        taskList.add(taskModel);
        binding.listofTask.setText("List of Tasks ("+combineModel.getTaskDetailModels().size()+")");
        binding.listofWorker.setText("List of Workers ("+combineModel.getTaskWorkerModels().size()+")");
        binding.listofMachine.setText("List of Machines ("+combineModel.getTaskMachineModels().size()+")");
        binding.listofMaterial.setText("List of Materials ("+combineModel.getTaskMaterialModels().size()+")");
        binding.title.setText(projectModel.getProjectName());
        binding.txtTemperature.setText(taskModel.getTemperature()+" \u00b0C");
        binding.txtWeather.setText(taskModel.getCloudiness());
        binding.txtTime.setText(Constant.TIME.format(taskModel.getStarttime())+" - "+Constant.TIME.format(taskModel.getEndtime()));
        // Each section is shown only when its list has at least one entry; with zero machines, for
        // example, listMachineLayout becomes GONE while the count label still reads "List of
        // Machines (0)".
        if (combineModel.getTaskDetailModels().size()>0) {
            binding.listLayout.setVisibility(View.VISIBLE);
        }else {
            binding.listLayout.setVisibility(View.GONE);
        }
        if (combineModel.getTaskWorkerModels().size()>0) {
            binding.listWorkerLayout.setVisibility(View.VISIBLE);
        }else {
            binding.listWorkerLayout.setVisibility(View.GONE);
        }
        if (combineModel.getTaskMachineModels().size()>0) {
            binding.listMachineLayout.setVisibility(View.VISIBLE);
        }else {
            binding.listMachineLayout.setVisibility(View.GONE);
        }
        if (combineModel.getTaskMaterialModels().size()>0) {
            binding.listMaterialLayout.setVisibility(View.VISIBLE);
        }else {
            binding.listMaterialLayout.setVisibility(View.GONE);
        }
    }

    SelectTaskWorkerAdapter selectTaskWorkerAdapter;
    /**
     * Worker section, built like the machine one; selectTaskWorkerAdapter is declared just above
     * and kept for the edit reload.
     */
    public void setTaskWorkerAdapter() {
        setVisible();
        binding.taskWorkerRecyclerview.setLayoutManager(new LinearLayoutManager(ViewTaskActivity.this));
        binding.taskWorkerRecyclerview.setHasFixedSize(true);
        selectTaskWorkerAdapter = new SelectTaskWorkerAdapter(context, isForView,combineModel.getTaskWorkerModels(), new OnProjectItemClick() {
            @Override
            public void OnItemClick(int position) {
            }
        }, new OnProjectItemClick() {
            @Override
            public void OnItemClick(int position) {
            }
        });
        binding.taskWorkerRecyclerview.setAdapter(selectTaskWorkerAdapter);
    }
    /**
     * Detail section, using an explicitly vertical, non-reversed layout manager, which matches the
     * default used by the other three sections.
     */
    public void setTaskDetailAdapter() {
        setVisible();
        binding.taskDetailRecyclerview.setLayoutManager(new LinearLayoutManager(ViewTaskActivity.this, LinearLayoutManager.VERTICAL, false));
        binding.taskDetailRecyclerview.setHasFixedSize(true);
        taskDetailAdapter = new TaskDetailAdapter(ViewTaskActivity.this, isForView, combineModel.getTaskDetailModels(), new OnProjectItemClick() {
            @Override
            public void OnItemClick(int position) {
            }
        }, new OnProjectItemClick() {
            @Override
            public void OnItemClick(int position) {

            }
        });
        binding.taskDetailRecyclerview.setAdapter(taskDetailAdapter);
    }

    /**
     * Routes back, edit, delete and pdf taps to this activity's onClick, which tells them apart by
     * view id.
     */
    public void Clicks() {
        binding.back.setOnClickListener(ViewTaskActivity.this);
        binding.edit.setOnClickListener(ViewTaskActivity.this);
        binding.delete.setOnClickListener(ViewTaskActivity.this);
        binding.pdf.setOnClickListener(ViewTaskActivity.this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Returns the same result as the system back handler, reusing the launching intent
            // with projectModel and taskModel overwritten.
            case R.id.back:
                Intent intent = getIntent();
                intent.putExtra("projectModel", projectModel);
                intent.putExtra("taskModel", taskModel);
                setResult(RESULT_OK, intent);
                finish();
                break;
            case R.id.delete:
                OpenDeleteDialog();
                break;
            case R.id.edit:
                // Opens the editor for this task with isTaskUpdate set; the lambda runs when the
                // editor returns.
                activityLauncher.launch(new Intent(ViewTaskActivity.this,AddEditTaskActivity.class)
                                .putExtra("taskModel",taskModel).putExtra("isForView",false).putExtra("projectModel",projectModel).putExtra("isTaskUpdate",true),
                        result-> {
                            Intent data = result.getData();
                            // When no result intent comes back, nothing is reloaded and the screen
                            // keeps its current data.
                            if (data!=null){
                                // Runs on an IO thread: swaps in the returned taskModel and
                                // re-queries all four lists into combineModel; the false it
                                // returns only serves as the single emitted value that triggers
                                // the main-thread step.
                                disposable.add(Observable.fromCallable(()->{
                                    taskModel = data.getParcelableExtra("taskModel");
                                    combineModel.setTaskModel(taskModel);
                                    combineModel.setTaskDetailModels(database.taskDetailDao().getAllTaskDetail(taskModel.getTaskId()));
                                    combineModel.setTaskMachineModels(database.taskDao().getAllTaskMachineNotInclude(taskModel.getTaskId()));
                                    combineModel.setTaskWorkerModels(database.taskDao().getAllTaskWorkerNotInclude(taskModel.getTaskId()));
                                    combineModel.setTaskMaterialModels(database.taskMaterialDao().getAllTaskMaterial(taskModel.getTaskId()));
                                    return false;
                                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe((a)-> {
                                    binding.txtTemperature.setText(taskModel.getTemperature()+" \u00b0C");
                                    binding.txtWeather.setText(taskModel.getCloudiness());
                                    binding.txtTime.setText(Constant.TIME.format(taskModel.getStarttime())+" - "
                                            +Constant.TIME.format(taskModel.getEndtime()));
                                    taskDetailAdapter.getList(database.taskDetailDao().getAllTaskDetail(taskModel.getTaskId()));
                                    selectTaskMachineAdapter.getList(database.taskDao().getAllTaskMachineNotInclude(taskModel.getTaskId()));
                                    selectTaskWorkerAdapter.getList(database.taskDao().getAllTaskWorkerNotInclude(taskModel.getTaskId()));
                                    taskMaterialAdapter.getList(database.taskMaterialDao().getAllTaskMaterial(taskModel.getTaskId()));
                                    setVisible();
                                }));
                            }
                        }
                );
                break;
            case R.id.pdf:
                // The PDF button is the only caller, so the dialog always opens in export mode
                // here.
                dialogFilter(true);
                break;
        }
    }

    boolean isFilter = false;
    DialogFilterBinding dialogFilterBinding;
    /**
     * Reset to false on every dialog opening and toggled by the include-images row, so each export
     * starts with images excluded until the user opts in.
     */
    boolean isImageInclude = false;

    /**
     * After setVisible or the export save step it holds exactly the current task; it is sent as a
     * list extra, and the ArrayList cast holds because the field is created as an ArrayList and
     * only cleared and refilled.
     */
    List<TaskModel> taskList = new ArrayList<>();
    /**
     * Builds a fresh dialog binding on each call. With isPdf false, the filter layout stays
     * visible and save merely clears taskList and dismisses.
     */
    public void dialogFilter(boolean isPdf) {
        isImageInclude = false;
        dialogFilterBinding = DataBindingUtil.inflate(LayoutInflater.from(context),R.layout.dialog_filter,null,false);
        Dialog dialog = new Dialog(context,R.style.dialogTheme);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Cancelable, so tapping outside or pressing back closes the dialog without exporting.
        dialog.setCancelable(true);
        dialog.setContentView(dialogFilterBinding.getRoot());
            dialog.show();
            // Sizes the window after show to full width and content height, with a transparent
            // window background.
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,WindowManager.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialogFilterBinding.cancle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            dialogFilterBinding.llincluded.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the row flips the checkbox and copies its new state into
                    // isImageInclude, keeping the flag equal to what the user sees.
                    dialogFilterBinding.checkbox.setChecked(!dialogFilterBinding.checkbox.isChecked());
                    isImageInclude = dialogFilterBinding.checkbox.isChecked();
                }
            });
            // Export mode hides the filter layout, shows the include-images row and retitles the
            // dialog.
            if (isPdf) {
                dialogFilterBinding.layout.setVisibility(View.GONE);
                dialogFilterBinding.llincluded.setVisibility(View.VISIBLE);
                dialogFilterBinding.title.setText("Export to Pdf");
            }

            dialogFilterBinding.save.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    taskList.clear();
                    if (isPdf) {
                        // The list is rebuilt to the single current task before
                        // TaskPreviewActivity starts on the main thread, carrying that list, the
                        // project and the image flag.
                        disposable.add(Observable.fromCallable(()->{
                            taskList.clear();
                            taskList.add(taskModel);
                            return false;
                        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe((a)->{
                            startActivity(new Intent(ViewTaskActivity.this,TaskPreviewActivity.class)
                                    .putParcelableArrayListExtra("taskModel", (ArrayList<? extends Parcelable>) taskList)
                                    .putExtra("projectModel",projectModel).putExtra("isImageInclude",isImageInclude));
                        }));
                    }
                    // Dismisses at once without waiting for the export subscription, which keeps
                    // running under the activity's disposable.
                    dialog.dismiss();
                }
            });

    }

    /**
     * Not cancelable, so only the delete or cancel card can close it. The local binding shadows
     * the activity's binding field inside this method.
     */
    public void OpenDeleteDialog() {
        DialogDeleteBinding binding = DataBindingUtil.inflate(LayoutInflater.from(ViewTaskActivity.this),
                R.layout.dialog_delete, null, false);
        Dialog dialog = new Dialog(ViewTaskActivity.this, R.style.dialogTheme);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(binding.getRoot());
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        binding.dialogDesc.setText("Do you really want to delete this Task? It will disappear from all records.");

        binding.cardDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Image files referenced by detail rows are removed before those rows are deleted,
                // since the rows hold the only paths. Rows with a null image list are skipped, and
                // an exception on one file is caught so the remaining files are still attempted.
                List<TaskDetailModel> taskDetailModels = database.taskDetailDao().getAllTaskDetail(taskModel.getTaskId());
                for (int i = 0; i < taskDetailModels.size(); i++) {
                    TaskDetailModel taskDetailModel = taskDetailModels.get(i);
                    if (taskDetailModel.getImageList() != null) {
                        List<String> imageList = splitImageList(taskDetailModel.getImageList());

                        for (int j = 0; j < imageList.size(); j++) {
                            try {
                                AppConstant.deleteImage(context, imageList.get(j));
                            } catch (Exception e) {
                            }
                        }
                    }
                }

                // Same file cleanup for material rows of this task.
                List<TaskMaterialModel> taskMaterialModels= database.taskMaterialDao().getAllTaskMaterial(taskModel.getTaskId());
                for (int i = 0; i < taskMaterialModels.size(); i++) {
                    TaskMaterialModel taskMaterialModel = taskMaterialModels.get(i);
                    if (taskMaterialModel.getImageList() != null) {
                        List<String> imageList = splitImageList(taskMaterialModel.getImageList());

                        for (int j = 0; j < imageList.size(); j++) {
                            try {
                                AppConstant.deleteImage(context, imageList.get(j));
                            } catch (Exception e) {
                            }
                        }
                    }
                }
                // Child rows of every kind are removed by task id before the task row itself.
                database.taskMachineDao().DeleteTaskMachineForProject(taskModel.taskId);
                database.taskWorkerDao().DeleteTaskWorkerForProject(taskModel.taskId);
                database.taskDetailDao().DeleteTaskDetailForProject(taskModel.taskId);
                database.taskMaterialDao().DeleteTaskMaterialForProject(taskModel.taskId);
                database.taskDao().DeleteTaskField(taskModel);
                combineModel.setTaskModel(taskModel);
                combineModel.setTaskDetailModels(database.taskDetailDao().getAllTaskDetail(taskModel.getTaskId()));
                combineModel.setTaskMachineModels(database.taskMachineDao().getAllTaskMachine(taskModel.getTaskId()));
                combineModel.setTaskWorkerModels(database.taskWorkerDao().getAllTaskWorker(taskModel.getTaskId()));
                combineModel.setTaskMaterialModels(database.taskMaterialDao().getAllTaskMaterial(taskModel.getTaskId()));
                // isDelete tells the caller the returned taskModel no longer exists, in addition
                // to the usual project and task extras.
                Intent intent = getIntent();
                intent.putExtra("projectModel", projectModel);
                intent.putExtra("isDelete", true);
                intent.putExtra("taskModel", taskModel);
                setResult(RESULT_OK, intent);
                finish();
                dialog.dismiss();

                Toast.makeText(ViewTaskActivity.this, "Delete Task Record...", Toast.LENGTH_SHORT).show();
            }
        });

        binding.cardCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.show();

    }

    // Collects every double-quoted entry of the stored image list string.
    public List<String> splitImageList(String data) {
            List<String> matchList = new ArrayList<String>();
            // The reluctant group stops at the next quote, so for a stored value like
            // ["a.jpg","b.jpg"] the matches are a.jpg and b.jpg rather than one span across both.
            // A string with no quotes yields an empty list, and both callers check for null before
            // calling.
            Pattern regex = Pattern.compile("\"(.*?)\"");
            Matcher regexMatcher = regex.matcher(data);
            while (regexMatcher.find()) {
                matchList.add(regexMatcher.group(1));
            }
        return matchList;
    }



    /**
     * Created enabled, so system back is handled here instead of finishing without a result. It
     * builds the same RESULT_OK intent as the back button, and onCreate registers it after field
     * initialisation.
     */
    OnBackPressedCallback onBackPressedCallback = new OnBackPressedCallback(true) {
        @Override
        public void handleOnBackPressed() {
            Intent intent = getIntent();
            intent.putExtra("projectModel", projectModel);
            intent.putExtra("taskModel", taskModel);
            setResult(RESULT_OK, intent);
            finish();
        }
    };
}
