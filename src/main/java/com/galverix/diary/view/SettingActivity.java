/*
 * Shows and edits the diary's app-wide preferences (date format, currency, decimal format,
 * reminder time and working days), reading each from AppPref at start and writing it back as soon
 * as the user picks a new value. onCreate fills the screen and stores defaults for currency and
 * working days when none exist. It also prepares the reusable day dialog, then wires clicks
 * through onClick. Date and decimal formats are chosen in bottom sheets built fresh on each open,
 * while the day dialog and its adapter are built once and share daysList with setDay, which
 * renders the summary text. With id 1 it acts as a first-run setup step whose save button marks
 * setup done and opens MainActivity.
 */
package com.galverix.diary.view;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.icu.util.Calendar;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.result.ActivityResult;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.galverix.diary.R;
import com.galverix.diary.adapter.CurrencyAdapter;
import com.galverix.diary.adapter.WorkingDayAdapter;
import com.galverix.diary.databinding.ActivitySettingBinding;
import com.galverix.diary.databinding.DialogDateFormatBinding;
import com.galverix.diary.databinding.DialogDecimalFormatBinding;
import com.galverix.diary.databinding.DialogSelectDayBinding;
import com.galverix.diary.model.CurrencyModel;
import com.galverix.diary.model.WorkingDays;
import com.galverix.diary.notification.AlarmUtil;
import com.galverix.diary.utils.Ad_Global;
import com.galverix.diary.utils.AppConstant;
import com.galverix.diary.utils.AppPref;
import com.galverix.diary.utils.BetterActivityResult;
import com.galverix.diary.utils.Constant;
import com.galverix.diary.utils.OnProjectItemClick;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.List;

public class SettingActivity extends AppCompatActivity implements View.OnClickListener {

    Context context;
    ActivitySettingBinding binding;
    /**
     * Registered as a field initializer so the result launcher exists before the activity starts;
     * it carries the currency picker's result back into onClick.
     */
    public final BetterActivityResult<Intent, ActivityResult> activityLauncher = BetterActivityResult.registerActivityForResult(this);
    CurrencyAdapter currencyAdapter;
    Calendar calendar;
    Calendar calendarTime;
    /**
     * Last stored date-format key, read again each time the date dialog opens.
     */
    String saveDateFormate;
    DialogDateFormatBinding dateFormatBinding;
    DialogDecimalFormatBinding decimalFormatBinding;
    DialogSelectDayBinding dayBinding;
    WorkingDayAdapter dayAdapter;
    /**
     * Shared by the day dialog's adapter and setDay; toggles change these objects in place, so the
     * adapter, the saved list and the summary all see the same state.
     */
    List<WorkingDays> daysList = new ArrayList<>();
    Dialog dialog;
    /**
     * Launch mode from the caller's "id" extra: 1 means first-run setup with the save button
     * shown, and any other value, including a missing extra read as 0, means plain editing.
     */
    int id;
    /**
     * Milliseconds of the chosen reminder time, kept in step with AppPref whenever a new time is
     * picked.
     */
    long NotificationTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(SettingActivity.this, R.layout.activity_setting);
        calendar = Calendar.getInstance();
        context = SettingActivity.this;

        // System back just finishes, the same as the toolbar back button.
        getOnBackPressedDispatcher().addCallback(this, onBackPressedCallback);

        Ad_Global.loadBanner(this, binding.frmMainBannerView, binding.frmShimmer, binding.bannerView);
        saveDateFormate = AppPref.getDate(context);
        // A currency passed by the caller is shown first but is overwritten by the stored symbol a
        // few lines below.
        String currency = getIntent().getStringExtra("currency");
        if (currency != null) {
            binding.currency.setText(currency);
        }
        id = getIntent().getIntExtra("id", 0);
        if (id == 1) {
            binding.save.setVisibility(View.VISIBLE);
        } else {
            binding.save.setVisibility(View.GONE);
        }


        binding.date.setText(AppConstant.getDateFormate(context, System.currentTimeMillis()));
        // Stores US dollar as the currency on first use so the getCurrency call below has a value
        // to read.
        if (AppPref.getCurrency(context) == null) {
            AppPref.saveCurrency(context, new CurrencyModel("USD", "$", "US Dollar", false));
        }
        binding.currency.setText(AppPref.getCurrency(context).getCurrencySymbol());
        binding.format.setText(AppPref.getFormate(context));


        //day manage
        if (AppPref.IsWorkingDay(context)) {
            // Working days already stored: load their saved checked state.
            daysList.addAll(AppPref.getWorkingDayList(context));
        } else {
            // First run: take the built-in default week, persist it and set the flag so later
            // opens read the stored copy.
            daysList.addAll(AppConstant.getWorkingDayList());
            AppPref.saveWorkingDayList(context, daysList);
            AppPref.setIsWorkingDay(context, true);
        }

        // Must run after daysList is filled, since the summary is built from its checked entries.
        setDay();

        // Built once and reused; openSelectDayDialog only reattaches dayBinding's root and shows
        // it, and setDayAdapter binds to this same dayBinding.
        dialog = new Dialog(context, R.style.dialogTheme);
        dayBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_select_day, null, false);


        // A fresh calendar whose date and seconds carry into the reminder time, since the time
        // picker overwrites only hour and minute.
        calendar = Calendar.getInstance();
        calendarTime = Calendar.getInstance();
        NotificationTime = AppPref.getNotificationTime(context);

        binding.txtTime.setText(Constant.TIME.format(AppPref.getNotificationTime(context)));

        Clicks();
        // Binds the day list to the dialog's RecyclerView; this must be done before the day dialog
        // is first shown.
        setDayAdapter();
    }

    /**
     * Routes every tappable row and button to onClick, which dispatches by view id.
     */
    public void Clicks() {
        binding.dateFormat.setOnClickListener(this);
        binding.currencyLayout.setOnClickListener(this);
        binding.decimalFormatLayout.setOnClickListener(this);
        binding.save.setOnClickListener(this);
        binding.back.setOnClickListener(this);
        binding.llSelectTime.setOnClickListener(this);
        binding.llSelectDays.setOnClickListener(this);

    }

    @Override
    public void onClick(View view) {
        // This local id is the tapped view's id and shadows the launch-mode field, which is read
        // below as this.id.
        final int id = view.getId();
        if (id == R.id.dateFormat) {
            dateFormatDialog();
        } else if (id == R.id.currencyLayout) {
            // Opens the currency picker; if it returns data, its "currency" extra replaces the
            // shown symbol, and a result with no data leaves the text unchanged.
            activityLauncher.launch(new Intent(SettingActivity.this, CurrencyActivity.class), result -> {
                Intent data = result.getData();
                if (data != null) {
                    String currency = data.getStringExtra("currency");
                    binding.currency.setText(currency);
                }
            });
        } else if (id == R.id.decimalFormatLayout) {
            decimalFormatLayout();
        } else if (id == R.id.save) {
            // Save acts only in first-run mode: it marks default setup as done, which
            // SplashActivity checks before routing, then opens the main screen and finishes this
            // one.
            if (this.id == 1) {
                AppPref.setDefaultSetting(SettingActivity.this, true);

                startActivity(new Intent(SettingActivity.this, MainActivity.class));
                finish();
            }
        } else if (id == R.id.back) {
            finish();
        } else if (id == R.id.llSelectTime) {
            // The picker opens at the stored reminder time's hour and minute.
            calendarTime.setTimeInMillis(AppPref.getNotificationTime(context));
            int hour = calendarTime.get(Calendar.HOUR_OF_DAY);
            int minute = calendarTime.get(Calendar.MINUTE);
            // The final false gives a 12-hour picker. On confirm, hour and minute are set on
            // calendar while its date and seconds stay as captured in onCreate. Picking 21:05, for
            // example, yields that date at 21:05 plus those seconds. The new time is shown and
            // stored, and all alarms are rescheduled from it.
            new TimePickerDialog(context, R.style.DialogTheme, (view12, hourOfDay, minute1) -> {
                calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
                calendar.set(Calendar.MINUTE, minute1);
                NotificationTime = calendar.getTimeInMillis();
                binding.txtTime.setText(Constant.TIME.format(NotificationTime));
                AppPref.setNotificationTime(context, NotificationTime);
                AlarmUtil.setAllAlarm(context);
            }, hour, minute, false).show();


        } else if (id == R.id.llSelectDays) {
            openSelectDayDialog();
        }
    }


    /**
     * Appends each checked day's name followed by ", ", so two checked days A and B give "A, B, ",
     * and no checked day gives empty text.
     */
    public void setDay() {
        StringBuilder daytext = new StringBuilder();
        for (int i = 0; i < daysList.size(); i++) {
            if (daysList.get(i).isChecked()) {
                daytext.append(daysList.get(i).getDay()).append(", ");
            }
        }
        binding.txtDays.setText(daytext.toString());

    }

    private void openSelectDayDialog() {
        // Setting the same root view on every open reuses the views the adapter is already bound
        // to.
        dialog.setContentView(dayBinding.getRoot());
        dialog.setCancelable(true);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
        // Only a cancel, by back or an outside tap, refreshes the summary; each toggle is already
        // saved by the adapter callback, so the text catches up when the dialog closes this way.
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                setDay();
            }
        });

    }

    private void setDayAdapter() {
        dayBinding.rvDays.setLayoutManager(new LinearLayoutManager(context));
        dayAdapter = new WorkingDayAdapter(context, daysList, new OnProjectItemClick() {
            @Override
            public void OnItemClick(int position) {
                // Each tap flips that day's flag, redraws only that row and saves the whole list
                // at once, so the choice persists even if the dialog is never cancelled.
                daysList.get(position).setChecked(!daysList.get(position).isChecked());
                dayAdapter.notifyItemChanged(position);
                AppPref.saveWorkingDayList(context, daysList);
            }
        });
        dayBinding.rvDays.setAdapter(dayAdapter);
    }

    public void dateFormatDialog() {
        // A new binding and sheet are built on every open, so no listener or checked state carries
        // over from an earlier sheet.
        dateFormatBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_date_format, null, false);
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this, R.style.MyBottomSheetDialogTheme);
        bottomSheetDialog.setContentView(dateFormatBinding.getRoot());
        bottomSheetDialog.setCancelable(true);
        bottomSheetDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        bottomSheetDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        bottomSheetDialog.show();

        // The stored key is compared against each of the six format constants, and the matching
        // radio is checked and highlighted. With nothing stored the first option is shown as
        // selected, and a stored key matching none leaves every option unchecked.
        saveDateFormate = AppPref.getDate(context);
        if (saveDateFormate != null) {
            if (saveDateFormate.equals(String.valueOf(Constant.DATE))) {
                dateFormatBinding.rbdd1.setChecked(true);
                dateFormatBinding.rbdd1.setTextColor(getColor(R.color.background_color));
            }
            if (saveDateFormate.equals(String.valueOf(Constant.DATE1))) {
                dateFormatBinding.rbdd2.setChecked(true);
                dateFormatBinding.rbdd2.setTextColor(getColor(R.color.background_color));
            }
            if (saveDateFormate.equals(String.valueOf(Constant.DATE2))) {
                dateFormatBinding.rbdd3.setChecked(true);
                dateFormatBinding.rbdd3.setTextColor(getColor(R.color.background_color));
            }
            if (saveDateFormate.equals(String.valueOf(Constant.DATE3))) {
                dateFormatBinding.rbdd4.setChecked(true);
                dateFormatBinding.rbdd4.setTextColor(getColor(R.color.background_color));
            }
            if (saveDateFormate.equals(String.valueOf(Constant.DATE4))) {
                dateFormatBinding.rbdd5.setChecked(true);
                dateFormatBinding.rbdd5.setTextColor(getColor(R.color.background_color));
            }

            if (saveDateFormate.equals(String.valueOf(Constant.DATE5))) {
                dateFormatBinding.rbdd6.setChecked(true);
                dateFormatBinding.rbdd6.setTextColor(getColor(R.color.background_color));
            }
        } else {
            dateFormatBinding.rbdd1.setChecked(true);
            dateFormatBinding.rbdd1.setTextColor(getColor(R.color.background_color));
        }

        // Close only dismisses; nothing is saved here.
        dateFormatBinding.cardClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomSheetDialog.dismiss();
            }
        });
        // Attached after the initial check, so marking the stored option does not trigger a save.
        // A new choice saves its constant as a string, refreshes the date preview on this screen
        // from the current time and closes the sheet.
        dateFormatBinding.rbgroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (i == R.id.rbdd1) {
                    AppPref.saveDate(context, String.valueOf(Constant.DATE));
                } else if (i == R.id.rbdd2) {
                    AppPref.saveDate(context, String.valueOf(Constant.DATE1));
                } else if (i == R.id.rbdd3) {
                    AppPref.saveDate(context, String.valueOf(Constant.DATE2));
                } else if (i == R.id.rbdd4) {
                    AppPref.saveDate(context, String.valueOf(Constant.DATE3));
                } else if (i == R.id.rbdd5) {
                    AppPref.saveDate(context, String.valueOf(Constant.DATE4));
                } else if (i == R.id.rbdd6) {
                    AppPref.saveDate(context, String.valueOf(Constant.DATE5));
                }
                binding.date.setText(AppConstant.getDateFormate(context, System.currentTimeMillis()));
                bottomSheetDialog.dismiss();


            }
        });


    }

    /**
     * Same flow as the date dialog for the number format, with four choices stored as the pattern
     * strings "0.0", "0.00", "0.000" or "None".
     */
    public void decimalFormatLayout() {
        decimalFormatBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_decimal_format, null, false);
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this, R.style.MyBottomSheetDialogTheme);
        bottomSheetDialog.setContentView(decimalFormatBinding.getRoot());
        bottomSheetDialog.setCancelable(true);
        bottomSheetDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        bottomSheetDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        bottomSheetDialog.show();
        // For a stored value, the matching radio is checked, tinted and highlighted while the
        // other three get the muted tint. With nothing stored, three decimals is shown as selected
        // but is not saved until picked.
        if (AppPref.getFormate(context) != null) {

            if (AppPref.getFormate(context).equals("0.0")) {
                decimalFormatBinding.one.setChecked(true);
                decimalFormatBinding.one.setButtonTintList(ColorStateList.valueOf(SettingActivity.this.getColor(R.color.background_color)));
                decimalFormatBinding.two.setButtonTintList(ColorStateList.valueOf(SettingActivity.this.getColor(R.color.sub_text_color)));
                decimalFormatBinding.three.setButtonTintList(ColorStateList.valueOf(SettingActivity.this.getColor(R.color.sub_text_color)));
                decimalFormatBinding.none.setButtonTintList(ColorStateList.valueOf(SettingActivity.this.getColor(R.color.sub_text_color)));
                decimalFormatBinding.one.setTextColor(getColor(R.color.background_color));
            }
            if (AppPref.getFormate(context).equals("0.00")) {
                decimalFormatBinding.two.setChecked(true);
                decimalFormatBinding.one.setButtonTintList(ColorStateList.valueOf(SettingActivity.this.getColor(R.color.sub_text_color)));
                decimalFormatBinding.two.setButtonTintList(ColorStateList.valueOf(SettingActivity.this.getColor(R.color.background_color)));
                decimalFormatBinding.three.setButtonTintList(ColorStateList.valueOf(SettingActivity.this.getColor(R.color.sub_text_color)));
                decimalFormatBinding.none.setButtonTintList(ColorStateList.valueOf(SettingActivity.this.getColor(R.color.sub_text_color)));
                decimalFormatBinding.two.setTextColor(getColor(R.color.background_color));
            }
            if (AppPref.getFormate(context).equals("0.000")) {
                decimalFormatBinding.three.setChecked(true);
                decimalFormatBinding.one.setButtonTintList(ColorStateList.valueOf(SettingActivity.this.getColor(R.color.sub_text_color)));
                decimalFormatBinding.two.setButtonTintList(ColorStateList.valueOf(SettingActivity.this.getColor(R.color.sub_text_color)));
                decimalFormatBinding.three.setButtonTintList(ColorStateList.valueOf(SettingActivity.this.getColor(R.color.background_color)));
                decimalFormatBinding.none.setButtonTintList(ColorStateList.valueOf(SettingActivity.this.getColor(R.color.sub_text_color)));
                decimalFormatBinding.three.setTextColor(getColor(R.color.background_color));
            }
            if (AppPref.getFormate(context).equals("None")) {
                decimalFormatBinding.none.setChecked(true);
                decimalFormatBinding.one.setButtonTintList(ColorStateList.valueOf(SettingActivity.this.getColor(R.color.sub_text_color)));
                decimalFormatBinding.two.setButtonTintList(ColorStateList.valueOf(SettingActivity.this.getColor(R.color.sub_text_color)));
                decimalFormatBinding.three.setButtonTintList(ColorStateList.valueOf(SettingActivity.this.getColor(R.color.sub_text_color)));
                decimalFormatBinding.none.setButtonTintList(ColorStateList.valueOf(SettingActivity.this.getColor(R.color.background_color)));
                decimalFormatBinding.none.setTextColor(getColor(R.color.background_color));
            }

        } else {
            decimalFormatBinding.three.setChecked(true);
            decimalFormatBinding.three.setTextColor(getColor(R.color.background_color));
        }


        decimalFormatBinding.cardClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomSheetDialog.dismiss();
            }
        });
        // Registered after preselection, so only a user change writes the pattern; the label is
        // then refreshed from the stored value.
        decimalFormatBinding.group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (i == R.id.one) {
                    AppPref.saveFormate(context, "0.0");
                } else if (i == R.id.two) {
                    AppPref.saveFormate(context, "0.00");
                } else if (i == R.id.three) {
                    AppPref.saveFormate(context, "0.000");
                } else if (i == R.id.none) {
                    AppPref.saveFormate(context, "None");
                }
                binding.format.setText(AppPref.getFormate(context));
                bottomSheetDialog.dismiss();

            }
        });
    }


    /**
     * Enabled from creation and registered in onCreate, so system back finishes this screen.
     */
    OnBackPressedCallback onBackPressedCallback = new OnBackPressedCallback(true) {
        @Override
        public void handleOnBackPressed() {
            finish();
        }
    };


}
