/*
 * Builds a worker attendance report from records passed in the launching Intent, shows it as HTML
 * in a WebView, and lets the user print it, share it or save it as a PDF. getAllTask reads the
 * records and the date range off the main thread and fills the colour list. loadUrl then takes a
 * template from the native library and passes it to fillDataToTemplate, which fills in a header, a
 * table built from getData, and the chosen dark and light colours. Picking a free colour rebuilds
 * the page; a premium one opens PremiumActivity instead. Print uses the system PrintManager, share
 * writes a PDF into a temp directory, and download checks storage permission where needed before
 * writing.
 */
package com.galverix.diary.view;

import android.Manifest;
import android.annotation.SuppressLint;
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
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.HttpAuthHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.galverix.diary.R;
import com.galverix.diary.adapter.ColorAdapter;
import com.galverix.diary.databinding.ActivityWorkerPreviewBinding;
import com.galverix.diary.model.CombineWorkerProjectModel;
import com.galverix.diary.model.TempColorSelectionModel;
import com.galverix.diary.utils.AppConstant;
import com.galverix.diary.utils.ColorBoxList;
import com.galverix.diary.utils.Constant;
import com.galverix.diary.utils.OnProjectItemClick;
import com.galverix.diary.utils.adBackScreenListener;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class WorkerPreviewActivity extends AppCompatActivity implements View.OnClickListener, EasyPermissions.PermissionCallbacks {
    ActivityWorkerPreviewBinding binding;
    Context context;
    /**
     * Replaced in getAllTask by the Intent's parcelable list. getData reads it again on every
     * call, so each table part reflects whatever list is current when the page is rebuilt.
     */
    List<CombineWorkerProjectModel> projectModelList = new ArrayList<>();
    CompositeDisposable disposable = new CompositeDisposable();
    /**
     * Read from the Intent with a default of 0 when the extra is absent, and used only to format
     * the header's date range.
     */
    long FromDate, ToDate;
    /**
     * Named from the current time in milliseconds plus ".pdf". Share replaces it before each
     * export, and download uses whatever value is current.
     */
    String fileName = "";
    /**
     * Request code EasyPermissions attaches to the storage request in methodRequiresTwoPermission.
     */
    public static final int RC_WRITE = 100;
    /**
     * These defaults fill the template's colour placeholders until the user taps a colour.
     */
    String colorCodeLight = "#A0BBCC";
    String colorCodeDark = "#386e90";
    /**
     * Holds a plain-text dump of getData built once in getAllTask; it only reaches the debug log.
     */
    StringBuilder stringBuilder = new StringBuilder();
    /**
     * Shared by reference with ColorAdapter, so items added here show up after
     * notifyDataSetChanged without handing the adapter a new list.
     */
    List<TempColorSelectionModel> colorList = new ArrayList<>();
    ColorAdapter colorAdapter;
    String html = "";

    @SuppressLint("JavascriptInterface")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_worker_preview);
        context = this;
        // getAllTask runs before setColorAdapter, yet its subscriber uses colorAdapter. This works
        // because results are delivered through the main thread's queue, which cannot run the
        // callback until onCreate has returned and the adapter exists.
        getAllTask();
        Clicks();
        setColorAdapter();

        fileName = System.currentTimeMillis() + ".pdf";

    }

    /**
     * Lays the colours out in one horizontal row. Tapping a premium entry only opens
     * PremiumActivity and leaves the current selection and colours as they are.
     */
    private void setColorAdapter() {
        binding.rvColor.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        colorAdapter = new ColorAdapter(context, colorList, new OnProjectItemClick() {
            @Override
            public void OnItemClick(int Position) {
                if (colorList.get(Position).isPremium()) {
                    startActivity(new Intent(context, PremiumActivity.class));
                } else {
                    // A free colour moves the highlight, copies its dark and light codes into the
                    // fields fillDataToTemplate reads, and reloads the whole page with them.
                    colorAdapter.setPosition(Position);
                    colorCodeDark = colorList.get(Position).getDarkColor();
                    colorCodeLight = colorList.get(Position).getLightColor();
                    loadUrl();
                }
            }
        });
        binding.rvColor.setAdapter(colorAdapter);
    }

    private void getAllTask() {
        binding.progressBar.setVisibility(View.VISIBLE);
        // The callable runs on an io thread. It reads the Intent extras there and returns the
        // colour list, which the subscriber then handles on the main thread.
        disposable.add(Observable.fromCallable(() -> {
                    projectModelList = getIntent().getParcelableArrayListExtra("projectList");
                    FromDate = getIntent().getLongExtra("FromDate", 0);
                    ToDate = getIntent().getLongExtra("ToDate", 0);
                    return ColorBoxList.ColorList();
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    colorList.addAll(result);
                    colorAdapter.notifyDataSetChanged();
                    // The page is loaded before the log dump is built, so the dump does not delay
                    // what the user sees.
                    loadUrl();
                    binding.progressBar.setVisibility(View.GONE);

                    // Each worker name is printed only the first time it appears across all dates.
                    // For example, d1 {A:3.0} and d2 {A:5.0} log "Date: d1, Worker: A, Hours: 3.0"
                    // and then "Date: d2, Hours: 5.0".
                    Set<String> displayedWorkers = new HashSet<>();
                    for (Map.Entry<Long, Map<String, Double>> dateEntry : getData().entrySet()) {
                        long date = dateEntry.getKey();
                        stringBuilder.append("Date: " + date).append("\n");

                        Map<String, Double> workerMap = dateEntry.getValue();
                        for (Map.Entry<String, Double> workerEntry : workerMap.entrySet()) {
                            String worker = workerEntry.getKey();

                            if (!displayedWorkers.contains(worker)) {
                                stringBuilder.append("Worker: " + worker).append("\n");
                                displayedWorkers.add(worker);
                            }

                            double hours = workerEntry.getValue();
                            stringBuilder.append("Hours: " + hours).append("\n");
                        }
                        stringBuilder.append("\n");
                    }
                    Log.d("TAG", "onCreate: " + stringBuilder.toString());
                })
        );

    }

    @Override
    protected void onDestroy() {
        // Disposes the pending load so its callback cannot touch views after the activity is gone.
        disposable.clear();
        super.onDestroy();
    }

    public void Clicks() {
        binding.back.setOnClickListener(this);
        binding.print.setOnClickListener(this);
        binding.download.setOnClickListener(this);
        binding.share.setOnClickListener(this);
    }

    /**
     * Exports the page as an A4 PDF at 600 dpi with no margins, using a fresh timestamped file
     * name each time. The file goes to the app's temp PDF directory, which is created if missing,
     * and no permission check is made. Any failure is only logged.
     */
    public void createWebShare(WebView webview) {
        try {

            String jobName = getString(R.string.app_name) + " Document";

            PrintAttributes printAttrs = new PrintAttributes.Builder().
                    setMediaSize(PrintAttributes.MediaSize.ISO_A4).
                    setResolution(new PrintAttributes.Resolution("pdf", "pdf", 600, 600)).
                    setMinMargins(PrintAttributes.Margins.NO_MARGINS).
                    build();

            PdfPrint pdfPrint = new PdfPrint(printAttrs);

            fileName = System.currentTimeMillis() + ".pdf";
            File path = new File(AppConstant.getTempPDFDirectory(this));

            if (!path.exists()) {
                path.mkdirs();
            }

            pdfPrint.print(webview.createPrintDocumentAdapter(jobName), path, fileName, webview, true, binding.progressBar, context);
        } catch (Exception e) {
            e.printStackTrace();
            Log.d("TAG", "loadUrl: 3" + e.toString());
        }

    }

    /**
     * Settings, the key listener and the client are applied again on every call, including each
     * colour change. Using the asset folder as base URL lets the template point at bundled files;
     * setAllowFileAccess permits those file URLs.
     */
    @SuppressLint({"JavascriptInterface", "SetJavaScriptEnabled"})
    public void loadUrl() {
        try {
            WebSettings webSettings = binding.webview.getSettings();
            webSettings.setJavaScriptEnabled(true);
            webSettings.setLoadWithOverviewMode(true);
            webSettings.setUseWideViewPort(true);
            webSettings.setBuiltInZoomControls(true);
            webSettings.setAllowFileAccess(true);
            webSettings.setDisplayZoomControls(false);
            webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
            binding.webview.setOnKeyListener(new backInWB());
            binding.webview.setWebViewClient(new MyCustomizedWebClient());
            Log.e("TAG", "getAllTask: " + 2);


            String html = strPDFWorkerAll();
            html = fillDataToTemplate(html);
            // fillDataToTemplate returns null after an exception. In that case nothing is loaded
            // and the WebView keeps showing the previous page.
            if (html != null) {
                binding.webview.loadDataWithBaseURL("file:///android_asset/", html, "text/html", "UTF-8", null);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.d("TAG", "loadUrl: 1" + e.toString());
        }
    }

    /**
     * Each replace swaps every occurrence of a placeholder in the template for literal text. The
     * header shows the date range, and the table has a name row, one row per date and a totals
     * row. With no dates in the Intent, both ends are formatted from 0.
     */
    public String fillDataToTemplate(String html) {
        try {

            String header = "        <div class=\"pb-2 d-flex justify-content-between align-items-start\">\n" +
                    "            <div class=\"logo\">\n" +
                    "                <img src= file:///android_asset/logo.png class=\"img-fluid\" alt=\"\">\n" +
                    "            </div>\n" +
                    "        </div>\n" +
                    "        <div class=\"record-heading mb-0\">\n" +
                    "            <h5 class=\"mb-1\">List of Daily Records:</h5>\n" +
                    "            <p class=\"mb-0\">" + Constant.getFormattedDate(FromDate, Constant.DATE) + " to " + Constant.getFormattedDate(ToDate, Constant.DATE) + "</p>\n" +
                    "        </div>\n";

            // The first row puts "Date / Worker" above the date column, then one cell per worker
            // from getWorkerName. Below it come getWorkerHours' per-date rows and the totals row
            // from getWorkerTotal.
            String table = "        <h1>Attendance of Workers</h1>\n" +
                    "        <table class=\"table\">\n" +
                    "            <tr>\n" +
                    "                <th>Date / Worker</th>\n" +
                    getWorkerName() +
                    "            </tr>\n" +
                    "            <tr>\n" +
                    getWorkerHours() +
                    "            </tr>\n" +
                    "            <tr>\n" +
                    "                <td class=\"fontw-bold\">Total hours:</td>\n" +
                    getWorkerTotal() +
                    "            </tr>\n" +
                    "        </table>\n";

            return html.replace("#header", header).replace("#table", table).replace("#darkColor", colorCodeDark).replace("#lightColor", colorCodeLight);
        } catch (Exception e) {
            e.printStackTrace();
            Log.d("TAG", "loadUrl: 2" + e.toString());
        }
        return null;
    }

    /**
     * Collects each distinct worker name across all dates into a HashSet and HTML-encodes it into
     * a cell. Cells come out in the set's iteration order.
     */
    public String getWorkerName() {
        StringBuilder result = new StringBuilder();
        Map<Long, Map<String, Double>> data = getData();
        Set<String> workers = new HashSet<>();
        for (Map.Entry<Long, Map<String, Double>> dateEntry : data.entrySet()) {
            Map<String, Double> workerMap = dateEntry.getValue();
            for (Map.Entry<String, Double> workerEntry : workerMap.entrySet()) {
                String worker = workerEntry.getKey();
                if (!workers.contains(worker)) {
                    workers.add(worker);
                }
            }
        }
        for (String worker : workers) {
            result.append("                <td>" + TextUtils.htmlEncode(String.valueOf(worker)) + "</td>\n");
        }
        return result.toString();
    }

    /**
     * Writes one row per distinct date, starting with the date formatted by
     * AppConstant.getDateFormate, then one cell per worker. A worker with no record on that date
     * gets 0.0. For example, d1 {A:3.0} and d2 {B:2.0} give rows "d1, 3.0, 0.0" and "d2, 0.0, 2.0"
     * when the set yields A before B.
     */
    public String getWorkerHours() {
        StringBuilder result = new StringBuilder();
        Map<Long, Map<String, Double>> data = getData();
        Set<String> workers = new HashSet<>();
        Set<Long> dates = new HashSet<>();
        for (Map.Entry<Long, Map<String, Double>> dateEntry : data.entrySet()) {
            Long date = dateEntry.getKey();
            dates.add(date);
            Map<String, Double> workerMap = dateEntry.getValue();
            for (Map.Entry<String, Double> workerEntry : workerMap.entrySet()) {
                String worker = workerEntry.getKey();
                if (!workers.contains(worker)) {
                    workers.add(worker);
                }
            }
        }

        for (Long date : dates) {
            result.append("                <tr>");
            result.append("                <td>" + AppConstant.getDateFormate(context, date) + "</td>\n");
            for (String worker : workers) {
                // Hours are printed with Double's default text, so 8 hours shows as "8.0".
                result.append("                <td>" + data.get(date).getOrDefault(worker, 0.0) + "</td>\n");
            }
            result.append("                </tr>\n");
        }

        return result.toString();
    }

    public String getWorkerTotal() {
        Map<String, Double> totals = new HashMap<>();
        // merge with Double::sum adds each worker's hours across all dates. For example, A with
        // 3.0 on d1 and 5.0 on d2 gives one cell reading "8.0 hr".
        getData().values().forEach(workerMap -> workerMap.forEach((worker, hours) -> totals.merge(worker, hours, Double::sum)));
        StringBuilder result = new StringBuilder();
        totals.values().forEach(total -> result.append("                <td class=\"fontw-bold\">" + total + " hr</td>\n"));
        return result.toString();
    }

    /**
     * Writes one cell per worker entry of a single date, in that map's order. An exception stops
     * the loop quietly and returns the cells built so far.
     */
    private String getHour(Map.Entry<Long, Map<String, Double>> dateEntry) {
        StringBuilder result = new StringBuilder();
        try {

            Map<String, Double> workerMap = dateEntry.getValue();
            for (Map.Entry<String, Double> workerEntry : workerMap.entrySet()) {
                result.append("                <td>" + workerEntry.getValue() + "</td>\n");
            }
        } catch (Exception e) {
        }
        return result.toString();
    }

    /**
     * Every navigation the page starts is handed to an ACTION_VIEW intent. Returning true stops
     * the WebView from loading the URL itself, so the report stays on screen.
     */
    private class MyCustomizedWebClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            Intent intent = new Intent(Intent.ACTION_VIEW, request.getUrl());
            view.getContext().startActivity(intent);
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }

        @Override
        public void onReceivedHttpAuthRequest(WebView webView, HttpAuthHandler httpAuthHandler, String host, String realm) {
        }


    }

    @Override
    public void onClick(View view) {
        // Print and share act on the WebView directly. Download goes through the storage
        // permission check first.
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.download:
                methodRequiresTwoPermission(binding.llMain);
                break;
            case R.id.print:
                PrintPdf(binding.webview);
                break;
            case R.id.share:
                createWebShare(binding.webview);
                break;
            default:
                break;
        }
    }

    /**
     * Groups records by their createdon value, then by worker name. Hours of the same createdon and
     * worker add up: records (t, "A", 3.0) and (t, "A", 5.0) leave 8.0 under t. Both maps are
     * HashMaps, so callers get dates and workers in no fixed order.
     */
    public Map<Long, Map<String, Double>> getData() {
        Map<Long, Map<String, Double>> dataMap = new HashMap<>();
        for (CombineWorkerProjectModel projectModel : projectModelList) {
            long date = projectModel.getCreatedon();
            String worker = projectModel.getWorkerName();
            double hours = projectModel.getHours();
            // Records are grouped only when their createdon values are exactly equal, so the
            // precision of that value decides how many date rows the table gets.
            if (!dataMap.containsKey(date)) {
                dataMap.put(date, new HashMap<>());
            }
            Double earlier = dataMap.get(date).get(worker);
            dataMap.get(date).put(worker, earlier == null ? hours : earlier + hours);
        }
        return dataMap;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // Continues the download that methodRequiresTwoPermission held back while permission was
        // missing, using the current fileName.
        createWebPrintJob((Activity) context, binding.webview, binding.llMain, fileName);
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // The settings dialog appears only when a permission was permanently denied. Otherwise
        // nothing happens, and a later tap on download asks again.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this).build().show();
        }
    }

    /**
     * Consumes Back only on key-down and only while the WebView has history. Returning false
     * otherwise lets the activity handle Back as usual.
     */
    static class backInWB implements View.OnKeyListener {
        @Override
        public boolean onKey(View v, int keyCode, KeyEvent event) {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                WebView webView = (WebView) v;
                if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
                    webView.goBack();
                    return true;
                }
            }
            return false;
        }
    }

    /**
     * Passes default PrintAttributes, so paper size and margins are left to the system print
     * dialog.
     */
    private void PrintPdf(WebView webview) {
        PrintManager printManager = (PrintManager) this.getSystemService(PRINT_SERVICE);
        PrintDocumentAdapter printAdapter = webview.createPrintDocumentAdapter("InvoiceMaker");
        String jobName = getString(R.string.app_name) + " Print Test";
        printManager.print(jobName, printAdapter, new PrintAttributes.Builder().build());
    }

    /**
     * Above API 29 no storage permission is requested, and the file is written through a Uri
     * instead. On older versions, both read and write storage permissions must be held. If they
     * are not, the request is made with RC_WRITE and the flow continues in onPermissionsGranted.
     */
    private void methodRequiresTwoPermission(View view) {
        if (Build.VERSION.SDK_INT > 29) {
            createWebPrintJob((Activity) context, binding.webview, view, fileName);
        } else {
            String[] perms = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
            if (EasyPermissions.hasPermissions(this, perms)) {
                createWebPrintJob((Activity) context, binding.webview, view, fileName);
            } else {
                EasyPermissions.requestPermissions(this, getString(R.string.write), RC_WRITE, perms);
            }
        }
    }

    /**
     * The PDF is written only inside the BackScreen callback given to MainActivity.BackPressedAd.
     * The context parameter hides the field of the same name.
     */
    public void createWebPrintJob(Activity context, WebView webView, View view, String fileName) {
        MainActivity.BackPressedAd(context, new adBackScreenListener() {
            @Override
            public void BackScreen() {
                String jobName = context.getString(R.string.app_name) + " Document";
                PrintAttributes printAttrs = new PrintAttributes.Builder().
                        setMediaSize(PrintAttributes.MediaSize.ISO_A4).
                        setResolution(new PrintAttributes.Resolution("pdf", "pdf", 600, 600)).
                        setMinMargins(PrintAttributes.Margins.NO_MARGINS).
                        build();

                PdfPrint pdfPrint = new PdfPrint(printAttrs);

                // Above API 29 the output goes to a Uri from PdfPrint.getFileUri. On older
                // versions it goes to the public PDF root folder, which is created if missing, and
                // the progress bar is passed along.
                if (Build.VERSION.SDK_INT > 29) {
                    Uri fileUri = PdfPrint.getFileUri(context, fileName);
                    pdfPrint.print(WorkerPreviewActivity.this, webView.createPrintDocumentAdapter(jobName), fileUri, webView, true);
                } else {
                    File path = new File(PdfPrint.getPublicPDFRootPath());
                    if (!path.exists()) {
                        path.mkdirs();
                    }
                    pdfPrint.print(webView.createPrintDocumentAdapter(jobName), path, fileName, webView, false, binding.progressBar, context);
                }
            }
        });

    }

    /**
     * Its result is the HTML template that fillDataToTemplate fills in.
     */
    private static native String strPDFWorkerAll();

    static {
        // Runs when the class is initialised, so the library is loaded before strPDFWorkerAll can
        // be called.
        System.loadLibrary("native-lib");
    }
}
