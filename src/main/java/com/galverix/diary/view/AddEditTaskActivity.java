/*
 * Lets the user create a new task for a project or edit an existing one, together with its detail,
 * worker, machine and material rows, and writes nothing to the database until the user saves.
 * onCreate reads the intent extras, loads the task's child rows into combineModel by task id, and
 * builds four RecyclerView adapters over those lists. Child editor screens launched through
 * activityLauncher hand back rows that are appended both to combineModel and to a matching temp
 * list, while detail, material and machine rows the user removes are queued in delete lists
 * instead of being deleted at once. Saving, from the save dialog or the nextTask button, runs the
 * queued deletes, then updates or inserts the task and each child row and returns RESULT_OK with
 * the task and project. Cancelling deletes image files that were attached only during this
 * session.
 */
package com.galverix.diary.view;

import android.app.Activity;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.result.ActivityResult;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galverix.diary.R;
import com.galverix.diary.adapter.CustomSpinnerAdapter;
import com.galverix.diary.adapter.SelectTaskMachineAdapter;
import com.galverix.diary.adapter.SelectTaskWorkerAdapter;
import com.galverix.diary.adapter.TaskDetailAdapter;
import com.galverix.diary.adapter.TaskMaterialAdapter;
import com.galverix.diary.database.AppDatabase;
import com.galverix.diary.databinding.ActivityAddEditTaskBinding;
import com.galverix.diary.databinding.DailogSaveBinding;
import com.galverix.diary.databinding.DialogDeleteBinding;
import com.galverix.diary.model.CombineModel;
import com.galverix.diary.model.CombineTaskMachineModel;
import com.galverix.diary.model.CombineTaskWorkerModel;
import com.galverix.diary.model.ProjectModel;
import com.galverix.diary.model.TaskDetailModel;
import com.galverix.diary.model.TaskMachineModel;
import com.galverix.diary.model.TaskMaterialModel;
import com.galverix.diary.model.TaskModel;
import com.galverix.diary.model.TaskWorkerModel;
import com.galverix.diary.utils.Ad_Global;
import com.galverix.diary.utils.AppConstant;
import com.galverix.diary.utils.BetterActivityResult;
import com.galverix.diary.utils.Cloudiness;
import com.galverix.diary.utils.Constant;
import com.galverix.diary.utils.OnProjectItemClick;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class AddEditTaskActivity extends AppCompatActivity implements View.OnClickListener, EasyPermissions.PermissionCallbacks {

    /**
     * Binding for the main layout. getBackData declares a local dialog binding with the same name,
     * which is why its save handler reaches this one through AddEditTaskActivity.this.binding.
     */
    ActivityAddEditTaskBinding binding;
    AppDatabase database;
    /**
     * Registered while the activity object is being constructed, so it already exists when
     * onCreate and the click handlers launch child screens; each launch passes its own result
     * callback.
     */
    public final BetterActivityResult<Intent, ActivityResult> activityLauncher =
            BetterActivityResult.registerActivityForResult(this);
    /**
     * In edit mode this is the parcelable "taskModel" extra; in add mode it is a new TaskModel
     * whose id is uniqueId. The time pickers and the cloudiness spinner write straight into it,
     * and both save paths persist it.
     */
    TaskModel taskModel;
    /**
     * Holds the task and its four child lists. The adapters are built from these lists and
     * notified after each change to them, and every save loop iterates over them.
     */
    CombineModel combineModel;
    ProjectModel projectModel;
    /**
     * Read from the "isTaskUpdate" extra. It decides whether saving updates existing rows or
     * inserts new ones, and which image files cancelling deletes.
     */
    boolean isUpdate = false;
    TaskDetailAdapter taskDetailAdapter;
    CombineTaskWorkerModel taskWorkerModel;
    TaskDetailModel taskDetailModel;
    SelectTaskWorkerAdapter selectTaskWorkerAdapter;
    Calendar calendar = Calendar.getInstance();
    /**
     * This starts at the moment the activity object is built, or at taskModel.starttime in edit
     * mode, and is updated only by the start picker.
     */
    long FromDate = calendar.getTimeInMillis();
    Calendar calendar1 = Calendar.getInstance();
    /**
     * End time used to seed the end picker; it starts at the moment the activity object is built,
     * becomes taskModel.endtime in edit mode, and is changed only by the end picker.
     */
    long toDate = calendar1.getTimeInMillis();
    /**
     * The "date" extra, 0 when absent; in add mode it becomes the task's created-on value shown in
     * the date field.
     */
    long date;
    CustomSpinnerAdapter adapter;
    /**
     * Set by openCamera just before the camera is launched and read in the camera callback to
     * build the crop source URI.
     */
    String mCurrentPhotoPath = "";
    /**
     * Detail rows returned by the detail editor during this session. In edit mode a non-empty list
     * switches saving to the insert-or-update comparison; cancelling deletes the images of these
     * rows.
     */
    List<TaskDetailModel> tempTaskDetailList = new ArrayList<>();
    /**
     * Filled by parsing tempimage with Gson when cancelling; it holds the image paths of the most
     * recently edited detail row.
     */
    List<String> tempimageList = new ArrayList<>();
    List<String> tempMaterialimageList = new ArrayList<>();
    /**
     * JSON image list of the last detail row returned by the detail editor in edit-row mode; each
     * later edit overwrites it, so only the newest edit's images are considered on cancel.
     */
    String tempimage = "";
    /**
     * Same as tempimage, for the last material row returned by the material editor.
     */
    String tempMaterialimage = "";

    /**
     * Worker rows returned by the worker screen this session; in edit mode, saving inserts rows
     * whose taskWorkerId matches an entry here.
     */
    List<CombineTaskWorkerModel> tempTaskWorkerList = new ArrayList<>();

    /**
     * Machine rows created from the machine screen's results; in edit mode, saving inserts rows
     * whose taskMachineId matches an entry here.
     */
    List<CombineTaskMachineModel> tempTaskMachineList = new ArrayList<>();
    /**
     * Material rows returned by the material editor this session; saving treats them as new, and
     * cancelling deletes their images.
     */
    List<TaskMaterialModel> tempTaskMaterialList = new ArrayList<>();
    /**
     * Set to true by both save paths; edit-mode cancelling removes the edited rows' images only
     * while this is still false.
     */
    boolean isSave = false;

    /**
     * Collects image paths of newly added detail rows while cancelling; it is never cleared, so
     * paths accumulate across rows.
     */
    List<String> jsonImageList = new ArrayList<>();
    List<String> jsonImageMaterialList = new ArrayList<>();

    /**
     * Image paths already stored for the task's detail rows when editing began; edit-mode
     * cancelling keeps any file listed here.
     */
    List<String> jsonoldImageList = new ArrayList<>();
    /**
     * Same snapshot as jsonoldImageList, taken from the task's material rows.
     */
    List<String> jsonoldImageMatrialList = new ArrayList<>();
    List<Cloudiness> items = new ArrayList<>();
    /**
     * Generated id for a new task; it stays empty in edit mode, where it is still passed to child
     * screens as the "uniqueId" extra.
     */
    String uniqueId = "";
    /**
     * Spinner options from Constant.getClodinesList(); a spinner position maps to an entry whose
     * name() is stored on the task.
     */
    List<Cloudiness> cloudinesses = new ArrayList<>();
    CombineTaskMachineModel taskMachineModel;

    SelectTaskMachineAdapter selectTaskMachineAdapter;

    /**
     * Machine rows dropped from the list when their count reached zero or below; saving deletes
     * each of them from the database.
     */
    List<CombineTaskMachineModel> tempTaskMachine = new ArrayList<>();
    Context context;
    TaskMaterialAdapter taskMaterialAdapter;
    /**
     * Detail rows removed through the delete dialog; their images and database rows are deleted
     * only when the user saves.
     */
    List<TaskDetailModel> taskDetailDeleteList = new ArrayList<>();
    /**
     * Material rows removed through the delete dialog; like detail rows, they are deleted with
     * their images only on save.
     */
    List<TaskMaterialModel> taskMaterialDeleteList = new ArrayList<>();

    /**
     * Enabled from the start and registered in onCreate, so the system back gesture opens the save
     * dialog instead of closing the screen directly.
     */
    OnBackPressedCallback onBackPressedCallback = new OnBackPressedCallback(true) {
        @Override
        public void handleOnBackPressed() {
            getBackData();
        }
    };

    /**
     * Shows the save-or-discard dialog used by back presses and the back button. Save persists
     * everything held in memory and finishes with RESULT_OK; cancel deletes images added this
     * session and finishes without writing rows.
     */
    public void getBackData() {
        DailogSaveBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dailog_save, null, false);
        Dialog dialog = new Dialog(context, R.style.dialogTheme);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Not cancelable, so the dialog closes only through its save or cancel button, each of
        // which also finishes the activity.
        dialog.setCancelable(false);
        dialog.setContentView(binding.getRoot());
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.show();

        binding.save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removed machine rows are deleted before the update or insert loops below run.
                isSave = true;
                Intent intent = getIntent();
                if (!tempTaskMachine.isEmpty()) {
                    for (int i = 0; i < tempTaskMachine.size(); i++) {
                        database.taskMachineDao().DeleteTaskMachineField(tempTaskMachine.get(i).getTaskMachineModel());
                    }
                }

                // For each material row queued for deletion, each image path parsed from its JSON
                // list is deleted with failures ignored, then the row itself is deleted and the
                // views are refreshed.
                if (!taskMaterialDeleteList.isEmpty()) {
                    for (int i = 0; i < taskMaterialDeleteList.size(); i++) {
                        if (taskMaterialDeleteList.get(i).getImageList() != null) {
                            List<String> strings = splitImageList(taskMaterialDeleteList.get(i).getImageList());
                            for (int j = 0; j < strings.size(); j++) {
                                try {
                                    AppConstant.deleteImage(context, strings.get(j));
                                } catch (Exception ignored) {

                                }
                            }
                        }
                        database.taskMaterialDao().DeleteTaskMaterialField(taskMaterialDeleteList.get(i));
                        taskMaterialAdapter.notifyDataSetChanged();
                        setVisible();

                    }


                }

                // Detail rows queued for deletion are handled the same way as material rows: their
                // image files first, then the database row.
                if (!taskDetailDeleteList.isEmpty()) {
                    for (int i = 0; i < taskDetailDeleteList.size(); i++) {
                        if (taskDetailDeleteList.get(i).getImageList() != null) {
                            List<String> strings = splitImageList(taskDetailDeleteList.get(i).getImageList());
                            for (int j = 0; j < strings.size(); j++) {
                                try {
                                    AppConstant.deleteImage(context, strings.get(j));
                                } catch (Exception ignored) {

                                }
                            }
                        }

                        database.taskDetailDao().DeleteTaskDetailField(taskDetailDeleteList.get(i));
                    }
                }

                // Edit mode: the task row is rebound and updated, then each child list is written
                // back with the insert-or-update rule below.
                if (isUpdate) {
                    AddEditTaskActivity.this.binding.setModel(taskModel);
                    database.taskDao().UpdateTaskField(taskModel);
                    // Each current detail row is compared with each newly added row: a differing
                    // id gives an update call, a matching id an insert call. With current rows A,
                    // B, N and new row N, A and B are updated and N is inserted. Each pairing
                    // makes one call, so with k new rows a stored row is updated k times.
                    if (!tempTaskDetailList.isEmpty()) {
                        for (int i = 0; i < combineModel.getTaskDetailModels().size(); i++) {
                            for (int j = 0; j < tempTaskDetailList.size(); j++) {

                                if (!combineModel.getTaskDetailModels().get(i).getTaskDetailId().equals(tempTaskDetailList.get(j).getTaskDetailId())) {
                                    database.taskDetailDao().UpdateTaskDetailField(combineModel.getTaskDetailModels().get(i));
                                } else {
                                    database.taskDetailDao().insertTaskDetailField(combineModel.getTaskDetailModels().get(i));
                                }

                            }

                        }
                    } else {
                        for (int i = 0; i < combineModel.getTaskDetailModels().size(); i++) {
                            database.taskDetailDao().UpdateTaskDetailField(combineModel.getTaskDetailModels().get(i));
                        }
                    }
                    // Material rows follow the same per-pair rule, matching on materialId.
                    if (!tempTaskMaterialList.isEmpty()) {
                        for (int i = 0; i < combineModel.getTaskMaterialModels().size(); i++) {
                            for (int j = 0; j < tempTaskMaterialList.size(); j++) {

                                if (!combineModel.getTaskMaterialModels().get(i).getMaterialId().equals(tempTaskMaterialList.get(j).getMaterialId())) {
                                    database.taskMaterialDao().UpdateTaskMaterialField(combineModel.getTaskMaterialModels().get(i));
                                } else {
                                    database.taskMaterialDao().insertTaskMaterialField(combineModel.getTaskMaterialModels().get(i));
                                }

                            }

                        }
                    } else {
                        for (int i = 0; i < combineModel.getTaskMaterialModels().size(); i++) {
                            database.taskMaterialDao().UpdateTaskMaterialField(combineModel.getTaskMaterialModels().get(i));
                        }
                    }

                    // Worker rows follow the same rule, comparing the taskWorkerId of the nested
                    // TaskWorkerModel and writing that nested model.
                    if (!tempTaskWorkerList.isEmpty()) {
                        for (int i = 0; i < combineModel.getTaskWorkerModels().size(); i++) {

                            for (int j = 0; j < tempTaskWorkerList.size(); j++) {

                                if (!combineModel.getTaskWorkerModels().get(i).getTaskWorkerModel().getTaskWorkerId().equals(tempTaskWorkerList.get(j).getTaskWorkerModel().getTaskWorkerId())) {
                                    database.taskWorkerDao().UpdateTaskWorkerField(combineModel.getTaskWorkerModels().get(i).getTaskWorkerModel());
                                } else {
                                    database.taskWorkerDao().insertTaskWorkerField(combineModel.getTaskWorkerModels().get(i).getTaskWorkerModel());
                                }

                            }

                        }
                    } else {
                        for (int i = 0; i < combineModel.getTaskWorkerModels().size(); i++) {
                            database.taskWorkerDao().UpdateTaskWorkerField(combineModel.getTaskWorkerModels().get(i).getTaskWorkerModel());
                        }
                    }

                    // Machine rows follow the same rule on taskMachineId; rows dropped at count
                    // zero are no longer in this list, having been deleted above.
                    if (!tempTaskMachineList.isEmpty()) {
                        for (int i = 0; i < combineModel.getTaskMachineModels().size(); i++) {

                            for (int j = 0; j < tempTaskMachineList.size(); j++) {

                                if (!combineModel.getTaskMachineModels().get(i).getTaskMachineModel().getTaskMachineId().equals(tempTaskMachineList.get(j).getTaskMachineModel().getTaskMachineId())) {
                                    database.taskMachineDao().UpdateTaskMachineField(combineModel.getTaskMachineModels().get(i).getTaskMachineModel());
                                } else {
                                    database.taskMachineDao().insertTaskMachineField(combineModel.getTaskMachineModels().get(i).getTaskMachineModel());
                                }

                            }

                        }
                    } else {
                        for (int i = 0; i < combineModel.getTaskMachineModels().size(); i++) {
                            database.taskMachineDao().UpdateTaskMachineField(combineModel.getTaskMachineModels().get(i).getTaskMachineModel());
                        }
                    }
                } else {
                    taskModel.setTaskId(uniqueId);
                    taskModel.setProjectId(projectModel.getProjectId());
                    database.taskDao().insertTaskField(taskModel);
                    for (int i = 0; i < combineModel.getTaskDetailModels().size(); i++) {
                        database.taskDetailDao().insertTaskDetailField(combineModel.getTaskDetailModels().get(i));
                    }

                    for (int i = 0; i < combineModel.getTaskWorkerModels().size(); i++) {

                        database.taskWorkerDao().insertTaskWorkerField(combineModel.getTaskWorkerModels().get(i).getTaskWorkerModel());
                    }
                    for (int i = 0; i < combineModel.getTaskMachineModels().size(); i++) {
                        database.taskMachineDao().insertTaskMachineField(combineModel.getTaskMachineModels().get(i).getTaskMachineModel());
                    }
                    for (int i = 0; i < combineModel.getTaskMaterialModels().size(); i++) {
                        database.taskMaterialDao().insertTaskMaterialField(combineModel.getTaskMaterialModels().get(i));
                    }

                }
                // The incoming intent is reused as the result, carrying the saved task and the
                // project back to the caller.
                intent.putExtra("taskModel", (Parcelable) taskModel);
                intent.putExtra("projectModel", (Parcelable) projectModel);
                setResult(Activity.RESULT_OK, intent);
                finish();
                dialog.dismiss();

            }
        });
        // Cancel keeps the in-memory rows out of the database and removes image files that were
        // added only during this session.
        binding.cancle.setOnClickListener(v -> {

            if (isUpdate) {
                // Images of the last edited detail and material rows are deleted unless they were
                // already stored before editing began, so the task's original files survive.
                if (!isSave) {
                    Gson gson = new Gson();
                    Type type = new TypeToken<List<String>>() {
                    }.getType();

                    // tempimage is a JSON string array; each path from it that is not in
                    // jsonoldImageList is deleted.
                    if (!TextUtils.isEmpty(tempimage)) {

                        tempimageList = gson.fromJson(tempimage, type);
                        Log.e("AddEditTransactionActivity", "handleOnBackPressed: " + jsonImageList.size());
                        for (int i = 0; i < tempimageList.size(); i++) {
                            if (!jsonoldImageList.contains(tempimageList.get(i))) {
                                AppConstant.deleteImage(context, tempimageList.get(i));
                            }


                        }

                    }

                    // The same filtering, for the last edited material row against
                    // jsonoldImageMatrialList.
                    if (!TextUtils.isEmpty(tempMaterialimage)) {

                        tempMaterialimageList = gson.fromJson(tempMaterialimage, type);
                        Log.e("AddEditTransactionActivity", "handleOnBackPressed: " + tempMaterialimageList.size());
                        for (int i = 0; i < tempMaterialimageList.size(); i++) {
                            if (!jsonoldImageMatrialList.contains(tempMaterialimageList.get(i))) {
                                AppConstant.deleteImage(context, tempMaterialimageList.get(i));
                            }


                        }

                    }

                }
                // Images of detail rows added this session are deleted. Because jsonImageList
                // keeps growing, the inner loop also passes paths from earlier rows again; any
                // exception from deleteImage is swallowed.
                for (int i = 0; i < tempTaskDetailList.size(); i++) {

                    if (tempTaskDetailList.get(i).getImageList() != null) {
                        jsonImageList.addAll(splitImageList(tempTaskDetailList.get(i).getImageList()));
                        for (int j = 0; j < jsonImageList.size(); j++) {
                            try {
                                AppConstant.deleteImage(context, jsonImageList.get(j));
                            } catch (Exception ignored) {

                            }
                        }
                    }

                }
                // Material rows added this session get the same image deletion, using
                // jsonImageMaterialList.
                for (int i = 0; i < tempTaskMaterialList.size(); i++) {
                    if (tempTaskMaterialList.get(i).getImageList() != null) {
                        jsonImageMaterialList.addAll(splitImageList(tempTaskMaterialList.get(i).getImageList()));

                        for (int j = 0; j < jsonImageMaterialList.size(); j++) {
                            try {
                                AppConstant.deleteImage(context, jsonImageMaterialList.get(j));
                            } catch (Exception ignored) {

                            }
                        }
                    }
                }
                // Edit-mode cancel still reports RESULT_OK with taskModel and projectModel, as
                // saving does, although no rows were written.
                Intent intent = getIntent();
                intent.putExtra("taskModel", (Parcelable) taskModel);
                intent.putExtra("projectModel", (Parcelable) projectModel);
                setResult(Activity.RESULT_OK, intent);
                finish();
                dialog.dismiss();

            } else {
                for (int i = 0; i < tempTaskDetailList.size(); i++) {
                    if (tempTaskDetailList.get(i).getImageList() != null) {
                        jsonImageList.addAll(splitImageList(tempTaskDetailList.get(i).getImageList()));
                        for (int j = 0; j < jsonImageList.size(); j++) {
                            try {
                                AppConstant.deleteImage(context, jsonImageList.get(j));
                            } catch (Exception ignored) {

                            }
                        }
                    }

                }
                Gson gson = new Gson();
                Type type = new TypeToken<List<String>>() {
                }.getType();
                // Unlike edit mode, every path in tempimage is deleted here, since no file
                // belonged to a stored task before.
                if (!TextUtils.isEmpty(tempimage)) {
                    tempimageList = gson.fromJson(tempimage, type);

                    for (int i = 0; i < tempimageList.size(); i++) {
                        AppConstant.deleteImage(context, tempimageList.get(i));
                    }
                }
                if (!TextUtils.isEmpty(tempMaterialimage)) {
                    tempMaterialimageList = gson.fromJson(tempMaterialimage, type);
                    for (int i = 0; i < tempMaterialimageList.size(); i++) {
                        AppConstant.deleteImage(context, tempMaterialimageList.get(i));
                    }
                }
                for (int i = 0; i < tempTaskMaterialList.size(); i++) {
                    if (tempTaskMaterialList.get(i).getImageList() != null) {
                        jsonImageMaterialList.addAll(splitImageList(tempTaskMaterialList.get(i).getImageList()));
                        for (int j = 0; j < jsonImageMaterialList.size(); j++) {
                            try {
                                AppConstant.deleteImage(context, jsonImageMaterialList.get(j));
                            } catch (Exception ignored) {

                            }
                        }
                    }
                }
                finish();
                dialog.dismiss();
            }

        });
    }

    /**
     * Reads the launch extras, fills combineModel from the database, sets up the cloudiness
     * spinner for the chosen mode, shows the date and times, and then builds the four lists and
     * the click handlers.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_edit_task);
        context = this;
        database = AppDatabase.getInstance(this);
        // The mode flag must be read before the branch below, which depends on it.
        isUpdate = getIntent().getBooleanExtra("isTaskUpdate", false);
        getOnBackPressedDispatcher().addCallback(this, onBackPressedCallback);
        combineModel = new CombineModel();
        // Add mode reads the project id from this extra, so it must be present when creating a
        // task.
        projectModel = getIntent().getParcelableExtra("projectModel");
        date = getIntent().getLongExtra("date", 0);
        Ad_Global.loadBanner(this, binding.frmMainBannerView, binding.frmShimmer, binding.bannerView);


        if (isUpdate) {
            // The stored start and end times seed the pickers so they open at the task's existing
            // values.
            taskModel = getIntent().getParcelableExtra("taskModel");
            FromDate = taskModel.getStarttime();
            toDate = taskModel.getEndtime();
            combineModel.setTaskModel(taskModel);
            // Each child list is loaded by the task id; the combined worker and machine models
            // carry the names shown in the lists.
            combineModel.setTaskWorkerModels(database.taskDao().getAllTaskWorker(taskModel.getTaskId()));
            combineModel.setTaskDetailModels(database.taskDao().getAllTaskDetail(taskModel.getTaskId()));
            combineModel.setTaskMachineModels(database.taskDao().getAllTaskMachine(taskModel.getTaskId()));
            combineModel.setTaskMaterialModels(database.taskDao().getAllTaskMaterial(taskModel.getTaskId()));
            // The stored cloudiness is a name() of one of the Cloudiness entries and is matched
            // against the options below.
            String clodiness = taskModel.getCloudiness();


            cloudinesses.addAll(Constant.getClodinesList());
            adapter = new CustomSpinnerAdapter(AddEditTaskActivity.this, cloudinesses);
            binding.cloud.setAdapter(adapter);
            // Snapshots the image paths already stored for the task; splitImageList returns an
            // empty list for a null image list, so rows without images add nothing.
            for (int i = 0; i < combineModel.getTaskDetailModels().size(); i++) {
                jsonoldImageList.addAll(splitImageList(combineModel.getTaskDetailModels().get(i).getImageList()));

            }
            for (int i = 0; i < combineModel.getTaskMaterialModels().size(); i++) {
                jsonoldImageMatrialList.addAll(splitImageList(combineModel.getTaskMaterialModels().get(i).getImageList()));

            }


            // Selects the option whose name equals the stored value; if none matches, the spinner
            // stays at its default position.
            for (int i = 0; i < cloudinesses.size(); i++) {
                if (cloudinesses.get(i).name().equals(clodiness)) {
                    binding.cloud.setSelection(i);
                }
            }
            binding.cloud.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                    ((TextView) adapterView.getChildAt(0)).setTextColor(getColor(R.color.sub_text_color));
                    // Each selection overwrites the task's cloudiness with the chosen entry's
                    // name; in edit mode the selected view's text color is also set.
                    taskModel.setCloudiness(cloudinesses.get(position).name());

                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });

        } else {
            // Add mode: a fresh TaskModel gets a newly generated id and the project's id.
            taskModel = new TaskModel();
            uniqueId = Constant.getUniqueId();
            taskModel.setTaskId(uniqueId);
            taskModel.setProjectId(projectModel.getProjectId());
            combineModel.setTaskModel(taskModel);
            // The child lists are queried with the fresh id, so combineModel holds lists that
            // later additions from child screens are appended to.
            combineModel.setTaskWorkerModels(database.taskDao().getAllTaskWorker(uniqueId));
            combineModel.setTaskDetailModels(database.taskDao().getAllTaskDetail(uniqueId));
            combineModel.setTaskMachineModels(database.taskDao().getAllTaskMachine(uniqueId));
            combineModel.setTaskMaterialModels(database.taskDao().getAllTaskMaterial(uniqueId));
            // The created-on value comes from the "date" extra, so it is 0 when the caller
            // supplies none.
            taskModel.setCreatedon(date);


            cloudinesses.addAll(Constant.getClodinesList());
            adapter = new CustomSpinnerAdapter(AddEditTaskActivity.this, cloudinesses);
            binding.cloud.setAdapter(adapter);
            binding.cloud.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {

                    // Unlike edit mode, this listener sets only the task's cloudiness and leaves
                    // the view's color unchanged.
                    taskModel.setCloudiness(cloudinesses.get(position).name());

                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });

        }
        // Fields are filled only after taskModel is set in either branch; the adapters are built
        // next so they see the filled lists.
        binding.date.setText(AppConstant.getDateFormate(context, taskModel.getCreatedon()));
        binding.starttime.setText(Constant.getFormattedDate(taskModel.starttime, Constant.TIME));
        binding.endtime.setText(Constant.getFormattedDate(taskModel.endtime, Constant.TIME));
        binding.setModel(taskModel);
        setTaskDetailAdapter();
        setTaskMachineAdapter();
        setTaskMaterialAdapter();
        setTaskWorkerAdapter();
        Clicks();
    }


    /**
     * Builds the worker list with an include callback and an exclude callback; each replaces the
     * row at the clicked position with a new object rather than changing the old one.
     */
    public void setTaskWorkerAdapter() {
        setVisible();
        binding.taskWorkerRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        binding.taskWorkerRecyclerview.setHasFixedSize(true);
        selectTaskWorkerAdapter = new SelectTaskWorkerAdapter(context, false, combineModel.getTaskWorkerModels(), new OnProjectItemClick() {
            @Override
            public void OnItemClick(int pos) {
                // Include callback: marks the worker as included and stores the task's
                // start-to-end span as its hours in memory; save writes it, cancel drops it.
                double endTime = taskModel.getEndtime();
                double stratTime = taskModel.getStarttime();
                Calendar toValue = Calendar.getInstance();
                toValue.setTimeInMillis((long) endTime);
                Calendar fromValue = Calendar.getInstance();
                fromValue.setTimeInMillis((long) stratTime);
                // Only the hour and minute of each time count, the date part is ignored. Start
                // 9:15 and end 17:45 give 17.75 minus 9.25, that is 8.5 hours.
                double durationInSec = (double) (toValue.get(Calendar.HOUR_OF_DAY) + ((double) toValue.get(Calendar.MINUTE) / 60)) - (double) (fromValue.get(Calendar.HOUR_OF_DAY) + ((double) fromValue.get(Calendar.MINUTE) / 60));
                // A new model is built, so only the fields copied below carry over from the old
                // row.
                taskWorkerModel = new CombineTaskWorkerModel();
                taskWorkerModel.setTaskWorkerModel(new TaskWorkerModel());
                if (taskWorkerModel.getTaskWorkerModel() != null) {
                    taskWorkerModel.getTaskWorkerModel().setTaskWorkerId(combineModel.getTaskWorkerModels().get(pos).getTaskWorkerModel().getTaskWorkerId());
                    taskWorkerModel.getTaskWorkerModel().setWorkerId(combineModel.getTaskWorkerModels().get(pos).getTaskWorkerModel().getWorkerId());
                    taskWorkerModel.getTaskWorkerModel().setTaskId(combineModel.getTaskWorkerModels().get(pos).getTaskWorkerModel().getTaskId());
                    taskWorkerModel.setWorkerName(combineModel.getTaskWorkerModels().get(pos).getWorkerName());
                    taskWorkerModel.getTaskWorkerModel().setInclude(true);
                    // Rounded to one decimal through String.format with Locale.US, so the decimal
                    // point parses back; 9:00 to 9:20 gives 0.333, stored as 0.3.
                    taskWorkerModel.getTaskWorkerModel().setHours(Double.parseDouble(String.format(Locale.US, "%.1f", (double) (durationInSec))));
                    combineModel.getTaskWorkerModels().set(pos, taskWorkerModel);
                    selectTaskWorkerAdapter.notifyItemChanged(pos);
                    setVisible();
                }
            }

        }, i -> {
            // Exclude callback: the same copy with include false and hours set to 0.0.
            taskWorkerModel = new CombineTaskWorkerModel();
            taskWorkerModel.setTaskWorkerModel(new TaskWorkerModel());
            if (taskWorkerModel.getTaskWorkerModel() != null) {
                taskWorkerModel.getTaskWorkerModel().setTaskWorkerId(combineModel.getTaskWorkerModels().get(i).getTaskWorkerModel().getTaskWorkerId());
                taskWorkerModel.getTaskWorkerModel().setWorkerId(combineModel.getTaskWorkerModels().get(i).getTaskWorkerModel().getWorkerId());
                taskWorkerModel.getTaskWorkerModel().setTaskId(combineModel.getTaskWorkerModels().get(i).getTaskWorkerModel().getTaskId());
                taskWorkerModel.setWorkerName(combineModel.getTaskWorkerModels().get(i).getWorkerName());
                taskWorkerModel.getTaskWorkerModel().setInclude(false);
                taskWorkerModel.getTaskWorkerModel().setHours(Double.parseDouble(String.format(Locale.US, "%.1f", (double) (0))));
                combineModel.getTaskWorkerModels().set(i, taskWorkerModel);
                selectTaskWorkerAdapter.notifyItemChanged(i);
                setVisible();
            }
        });
        binding.taskWorkerRecyclerview.setAdapter(selectTaskWorkerAdapter);
    }

    /**
     * Builds the machine list with four callbacks: include, exclude, add one to the count, and
     * drop the row once its count is zero or below.
     */
    public void setTaskMachineAdapter() {
        setVisible();
        binding.taskMachineRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        binding.taskMachineRecyclerview.setHasFixedSize(true);
        selectTaskMachineAdapter = new SelectTaskMachineAdapter(context, false, combineModel.getTaskMachineModels(), i -> {
            // Include: a new row copies ids, name, count and unit of measurement, sets include
            // true and resets the unit to 0.
            taskMachineModel = new CombineTaskMachineModel();
            taskMachineModel.setTaskMachineModel(new TaskMachineModel());
            if (taskMachineModel.getTaskMachineModel() != null) {
                taskMachineModel.getTaskMachineModel().setTaskMachineId(combineModel.getTaskMachineModels().get(i).getTaskMachineModel().getTaskMachineId());
                taskMachineModel.getTaskMachineModel().setMachineId(combineModel.getTaskMachineModels().get(i).getTaskMachineModel().getMachineId());
                taskMachineModel.getTaskMachineModel().setTaskId(combineModel.getTaskMachineModels().get(i).getTaskMachineModel().getTaskId());
                taskMachineModel.setMachineName(combineModel.getTaskMachineModels().get(i).getMachineName());
                taskMachineModel.getTaskMachineModel().setCount(combineModel.getTaskMachineModels().get(i).getTaskMachineModel().getCount());
                taskMachineModel.getTaskMachineModel().setInclude(true);
                taskMachineModel.setUnitOfMeasurement(combineModel.getTaskMachineModels().get(i).getUnitOfMeasurement());
                taskMachineModel.getTaskMachineModel().setUnit(0);
                combineModel.getTaskMachineModels().set(i, taskMachineModel);
                selectTaskMachineAdapter.notifyItemChanged(i);
                setVisible();
            }
        }, i -> {
            // Exclude: the same copy with include false; the unit is reset to 0 here as well.
            taskMachineModel = new CombineTaskMachineModel();
            taskMachineModel.setTaskMachineModel(new TaskMachineModel());
            if (taskMachineModel.getTaskMachineModel() != null) {
                taskMachineModel.getTaskMachineModel().setTaskMachineId(combineModel.getTaskMachineModels().get(i).getTaskMachineModel().getTaskMachineId());
                taskMachineModel.getTaskMachineModel().setMachineId(combineModel.getTaskMachineModels().get(i).getTaskMachineModel().getMachineId());
                taskMachineModel.getTaskMachineModel().setTaskId(combineModel.getTaskMachineModels().get(i).getTaskMachineModel().getTaskId());
                taskMachineModel.setMachineName(combineModel.getTaskMachineModels().get(i).getMachineName());
                taskMachineModel.getTaskMachineModel().setCount(combineModel.getTaskMachineModels().get(i).getTaskMachineModel().getCount());
                taskMachineModel.getTaskMachineModel().setInclude(false);
                taskMachineModel.setUnitOfMeasurement(combineModel.getTaskMachineModels().get(i).getUnitOfMeasurement());
                taskMachineModel.getTaskMachineModel().setUnit(0);
                combineModel.getTaskMachineModels().set(i, taskMachineModel);
                selectTaskMachineAdapter.notifyItemChanged(i);
                setVisible();
            }
        }, i -> {
            // Adds one to the row's count in place; no notify or setVisible call follows.
            int count = combineModel.getTaskMachineModels().get(i).getTaskMachineModel().getCount();
            combineModel.getTaskMachineModels().get(i).getTaskMachineModel().setCount(count + 1);
        }, i -> {
            // Finds the row's position by equality of its TaskMachineModel. This callback does not
            // change the count; it acts only when the count it reads is zero or below.
            List<CombineTaskMachineModel> taskMachineModels = combineModel.getTaskMachineModels();
            TaskMachineModel taskMachineModel = combineModel.getTaskMachineModels().get(i).getTaskMachineModel();
            int listPos = -1;

            for (int j = 0; j < taskMachineModels.size(); j++) {
                if (taskMachineModels.get(j).getTaskMachineModel().equals(taskMachineModel)) {
                    listPos = j;
                    break;
                }
            }
            if (combineModel.getTaskMachineModels().get(i).getTaskMachineModel().getCount() <= 0) {
                if (listPos != -1) {
                    // The row moves to tempTaskMachine, so saving deletes it from the database,
                    // and the list is refreshed.
                    tempTaskMachine.add(combineModel.getTaskMachineModels().get(listPos));
                    combineModel.getTaskMachineModels().remove(listPos);
                    selectTaskMachineAdapter.notifyDataSetChanged();
                    setVisible();
                }


            }


        });
        binding.taskMachineRecyclerview.setAdapter(selectTaskMachineAdapter);
    }

    /**
     * Builds the material list: one callback opens the delete dialog, the other opens the material
     * editor for that row and writes its result back.
     */
    public void setTaskMaterialAdapter() {
        setVisible();
        binding.taskMaterialRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        binding.taskMaterialRecyclerview.setHasFixedSize(true);
        taskMaterialAdapter = new TaskMaterialAdapter(this, false, combineModel.getTaskMaterialModels(), new OnProjectItemClick() {
            @Override
            public void OnItemClick(int pos) {
                OpenDeleteTaskMaterialDialog(pos);
            }
        }, i -> {
            TaskMaterialModel taskmaterialModel = combineModel.getTaskMaterialModels().get(i);

            Intent intent = new Intent(AddEditTaskActivity.this, AddEditTaskMaterialActivity.class);
            intent.putExtra("isTaskMaterialUpdate", true);
            intent.putExtra("taskMaterialModel", taskmaterialModel);
            // Only a null result intent is rejected; the result code is not checked.
            activityLauncher.launch(intent, result -> {
                Intent data = result.getData();
                if (data != null) {
                    TaskMaterialModel taskMaterialModel = data.getParcelableExtra("taskMaterialModel");
                    // The returned row is located with indexOf, so equality of TaskMaterialModel
                    // decides the match; when nothing matches, the result is dropped.
                    int pos = combineModel.getTaskMaterialModels().indexOf(taskMaterialModel);
                    if (pos != -1) {
                        combineModel.getTaskMaterialModels().set(pos, taskMaterialModel);
                        taskMaterialAdapter.notifyItemChanged(pos);
                        // Only the most recent edit's image list is kept for cleanup on cancel.
                        tempMaterialimage = taskMaterialModel.getImageList();
                    }

                }
            });
        });
        binding.taskMaterialRecyclerview.setAdapter(taskMaterialAdapter);
    }

    /**
     * Asks before removing a detail row; the row is captured when the dialog is built, so a later
     * change of positions does not affect which row is removed.
     */
    public void OpenDeleteTaskDetailDialog(int pos) {
        DialogDeleteBinding deleteBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_delete, null, false);

        Dialog dialog = new Dialog(context, R.style.dialogTheme);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(deleteBinding.getRoot());
        deleteBinding.dialogDesc.setText("Do you really want to delete this TaskDetail? It will disappear from all records.");
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        TaskDetailModel taskDetailModel = combineModel.getTaskDetailModels().get(pos);
        deleteBinding.cardDelete.setOnClickListener(view -> {
            dialog.dismiss();
            // The row is only queued here; its images and database row are deleted when the user
            // saves.
            taskDetailDeleteList.add(taskDetailModel);
            // Removal by object uses TaskDetailModel equality, not the position.
            combineModel.getTaskDetailModels().remove(taskDetailModel);
            taskDetailAdapter.notifyDataSetChanged();

            setVisible();
        });
        deleteBinding.cardCancel.setOnClickListener(view -> {
            taskDetailAdapter.notifyDataSetChanged();
            dialog.dismiss();

        });
        dialog.show();
    }

    /**
     * Same confirmation flow for a material row, which is queued in taskMaterialDeleteList.
     */
    public void OpenDeleteTaskMaterialDialog(int pos) {
        DialogDeleteBinding deleteBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_delete, null, false);

        Dialog dialog = new Dialog(context, R.style.dialogTheme);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(deleteBinding.getRoot());
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        deleteBinding.dialogDesc.setText("Do you really want to delete this Material? It will disappear from all records.");
        TaskMaterialModel taskMaterialModel = combineModel.getTaskMaterialModels().get(pos);
        deleteBinding.cardDelete.setOnClickListener(view -> {
            taskMaterialDeleteList.add(taskMaterialModel);
            combineModel.getTaskMaterialModels().remove(taskMaterialModel);
            taskMaterialAdapter.notifyDataSetChanged();
            setVisible();
            dialog.dismiss();

        });
        deleteBinding.cardCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                taskMaterialAdapter.notifyDataSetChanged();
                setVisible();
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Shows each section only while its list has rows; it is called after each change to any of
     * the four lists.
     */
    public void setVisible() {
        if (!combineModel.getTaskDetailModels().isEmpty()) {
            binding.listLayout.setVisibility(View.VISIBLE);
        } else {
            binding.listLayout.setVisibility(View.GONE);
        }
        if (!combineModel.getTaskWorkerModels().isEmpty()) {
            binding.listWorkerLayout.setVisibility(View.VISIBLE);
        } else {
            binding.listWorkerLayout.setVisibility(View.GONE);
        }
        if (!combineModel.getTaskMachineModels().isEmpty()) {
            binding.listMachineLayout.setVisibility(View.VISIBLE);
        } else {
            binding.listMachineLayout.setVisibility(View.GONE);
        }
        if (!combineModel.getTaskMaterialModels().isEmpty()) {
            binding.listMaterialLayout.setVisibility(View.VISIBLE);
        } else {
            binding.listMaterialLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Builds the detail list: one callback opens the delete dialog, the other opens the detail
     * editor for that row and writes its result back.
     */
    public void setTaskDetailAdapter() {
        setVisible();
        binding.taskDetailRecyclerview.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        binding.taskDetailRecyclerview.setHasFixedSize(true);
        taskDetailAdapter = new TaskDetailAdapter(this, false, combineModel.getTaskDetailModels(), new OnProjectItemClick() {
            @Override
            public void OnItemClick(int pos) {
                OpenDeleteTaskDetailDialog(pos);

            }
        }, pos -> {
            TaskDetailModel taskDetailModel = combineModel.getTaskDetailModels().get(pos);

            Intent intent = new Intent(AddEditTaskActivity.this, AddEditTaskDetailActivity.class);
            intent.putExtra("isTaskDetailUpdate", true);
            intent.putExtra("taskDetailModel", taskDetailModel);
            activityLauncher.launch(intent, result -> {
                Intent data = result.getData();
                if (data != null) {
                    TaskDetailModel taskDetailModel1 = data.getParcelableExtra("taskDetailModel");

                    // Located with indexOf, so TaskDetailModel equality decides the match; an
                    // unmatched result is dropped.
                    int listPos = combineModel.getTaskDetailModels().indexOf(taskDetailModel1);
                    if (listPos != -1) {
                        combineModel.getTaskDetailModels().set(listPos, taskDetailModel1);
                        taskDetailAdapter.notifyItemChanged(listPos);
                        // Only the latest edited detail row's images are kept for cleanup on
                        // cancel.
                        tempimage = taskDetailModel1.getImageList();
                    }
                }

            });


        });
        binding.taskDetailRecyclerview.setAdapter(taskDetailAdapter);
    }


    /**
     * All these views share onClick, which switches on the view id.
     */
    public void Clicks() {
        binding.nextTask.setOnClickListener(this);
        binding.spinnerLayout.setOnClickListener(this);
        binding.starttime.setOnClickListener(this);
        binding.endtime.setOnClickListener(this);
        binding.taskMaterial.setOnClickListener(this);
        binding.taskMachine.setOnClickListener(this);
        binding.taskWorker.setOnClickListener(this);
        binding.taskDetail.setOnClickListener(this);
        binding.back.setOnClickListener(this);

    }

    /**
     * Opens the start-time picker at the current start time; only the hour and minute are set, so
     * the calendar keeps its date part.
     */
    private void startTime() {
        calendar.setTimeInMillis(FromDate);
        int mHour, mMinute;
        mHour = calendar.get(Calendar.HOUR_OF_DAY);
        mMinute = calendar.get(Calendar.MINUTE);

        // Launch Time Picker Dialog
        TimePickerDialog timePickerDialog = new TimePickerDialog(context, R.style.DialogTheme,
                new TimePickerDialog.OnTimeSetListener() {

                    @Override
                    public void onTimeSet(TimePicker view, int hourOfDay,
                                          int minute) {
                        calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
                        calendar.set(Calendar.MINUTE, minute);
                        FromDate = calendar.getTimeInMillis();

                        // A start later than the end pulls the end up to it, so the end never
                        // precedes the start: with end 10:00, choosing 11:30 sets both to 11:30.
                        // The toDate field itself keeps its old value.
                        if (FromDate > toDate) {
                            taskModel.setStarttime(FromDate);
                            taskModel.setEndtime(FromDate);
                            binding.starttime.setText(Constant.getFormattedDate(taskModel.starttime, Constant.TIME));
                            binding.endtime.setText(Constant.getFormattedDate(taskModel.endtime, Constant.TIME));
                        } else {
                            taskModel.setStarttime(FromDate);
                            binding.starttime.setText(Constant.getFormattedDate(taskModel.starttime, Constant.TIME));
                        }

                    }
                }, mHour, mMinute, false);
        // The final false argument makes the picker show a 12-hour clock.
        timePickerDialog.show();
    }

    /**
     * Mirrors startTime for the end time: an end earlier than the start pulls the start down to
     * it, while the FromDate field keeps its old value.
     */
    private void endTime() {
        calendar1.setTimeInMillis(toDate);
        int mHour, mMinute;
        mHour = calendar1.get(Calendar.HOUR_OF_DAY);
        mMinute = calendar1.get(Calendar.MINUTE);

        // Launch Time Picker Dialog
        TimePickerDialog timePickerDialog = new TimePickerDialog(context, R.style.DialogTheme,
                new TimePickerDialog.OnTimeSetListener() {

                    @Override
                    public void onTimeSet(TimePicker view, int hourOfDay,
                                          int minute) {
                        calendar1.set(Calendar.HOUR_OF_DAY, hourOfDay);
                        calendar1.set(Calendar.MINUTE, minute);
                        toDate = calendar1.getTimeInMillis();

                        // With start 14:00, choosing an end of 13:00 sets both times to 13:00.
                        if (toDate < FromDate) {
                            taskModel.setStarttime(toDate);
                            taskModel.setEndtime(toDate);
                            binding.starttime.setText(Constant.getFormattedDate(taskModel.starttime, Constant.TIME));
                            binding.endtime.setText(Constant.getFormattedDate(taskModel.endtime, Constant.TIME));
                        } else {
                            taskModel.setEndtime(toDate);
                            binding.endtime.setText(Constant.getFormattedDate(taskModel.endtime, Constant.TIME));
                        }


                    }
                }, mHour, mMinute, false);
        timePickerDialog.show();
    }

    @Override
    public void onClick(View view) {
        // Handles the back button, both time fields, the save button and the four "add" buttons.
        switch (view.getId()) {
            case R.id.back:
                getBackData();
                break;
            case R.id.endtime:
                endTime();
                break;
            case R.id.nextTask:
                // The save steps run inside the callback passed to MainActivity.BackPressedAd;
                // they repeat the save dialog's steps but with no dialog to dismiss.
                MainActivity.BackPressedAd(this, () -> {
                    SplashActivity.isRated = true;
                    isSave = true;
                    Intent intent = getIntent();

                    // The order matches the save dialog: queued machine, material and detail
                    // deletions first, then update or insert.
                    if (!tempTaskMachine.isEmpty()) {
                        for (int i = 0; i < tempTaskMachine.size(); i++) {
                            database.taskMachineDao().DeleteTaskMachineField(tempTaskMachine.get(i).getTaskMachineModel());
                        }
                    }

                    if (!taskMaterialDeleteList.isEmpty()) {
                        for (int i = 0; i < taskMaterialDeleteList.size(); i++) {
                            if (taskMaterialDeleteList.get(i).getImageList() != null) {
                                List<String> strings = splitImageList(taskMaterialDeleteList.get(i).getImageList());
                                for (int j = 0; j < strings.size(); j++) {
                                    try {
                                        AppConstant.deleteImage(context, strings.get(j));
                                    } catch (Exception ignored) {

                                    }
                                }
                            }
                            database.taskMaterialDao().DeleteTaskMaterialField(taskMaterialDeleteList.get(i));
                            taskMaterialAdapter.notifyDataSetChanged();
                            setVisible();
                        }


                    }
                    if (!taskDetailDeleteList.isEmpty()) {
                        for (int i = 0; i < taskDetailDeleteList.size(); i++) {
                            if (taskDetailDeleteList.get(i).getImageList() != null) {
                                List<String> strings = splitImageList(taskDetailDeleteList.get(i).getImageList());
                                for (int j = 0; j < strings.size(); j++) {
                                    try {
                                        AppConstant.deleteImage(context, strings.get(j));
                                    } catch (Exception ignored) {

                                    }
                                }
                            }
                            database.taskDetailDao().DeleteTaskDetailField(taskDetailDeleteList.get(i));
                        }
                    }
                    // Edit mode: same insert-or-update rule per pair of current and newly added
                    // rows as in getBackData.
                    if (isUpdate) {
                        binding.setModel(taskModel);
                        database.taskDao().UpdateTaskField(taskModel);
                        if (!tempTaskDetailList.isEmpty()) {
                            for (int i = 0; i < combineModel.getTaskDetailModels().size(); i++) {
                                for (int j = 0; j < tempTaskDetailList.size(); j++) {

                                    if (!combineModel.getTaskDetailModels().get(i).getTaskDetailId().equals(tempTaskDetailList.get(j).getTaskDetailId())) {
                                        database.taskDetailDao().UpdateTaskDetailField(combineModel.getTaskDetailModels().get(i));
                                    } else {
                                        database.taskDetailDao().insertTaskDetailField(combineModel.getTaskDetailModels().get(i));
                                    }

                                }

                            }
                        } else {
                            for (int i = 0; i < combineModel.getTaskDetailModels().size(); i++) {
                                database.taskDetailDao().UpdateTaskDetailField(combineModel.getTaskDetailModels().get(i));
                            }
                        }
                        if (!tempTaskMaterialList.isEmpty()) {
                            for (int i = 0; i < combineModel.getTaskMaterialModels().size(); i++) {
                                for (int j = 0; j < tempTaskMaterialList.size(); j++) {

                                    if (!combineModel.getTaskMaterialModels().get(i).getMaterialId().equals(tempTaskMaterialList.get(j).getMaterialId())) {
                                        database.taskMaterialDao().UpdateTaskMaterialField(combineModel.getTaskMaterialModels().get(i));
                                    } else {
                                        database.taskMaterialDao().insertTaskMaterialField(combineModel.getTaskMaterialModels().get(i));
                                    }

                                }

                            }
                        } else {
                            for (int i = 0; i < combineModel.getTaskMaterialModels().size(); i++) {
                                database.taskMaterialDao().UpdateTaskMaterialField(combineModel.getTaskMaterialModels().get(i));
                            }
                        }

                        if (!tempTaskWorkerList.isEmpty()) {
                            for (int i = 0; i < combineModel.getTaskWorkerModels().size(); i++) {

                                for (int j = 0; j < tempTaskWorkerList.size(); j++) {

                                    if (!combineModel.getTaskWorkerModels().get(i).getTaskWorkerModel().getTaskWorkerId().equals(tempTaskWorkerList.get(j).getTaskWorkerModel().getTaskWorkerId())) {
                                        database.taskWorkerDao().UpdateTaskWorkerField(combineModel.getTaskWorkerModels().get(i).getTaskWorkerModel());
                                    } else {
                                        database.taskWorkerDao().insertTaskWorkerField(combineModel.getTaskWorkerModels().get(i).getTaskWorkerModel());
                                    }

                                }

                            }
                        } else {
                            for (int i = 0; i < combineModel.getTaskWorkerModels().size(); i++) {
                                database.taskWorkerDao().UpdateTaskWorkerField(combineModel.getTaskWorkerModels().get(i).getTaskWorkerModel());
                            }
                        }

                        if (!tempTaskMachineList.isEmpty()) {
                            for (int i = 0; i < combineModel.getTaskMachineModels().size(); i++) {

                                for (int j = 0; j < tempTaskMachineList.size(); j++) {

                                    if (!combineModel.getTaskMachineModels().get(i).getTaskMachineModel().getTaskMachineId().equals(tempTaskMachineList.get(j).getTaskMachineModel().getTaskMachineId())) {
                                        database.taskMachineDao().UpdateTaskMachineField(combineModel.getTaskMachineModels().get(i).getTaskMachineModel());
                                    } else {
                                        database.taskMachineDao().insertTaskMachineField(combineModel.getTaskMachineModels().get(i).getTaskMachineModel());
                                    }

                                }

                            }
                        } else {
                            for (int i = 0; i < combineModel.getTaskMachineModels().size(); i++) {
                                database.taskMachineDao().UpdateTaskMachineField(combineModel.getTaskMachineModels().get(i).getTaskMachineModel());
                            }
                        }
                    } else {
                        // Add mode: insert the task, then each child row in each of the four
                        // lists.
                        taskModel.setTaskId(uniqueId);
                        taskModel.setProjectId(projectModel.getProjectId());
                        database.taskDao().insertTaskField(taskModel);
                        for (int i = 0; i < combineModel.getTaskDetailModels().size(); i++) {
                            database.taskDetailDao().insertTaskDetailField(combineModel.getTaskDetailModels().get(i));
                        }

                        for (int i = 0; i < combineModel.getTaskWorkerModels().size(); i++) {

                            database.taskWorkerDao().insertTaskWorkerField(combineModel.getTaskWorkerModels().get(i).getTaskWorkerModel());
                        }
                        for (int i = 0; i < combineModel.getTaskMachineModels().size(); i++) {
                            database.taskMachineDao().insertTaskMachineField(combineModel.getTaskMachineModels().get(i).getTaskMachineModel());
                        }
                        for (int i = 0; i < combineModel.getTaskMaterialModels().size(); i++) {
                            database.taskMaterialDao().insertTaskMaterialField(combineModel.getTaskMaterialModels().get(i));
                        }

                    }
                    // Returns the saved task and project to the caller with RESULT_OK.
                    intent.putExtra("taskModel", (Parcelable) taskModel);
                    intent.putExtra("projectModel", (Parcelable) projectModel);
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                });

                break;
            case R.id.starttime:
                startTime();
                break;
            case R.id.taskDetail:
                // Opens the detail editor for a new row; the returned row goes into both the shown
                // list and tempTaskDetailList, so saving inserts it.
                activityLauncher.launch(new Intent(AddEditTaskActivity.this, AddEditTaskDetailActivity.class).putExtra("projectModel", (Parcelable) projectModel).putExtra("taskModel", (Parcelable) taskModel).putExtra("uniqueId", uniqueId), result -> {
                    Intent data = result.getData();
                    if (data != null) {
                        taskDetailModel = data.getParcelableExtra("taskDetailModel");

                        combineModel.getTaskDetailModels().add(taskDetailModel);
                        tempTaskDetailList.add(taskDetailModel);
                        setVisible();
                        taskDetailAdapter.notifyDataSetChanged();
                    }
                });
                break;

            case R.id.taskMachine:
                // Opens the machine picker with the current machine rows as "list"; the chosen
                // rows come back as a serializable "tempList".
                activityLauncher.launch(new Intent(AddEditTaskActivity.this, AddEditTaskMachineActivity.class).putExtra("projectModel", (Parcelable) projectModel).putExtra("taskModel", (Parcelable) taskModel).putExtra("uniqueId", uniqueId).putParcelableArrayListExtra("list", (ArrayList<? extends Parcelable>) combineModel.getTaskMachineModels()), result -> {
                    Intent data = result.getData();
                    if (data != null) {
                        // Rows added on earlier returns stay in it, so save inserts them too; this
                        // return's rows start at index before.
                        int before = tempTaskMachineList.size();

                        // When no machine rows exist yet, each returned row is appended as-is with
                        // its count raised by one.
                        List<CombineTaskMachineModel> tempList = (List<CombineTaskMachineModel>) data.getSerializableExtra("tempList");
                        int checkList = combineModel.getTaskMachineModels().size();
                        if (checkList == 0) {
                            for (int i = 0; i < tempList.size(); i++) {

                                int count = tempList.get(i).getTaskMachineModel().getCount();
                                tempList.get(i).getTaskMachineModel().setCount(count + 1);

                                combineModel.getTaskMachineModels().add(tempList.get(i));
                                tempTaskMachineList.add(tempList.get(i));
                            }
                        } else {
                            // Otherwise a returned machine that matches an existing row's
                            // machineId adds one to that row's count; an unmatched one becomes a
                            // new row with a fresh taskMachineId, count 1, unit 0.0 and include
                            // true.
                            for (int i = 0; i < tempList.size(); i++) {

                                String id = tempList.get(i).getTaskMachineModel().getMachineId();
                                boolean found = false;
                                for (int j = 0; j < combineModel.getTaskMachineModels().size(); j++) {
                                    int count = combineModel.getTaskMachineModels().get(j).getTaskMachineModel().getCount();
                                    if (TextUtils.equals(combineModel.getTaskMachineModels().get(j).getTaskMachineModel().getMachineId(), id)) {
                                        combineModel.getTaskMachineModels().get(j).getTaskMachineModel().setCount(count + 1);
                                        found = true;
                                        break;
                                    }
                                }
                                if (!found) {
                                    taskMachineModel = new CombineTaskMachineModel();
                                    taskMachineModel.setTaskMachineModel(new TaskMachineModel());
                                    taskMachineModel.getTaskMachineModel().setTaskId(taskModel.getTaskId());
                                    taskMachineModel.getTaskMachineModel().setTaskMachineId(Constant.getUniqueId());
                                    taskMachineModel.getTaskMachineModel().setMachineId(id);
                                    taskMachineModel.setMachineName(tempList.get(i).getMachineName());
                                    taskMachineModel.getTaskMachineModel().setCount(1);
                                    taskMachineModel.getTaskMachineModel().setUnit(0.0);
                                    taskMachineModel.setUnitOfMeasurement(tempList.get(i).getUnitOfMeasurement());
                                    taskMachineModel.getTaskMachineModel().setInclude(true);


                                    tempTaskMachineList.add(taskMachineModel);
                                }
                            }
                            // Only this return's new rows are appended: with before at 2 and three
                            // unmatched machines, indexes 2 to 4 of tempTaskMachineList are added.
                            combineModel.getTaskMachineModels().addAll(tempTaskMachineList.subList(before, tempTaskMachineList.size()));
                        }
                        setVisible();
                        selectTaskMachineAdapter.notifyDataSetChanged();
                    }
                });
                break;
            case R.id.taskMaterial:
                // Opens the material editor for a new row; the returned row goes into both lists,
                // so saving inserts it.
                activityLauncher.launch(new Intent(AddEditTaskActivity.this, AddEditTaskMaterialActivity.class).putExtra("projectModel", (Parcelable) projectModel).putExtra("taskModel", (Parcelable) taskModel).putExtra("uniqueId", uniqueId), result -> {
                    Intent data = result.getData();
                    if (data != null) {
                        TaskMaterialModel taskMaterialModel = data.getParcelableExtra("taskMaterialModel");
                        combineModel.getTaskMaterialModels().add(taskMaterialModel);
                        tempTaskMaterialList.add(taskMaterialModel);

                        setVisible();
                        taskMaterialAdapter.notifyDataSetChanged();

                    }
                });


                break;
            case R.id.taskWorker:
                // Opens the worker picker with the current worker rows; every returned row is
                // appended to both lists without checking for workers already present.
                activityLauncher.launch(new Intent(AddEditTaskActivity.this, AddEditTaskWorkerActivity.class).putExtra("projectModel", (Parcelable) projectModel).putExtra("taskModel", (Parcelable) taskModel).putExtra("uniqueId", uniqueId).putParcelableArrayListExtra("list", (ArrayList<? extends Parcelable>) combineModel.getTaskWorkerModels()), result -> {
                    Intent data = result.getData();
                    if (data != null) {

                        List<CombineTaskWorkerModel> taskWorkerModels = (List<CombineTaskWorkerModel>) data.getSerializableExtra("tempList");
                        combineModel.getTaskWorkerModels().addAll(taskWorkerModels);
                        tempTaskWorkerList.addAll(taskWorkerModels);

                        setVisible();
                        selectTaskWorkerAdapter.notifyDataSetChanged();
                    }
                });
                break;
        }
    }

    /**
     * Forwards the permission result to EasyPermissions, which then calls onPermissionsGranted or
     * onPermissionsDenied.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);


    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // Only request code 100 opens the camera; grants for other codes are ignored.
        if (requestCode == 100) {
            openCamera();
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // When a permission was permanently denied, the app settings dialog is shown; a plain
        // denial does nothing.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this).build().show();

        }
    }

    // Extracts every quoted path from a stored JSON image list
    public List<String> splitImageList(String imageList) {
        // The non-greedy pattern captures the text between each pair of double quotes:
        // ["a.jpg","b.jpg"] yields a.jpg and b.jpg, while null or "[]" yields an empty list.
        List<String> join = new ArrayList<>();
        if (imageList == null) {
            return join;
        }
        Pattern pattern = Pattern.compile("\"(.*?)\"");
        Matcher matcher = pattern.matcher(imageList);

        while (matcher.find()) {
            String path = matcher.group(1);
            join.add(path);
        }
        return join;
    }


    /**
     * Captures a photo into a new file and passes it to UCrop for free-style cropping; nothing
     * happens when no app handles the capture intent.
     */
    public void openCamera() {
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (cameraIntent.resolveActivity(getPackageManager()) != null) {
            File photoFile = null;
            try {
                photoFile = AppConstant.createImageFile(this);
                Log.e("photoFile", photoFile.getAbsolutePath());
                mCurrentPhotoPath = photoFile.getAbsolutePath();
            } catch (Exception ex) {
                // If the file cannot be created, photoFile stays null and the camera is not
                // launched.
                Log.i("Main", "IOException");
            }
            if (photoFile != null) {
                // Replaces the process-wide VM policy with one built from an empty builder, so no
                // VM checks are active after this call.
                StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
                StrictMode.setVmPolicy(builder.build());
                // The camera app writes into the file through this content URI from the
                // FileProvider authority.
                Uri photoURI = FileProvider.getUriForFile(this, "com.galverix.diary.provider", photoFile);
                cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                activityLauncher.launch(cameraIntent, result -> {
                    // Only a successful capture is cropped; the source is the file whose path was
                    // saved before launch.
                    if (result.getResultCode() == RESULT_OK) {
                        Uri sourceUri = Uri.fromFile(new File(mCurrentPhotoPath));
                        // Create a temporary file for cropped image
                        Uri destinationUri = Uri.fromFile(new File(getCacheDir(), "cropped_image.jpg"));
                        // The crop always targets the same cache file name, so each crop
                        // overwrites the previous output.
                        UCrop.Options options = new UCrop.Options();
                        options.setFreeStyleCropEnabled(true);

                        // Start UCrop activity
                        UCrop.of(sourceUri, destinationUri)
                                .withOptions(options)
                                .start(this);
                    }
                });
            }
        }
    }
}
