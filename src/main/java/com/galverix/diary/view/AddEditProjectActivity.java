/*
 * Creates or edits a project record. The screen collects a name, start and end dates and an
 * optional cropped picture, then stores the record and opens the task screen for it. A boolean
 * extra picks the mode: in edit mode the record arrives as a parcelable extra, otherwise a new one
 * gets an id and a creation time. A picture goes from the camera or gallery through uCrop and a
 * compression task, which yields a file name kept in the record. Date pickers and image results
 * all write into the one shared model, which save hands to the database and then to the task
 * screen.
 */
package com.galverix.diary.view;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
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
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.result.ActivityResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.galverix.diary.R;
import com.galverix.diary.database.AppDatabase;
import com.galverix.diary.databinding.ActivityAddEditProjectBinding;
import com.galverix.diary.databinding.BottomsheetPersonimageBinding;
import com.galverix.diary.model.ProjectModel;
import com.galverix.diary.utils.Ad_Global;
import com.galverix.diary.utils.AppConstant;
import com.galverix.diary.utils.BetterActivityResult;
import com.galverix.diary.utils.Constant;
import com.galverix.diary.utils.ImageCompressionAsyncTask;
import com.galverix.diary.utils.ImageListener;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Serves as the click listener for every button and as the EasyPermissions callback for the camera
 * request.
 */
public class AddEditProjectActivity extends AppCompatActivity implements View.OnClickListener, EasyPermissions.PermissionCallbacks {
    ActivityAddEditProjectBinding binding;
    Context context;
    BottomsheetPersonimageBinding bottomsheetPersonimageBinding;
    BottomSheetDialog projectImageDialog;
    /**
     * mCurrentPhotoPath carries the camera file path from launch to the result callback; imageName
     * is the current image file name and becomes empty when the picture is removed.
     */
    String mCurrentPhotoPath, imageName, oldImage, updateimage;
    AppDatabase database;
    ProjectModel projectModel;
    /**
     * Built in a field initializer, so it exists before onCreate runs; each launch below passes
     * its own callback for that single result.
     */
    public final BetterActivityResult<Intent, ActivityResult> activityLauncher = BetterActivityResult.registerActivityForResult(this);
    /**
     * True in edit mode, and also set after the first insert so that later saves update the same
     * row.
     */
    boolean isUpdate = false;
    Calendar calendar = Calendar.getInstance();
    Calendar calendar1 = Calendar.getInstance();
    long FromDate = calendar.getTimeInMillis(), ToDate = calendar1.getTimeInMillis();
    /**
     * Both hold the time this screen was created, except that FromDate holds the saved start date
     * when editing; the date pickers open on these values until a date is picked.
     */
    List<String> imagelist = new ArrayList<>();
    /**
     * Images created since the last save; back navigation deletes them. imagelist instead holds images
     * removed by the user, deleted only on save.
     */
    List<String> imagelist1 = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(AddEditProjectActivity.this, R.layout.activity_add_edit_project);
        context = AddEditProjectActivity.this;
        database = AppDatabase.getInstance(this);
        // The extra defaults to false, so a caller that sends nothing gets the create flow.
        isUpdate = getIntent().getBooleanExtra("isUpdate", false);
        // Registered so that the system back action runs the same discard logic as the back
        // button.
        getOnBackPressedDispatcher().addCallback(this, onBackPressedCallback);
        Ad_Global.loadBanner(AddEditProjectActivity.this, binding.frmMainBannerView, binding.frmShimmer, binding.bannerView);
        if (isUpdate) {
            binding.title.setText("Update Project");
            projectModel = getIntent().getParcelableExtra("projectModel");
            // Only the start date is taken from the record; ToDate keeps the creation time, so the
            // end picker opens on today.
            FromDate = projectModel.getStartDate();
            if (!TextUtils.isEmpty(projectModel.getProjectImage())) {
                binding.removeProfile.setVisibility(View.VISIBLE);
                imageName = projectModel.getProjectImage();
                // Image names are stored relative to the database directory, so the full path is
                // rebuilt here and after each crop.
                Glide.with(AddEditProjectActivity.this).load(AppConstant.getDatabaseDir(context) + "/" + imageName).into(binding.PersonProfile);
                binding.removeProfile.setVisibility(TextUtils.isEmpty(imageName) ? View.GONE : View.VISIBLE);
                updateimage = oldImage;
            }
        } else {
            projectModel = new ProjectModel();
            // This id is replaced again just before insert.
            projectModel.setProjectId(Constant.getUniqueId());
            projectModel.setCreatedOn(System.currentTimeMillis());
            binding.title.setText("Create Project");
        }
        binding.startdate.setText(AppConstant.getDateFormate(context, projectModel.getStartDate()));
        binding.enddate.setText(AppConstant.getDateFormate(context, projectModel.getEndDate()));
        // Both calendars are reset to the model's dates, but the pickers reload them from FromDate
        // and ToDate when opened.
        calendar.setTimeInMillis(projectModel.startDate);
        calendar1.setTimeInMillis(projectModel.endDate);
        // The save check reads projectModel.projectName from the model, not from the text field,
        // so the layout's binding to this model is what supplies the name.
        binding.setModel(projectModel);
        Clicks();
    }

    private void Clicks() {
        binding.saveProject.setOnClickListener(this);
        binding.profileLayout.setOnClickListener(this);
        binding.startDateLayout.setOnClickListener(this);
        binding.endDateLayout.setOnClickListener(this);
        binding.removeProfile.setOnClickListener(this);
        binding.back.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                // Only images created since the last save are deleted; a failure on one file is
                // ignored so the rest are still tried.
                for (int i = 0; i < imagelist1.size(); i++) {
                    try {
                        AppConstant.deleteImage(context, imagelist1.get(i));
                    } catch (Exception ignored) {
                    }
                }
                finish();
                break;
            case R.id.removeProfile:
                // The file is not deleted yet; queuing it in imagelist lets leaving without saving
                // keep the stored picture.
                oldImage = imageName;
                imageName = "";
                imagelist.add(oldImage);
                // Loading an empty string through Glide clears the preview.
                Glide.with(context).load(imageName).into(binding.PersonProfile);
                binding.removeProfile.setVisibility(View.GONE);
                break;
            case R.id.profileLayout:
                // At most one picture per project: a new one can only be chosen after the current
                // one is removed.
                if (TextUtils.isEmpty(imageName)) OpenPersonCIDialog();
                else
                    Toast.makeText(context, "image already exist", Toast.LENGTH_SHORT).show();
                break;
            case R.id.startDateLayout:
                StartDate();
                break;
            case R.id.endDateLayout:
                EndDate();
                break;
            case R.id.saveProject:
                // This static flag is set before validation, so it is set even when the save is
                // rejected.
                SplashActivity.isRated = true;
                // On an empty name nothing is saved, deleted or cleared, and the screen stays
                // open.
                if (TextUtils.isEmpty(projectModel.projectName)) {
                    binding.projectName.setError("Enter your Project Name");
                    return;
                }
                try {
                    // Removed images are deleted only now, when the record stops pointing at them;
                    // an exception stops the loop and skips setting the image, but the save still
                    // goes ahead.
                    for (int i = 0; i < imagelist.size(); i++) {
                        AppConstant.deleteImage(context, imagelist.get(i));
                    }
                    // Writes the empty string when the picture was removed, so the stored record
                    // drops it.
                    projectModel.setProjectImage(imageName);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (isUpdate) {
                    binding.setModel(projectModel);
                    database.projectDao().UpdateProjectField(projectModel);
                } else {
                    // A fresh id is taken at insert time, replacing the one assigned in onCreate.
                    projectModel.setProjectId(Constant.getUniqueId());
                    database.projectDao().insertProjectField(projectModel);
                    // After this, a second save on return from the task screen updates the row
                    // instead of inserting a duplicate.
                    isUpdate = true;
                }
                // Saved images must survive a later back press, so they leave the discard list.
                imagelist1.clear();
                // The saved model goes to the task screen; when that screen returns data, the
                // returned model is put on this activity's own intent and sent back to the caller
                // as RESULT_OK.
                activityLauncher.launch(new Intent(this, TaskActivity.class).putExtra("projectModel", projectModel), result -> {
                    Intent intent = result.getData();
                    // If the task screen returns no intent, this screen stays open for more edits.
                    if (intent != null) {
                        ProjectModel pm = intent.getParcelableExtra("projectModel");
                        Intent data = getIntent();
                        data.putExtra("projectModel", pm);
                        setResult(Activity.RESULT_OK, data);
                        finish();
                    }
                });
                break;
        }
    }

    private void StartDate() {
        // Reopens on the last picked start date, or on the saved start date when editing, or on
        // the creation time if none was picked.
        calendar.setTimeInMillis(FromDate);
        int mYear = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, the same as DatePickerDialog expects, so no offset is
        // needed.
        int mMonth = calendar.get(Calendar.MONTH);
        int mDay = calendar.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog datePickerDialog = new DatePickerDialog(context, R.style.DialogTheme,
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        // Only the date fields change, so the time of day from FromDate is kept: 5
                        // March at 10:30 with 12 April picked gives 12 April at 10:30.
                        calendar.set(Calendar.YEAR, year);
                        calendar.set(Calendar.MONTH, monthOfYear);
                        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                        FromDate = calendar.getTimeInMillis();
                        projectModel.setStartDate(FromDate);
                        binding.startdate.setText(AppConstant.getDateFormate(context, calendar.getTimeInMillis()));
                    }
                }, mYear, mMonth, mDay);
        datePickerDialog.show();
    }

    private void EndDate() {
        // Reopens on the last picked end date, or on the creation time if none was picked.
        calendar1.setTimeInMillis(ToDate);
        int mYear = calendar1.get(Calendar.YEAR);
        int mMonth = calendar1.get(Calendar.MONTH);
        int mDay = calendar1.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog datePickerDialog = new DatePickerDialog(context, R.style.DialogTheme,
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        calendar1.set(Calendar.YEAR, year);
                        calendar1.set(Calendar.MONTH, monthOfYear);
                        calendar1.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                        ToDate = calendar1.getTimeInMillis();
                        projectModel.setEndDate(ToDate);
                        binding.enddate.setText(AppConstant.getDateFormate(context, calendar1.getTimeInMillis()));
                    }
                }, mYear, mMonth, mDay);
        // The end date may not be earlier than the chosen start date
        datePickerDialog.getDatePicker().setMinDate(FromDate);
        datePickerDialog.show();
    }

    public void OpenPersonCIDialog() {
        // A new sheet and dialog are inflated on every call; projectImageDialog always refers to
        // the latest one, which the camera and gallery paths dismiss.
        bottomsheetPersonimageBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.bottomsheet_personimage, null, false);
        projectImageDialog = new BottomSheetDialog(this, R.style.MyBottomSheetDialogTheme);
        projectImageDialog.setContentView(bottomsheetPersonimageBinding.getRoot());
        projectImageDialog.setCancelable(true);
        // The window background is made transparent so the sheet layout's own background and shape
        // show.
        projectImageDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        projectImageDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        projectImageDialog.show();
        bottomsheetPersonimageBinding.openCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The camera opens only after the permission check, either right away or from
                // onPermissionsGranted.
                requestPermission();
            }
        });
        bottomsheetPersonimageBinding.cardClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                projectImageDialog.dismiss();
            }
        });
        bottomsheetPersonimageBinding.openGallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openGallery();
            }
        });
    }

    private void openCamera() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // If no camera app can handle the intent, nothing happens and the sheet stays open.
        if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
            File photoFile = null;
            try {
                photoFile = AppConstant.createImageFile(this);
                Log.e("photoFile", photoFile.getAbsolutePath());
                // The camera writes to this file rather than returning the image in the result, so
                // its path must be remembered for the callback.
                mCurrentPhotoPath = photoFile.getAbsolutePath();
            } catch (Exception ex) {
                Log.i("Main", "IOException");
            }
            if (photoFile != null) {
                // Replaces the process VM policy with one built from an empty builder, which has
                // no checks enabled.
                StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
                StrictMode.setVmPolicy(builder.build());
                // The camera app gets a content URI from FileProvider; the authority string must
                // match the provider declared for this app.
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(this, "com.galverix.diary.provider", photoFile));
                activityLauncher.launch(takePictureIntent, result -> {
                    int resultCode = result.getResultCode();
                    if (resultCode == RESULT_OK) {
                        // uCrop reads the original file through a file URI, while the camera was
                        // given a content URI.
                        Uri sourceUri = Uri.fromFile(new File(mCurrentPhotoPath));
                        // Camera and gallery share one fixed output name in the cache, so each
                        // crop overwrites the previous one.
                        File destinationFile = new File(getCacheDir(), "cropped_image.jpg");
                        Uri destinationUri = Uri.fromFile(destinationFile);
                        UCrop.Options options = new UCrop.Options();
                        options.setFreeStyleCropEnabled(true);
                        // start(this) delivers the crop result to onActivityResult with
                        // UCrop.REQUEST_CROP, not to activityLauncher.
                        UCrop.of(sourceUri, destinationUri)
                                .withOptions(options)
                                .start(this);
                    }
                });
            }
            // Dismissed whenever a camera app exists, even when the photo file could not be
            // created.
            projectImageDialog.dismiss();
        }
    }

    private void openGallery() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("image/*");
        activityLauncher.launch(intent, result -> {
            try {
                // If the picker is cancelled, result.getData() is null; the exception is caught
                // and only logged.
                Uri sourceUri = result.getData().getData();
                File destinationFile = new File(getCacheDir(), "cropped_image.jpg");
                Uri destinationUri = Uri.fromFile(destinationFile);
                UCrop.Options options = new UCrop.Options();
                options.setFreeStyleCropEnabled(true);
                UCrop.of(sourceUri, destinationUri)
                        .withOptions(options)
                        .start(this);
            } catch (Exception e) {
                String TAG = "FileSelectorActivity";
                Log.e(TAG, "File select error", e);
            }
        });
        // The sheet closes as soon as the picker is launched, before any result arrives.
        projectImageDialog.dismiss();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only uCrop results are handled here; camera and gallery results come back through
        // activityLauncher callbacks.
        if (requestCode == UCrop.REQUEST_CROP) {
            if (resultCode == RESULT_OK) {
                Uri uri = UCrop.getOutput(data);
                // Compression runs as a task and reports the stored file name through onImageCopy;
                // the preview updates only then.
                new ImageCompressionAsyncTask(this, uri, new ImageListener() {
                    @Override
                    public void onImageCopy(String file) {
                        binding.removeProfile.setVisibility(View.VISIBLE);
                        imageName = file;
                        // The new file joins the discard list, so leaving without saving deletes
                        // it.
                        imagelist1.add(imageName);
                        Glide.with(AddEditProjectActivity.this).load(AppConstant.getDatabaseDir(context) + "/" + imageName).into(binding.PersonProfile);
                        // Set on the model at once, but save overwrites it with imageName anyway.
                        projectModel.setProjectImage(imageName);

                    }
                });

            } else if (resultCode == UCrop.RESULT_ERROR) {
                // A cancelled crop matches neither branch and is ignored without a message.
                Log.e("AddEditProjectActivity", "Crop error", UCrop.getError(data));
                Toast.makeText(context, "Unable to crop image", Toast.LENGTH_SHORT).show();
            }
        }
    }

    // Discards images added in this session before leaving without saving
    OnBackPressedCallback onBackPressedCallback = new OnBackPressedCallback(true) {
        @Override
        public void handleOnBackPressed() {
            for (int i = 0; i < imagelist1.size(); i++) {
                try {
                    AppConstant.deleteImage(context, imagelist1.get(i));
                } catch (Exception ignored) {
                }
            }
            finish();
        }
    };

    private void requestPermission() {
        String CAMERA = Manifest.permission.CAMERA;
        // Request code 100 ties this request to onPermissionsGranted, which opens the camera once
        // access is granted.
        if (!isHasPermissions(this, CAMERA)) {
            requestPermissions(this, getString(R.string.rationale_camera), 100, CAMERA);
        } else {
            openCamera();
        }
    }

    private boolean isHasPermissions(@NonNull Context context, @NonNull String... permissions) {
        return EasyPermissions.hasPermissions(context, permissions);
    }

    /**
     * The context is cast to Activity, so callers must pass an Activity.
     */
    private void requestPermissions(@NonNull Context context, @NonNull String rationale, int requestCode, @NonNull String... perms) {
        EasyPermissions.requestPermissions(
                (Activity) context, rationale,
                requestCode, perms);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding to EasyPermissions is what makes it call onPermissionsGranted or
        // onPermissionsDenied.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // Other request codes are ignored; 100 is the only one this screen issues.
        if (requestCode == 100) {
            openCamera();
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // Only a permanent denial opens the app settings dialog; an ordinary denial leaves the
        // sheet as it is, so the user can tap the camera again.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this).build().show();
        }
    }

}
