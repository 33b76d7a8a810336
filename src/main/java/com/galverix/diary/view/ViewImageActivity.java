/*
 * Shows a transaction's attached images in a swipeable pager with an "(n/total)" title, and lets
 * the user share or delete the current image. Deleting only removes the name from the in-memory
 * list and records it, and the recorded names are returned to the caller as the result when the
 * screen is left by either back path. Sharing exposes the image file through a FileProvider
 * content URI.
 */
package com.galverix.diary.view;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.galverix.diary.R;
import com.galverix.diary.adapter.SwipeAdapter;
import com.galverix.diary.databinding.ActivityViewImageBinding;
import com.galverix.diary.databinding.DialogDeleteBinding;
import com.galverix.diary.utils.AppConstant;

import java.io.File;
import java.util.ArrayList;

public class ViewImageActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Image file names relative to the database directory, taken from the launch intent and shrunk
     * as images are deleted.
     */
    ArrayList<String> transactionAttechModels = new ArrayList<>();
    /**
     * Names of images deleted on this screen. This list, not the remaining images, is returned
     * under the "transactionAttechModels" key.
     */
    ArrayList<String> jsondeleteImageList = new ArrayList<>();
    OnBackPressedCallback onBackPressedCallback = new OnBackPressedCallback(true) {
        @Override
        public void handleOnBackPressed() {
            Intent returnIntent = getIntent();
            // A copy is put in the intent so later changes to the field cannot affect the returned
            // extra.
            returnIntent.putStringArrayListExtra("transactionAttechModels", new ArrayList<>(jsondeleteImageList));
            setResult(RESULT_OK, returnIntent);
            finish();
        }
    };
    Context context;
    ActivityViewImageBinding binding;
    int imagePosition;
    SwipeAdapter swipeAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_view_image);
        context = this;

        getOnBackPressedDispatcher().addCallback(this, onBackPressedCallback);
        transactionAttechModels = getIntent().getStringArrayListExtra("transactionAttechModels");
        imagePosition = getIntent().getIntExtra("position", 0);

        // The title is 1-based; for example, opening position 0 of four images shows "(1/4)".
        binding.title.setText("(" + (imagePosition + 1) + "/" + transactionAttechModels.size() + ")");
        swipeAdapter = new SwipeAdapter(transactionAttechModels, this);
        binding.viewPager.setAdapter(swipeAdapter);
        binding.viewPager.setCurrentItem(imagePosition);
        Clicks();


        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps `imagePosition` in step with swipes, because sharing reads it to pick the
                // file.
                imagePosition = position;
                binding.title.setText("(" + (imagePosition + 1) + "/" + transactionAttechModels.size() + ")");
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    public void Clicks() {
        binding.back.setOnClickListener(this);
        binding.share.setOnClickListener(this);
        binding.delete.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                Intent returnIntent = getIntent();
                returnIntent.putStringArrayListExtra("transactionAttechModels", new ArrayList<>(jsondeleteImageList));
                setResult(RESULT_OK, returnIntent);
                finish();
                break;
            case R.id.delete:
                // Skips share and delete when every image has been deleted, since both index into
                // the list.
                if (transactionAttechModels.size() > 0)
                    deleteImage();
                break;
            case R.id.share:
                if (transactionAttechModels.size() > 0)
                    shareImage();
                break;
        }
    }


    public void shareImage() {
        // The authority must match a FileProvider that the app declares as `<package>.provider`,
        // or `getUriForFile` fails.
        Uri photoURI = FileProvider.getUriForFile(
                this,
                getPackageName() + ".provider",
                new File(AppConstant.getDatabaseDir(context) + "/" + transactionAttechModels.get(imagePosition)));

        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("image/*");
        share.putExtra(Intent.EXTRA_SUBJECT, "Image");
        // Grants the receiving app temporary read access to the content URI, which it could not
        // open otherwise.
        share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        share.putExtra(Intent.EXTRA_STREAM, photoURI);
        share.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(share);
    }

    public void deleteImage() {
        DialogDeleteBinding dialogbinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_delete, null, false);
        final Dialog dialog = new Dialog(context, R.style.dialogTheme);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Not cancelable, so only the delete or cancel card closes the dialog.
        dialog.setCancelable(false);
        dialog.setContentView(dialogbinding.getRoot());
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        dialogbinding.dialogDesc.setText("Do you really want to delete this Image ?");
        dialogbinding.cardDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the pager's own current item rather than `imagePosition`, so the image on
                // screen is the one removed.
                jsondeleteImageList.add(transactionAttechModels.get(binding.viewPager.getCurrentItem()));
                transactionAttechModels.remove(binding.viewPager.getCurrentItem());
                // A new adapter is set so the pager rebuilds its pages from the shortened list;
                // this also resets it to the first item.
                swipeAdapter = new SwipeAdapter(transactionAttechModels, context);
                binding.viewPager.setAdapter(swipeAdapter);
                // Steps back one page unless the first image was removed. For example, deleting
                // index 2 of 3 shows index 1 as "(2/2)". Deleting index 0 of 3 shows the former
                // second image as "(1/2)".
                if (imagePosition > 0) {
                    binding.viewPager.setCurrentItem(--imagePosition);
                }
                // Shows "(0/0)" once the last image has been deleted, instead of a 1-based
                // position with no image.
                binding.title.setText("(" + (transactionAttechModels.isEmpty() ? 0 : imagePosition + 1) + "/" + transactionAttechModels.size() + ")");
                dialog.dismiss();
                Toast.makeText(ViewImageActivity.this, "Delete Transaction Record...", Toast.LENGTH_SHORT).show();
            }
        });

        dialogbinding.cardCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }
}
