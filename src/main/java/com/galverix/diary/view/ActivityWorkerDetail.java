/*
 * Shows the task history of either a worker or a machine, chosen by the "isFromWorker" extra, in a
 * list backed by workerDetailList. onCreate reads the entity, wires the clicks, builds the adapter
 * and then starts the full load. Each load (full, filter cleared, or date range) queries the
 * database DAOs on the io scheduler and refills the shared list on the main thread, and the
 * CompositeDisposable that onDestroy clears tracks every load. The filter button switches between
 * opening the date-range dialog and reloading everything; the two date pickers write FromDate and
 * ToDate, which both the range query and the PDF preview read.
 */
package com.galverix.diary.view;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.DatePicker;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galverix.diary.R;
import com.galverix.diary.adapter.WorkerDetailAdapter;
import com.galverix.diary.database.AppDatabase;
import com.galverix.diary.databinding.ActivityWorkerDetailBinding;
import com.galverix.diary.databinding.DialogFilterBinding;
import com.galverix.diary.model.CombineWorkerDetail;
import com.galverix.diary.model.MachineModel;
import com.galverix.diary.model.WorkerModel;
import com.galverix.diary.utils.AppConstant;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class ActivityWorkerDetail extends AppCompatActivity implements View.OnClickListener {

    ActivityWorkerDetailBinding binding;
    WorkerDetailAdapter adapter;
    Context context;
    AppDatabase database;
    /**
     * Holds the worker when isFromWorker is true; machineModel holds the machine otherwise. Only
     * the one matching the flag is read from the intent, and the loaders use only that one.
     */
    WorkerModel modal;
    MachineModel machineModel;
    /**
     * The single list handed to the adapter in setAdapter and sent to the preview; loaders clear
     * and refill this instance rather than assigning a new one.
     */
    List<CombineWorkerDetail> workerDetailList = new ArrayList<>();
    CompositeDisposable disposable = new CompositeDisposable();
    DialogFilterBinding dialogFilterBinding;
    /**
     * calendar backs FromDate and calendar1 backs ToDate; both start at the moment the activity is
     * created, so until dates are picked the range starts and ends at that moment.
     */
    Calendar calendar = Calendar.getInstance();
    Calendar calendar1 = Calendar.getInstance();
    long FromDate = calendar.getTimeInMillis();
    long ToDate = calendar1.getTimeInMillis();
    boolean isFromWorker = false;
    /**
     * True while a date filter is considered on; each press of the filter button flips it, and it
     * travels to the preview with the dates.
     */
    boolean isFilter = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_worker_detail);
        context = this;
        database = AppDatabase.getInstance(this);
        // The same "modal" extra key carries either a WorkerModel or a MachineModel, and this flag
        // decides which type is read from it.
        isFromWorker = getIntent().getBooleanExtra("isFromWorker", false);
        if (isFromWorker) {
            modal = getIntent().getParcelableExtra("modal");
            if (modal != null) {
                binding.txtWorkerName.setText(modal.getWorkerName());
            }
        } else {
            machineModel = getIntent().getParcelableExtra("modal");
            if (machineModel != null) {
                binding.txtWorkerName.setText(machineModel.getMachineName());
            }
        }
        // Clicks and setAdapter run before the load is started, so the views have listeners and
        // the adapter exists by the time results arrive.
        Clicks();
        setAdapter();
        getAllWorkerDetail();
    }

    @Override
    protected void onDestroy() {
        // Disposing pending loads stops their subscribers from touching the views of a destroyed
        // activity.
        disposable.clear();
        super.onDestroy();
    }

    /**
     * Shows the empty-state view when the list has no rows and hides it otherwise; every loader
     * calls it after refilling the list.
     */
    public void setVisiblelable() {
        if (workerDetailList.size() > 0) {
            binding.nodata.setVisibility(View.GONE);
        } else {
            binding.nodata.setVisibility(View.VISIBLE);
        }
    }
    /**
     * The initial load runs on the io thread into a fresh list. workerDetailList and the UI are
     * touched only in subscribe, on the main thread.
     */
    private void getAllWorkerDetail() {
        binding.progressBar.setVisibility(View.VISIBLE);
        disposable.add(Observable.fromCallable(() -> {
                    List<CombineWorkerDetail> rows = new ArrayList<>();
                    if (isFromWorker) {
                        rows.addAll(database.workerDao().getAllWorkerDetail(modal.workerId)) ;
                    } else {
                        rows.addAll(database.machineDao().getAllMachineDetail(machineModel.getMachineId()));
                    }
                    return rows;
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(rows -> {
                    workerDetailList.clear();
                    workerDetailList.addAll(rows);
                    setVisiblelable();
                    // The adapter is created in onCreate, before any load, so every loader can
                    // call adapter.setList.
                    adapter.setList(workerDetailList);
                    binding.progressBar.setVisibility(View.GONE);
                }));
    }

    /**
     * Resets both calendars and both dates to the current time, so a reopened dialog starts from
     * now again, then reloads every row without a range and restores the no-filter icon.
     */
    public void clearFilter() {
        // The reload fills a fresh list; the shared list is replaced on the main thread.
        binding.progressBar.setVisibility(View.VISIBLE);
        calendar = Calendar.getInstance();
        calendar1 = Calendar.getInstance();
        FromDate = calendar.getTimeInMillis();
        ToDate = calendar1.getTimeInMillis();
        disposable.add(Observable.fromCallable(() -> {
                    List<CombineWorkerDetail> rows = new ArrayList<>();
                    if (isFromWorker) {
                        rows.addAll(database.workerDao().getAllWorkerDetail(modal.workerId));
                    } else {
                        rows.addAll(database.machineDao().getAllMachineDetail(machineModel.getMachineId()));
                    }
                    return rows;
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(rows -> {
                    workerDetailList.clear();
                    workerDetailList.addAll(rows);
                    adapter.setList(workerDetailList);
                    binding.filter.setImageResource(R.drawable.ic_no_filter);
                    setVisiblelable();
                    binding.progressBar.setVisibility(View.GONE);
                }));
    }
    /**
     * The adapter receives workerDetailList itself, and this must run before any load, because
     * each subscriber calls adapter.setList.
     */
    private void setAdapter() {
        binding.rvWorkerList.setLayoutManager(new LinearLayoutManager(context));
        adapter = new WorkerDetailAdapter(context, workerDetailList);
        binding.rvWorkerList.setAdapter(adapter);
        binding.rvWorkerList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    /**
     * Registers the activity as the listener for the back, PDF and filter views; onClick tells
     * them apart by view id.
     */
    public void Clicks() {
        binding.back.setOnClickListener(this);
        binding.btnPdf.setOnClickListener(this);
        binding.filter.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.btnPdf:
                // The preview opens only when there are rows; an empty list shows a toast instead.
                if (workerDetailList.size() > 0) {
                    Intent intent = new Intent(this, ActivityPreview.class);
                    if (isFromWorker) {
                        // Sends whichever entity this screen was opened for under the same "modal"
                        // key, with isFromWorker telling the receiver which type it is.
                        intent.putExtra("modal", modal);
                    } else {
                        intent.putExtra("modal", machineModel);
                    }
                    intent.putExtra("isFilter", isFilter);
                    intent.putExtra("isFromWorker", isFromWorker);
                    // The cast holds because the field is only ever assigned an ArrayList, at its
                    // declaration.
                    intent.putParcelableArrayListExtra("workerDetailList", (ArrayList<? extends Parcelable>) workerDetailList);
                    // The dates are sent whether or not the filter is on; isFilter travels
                    // alongside them.
                    intent.putExtra("FromDate", FromDate);
                    intent.putExtra("ToDate", ToDate);
                    startActivity(intent);
                } else {
                    Toast.makeText(context, "No Data Found", Toast.LENGTH_SHORT).show();
                }
                break;

            case R.id.filter:
                // First press: isFilter becomes true and the dialog opens. Second press: isFilter
                // goes back to false and clearFilter reloads every row.
                if (!isFilter) {
                    isFilter = true;
                    dialogFilter();
                } else {
                    isFilter = !isFilter;
                    clearFilter();
                }
                break;

        }
    }

    public void dialogFilter() {
        // A fresh binding is inflated on each open and kept in a field, so the date-picker
        // callbacks can update this dialog's date labels.
        dialogFilterBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_filter, null, false);
        Dialog dialog = new Dialog(context, R.style.dialogTheme);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(dialogFilterBinding.getRoot());
        dialog.show();
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The labels start from the current FromDate and ToDate, which are the previously picked
        // values or the reset time.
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
                // The io reload builds a fresh list; the list the adapter holds is replaced on
                // the main thread.
                binding.filter.setImageResource(R.drawable.ic_filter);
                disposable.add(Observable.fromCallable(() -> {
                            List<CombineWorkerDetail> rows = new ArrayList<>();
                            if (isFromWorker) {
                                // Queries with the FromDate and ToDate held at the moment save is
                                // pressed; the worker branch passes the worker id and the machine
                                // branch passes the machine id.
                                rows.addAll(database.taskDao().getRangeWorker(FromDate, ToDate, modal.getWorkerId()));
                            } else {
                                rows.addAll(database.taskDao().getRange(FromDate, ToDate, machineModel.getMachineId()));
                            }
                            return rows;
                        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(rows -> {
                            workerDetailList.clear();
                            workerDetailList.addAll(rows);
                            adapter.setList(workerDetailList);
                            setVisiblelable();
                            binding.progressBar.setVisibility(View.GONE);
                        }));
                // The dialog closes right away; the rows arrive later through the subscriber
                // above.
                dialog.dismiss();
            }
        });
    }
    /**
     * Opens the picker at the current FromDate. On a pick, the chosen day is kept at hour, minute
     * and second 0, so FromDate becomes the start of that day; DatePicker reports a zero-based
     * month, which matches Calendar.MONTH, so it is passed through unchanged.
     */
    private void startDate() {
        calendar.setTimeInMillis(FromDate);
        int mYear = calendar.get(Calendar.YEAR);
        int mMonth = calendar.get(Calendar.MONTH);
        int mDay = calendar.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog mDatePicker = new DatePickerDialog(context, R.style.DialogTheme, new DatePickerDialog.OnDateSetListener() {
            public void onDateSet(DatePicker datepicker, int selectedyear, int selectedmonth, int selectedday) {
                calendar.set(Calendar.YEAR, selectedyear);
                calendar.set(Calendar.MONTH, selectedmonth);
                calendar.set(Calendar.DAY_OF_MONTH, selectedday);
                calendar.set(Calendar.HOUR_OF_DAY, 0);
                calendar.set(Calendar.MINUTE, 0);
                calendar.set(Calendar.SECOND, 0);
                FromDate = calendar.getTimeInMillis();
                Log.e("TAG", "onPositiveButtonClick: " + FromDate);
                dialogFilterBinding.startDate.setText(AppConstant.getDateFormate(context, FromDate));
            }
        }, mYear, mMonth, mDay);
        mDatePicker.show();
    }

    /**
     * Works the same way as startDate but for ToDate. Because the time is also set to 00:00:00,
     * ToDate marks the start of the chosen end day, not its end.
     */
    private void endDate() {
        calendar1.setTimeInMillis(ToDate);
        int mYear = calendar1.get(Calendar.YEAR);
        int mMonth = calendar1.get(Calendar.MONTH);
        int mDay = calendar1.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog mDatePicker = new DatePickerDialog(context, R.style.DialogTheme, new DatePickerDialog.OnDateSetListener() {
            public void onDateSet(DatePicker datepicker, int selectedyear, int selectedmonth, int selectedday) {
                calendar1.set(Calendar.YEAR, selectedyear);
                calendar1.set(Calendar.MONTH, selectedmonth);
                calendar1.set(Calendar.DAY_OF_MONTH, selectedday);
                calendar1.set(Calendar.HOUR_OF_DAY, 0);
                calendar1.set(Calendar.MINUTE, 0);
                calendar1.set(Calendar.SECOND, 0);
                ToDate = calendar1.getTimeInMillis();
                Log.e("TAG", "onPositiveButtonClick: " + ToDate);
                dialogFilterBinding.endDate.setText(AppConstant.getDateFormate(context, ToDate));
            }
        }, mYear, mMonth, mDay);
        mDatePicker.show();
    }
}
