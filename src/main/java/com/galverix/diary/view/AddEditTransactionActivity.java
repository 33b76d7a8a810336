/*
 * Lets the user create a new transaction or edit an existing one, depending on the
 * "isTransactionUpdate" intent extra. onCreate loads or builds a TransactionModel, binds it to the
 * layout, fills in the date, time and payment-type radios, and shows the attached image paths in a
 * horizontal list. Images come from the gallery or the camera; each goes through a UCrop crop and
 * then ImageCompressionAsyncTask, and the resulting path is appended to jsonImageList. Saving
 * requires a positive amount, deletes the files of removed images, stores the path list as Gson
 * JSON, inserts or updates through the transaction DAO and returns the model with RESULT_OK.
 * Leaving by back deletes image files the stored record does not already name: in create mode that
 * is every added or removed file.
 */
package com.galverix.diary.view;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.DatePicker;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.result.ActivityResult;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.galverix.diary.R;
import com.galverix.diary.adapter.TransactionAttechAdapter;
import com.galverix.diary.database.AppDatabase;
import com.galverix.diary.databinding.ActivityAddEditTransactionBinding;
import com.galverix.diary.databinding.BottomsheetPersonimageBinding;
import com.galverix.diary.model.TransactionModel;
import com.galverix.diary.utils.Ad_Global;
import com.galverix.diary.utils.AppConstant;
import com.galverix.diary.utils.BetterActivityResult;
import com.galverix.diary.utils.Constant;
import com.galverix.diary.utils.ImageCompressionAsyncTask;
import com.galverix.diary.utils.ImageListener;
import com.galverix.diary.utils.deleteImageListner;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class AddEditTransactionActivity extends AppCompatActivity implements View.OnClickListener, EasyPermissions.PermissionCallbacks {

    public static final String TAG = "AddEditTransactionActivity";
    ActivityAddEditTransactionBinding binding;
    Context context;
    AppDatabase database;
    /**
     * Created as a field initializer, so it exists before onCreate runs; each launch call passes
     * its own callback, which receives that launch's result.
     */
    public final BetterActivityResult<Intent, ActivityResult> activityLauncher = BetterActivityResult.registerActivityForResult(this);
    TransactionModel transactionModel;
    /**
     * Chooses between the edit path and the create path; set once in onCreate from the intent.
     */
    boolean isUpdate = false;
    BottomSheetDialog bottomSheetDialog;
    BottomsheetPersonimageBinding bottomsheetPersonimageBinding;
    /**
     * The two calendars carry the picked date and time. Both start at the current moment, and
     * onCreate then overwrites them with the model's values.
     */
    Calendar calendar = Calendar.getInstance();
    Calendar time = Calendar.getInstance();

    /**
     * These mirror the model's date and time in milliseconds. date() and time() reseed their
     * calendar from them, so each picker opens on the last chosen value.
     */
    long FromDate = calendar.getTimeInMillis();
    long FromTime = time.getTimeInMillis();
    /**
     * Despite the name, this holds the transaction type taken from the "payment" extra (default
     * 1). It is read only in create mode.
     */
    int payment = 0;

    TransactionAttechAdapter transactionAttechAdapter;
    /**
     * Absolute path of the file the camera app writes into. The camera result callback reads it
     * back to start the crop.
     */
    String mCurrentPhotoPath = "";
    /**
     * Paths currently attached; the adapter shows this list and save serialises it into the model.
     */
    ArrayList<String> jsonImageList = new ArrayList<>();
    /**
     * Snapshot of the paths the record had when opened for editing; it stays empty in create mode.
     * Files named here are kept when the user backs out.
     */
    ArrayList<String> jsonnewImageList = new ArrayList<>();
    /**
     * Paths removed during this session. Save deletes their files; back deletes them unless they
     * are in the snapshot.
     */
    ArrayList<String> jsondeleteImageList = new ArrayList<>();

    /**
     * Back-gesture handler; it performs the same cleanup as the on-screen back button. Example:
     * editing a record with [a, b], the user adds c and removes a, giving jsonImageList [b, c],
     * delete list [a] and snapshot [a, b]. On back only c is deleted, and a and b stay on disk
     * because the stored record still names them.
     */
    OnBackPressedCallback onBackPressedCallback = new OnBackPressedCallback(true) {
        @Override
        public void handleOnBackPressed() {
            if (isUpdate) {
                for (int i = 0; i < jsonImageList.size(); i++) {
                    if (!jsonnewImageList.contains(jsonImageList.get(i))) {
                        AppConstant.deleteImage(context, jsonImageList.get(i));
                    }
                }
                for (int j = 0; j < jsondeleteImageList.size(); j++) {
                    if (!jsonnewImageList.contains(jsondeleteImageList.get(j))) {
                        AppConstant.deleteImage(context, jsondeleteImageList.get(j));
                    }
                }
            } else {
                // In create mode nothing has been stored yet, so every added or removed file is
                // deleted.
                for (int i = 0; i < jsonImageList.size(); i++) {
                    AppConstant.deleteImage(context, jsonImageList.get(i));
                }
                for (int j = 0; j < jsondeleteImageList.size(); j++) {
                    AppConstant.deleteImage(context, jsondeleteImageList.get(j));
                }
            }
            // The list is written into the in-memory model only; nothing is written to the
            // database on this path.
            String contact = new Gson().toJson(jsonImageList);
            transactionModel.setImageList(contact);
            finish();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_edit_transaction);
        context = this;
        database = AppDatabase.getInstance(this);
        // Tied to this activity's lifecycle, so the callback is removed when the activity is
        // destroyed.
        getOnBackPressedDispatcher().addCallback(this, onBackPressedCallback);

        isUpdate = getIntent().getBooleanExtra("isTransactionUpdate", false);

        Ad_Global.loadBanner(this, binding.frmMainBannerView, binding.frmShimmer, binding.bannerView);
        try {
            // A failure here is only logged, so the screen still opens.
            AppConstant.deleteTempFile(context);
        } catch (Exception e) {
            Log.e(TAG, "onCreate: " + e);
        }

        if (isUpdate) {
            binding.title.setText("Update Transaction");
            // The model being edited arrives as a Parcelable. Its payment type picks the radio to
            // check and tint: 1 cash, 2 bank transfer, 3 cheque. Any other value leaves all three
            // unchecked.
            transactionModel = getIntent().getParcelableExtra("transactionModel");
            if (transactionModel.getPaymentType() == 1) {
                binding.cash.setChecked(true);
                binding.cash.setButtonTintList(context.getColorStateList(R.color.background_color));
            } else if (transactionModel.getPaymentType() == 2) {
                binding.bankTransfer.setChecked(true);
                binding.bankTransfer.setButtonTintList(context.getColorStateList(R.color.background_color));
            } else if (transactionModel.getPaymentType() == 3) {
                binding.cheque.setChecked(true);
                binding.cheque.setButtonTintList(context.getColorStateList(R.color.background_color));
            }

            Gson g = new Gson();
            Type userListType = new TypeToken<List<String>>() {
            }.getType();
            // The stored JSON string is decoded into a list of paths. The copy made on the next
            // line is the snapshot that the back handling compares against.
            jsonImageList = g.fromJson(transactionModel.imageList, userListType);
            jsonnewImageList.addAll(jsonImageList);

        } else {
            // A fresh model gets a unique id here, and its transaction type comes from the
            // "payment" extra.
            transactionModel = new TransactionModel();
            if (transactionModel.getTransactionId() == null) {
                transactionModel.setTransactionId(Constant.getUniqueId());
            }
            payment = getIntent().getIntExtra("payment", 1);
            transactionModel.setTransactionType(payment);
            binding.title.setText("Create Transaction");
        }

        // The labels, calendars and From* fields are all seeded from the model, so the display and
        // the pickers start from the same values.
        binding.date.setText(AppConstant.getDateFormate(context, transactionModel.date));
        binding.time.setText(Constant.getFormattedDate(transactionModel.time, Constant.TIME));
        calendar.setTimeInMillis(transactionModel.date);
        time.setTimeInMillis(transactionModel.time);
        FromDate = transactionModel.date;
        FromTime = transactionModel.time;
        binding.setModel(transactionModel);
        this.Clicks();
        setAdapter();
    }

    /**
     * Builds the horizontal attachment list. The adapter callback's status selects the action: 0
     * removes the tapped image, and any other value opens the full-screen viewer.
     */
    public void setAdapter() {
        binding.rvTransaction.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.rvTransaction.setHasFixedSize(true);
        transactionAttechAdapter = new TransactionAttechAdapter(this, jsonImageList, (position, status) -> {
            if (status == 0) {
                // The path is read and queued for deletion before it is removed, because
                // remove(position) shifts the later items.
                jsondeleteImageList.add(jsonImageList.get(position));
                jsonImageList.remove(position);
                transactionAttechAdapter.notifyItemRemoved(position);
            } else {
                // The viewer receives the whole list and the tapped position. Its result carries
                // the paths deleted there, which are moved to the delete list just like a single
                // removal. The whole list is then refreshed, because several positions may have
                // changed.
                activityLauncher.launch(new Intent(this, ViewImageActivity.class)
                        .putStringArrayListExtra("transactionAttechModels", jsonImageList)
                        .putExtra("position", position), result -> {
                    Intent intent2 = result.getData();
                    if (intent2 != null) {
                        List<String> transactionAttechModels = (List<String>) intent2.getSerializableExtra("transactionAttechModels");
                        jsonImageList.removeAll(transactionAttechModels);
                        jsondeleteImageList.addAll(transactionAttechModels);
                        transactionAttechAdapter.notifyDataSetChanged();
                    }
                });
            }
        });
        binding.rvTransaction.setAdapter(transactionAttechAdapter);
    }

    /**
     * Routes every clickable view on the main layout to onClick.
     */
    public void Clicks() {
        binding.saveTransaction.setOnClickListener(this);
        binding.date.setOnClickListener(this);
        binding.time.setOnClickListener(this);
        binding.cash.setOnClickListener(this);
        binding.bankTransfer.setOnClickListener(this);
        binding.cheque.setOnClickListener(this);
        binding.image.setOnClickListener(this);

        binding.back.setOnClickListener(this);
    }

    /**
     * Each call inflates a new bottom sheet and dialog, replacing the fields. Camera goes through
     * the permission check and leaves the sheet open; gallery starts the picker and then dismisses
     * the sheet.
     */
    public void OpenPersonCIDialog() {
        bottomsheetPersonimageBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.bottomsheet_personimage, null, false);
        bottomSheetDialog = new BottomSheetDialog(this, R.style.MyBottomSheetDialogTheme);
        bottomSheetDialog.setContentView(bottomsheetPersonimageBinding.getRoot());
        bottomSheetDialog.setCancelable(true);
        bottomSheetDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        bottomSheetDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        bottomSheetDialog.show();
        bottomsheetPersonimageBinding.openCamera.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                requestPermission();
            }
        });

        bottomsheetPersonimageBinding.cardClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetDialog.dismiss();
            }
        });
        bottomsheetPersonimageBinding.openGallery.setOnClickListener(v -> {
            openGallery();
            bottomSheetDialog.dismiss();
        });
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.time:
                time();
                break;
            case R.id.back:
                // The same cleanup as the back callback above.
                if (isUpdate) {
                    for (int i = 0; i < jsonImageList.size(); i++) {
                        if (!jsonnewImageList.contains(jsonImageList.get(i))) {
                            AppConstant.deleteImage(context, jsonImageList.get(i));
                        }
                    }
                    for (int j = 0; j < jsondeleteImageList.size(); j++) {
                        if (!jsonnewImageList.contains(jsondeleteImageList.get(j))) {
                            AppConstant.deleteImage(context, jsondeleteImageList.get(j));
                        }
                    }
                } else {
                    for (int i = 0; i < jsonImageList.size(); i++) {
                        AppConstant.deleteImage(context, jsonImageList.get(i));
                    }
                    for (int j = 0; j < jsondeleteImageList.size(); j++) {
                        AppConstant.deleteImage(context, jsondeleteImageList.get(j));
                    }
                }
                String contact = new Gson().toJson(jsonImageList);
                transactionModel.setImageList(contact);
                finish();
                break;
            case R.id.image:
                OpenPersonCIDialog();
                break;
            case R.id.saveTransaction:
                // A zero or negative amount only shows a toast; nothing is saved and the screen
                // stays open.
                if (transactionModel.getAmount() > 0) {
                    // Each delete is wrapped on its own, so one failure does not stop the
                    // remaining files from being removed.
                    for (int j = 0; j < jsondeleteImageList.size(); j++) {
                        try {
                            AppConstant.deleteImage(context, jsondeleteImageList.get(j));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    // The current path list must be serialised into the model before the insert or
                    // update below, or the record keeps the old attachments.
                    String imageList = new Gson().toJson(jsonImageList);
                    transactionModel.setImageList(imageList);
                    if (isUpdate) {
                        binding.setModel(transactionModel);
                        // An empty note field is normalised to an empty string in the model.
                        if (TextUtils.isEmpty(binding.note.getText().toString())) {
                            transactionModel.setNote("");
                        }
                        // The payment type is recomputed from the radio state, with 0 when none is
                        // checked. This overrides whatever the click handlers set earlier.
                        if (binding.cash.isChecked()) {
                            transactionModel.setPaymentType(1);
                        } else if (binding.bankTransfer.isChecked()) {
                            transactionModel.setPaymentType(2);
                        } else if (binding.cheque.isChecked()) {
                            transactionModel.setPaymentType(3);
                        } else {
                            transactionModel.setPaymentType(0);
                        }
                        // Edit mode updates the existing row; create mode below inserts a new row
                        // under the id assigned in onCreate.
                        database.transactionDao().UpdateTransactionField(transactionModel);
                    } else {
                        if (TextUtils.isEmpty(binding.note.getText().toString())) {
                            transactionModel.setNote("");
                        }
                        if (binding.cash.isChecked()) {
                            transactionModel.setPaymentType(1);
                        } else if (binding.bankTransfer.isChecked()) {
                            transactionModel.setPaymentType(2);
                        } else if (binding.cheque.isChecked()) {
                            transactionModel.setPaymentType(3);
                        } else {
                            transactionModel.setPaymentType(0);
                        }
                        database.transactionDao().insertTransactionField(transactionModel);
                    }

                    // The launching intent is reused as the result, so the caller gets back its
                    // own extras plus the saved model.
                    Intent i = getIntent();
                    i.putExtra("transactionModel", transactionModel);
                    setResult(Activity.RESULT_OK, i);
                    finish();
                } else {
                    Toast.makeText(context, "Please Enter Your Amount", Toast.LENGTH_SHORT).show();
                }
                break;
            // The three payment radios act as a manual group. The tapped one is tinted with
            // background_color, the other two get sub_text_color and are unchecked, and the
            // model's type is set at once.
            case R.id.cash:
                binding.cash.setButtonTintList(context.getColorStateList(R.color.background_color));
                binding.bankTransfer.setButtonTintList(context.getColorStateList(R.color.sub_text_color));
                binding.cheque.setButtonTintList(context.getColorStateList(R.color.sub_text_color));
                binding.bankTransfer.setChecked(false);
                binding.cheque.setChecked(false);
                transactionModel.setPaymentType(1);
                break;
            case R.id.bankTransfer:
                binding.bankTransfer.setButtonTintList(context.getColorStateList(R.color.background_color));
                binding.cash.setButtonTintList(context.getColorStateList(R.color.sub_text_color));
                binding.cheque.setButtonTintList(context.getColorStateList(R.color.sub_text_color));
                binding.cash.setChecked(false);
                binding.cheque.setChecked(false);
                transactionModel.setPaymentType(2);
                break;
            case R.id.cheque:
                binding.cheque.setButtonTintList(context.getColorStateList(R.color.background_color));
                binding.bankTransfer.setButtonTintList(context.getColorStateList(R.color.sub_text_color));
                binding.cash.setButtonTintList(context.getColorStateList(R.color.sub_text_color));
                binding.cash.setChecked(false);
                binding.bankTransfer.setChecked(false);
                transactionModel.setPaymentType(3);
                break;
            case R.id.date:
                date();
                break;
            case R.id.openGallery:
                openGallery();
                break;
            case R.id.openCamera:
                requestPermission();
                break;
        }
    }

    /**
     * Asks for any openable image. The chosen URI is cropped by UCrop with free-style cropping
     * into the cache file cropped_image.jpg, which is overwritten on every crop. If the pick is
     * cancelled, getData() is null; the resulting exception is caught and logged, so nothing
     * further happens.
     */
    private void openGallery() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("image/*");
        activityLauncher.launch(intent, result -> {
            try {
                Uri sourceUri = result.getData().getData();
                Uri destinationUri = Uri.fromFile(new File(getCacheDir(), "cropped_image.jpg"));
                UCrop.Options options = new UCrop.Options();
                options.setFreeStyleCropEnabled(true);
                UCrop.of(sourceUri, destinationUri)
                        .withOptions(options)
                        .start(this);
            } catch (Exception e) {
                Log.e("FileSelectorActivity", "File select error", e);
            }
        });
    }

    /**
     * Uses a 12-hour picker. Only the hour and minute are replaced, and the other fields of the
     * calendar stay as they were. Example: FromTime at 09:30 and a pick of 14:05 sets HOUR_OF_DAY
     * 14 and MINUTE 5. The label is then rendered with Constant.TIME.
     */
    public void time() {
        time.setTimeInMillis(FromTime);
        int hour14 = time.get(Calendar.HOUR_OF_DAY);
        int minute14 = time.get(Calendar.MINUTE);
        TimePickerDialog timePickerDialog15 = new TimePickerDialog(context, R.style.DialogTheme, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                time.set(Calendar.HOUR_OF_DAY, hourOfDay);
                time.set(Calendar.MINUTE, minute);

                FromTime = time.getTimeInMillis();
                transactionModel.setTime(FromTime);

                binding.time.setText(Constant.TIME.format(time.getTimeInMillis()));

            }
        }, hour14, minute14, false);
        timePickerDialog15.show();
    }


    /**
     * Only year, month and day change, so the time-of-day part of the calendar carries over into
     * FromDate and the model's date.
     */
    private void date() {
        calendar.setTimeInMillis(FromDate);
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog dialog = new DatePickerDialog(context, R.style.DialogTheme, new DatePickerDialog.OnDateSetListener() {
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, monthOfYear);
                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

                FromDate = calendar.getTimeInMillis();
                transactionModel.setDate(FromDate);
                binding.date.setText(AppConstant.getDateFormate(context, transactionModel.date));
            }
        }, year, month, day);
        // The latest day that can be picked is today.
        dialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        dialog.show();
    }

    /**
     * Handles only crop results started by UCrop.start(this). On success the cropped URI goes to
     * ImageCompressionAsyncTask, and the path its listener reports is appended and shown. A crop
     * error is logged and shown as a toast; a cancelled crop is ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == UCrop.REQUEST_CROP) {
            if (resultCode == RESULT_OK) {
                Uri resultUri = UCrop.getOutput(data);
                new ImageCompressionAsyncTask(this, resultUri, new ImageListener() {
                    @Override
                    public void onImageCopy(String str) {
                        jsonImageList.add(str);
                        transactionAttechAdapter.notifyDataSetChanged();
                    }
                });
            } else if (resultCode == UCrop.RESULT_ERROR) {
                Log.e(TAG, "onActivityResult: crop failed", UCrop.getError(data));
                Toast.makeText(context, "Unable to crop image", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Launches only if some app can handle image capture. If creating the target file throws,
     * photoFile stays null and nothing is launched.
     */
    private void openCamera() {
        Intent pictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (pictureIntent.resolveActivity(getPackageManager()) != null) {
            File photoFile = null;
            try {
                photoFile = AppConstant.createImageFile(this);
                Log.e("photoFile", photoFile.getAbsolutePath());
                mCurrentPhotoPath = photoFile.getAbsolutePath();
            } catch (Exception e) {
                Log.i("Main", "IOException");
            }

            if (photoFile != null) {
                // Replaces the VM policy with one built from an empty builder, which enables no
                // checks.
                StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
                StrictMode.setVmPolicy(builder.build());
                // The camera app writes to a content URI from FileProvider under the given
                // authority, not to the raw file path.
                pictureIntent.putExtra(MediaStore.EXTRA_OUTPUT,
                        FileProvider.getUriForFile(this,
                                "com.galverix.diary.provider",
                                photoFile));
                activityLauncher.launch(pictureIntent, result -> {
                    // Only RESULT_OK continues. The saved path becomes a file URI and is cropped
                    // into the same cache file as gallery picks, so both sources end up in
                    // onActivityResult.
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        Uri sourceUri = Uri.fromFile(new File(mCurrentPhotoPath));
                        Uri destinationUri = Uri.fromFile(new File(getCacheDir(), "cropped_image.jpg"));
                        UCrop.Options options = new UCrop.Options();
                        options.setFreeStyleCropEnabled(true);
                        UCrop.of(sourceUri, destinationUri)
                                .withOptions(options)
                                .start(this);
                    }
                });
            }
        }
    }

    /**
     * Opens the camera straight away when CAMERA is already granted. Otherwise it asks with a
     * rationale under request code 100, and onPermissionsGranted uses that code to open the camera
     * once the user allows it.
     */
    private void requestPermission() {
        if (!isHasPermissions(this, Manifest.permission.CAMERA)) {
            requestPermissions(this, getString(R.string.rationale_camera), 100, Manifest.permission.CAMERA);
        } else {
            openCamera();
        }
    }


    private boolean isHasPermissions(Context context, String... perms) {
        return EasyPermissions.hasPermissions(context, perms);
    }

    private void requestPermissions(Context context, String message, int requestCode, String... perms) {
        EasyPermissions.requestPermissions((Activity) context, message, requestCode, perms);
    }

    /**
     * Forwards the result to EasyPermissions, which calls back onPermissionsGranted or
     * onPermissionsDenied.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        if (requestCode == 100) {
            openCamera();
        }
    }

    /**
     * Only a permanent denial leads anywhere: it shows the settings dialog so the user can grant
     * access there. A plain denial does nothing.
     */
    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this).build().show();
        }
    }
}
