/*
 * Shows the stored machines in a searchable list and lets the user add, edit, open or delete them.
 * onCreate loads projects right away and queries the machines on a background thread, then
 * setAdapter builds the list once that query returns. Edits and deletes keep two lists in step:
 * the activity's full machineList and the adapter's filtered list, which search narrows. The
 * export button opens a project picker that records the checked projects and then a date range
 * dialog. The back button and system back share the isSearch flag, so back first closes an open
 * search and only then finishes the activity.
 */
package com.galverix.diary.view;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.DatePicker;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.result.ActivityResult;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.PopupMenu;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galverix.diary.R;
import com.galverix.diary.adapter.MachineAdapter;
import com.galverix.diary.adapter.SelectProjectAdapter;
import com.galverix.diary.database.AppDatabase;
import com.galverix.diary.databinding.ActivityMachineBinding;
import com.galverix.diary.databinding.DialogDeleteBinding;
import com.galverix.diary.databinding.DialogFilterBinding;
import com.galverix.diary.databinding.DialogProjectBinding;
import com.galverix.diary.model.MachineModel;
import com.galverix.diary.model.ProjectModel;
import com.galverix.diary.model.TaskMachineModel;
import com.galverix.diary.model.TaskWorkerWithDetails;
import com.galverix.diary.utils.Ad_Global;
import com.galverix.diary.utils.AppConstant;
import com.galverix.diary.utils.AppPref;
import com.galverix.diary.utils.BetterActivityResult;
import com.galverix.diary.utils.Constant;
import com.galverix.diary.utils.OnProjectItemClick;
import com.galverix.diary.utils.OnProjectItemEditDeleteClick;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MachineActivity extends AppCompatActivity implements View.OnClickListener {

    ActivityMachineBinding binding;
    Context context;
    AppDatabase database;
    /**
     * Set up as a field initializer, so registration runs while the activity is built, before
     * onCreate; the add and edit flows pass their result handlers to launch on it.
     */
    public final BetterActivityResult<Intent, ActivityResult> activityLauncher = BetterActivityResult.registerActivityForResult(this);
    /**
     * Holds every machine from the database, whatever the search shows; the adapter's
     * getFilterMachine list is separate, so edits and deletes must update both.
     */
    List<MachineModel> machineList = new ArrayList<>();
    MachineAdapter adapter;
    DialogFilterBinding dialogFilterBinding;
    CompositeDisposable disposable = new CompositeDisposable();

    List<ProjectModel> projectList = new ArrayList<>();
    /**
     * calendar backs FromDate and calendar1 backs ToDate; each picker reads and writes only its
     * own calendar, and both start at the current time.
     */
    Calendar calendar = Calendar.getInstance();
    Calendar calendar1 = Calendar.getInstance();
    long FromDate, ToDate;

    /**
     * Holds the projects checked in the project dialog, kept in step with each project's check
     * flag as rows are tapped.
     */
    List<ProjectModel> selectProjectList = new ArrayList<>();

    StringBuilder stringBuilder = new StringBuilder();

    /**
     * True while the search field replaces the title; the back button, the back callback and the
     * search close listener all read or reset it.
     */
    public boolean isSearch;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(MachineActivity.this, R.layout.activity_machine);
        context = MachineActivity.this;
        database = AppDatabase.getInstance(context);
        // Both ends of the range start at the moment the screen opens, so the filter dialog first
        // shows today for both dates.
        ToDate = calendar1.getTimeInMillis();
        FromDate = calendar.getTimeInMillis();

        // Registered with this activity as owner, so system back goes to onBackPressedCallback and
        // can close search before leaving.
        getOnBackPressedDispatcher().addCallback(MachineActivity.this, onBackPressedCallback);

        // Runs on the calling thread during onCreate, unlike the machine query below, so
        // projectList is full before the project dialog can open.
        projectList.addAll(database.projectDao().getAllProject());

        Ad_Global.loadBanner(this, binding.frmMainBannerView, binding.frmShimmer, binding.bannerView);

        // The callable fills machineList as a side effect and returns a dummy value; the
        // subscriber ignores it and just builds the list on the main thread, so adapter stays null
        // until this finishes.
        disposable.add(Observable.fromCallable(() -> {
                    // Perform the database query on a background thread
                    machineList = database.machineDao().getAllMachine();
                    return false;
                })
                .subscribeOn(Schedulers.io()) // Execute on a background thread
                .observeOn(AndroidSchedulers.mainThread()) // Update UI on the main thread
                .subscribe(data -> setAdapter()));

        Clicks();
    }

    @Override
    protected void onDestroy() {
        // Clearing the disposables drops a pending machine query, so setAdapter is not called
        // after the views are gone.
        disposable.clear();
        super.onDestroy();
    }

    /**
     * Checks the full machineList, not the filtered rows, so a search with no matches does not
     * show the empty label.
     */
    public void setVisiblelable() {
        if (machineList.size() > 0) {
            binding.nodata.setVisibility(View.GONE);
        } else {
            binding.nodata.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Builds the adapter around the shared machineList; positions in its callbacks index the
     * filtered list the adapter shows.
     */
    public void setAdapter() {
        setVisiblelable();
        binding.rvMachine.setLayoutManager(new LinearLayoutManager(MachineActivity.this, RecyclerView.VERTICAL, false));
        adapter = new MachineAdapter(MachineActivity.this, machineList, new OnProjectItemEditDeleteClick() {
            @Override
            public void OnItemClick(final int position, View view, int Type) {
                // The edit type opens a popup with edit and delete; any other type opens the
                // detail screen for the tapped machine.
                if (Type == Constant.TYPE_EDIT) {
                    PopupMenu menu = new PopupMenu(context, view);
                    menu.getMenuInflater().inflate(R.menu.title_popup_menu, menu.getMenu());
                    MenuItem delete = menu.getMenu().findItem(R.id.menu_delete);
                    MenuItem onGoing = menu.getMenu().findItem(R.id.on_going);
                    // Delete is tinted red across its whole title, and the ongoing item in the
                    // shared menu is hidden because it has no use for machines.
                    SpannableString spanString = new SpannableString(delete.getTitle().toString());
                    spanString.setSpan(new ForegroundColorSpan(Color.RED), 0, spanString.length(), 0);
                    delete.setTitle(spanString);
                    onGoing.setVisible(false);

                    menu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                        @Override
                        public boolean onMenuItemClick(MenuItem item) {
                            switch (item.getItemId()) {
                                case R.id.menu_edit:

                                    // The position refers to the rows on screen, so the model is
                                    // read from the filtered list rather than machineList.
                                    MachineModel machineModel = adapter.getFilterMachine().get(position);
                                    Intent intent = new Intent(MachineActivity.this, AddEditMachineActivity.class);
                                    intent.putExtra("isMachineUpdate", true);
                                    intent.putExtra("machineModel", machineModel);
                                    // The handler looks the returned model up in both lists with
                                    // indexOf, so a match depends on MachineModel equality; a
                                    // result with no data intent changes nothing.
                                    activityLauncher.launch(intent, result -> {
                                        Intent data = result.getData();
                                        if (data != null) {
                                            MachineModel machineModel1 = data.getParcelableExtra("machineModel");
                                            int index = machineList.indexOf(machineModel1);
                                            int index1 = adapter.getFilterMachine().indexOf(machineModel1);
                                            // If neither list holds the returned machine there is
                                            // nothing to replace, so the handler stops here.
                                            if (index == -1 && index1 == -1) {
                                                return;
                                            }
                                            if (index != -1) {
                                                machineList.set(index, machineModel1);
                                            }
                                            if (index1 != -1) {
                                                adapter.getFilterMachine().set(index1, machineModel1);
                                            }
                                            adapter.notifyItemChanged(index);
                                            adapter.notifyItemChanged(index1);
                                        }
                                    });
                                    return true;

                                case R.id.menu_delete:
                                    OpenDeleteDialog(position);
                                    return true;

                                default:
                                    return false;
                            }
                        }
                    });
                    menu.show();
                } else {
                    // Passes the tapped machine under the modal key, with isFromWorker false so
                    // the shared detail screen treats it as a machine.
                    startActivity(new Intent(context, ActivityWorkerDetail.class).putExtra("modal", adapter.getFilterMachine().get(position)).putExtra("isFromWorker", false));
                }
            }
        });
        binding.rvMachine.setAdapter(adapter);
        // Scrolling down hides the add button and scrolling up shows it; a zero dy leaves it as
        // is, and visibility is checked first to skip repeat calls.
        binding.rvMachine.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (dy > 0) {
                    if (binding.addMachine.getVisibility() == View.VISIBLE) {
                        binding.addMachine.setVisibility(View.GONE);
                    }
                } else if (dy < 0) {
                    if (binding.addMachine.getVisibility() != View.VISIBLE) {
                        binding.addMachine.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    /**
     * The dialog cannot be cancelled by touching outside or by back, so only its delete or cancel
     * card closes it.
     */
    public void OpenDeleteDialog(int position) {
        DialogDeleteBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_delete, null, false);
        Dialog dialog = new Dialog(context, R.style.dialogTheme);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(binding.getRoot());
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        binding.dialogDesc.setText("Do you really want to delete this Machine? It will disappear from all records.");
        binding.cardDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                // The model comes from the filtered list by position, and the database row is
                // deleted on the main thread before the lists change.
                MachineModel machineModel = adapter.getFilterMachine().get(position);
                database.machineDao().DeleteMachineField(machineModel);
                int mIndex = machineList.indexOf(machineModel);
                int fIndex = adapter.getFilterMachine().indexOf(machineModel);
                // Removal is done by value from both lists; the removed row is announced at its
                // filtered index because that list is what the adapter shows.
                if (mIndex != -1 || fIndex != -1) {
                    machineList.remove(machineModel);
                    adapter.getFilterMachine().remove(machineModel);
                    adapter.notifyItemRemoved(fIndex);
                }

                // Finds the task-machine rows tied to this machine id and calls DeleteTaskMachine
                // once per row with that row's machine id.
                List<TaskMachineModel> allTaskMachines = database.taskDao().getAllTaskMachines(machineModel.getMachineId());
                for (int i = 0; i < allTaskMachines.size(); i++) {
                    database.taskMachineDao().DeleteTaskMachine(allTaskMachines.get(i).getMachineId());
                }

                // Called after removal, so deleting the last machine shows the empty label at
                // once.
                setVisiblelable();

                Toast.makeText(MachineActivity.this, "Delete Machine Record...", Toast.LENGTH_SHORT).show();
            }

        });
        binding.cardCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * The add, back, search and export views all go through the single onClick below, which
     * switches on the view id.
     */
    public void Clicks() {
        binding.addMachine.setOnClickListener(this);
        binding.back.setOnClickListener(this);
        binding.search.setOnClickListener(this);
        binding.pdf.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.addMachine:
                // The limit counts all machines, not only those a search shows. For example, with
                // 10 machines and no ad-free flag, the premium screen opens instead of the add
                // screen. Ad-free users fall through to the same add flow.
                if (machineList.size() >= 10) {
                    if (!AppPref.getIsAdfree(context)) {
                        startActivity(new Intent(MachineActivity.this, PremiumActivity.class));
                        return;
                    }
                    activityLauncher.launch(new Intent(MachineActivity.this, AddEditMachineActivity.class), result -> {
                        Intent data = result.getData();
                        if (data != null) {
                            MachineModel modal = data.getParcelableExtra("machineModel");
                            machineList.add(modal);
                            setVisiblelable();
                            adapter.notifyDataSetChanged();
                        }
                    });
                    return;
                }
                // A new machine is appended to machineList only and the whole list is redrawn; a
                // cancelled screen with no data intent adds nothing.
                activityLauncher.launch(new Intent(MachineActivity.this, AddEditMachineActivity.class), result -> {
                    Intent data = result.getData();
                    if (data != null) {
                        MachineModel modal = data.getParcelableExtra("machineModel");
                        machineList.add(modal);
                        setVisiblelable();
                        adapter.notifyDataSetChanged();
                    }
                });
                break;
            case R.id.back:
                // Same steps as the back callback: with search open it restores the title and
                // icon, clears the query without submitting and collapses the field; otherwise it
                // finishes.
                if (isSearch) {
                    binding.search.setVisibility(View.VISIBLE);
                    binding.editsearch.setVisibility(View.GONE);
                    binding.text.setVisibility(View.VISIBLE);
                    binding.editsearch.setQuery("", false);
                    binding.editsearch.setIconified(true);
                    isSearch = false;
                } else {
                    finish();
                }
                break;
            case R.id.pdf:
                dialogProject();
                break;
            case R.id.search:
                // The flag is set and the query listeners installed before the field is shown,
                // then it is expanded and focused so typing can start at once.
                isSearch = true;
                search();
                binding.editsearch.setVisibility(View.VISIBLE);
                binding.editsearch.setIconifiedByDefault(true);
                binding.editsearch.setFocusable(true);
                binding.editsearch.setIconified(false);
                binding.editsearch.requestFocusFromTouch();
                binding.text.setVisibility(View.GONE);
                binding.search.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Kept as a field so the row callbacks, made inside its own constructor call, can reach the
     * adapter to refresh a row.
     */
    SelectProjectAdapter selectProjectAdapter;

    /**
     * Lists every project from projectList; check flags live on the shared project objects, so
     * ticks made earlier still show when the dialog opens again.
     */
    private void dialogProject() {
        DialogProjectBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_project, null, false);
        Dialog dialog = new Dialog(context, R.style.dialogTheme);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(binding.getRoot());
        binding.recyclerview.setLayoutManager(new LinearLayoutManager(context));
        binding.cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        selectProjectAdapter = new SelectProjectAdapter(context, projectList, new OnProjectItemEditDeleteClick() {
            @Override
            public void OnItemClick(int position, View view, int Type) {
                // The first callback flips the tapped project's check flag and redraws that row.
                projectList.get(position).setCheck(!projectList.get(position).isCheck);
                selectProjectAdapter.notifyItemChanged(position);
            }
        }, new OnProjectItemClick() {
            @Override
            public void OnItemClick(int position) {
                // The second callback reads the current check flag, adding the project to
                // selectProjectList when checked and removing it when not.
                if (projectList.get(position).isCheck()) {
                    selectProjectList.add(projectList.get(position));
                } else {
                    selectProjectList.remove(projectList.get(position));
                }
            }
        });
        binding.recyclerview.setAdapter(selectProjectAdapter);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();

        // Save opens the date range dialog first, then closes this one.
        binding.save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogFilter();
                dialog.dismiss();
            }

        });
    }

    /**
     * The binding is kept in a field because the date picker callbacks write the chosen dates into
     * its text views after this method returns.
     */
    public void dialogFilter() {
        dialogFilterBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_filter, null, false);
        Dialog dialog = new Dialog(context, R.style.dialogTheme);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(dialogFilterBinding.getRoot());
        dialog.show();
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Both dates are shown through AppConstant.getDateFormate from the current FromDate and
        // ToDate, so a range picked earlier shows again.
        dialogFilterBinding.startDate.setText(AppConstant.getDateFormate(context, FromDate));
        dialogFilterBinding.endDate.setText(AppConstant.getDateFormate(context, ToDate));

        dialogFilterBinding.cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
        dialogFilterBinding.save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Opens the picker on the day FromDate holds; DatePicker months run from zero like
     * Calendar.MONTH, so they pass through as is.
     */
    private void startDate() {
        calendar.setTimeInMillis(FromDate);
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog datePickerDialog = new DatePickerDialog(context, R.style.DialogTheme,
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        calendar.set(Calendar.YEAR, year);
                        calendar.set(Calendar.MONTH, monthOfYear);
                        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                        // Hour, minute and second are set to zero, so FromDate lands at the start
                        // of the chosen day, down to the second; picking the 5th gives the 5th at
                        // 00:00:00.
                        calendar.set(Calendar.HOUR_OF_DAY, 0);
                        calendar.set(Calendar.MINUTE, 0);
                        calendar.set(Calendar.SECOND, 0);
                        FromDate = calendar.getTimeInMillis();
                        Log.e("TAG", "onPositiveButtonClick: " + FromDate);
                        dialogFilterBinding.startDate.setText(AppConstant.getDateFormate(MachineActivity.this, FromDate));
                    }
                }, year, month, day);

        datePickerDialog.show();

    }

    /**
     * Same steps as startDate, but on calendar1 and ToDate, so the end date also lands at the
     * start of its day rather than at its close.
     */
    private void endDate() {
        calendar1.setTimeInMillis(ToDate);
        int year = calendar1.get(Calendar.YEAR);
        int month = calendar1.get(Calendar.MONTH);
        int day = calendar1.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog datePickerDialog = new DatePickerDialog(context, R.style.DialogTheme,
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        calendar1.set(Calendar.YEAR, year);
                        calendar1.set(Calendar.MONTH, monthOfYear);
                        calendar1.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                        calendar1.set(Calendar.HOUR_OF_DAY, 0);
                        calendar1.set(Calendar.MINUTE, 0);
                        calendar1.set(Calendar.SECOND, 0);
                        ToDate = calendar1.getTimeInMillis();
                        Log.e("TAG", "onPositiveButtonClick: " + ToDate);
                        // Writes through the field binding, so the filter dialog shows the new end
                        // date at once.
                        dialogFilterBinding.endDate.setText(AppConstant.getDateFormate(MachineActivity.this, ToDate));

                    }
                }, year, month, day);

        datePickerDialog.show();

    }

    /**
     * Groups task-worker rows by their date string, then by worker name, with hours as the value.
     * A worker seen twice on one date keeps only the later row's hours; for example rows (d, A, 3)
     * then (d, A, 5) leave d mapped to A with 5.
     */
    public Map<String, Map<String, Integer>> getData() {
        Map<String, Map<String, Integer>> data = new HashMap<>();
        List<TaskWorkerWithDetails> taskWorkerWithDetailsList = database.taskWorkerDao().getTaskWorkerDetails();

        for (TaskWorkerWithDetails taskWorker : taskWorkerWithDetailsList) {
            String taskName = taskWorker.getDate();
            String workerName = taskWorker.getWorkerName();
            int workHours = taskWorker.getHours();

            // The inner map for a date is made on first sight, so the get below never returns
            // null.
            if (!data.containsKey(taskName)) {
                data.put(taskName, new HashMap<>());
            }
            Map<String, Integer> workers = data.get(taskName);
            workers.put(workerName, workHours);
        }
        return data;
    }

    /**
     * Built enabled, so it handles every back press: closes open search first, otherwise finishes
     * the activity.
     */
    OnBackPressedCallback onBackPressedCallback = new OnBackPressedCallback(true) {
        @Override
        public void handleOnBackPressed() {
            if (isSearch) {
                binding.search.setVisibility(View.VISIBLE);
                binding.editsearch.setVisibility(View.GONE);
                binding.text.setVisibility(View.VISIBLE);
                binding.editsearch.setQuery("", false);
                binding.editsearch.setIconified(true);
                isSearch = false;
            } else {
                finish();
            }
        }
    };

    /**
     * Installs the query and close listeners each time search opens; the filter runs per keystroke
     * against the adapter set up in setAdapter.
     */
    private void search() {
        binding.editsearch.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves submit to the SearchView's default handling, since
                // filtering already follows each text change.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                adapter.getFilter().filter(newText);
                return false;
            }
        });
        // On close the title and search icon come back and isSearch resets; returning false lets
        // the SearchView carry on with its own close.
        binding.editsearch.setOnCloseListener(new SearchView.OnCloseListener() {
            @Override
            public boolean onClose() {
                isSearch = false;
                binding.editsearch.setVisibility(View.GONE);
                binding.text.setVisibility(View.VISIBLE);
                binding.search.setVisibility(View.VISIBLE);
                return false;
            }
        });

    }


}
