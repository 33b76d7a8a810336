/*
 * Lists the stored workers in a RecyclerView with search, an edit/delete popup, a detail screen
 * and an add screen that asks for ad-free from 10 workers up. It also builds a report in steps:
 * choose projects in one dialog, pick a date range in a second, then load the matching worker and
 * project records on an IO thread and open a preview screen. The full list workerList and the
 * adapter's filtered list are kept in step by hand after each edit, add and delete. The selected
 * projects, the project ids and FromDate/ToDate are shared between the dialogs and reset once the
 * preview screen returns.
 */
package com.galverix.diary.view;

import android.app.ActionBar;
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
import com.galverix.diary.adapter.SelectProjectAdapter;
import com.galverix.diary.adapter.WorkerAdapter;
import com.galverix.diary.database.AppDatabase;
import com.galverix.diary.databinding.ActivityWorkerBinding;
import com.galverix.diary.databinding.DialogDeleteBinding;
import com.galverix.diary.databinding.DialogFilterBinding;
import com.galverix.diary.databinding.DialogProjectBinding;
import com.galverix.diary.model.CombineWorkerProjectModel;
import com.galverix.diary.model.ProjectModel;
import com.galverix.diary.model.TaskWorkerModel;
import com.galverix.diary.model.TaskWorkerWithDetails;
import com.galverix.diary.model.WorkerModel;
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
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class WorkerActivity extends AppCompatActivity implements View.OnClickListener {
    ActivityWorkerBinding binding;
    Context context;
    /**
     * Inflated once in onCreate and shown again each time dialogProject runs, so the checked rows
     * stay checked between openings until the preview screen returns.
     */
    DialogProjectBinding projectBinding;
    /**
     * Used only by dialogProject; the delete and filter dialogs each build their own local Dialog.
     */
    Dialog dialog;
    /**
     * Created as a field so it exists before any launch; each launch passes its own callback for
     * the returned result.
     */
    public final BetterActivityResult<Intent, ActivityResult> activityLauncher = BetterActivityResult.registerActivityForResult(this);
    AppDatabase database;
    WorkerAdapter adapter;
    /**
     * True while the search field is showing; the back button and the system back press both check
     * it before finishing.
     */
    public boolean isSearch;
    /**
     * Unfiltered list the adapter is built on once the database load finishes; the click callbacks
     * use the adapter's filtered list for positions.
     */
    List<WorkerModel> workerList=new ArrayList<>();
    /**
     * Holds every background load so that onDestroy can dispose them and no subscriber touches
     * views after the activity is gone.
     */
    CompositeDisposable disposable=new CompositeDisposable();
    List<ProjectModel> projectList=new ArrayList<>();
    SelectProjectAdapter selectProjectAdapter;
    /**
     * calendar backs FromDate and calendar1 backs ToDate; until a date is picked, both hold the
     * moment the activity was constructed.
     */
    Calendar calendar = Calendar.getInstance();
    Calendar calendar1 = Calendar.getInstance();
    long FromDate = calendar.getTimeInMillis();
    long ToDate = calendar1.getTimeInMillis();
    /**
     * Replaced each time dialogFilter runs; the date pickers write their text into it, so they
     * rely on dialogFilter having run first.
     */
    DialogFilterBinding dialogFilterBinding;


    /**
     * Enabled from creation; a back press first leaves search mode, and only a second press
     * finishes the activity.
     */
    OnBackPressedCallback onBackPressedCallback = new OnBackPressedCallback(true) {
        @Override
        public void handleOnBackPressed() {
            if (isSearch) {
                binding.end.setVisibility(View.VISIBLE);
                binding.editsearch.setVisibility(View.GONE);
                binding.text.setVisibility(View.VISIBLE);
                // Clearing the query without submitting passes the empty text to the listener set
                // in search(), if one is set, so the adapter's filter runs again.
                binding.editsearch.setQuery("",false);
                binding.editsearch.setIconified(true);
                isSearch = false;
            }  else {
                finish();
            }
        }
    };

    /**
     * selectProjectList and projectIdList change together in the project click handler; the first
     * only decides whether Save may continue, the second is what the report query receives.
     */
    List<ProjectModel> selectProjectList=new ArrayList<>();
    /**
     * Collects the text form of getData for the log line in onCreate.
     */
    StringBuilder stringBuilder = new StringBuilder();
    List<CombineWorkerProjectModel> combineWorkerProjectModelList = new ArrayList<>();
    List<String> projectIdList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_worker);
        context=this;
        // Inflated with no parent; dialogProject attaches it to the dialog later through
        // setContentView.
        projectBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_project, null, false);
        dialog = new Dialog(context, R.style.dialogTheme);
        database= AppDatabase.getInstance(this);
        getOnBackPressedDispatcher().addCallback(this, onBackPressedCallback);
        Ad_Global.loadBanner(this, binding.frmMainBannerView,binding.frmShimmer,binding.bannerView);
        // The adapter must exist before getProjectList, because that load's subscriber calls
        // selectProjectAdapter.setList.
        setProjectAdapter();
        getProjectList();

        // Reads the workers on an IO thread; the returned false only gives the callable a value to
        // emit, since RxJava 2 does not allow a null item.
        disposable.add(Observable.fromCallable(() -> {
                    workerList=database.workerDao().getAllWorker();
                    return false;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(b -> {
                    // The adapter, the click listeners and the empty view are set only after the
                    // load, so the top buttons do nothing until it completes.
                    setAdapter();
                    Clicks();
                    setVisiblelable();
                }));


// Log the data in a formatted way.
        for (Map.Entry<String, Map<String, Integer>> dateEntry : getData().entrySet()) {
            // getData runs right here on the calling thread, apart from the worker load above; for
            // one row the text reads "Date: d", then "Worker: A, Hours: 3", then a blank line.
            stringBuilder.append("Date: ").append(dateEntry.getKey()).append("\n");
            for (Map.Entry<String, Integer> workerEntry : dateEntry.getValue().entrySet()) {
                stringBuilder.append("Worker: ").append(workerEntry.getKey()).append(", Hours: ").append(workerEntry.getValue()).append("\n");
            }
            stringBuilder.append("\n");
        }
        Log.d("TAG", "onCreate: " +stringBuilder.toString());
    }

    @Override
    protected void onDestroy() {
        // Disposing first cancels pending loads so their subscribers never run after the views are
        // gone.
        disposable.dispose();
        super.onDestroy();
    }

    /**
     * Decides from the full workerList, so a search that matches nothing still hides the empty
     * view.
     */
    public void setVisiblelable(){
        if (workerList.size()>0){
            binding.nodata.setVisibility(View.GONE);
        }else {
            binding.nodata.setVisibility(View.VISIBLE);
        }
    }
    /**
     * Positions the adapter reports are indexes into adapter.getFilterWorkers(), not workerList,
     * so every lookup below uses the filtered list.
     */
    public void setAdapter(){
        binding.rvWorker.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        adapter=new WorkerAdapter(this,workerList, new OnProjectItemEditDeleteClick() {
            @Override
            public void OnItemClick(int position, View v, int Type) {
                // The edit type opens a popup with edit and delete; any other type opens the
                // detail screen for that worker.
                if (Type==Constant.TYPE_EDIT){

                    PopupMenu projectPopUpMenu = new PopupMenu(context, v);
                    projectPopUpMenu.getMenuInflater().inflate(R.menu.title_popup_menu, projectPopUpMenu.getMenu());
                    MenuItem delete = projectPopUpMenu.getMenu().findItem(R.id.menu_delete);
                    MenuItem ongong = projectPopUpMenu.getMenu().findItem(R.id.on_going);
                    // The span covers the whole title so the delete entry shows in red.
                    SpannableString spannableString = new SpannableString(delete.getTitle().toString());
                    spannableString.setSpan(new ForegroundColorSpan(Color.RED), 0, spannableString.length(), 0);
                    delete.setTitle(spannableString);

                    // The shared menu also holds an on-going entry, which is hidden for workers.
                    ongong.setVisible(false);

                    projectPopUpMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                        @Override
                        public boolean onMenuItemClick(MenuItem menuItem) {
                            switch (menuItem.getItemId()) {
                                case R.id.menu_edit:
                                    // position is the one captured when the popup opened and is
                                    // read from the filtered list when the menu item is tapped.
                                    WorkerModel workerModel=adapter.getFilterWorkers().get(position);
                                    Intent intent=new Intent(WorkerActivity.this,AddEditWorkerActivity.class);
                                    intent.putExtra("isWorkerUpdate",true);
                                    intent.putExtra("workerModel",workerModel);
                                    activityLauncher.launch(intent, result -> {
                                        Intent data = result.getData();
                                        // No result intent means the edit screen closed without
                                        // saving, and nothing changes.
                                        if (data!=null){
                                            WorkerModel editWorkerModel = data.getParcelableExtra("workerModel");
                                            // Both lookups use WorkerModel.equals to match the
                                            // returned copy to the stored entry; if neither list
                                            // matches, the screen stays as it was.
                                            int workerIndex = workerList.indexOf(editWorkerModel);
                                            int filterIndex = adapter.getFilterWorkers().indexOf(editWorkerModel);
                                            if (filterIndex != -1) {
                                                adapter.getFilterWorkers().set(filterIndex, editWorkerModel);
                                                adapter.notifyItemChanged(filterIndex);
                                            }
                                            // workerList also gets the edited model, so the next
                                            // filter run starts from the new data.
                                            if (workerIndex != -1) {
                                                workerList.set(workerIndex, editWorkerModel);
                                            }

                                        }
                                    });
                                    return true;

                                case R.id.menu_delete:
                                    OpenDeleteDialog(position);

                                    return true;

                            }
                            return false;
                        }
                    });
                    projectPopUpMenu.show();
                } else {
                    // Sends the tapped worker under "modal" with isFromWorker set, for
                    // ActivityWorkerDetail to read.
                    startActivity(new Intent(context,ActivityWorkerDetail.class).putExtra("modal",adapter.getFilterWorkers().get(position)).putExtra("isFromWorker",true));
                }

            }
        });
        binding.rvWorker.setAdapter(adapter);
        // Scrolling down (dy > 0) hides the add button and scrolling up shows it; the visibility
        // checks skip calls that would change nothing.
        binding.rvWorker.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (dy > 0 && binding.addWorker.getVisibility() == View.VISIBLE) {
                    binding.addWorker.setVisibility(View.GONE);
                } else if (dy < 0 && binding.addWorker.getVisibility() != View.VISIBLE) {
                    binding.addWorker.setVisibility(View.VISIBLE);
                }

            }

        });

    }
    /**
     * The local binding and dialog hide the fields of the same names, so inside this method
     * binding means the delete dialog and not the main screen.
     */
    public void OpenDeleteDialog(int position){
        DialogDeleteBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_delete, null, false);
        Dialog dialog = new Dialog(context, R.style.dialogTheme);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Not cancelable, so only the delete and cancel cards close it.
        dialog.setCancelable(false);
        dialog.setContentView(binding.getRoot());
        dialog.getWindow().setLayout(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));


        binding.dialogDesc.setText("Do you really want to delete this Worker? It will disappear from all records.");
        binding.cardDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Reads the worker at the position captured when the popup opened, from the
                // filtered list.
                WorkerModel workerModel = adapter.getFilterWorkers().get(position);
                database.workerDao().DeleteWorkerField(workerModel);
                int workerIndex = workerList.indexOf(workerModel);
                int filterIndex = adapter.getFilterWorkers().indexOf(workerModel);
                // Removes the worker from both lists if either holds it, then tells the adapter
                // which filtered row went away.
                if (workerIndex != -1 || filterIndex != -1) {
                    workerList.remove(workerModel);
                    adapter.getFilterWorkers().remove(workerModel);
                    adapter.notifyItemRemoved(filterIndex);
                }
                // Next fetches the task-worker rows for this worker's id and deletes by each row's
                // worker id.
                List<TaskWorkerModel> taskWorkerModelList = database.taskDao().getAllTaskWorkers(workerModel.getWorkerId());
                for (int i = 0; i < taskWorkerModelList.size(); i++) {
                    database.taskWorkerDao().DeleteTaskWorker(taskWorkerModelList.get(i).getWorkerId());
                }
                // Shows the empty view again if this was the last worker.
                setVisiblelable();
                Toast.makeText(WorkerActivity.this, "Delete Worker Record...", Toast.LENGTH_SHORT).show();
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
     * The activity handles clicks for all four views, which onClick tells apart by view id.
     */
    public void Clicks(){
        binding.addWorker.setOnClickListener(this);
        binding.back.setOnClickListener(this);
        binding.search.setOnClickListener(this);
        binding.pdf.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.addWorker:
                // Counts all workers, not only those a search shows. At 10 or more, users without
                // ad-free go to PremiumActivity instead of the add screen, so the 11th worker
                // needs ad-free.
                if (workerList.size()>=10){
                    if (!AppPref.getIsAdfree(context)) {
                        startActivity(new Intent(WorkerActivity.this, PremiumActivity.class));
                    } else {

                        // Same launch as the branch below; a returned worker is added to the full
                        // list, and the adapter is told to redraw.
                        activityLauncher.launch(new Intent(this,AddEditWorkerActivity.class), result -> {
                            Intent data=result.getData();
                            if (data!=null){
                                WorkerModel workerModel=data.getParcelableExtra("workerModel");
                                workerList.add(workerModel);
                                setVisiblelable();
                                adapter.notifyDataSetChanged();
                            }
                        });

                    }

                }else {
                    activityLauncher.launch(new Intent(this,AddEditWorkerActivity.class), result -> {
                        Intent data=result.getData();
                        if (data!=null){
                            WorkerModel workerModel=data.getParcelableExtra("workerModel");
                            workerList.add(workerModel);
                            setVisiblelable();
                            adapter.notifyDataSetChanged();
                        }
                    });
                }

                break;
            case R.id.back:
                // Repeats the back-press callback, so the on-screen back arrow also leaves search
                // mode before it finishes the activity.
                if (isSearch) {
                    binding.end.setVisibility(View.VISIBLE);
                    binding.editsearch.setVisibility(View.GONE);
                    binding.text.setVisibility(View.VISIBLE);
                    binding.editsearch.setQuery("",false);
                    binding.editsearch.setIconified(true);
                    isSearch = false;
                    return;
                } else {
                    finish();
                }
                break;
            case R.id.pdf:
                // Opens the first step of the report flow, the project selection dialog.
                dialogProject();
                break;
            case R.id.search:
                // search() installs fresh query and close listeners each time, replacing those set
                // on an earlier tap.
                isSearch=true;
                search();
                binding.editsearch.setVisibility(View.VISIBLE);
                binding.editsearch.setIconifiedByDefault(true);
                binding.editsearch.setFocusable(true);
                // Expanding the view and requesting focus puts the cursor in the search field
                // straight away.
                binding.editsearch.setIconified(false);
                binding.editsearch.requestFocusFromTouch();
                binding.text.setVisibility(View.GONE);
                binding.end.setVisibility(View.GONE);
                break;

        }

    }

    /**
     * A new list is assigned, filled on an IO thread and handed to the adapter on the main thread;
     * the adapter keeps its old list until setList runs.
     */
    public void getProjectList(){
        projectList=new ArrayList<>();
        disposable.add(Observable.fromCallable(() -> {
                    projectList.addAll(database.projectDao().getAllProject());
                    return false;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(b -> {
                    selectProjectAdapter.setList(projectList);
                }));
    }
    public void setProjectAdapter() {
        projectBinding.recyclerview.setLayoutManager(new LinearLayoutManager(context));

        selectProjectAdapter = new SelectProjectAdapter(context, projectList,new OnProjectItemEditDeleteClick() {
            @Override
            public void OnItemClick(int position, View v, int Type) {
                // Each tap flips the check and keeps both selection lists in step; for example
                // tapping project A once gives [A] and [idA], and tapping it again empties both.
                // String remove takes out the first equal id.
                projectList.get(position).setCheck(!projectList.get(position).isCheck());
                selectProjectAdapter.notifyItemChanged(position);
                if (projectList.get(position).isCheck()) {
                    selectProjectList.add(projectList.get(position));
                    projectIdList.add(projectList.get(position).getProjectId());
                } else {
                    selectProjectList.remove(projectList.get(position));
                    projectIdList.remove(projectList.get(position).getProjectId());
                }
            }
        }, new OnProjectItemClick() {
            @Override
            public void OnItemClick(int position) {

            }
        });
        projectBinding.recyclerview.setAdapter(selectProjectAdapter);
    }
    private void dialogProject(){
        // Reuses the shared dialog and the same inflated content each time it opens.
        dialog.setCancelable(true);
        dialog.setContentView(projectBinding.getRoot());
        dialog.getWindow().setLayout(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();

        // Both listeners are assigned again on every opening, replacing the earlier ones.
        projectBinding.cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        projectBinding.save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // At least one project must be checked before the date step opens; otherwise a
                // toast asks for one.
                if (selectProjectList.size() > 0) {
                    dialogFilter();
                    dialog.dismiss();
                }else {
                    Toast.makeText(context, "Please Select Your Project", Toast.LENGTH_SHORT).show();
                }

            }
        });
    }
    /**
     * A new binding and dialog are built per call; the date fields start from the current FromDate
     * and ToDate, so dates picked earlier stay in place while the activity lives.
     */
    public void dialogFilter() {
        dialogFilterBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_filter, null, false);
        Dialog dialog = new Dialog(context,R.style.dialogTheme);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(dialogFilterBinding.getRoot());
        dialog.show();

        dialog.getWindow().setLayout(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        dialogFilterBinding.startDate.setText(AppConstant.getDateFormate(context,FromDate));
        dialogFilterBinding.endDate.setText(AppConstant.getDateFormate(context,ToDate));




        dialogFilterBinding.cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        dialogFilterBinding.startDateLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startDate();
            }
        });
        dialogFilterBinding.endDateLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                endDate();
            }
        });
        dialogFilterBinding.save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A fresh list is built on each Save and filled on an IO thread from the chosen
                // project ids and the date range.
                combineWorkerProjectModelList = new ArrayList<>();
                disposable.add(Observable.fromCallable(() -> {
                            combineWorkerProjectModelList.addAll(database.workerDao().getAllWork(projectIdList, FromDate, ToDate));
                            return false;
                        })
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(b -> {
                            Intent intent = new Intent(WorkerActivity.this, WorkerPreviewActivity.class);
                            // The cast works because the field was given an ArrayList just above.
                            intent.putParcelableArrayListExtra("projectList", (ArrayList<? extends Parcelable>) combineWorkerProjectModelList);
                            intent.putExtra("FromDate", FromDate);
                            intent.putExtra("ToDate", ToDate);
                            // Whatever the preview returns, all selection state is cleared and the
                            // projects are reloaded, so the next report starts with empty
                            // selection lists.
                            activityLauncher.launch(intent, result -> {
                                projectIdList.clear();
                                combineWorkerProjectModelList.clear();
                                projectList.clear();
                                selectProjectList.clear();
                                getProjectList();


                            });
                        }));


               // Closes the filter dialog at once; the query and the preview launch carry on after
               // it is gone.
               dialog.dismiss();
            }
        });
    }

    /**
     * Collects each text between a pair of double quotes, matched lazily; for ["a.jpg","b.jpg"] it
     * gives a.jpg and b.jpg, and input with no quoted text gives an empty list.
     */
    public List<String> splitImageList(String rough){
        List<String> demo=new ArrayList<>();
        String demoString=rough;
        Pattern pattern = Pattern.compile("\"(.*?)\"");
        Matcher matcher = pattern.matcher(demoString);

        while (matcher.find()) {
            demo.add(matcher.group(1));
        }
        return demo;
    }
    /**
     * The picker opens on the current FromDate; a chosen day becomes that day at 00:00:00, with
     * the calendar's milliseconds left as they were.
     */
    private void startDate() {
        calendar.setTimeInMillis(FromDate);
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog datePickerDialog = new DatePickerDialog(context, R.style.DialogTheme, new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker datePicker, int mYear, int mMonth, int mDay) {
                calendar.set(Calendar.YEAR, mYear);
                calendar.set(Calendar.MONTH, mMonth);
                calendar.set(Calendar.DAY_OF_MONTH, mDay);
                calendar.set(Calendar.HOUR_OF_DAY, 0);
                calendar.set(Calendar.MINUTE, 0);
                calendar.set(Calendar.SECOND, 0);
                FromDate = calendar.getTimeInMillis();
                Log.e("TAG", "onPositiveButtonClick: " + FromDate);
                dialogFilterBinding.startDate.setText(AppConstant.getDateFormate(context,FromDate));
            }
        }, year, month, day);
        datePickerDialog.show();
    }

    /**
     * Works like startDate but on calendar1 and ToDate, writing the chosen day into the end-date
     * field.
     */
    private void endDate() {
        calendar1.setTimeInMillis(ToDate);
        int year = calendar1.get(Calendar.YEAR);
        int month = calendar1.get(Calendar.MONTH);
        int day = calendar1.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog datePickerDialog = new DatePickerDialog(context, R.style.DialogTheme, new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker datePicker, int mYear, int mMonth, int mDay) {
                calendar1.set(Calendar.YEAR, mYear);
                calendar1.set(Calendar.MONTH, mMonth);
                calendar1.set(Calendar.DAY_OF_MONTH, mDay);
                calendar1.set(Calendar.HOUR_OF_DAY, 0);
                calendar1.set(Calendar.MINUTE, 0);
                calendar1.set(Calendar.SECOND, 0);
                ToDate = calendar1.getTimeInMillis();
                Log.e("TAG", "onPositiveButtonClick: " + ToDate);
                dialogFilterBinding.endDate.setText(AppConstant.getDateFormate(context,ToDate));
            }
        }, year, month, day);
        datePickerDialog.show();
    }
    /**
     * Groups task-worker rows by date string and then by worker name; a later row for the same
     * date and worker replaces the hours, so (d1, A, 3) then (d1, A, 2) gives {d1: {A: 2}}. Key
     * order comes from the HashMap.
     */
    public Map<String, Map<String, Integer>> getData() {
        Map<String, Map<String, Integer>> dateWorkerMap = new HashMap<>();
        List<TaskWorkerWithDetails> taskWorkerList = database.taskWorkerDao().getTaskWorkerDetails();

        for (TaskWorkerWithDetails tw : taskWorkerList) {
            String date = tw.getDate();
            String workerName = tw.getWorkerName();
            int hours = tw.getHours();

            // Creates the inner map the first time a date is seen.
            if (!dateWorkerMap.containsKey(date)) {
                dateWorkerMap.put(date, new HashMap<>());
            }

            Map<String, Integer> workerHourMap = dateWorkerMap.get(date);
            workerHourMap.put(workerName, hours);
        }
        return dateWorkerMap;
    }


    private void search(){
        binding.editsearch.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextChange(String newText) {
                // Filters on every keystroke; returning false leaves the default handling to
                // SearchView.
                adapter.getFilter().filter(newText);
                return false;
            }

            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }
        });
        // Returning false lets SearchView go on with its own close handling after search mode is
        // turned off here.
        binding.editsearch.setOnCloseListener(() -> {
            isSearch=false;
            binding.editsearch.setVisibility(View.GONE);
            binding.text.setVisibility(View.VISIBLE);
            binding.end.setVisibility(View.VISIBLE);
            return false;
        });
    }
}
