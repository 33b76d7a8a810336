/*
 * Shows the stored transaction records in a list, newest first, and lets the user add, edit,
 * delete, search, filter them by date range and send a date range to a PDF preview. Records load
 * from the app database on an IO thread through RxJava into transactionList, which backs a
 * TransactionAdapter; the adapter also keeps its own filtered list, so edits and deletes look
 * items up in both lists. Adding and editing go through AddEditTransactionActivity via
 * activityLauncher, and the returned record is merged back in and re-sorted. The filter dialog and
 * the two date pickers share FromDate and ToDate. All subscriptions sit in one CompositeDisposable
 * that is disposed in onDestroy.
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
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.DatePicker;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.result.ActivityResult;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.PopupMenu;
import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galverix.diary.R;
import com.galverix.diary.adapter.TransactionAdapter;
import com.galverix.diary.database.AppDatabase;
import com.galverix.diary.databinding.ActivityTransactionBinding;
import com.galverix.diary.databinding.DialogDeleteBinding;
import com.galverix.diary.databinding.DialogFilterBinding;
import com.galverix.diary.model.TransactionModel;
import com.galverix.diary.utils.Ad_Global;
import com.galverix.diary.utils.AppConstant;
import com.galverix.diary.utils.BetterActivityResult;
import com.galverix.diary.utils.Constant;
import com.galverix.diary.utils.OnProjectItemEditDeleteClick;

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

public class TransactionActivity extends AppCompatActivity implements View.OnClickListener {
    ActivityTransactionBinding binding;
    Context context;
    AppDatabase database;
    public TransactionAdapter adapter;
    /**
     * Base list shown by the adapter. It is replaced on the first load and later cleared and
     * refilled in place by clearFilter and the date filter.
     */
    List<TransactionModel> transactionList = new ArrayList<>();
    /**
     * Holds only the records fetched for a PDF export; it is never shown in the list here.
     */
    List<TransactionModel> filterList = new ArrayList<>();
    DialogFilterBinding dialogFilterBinding;
    /**
     * True while a date filter is applied, so the next tap on the filter icon clears it instead of
     * opening the dialog.
     */
    boolean isFilter = false;
    CompositeDisposable disposable = new CompositeDisposable();
    public boolean isSearch;
    /**
     * Scratch calendars for startDate and endDate, kept as fields so each picker opens on the last
     * chosen date.
     */
    Calendar calendar = Calendar.getInstance();
    Calendar calendar1 = Calendar.getInstance();
    /**
     * Both range bounds start at the moment the activity object is built and keep their picked
     * values across later openings of the dialog.
     */
    long FromDate = calendar.getTimeInMillis();
    long ToDate = calendar1.getTimeInMillis();
    /**
     * Created during construction, before onCreate runs, so the launcher exists before any add,
     * edit or export launch.
     */
    public final BetterActivityResult<Intent, ActivityResult> activityLauncher = BetterActivityResult.registerActivityForResult(this);
    /**
     * Tracks whether the payment-in and payment-out actions are expanded under the main add
     * button.
     */
    Boolean isAllFabsVisible = false;
    /**
     * Reset to false each time the filter dialog opens, and set only by the include-images row in
     * the export mode.
     */
    boolean isImageInclude = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_transaction);
        context = this;
        database = AppDatabase.getInstance(this);

        Ad_Global.loadBanner(this, binding.frmMainBannerView, binding.frmShimmer, binding.bannerView);
        getOnBackPressedDispatcher().addCallback(this, onBackPressedCallback);

        // The initial query runs off the main thread. Adapter setup and the header click wiring
        // wait until it finishes, so no handler can reach a null adapter.
        disposable.add(Observable.fromCallable(() -> {
            transactionList = database.transactionDao().getAllTransaction();
            return false;
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(success -> {
                    setAdapter();
                    Clicks();
                    setVisiblelable();
                }));

        // The two payment actions start collapsed, matching isAllFabsVisible = false.
        binding.paymentOutLayout.setVisibility(View.GONE);
        binding.paymentInLayout.setVisibility(View.GONE);

        // Toggles the expanded state: expanding shows both actions and dims the root at 90% of
        // black's alpha, while collapsing restores a fully transparent background.
        binding.addFab.setOnClickListener(view -> {
            if (!isAllFabsVisible) {
                binding.paymentInLayout.setVisibility(View.VISIBLE);
                binding.paymentOutLayout.setVisibility(View.VISIBLE);
                int Black = getColorWithAlpha(R.color.black, 0.9f);
                binding.llMain.setBackgroundColor(Black);
                isAllFabsVisible = true;
            } else {
                binding.paymentInLayout.setVisibility(View.GONE);
                binding.paymentOutLayout.setVisibility(View.GONE);
                int transparent = getColorWithAlpha(R.color.black, 0.0f);
                binding.llMain.setBackgroundColor(transparent);
                isAllFabsVisible = false;
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Disposing here stops pending load results from touching views after the activity is
        // gone.
        disposable.dispose();
        super.onDestroy();
    }

    /**
     * Keeps the RGB of the resource color and scales only its alpha. For an opaque color (alpha
     * 255) and ratio 0.9, round(229.5) gives an alpha of 230; ratio 0.0 gives 0, which is fully
     * transparent.
     */
    public int getColorWithAlpha(int colorId, float ratio) {
        int color = ContextCompat.getColor(this, colorId);
        int alpha = Math.round(Color.alpha(color) * ratio);
        return Color.argb(alpha, Color.red(color), Color.green(color), Color.blue(color));
    }

    public void setAdapter() {
        // Vertical, non-reversed layout, so the newest-first order from getSort reads top to
        // bottom.
        binding.rvTransaction.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new TransactionAdapter(this, transactionList, new OnProjectItemEditDeleteClick() {
            @Override
            public void OnItemClick(final int position, View view, int Type) {
                // Only the edit type opens the menu. The position passed in is used as an index
                // into the adapter's filtered list, not into transactionList.
                if (Type == Constant.TYPE_EDIT) {
                    PopupMenu popup = new PopupMenu(context, view);
                    popup.getMenuInflater().inflate(R.menu.title_popup_menu, popup.getMenu());

                    MenuItem delete = popup.getMenu().findItem(R.id.menu_delete);
                    MenuItem onGoing = popup.getMenu().findItem(R.id.on_going);
                    // The delete entry is drawn in red over its whole title, and the on_going
                    // entry is hidden because it does not apply to transactions.
                    SpannableString spanString = new SpannableString(delete.getTitle().toString());
                    spanString.setSpan(new ForegroundColorSpan(Color.RED), 0, spanString.length(), 0);
                    delete.setTitle(spanString);
                    onGoing.setVisible(false);
                    popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                        @Override
                        public boolean onMenuItemClick(MenuItem item) {
                            switch (item.getItemId()) {
                                case R.id.menu_edit:
                                    // Reads from the filtered list so the record matches the row
                                    // the user tapped while a search is active.
                                    TransactionModel transactionModel = adapter.getFilterTransaction().get(position);
                                    Intent intent = new Intent(TransactionActivity.this, AddEditTransactionActivity.class);
                                    intent.putExtra("isTransactionUpdate", true);
                                    intent.putExtra("transactionModel", transactionModel);
                                    activityLauncher.launch(intent, o -> {
                                        Intent data = o.getData();
                                        if (data != null) {
                                            TransactionModel transactionModel1 = data.getParcelableExtra("transactionModel");
                                            // The edited record is located by indexOf, which
                                            // depends on TransactionModel's equality. It is
                                            // written back only when it is found in both lists,
                                            // and getSort then restores the date order.
                                            int originalIndex = transactionList.indexOf(transactionModel1);
                                            int filteredIndex = adapter.getFilterTransaction().indexOf(transactionModel1);
                                            if (originalIndex != -1 && filteredIndex != -1) {
                                                transactionList.set(originalIndex, transactionModel1);
                                                adapter.getFilterTransaction().set(filteredIndex, transactionModel1);
                                                adapter.notifyItemChanged(originalIndex);
                                                adapter.notifyItemChanged(filteredIndex);
                                                getSort();
                                            }
                                        }
                                    });
                                    return true;
                                case R.id.menu_delete:
                                    // Passes the same filtered-list position to the delete dialog.
                                    OpenDeleteDialog(position);
                                    return true;
                            }
                            return false;
                        }
                    });
                    popup.show();
                }
            }
        });
        binding.rvTransaction.setAdapter(adapter);
        binding.rvTransaction.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // A positive dy means scrolling toward later rows. The add button hides and any
                // expanded actions collapse with the dim removed. Scrolling back shows the button
                // again, still collapsed.
                if (dy > 0 && binding.addFab.getVisibility() == View.VISIBLE) {
                    binding.addFab.setVisibility(View.GONE);
                    binding.paymentInLayout.setVisibility(View.GONE);
                    binding.paymentOutLayout.setVisibility(View.GONE);
                    int transparent = getColorWithAlpha(R.color.black, 0.0f);
                    binding.llMain.setBackgroundColor(transparent);
                    isAllFabsVisible = false;
                } else if (dy < 0 && binding.addFab.getVisibility() != View.VISIBLE) {
                    binding.addFab.setVisibility(View.VISIBLE);
                    binding.paymentInLayout.setVisibility(View.GONE);
                    binding.paymentOutLayout.setVisibility(View.GONE);
                    int transparent = getColorWithAlpha(R.color.black, 0.0f);
                    binding.llMain.setBackgroundColor(transparent);
                    isAllFabsVisible = false;
                }
            }
        });
    }

    /**
     * Sorts transactionList by date, largest first. For example, dates 100, 300 and 200 come out
     * as 300, 200 and 100. Then the whole adapter is refreshed.
     */
    public void getSort() {
        Collections.sort(transactionList, new Comparator<TransactionModel>() {
            @Override
            public int compare(TransactionModel dateList1, TransactionModel dateList2) {
                return Long.compare(dateList2.getDate(), dateList1.getDate());
            }
        });
        adapter.notifyDataSetChanged();
    }

    public void OpenDeleteDialog(final int position) {
        // Uses its own dialog binding, which shadows the activity's binding field inside this
        // method.
        DialogDeleteBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_delete, null, false);
        Dialog dialog = new Dialog(context, R.style.dialogTheme);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Not cancelable, so the dialog closes only through the delete or cancel card.
        dialog.setCancelable(false);
        dialog.setContentView(binding.getRoot());
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        binding.dialogDesc.setText("Do you really want to delete this Transaction? It will disappear from all records.");
        binding.cardDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Fetched by the filtered-list position taken when the menu opened.
                TransactionModel transactionModel = adapter.getFilterTransaction().get(position);

                if (transactionModel.getImageList() != null) {
                    // Each attached image path is deleted separately. An exception from one file
                    // is swallowed so the remaining files and the database row are still
                    // processed.
                    List<String> imageSplitList = splitImageList(transactionModel.getImageList());
                    for (int i = 0; i < imageSplitList.size(); i++) {
                        try {
                            AppConstant.deleteImage(TransactionActivity.this.context, imageSplitList.get(i));
                        } catch (Exception e) {
                        }
                    }
                }
                // Runs on the calling main thread, unlike the list queries that use Schedulers.io.
                database.transactionDao().DeleteTransactionField(transactionModel);

                // Removes the record from both lists. The removal reported to the adapter uses the
                // index in its filtered list.
                int baseIndex = transactionList.indexOf(transactionModel);
                int filterIndex = adapter.getFilterTransaction().indexOf(transactionModel);
                if (baseIndex != -1 || filterIndex != -1) {
                    transactionList.remove(transactionModel);
                    adapter.getFilterTransaction().remove(transactionModel);
                    adapter.notifyItemRemoved(filterIndex);
                }
                // Shows the empty-state view if that was the last record.
                setVisiblelable();
                Toast.makeText(TransactionActivity.this, "Delete Transaction Record...", Toast.LENGTH_SHORT).show();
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
     * Collects every double-quoted substring with a non-greedy match. For input ["a.jpg","b.jpg"]
     * the result is a.jpg and b.jpg. Text with no quotes, including an empty string, gives an
     * empty list.
     */
    public List<String> splitImageList(String imageListData) {
        List<String> imageLists = new ArrayList<>();
        Pattern pattern = Pattern.compile("\"(.*?)\"");
        Matcher matcher = pattern.matcher(imageListData);
        while (matcher.find()) {
            imageLists.add(matcher.group(1));
        }
        return imageLists;
    }

    public void Clicks() {
        // All six header and action views are routed to onClick(View) below.
        binding.paymentInLayout.setOnClickListener(this);
        binding.paymentOutLayout.setOnClickListener(this);
        binding.back.setOnClickListener(this);
        binding.search.setOnClickListener(this);
        binding.filter.setOnClickListener(this);
        binding.pdf.setOnClickListener(this);
    }

    /**
     * Checks transactionList rather than the search results, so a search with no matches does not
     * show the empty view.
     */
    public void setVisiblelable() {
        if (transactionList.size() > 0) {
            binding.nodata.setVisibility(View.GONE);
        } else {
            binding.nodata.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                // Back first leaves search mode: it restores the title and search icon and clears
                // the query without submitting. It finishes the activity only when no search is
                // open.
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

            case R.id.search:
                // Registers the query listeners, then expands the SearchView and requests focus so
                // typing can begin at once. The title, end and search icon are hidden meanwhile.
                isSearch = true;
                search();
                binding.editsearch.setVisibility(View.VISIBLE);
                binding.editsearch.setIconifiedByDefault(true);
                binding.editsearch.setFocusable(true);
                binding.editsearch.setIconified(false);
                binding.editsearch.requestFocusFromTouch();
                binding.text.setVisibility(View.GONE);
                binding.end.setVisibility(View.GONE);
                binding.search.setVisibility(View.GONE);
                break;

            case R.id.paymentInLayout:
                // The extra value 1 is sent for the payment-in action and 2 for payment-out. A
                // returned record is appended, then the list is re-sorted by date and the empty
                // state updated.
                activityLauncher.launch(new Intent(this, AddEditTransactionActivity.class)
                        .putExtra("payment", 1), o -> {
                    Intent data = o.getData();
                    if (data != null) {
                        TransactionModel transaction = data.getParcelableExtra("transactionModel");
                        transactionList.add(transaction);
                        setVisiblelable();
                        getSort();
                        adapter.notifyDataSetChanged();
                    }
                });
                // The actions collapse as soon as the launch starts, without waiting for the
                // result.
                binding.paymentOutLayout.setVisibility(View.GONE);
                binding.paymentInLayout.setVisibility(View.GONE);
                int transparent = getColorWithAlpha(R.color.black, 0.0f);
                binding.llMain.setBackgroundColor(transparent);
                break;

            case R.id.paymentOutLayout:
                activityLauncher.launch(new Intent(this, AddEditTransactionActivity.class)
                        .putExtra("payment", 2), o -> {
                    Intent data = o.getData();
                    if (data != null) {
                        TransactionModel transaction = data.getParcelableExtra("transactionModel");
                        transactionList.add(transaction);
                        setVisiblelable();
                        getSort();
                        adapter.notifyDataSetChanged();
                    }
                });
                binding.paymentOutLayout.setVisibility(View.GONE);
                binding.paymentInLayout.setVisibility(View.GONE);
                int Transparent = getColorWithAlpha(R.color.black, 0.0f);
                binding.llMain.setBackgroundColor(Transparent);
                break;

            case R.id.filter:
                // The same button applies and clears: the first tap opens the filter dialog, the
                // next tap reloads every record.
                if (!isFilter) {
                    isFilter = true;
                    dialogFilter(false);
                } else {
                    isFilter = !isFilter;
                    clearFilter();
                }
                break;

            case R.id.pdf:
                // Opens the same dialog in export mode, which does not change isFilter.
                dialogFilter(true);
                break;
        }
    }

    /**
     * Mirrors the back button in the header, so the system back gesture also closes search before
     * it finishes the activity.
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

    public void clearFilter() {
        // The list is emptied at once and refilled in place on the IO thread. The adapter gets it
        // again and the no-filter icon is restored once loading completes.
        transactionList.clear();
        disposable.add(Observable.fromCallable(() -> {
            transactionList.addAll(database.transactionDao().getAllTransaction());
            return false;
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(success -> {
                    adapter.setList(transactionList);
                    binding.filter.setImageResource(R.drawable.ic_no_filter);
                    setVisiblelable();
                }));
    }

    public void dialogFilter(boolean isPdf) {
        // Export mode and filter mode share this dialog. isPdf decides the title, whether the
        // include-images row is shown, and what save does.
        isImageInclude = false;
        dialogFilterBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_filter, null, false);
        Dialog dialog = new Dialog(context, R.style.dialogTheme);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(dialogFilterBinding.getRoot());
        dialog.show();
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The date fields show the current FromDate and ToDate, which persist from earlier filters
        // or exports.
        dialogFilterBinding.startDate.setText(AppConstant.getDateFormate(context, FromDate));
        dialogFilterBinding.endDate.setText(AppConstant.getDateFormate(context, ToDate));
        dialogFilterBinding.cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In filter mode, cancel flips isFilter back (it was set true before the dialog
                // opened) and reloads all records. In export mode it only closes.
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
                // The whole row toggles the checkbox, and its new state is copied into
                // isImageInclude for the export intent.
                dialogFilterBinding.checkbox.setChecked(!dialogFilterBinding.checkbox.isChecked());
                isImageInclude = dialogFilterBinding.checkbox.isChecked();
            }
        });

        if (isPdf) {
            dialogFilterBinding.llincluded.setVisibility(View.VISIBLE);
            dialogFilterBinding.title.setText("Export to Pdf");
        } else {
            dialogFilterBinding.title.setText("Filter");
        }

        dialogFilterBinding.save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isPdf) {
                    // Export mode queries the chosen range into filterList and hands it to the
                    // preview together with the range bounds and the image flag. An empty range
                    // instead reloads the full list and shows a toast.
                    disposable.add(Observable.fromCallable(() -> {
                        filterList = database.transactionDao().getDataWithinDateRange(FromDate, ToDate);
                        return false;
                    }).subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(success -> {
                                if (filterList.size() > 0) {
                                    activityLauncher.launch(new Intent(TransactionActivity.this, TransactionPreviewActivity.class)
                                                    .putParcelableArrayListExtra("transactionModel", (ArrayList<? extends Parcelable>) filterList)
                                                    .putExtra("isImageInclude", isImageInclude)
                                                    .putExtra("FromDate", FromDate).putExtra("ToDate", ToDate),
                                            o -> {
                                            });
                                } else {
                                    clearFilter();
                                    Toast.makeText(context, "No Task Found", Toast.LENGTH_SHORT).show();
                                }
                            }));
                } else {
                    // Filter mode replaces transactionList with the records in the range, sorts
                    // them newest first, and switches the icon to show that a filter is active.
                    transactionList.clear();
                    disposable.add(Observable.fromCallable(() -> {
                        transactionList.addAll(database.transactionDao().getDataWithinDateRange(FromDate, ToDate));
                        return false;
                    }).subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(success -> {
                                binding.filter.setImageResource(R.drawable.ic_filter);
                                adapter.setList(transactionList);
                                getSort();
                                setVisiblelable();
                            }));
                }
                // Dismissed right away; the queries finish and update the screen after the dialog
                // is gone.
                dialog.dismiss();
            }
        });
    }

    private void search() {
        binding.editsearch.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Each text change is passed to the adapter's Filter, which rebuilds its filtered
                // list; submitting does nothing extra.
                adapter.getFilter().filter(newText);
                return false;
            }
        });
        binding.editsearch.setOnCloseListener(new SearchView.OnCloseListener() {
            @Override
            public boolean onClose() {
                // Closing the SearchView restores the header views, including the end view hidden
                // when search opened.
                isSearch = false;
                binding.editsearch.setVisibility(View.GONE);
                binding.text.setVisibility(View.VISIBLE);
                binding.end.setVisibility(View.VISIBLE);
                binding.search.setVisibility(View.VISIBLE);
                return false;
            }
        });
    }

    private void startDate() {
        // The picker opens on the current FromDate. The chosen day is stored with hour, minute and
        // second set to zero, and the start label is refreshed.
        calendar.setTimeInMillis(FromDate);
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog date = new DatePickerDialog(context, R.style.DialogTheme, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int yearPicker, int monthOfYear, int dayOfMonth) {
                calendar.set(Calendar.YEAR, yearPicker);
                calendar.set(Calendar.MONTH, monthOfYear);
                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                calendar.set(Calendar.HOUR_OF_DAY, 0);
                calendar.set(Calendar.MINUTE, 0);
                calendar.set(Calendar.SECOND, 0);
                FromDate = calendar.getTimeInMillis();
                dialogFilterBinding.startDate.setText(AppConstant.getDateFormate(context, FromDate));
            }
        }, year, month, day);
        date.show();
    }

    private void endDate() {
        // The picker opens on the current ToDate. Only year, month and day are replaced, and the
        // result becomes ToDate and the end label.
        calendar1.setTimeInMillis(ToDate);
        int year = calendar1.get(Calendar.YEAR);
        int month = calendar1.get(Calendar.MONTH);
        int day = calendar1.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog date = new DatePickerDialog(context, R.style.DialogTheme, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int yearPicker, int monthOfYear, int dayOfMonth) {
                calendar1.set(Calendar.YEAR, yearPicker);
                calendar1.set(Calendar.MONTH, monthOfYear);
                calendar1.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                ToDate = calendar1.getTimeInMillis();
                dialogFilterBinding.endDate.setText(AppConstant.getDateFormate(context, ToDate));
            }
        }, year, month, day);
        date.show();
    }
}
