/*
 * Runs the app's main screen: two list fragments (ongoing and completed projects) switched in
 * place, a navigation drawer, search, the app-lock switch, backup and restore, a subscription
 * check and interstitial ads. onCreate wires everything in a fixed order: the binding, the static
 * context, the database and the fragments come first, because the ad, billing and click code read
 * them later. Clicks all go through a single onClick switch, and results from launched screens
 * come back through activityLauncher callbacks that refresh the shared fragment adapters. The
 * static ad members (the loaded interstitial, the back-screen listener and Ad_Global's counters)
 * are shared with any caller of BackPressedAd, so they hold one ad slot for the whole process
 * rather than one per activity.
 */
package com.galverix.diary.view;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.result.ActivityResult;
import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.QueryPurchasesParams;
import com.galverix.diary.R;
import com.galverix.diary.backup.backupRestore.BackupRestore;
import com.galverix.diary.backup.backupRestore.BackupRestoreProgress;
import com.galverix.diary.backup.backupRestore.OnBackupRestore;
import com.galverix.diary.backup.backupRestore.RestoreDriveListActivity;
import com.galverix.diary.backup.backupRestore.RestoreRowModel;
import com.galverix.diary.database.AppDatabase;
import com.galverix.diary.databinding.ActivityMainBinding;
import com.galverix.diary.databinding.DialogBackupRestoreBinding;
import com.galverix.diary.fragment.CompleteFragment;
import com.galverix.diary.fragment.OngoingFragment;
import com.galverix.diary.model.ProjectModel;
import com.galverix.diary.notification.AlarmUtil;
import com.galverix.diary.utils.Ad_Global;
import com.galverix.diary.utils.AppPref;
import com.galverix.diary.utils.BetterActivityResult;
import com.galverix.diary.utils.Constant;
import com.galverix.diary.utils.FullDrawerLayout;
import com.galverix.diary.utils.MyApp;
import com.galverix.diary.utils.OnScrollListener;
import com.galverix.diary.utils.OnTwoButtonDialogClick;
import com.galverix.diary.utils.adBackScreenListener;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class MainActivity extends AppCompatActivity implements View.OnClickListener, EasyPermissions.PermissionCallbacks, OnScrollListener {
    ActivityMainBinding binding;
    private ActionBarDrawerToggle toggle;
    FragmentManager fm;
    /**
     * Both fragments live for the activity's lifetime and are only shown or hidden, so their
     * adapters and lists survive tab switches.
     */
    OngoingFragment ongoingFragment;
    CompleteFragment completeFragment;
    /**
     * Always one of the two fragments above; starts as ongoingFragment and is changed only by
     * showFrgment, so search and the settings result use it to tell which list is on screen.
     */
    Fragment activeFragment;
    /**
     * True while the SearchView replaces the title; the back callback reads it so that Back first
     * closes search instead of leaving the screen.
     */
    public boolean isSearch;
    AppDatabase database;
    public NativeAd nativeAd;
    FullDrawerLayout fullDrawerLayout;
    MainActivity mainActivity;
    /**
     * Read from the billing callback, which can arrive after the activity is finishing; a null or
     * finishing referent skips the purchase query.
     */
    WeakReference<MainActivity> mainActivityWeakReference;
    private BackupRestore backupRestore;
    private BackupRestoreProgress progressDialog;
    /**
     * Device screen-lock state, read once in onCreate; the app-lock switch listener accepts a
     * change only when it is true.
     */
    private boolean isPhoneLocked;
    @SuppressLint("StaticFieldLeak")
    static Context context;
    /**
     * Single shared ad slot: set when a load succeeds, cleared when the ad shows, fails to show or
     * fails to load, and BackScreen reloads only while it is null.
     */
    private static InterstitialAd admob_interstitial;
    /**
     * Whatever BackPressedAd last received; BackScreen calls it once the ad is dismissed, fails,
     * or is skipped.
     */
    private static adBackScreenListener mAdBackScreenListener;

    /**
     * Registered while the activity is being constructed, because the Activity Result API must be
     * registered before the activity reaches STARTED; onClick and dialogBackup reuse it for every
     * launch that needs a result callback.
     */
    public final BetterActivityResult<Intent, ActivityResult> activityLauncher =
            BetterActivityResult.registerActivityForResult(this);

    /**
     * Back handling in priority order: leave search mode if active; otherwise show the rating
     * dialog the first time, then the rating action dialog once if SplashActivity.isRated is set
     * and that action is not recorded; only after both does Back close the whole task.
     */
    OnBackPressedCallback onBackPressedCallback = new OnBackPressedCallback(true) {
        @Override
        public void handleOnBackPressed() {
            if (isSearch) {
                binding.search.setVisibility(View.VISIBLE);
                binding.editsearch.setVisibility(View.GONE);
                binding.text.setVisibility(View.VISIBLE);
                // Clearing the query before iconifying triggers onQueryTextChange with an empty
                // string, which resets the active list's filter.
                binding.editsearch.setQuery("", false);
                binding.editsearch.setIconified(true);
                isSearch = false;
            } else {
                // setRateUs(true) is saved before the dialog shows, so this branch runs at most
                // once; isRated is cleared in both rating branches so the second dialog cannot
                // follow straight away.
                if (!AppPref.IsRateUs(MainActivity.this)) {
                    SplashActivity.isRated = false;
                    AppPref.setRateUs(MainActivity.this, true);
                    Constant.showRatingDialog(MainActivity.this);
                } else if (!AppPref.IsRateUsAction(MainActivity.this) && SplashActivity.isRated) {
                    SplashActivity.isRated = false;
                    Constant.showRatingDialogAction(MainActivity.this);
                } else {
                    // finishAffinity closes this activity and all activities below it in the task,
                    // not just this one.
                    finishAffinity();
                }
            }
        }
    };

    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before every later step, since almost every method here reads
        // views through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        // Set before LoadAd runs at the end of onCreate, since the ad load reads this static
        // field.
        context = MainActivity.this;
        database = AppDatabase.getInstance(this);
        // Starts the chain notification permission → exact-alarm dialog; see
        // openAlarmPermissionDialog.
        methodRequiresNotificationPermission();
        // Fragments must be created before updateData, Clicks and any result callback touch
        // ongoingFragment or completeFragment.
        initFrgment();

        mainActivity = this;
        // Must be assigned before queryBilling, whose callback dereferences this reference.
        mainActivityWeakReference = new WeakReference<>(mainActivity);

        getOnBackPressedDispatcher().addCallback(this, onBackPressedCallback);

        fullDrawerLayout = new FullDrawerLayout(context);
        toggle = new ActionBarDrawerToggle(this, binding.drawerLayout, R.string.open, R.string.close);

        backupRestore = new BackupRestore(this);
        progressDialog = new BackupRestoreProgress(this);
        isPhoneLocked = Constant.isLockOn(this);

        // The upgrade image is hidden once the user is ad-free; this reads the stored flag, which
        // queryPurchase may change later without this view updating.
        binding.navDrawer.imgPro.setVisibility(AppPref.getIsAdfree(context) ? View.GONE : View.VISIBLE);
        binding.navDrawer.version.setText("1.4");

        Ad_Global.loadBanner(MainActivity.this, binding.frmMainBannerView, binding.frmShimmer, binding.bannerView);

        // Order matters: updateData sets the switch state before its listener is attached, so the
        // initial setChecked does not fire the lock check or the snackbar.
        updateData();
        queryBilling();
        Clicks();
        LoadAd();
    }

    @Override
    public void onRecyclerViewScrolled(boolean isScrolledUp) {
        if (isScrolledUp) {
            binding.addProject.setVisibility(View.GONE);
        } else {
            binding.addProject.setVisibility(View.VISIBLE);
        }
    }

    private void updateData() {
        // Writes back the value just read, so the switch and the stored flag agree before the
        // listener is attached below.
        if (AppPref.isSystemLock()) {
            binding.navDrawer.switchappLocak.setChecked(true);
            AppPref.setSystemLock(true);
        } else {
            binding.navDrawer.switchappLocak.setChecked(false);
            AppPref.setSystemLock(false);
        }
        binding.navDrawer.switchappLocak.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Without a device screen lock the switch is forced off and the flag is left
                // unchanged, so app lock cannot be enabled; with one, the new state is saved as
                // chosen.
                if (isPhoneLocked) {
                    if (b) {
                        binding.navDrawer.switchappLocak.setChecked(true);
                        AppPref.setSystemLock(true);
                    } else {
                        binding.navDrawer.switchappLocak.setChecked(false);
                        AppPref.setSystemLock(false);
                    }
                } else {
                    binding.navDrawer.switchappLocak.setChecked(false);
                    Constant.showSnackbar(MainActivity.this, "Please Set First Screen Lock");
                }
            }
        });
    }

    public void showFrgment(Fragment fragment) {
        // No-op when the requested fragment is already active; otherwise show and hide run in one
        // transaction so both lists are never visible together.
        if (!activeFragment.equals(fragment)) {
            fm.beginTransaction().show(fragment).hide(activeFragment).commit();
            activeFragment = fragment;
        }
    }

    private void initFrgment() {
        fm = getSupportFragmentManager();
        ongoingFragment = new OngoingFragment();
        completeFragment = new CompleteFragment();

        // Two separate transactions: ongoingFragment is added visible and made active, while
        // completeFragment is added hidden under tag "2" and waits for showFrgment.
        fm.beginTransaction().add(R.id.frameLayout, ongoingFragment, "1").show(ongoingFragment).commit();
        activeFragment = ongoingFragment;
        fm.beginTransaction().add(R.id.frameLayout, completeFragment, "2").hide(completeFragment).commit();
    }

    /**
     * Routes every drawer and toolbar button to onClick, which dispatches on view id.
     */
    private void Clicks() {

        binding.addProject.setOnClickListener(this);
        binding.ongoing.setOnClickListener(this);
        binding.complete.setOnClickListener(this);
        binding.menu.setOnClickListener(this);

        binding.navDrawer.close.setOnClickListener(this);
        binding.navDrawer.pro.setOnClickListener(this);
        binding.navDrawer.worker.setOnClickListener(this);
        binding.navDrawer.machine.setOnClickListener(this);
        binding.navDrawer.transaction.setOnClickListener(this);
        binding.navDrawer.currency.setOnClickListener(this);
        binding.navDrawer.rate.setOnClickListener(this);
        binding.navDrawer.share.setOnClickListener(this);
        binding.navDrawer.policy.setOnClickListener(this);
        binding.navDrawer.terms.setOnClickListener(this);
        binding.navDrawer.backup.setOnClickListener(this);
        binding.search.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.addProject:
                // The free tier allows fewer than two projects. Example: with 2 stored projects
                // and no ad-free flag the user goes to PremiumActivity; with 1 project, or with
                // ad-free set, the editor opens.
                if (database.projectDao().totalProjectCount() >= 2) {
                    if (!AppPref.getIsAdfree(context)) {
                        startActivity(new Intent(this, PremiumActivity.class));
                    } else {
                        // On a returned project the model is appended to the static ongoingList
                        // and both adapters are notified; no database reload happens here.
                        activityLauncher.launch(new Intent(this, AddEditProjectActivity.class), result -> {
                            Intent data = result.getData();
                            if (data != null) {
                                ProjectModel model = data.getParcelableExtra("projectModel");
                                completeFragment.setVisiblelable();
                                OngoingFragment.ongoingList.add(model);
                                ongoingFragment.setVisiblelable();
                                completeFragment.adapter1.notifyDataSetChanged();
                                ongoingFragment.adapter.notifyDataSetChanged();
                            }
                        });
                    }
                } else {
                    // Same result handling as the ad-free branch above.
                    activityLauncher.launch(new Intent(this, AddEditProjectActivity.class), result -> {
                        Intent data = result.getData();
                        if (data != null) {
                            ProjectModel model = data.getParcelableExtra("projectModel");
                            completeFragment.setVisiblelable();
                            OngoingFragment.ongoingList.add(model);
                            ongoingFragment.setVisiblelable();
                            completeFragment.adapter1.notifyDataSetChanged();
                            ongoingFragment.adapter.notifyDataSetChanged();
                        }
                    });
                }
                break;
            case R.id.menu:
                if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
                    binding.drawerLayout.closeDrawer(GravityCompat.START);
                } else {
                    binding.drawerLayout.openDrawer(GravityCompat.START);
                }
                break;
            case R.id.ongoing:
                // Both lists are reloaded on every tab switch so changes made in the other tab
                // appear; the selected card takes the theme color with white text, and the other
                // card goes back to light grey.
                showFrgment(ongoingFragment);
                ongoingFragment.getAllList();
                completeFragment.getAllList();
                binding.ongoing.setCardBackgroundColor(this.getColor(R.color.background_color));
                binding.textOngoing.setTextColor(Color.WHITE);
                binding.textComplete.setTextColor(this.getColor(R.color.text_color));
                binding.complete.setCardBackgroundColor(Color.parseColor("#F5F5F5"));
                break;
            case R.id.complete:
                // Mirror of the ongoing case, with the highlight swapped.
                showFrgment(completeFragment);
                ongoingFragment.getAllList();
                completeFragment.getAllList();
                binding.complete.setCardBackgroundColor(this.getColor(R.color.background_color));
                binding.textComplete.setTextColor(Color.WHITE);
                binding.textOngoing.setTextColor(this.getColor(R.color.text_color));
                binding.ongoing.setCardBackgroundColor(Color.parseColor("#F5F5F5"));
                break;

            case R.id.close:
                binding.drawerLayout.closeDrawer(GravityCompat.START);
                break;
            case R.id.pro:
                startActivity(new Intent(this, PremiumActivity.class));
                binding.drawerLayout.closeDrawer(GravityCompat.START);
                break;
            case R.id.worker:
                startActivity(new Intent(this, WorkerActivity.class));
                binding.drawerLayout.closeDrawer(GravityCompat.START);
                break;
            case R.id.machine:
                startActivity(new Intent(this, MachineActivity.class));
                binding.drawerLayout.closeDrawer(GravityCompat.START);
                break;
            case R.id.transaction:
                startActivity(new Intent(this, TransactionActivity.class));
                binding.drawerLayout.closeDrawer(GravityCompat.START);
                break;
            case R.id.currency:
                // The settings result carries no data; only the visible list's adapter is notified
                // so it redraws its rows.
                activityLauncher.launch(new Intent(this, SettingActivity.class), result -> {
                    if (activeFragment instanceof OngoingFragment) {
                        ongoingFragment.adapter.notifyDataSetChanged();
                    } else if (activeFragment instanceof CompleteFragment) {
                        completeFragment.adapter1.notifyDataSetChanged();
                    }
                });
                binding.drawerLayout.closeDrawer(GravityCompat.START);
                break;
            case R.id.rate:
                Constant.showRatingDialog(this);
                binding.drawerLayout.closeDrawer(GravityCompat.START);
                break;
            case R.id.share:
                // Any failure to build or start the share chooser is logged, and the drawer still
                // closes below.
                try {
                    Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                    sharingIntent.setType("text/plain");
                    sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "SiteLogs: Construction Diary");
                    // Share text ends with a store listing built from the package name, so it
                    // follows the installed application id.
                    String shareBody = "SiteLogs: Construction Diary" + "\n" +
                            "- App replaces your paper diaries, journal where record daily site activities" +
                            "\n" +
                            "- Manage Multiple Construction Sites" +
                            "\n" +
                            "- Detail information about Construction Project" +
                            "\n" +
                            "- Add daily workers, machinery, and material logs" + "\n" +
                            "- Export Task details and user different color palette" + "\n\n" +
                            "\n" +
                            "https://play.google.com/store/apps/details?id=" + context.getPackageName();
                    sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                    context.startActivity(Intent.createChooser(sharingIntent, "Share via"));
                } catch (Exception e) {
                    Log.d("", e.toString());
                }
                binding.drawerLayout.closeDrawer(GravityCompat.START);
                break;
            case R.id.backup:
                // Backup and restore are part of the ad-free tier; other users are sent to
                // PremiumActivity.
                if (AppPref.getIsAdfree(context)) {
                    dialogBackup();
                } else {
                    startActivity(new Intent(this, PremiumActivity.class));
                }
                binding.drawerLayout.closeDrawer(GravityCompat.START);
                break;
            case R.id.policy:
                Constant.openUrl(this, Constant.PRIVACY_POLICY_URL);
                binding.drawerLayout.closeDrawer(GravityCompat.START);
                break;
            case R.id.terms:
                Constant.openUrl(this, Constant.TERMS_OF_SERVICE_URL);
                binding.drawerLayout.closeDrawer(GravityCompat.START);
                break;
            case R.id.search:
                // search() attaches the listeners before the view is shown; setIconified(false)
                // expands the SearchView and requestFocusFromTouch moves focus into it.
                isSearch = true;
                search();
                binding.editsearch.setVisibility(View.VISIBLE);
                binding.editsearch.setIconifiedByDefault(true);
                binding.editsearch.setFocusable(true);
                binding.editsearch.setIconified(false);
                binding.editsearch.requestFocusFromTouch();
                binding.text.setVisibility(View.GONE);
                binding.search.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Listeners are attached again on each tap of the search button, replacing the previous ones.
     */
    private void search() {
        binding.editsearch.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                // Text is filtered only on the active fragment's adapter, and only if that adapter
                // exists, since a fragment's adapter may not have been created yet.
                if (activeFragment.equals(ongoingFragment)) {
                    if (ongoingFragment.adapter != null) {
                        ongoingFragment.adapter.getFilter().filter(s);
                    }
                } else if (activeFragment.equals(completeFragment)) {
                    if (completeFragment.adapter1 != null) {
                        completeFragment.adapter1.getFilter().filter(s);
                    }
                }
                // Returning false leaves the SearchView's default handling in place.
                return false;
            }
        });

        // The close button and the back callback both leave search mode; this path restores the
        // title views but does not clear the query.
        binding.editsearch.setOnCloseListener(new SearchView.OnCloseListener() {
            @Override
            public boolean onClose() {
                isSearch = false;
                binding.editsearch.setVisibility(View.GONE);
                binding.text.setVisibility(View.VISIBLE);
                binding.search.setVisibility(View.VISIBLE);
                return false;
            }
        });
    }

    /**
     * When notifications are already allowed, the flow moves straight on to the exact-alarm check;
     * otherwise the request result arrives in onPermissionsGranted or onPermissionsDenied, matched
     * by request code 1966.
     */
    private void methodRequiresNotificationPermission() {

        final String[] PERMISSIONS = {
                Manifest.permission.POST_NOTIFICATIONS,
        };
        if (EasyPermissions.hasPermissions(MainActivity.this, PERMISSIONS)) {
            openAlarmPermissionDialog();
        } else {
            // Do not have permissions, request them now
            EasyPermissions.requestPermissions(
                    this, getString(R.string.notification_permission),
                    1966,
                    PERMISSIONS);
        }
    }

    void openAlarmPermissionDialog() {

        // Only on API levels above 33 is the exact-alarm check made; on older levels nothing is
        // asked here.
        if (Build.VERSION.SDK_INT > 33) {
            AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
            if (!alarmManager.canScheduleExactAlarms()) {
                // The dialog appears only when exact alarms are not yet allowed; Cancel does
                // nothing, so the question comes back on the next permission grant.
                Constant.openPermissionDialog(MainActivity.this, new OnTwoButtonDialogClick() {
                    @Override
                    public void onOk() {
                        setExactAlarmPermission();
                    }

                    @Override
                    public void onCancel() {
                    }
                });
            }
        }
    }

    void setExactAlarmPermission() {
        // Opens the system page for this package where the user can allow exact alarms; the result
        // is not read, and onResume picks up the change.
        Intent intent = new Intent(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM);
        intent.setData(Uri.fromParts("package", getPackageName(), null));
        startActivity(intent);
    }

    @Override
    protected void onResume() {
        // Runs on every resume, including after returning from the exact-alarm settings page, so
        // alarms are rescheduled once the permission is granted.
        AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        if (Build.VERSION.SDK_INT > 33) {
            if (alarmManager.canScheduleExactAlarms()) {
                // set alarm
                AlarmUtil.setAllAlarm(context);
            }
        }
        super.onResume();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the result to EasyPermissions, which calls onPermissionsGranted or
        // onPermissionsDenied on this activity.
        ResultPermission(requestCode, permissions, grantResults);
    }

    public void ResultPermission(int requestCode, String[] permissions, int[] grantResults) {
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);

    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // Only the notification request uses code 1966, so a grant for it continues to the
        // exact-alarm dialog.
        if (requestCode == 1966) {
            openAlarmPermissionDialog();
            Log.d("{TAG}", "onPermissionsGranted: Permission Granted");
        }

    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // For a permanent denial the library's dialog points the user to the app settings page; an
        // ordinary denial does nothing, so the request is repeated on the next onCreate.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this).build().show();
        }

    }

    private void backupData() {
        // Starts a backup with the shared progress dialog; the outcome arrives in backupCallback.
        backupRestore.backupRestore(progressDialog, false, true, null, false, backupCallback);
    }

    /**
     * Shared by backupData and the sign-in result path, so both report through the same toast;
     * getList has no use on the backup path and is empty.
     */
    private final OnBackupRestore backupCallback = new OnBackupRestore() {
        @Override
        public void onSuccess(boolean backupStatus) {
            Toast.makeText(context, backupStatus ? getString(R.string.export_successfully) :
                    getString(R.string.failed_to_import), Toast.LENGTH_SHORT).show();
        }

        @Override
        public void getList(ArrayList<RestoreRowModel> list) {
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the sign-in request code is handled here; the sign-in result is passed back to
        // backupRestore with the same progress dialog and callback used for the backup.
        if (requestCode == Constant.REQUEST_CODE_SIGN_IN) {
            backupRestore.handleSignInResult(data, true, false, null, progressDialog, backupCallback);
        }
    }

    public void dialogBackup() {
        // This local binding hides the activity's binding field; inside this method binding refers
        // to the bottom sheet's views.
        DialogBackupRestoreBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_backup_restore, null, false);
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(context, R.style.MyBottomSheetDialogTheme);
        bottomSheetDialog.setContentView(binding.getRoot());
        bottomSheetDialog.setCancelable(true);
        // Transparent window background and full-width layout are set after setContentView, once
        // the sheet has a window.
        bottomSheetDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        bottomSheetDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        bottomSheetDialog.show();

        binding.takebackup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                backupData();
                bottomSheetDialog.dismiss();
            }
        });
        binding.restore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The sheet is dismissed first; the restore list opens 300 ms later from a
                // main-thread Handler.
                bottomSheetDialog.dismiss();
                new Handler(Looper.getMainLooper()).postDelayed(() -> {
                    Intent intent = new Intent(MainActivity.this, RestoreDriveListActivity.class);
                    activityLauncher.launch(intent, result -> {
                        Intent data = result.getData();
                        // A non-null result data intent is the signal that a restore finished, so
                        // both lists are reloaded from the database; a null one leaves them
                        // unchanged.
                        if (data != null) {
                            completeFragment.getAllList();
                            ongoingFragment.getAllList();
                        }
                    });
                }, 300);
            }
        });
        binding.cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomSheetDialog.dismiss();
            }
        });
    }

    /**
     * Written only on the main thread by queryPurchase's Runnable; together these decide whether
     * the ad-free flag is cleared.
     */
    boolean isPurchased = false;
    boolean isSubsResult = false;

    private void queryBilling() {
        // Connects the shared billing client and, on an OK setup, checks subscriptions; a
        // disconnect is ignored, so there is no retry until the next onCreate.
        MyApp.getBillingClient().startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    // The BillingClient is ready. You can query purchases here.
                    if (mainActivityWeakReference.get() != null && !mainActivityWeakReference.get().isFinishing()) {
                        try {
                            queryPurchase(BillingClient.ProductType.SUBS);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
            }
        });
    }

    boolean queryPurchase(String skuType) {
        QueryPurchasesParams queryPurchasesParams = QueryPurchasesParams.newBuilder().
                setProductType(skuType).build();

        // The listener may run off the main thread, so the result is handled in runOnUiThread
        // before preferences and fields are changed.
        MyApp.getBillingClient().queryPurchasesAsync(queryPurchasesParams, new PurchasesResponseListener() {
            public void onQueryPurchasesResponse(@NonNull BillingResult billingResult, @NonNull List<Purchase> purchases) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Any purchase in PURCHASED state sets the ad-free flag, and
                            // unacknowledged ones are acknowledged here.
                            if (purchases != null && purchases.size() > 0) {
                                for (Purchase purchase : purchases) {
                                    if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                                        isPurchased = true;
                                        AppPref.setIsAdfree(true, context);
                                        if (!purchase.isAcknowledged()) {
                                            acknowledgePurchase(purchase);
                                        }
                                    }
                                }
                            }
                            // Once the subscription result has arrived with no purchase found,
                            // ad-free is cleared. Example: an empty list leaves isPurchased false,
                            // so setIsAdfree(false) runs; one PURCHASED item keeps it true.
                            if (skuType.equals(BillingClient.ProductType.SUBS)) {
                                isSubsResult = true;
                            }
                            if (isSubsResult) {
                                if (!isPurchased) {
                                    AppPref.setIsAdfree(false, context);
                                }
                            }
                        }
                    });

                }
            }
        });
        // The purchase outcome is delivered through AppPref and the fields above, not through this
        // return value.
        return false;
    }
    void acknowledgePurchase(Purchase purchase) {
        // A purchase is acknowledged by its token alone; the response code is read but not acted
        // on.
        AcknowledgePurchaseParams acknowledgePurchaseParams =
                AcknowledgePurchaseParams.newBuilder()
                        .setPurchaseToken(purchase.getPurchaseToken())
                        .build();
        MyApp.getBillingClient().acknowledgePurchase(acknowledgePurchaseParams, new AcknowledgePurchaseResponseListener() {
            @Override
            public void onAcknowledgePurchaseResponse(@NonNull BillingResult billingResult) {
                int responseCode = billingResult.getResponseCode();
            }
        });
    }

    public static void LoadAd() {
        try {
            // Ad-free users get no load, so admob_interstitial stays null and BackPressedAd falls
            // through to BackScreen.
            if (AppPref.getIsAdfree(MyApp.getAppContext())) {
                return;
            }
            AdRequest adRequest = new AdRequest.Builder().build();

            // One callback per load: a failure to show clears the slot and continues, dismissal
            // continues, and a successful show clears the slot so the same ad is never shown
            // twice.
            FullScreenContentCallback fullScreenContentCallback = new FullScreenContentCallback() {
                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    admob_interstitial = null;
                    BackScreen();
                }

                @Override
                public void onAdDismissedFullScreenContent() {
                    BackScreen();
                }

                @Override
                public void onAdShowedFullScreenContent() {
                    admob_interstitial = null;
                }
            };
            // Loaded with the static context from onCreate; the ad is attached to its callback as
            // soon as it arrives.
            InterstitialAd.load(context, Ad_Global.AD_Full, adRequest, new InterstitialAdLoadCallback() {
                @Override
                public void onAdLoaded(InterstitialAd interstitialAd) {
                    admob_interstitial = interstitialAd;
                    admob_interstitial.setFullScreenContentCallback(fullScreenContentCallback);
                }

                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    // A failed load leaves the slot empty; nothing retries here, and BackScreen
                    // retries only on its next run.
                    admob_interstitial = null;
                    super.onAdFailedToLoad(loadAdError);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs the caller's continuation first, then loads a new ad only while the shown count
     * Ad_Global.adCount is below Ad_Global.adLimit and the slot is empty.
     */
    private static void BackScreen() {
        if (mAdBackScreenListener != null) mAdBackScreenListener.BackScreen();
        if (Ad_Global.adCount<Ad_Global.adLimit && admob_interstitial == null) LoadAd();
    }

    /**
     * Shows an ad on every other call, and only when one is loaded. Example: adShown 0 with an ad
     * ready shows it and both counters go up; the next call sees adShown 1, skips the ad, bumps it
     * to 2 and runs BackScreen at once.
     */
    public static void BackPressedAd(Activity activity, adBackScreenListener pAdBackScreenListener) {
        mAdBackScreenListener = pAdBackScreenListener;
        if (admob_interstitial != null && Ad_Global.adShown % 2 == 0) {
            try {
                // When the ad shows, BackScreen runs later from the dismiss callback; if show
                // throws, it runs here, and the counters below are still incremented.
                admob_interstitial.show(activity);
            } catch (Exception e) {
                BackScreen();
            }
            Ad_Global.adCount++;
            Ad_Global.adShown++;
        } else {
            // A skipped turn still advances adShown, which keeps the alternation even when no ad
            // was loaded.
            Ad_Global.adShown++;
            BackScreen();
        }
    }
}
