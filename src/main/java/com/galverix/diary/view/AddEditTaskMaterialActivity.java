/*
 * Lets the user create or edit one material entry of a task, with a name bound to the layout and a
 * horizontal strip of attached images, and returns the model to the caller as the activity result.
 * Images come from the camera or a gallery pick, pass through a freestyle UCrop step into a fixed
 * cache file, and are then handed to ImageCompressionAsyncTask, whose callback appends the stored
 * path to jsonImageList. Three path lists share the session state: the current attachments, the
 * attachments present when editing began, and the ones removed during this session. Save, the back
 * button and the system back gesture each use these lists to decide which image files to delete
 * before finishing.
 */
package com.galverix.diary.view;

import android.Manifest;
import android.annotation.SuppressLint;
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
import com.galverix.diary.databinding.ActivityAddEditTaskMaterialBinding;
import com.galverix.diary.databinding.BottomsheetPersonimageBinding;
import com.galverix.diary.model.ProjectModel;
import com.galverix.diary.model.TaskMaterialModel;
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
 * Camera permission callbacks from EasyPermissions arrive here, matched to requestPermission by
 * request code 100.
 */
public class AddEditTaskMaterialActivity extends AppCompatActivity implements EasyPermissions.PermissionCallbacks {
    ActivityAddEditTaskMaterialBinding binding;

    AppDatabase database;

    /**
     * Created while the activity is being constructed, before onCreate, so result callers are
     * registered before the activity starts; the gallery, camera and image viewer launches all go
     * through it.
     */
    public final BetterActivityResult<Intent, ActivityResult> activityLauncher = BetterActivityResult.registerActivityForResult(this);
    TaskMaterialModel taskMaterialModel;

    ProjectModel projectModel;


    TaskModel taskModel;
    boolean isUpdate = false;
    Context context;
    String transactionId;
    TransactionAttechAdapter transactionAttechAdapter;
    BottomSheetDialog bottomSheetDialog;
    BottomsheetPersonimageBinding bottomsheetPersonimageBinding;
    /**
     * Kept as a field because the camera result callback runs later and must know which file the
     * camera wrote to.
     */
    String mCurrentPhotoPath = "";

    /**
     * Paths currently attached and shown by the adapter; this same list object is passed to the
     * adapter, so it is changed in place and not replaced after onCreate.
     */
    ArrayList<String> jsonImageList = new ArrayList<>();
    /**
     * Snapshot of the paths the material already had when an edit started; empty in create mode.
     */
    ArrayList<String> jsonnewImageList = new ArrayList<>();
    /**
     * Paths removed during this session, either one at a time from the strip or in bulk from the
     * image viewer.
     */
    ArrayList<String> jsondeleteImageList = new ArrayList<>();

    /**
     * Registered as enabled, so the system back gesture always runs this cleanup instead of the
     * default back handling.
     */
    OnBackPressedCallback onBackPressedCallback = new OnBackPressedCallback(true) {
        @Override
        public void handleOnBackPressed() {
            // When editing, only files that were not part of the starting snapshot are deleted, so
            // images the stored material still points to survive a cancel.
            if (isUpdate) {
                for (int i = 0; i < jsonImageList.size(); i++) {
                    if (!jsonnewImageList.contains(jsonImageList.get(i))) {
                        AppConstant.deleteImage(context, jsonImageList.get(i));
                    }
                }
                for (int i1 = 0; i1 < jsondeleteImageList.size(); i1++) {
                    if (!jsonnewImageList.contains(jsondeleteImageList.get(i1))) {
                        AppConstant.deleteImage(context, jsondeleteImageList.get(i1));
                    }
                }
            } else {
                // In create mode nothing has been saved yet, so every attached or removed image
                // file from this session is deleted.
                for (int i = 0; i < jsonImageList.size(); i++) {
                    AppConstant.deleteImage(context, jsonImageList.get(i));
                }
                for (int i1 = 0; i1 < jsondeleteImageList.size(); i1++) {
                    AppConstant.deleteImage(context, jsondeleteImageList.get(i1));
                }
            }
            // The model is given the current list as a JSON array, but no result is set before
            // finishing.
            Gson gson = new Gson();
            String imagejson = gson.toJson(jsonImageList);
            taskMaterialModel.setImageList(imagejson);
            finish();
        }
    };

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_edit_task_material);
        context = this;
        database = AppDatabase.getInstance(this);
        // Selects create or update mode; defaults to create when the extra is absent.
        isUpdate = getIntent().getBooleanExtra("isTaskMaterialUpdate", false);
        getOnBackPressedDispatcher().addCallback(this, onBackPressedCallback);


        projectModel = getIntent().getParcelableExtra("projectModel");
        // In create mode taskModel must be present, because its taskId is read for the new
        // material.
        taskModel = getIntent().getParcelableExtra("taskModel");


        Ad_Global.loadBanner(AddEditTaskMaterialActivity.this, binding.frmMainBannerView
                , binding.frmShimmer, binding.bannerView);


        if (isUpdate) {
            binding.title.setText("Update Material");
            // In update mode the caller must pass the existing material, and its imageList must
            // hold a JSON string array so the list can be rebuilt.
            taskMaterialModel = getIntent().getParcelableExtra("taskMaterialModel");
            Gson gson = new Gson();
            Type type = new TypeToken<List<String>>() {
            }.getType();
            // Done before the adapter is created, so the adapter receives the list parsed from the
            // model rather than the empty one set at declaration.
            jsonImageList = gson.fromJson(taskMaterialModel.imageList, type);
            jsonnewImageList.addAll(jsonImageList);

        } else {
            taskMaterialModel = new TaskMaterialModel();
            // A fresh id is generated here so the bound model has an id; save generates another
            // one for new materials.
            taskMaterialModel.setMaterialId(Constant.getUniqueId());
            taskMaterialModel.setTaskId(taskModel.taskId);
            taskMaterialModel.setMaterialId(taskMaterialModel.getMaterialId());

            binding.title.setText("Create Material");
        }
        binding.recyclerview.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        binding.recyclerview.setHasFixedSize(true);


        // Binds the model to the layout, which is how the name typed by the user reaches
        // taskMaterialModel.materialName for the save check.
        binding.setModel(taskMaterialModel);

        binding.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                OpenPersonCIDialog();
            }
        });
        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same cleanup as the system back callback, so both exits discard the session's
                // image changes in the same way.
                if (isUpdate) {
                    for (int i = 0; i < jsonImageList.size(); i++) {
                        if (!jsonnewImageList.contains(jsonImageList.get(i))) {
                            AppConstant.deleteImage(context, jsonImageList.get(i));
                        }
                    }
                    for (int i1 = 0; i1 < jsondeleteImageList.size(); i1++) {
                        if (!jsonnewImageList.contains(jsondeleteImageList.get(i1))) {
                            AppConstant.deleteImage(context, jsondeleteImageList.get(i1));
                        }
                    }
                } else {
                    for (int i = 0; i < jsonImageList.size(); i++) {
                        AppConstant.deleteImage(context, jsonImageList.get(i));
                    }
                    for (int i1 = 0; i1 < jsondeleteImageList.size(); i1++) {
                        AppConstant.deleteImage(context, jsondeleteImageList.get(i1));
                    }
                }
                Gson gson = new Gson();
                String imagejson = gson.toJson(jsonImageList);
                taskMaterialModel.setImageList(imagejson);
                finish();
            }
        });

        binding.save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty or null name blocks saving and shows a toast; nothing is deleted in
                // that case.
                if (!TextUtils.isEmpty(taskMaterialModel.materialName)) {
                    // On save, removals become permanent: every file in the removed list is
                    // deleted, and a failure on one file is logged without stopping the rest.
                    for (int i1 = 0; i1 < jsondeleteImageList.size(); i1++) {
                        try {
                            AppConstant.deleteImage(context, jsondeleteImageList.get(i1));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    Gson gson = new Gson();
                    // For example, attachments a.jpg and b.jpg are stored as the JSON text
                    // ["a.jpg","b.jpg"].
                    String imagejson = gson.toJson(jsonImageList);
                    taskMaterialModel.setImageList(imagejson);

                    if (isUpdate) {
                        binding.setModel(taskMaterialModel);
                    } else {
                        // A new material gets a freshly generated id at save time, replacing the
                        // one set in onCreate.
                        taskMaterialModel.setMaterialId(Constant.getUniqueId());
                    }
                    // The model goes back in the intent that started this activity, so the caller
                    // receives its own extras plus the saved material.
                    Intent intent = getIntent();
                    intent.putExtra("taskMaterialModel", taskMaterialModel);
                    setResult(RESULT_OK, intent);
                    finish();

                } else {
                    Toast.makeText(context, "Please Enter Task Material Name", Toast.LENGTH_SHORT).show();
                }
            }
        });

        binding.recyclerview.setLayoutManager(new LinearLayoutManager(this,
                LinearLayoutManager.HORIZONTAL, false));
        binding.recyclerview.setHasFixedSize(true);
        transactionAttechAdapter = new TransactionAttechAdapter(this, jsonImageList, new deleteImageListner() {
            @Override
            public void onImageDelete(int position, int type) {
                // Type 0 removes one image straight from the strip; the path moves to the removed
                // list so its file is deleted on save.
                if (type == 0) {
                    jsondeleteImageList.add(jsonImageList.get(position));
                    jsonImageList.remove(position);
                    transactionAttechAdapter.notifyItemRemoved(position);
                } else {
                    // Any other type opens the full-screen viewer on the current list at the
                    // tapped position; the viewer returns the paths the user deleted there.
                    activityLauncher.launch(new Intent(AddEditTaskMaterialActivity.this, ViewImageActivity.class)
                            .putStringArrayListExtra("transactionAttechModels", jsonImageList).putExtra("position", position), result -> {
                        Intent intent = result.getData();
                        if (intent != null) {
                            List<String> deleteaid = (List<String>) intent.getSerializableExtra("transactionAttechModels");
                            // Paths deleted in the viewer leave the strip and join the removed
                            // list, then the whole strip is redrawn because several positions may
                            // have changed.
                            jsonImageList.removeAll(deleteaid);
                            jsondeleteImageList.addAll(deleteaid);
                            transactionAttechAdapter.notifyDataSetChanged();
                        }
                    });
                }
            }
        });
        binding.recyclerview.setAdapter(transactionAttechAdapter);

    }


    private void openGallery() {
        // ACTION_GET_CONTENT with the openable category asks for any image the user can pick, not
        // only images on local storage.
        Intent imagePickerIntent = new Intent(Intent.ACTION_GET_CONTENT);
        imagePickerIntent.addCategory(Intent.CATEGORY_OPENABLE);
        imagePickerIntent.setType("image/*");
        activityLauncher.launch(imagePickerIntent, result -> {
            try {
                // If the user cancels the picker, getData() returns null and the exception this
                // causes is caught and logged, so nothing further happens.
                Uri sourceUri = result.getData().getData();

                // Every crop writes to the same cache file, overwriting the previous crop;
                // compression copies it elsewhere before it is attached.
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

    public void OpenPersonCIDialog() {
        // A new binding and dialog are created on each call, and the field always points to the
        // latest dialog so the permission callbacks can dismiss it.
        bottomsheetPersonimageBinding = DataBindingUtil.inflate(LayoutInflater.from(this),
                R.layout.bottomsheet_personimage, null, false);
        bottomSheetDialog = new BottomSheetDialog(this, R.style.MyBottomSheetDialogTheme);
        bottomSheetDialog.setContentView(bottomsheetPersonimageBinding.getRoot());
        bottomSheetDialog.setCancelable(true);
        bottomSheetDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        bottomSheetDialog.getWindow()
                .setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        bottomSheetDialog.show();
        bottomsheetPersonimageBinding.openCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The camera path goes through the permission check first; the dialog stays open
                // until the camera is actually launched.
                requestPermission();
            }
        });
        bottomsheetPersonimageBinding.cardClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetDialog.dismiss();
            }
        });
        bottomsheetPersonimageBinding.openGallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The gallery needs no runtime permission here, so the picker opens and the dialog
                // closes at once.
                openGallery();
                bottomSheetDialog.dismiss();
            }
        });
    }

    private void requestPermission() {
        if (!isHasPermissions(this, Manifest.permission.CAMERA)) {
            // Request code 100 is what onPermissionsGranted checks before opening the camera.
            requestPermissions(this, getString(R.string.rationale_camera), 100,
                    Manifest.permission.CAMERA);
        } else {
            openCamera();
            bottomSheetDialog.dismiss();
        }
    }

    @SuppressWarnings("deprecation")
    private boolean isHasPermissions(@NonNull Context context, @NonNull String... perms) {
        return EasyPermissions.hasPermissions(context, perms);
    }

    @SuppressWarnings("deprecation")
    private void requestPermissions(@NonNull Context context, @NonNull String rationale,
                                    int requestCode, @NonNull String... perms) {
        EasyPermissions.requestPermissions(((Activity) context), rationale, requestCode, perms);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the system result to EasyPermissions, which then calls onPermissionsGranted or
        // onPermissionsDenied on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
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
        // Only permanent denial leads to the app settings screen; an ordinary denial leaves the
        // sheet open so the user can try again.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, list)) {
            new AppSettingsDialog.Builder(this).build().show();
        }
    }

    /**
     * Collects each substring between a pair of double quotes using a lazy match; for example
     * ["a.jpg","b.jpg"] yields a.jpg and b.jpg, because each search resumes after the closing
     * quote. Input with no quotes gives an empty list.
     */
    public List<String> splitImageList(String input) {
        List<String> result = new ArrayList<>();
        Pattern pattern = Pattern.compile("\"(.*?)\"");
        Matcher matcher = pattern.matcher(input);
        while (matcher.find()) {
            result.add(matcher.group(1));
        }
        return result;
    }


    public void openCamera() {
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        // When no app can take the capture intent, the call does nothing and gives the user no
        // feedback.
        if (cameraIntent.resolveActivity(getPackageManager()) != null) {
            // Create the File where the photo should go
            File photoFile = null;
            try {
                photoFile = AppConstant.createImageFile(this);
                Log.e("photoFile", photoFile.getAbsolutePath());

                // Stored before launching so the result callback can build the crop source from
                // the same file.
                mCurrentPhotoPath = photoFile.getAbsolutePath();
            } catch (Exception ex) {
                Log.i("Main", "IOException");
            }

            // Continue only if the File was successfully created
            if (photoFile != null) {
                StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
                StrictMode.setVmPolicy(builder.build());
                // The authority string must match the FileProvider declared in the app manifest,
                // or this call throws.
                Uri photoURI = FileProvider.getUriForFile(this,
                        "com.galverix.diary.provider", photoFile);
                // The camera writes the full-size photo into the file instead of returning a
                // thumbnail in the result intent.
                cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                activityLauncher.launch(cameraIntent, result -> {
                    // A cancelled capture gives a non-OK code, so no crop starts.
                    if (result.getResultCode() == RESULT_OK) {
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


    @SuppressLint("MissingSuperCall")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        // Only crop results are handled here; gallery, camera and viewer results arrive through
        // activityLauncher callbacks.
        if (requestCode == UCrop.REQUEST_CROP) {
            if (resultCode == RESULT_OK) {

                final Uri resultUri = UCrop.getOutput(data);
                // The compression task receives the cropped file's URI and reports a stored path
                // through onImageCopy, which appends it to the strip and redraws it.
                new ImageCompressionAsyncTask(this, resultUri, new ImageListener() {
                    @Override
                    public void onImageCopy(String uri) {
                        jsonImageList.add(uri);
                        transactionAttechAdapter.notifyDataSetChanged();
                    }
                });

            } else if (resultCode == UCrop.RESULT_ERROR) {
                // A crop failure is logged with UCrop's error and shown as a toast; a cancelled
                // crop falls through both branches and is ignored.
                Log.e("AddEditTaskMaterial", "Crop error", UCrop.getError(data));
                Toast.makeText(context, "Unable to crop image", Toast.LENGTH_SHORT).show();
            }
        }
    }


}
