/*
 * Lists the projects stored with status 0, which the popup treats as ongoing, and lets the user
 * edit a row, move it to the other status, delete it, or open its tasks. On first view creation it
 * seeds default workers and machines once, guarded by a preference flag. It also saves a default
 * currency if none is stored, then loads projects off the main thread into the static ongoingList
 * that the adapter is built over. Row actions update the database first, then update the shared
 * list and the adapter's filter list together. Scroll direction is forwarded to the host activity,
 * which must implement OnScrollListener.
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
import android.view.WindowManager;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.PopupMenu;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galverix.diary.R;
import com.galverix.diary.adapter.ProjectAdapter;
import com.galverix.diary.database.AppDatabase;
import com.galverix.diary.databinding.DialogDeleteBinding;
import com.galverix.diary.databinding.FragmentOngoingBinding;
import com.galverix.diary.model.CombineModel;
import com.galverix.diary.model.CurrencyModel;
import com.galverix.diary.model.MachineModel;
import com.galverix.diary.model.ProjectModel;
import com.galverix.diary.model.TaskModel;
import com.galverix.diary.model.WorkerModel;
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

/**
 * A simple {@link Fragment} subclass.
 */
public class OngoingFragment extends Fragment {

    FragmentOngoingBinding binding;
    CompleteFragment completeFragment;
    public AppDatabase database;
    /**
     * Static, so every instance of this fragment shares one list and it outlives the view.
     * getAllList refills it in place, and this same list object is handed to each new
     * ProjectAdapter.
     */
    public static List<ProjectModel> ongoingList = new ArrayList<>();
    public ProjectAdapter adapter;
    private OnScrollListener scrollListener;

    /**
     * Created as the fragment is constructed. The edit flow supplies its own result callback on
     * each launch.
     */
    public final BetterActivityResult<Intent, ActivityResult> activityLauncher = BetterActivityResult.registerActivityForResult(this);
    /**
     * Reused while deleting a project as a holder for the child records of one task at a time. Its
     * contents are overwritten for each task.
     */
    public CombineModel combineModel;
    Context context;

    /**
     * These two lists are filled only during the one-time seeding in onCreateView.
     */
    List<MachineModel> machineModelList = new ArrayList<>();
    List<WorkerModel> workerModelList = new ArrayList<>();


    /**
     * Holds the project query subscription. It is cleared in onDestroyView so a late result does
     * not reach a discarded binding.
     */
    CompositeDisposable disposable = new CompositeDisposable();

    public OngoingFragment() {
        // Required empty public constructor
    }


    /**
     * Any host that does not implement OnScrollListener fails here with a RuntimeException. After
     * a successful attach, scrollListener is therefore never null.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof OnScrollListener) {
            scrollListener = (OnScrollListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement OnScrollListener");
        }
    }


    /**
     * Seeding and the currency default run synchronously before the project query starts. The list
     * itself is filled later, when the asynchronous read in getAllList completes.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        binding = FragmentOngoingBinding.inflate(inflater, container, false);

        context = getContext();
        database = AppDatabase.getInstance(context);

        completeFragment = new CompleteFragment();

        combineModel = new CombineModel();

        // The flag is set only after both the worker and machine inserts have run. If something
        // throws before then, the flag stays unset and seeding runs again on the next view
        // creation.
        if (!AppPref.IsFirstWorkerInsert(context)) {

            // Each seed row gets a fresh unique id and the current time as its timestamp.
            workerModelList.add(new WorkerModel(Constant.getUniqueId(), "Alex Carter", "alex.carter@mail.example", "555010000001", System.currentTimeMillis()));
            workerModelList.add(new WorkerModel(Constant.getUniqueId(), "Sam Rivera", "sam.rivera@mail.example", "555010000002", System.currentTimeMillis()));
            workerModelList.add(new WorkerModel(Constant.getUniqueId(), "Chris Taylor", "chris.taylor@mail.example", "555010000003", System.currentTimeMillis()));


            for (int i = 0; i < workerModelList.size(); i++) {
                database.workerDao().insertWorkerField(workerModelList.get(i));
            }


            machineModelList.add(new MachineModel(Constant.getUniqueId(), "Bulldozer", "hours", System.currentTimeMillis()));
            machineModelList.add(new MachineModel(Constant.getUniqueId(), "Forklift", "hours", System.currentTimeMillis()));
            machineModelList.add(new MachineModel(Constant.getUniqueId(), "Drum Roller ", "hours", System.currentTimeMillis()));


            for (int i = 0; i < machineModelList.size(); i++) {
                database.machineDao().insertMachineField(machineModelList.get(i));
            }

            AppPref.setIsFirstWorkerInsert(context, true);
        }

        // A default is written only when no currency is stored, so a currency the user chose is
        // never overwritten.
        if (AppPref.getCurrency(context) == null) {
            AppPref.saveCurrency(context, new CurrencyModel("USD", "$", "US Dollar", false));
        }
        // Returns at once. The list and the nodata label are set later, on the main thread.
        getAllList();


        // Clean up the temporary files of the application
        try {
            // Any failure while removing temporary files is logged and ignored, so the view is
            // still returned.
            AppConstant.deleteTempFile(context);
        } catch (Exception e) {
            Log.e("AddEditTransactionActivity", "onCreate: " + e);
        }

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // clear disposes pending work but leaves the container usable. This lets getAllList add a
        // new subscription when the view is recreated.
        disposable.clear();
        super.onDestroyView();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // When the fragment is shown again, all rows are rebound, because the shared static list
        // may have changed while it was hidden.
        if (!hidden && adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    public void getAllList() {

        // The database read runs on an io thread; the shared list is refilled and the adapter
        // built on the main thread only after the read finishes.
        disposable.add(Observable.fromCallable(() -> {
            // The query is passed 0, the status value that the popup's status item turns into
            // Complete.
            return database.projectDao().getAllProject(0);
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // Clearing before addAll makes a repeated load replace the rows instead of
                    // appending duplicates.
                    ongoingList.clear();
                    ongoingList.addAll(result);
                    setAdapter();
                }));

    }

    /**
     * The nodata label is visible exactly when ongoingList is empty.
     */
    public void setVisiblelable() {
        if (ongoingList.size() > 0) {
            binding.nodata.setVisibility(View.GONE);
        } else {
            binding.nodata.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Builds a new adapter on each load. Positions reported by the adapter index its filtered
     * list, so every lookup below goes through getFilterList rather than ongoingList.
     */
    public void setAdapter() {
        setVisiblelable();
        binding.recyclerview.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        adapter = new ProjectAdapter(context, ongoingList, new OnProjectItemEditDeleteClick() {
            @Override
            public void OnItemClick(int position, View view, int Type) {
                // Only clicks of type TYPE_EDIT open the popup; other types do nothing here.
                if (Type == Constant.TYPE_EDIT) {

                    PopupMenu popup = new PopupMenu(context, view);
                    popup.getMenuInflater().inflate(R.menu.title_popup_menu, popup.getMenu());


                    MenuItem menuDelete = popup.getMenu().findItem(R.id.menu_delete);
                    MenuItem menuOnGoing = popup.getMenu().findItem(R.id.on_going);

                    // The span covers the delete title's full length, so the whole entry is drawn
                    // red.
                    String delete = menuDelete.getTitle().toString();
                    SpannableString spanDelete = new SpannableString(delete);
                    spanDelete.setSpan(new ForegroundColorSpan(Color.RED), 0, spanDelete.length(), 0);
                    menuDelete.setTitle(spanDelete);


                    // The status item is retitled so that on this screen it offers the move to
                    // Complete.
                    menuOnGoing.setTitle("Complete");


                    popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {

                        public boolean onMenuItemClick(MenuItem item) {

                            switch (item.getItemId()) {
                                case R.id.menu_edit:

                                    ProjectModel projectModel = adapter.getFilterList().get(position);

                                    Intent intentEdit = new Intent(context, AddEditProjectActivity.class);
                                    intentEdit.putExtra("isUpdate", true);
                                    intentEdit.putExtra("projectModel", projectModel);

                                    // The result callback runs only if the edit screen returns
                                    // data. It then swaps the returned project into both lists at
                                    // the positions where it is found.
                                    activityLauncher.launch(intentEdit, result -> {

                                        Intent Data = result.getData();
                                        if (Data != null) {

                                            ProjectModel projectModel1 = Data.getParcelableExtra("projectModel");

                                            // The returned project is a separate object rebuilt
                                            // from the result intent. Whether it is found in
                                            // ongoingList therefore depends on how ProjectModel
                                            // defines equals.
                                            int OngoingPos = ongoingList.indexOf(projectModel1);
                                            int OngoingPos1 = adapter.getFilterList().indexOf(projectModel);

                                            // The lists are changed only when the project is found
                                            // in both. Otherwise they are left untouched.
                                            if (OngoingPos != -1 && OngoingPos1 != -1) {

                                                ongoingList.set(OngoingPos, projectModel1);
                                                adapter.getFilterList().set(OngoingPos1, projectModel1);

                                                adapter.notifyItemChanged(OngoingPos);
                                                adapter.notifyItemChanged(OngoingPos1);
                                            }
                                        }
                                    });

                                    return true;
                                case R.id.on_going:
                                    ProjectModel projectModel2 = adapter.getFilterList().get(position);

                                    // Status 0 is written as Complete and status 1 as Ongoing. Any
                                    // other status writes nothing, but the row is still moved out
                                    // of this list below.
                                    if (projectModel2.getStatus() == 0) {
                                        database.projectDao().updateIsActive(projectModel2.getProjectId(), Constant.Complete);
                                    }

                                    if (projectModel2.getStatus() == 1) {
                                        database.projectDao().updateIsActive(projectModel2.getProjectId(), Constant.Ongoing);
                                    }

                                    int OngoingPos4 = ongoingList.indexOf(projectModel2);
                                    int OngoingPos5 = adapter.getFilterList().indexOf(projectModel2);
                                    // If the project is found in either list, it is appended to
                                    // completeFragment's list and removed from both local lists.
                                    // The adapter is then told about the removal at the filtered
                                    // position.
                                    if (OngoingPos4 != -1 || OngoingPos5 != -1) {

                                        completeFragment.completeList.add(projectModel2);
                                        ongoingList.remove(projectModel2);
                                        adapter.getFilterList().remove(projectModel2);
                                        adapter.notifyItemRemoved(OngoingPos5);
                                    }

                                    // The label is refreshed because removing the last row leaves
                                    // the list empty.
                                    setVisiblelable();
                                    return true;
                                case R.id.menu_delete:

                                    // Deletion waits for confirmation in the dialog.
                                    OpenDeleteDialog(position);
                                    return true;
                            }
                            return false;
                        }
                    });

                    popup.show();//showing popup menu
                }
            }
        }, new OnProjectItemClick() {
            @Override
            public void OnItemClick(int position) {
                // Opens the task screen with the project at the clicked filtered position.
                startActivity(new Intent(context, TaskActivity.class).putExtra("projectModel", adapter.getFilterList().get(position)));
            }
        });
        binding.recyclerview.setAdapter(adapter);

        binding.recyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (OngoingFragment.this.scrollListener != null) {
                    // Passes true when dy is positive, meaning the list moved toward its end. For
                    // example, dy 12 passes true, while dy -5 or 0 passes false.
                    OngoingFragment.this.scrollListener.onRecyclerViewScrolled(dy > 0);
                }
            }
        });

    }

    /**
     * Non-cancelable, so only the two cards close it. Confirming deletes the project's images and
     * every child record of each task, then the project row, then removes it from both lists.
     */
    public void OpenDeleteDialog(int position) {

        // A local layout binding for the dialog, distinct from the fragment's binding field.
        DialogDeleteBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.dialog_delete, null, false);
        Dialog dialog = new Dialog(context, R.style.dialogTheme);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(binding.getRoot());
        final Window window = dialog.getWindow();

        // Full width and content height, with a transparent window background so only the layout's
        // own background is drawn.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        binding.dialogDesc.setText("Do you really want to delete this Project? It will disappear from all records.");

        binding.cardDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // The position was captured when the dialog opened, and it is read against the
                // filter list as it stands at confirm time.
                ProjectModel model = adapter.getFilterList().get(position);
                // An empty string is passed when the project has no image.
                AppConstant.deleteImage(
                        context, TextUtils.isEmpty(model.getProjectImage()) ? "" : model.getProjectImage()
                );

                List<TaskModel> taskModelList = database.taskDao().getAllTask(model.projectId);

                for (int i = 0; i < taskModelList.size(); i++) {

                    // Loads this task's workers, details, machines and materials into the shared
                    // holder before any of them are deleted.
                    combineModel.setTaskModel(taskModelList.get(i));
                    combineModel.setTaskWorkerModels(database.taskDao().getAllTaskWorker(taskModelList.get(i).getTaskId()));
                    combineModel.setTaskDetailModels(database.taskDao().getAllTaskDetail(taskModelList.get(i).getTaskId()));
                    combineModel.setTaskMachineModels(database.taskDao().getAllTaskMachine(taskModelList.get(i).getTaskId()));
                    combineModel.setTaskMaterialModels(database.taskDao().getAllTaskMaterial(taskModelList.get(i).getTaskId()));

                    for (int j = 0; j < combineModel.getTaskDetailModels().size(); j++) {

                        if (combineModel.getTaskDetailModels().get(j).getImageList() != null) {

                            // The stored image list is a string of double-quoted paths, and
                            // splitImageList pulls out each path between quotes.
                            List<String> imageList = splitImageList(combineModel.getTaskDetailModels().get(j).getImageList());
                            for (int k = 0; k < imageList.size(); k++) {

                                // Each image is deleted on its own, and any exception is
                                // swallowed. One missing file does not stop the remaining images
                                // and rows from being removed.
                                try {
                                    AppConstant.deleteImage(context, imageList.get(k));
                                } catch (Exception e) {

                                }

                            }

                        }
                        // Detail rows are deleted by the task id they belong to.
                        database.taskDetailDao().DeleteTaskDetailForProject(combineModel.getTaskDetailModels().get(j).getTaskId());
                    }

                    for (int j = 0; j < combineModel.getTaskWorkerModels().size(); j++) {

                        database.taskWorkerDao().DeleteTaskWorkerForProject(combineModel.getTaskWorkerModels().get(j).getTaskWorkerModel().getTaskId());
                    }
                    for (int j = 0; j < combineModel.getTaskMachineModels().size(); j++) {

                        database.taskMachineDao().DeleteTaskMachineForProject(combineModel.getTaskMachineModels().get(j).getTaskMachineModel().getTaskId());
                    }
                    for (int j = 0; j < combineModel.getTaskMaterialModels().size(); j++) {

                        if (combineModel.getTaskMaterialModels().get(j).getImageList() != null) {

                            List<String> imageList = splitImageList(combineModel.getTaskMaterialModels().get(j).getImageList());
                            for (int k = 0; k < imageList.size(); k++) {

                                try {
                                    AppConstant.deleteImage(context, imageList.get(k));
                                } catch (Exception e) {

                                }

                            }

                        }
                        database.taskMaterialDao().DeleteTaskMaterialForProject(combineModel.getTaskMaterialModels().get(j).getTaskId());
                    }


                    // Tasks are deleted by the project id.
                    database.taskDao().DeleteTaskForProject(taskModelList.get(i).getProjectId());

                }


                // The project row is deleted only after all its tasks' child rows are gone.
                database.projectDao().DeleteProjectField(model);

                int OngoingPos = ongoingList.indexOf(model);
                int OngoingPos1 = adapter.getFilterList().indexOf(model);

                // The same either-list condition as the status change, so the row leaves the
                // screen if it is found in at least one list.
                if (OngoingPos != -1 || OngoingPos1 != -1) {

                    ongoingList.remove(model);
                    adapter.getFilterList().remove(model);
                    adapter.notifyItemRemoved(OngoingPos1);
                }
                dialog.dismiss();
                // The label is refreshed after removal because the deleted project may have been
                // the last row.
                setVisiblelable();
                Toast.makeText(context, "Delete Project Record...", Toast.LENGTH_SHORT).show();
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

    /**
     * The non-greedy pattern captures the text between each pair of double quotes, in order. For
     * example, ["a.jpg","b.jpg"] yields a.jpg then b.jpg, and text with no quotes yields an empty
     * list. Callers check for null first, because a null input would throw when the matcher is
     * built.
     */
    public List<String> splitImageList(String input) {
        List<String> matches = new ArrayList<>();
        String regex = "\"(.*?)\"";
        Matcher matcher = Pattern.compile(regex).matcher(input);
        while (matcher.find()) {
            matches.add(matcher.group(1));
        }
        return matches;
    }
}
