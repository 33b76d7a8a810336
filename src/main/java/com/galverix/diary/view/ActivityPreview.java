/*
 * Shows a worker's attendance or a machine's usage as an HTML report in a WebView, then prints it,
 * saves it as a PDF or shares it as a PDF. onCreate reads the records, the date range and the
 * worker or machine model from the launching Intent. loadUrl takes the HTML template from the
 * native method strPDFHtmlWorkerList and fills its placeholders through fillDataToTemplate, using
 * the chosen colour pair. The toolbar clicks go through onClick to the system print dialog, to a
 * temp-folder PDF for sharing, or to a saved PDF that on API 29 and lower first needs storage
 * permission.
 */
package com.galverix.diary.view;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.print.PdfPrint;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintManager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.HttpAuthHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.galverix.diary.R;
import com.galverix.diary.adapter.ColorAdapter;
import com.galverix.diary.database.AppDatabase;
import com.galverix.diary.databinding.ActivityPreviewBinding;
import com.galverix.diary.model.CombineWorkerDetail;
import com.galverix.diary.model.MachineModel;
import com.galverix.diary.model.TempColorSelectionModel;
import com.galverix.diary.model.WorkerModel;
import com.galverix.diary.utils.AppConstant;
import com.galverix.diary.utils.ColorBoxList;
import com.galverix.diary.utils.OnProjectItemClick;
import com.galverix.diary.utils.adBackScreenListener;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class ActivityPreview extends AppCompatActivity implements View.OnClickListener, EasyPermissions.PermissionCallbacks {

    /**
     * Record rows for the report; onCreate replaces the initial empty list with the list carried
     * in the Intent.
     */
    ActivityPreviewBinding binding;
    List<CombineWorkerDetail> workerDetailList = new ArrayList<>();
    AppDatabase database;
    /**
     * isFromWorker decides whether the "modal" extra is read as a WorkerModel or a MachineModel;
     * isFilter decides whether the Intent's dates are kept.
     */
    boolean isFromWorker, isFilter;
    WorkerModel modal;
    MachineModel machineModel;
    /**
     * Epoch-based dates shown in the report's detail line as "From ... To ...".
     */
    long FromDate, ToDate;
    Context context;
    /**
     * Built once in onCreate, so every save or share in one session reuses the same name.
     */
    String fileName;
    CompositeDisposable disposable = new CompositeDisposable();
    ColorAdapter colorAdapter;
    List<TempColorSelectionModel> colorList = new ArrayList<>();
    /**
     * Default colour pair put into the template's #lightColor and #darkColor placeholders until a
     * palette entry is picked.
     */
    String colorCodeLight = "#A0BBCC";
    String colorCodeDark = "#386e90";

    /**
     * Returns RESULT_OK with the launching Intent, so the caller can read its own extras back,
     * then closes the screen.
     */
    OnBackPressedCallback onBackPressedCallback = new OnBackPressedCallback(true) {
        @Override
        public void handleOnBackPressed() {
            Intent intent = getIntent();
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
    };
    static {
        // Loads the native library that backs strPDFHtmlWorkerList; it must load before loadUrl
        // calls that method.
        System.loadLibrary("native-lib");
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_preview);
        context = this;
        database = AppDatabase.getInstance(this);

        colorList.addAll(ColorBoxList.ColorList());

        isFromWorker = getIntent().getBooleanExtra("isFromWorker", false);
        FromDate = getIntent().getLongExtra("FromDate", 0);
        ToDate = getIntent().getLongExtra("ToDate", 0);
        isFilter = getIntent().getBooleanExtra("isFilter", false);
        getOnBackPressedDispatcher().addCallback(this, onBackPressedCallback);

        // The Intent's parcelable list replaces the field's initial empty list, and the dates
        // derived below are read from it.
        workerDetailList = getIntent().getParcelableArrayListExtra("workerDetailList");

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


        // Without a filter, the Intent's dates are overwritten by the earliest and latest dates
        // found in the records themselves.
        if (!isFilter) {
            FromDate = CombineWorkerDetail.getMinDate(workerDetailList);
            ToDate = CombineWorkerDetail.getMaxDate(workerDetailList);
        }

        // The name joins the model's name, the current time in milliseconds and ".pdf", for
        // example "Lathe_1700000000000.pdf". The time part keeps repeated exports from reusing a
        // name.
        if (isFromWorker)
            fileName = modal.getWorkerName() + "_" + System.currentTimeMillis() + ".pdf";
        else
            fileName = machineModel.getMachineName() + "_" + System.currentTimeMillis() + ".pdf";

        loadUrl();
        Click();

        setColorAdapter();
    }

    @Override
    protected void onDestroy() {
        // Cancels any database load still in progress so its callback cannot touch the binding
        // after the activity is gone.
        disposable.clear();
        super.onDestroy();
    }

    /**
     * Shows the palette as a horizontal strip. A premium entry only opens PremiumActivity and
     * leaves the colours unchanged. Any other entry marks the selection, stores its colour pair
     * and renders the whole page again through loadUrl.
     */
    private void setColorAdapter() {
        binding.rvColor.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        colorAdapter = new ColorAdapter(context, colorList, new OnProjectItemClick() {
            @Override
            public void OnItemClick(int position) {
                if (colorList.get(position).isPremium()) {
                    startActivity(new Intent(context, PremiumActivity.class));
                } else {
                    colorAdapter.setPosition(position);
                    colorCodeDark = colorList.get(position).getDarkColor();
                    colorCodeLight = colorList.get(position).getLightColor();
                    loadUrl();
                }
            }
        });
        binding.rvColor.setAdapter(colorAdapter);
    }

    private void Click() {
        binding.back.setOnClickListener(this);
        binding.print.setOnClickListener(this);
        binding.download.setOnClickListener(this);
        binding.share.setOnClickListener(this);
    }

    /**
     * Reads the records for the current worker or machine on the io scheduler and adds them to
     * workerDetailList. On the main thread it then renders again and hides the progress bar; the
     * boolean result is ignored.
     */
    private void getAllWorkerDetail() {
        binding.progressBar.setVisibility(View.VISIBLE);

        disposable.add(Observable.fromCallable(() -> {
            if (isFromWorker) {
                workerDetailList.addAll(database.workerDao().getAllWorkerDetail(modal.workerId));
            } else {
                workerDetailList.addAll(database.machineDao().getAllMachineDetail(machineModel.getMachineId()));
            }
            return false;
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(b -> {
                    loadUrl();
                    binding.progressBar.setVisibility(View.GONE);
                }));
    }

    /**
     * Settings and listeners are set again on every call, which is harmless because the palette
     * also calls this method to restyle the page.
     */
    public void loadUrl() {
        try {
            WebSettings webSettings = binding.webView.getSettings();
            webSettings.setJavaScriptEnabled(true);
            webSettings.setLoadWithOverviewMode(true);
            webSettings.setUseWideViewPort(true);
            webSettings.setBuiltInZoomControls(true);
            webSettings.setAllowFileAccess(true);
            webSettings.setDisplayZoomControls(false);
            webSettings.setJavaScriptCanOpenWindowsAutomatically(true);

            binding.webView.setOnKeyListener(new backInWB());
            binding.webView.setWebViewClient(new MyCustomizedWebClient());

            // The template comes from native code. If filling it fails, null is returned and
            // nothing is loaded, so the page shown before stays on screen.
            String html = strPDFHtmlWorkerList();
            html = fillDataToTemplate(html);
            if (html != null) {
                // The asset base URL lets relative links in the template resolve to files under
                // the app's assets folder.
                binding.webView.loadDataWithBaseURL("file:///android_asset/",
                        html, "text/html", "UTF-8", null);
            }

        } catch (Exception e) {
            e.printStackTrace();

            Log.d("TAG", "loadUrl: 1" + e.toString());
        }
    }

    // html ma header n d table column ma add karva
    public String fillDataToTemplate(String htmlString) {
        // Accumulates one table row per record and replaces the #table placeholder with the
        // result.
        StringBuilder data = new StringBuilder();
        try {
            double totalHours = 0;

            // The worker and machine branches differ only in the name and the heading text. The
            // #detail line reads the name followed by the formatted FromDate and ToDate.
            htmlString = isFromWorker ? htmlString.replace("#projectName", modal.getWorkerName()).replace("#header", "Attendance of Worker").replace("#detail", modal.getWorkerName() + " From " + AppConstant.getDateFormate(context, FromDate) + " To " + AppConstant.getDateFormate(context, ToDate)) : htmlString.replace("#projectName", machineModel.getMachineName()).replace("#header", "Usage of Machine").replace("#detail", machineModel.getMachineName() + " From " + AppConstant.getDateFormate(context, FromDate) + " To " + AppConstant.getDateFormate(context, ToDate));
            htmlString = htmlString.replace("#darkColor", colorCodeDark).replace("#lightColor", colorCodeLight);
            for (int i = 0; i < workerDetailList.size(); i++) {
                CombineWorkerDetail temp = workerDetailList.get(i);

                // Summed as a double. For example, records of 8 and 4.5 hours give "12.5 h", and
                // an empty list gives "0.0 h" with an empty table.
                totalHours += temp.getHours();

                String tds = "<tr>\n" +
                        "                  <td>" + AppConstant.getDateFormate(context, temp.getCreatedon()) + "</td>\n" +
                        "                  <td>" + temp.getProjectName() + "</td>\n" +
                        "                  <td class=\"text-end\">" + temp.getHours() + " h</td>\n" +
                        "</tr>";

                data.append(tds + "\n");
            }

            return htmlString.replace("#totalHours", totalHours + " h")
                    .replace("#table", data.toString());

        } catch (Exception e) {
            e.printStackTrace();

            Log.d("TAG", "loadUrl: 2"+e.toString());
        }

        return null;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.download:

                // Saving goes through the permission check first, which on API 29 and lower may
                // have to wait for the user's answer.
                methodRequiresTwoPermission(binding.llMain);

                break;

            case R.id.back:
                finish();
                break;

            case R.id.print:
                // Opens the system print dialog with the page currently shown, so it reflects the
                // last chosen colours.
                PrintPdf(binding.webView);
                break;

            case R.id.share:
                createWebShare(binding.webView);
                break;
        }
    }

    /**
     * Renders the current page into an A4 PDF at 600 dpi with no margins, writing it under the
     * app's temp PDF directory. PdfPrint receives the progress bar and the context and handles the
     * sharing flag.
     */
    public void createWebShare(WebView webView) {

        try {
            String jobName = getString(R.string.app_name) + " Document";

            PrintAttributes attributes = new PrintAttributes
                    .Builder()
                    .setMediaSize(PrintAttributes.MediaSize.ISO_A4)
                    .setResolution(new PrintAttributes.Resolution("pdf", "pdf", 600, 600))
                    .setMinMargins(PrintAttributes.Margins.NO_MARGINS).build();
            PdfPrint print = new PdfPrint(attributes);

            File file = new File(AppConstant.getTempPDFDirectory(ActivityPreview.this));
            // The temp directory is created on first use so that PdfPrint has a folder to write
            // into.
            if (!file.exists())
                file.mkdirs();

            print.print(webView.createPrintDocumentAdapter(jobName), file, fileName, webView, true, binding.progressBar, context);
        } catch (Exception e) {
            e.printStackTrace();

            Log.d("TAG", "loadUrl: 3" + e.toString());
        }
    }

    /**
     * Every link clicked inside the report is handed to an external ACTION_VIEW activity, and
     * returning true keeps the WebView on the report.
     */
    private class MyCustomizedWebClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            Intent intent = new Intent(Intent.ACTION_VIEW, request.getUrl());
            view.getContext().startActivity(intent);
            return true;
        }

        @Override
        public void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handlr, String host, String realm) {
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }
    }

    /**
     * Consumes the Back key only when the WebView has history to go back to. Otherwise it returns
     * false so the activity's back handling runs.
     */
    static class backInWB implements View.OnKeyListener {

        @Override
        public boolean onKey(View v, int keyCode, KeyEvent event) {
            if ((event.getAction() == KeyEvent.ACTION_DOWN)) {
                WebView w = (WebView) v;
                if ((keyCode == KeyEvent.KEYCODE_BACK) && w.canGoBack()) {
                    w.goBack();
                    return true;
                }
            }
            return false;
        }
    }

    /**
     * Above API 29 the PDF is written through a Uri from PdfPrint.getFileUri, so no storage
     * permission is asked for. Lower versions need both read and write storage permission before
     * writing to the public PDF folder.
     */
    private void methodRequiresTwoPermission(View view) {
        if (Build.VERSION.SDK_INT > 29) {
            createWebPrintJob(((Activity) context), binding.webView, view, fileName);
        } else {
            String[] perms = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
            if (EasyPermissions.hasPermissions(this, perms)) {
                // Already have permission, do the thing
                createWebPrintJob(((Activity) context), binding.webView, view, fileName);
            } else {
                // Do not have permissions, request them now
                EasyPermissions.requestPermissions(this, getString(R.string.write), 100, perms);
            }
        }

    }

    /**
     * The PDF is produced only inside the BackScreen callback given to MainActivity.BackPressedAd,
     * so it runs when that helper calls back, not right away.
     */
    public void createWebPrintJob(final Activity context, WebView webView, View view, final String fileName) {
        MainActivity.BackPressedAd(context, new adBackScreenListener() {
            @Override
            public void BackScreen() {
                String jobName = context.getString(R.string.app_name) + " Document";
                PrintAttributes attributes = new PrintAttributes
                        .Builder()
                        .setMediaSize(PrintAttributes.MediaSize.ISO_A4)
                        .setResolution(new PrintAttributes.Resolution("pdf", "pdf", 600, 600))
                        .setMinMargins(PrintAttributes.Margins.NO_MARGINS).build();
                PdfPrint print = new PdfPrint(attributes);
                // This repeats the version split in methodRequiresTwoPermission: newer versions
                // write to a Uri, older ones to a File under the public PDF root, with the share
                // flag set to false.
                if (Build.VERSION.SDK_INT > 29) {
                    Uri uri = PdfPrint.getFileUri(context, fileName);
                    print.print(ActivityPreview.this, webView.createPrintDocumentAdapter(jobName), uri, webView, true);
                } else {
                    File file = new File(PdfPrint.getPublicPDFRootPath());
                    if (!file.exists()) {
                        file.mkdirs();
                    }
                    print.print(webView.createPrintDocumentAdapter(jobName), file, fileName, webView, false, binding.progressBar, context);
                }
            }
        });


    }


    /**
     * Uses default print attributes, so the user chooses the paper and layout in the system
     * dialog.
     */
    private void PrintPdf(WebView webView) {
        PrintManager printManager = (PrintManager) this.getSystemService(PRINT_SERVICE);
        PrintDocumentAdapter printAdapter = webView.createPrintDocumentAdapter("InvoiceMaker");
        String jobName = getString(R.string.app_name) + " Print Test";
        printManager.print(jobName, printAdapter, new PrintAttributes.Builder().build());

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Forward results to EasyPermissions
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // Some permissions have been granted
        createWebPrintJob(((Activity) context), binding.webView, binding.llMain, fileName);
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // If the user chose never to be asked again, the only remaining path is the app settings
        // screen.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this).build().show();
        }
    }

    /**
     * Returns the HTML template with the placeholders that fillDataToTemplate replaces.
     */
    private static native String strPDFHtmlWorkerList();
}
