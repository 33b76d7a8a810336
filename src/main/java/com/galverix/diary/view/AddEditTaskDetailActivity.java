/*
 * Lets the user create or edit a task detail (a note plus a list of attached image filenames) and
 * hands it back to the caller as a parcel extra. Images come from the camera or the gallery and
 * pass through a UCrop crop, whose result lands in onActivityResult. They end up as filenames in
 * jsonImageList, which the horizontal adapter shows. Three lists carry the image state: the
 * current images, a snapshot of the images present when an edit began, and the images removed in
 * the UI. Save deletes the removed files and writes the current list as JSON; back deletes only
 * files this session produced and finishes without setting a result.
 */
package com.galverix.diary.view;

import android.Manifest;
import android.app.Activity;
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
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.result.ActivityResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.galverix.diary.R;
import com.galverix.diary.adapter.TransactionAttechAdapter;
import com.galverix.diary.database.AppDatabase;
import com.galverix.diary.databinding.ActivityAddEditTaskDetailBinding;
import com.galverix.diary.databinding.BottomsheetPersonimageBinding;
import com.galverix.diary.model.ProjectModel;
import com.galverix.diary.model.TaskDetailModel;
import com.galverix.diary.model.TaskModel;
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
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Implements EasyPermissions.PermissionCallbacks so that the camera permission request, forwarded
 * from onRequestPermissionsResult, ends in onPermissionsGranted or onPermissionsDenied.
 */
public class AddEditTaskDetailActivity extends AppCompatActivity implements EasyPermissions.PermissionCallbacks {
    /**
     * Created in the field initializer, so it exists before onCreate runs; the gallery, camera and
     * image-viewer launches all go through it, each passing its own result callback.
     */
    public final BetterActivityResult<Intent, ActivityResult> activityLauncher = BetterActivityResult.registerActivityForResult(this);
    ActivityAddEditTaskDetailBinding binding;
    Context context;
    AppDatabase database;
    ProjectModel projectModel;
    TaskModel taskModel;
    TaskDetailModel taskDetailModel;
    BottomSheetDialog bottomSheetDialog;
    BottomsheetPersonimageBinding bottomsheetPersonimageBinding;
    boolean isUpdate = false;
    /**
     * Absolute path of the file the camera writes into; openCamera sets it before launching, and
     * the camera callback reads it instead of anything in the result intent.
     */
    String mCurrentPhotoPath = "";
    String transactionId;
    TransactionAttechAdapter transactionAttechAdapter;
    /**
     * Filenames currently attached and shown by the adapter; save writes them to the model as a
     * JSON array. In edit mode onCreate replaces this instance with the parsed list before the
     * adapter is built, so the adapter receives the parsed list.
     */
    ArrayList<String> jsonImageList = new ArrayList<>();
    /**
     * Snapshot of the filenames stored on the model when editing began; it is filled only in edit
     * mode and never changed afterwards, so back can tell stored images from ones added in this
     * session.
     */
    ArrayList<String> jsonnewImageList = new ArrayList<>();
    /**
     * Images removed in the UI. Their files are deleted on save, or on back when they were added in
     * this session, so backing out of an edit keeps the stored ones.
     */
    ArrayList<String> jsondeleteImageList = new ArrayList<>();
    /**
     * Enabled from the start, so every system back goes through this cleanup instead of simply
     * closing the screen.
     */
    OnBackPressedCallback onBackPressedCallback = new OnBackPressedCallback(true) {
        @Override
        public void handleOnBackPressed() {
            // Example: stored [a, b]; the user adds c, removes b, and adds then removes d. Current
            // is [a, c] and removed is [b, d]. Only c and d fall outside the snapshot, so their
            // files are deleted while a and b stay on disk.
            if (isUpdate) {
                // Remove only images added during this edit session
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
                // In create mode nothing is stored yet, so every file in either list came from
                // this session and is deleted.
                for (int i = 0; i < jsonImageList.size(); i++) {
                    AppConstant.deleteImage(context, jsonImageList.get(i));
                }
                for (int i = 0; i < jsondeleteImageList.size(); i++) {
                    AppConstant.deleteImage(context, jsondeleteImageList.get(i));
                }
            }
            // The model gets the current list, but finish follows without setResult, so the caller
            // receives RESULT_CANCELED and no extra.
            Gson gson = new Gson();
            String json = gson.toJson(jsonImageList);
            taskDetailModel.setImageList(json);
            finish();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_edit_task_detail);
        context = AddEditTaskDetailActivity.this;
        database = AppDatabase.getInstance(this);
        // A missing extra yields false, which selects create mode.
        isUpdate = (boolean) getIntent().getBooleanExtra("isTaskDetailUpdate", false);
        getOnBackPressedDispatcher().addCallback(this, onBackPressedCallback);
        projectModel = getIntent().getParcelableExtra("projectModel");
        taskModel = getIntent().getParcelableExtra("taskModel");
        Ad_Global.loadBanner(this, binding.frmMainBannerView, binding.frmShimmer, binding.bannerView);
        if (isUpdate) {
            binding.title.setText("Update Task Detail");
            taskDetailModel = getIntent().getParcelableExtra("taskDetailModel");
            Gson gson = new Gson();
            Type type = new TypeToken<List<String>>() {
            }.getType();
            // The stored image list is a JSON array of filenames; for example, ["a.jpg","b.jpg"]
            // becomes a two-item list.
            jsonImageList = gson.fromJson(taskDetailModel.getImageList(), type);
            jsonnewImageList.addAll(jsonImageList);
        } else {
            taskDetailModel = new TaskDetailModel();
            taskDetailModel.setTaskDetailId(Constant.getUniqueId());
            // taskModel must have been passed in create mode, because its taskId links the new
            // detail to its task.
            taskDetailModel.setTaskId(taskModel.taskId);
            taskDetailModel.setTaskDetailId(taskDetailModel.getTaskDetailId());
            binding.title.setText("Create Task Detail");
        }
        binding.recyclerview.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        binding.recyclerview.setHasFixedSize(true);
        // Save reads the note from this same model object.
        binding.setModel(taskDetailModel);
        binding.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OpenPersonCIDialog();
            }
        });
        // Repeats the back callback's cleanup, so the toolbar button and the system back gesture
        // leave the same files on disk.
        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isUpdate) {
                    // Remove only images added during this edit session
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
                    for (int i = 0; i < jsondeleteImageList.size(); i++) {
                        AppConstant.deleteImage(context, jsondeleteImageList.get(i));
                    }
                }
                Gson gson = new Gson();
                String json = gson.toJson(jsonImageList);
                taskDetailModel.setImageList(json);
                finish();
            }
        });
        binding.save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Save needs a non-empty note; an empty or null note shows a toast and keeps the
                // screen open with nothing deleted.
                if (!TextUtils.isEmpty(taskDetailModel.getNote())) {
                    // Removed images are deleted only at this point; each delete is wrapped so
                    // that one failure stops neither the remaining deletes nor the save.
                    for (int i = 0; i < jsondeleteImageList.size(); i++) {
                        try {
                            AppConstant.deleteImage(context, jsondeleteImageList.get(i));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    Gson gson = new Gson();
                    String json = gson.toJson(jsonImageList);
                    taskDetailModel.setImageList(json);
                    if (isUpdate) {
                        binding.setModel(taskDetailModel);
                    } else {
                        // A new detail gets a fresh id here, replacing the one assigned in
                        // onCreate.
                        taskDetailModel.setTaskDetailId(Constant.getUniqueId());
                    }
                    // Returns the model on the launching intent, under the same key that edit mode
                    // reads it from.
                    Intent intent = getIntent();
                    intent.putExtra("taskDetailModel", taskDetailModel);
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    Toast.makeText(context, "Please Enter Task Detail Name", Toast.LENGTH_SHORT).show();
                }
            }
        });
        binding.recyclerview.setLayoutManager(new LinearLayoutManager(AddEditTaskDetailActivity.this, LinearLayoutManager.HORIZONTAL, false));
        binding.recyclerview.setHasFixedSize(true);
        transactionAttechAdapter = new TransactionAttechAdapter(AddEditTaskDetailActivity.this, jsonImageList, new deleteImageListner() {
            @Override
            public void onImageDelete(int pos, int flag) {
                // Flag 0 deletes the tapped item in place. Its name is queued for deletion before
                // remove runs, because remove shifts the later items down one position.
                if (flag == 0) {
                    jsondeleteImageList.add(jsonImageList.get(pos));
                    jsonImageList.remove(pos);
                    transactionAttechAdapter.notifyItemRemoved(pos);
                } else {
                    // Any other flag opens the full-screen viewer at pos. The viewer returns,
                    // under the same key, the names removed there; these leave the current list
                    // and join the delete queue.
                    activityLauncher.launch(new Intent(AddEditTaskDetailActivity.this, ViewImageActivity.class).putStringArrayListExtra("transactionAttechModels", jsonImageList).putExtra("position", pos), result -> {
                        Intent intent = result.getData();
                        // With no result intent, both lists stay as they are.
                        if (intent != null) {
                            List<String> attechModels1 = (List<String>) intent.getSerializableExtra("transactionAttechModels");
                            jsonImageList.removeAll(attechModels1);
                            jsondeleteImageList.addAll(attechModels1);
                            transactionAttechAdapter.notifyDataSetChanged();
                        }
                    });
                }
            }
        });
        binding.recyclerview.setAdapter(transactionAttechAdapter);
    }

    /**
     * Picks any openable image, then hands it to UCrop for a free-form crop.
     */
    private void openGallery() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("image/*");
        activityLauncher.launch(intent, result -> {
            try {
                Intent data = result.getData();
                Uri selectImage = data.getData();
                // Gallery and camera both crop into this one cache file, so each crop overwrites
                // the last. The crop result arrives in onActivityResult, not in this callback.
                Uri destinationUri = Uri.fromFile(new File(getCacheDir(), "cropped_image.jpg"));
                UCrop.Options options = new UCrop.Options();
                options.setFreeStyleCropEnabled(true);
                // Use the 'destinationUri' as the Uri for the cropped image
                UCrop.of(selectImage, destinationUri)
                        .withOptions(options)
                        .start(AddEditTaskDetailActivity.this);

            } catch (Exception e) {
                // Any failure here, including a pick that returns no data, is only logged and
                // nothing is cropped.
                Log.e("FileSelectorActivity", "File select error", e);
            }
        });
    }

    /**
     * Builds a new bottom sheet on each call and stores it in the field; the permission callbacks
     * later dismiss whichever sheet was shown last.
     */
    public void OpenPersonCIDialog() {
        bottomsheetPersonimageBinding =
                DataBindingUtil.inflate(LayoutInflater.from(AddEditTaskDetailActivity.this), R.layout.bottomsheet_personimage, null, false);
        bottomSheetDialog = new BottomSheetDialog(AddEditTaskDetailActivity.this, R.style.MyBottomSheetDialogTheme);
        bottomSheetDialog.setContentView(bottomsheetPersonimageBinding.getRoot());
        bottomSheetDialog.setCancelable(true);
        bottomSheetDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        bottomSheetDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        bottomSheetDialog.show();
        bottomsheetPersonimageBinding.openCamera.setOnClickListener(new View.OnClickListener() {
            @Override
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

        // The gallery choice dismisses the sheet at once, while the camera choice dismisses it
        // only after permission is granted.
        bottomsheetPersonimageBinding.openGallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openGallery();
                bottomSheetDialog.dismiss();
            }
        });
    }

    private void requestPermission() {
        if (!isHasPermissions(AddEditTaskDetailActivity.this, Manifest.permission.CAMERA)) {
            // Request code 100 is the one onPermissionsGranted checks before opening the camera;
            // the sheet stays open while the user decides.
            requestPermissions(
                    AddEditTaskDetailActivity.this,
                    AddEditTaskDetailActivity.this.getString(R.string.rationale_camera),
                    100,
                    Manifest.permission.CAMERA);

        } else {
            openCamera();
            bottomSheetDialog.dismiss();
        }
    }

    private boolean isHasPermissions(Context context, String... permissions) {
        return EasyPermissions.hasPermissions(context, permissions);

    }

    private void requestPermissions(
            Context context, String rationale, int requestCode, String... permissions) {
        EasyPermissions.requestPermissions(
                (Activity) context,
                rationale,
                requestCode,
                permissions);


    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the raw result to EasyPermissions, which calls back onPermissionsGranted or
        // onPermissionsDenied on this activity.
        EasyPermissions.onRequestPermissionsResult(
                requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> list) {
        if (requestCode == 100) {
            openCamera();
            bottomSheetDialog.dismiss();
        }

    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> list) {
        // Only a permanent denial leads to the settings screen; a plain denial leaves the sheet
        // open so the user can choose again.
        if (EasyPermissions.somePermissionPermanentlyDenied(AddEditTaskDetailActivity.this, list)) {
            new AppSettingsDialog.Builder(AddEditTaskDetailActivity.this).build().show();
        }
    }

    /**
     * Collects every double-quoted substring using a non-greedy match; for example,
     * ["a.jpg","b.jpg"] gives a.jpg and b.jpg, and input with no quotes gives an empty list.
     */
    public List<String> splitImageList(String input) {
        List<String> imageList = new ArrayList<>();
        // Define a regular expression pattern to match strings enclosed in double quotes
        Pattern pattern = Pattern.compile("\"(.*?)\"");
        Matcher matcher = pattern.matcher(input);

        // Find all matches and add them to the imageList
        while (matcher.find()) {
            imageList.add(matcher.group(1));
        }
        return imageList;
    }

    public void openCamera() {
        Intent takePicture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Does nothing when no installed app handles image capture.
        if (takePicture.resolveActivity(AddEditTaskDetailActivity.this.getPackageManager()) != null) {
            // Create the File where the photo should go
            File photoFile = null;
            try {
                // If creating the file fails, the error is logged and photoFile stays null, so the
                // camera is not launched.
                photoFile = AppConstant.createImageFile(AddEditTaskDetailActivity.this);
                Log.e("photoFile", photoFile.getAbsolutePath());
                mCurrentPhotoPath = photoFile.getAbsolutePath();
            } catch (Exception ex) {
                Log.i("Main", "IOException");
            }
            // Continue only if the File was successfully created
            if (photoFile != null) {
                // Installs a VM policy built with no settings, replacing any policy set earlier
                // for this process.
                StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
                StrictMode.setVmPolicy(builder.build());
                // The camera app writes into photoFile through a content URI; the authority string
                // must match a FileProvider declared for the app.
                takePicture.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile
                        (AddEditTaskDetailActivity.this, "com.galverix.diary.provider", photoFile));
                activityLauncher.launch(takePicture, result -> {
                    // MainActivity.RESULT_OK is the inherited Activity constant; a cancelled
                    // capture leads to no crop.
                    if (result.getResultCode() == MainActivity.RESULT_OK) {
                        Uri sourceUri = Uri.fromFile(new File(mCurrentPhotoPath));
                        Uri destinationUri = Uri.fromFile(new File(getCacheDir(), "cropped_image.jpg"));

                        UCrop.Options options = new UCrop.Options();
                        options.setFreeStyleCropEnabled(true);
                        UCrop.of(sourceUri, destinationUri)
                                .withOptions(options)
                                .start(AddEditTaskDetailActivity.this);
                    }
                });
            }
        }
    }

    /**
     * UCrop's start(activity) launches through startActivityForResult with UCrop.REQUEST_CROP, so
     * crop results arrive here rather than through activityLauncher.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == UCrop.REQUEST_CROP) {
            if (resultCode == RESULT_OK) {
                // A cancelled crop matches neither branch and adds nothing.
                Uri selectedImage = UCrop.getOutput(data);
                new ImageCompressionAsyncTask(AddEditTaskDetailActivity.this, selectedImage, new ImageListener() {
                    @Override
                    public void onImageCopy(String filename) {
                        // The filename reported by the compression task joins the current list, so
                        // back deletes it in create mode, and also in edit mode because it is not
                        // in the snapshot.
                        jsonImageList.add(filename);
                        transactionAttechAdapter.notifyDataSetChanged();
                    }
                });
            } else if (resultCode == UCrop.RESULT_ERROR) {
                Log.e("AddEditTaskDetail", "Crop error", UCrop.getError(data));
                Toast.makeText(context, "Unable to crop image", Toast.LENGTH_SHORT).show();
            }
        }
    }

}
