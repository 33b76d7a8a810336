/*
 * Shows the tasks of one project, passed in as a parcelable extra, in a list loaded from the app
 * database on a background thread and applied on the main thread. Rows open view or edit screens
 * whose results patch taskList in place. A popup offers delete, which removes stored images and
 * child rows before the task itself. The add button picks a date and opens the editor, inserting
 * the returned task newest first. FromDate and ToDate are shared by the add flow, the date-range
 * filter and the PDF export, isFilter tracks whether the filter button has a range open or
 * applied, and leaving returns the project to the caller with RESULT_OK.
 */
package com.galverix.diary.view;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.DatePicker;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.result.ActivityResult;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.PopupMenu;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galverix.diary.R;
import com.galverix.diary.adapter.TaskAdapter;
import com.galverix.diary.database.AppDatabase;
import com.galverix.diary.databinding.ActivityTaskBinding;
import com.galverix.diary.databinding.DialogDeleteBinding;
import com.galverix.diary.databinding.DialogFilterBinding;
import com.galverix.diary.model.ProjectModel;
import com.galverix.diary.model.TaskDetailModel;
import com.galverix.diary.model.TaskMaterialModel;
import com.galverix.diary.model.TaskModel;
import com.galverix.diary.utils.Ad_Global;
import com.galverix.diary.utils.AppConstant;
import com.galverix.diary.utils.BetterActivityResult;
import com.galverix.diary.utils.Constant;
import com.galverix.diary.utils.CustomDateValidator;
import com.galverix.diary.utils.OnProjectItemEditDeleteClick;
import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TaskActivity extends AppCompatActivity implements View.OnClickListener {
    ActivityTaskBinding binding;
    Context context;
    TaskAdapter adapter;
    AppDatabase database;
    /**
     * Registered while the activity object is constructed, ahead of onCreate; each launch below
     * passes its own callback, so every screen's result is handled by the lambda given at that
     * launch.
     */
    public final BetterActivityResult<Intent, ActivityResult> activityLauncher = BetterActivityResult.registerActivityForResult(this);
    ProjectModel projectModel;

    static {
        // Runs once when the class is first initialized; if the library cannot be loaded,
        // System.loadLibrary throws UnsatisfiedLinkError and the activity cannot be created.
        System.loadLibrary("native-lib");
    }

    /**
     * String.replace swaps every literal occurrence, not a regex pattern; e.g. ("<b>{n}</b>{n}",
     * "{n}", "7") gives "<b>7</b>7".
     */
    public static String replaceHtmlString(String htmlContent, String placeholder, String newValue) {
        // Check if the placeholder or newValue is empty or null
        if (placeholder == null || placeholder.length() == 0 || newValue == null || newValue.length() == 0) {
            return htmlContent;
        }
        // Replace occurrences of the placeholder with the new value
        return htmlContent.replace(placeholder, newValue);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_task);
        // The banner is requested before the list loads, so it does not wait for the task query.
        Ad_Global.loadBanner(this, binding.frmMainBannerView, binding.frmShimmer, binding.bannerView);
        context = this;
        database = AppDatabase.getInstance(this);
        // The callback is tied to this activity's lifecycle, so system back runs
        // handleOnBackPressed below instead of simply finishing.
        getOnBackPressedDispatcher().addCallback(this, onBackPressedCallback);
        // Every query below reads projectModel.getProjectId(), so this extra must be present.
        projectModel = (ProjectModel) getIntent().getParcelableExtra("projectModel");
        // The query runs on the io scheduler and its result is applied on the main thread; the
        // subscription is held in disposable so onDestroy can cancel it if the activity goes away
        // first.
        disposable.add(Observable.fromCallable(() -> {
            taskList = database.taskDao().getAllTask(projectModel.getProjectId());
            return false;
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(aBoolean -> {
            // Title, adapter and empty state are set only after taskList holds the loaded rows, so
            // setAdapter hands the adapter the loaded list rather than the empty initial one.
            binding.title.setText(projectModel.getProjectName());
            setAdapter();
            setVisiblelable();
        }));
        Clicks();
    }

    /**
     * Shows the nodata view only when taskList is empty; it is called after each load, filter and
     * removal so the empty state follows the list.
     */
    public void setVisiblelable() {
        if (taskList.size() > 0) {
            binding.nodata.setVisibility(View.GONE);
        } else {
            binding.nodata.setVisibility(View.VISIBLE);
        }
    }

    /**
     * calendar and calendar1 back the start and end pickers separately, so picking one end of the
     * range does not change the other's fields.
     */
    Calendar calendar = Calendar.getInstance();
    Calendar calendar1 = Calendar.getInstance();
    /**
     * Both bounds start at the moment the activity is constructed; the filter dialog, the pickers
     * and the add flow all read and overwrite these two fields.
     */
    long FromDate = calendar.getTimeInMillis();
    long ToDate = calendar1.getTimeInMillis();

    /**
     * The list the adapter shows; onCreate and clearFilter assign a new list from the DAO, while
     * the filter path refills the current one in place.
     */
    List<TaskModel> taskList = new ArrayList<>();
    /**
     * Holds only the date-range result used for PDF export; the shown list is not changed by it.
     */
    List<TaskModel> filterList = new ArrayList<>();

    String fileName = "";

    String uniqueId = Constant.getUniqueId();

    /**
     * Gathers every background subscription so onDestroy disposes all of them at once.
     */
    CompositeDisposable disposable = new CompositeDisposable();

    @Override
    protected void onDestroy() {
        // Disposing before super.onDestroy stops pending main-thread callbacks from reaching
        // binding or the adapter after teardown.
        disposable.dispose();
        super.onDestroy();
    }

    OnBackPressedCallback onBackPressedCallback = new OnBackPressedCallback(true) {
        @Override
        public void handleOnBackPressed() {
            // Reuses the launching intent as the result, carrying back projectModel so the caller
            // receives the project object this screen holds.
            Intent intent = getIntent();
            intent.putExtra("projectModel", projectModel);
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
    };

    public void setAdapter() {
        // Vertical and not reversed, so index 0 is at the top; after sorting, that is the newest
        // task.
        binding.taskRecyclerview.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // The adapter reports clicks by position and type: TYPE_EDIT opens the popup menu,
        // TYPE_VIEW opens the view screen.
        adapter = new TaskAdapter(this, taskList, new OnProjectItemEditDeleteClick() {

            @Override
            public void OnItemClick(int position, View view, int Type) {
                if (Type == Constant.TYPE_EDIT) {
                    PopupMenu popupMenu = new PopupMenu(context, view);
                    popupMenu.getMenuInflater().inflate(R.menu.title_popup_menu, popupMenu.getMenu());

                    MenuItem deleteMenuItem = popupMenu.getMenu().findItem(R.id.menu_delete);
                    MenuItem onGoingMenuItem = popupMenu.getMenu().findItem(R.id.on_going);

                    // The delete title is rebuilt as a span colored red over its full length, so
                    // only that entry shows in red.
                    SpannableString spannableString = new SpannableString(deleteMenuItem.getTitle().toString());
                    spannableString.setSpan(new ForegroundColorSpan(Color.RED), 0, spannableString.length(), 0);
                    deleteMenuItem.setTitle(spannableString);
                    // The on_going entry of the shared menu layout is hidden on this screen.
                    onGoingMenuItem.setVisible(false);

                    popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                        @Override
                        public boolean onMenuItemClick(MenuItem menuItem) {
                            switch (menuItem.getItemId()) {
                                case R.id.menu_edit:
                                    // position was fixed when the row was clicked; the task is
                                    // read from taskList at that index when the menu item is
                                    // chosen.
                                    TaskModel taskModel = taskList.get(position);
                                    Intent intent = new Intent(TaskActivity.this, AddEditTaskActivity.class);
                                    intent.putExtra("isTaskUpdate", true);
                                    intent.putExtra("isForView", false);
                                    intent.putExtra("taskModel", taskModel);
                                    intent.putExtra("projectModel", projectModel);
                                    // Only non-null data is checked, not the result code; the
                                    // returned model is found with indexOf, so a match depends on
                                    // how TaskModel defines equals, and when nothing matches the
                                    // list is left as it was.
                                    activityLauncher.launch(intent, result -> {
                                        if (result.getData() != null) {
                                            Intent data = result.getData();
                                            TaskModel taskModel1 = data.getParcelableExtra("taskModel");
                                            int index = taskList.indexOf(taskModel1);
                                            if (index != -1) {
                                                taskList.set(index, taskModel1);
                                                adapter.notifyItemChanged(index);
                                            }
                                        }
                                    });
                                    return true;
                                case R.id.menu_delete:
                                    // Deletion first asks for confirmation in OpenDeleteDialog.
                                    OpenDeleteDialog(position);
                                    return true;
                                default:
                                    return false;
                            }
                        }
                    });
                    popupMenu.show();
                } else if (Type == Constant.TYPE_VIEW) {
                    TaskModel taskModel = taskList.get(position);
                    Intent intent = new Intent(TaskActivity.this, ViewTaskActivity.class);
                    intent.putExtra("taskModel", taskModel);
                    intent.putExtra("projectModel", projectModel);
                    intent.putExtra("isForView", true);
                    // The view screen can report an edit or a deletion through the isDelete extra;
                    // when that extra is absent it reads false and the row is updated in place.
                    activityLauncher.launch(intent, result -> {
                        if (result.getData() != null) {
                            Intent data = result.getData();
                            TaskModel taskModel1 = data.getParcelableExtra("taskModel");
                            boolean isDelete = data.getBooleanExtra("isDelete", false);
                            int index = taskList.indexOf(taskModel1);
                            if (index != -1) {
                                if (isDelete) {
                                    // Removing shifts later rows up by one, and notifyItemRemoved
                                    // tells the adapter about just that row; setVisiblelable then
                                    // shows the empty state if it was the last task.
                                    taskList.remove(index);
                                    adapter.notifyItemRemoved(index);
                                    setVisiblelable();
                                } else {
                                    taskList.set(index, taskModel1);
                                    adapter.notifyItemChanged(index);
                                }
                            }
                        }
                    });
                }
            }
        });
        binding.taskRecyclerview.setAdapter(adapter);

        binding.taskRecyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Scrolling down hides the add button and scrolling up shows it again; the
                // visibility checks keep repeated scroll events from setting the same state again.
                if (dy > 0 && binding.addTask.getVisibility() == View.VISIBLE) {
                    binding.addTask.setVisibility(View.GONE);
                } else if (dy < 0 && binding.addTask.getVisibility() != View.VISIBLE) {
                    binding.addTask.setVisibility(View.VISIBLE);
                }

            }
        });
    }

    public void Clicks() {
        // All four views share this activity's onClick, which dispatches by view id.
        binding.addTask.setOnClickListener(this);
        binding.back.setOnClickListener(this);
        binding.filter.setOnClickListener(this);
        binding.pdf.setOnClickListener(this);
    }

    public void OpenDeleteDialog(int position) {
        DialogDeleteBinding dialogDeleteBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_delete, null, false);
        final Dialog dialog = new Dialog(context, R.style.dialogTheme);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Not cancelable, so the dialog closes only through cardDelete or cardCancel.
        dialog.setCancelable(false);
        dialog.setContentView(dialogDeleteBinding.getRoot());
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialogDeleteBinding.dialogDesc.setText("Do you really want to delete this Task? It will disappear from all records.");
        dialogDeleteBinding.cardDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // The task is read at the position captured when the menu was opened.
                TaskModel taskModel = taskList.get(position);
                // Image paths are read from the detail and material rows before those rows are
                // deleted below, since the stored image lists are where the file names come from
                // here.
                List<TaskDetailModel> taskDetailList = database.taskDetailDao().getAllTaskDetail(taskModel.getTaskId());
                for (int i = 0; i < taskDetailList.size(); i++) {
                    TaskDetailModel taskDetailModel = taskDetailList.get(i);
                    if (taskDetailModel.getImageList() != null) {
                        List<String> imageList = splitImageList(taskDetailModel.getImageList());
                        for (int j = 0; j < imageList.size(); j++) {
                            try {
                                // Each file is deleted on its own, so a failure on one image is
                                // swallowed and the remaining images are still tried.
                                AppConstant.deleteImage(context, imageList.get(j));
                            } catch (Exception e) {

                            }
                        }
                    }
                }
                // The same per-image deletion as for details, applied to the task's material rows.
                List<TaskMaterialModel> taskMaterialList = database.taskMaterialDao().getAllTaskMaterial(taskModel.getTaskId());
                for (int i = 0; i < taskMaterialList.size(); i++) {
                    TaskMaterialModel taskMaterialModel = taskMaterialList.get(i);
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
                // Child rows for workers, machines, details and materials are deleted by task id
                // before the task row itself.
                database.taskWorkerDao().DeleteTaskWorkerForProject(taskModel.taskId);
                database.taskMachineDao().DeleteTaskMachineForProject(taskModel.taskId);
                database.taskDetailDao().DeleteTaskDetailForProject(taskModel.taskId);
                database.taskMaterialDao().DeleteTaskMaterialForProject(taskModel.taskId);
                database.taskDao().DeleteTaskField(taskModel);
                // The index is looked up first so notifyItemRemoved gets the row's actual
                // position; if the model is no longer found, the adapter is not told of a removal.
                int index = taskList.indexOf(taskModel);
                if (index != -1) {
                    taskList.remove(taskModel);
                    adapter.notifyItemRemoved(index);
                }
                setVisiblelable();
                Toast.makeText(TaskActivity.this, "Delete Task Record...", Toast.LENGTH_SHORT).show();
            }
        });
        dialogDeleteBinding.cardCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Collects the text between each pair of double quotes, in order; e.g. ["a.jpg","b.jpg"]
     * yields a.jpg and b.jpg. The lazy .*? ends each match at the nearest closing quote, so one
     * match spanning a.jpg","b.jpg never forms. Input with no quotes gives an empty list.
     */
    public List<String> splitImageList(String input) {
        List<String> result = new ArrayList<>();
        Pattern pattern = Pattern.compile("\"(.*?)\"");
        Matcher matcher = pattern.matcher(input);
        while (matcher.find()) {
            result.add(matcher.group(1));
        }
        return result;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.addTask:
                // The picker's Long selection is the chosen day's start in UTC milliseconds, as
                // MaterialDatePicker returns it.
                MaterialDatePicker.Builder<Long> builder = MaterialDatePicker.Builder.datePicker();
                builder.setTitleText("Select a Date");
                builder.setTheme(R.style.MaterialCalendarTheme);
                List<Long> disabledDates = new ArrayList<>();
                // The creation date of every task of the project, not only of those a date filter
                // shows, goes into the list handed to CustomDateValidator.
                List<TaskModel> allTasks = database.taskDao().getAllTask(projectModel.getProjectId());
                for (int i = 0; i < allTasks.size(); i++) {
                    disabledDates.add(allTasks.get(i).getCreatedon());
                }
                // The validator receives each task's creation time; how it judges a given day is
                // decided inside CustomDateValidator.
                CustomDateValidator validator = new CustomDateValidator(disabledDates);
                CalendarConstraints constraints = new CalendarConstraints.Builder().setValidator(validator).build();
                builder.setCalendarConstraints(constraints);
                final MaterialDatePicker materialDatePicker = builder.build();
                materialDatePicker.addOnNegativeButtonClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        materialDatePicker.dismiss();
                    }
                });
                materialDatePicker.addOnPositiveButtonClickListener(new MaterialPickerOnPositiveButtonClickListener<Long>() {
                    @Override
                    public void onPositiveButtonClick(Long selection) {
                        // The chosen day overwrites FromDate, the same field the filter dialog
                        // uses as its start bound, and is sent to the editor as the date extra.
                        FromDate = selection;
                        Log.e("TAG", "onPositiveButtonClick: " + FromDate);
                        activityLauncher.launch(new Intent(TaskActivity.this, AddEditTaskActivity.class).putExtra("projectModel", projectModel).putExtra("date", FromDate), result -> {
                            if (result.getData() != null) {
                                Intent data = result.getData();
                                TaskModel taskModel = data.getParcelableExtra("taskModel");
                                // The returned task is appended and the whole list re-sorted with
                                // a full refresh, because the new row's place is only known after
                                // sorting.
                                taskList.add(taskModel);
                                Collections.sort(taskList, new Comparator<TaskModel>() {
                                    @Override
                                    public int compare(TaskModel taskModel1, TaskModel taskModel2) {
                                        // Comparing the second argument to the first gives
                                        // descending order: creation times 100, 300, 200 become
                                        // 300, 200, 100.
                                        return Long.compare(taskModel2.getCreatedon(), taskModel1.getCreatedon());
                                    }
                                });
                                adapter.notifyDataSetChanged();
                            }
                            // Runs even when the editor returned no data, so the empty state is
                            // rechecked after every return.
                            setVisiblelable();
                        });
                        materialDatePicker.dismiss();
                    }
                });
                materialDatePicker.show(getSupportFragmentManager(), materialDatePicker.toString());
                break;
            case R.id.back:
                // Gives the same result as system back, so both exits hand projectModel to the
                // caller.
                Intent intent = getIntent();
                intent.putExtra("projectModel", projectModel);
                setResult(Activity.RESULT_OK, intent);
                finish();
                break;
            case R.id.filter:
                // The button toggles: with no filter it marks isFilter and opens the filter
                // dialog; with a filter active it clears it and reloads all tasks.
                if (!isFilter) {
                    isFilter = true;
                    dialogFilter(false);
                } else {
                    // isFilter is true in this branch, so this sets it back to false.
                    isFilter = !isFilter;
                    clearFilter();
                }
                break;
            case R.id.pdf:
                dialogFilter(true);
                break;

        }

    }

    public void clearFilter() {
        // The current list is emptied at once, then replaced on the main thread by a fresh full
        // query for the project.
        taskList.clear();
        disposable.add(Observable.fromCallable(() -> {
            taskList = database.taskDao().getAllTask(projectModel.getProjectId());
            return false;
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(aBoolean -> {
            // setList is needed because taskList now names a new list object; the icon switches to
            // the no-filter image.
            adapter.setList(taskList);
            binding.filter.setImageResource(R.drawable.ic_no_filter);
            setVisiblelable();
        }));
    }

    /**
     * True from the moment the filter button opens the dialog until the dialog's cancel or a
     * second button press resets it.
     */
    boolean isFilter = false;
    /**
     * Kept as a field so startDate and endDate can write picked dates into the open dialog.
     */
    DialogFilterBinding dialogFilterBinding;
    /**
     * Reset on each dialog opening and set from the checkbox; sent onward only in PDF mode.
     */
    boolean isImageInclude = false;

    /**
     * One dialog serves both modes: isPdf true exports the range to the preview screen, false
     * filters the shown list; both read the range from FromDate and ToDate.
     */
    public void dialogFilter(final boolean isPdf) {
        isImageInclude = false;
        dialogFilterBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_filter, null, false);
        Dialog dialog = new Dialog(context, R.style.dialogTheme);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(dialogFilterBinding.getRoot());
        dialog.show();
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The labels show the current bounds, which persist between openings of the dialog.
        dialogFilterBinding.startDate.setText(AppConstant.getDateFormate(context, FromDate));
        dialogFilterBinding.endDate.setText(AppConstant.getDateFormate(context, ToDate));
        dialogFilterBinding.cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In filter mode the button already set isFilter before opening, so cancelling
                // flips it back and reloads the full list; in PDF mode nothing else changes.
                if (!isPdf) {
                    isFilter = !isFilter;
                    clearFilter();
                }
                dialog.dismiss();
            }
        });
        dialogFilterBinding.startDateLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startDate();
            }
        });
        dialogFilterBinding.endDateLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                endDate();
            }
        });
        dialogFilterBinding.startDate.setText(AppConstant.getDateFormate(context, FromDate));
        dialogFilterBinding.endDate.setText(AppConstant.getDateFormate(context, ToDate));
        dialogFilterBinding.llincluded.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The whole row toggles the checkbox, and isImageInclude copies its new state.
                dialogFilterBinding.checkbox.setChecked(!dialogFilterBinding.checkbox.isChecked());
                isImageInclude = dialogFilterBinding.checkbox.isChecked();
            }
        });
        if (isPdf) {
            // The include-images row appears only for export.
            dialogFilterBinding.llincluded.setVisibility(View.VISIBLE);
            dialogFilterBinding.title.setText("Export to Pdf");
        } else {
            dialogFilterBinding.title.setText("Filter");
        }
        dialogFilterBinding.save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isPdf) {
                    disposable.add(Observable.fromCallable(() -> {
                        // The DAO gets the project id with FromDate and ToDate as bounds; whether
                        // they are inclusive is set by its query.
                        filterList = database.taskDao().getDataWithinDateRange(projectModel.getProjectId(), FromDate, ToDate);
                        return false;
                    }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(aBoolean -> {
                        if (filterList.size() > 0) {
                            // The cast requires the DAO to return an ArrayList; the preview's
                            // result callback does nothing.
                            activityLauncher.launch(new Intent(TaskActivity.this, TaskPreviewActivity.class)
                                    .putParcelableArrayListExtra("taskModel", (ArrayList<? extends Parcelable>) filterList)
                                    .putExtra("projectModel", projectModel)
                                    .putExtra("isImageInclude", isImageInclude)
                                    .putExtra("FromDate", FromDate)
                                    .putExtra("ToDate", ToDate), result -> {
                            });
                        } else {
                            // With no task in the range, the shown list is reloaded in full and a
                            // toast reports it.
                            clearFilter();
                            Toast.makeText(context, "No Task Found", Toast.LENGTH_SHORT).show();
                        }
                    }));
                } else {
                    // The list is emptied now, refilled in place on the io thread, then sorted
                    // newest first on the main thread before the adapter gets it.
                    taskList.clear();
                    disposable.add(Observable.fromCallable(() -> {
                        taskList.addAll(database.taskDao().getDataWithinDateRange(projectModel.getProjectId(), FromDate, ToDate));
                        return false;
                    }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(aBoolean -> {
                        Collections.sort(taskList, new Comparator<TaskModel>() {
                            @Override
                            public int compare(TaskModel taskModel1, TaskModel taskModel2) {
                                return Long.compare(taskModel2.getCreatedon(), taskModel1.getCreatedon());
                            }
                        });
                        // The filled icon marks the range as applied.
                        binding.filter.setImageResource(R.drawable.ic_filter);
                        adapter.setList(taskList);
                        setVisiblelable();
                    }));
                }
                // Dismisses right after the query is started, without waiting for its result.
                dialog.dismiss();
            }
        });
    }

    private void startDate() {
        // The picker opens on the current FromDate.
        calendar.setTimeInMillis(FromDate);
        int initialYear = calendar.get(Calendar.YEAR);
        int initialMonth = calendar.get(Calendar.MONTH);
        int initialDayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);

        // Create and show the DatePickerDialog
        DatePickerDialog datePickerDialog = new DatePickerDialog(context, R.style.DialogTheme, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // Set the selected date to the Calendar
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, monthOfYear);
                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                // Hour, minute and second are zeroed so FromDate falls at local midnight of the
                // chosen day.
                calendar.set(Calendar.HOUR_OF_DAY, 0);
                calendar.set(Calendar.MINUTE, 0);
                calendar.set(Calendar.SECOND, 0);
                FromDate = calendar.getTimeInMillis();
                dialogFilterBinding.startDate.setText(AppConstant.getDateFormate(context, FromDate));
            }
        }, initialYear, initialMonth, initialDayOfMonth);
        datePickerDialog.show();
    }

    private void endDate() {
        // The picker opens on the current ToDate.
        calendar1.setTimeInMillis(ToDate);
        int initialYear = calendar1.get(Calendar.YEAR);
        int initialMonth = calendar1.get(Calendar.MONTH);
        int initialDayOfMonth = calendar1.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog datePickerDialog = new DatePickerDialog(context, R.style.DialogTheme, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                calendar1.set(Calendar.YEAR, year);
                calendar1.set(Calendar.MONTH, monthOfYear);
                calendar1.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                // Only the date fields change here; the time of day stays whatever calendar1
                // already held.
                ToDate = calendar1.getTimeInMillis();
                dialogFilterBinding.endDate.setText(AppConstant.getDateFormate(context, ToDate));
            }
        }, initialYear, initialMonth, initialDayOfMonth);
        datePickerDialog.show();
    }

}
