/*
 * Shows the Drive backups newest first and lets the user restore or delete one, with BackupRestore
 * doing the Drive and file work. Row clicks go through RestoreAdapter's callback into
 * confirmRestore or confirmDelete, which call BackupRestore with the shared progress dialog and an
 * OnBackupRestore callback. The list field is shared by reference with the adapter, so every
 * change to it is followed by notifyDataSetChanged and a refresh of the no-data view. isList and
 * restoreId record which operation was running, so that a sign-in result can resume it.
 */
package com.galverix.diary.backup.backupRestore;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galverix.diary.R;
import com.galverix.diary.databinding.ActivityRestoreListBinding;
import com.galverix.diary.databinding.RestoreItemBinding;
import com.galverix.diary.utils.Constant;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Lists the backups of the Drive app folder; a row restores (merge or replace) or deletes one.
 * After a restore it finishes with result data, so MainActivity reloads its lists.
 */
public class RestoreDriveListActivity extends AppCompatActivity {
    ActivityRestoreListBinding binding;
    BackupRestore backupRestore;
    BackupRestoreProgress progressDialog;
    /**
     * Same object the adapter reads; it is changed in place by clear, addAll and remove and never
     * replaced, so the adapter keeps seeing it.
     */
    ArrayList<RestoreRowModel> list = new ArrayList<>();
    RestoreAdapter adapter;
    /**
     * What to go on with once sign-in (request code 1006) returns: the list, or a restore of this id.
     */
    boolean isList = true;
    /**
     * Set by restore and handed on, together with isList, when sign-in returns.
     */
    String restoreId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_restore_list);
        backupRestore = new BackupRestore(this);
        progressDialog = new BackupRestoreProgress(this);

        binding.back.setOnClickListener(v -> getOnBackPressedDispatcher().onBackPressed());
        // CLICK_TYPE_ROW, from the row or its restore icon, asks to restore; any other action,
        // sent only by the delete icon, asks to delete.
        adapter = new RestoreAdapter(list, (action, pos) -> {
            if (action == Constant.CLICK_TYPE_ROW) confirmRestore(list.get(pos));
            else confirmDelete(pos);
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        binding.recyclerView.setAdapter(adapter);

        loadList();
    }

    private void loadList() {
        // Resets the mode so that a sign-in interrupting the list load resumes the list, not an
        // earlier restore.
        isList = true;
        backupRestore.driveBackupList(progressDialog, listCallback);
    }

    private final OnBackupRestore listCallback = new OnBackupRestore() {
        @Override
        public void onSuccess(boolean isSuccess) {
        }

        @Override
        public void getList(ArrayList<RestoreRowModel> rows) {
            // The rows are replaced wholesale, so loading again does not duplicate entries.
            list.clear();
            list.addAll(rows);
            // Newest first: Long.compare(b, a) reverses the order, so modified times 100 and 200
            // come out as 200, 100.
            Collections.sort(list, (a, b) -> Long.compare(b.getModifiedTime(), a.getModifiedTime()));
            adapter.notifyDataSetChanged();
            // The no-data view shows exactly when the list ends up empty.
            binding.linNoData.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
        }
    };

    private final OnBackupRestore restoreCallback = new OnBackupRestore() {
        @Override
        public void onSuccess(boolean isSuccess) {
            Toast.makeText(RestoreDriveListActivity.this, isSuccess ? R.string.import_successfully : R.string.failed_to_import, Toast.LENGTH_SHORT).show();
            // RESULT_OK is set after a failed import as well, so the caller reloads in either
            // case.
            setResult(RESULT_OK, new Intent());
            finish();
        }

        @Override
        public void getList(ArrayList<RestoreRowModel> rows) {
        }
    };

    private void confirmRestore(RestoreRowModel row) {
        new AlertDialog.Builder(this)
                .setTitle(R.string.restore)
                .setMessage(getString(R.string.restore_msg) + "\n\nMerge keeps your current data and adds the backup's; Replace deletes it first.")
                .setPositiveButton("Merge", (d, w) -> restore(row, true))
                .setNegativeButton("Replace", (d, w) -> restore(row, false))
                .setNeutralButton("Cancel", null)
                .show();
    }

    private void restore(RestoreRowModel row, boolean isMerge) {
        // Recorded before the call so that onActivityResult can resume this restore with the same
        // id and the restore callback.
        isList = false;
        restoreId = row.getId();
        progressDialog.setMessage("Downloading from Drive...");
        backupRestore.backupRestore(progressDialog, false, false, row.getId(), isMerge, restoreCallback);
    }

    private void confirmDelete(int pos) {
        new AlertDialog.Builder(this)
                .setTitle(R.string.delete)
                .setMessage(R.string.delete_msg)
                .setPositiveButton(R.string.delete, (d, w) -> {
                    // The row is looked up when the user confirms and, on success, removed by
                    // identity rather than by index.
                    RestoreRowModel row = list.get(pos);
                    backupRestore.deleteFromDrive(progressDialog, row.getId(), new OnBackupRestore() {
                        @Override
                        public void onSuccess(boolean isSuccess) {
                            if (isSuccess) {
                                list.remove(row);
                                adapter.notifyDataSetChanged();
                                binding.linNoData.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
                            } else {
                                Toast.makeText(RestoreDriveListActivity.this, "Failed to delete backup", Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void getList(ArrayList<RestoreRowModel> rows) {
                        }
                    });
                })
                .setNegativeButton("Cancel", null)
                .show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == Constant.REQUEST_CODE_SIGN_IN) {
            // The callback is picked by isList, matching the mode that loadList or restore
            // recorded before sign-in was launched.
            backupRestore.handleSignInResult(data, false, isList, restoreId, progressDialog, isList ? listCallback : restoreCallback);
        }
    }

    /**
     * Reads the activity's list directly and reports clicks as an action type plus the adapter
     * position.
     */
    static class RestoreAdapter extends RecyclerView.Adapter<RestoreAdapter.ViewHolder> {
        ArrayList<RestoreRowModel> rows;
        OnRecyclerItemClick onClick;

        RestoreAdapter(ArrayList<RestoreRowModel> rows, OnRecyclerItemClick onClick) {
            this.rows = rows;
            this.onClick = onClick;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(RestoreItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            RestoreRowModel row = rows.get(position);
            holder.binding.txtName.setText(row.getName());
            holder.binding.txtDate.setText(row.getDate());
            holder.binding.txtSize.setText(row.getSize());
        }

        @Override
        public int getItemCount() {
            return rows.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            RestoreItemBinding binding;

            ViewHolder(RestoreItemBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
                // The row and its restore icon send the same action, so both open the restore
                // dialog; only the delete icon sends CLICK_TYPE_BTN.
                binding.getRoot().setOnClickListener(v -> onClick.onClick(Constant.CLICK_TYPE_ROW, getAdapterPosition()));
                binding.imgRestore.setOnClickListener(v -> onClick.onClick(Constant.CLICK_TYPE_ROW, getAdapterPosition()));
                binding.imgDelete.setOnClickListener(v -> onClick.onClick(Constant.CLICK_TYPE_BTN, getAdapterPosition()));
            }
        }
    }
}
