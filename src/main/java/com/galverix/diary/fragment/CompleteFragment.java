/*
 * Lists the projects that the project DAO returns for status argument 1 in a RecyclerView, and
 * lets the user open, edit, move or delete each one. onAttach requires the host to implement
 * OnScrollListener, and onCreateView starts a background load that fills the static completeList
 * and then builds the adapter in setAdapter1. Item actions work from the adapter's filter list by
 * position and then mirror each change into completeList, so both lists stay in step. Deleting a
 * project cascades through every task's detail, worker, machine and material rows, removing stored
 * image files before the project row itself.
 */
package com.galverix.diary.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.PopupMenu;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galverix.diary.R;
import com.galverix.diary.adapter.ProjectAdapter;
import com.galverix.diary.database.AppDatabase;
import com.galverix.diary.databinding.DialogDeleteBinding;
import com.galverix.diary.databinding.FragmentCompleteBinding;
import com.galverix.diary.model.CombineModel;
import com.galverix.diary.model.CurrencyModel;
import com.galverix.diary.model.ProjectModel;
import com.galverix.diary.model.TaskModel;
import com.galverix.diary.utils.AppConstant;
import com.galverix.diary.utils.AppPref;
import com.galverix.diary.utils.BetterActivityResult;
import com.galverix.diary.utils.Constant;
import com.galverix.diary.utils.OnProjectItemClick;
import com.galverix.diary.utils.OnProjectItemEditDeleteClick;
import com.galverix.diary.utils.OnScrollListener;
import com.galverix.diary.view.AddEditProjectActivity;
import com.galverix.diary.view.TaskActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CompleteFragment extends Fragment {

    /**
     * View binding for the fragment layout; it is set in onCreateView and read by setVisiblelable
     * and setAdapter1.
     */
    FragmentCompleteBinding binding;
    Context context;
    /**
     * Scratch holder reused for each task during a delete; every loop pass overwrites its task and
     * child lists.
     */
    public CombineModel combineModel;
    /**
     * Instance created in onCreateView; projects moved out of this list are appended to its
     * ongoingList.
     */
    OngoingFragment ongoingFragment;
    /**
     * Host activity, captured in onAttach; told whether each scroll moved down.
     */
    private OnScrollListener scrollListener;
    public ProjectAdapter adapter1;
    /**
     * Static, so every instance of this fragment shares one list; it is refilled by getAllList and
     * trimmed by moves and deletes.
     */
    public static List<ProjectModel> completeList = new ArrayList<>();
    public AppDatabase database;
    /**
     * Built in the field initializer, so it exists before any lifecycle callback runs; the edit
     * action launches through it and gets the result back in a lambda.
     */
    public final BetterActivityResult<Intent, ActivityResult> activityLauncher = BetterActivityResult.registerActivityForResult(this);
    /**
     * Holds the load subscription so onDestroyView can cancel it.
     */
    CompositeDisposable disposable = new CompositeDisposable();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // A host that does not implement OnScrollListener fails fast here instead of failing later
        // on the first scroll.
        if (context instanceof OnScrollListener) {
            scrollListener = (OnScrollListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement OnScrollListener");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentCompleteBinding.inflate(inflater, container, false);

        context = getContext();
        ongoingFragment = new OngoingFragment();
        database = AppDatabase.getInstance(context);
        combineModel = new CombineModel();
        // Stores US dollars as the default only when no currency has been saved yet; an existing
        // choice is left untouched.
        if (AppPref.getCurrency(context) == null) {
            AppPref.saveCurrency(context, new CurrencyModel("USD", "$", "US Dollar", false));
        }
        // The load is asynchronous, so adapter1 stays null until its result arrives on the main
        // thread.
        getAllList();

        // A failure while clearing temporary files is only logged, so the view is still returned.
        try {
            AppConstant.deleteTempFile(context);
        } catch (Exception e) {
            Log.e("AddEditTransactionActivity", "onCreate: " + e);
        }
        return binding.getRoot();
    }

    public void setVisiblelable() {
        // The no-data label is hidden whenever at least one project remains, and shown for an
        // empty list.
        if (completeList.size() > 0) {
            binding.nodata.setVisibility(View.GONE);
        } else {
            binding.nodata.setVisibility(View.VISIBLE);
        }
    }

    public void getAllList() {
        // Cleared and refilled on the main thread once the background load returns. The adapter is
        // only built once the reload has refilled the list.
        disposable.add(Observable.fromCallable(() -> {
                    // The loaded rows are handed to the subscriber, which fills the shared list.
                    return database.projectDao().getAllProject(1);
                })
                .subscribeOn(Schedulers.io()) // Run on a background thread for database operations
                .observeOn(AndroidSchedulers.mainThread()) // Update UI on the main thread
                .subscribe(result -> {
                    // Clearing first drops rows left from an earlier load, since the list is
                    // static and outlives this view.
                    completeList.clear();
                    completeList.addAll(result);
                    // The adapter is rebuilt from scratch after each load rather than being
                    // notified of changes.
                    setAdapter1();
                }));
    }

    public void setAdapter1() {
        setVisiblelable();
        adapter1 = new ProjectAdapter(context, completeList, new OnProjectItemEditDeleteClick() {
            @Override
            public void OnItemClick(int position, View view, int Type) {
                // Only the edit-type click opens the menu; any other type value does nothing.
                if (Type == Constant.TYPE_EDIT) {
                    PopupMenu popup = new PopupMenu(context, view); //creating a popup menu
                    popup.getMenuInflater().inflate(R.menu.title_popup_menu, popup.getMenu()); //inflating menu from xml resource
                    MenuItem item = popup.getMenu().findItem(R.id.menu_delete);
                    MenuItem item1 = popup.getMenu().findItem(R.id.on_going);
                    // The delete title is wrapped in a span that colours its whole length red.
                    SpannableString s = new SpannableString(item.getTitle().toString());
                    s.setSpan(new ForegroundColorSpan(Color.RED), 0, s.length(), 0);
                    item.setTitle(s);
                    // Retitles the move item whatever its title is in the menu resource.
                    item1.setTitle("Ongoing");
                    popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                        @Override
                        public boolean onMenuItemClick(MenuItem menuItem) {
                            switch (menuItem.getItemId()) {
                                case R.id.menu_delete:
                                    OpenDeleteCompleteDialog(position);
                                    return true;
                                case R.id.menu_edit:
                                    // Positions index the adapter's filter list, not completeList,
                                    // so the item is looked up there.
                                    ProjectModel projectModel = adapter1.getFilterList().get(position);
                                    Intent intent = new Intent(context, AddEditProjectActivity.class);
                                    intent.putExtra("isUpdate", true);
                                    intent.putExtra("projectModel", projectModel);
                                    // Runs when the edit screen returns; with no result intent,
                                    // neither list changes.
                                    activityLauncher.launch(intent, (ActivityResult result) -> {
                                        Intent intent1 = result.getData();
                                        if (intent1 != null) {
                                            ProjectModel model = intent1.getParcelableExtra("projectModel");
                                            // Both lookups use List.indexOf, so matching depends
                                            // on ProjectModel's equals. With a filter active the
                                            // two indexes can differ, e.g. 4 in the full list and
                                            // 1 in the filtered one, so each list is replaced and
                                            // notified at its own index.
                                            int index = completeList.indexOf(model);
                                            int index1 = adapter1.getFilterList().indexOf(model);
                                            if (index != -1 || index1 != -1) {
                                                if (index != -1) {
                                                    completeList.set(index, model);
                                                    adapter1.notifyItemChanged(index);
                                                }
                                                if (index1 != -1) {
                                                    adapter1.getFilterList().set(index1, model);
                                                    adapter1.notifyItemChanged(index1);
                                                }
                                            }
                                        }
                                    });
                                    return true;
                                case R.id.on_going:
                                    ProjectModel model = adapter1.getFilterList().get(position);
                                    // Flips the stored status: 0 is written as Constant.Complete
                                    // and 1 as Constant.Ongoing. The in-memory model keeps its old
                                    // status, so at most one of the two checks runs.
                                    if (model.getStatus() == 0) {
                                        database.projectDao().updateIsActive(model.getProjectId(), Constant.Complete);
                                    }
                                    if (model.getStatus() == 1) {
                                        database.projectDao().updateIsActive(model.getProjectId(), Constant.Ongoing);
                                    }
                                    int index1 = completeList.indexOf(model);
                                    int index2 = adapter1.getFilterList().indexOf(model);
                                    // The project leaves both of this fragment's lists and is
                                    // appended to the other fragment's list; the adapter is told
                                    // of a removal at its filtered index.
                                    if (index1 != -1 || index2 != -1) {
                                        ongoingFragment.ongoingList.add(model);
                                        completeList.remove(model);
                                        adapter1.getFilterList().remove(model);
                                        adapter1.notifyItemRemoved(index2);
                                    }
                                    // Removing the last project shows the no-data label again.
                                    setVisiblelable();
                                    return true;
                                default:
                                    return false;
                            }
                        }
                    });
                    popup.show(); //showing popup menu
                }
            }
        }, new OnProjectItemClick() {
            @Override
            public void OnItemClick(int position) {
                // The item sent to the task screen comes from the filter list, matching the
                // position the adapter reports.
                Intent intent = new Intent(context, TaskActivity.class).putExtra("projectModel", adapter1.getFilterList().get(position));
                startActivity(intent);
            }
        });
        binding.recyclerview.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        binding.recyclerview.setAdapter(adapter1);
        // Each scroll event reports true when dy is positive, i.e. the content moved down, and
        // false otherwise.
        binding.recyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (scrollListener != null) {
                    // Pass scroll state to the interface method
                    scrollListener.onRecyclerViewScrolled(dy>0);
                }
            }
        });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Redraws the list when the fragment is shown again, in case another screen changed shared
        // data; before the first load finishes there is no adapter to refresh.
        if (!hidden && adapter1 != null) {
            adapter1.notifyDataSetChanged();
        }
    }

    @Override
    public void onDestroyView() {
        // Cancels a load still in flight so its result does not reach setAdapter1 after the view
        // is gone.
        disposable.clear();
        super.onDestroyView();
    }

    public void OpenDeleteCompleteDialog(int position) {
        final DialogDeleteBinding dialogDeleteBinding;
        final Dialog deleteProjectDialog;
        dialogDeleteBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_delete, null, false);

        deleteProjectDialog = new Dialog(context, R.style.dialogTheme);
        deleteProjectDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Back presses and outside taps do not close the dialog; only the two cards below dismiss
        // it.
        deleteProjectDialog.setCancelable(false);
        deleteProjectDialog.setContentView(dialogDeleteBinding.getRoot());
        // The transparent background lets the layout's own card shape show.
        deleteProjectDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        deleteProjectDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        dialogDeleteBinding.dialogDesc.setText("Do you really want to delete this Project? It will disappear from all records.");

        dialogDeleteBinding.cardDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The project is read at click time by the position captured when the menu opened.
                ProjectModel model = adapter1.getFilterList().get(position);
                // TextUtils.isEmpty also catches null, so a missing image name is never passed on
                // as null.
                AppConstant.deleteImage(context, TextUtils.isEmpty(model.getProjectImage()) ? "" : model.getProjectImage());

                // Every task of the project is visited, and its child rows are loaded into
                // combineModel before any of them are deleted.
                List<TaskModel> taskList = database.taskDao().getAllTask(model.getProjectId());
                for (int i = 0; i < taskList.size(); i++) {
                    combineModel.setTaskModel(taskList.get(i));
                    combineModel.setTaskWorkerModels(database.taskDao().getAllTaskWorker(taskList.get(i).getTaskId()));
                    combineModel.setTaskDetailModels(database.taskDao().getAllTaskDetail(taskList.get(i).getTaskId()));
                    combineModel.setTaskMachineModels(database.taskDao().getAllTaskMachine(taskList.get(i).getTaskId()));
                    combineModel.setTaskMaterialModels(database.taskDao().getAllTaskMaterial(taskList.get(i).getTaskId()));

                    // Each detail's image list is parsed and every file removed; a failing delete
                    // is swallowed, so one missing file does not stop the rest. The detail rows
                    // are then deleted by task id.
                    for (int step = 0; step < combineModel.getTaskDetailModels().size(); step++) {
                        if (combineModel.getTaskDetailModels().get(step).getImageList() != null) {
                            List<String> selectImageList = splitImageList(combineModel.getTaskDetailModels().get(step).getImageList());

                            for (int j = 0; j < selectImageList.size(); j++) {
                                try {
                                    AppConstant.deleteImage(context, selectImageList.get(j));
                                } catch (Exception ignored) {
                                }
                            }
                        }
                        database.taskDetailDao().DeleteTaskDetailForProject(combineModel.getTaskDetailModels().get(step).getTaskId());
                    }
                    // Worker rows carry their task id on a nested model, so the id is read through
                    // getTaskWorkerModel.
                    for (int step1 = 0; step1 < combineModel.getTaskWorkerModels().size(); step1++) {
                        database.taskWorkerDao().DeleteTaskWorkerForProject(combineModel.getTaskWorkerModels().get(step1).getTaskWorkerModel().getTaskId());
                    }
                    for (int step2 = 0; step2 < combineModel.getTaskMachineModels().size(); step2++) {
                        database.taskMachineDao().DeleteTaskMachineForProject(combineModel.getTaskMachineModels().get(step2).getTaskMachineModel().getTaskId());
                    }
                    for (int step3 = 0; step3 < combineModel.getTaskMaterialModels().size(); step3++) {
                        // Material images are handled like detail images: files first, each
                        // failure ignored, then the rows.
                        if (combineModel.getTaskMaterialModels().get(step3).getImageList() != null) {
                            List<String> selectImageList1 = splitImageList(combineModel.getTaskMaterialModels().get(step3).getImageList());

                            for (int j = 0; j < selectImageList1.size(); j++) {
                                try {
                                    AppConstant.deleteImage(context, selectImageList1.get(j));
                                } catch (Exception ignored) {
                                }
                            }
                        }
                        database.taskMaterialDao().DeleteTaskMaterialForProject(combineModel.getTaskMaterialModels().get(step3).getTaskId());
                    }
                    database.taskDao().DeleteTaskForProject(taskList.get(i).getProjectId());
                }
                // The project row is removed only after all of its tasks and child rows.
                database.projectDao().DeleteProjectField(model);
                int index1 = completeList.indexOf(model);
                int index2 = adapter1.getFilterList().indexOf(model);
                // As with a move, the project leaves both lists and the adapter is notified at its
                // filtered index.
                if (index1 != -1 || index2 != -1) {
                    completeList.remove(model);
                    adapter1.getFilterList().remove(model);
                    adapter1.notifyItemRemoved(index2);
                }
                // The dialog closes before the empty label is updated and the confirmation toast
                // appears.
                deleteProjectDialog.dismiss();
                setVisiblelable();
                Toast.makeText(context, "Delete Project Record...", Toast.LENGTH_SHORT).show();
            }
        });
        // Cancelling only closes the dialog; nothing is deleted.
        dialogDeleteBinding.cardCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteProjectDialog.dismiss();
            }
        });
        deleteProjectDialog.show();
    }

    /**
     * Returns every substring found between a pair of double quotes, in order. For
     * ["a.jpg","b.jpg"] the lazy group matches a.jpg and then b.jpg; a string with no quotes gives
     * an empty list. Callers check for null before calling.
     */
    public List<String> splitImageList(String jsonArrayString) {
        List<String> imageUris = new ArrayList<>();

        // Regular expression to extract URIs enclosed in double quotes
        String regex = "\"(.*?)\"";
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(jsonArrayString);

        // Extract URIs and add to the list
        while (matcher.find()) {
            // Group 1 is the text inside the quotes, so the quotes themselves are not included.
            imageUris.add(matcher.group(1));
        }
        return imageUris;
    }
}
