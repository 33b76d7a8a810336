/*
 * Builds an HTML payment report from the transactions passed in the launch intent and shows it in
 * a WebView, which the user can then print, save as a PDF or share as a PDF. The transaction list
 * is read on a background thread, after which `loadUrl` fills a template from the native library
 * with table rows, summary totals and optional attachment images. `getTransaction` builds the rows
 * and also sums the totals into fields that the summary cells read later, so it must run once and
 * before those cells are built. Saving goes through a storage-permission check on older Android
 * versions, and both saving and sharing render the page through `PdfPrint` with A4 size, 600 dpi
 * and no margins.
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
import android.text.TextUtils;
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

import com.galverix.diary.R;
import com.galverix.diary.adapter.ColorAdapter;
import com.galverix.diary.database.AppDatabase;
import com.galverix.diary.databinding.ActivityTransactionPreviewBinding;
import com.galverix.diary.model.TempColorSelectionModel;
import com.galverix.diary.model.TransactionModel;
import com.galverix.diary.utils.AppConstant;
import com.galverix.diary.utils.ColorBoxList;
import com.galverix.diary.utils.Constant;
import com.galverix.diary.utils.adBackScreenListener;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class TransactionPreviewActivity extends AppCompatActivity implements View.OnClickListener, EasyPermissions.PermissionCallbacks {

    static {
        // The native library must be loaded before `strPDFHtmlTransaction` is first called, which
        // is why loading happens when the class is initialised.
        System.loadLibrary("native-lib");
    }

    /**
     * Returns the launching intent unchanged with RESULT_OK, the same as tapping the on-screen
     * back button.
     */
    OnBackPressedCallback onBackPressedCallback = new OnBackPressedCallback(true) {
        @Override
        public void handleOnBackPressed() {
            Intent returnIntent = getIntent();
            setResult(RESULT_OK, returnIntent);
            finish();
        }
    };
    /**
     * Filled once from the intent extra "transactionModel"; the HTML builders below read it only
     * after that has finished.
     */
    List<TransactionModel> transactionModelList = new ArrayList<>();
    boolean isImageInclude;
    long FromDate, ToDate;
    String html = "";
    /**
     * Running totals that `getTransaction` adds to. Nothing resets them, so they are correct only
     * for a single pass over the list.
     */
    double receiveAmount = 0.0, givenAmount = 0.0, balanceAmount = 0.0;
    /**
     * Row counter, used both as each row's "No" cell and as the TOTAL ENTRIES value.
     */
    int count = 0;
    CompositeDisposable disposable = new CompositeDisposable();
    AppDatabase database;
    /**
     * Set once per activity, from the current time in milliseconds, so every save or share from
     * this screen uses the same PDF name.
     */
    String fileName = "";
    Context context;
    String colorCodeLight = "#81beff";
    String colorCodeDark = "#007bff";
    List<TempColorSelectionModel> colorList = new ArrayList<>();
    ColorAdapter colorAdapter;
    /**
     * Request code passed to EasyPermissions for the storage permission request.
     */
    public static final int RC_WRITE = 100;
    ActivityTransactionPreviewBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_transaction_preview);
        context = this;

        database = AppDatabase.getInstance(this);
        colorList.addAll(ColorBoxList.ColorList());
        // A missing date extra defaults to 0, which is still passed to the date formatter for the
        // report header.
        FromDate = getIntent().getLongExtra("FromDate", 0);
        ToDate = getIntent().getLongExtra("ToDate", 0);
        isImageInclude = getIntent().getBooleanExtra("isImageInclude", false);

        getOnBackPressedDispatcher().addCallback(this, onBackPressedCallback);
        // Starts the asynchronous load; the WebView stays empty until its callback runs `loadUrl`.
        getAllTask();
        Clicks();
        fileName = System.currentTimeMillis() + ".pdf";
    }

    @Override
    protected void onDestroy() {
        // Clearing the disposables stops a pending load callback from touching views after the
        // activity is gone.
        disposable.clear();
        super.onDestroy();
    }

    public void Clicks() {

        binding.back.setOnClickListener(this);
        binding.print.setOnClickListener(this);
        binding.download.setOnClickListener(this);
        binding.share.setOnClickListener(this);
    }

    private void getAllTask() {
        binding.progressBar.setVisibility(View.VISIBLE);
        // The parcelable list is read on the io scheduler, and the result is handled on the main
        // thread because `loadUrl` and the progress bar touch views. The boolean the callable
        // returns has no meaning.
        disposable.add(Observable.fromCallable(() -> {
                    transactionModelList.addAll(getIntent().getParcelableArrayListExtra("transactionModel"));
                    Log.e("TAG", "getAllTask: 1");
                    return false;
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aBoolean -> {
                    loadUrl();
                    binding.progressBar.setVisibility(View.GONE);
                }));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                Intent returnIntent = getIntent();
                setResult(RESULT_OK, returnIntent);
                finish();
                break;

            case R.id.print:
                PrintPdf(binding.webview);
                break;
            case R.id.download:
                methodRequiresTwoPermission(binding.llMain);
                break;
            case R.id.share:
                createWebShare(binding.webview);
                break;
        }
    }


    /*Print Document*/
    private void PrintPdf(WebView webView) {

        PrintManager printManager = (PrintManager) getSystemService(Context.PRINT_SERVICE);
        // The adapter prints whatever the WebView currently shows, so printing before the page has
        // loaded prints an empty page.
        PrintDocumentAdapter printAdapter = webView.createPrintDocumentAdapter("InvoiceMaker");
        // Uses default print attributes, so paper size and margins are left to the system print
        // dialog.
        printManager.print(getString(R.string.app_name) + " Print Test", printAdapter, new PrintAttributes.Builder().build());
    }

    /**
     * Writes the PDF into the app's temporary PDF folder, creating it if needed, rather than the
     * public folder that downloads use. The `true` flag differs from the `false` that the download
     * path passes to the same `print` overload.
     */
    public void createWebShare(WebView webView) {
        try {

            String jobName = getString(R.string.app_name) + " Document";
            PrintAttributes attributes = new PrintAttributes.Builder().setMediaSize(PrintAttributes.MediaSize.ISO_A4).setResolution(new PrintAttributes.Resolution("pdf", "pdf", 600, 600)).setMinMargins(PrintAttributes.Margins.NO_MARGINS).build();
            PdfPrint pdfPrint = new PdfPrint(attributes);
            File folderFile = new File(AppConstant.getTempPDFDirectory(this));
            if (!folderFile.exists()) {
                folderFile.mkdirs();
            }
            pdfPrint.print(webView.createPrintDocumentAdapter(jobName), folderFile, fileName, webView, true, binding.progressBar, context);
        } catch (Exception ex) {
            ex.printStackTrace();
            Log.d("TAG", "loadUrl: 3" + ex.toString());
        }
    }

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
            Log.e("TAG", "getAllTask: 2");
            String data = fillDataToTemplate(strPDFHtmlTransaction());
            if (null != data) {
                binding.webview.loadDataWithBaseURL("file:///android_asset/", data, "text/html", "UTF-8", null);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            Log.d("TAG", "loadUrl: 1" + ex.toString());
        }
    }

    /**
     * Replaces the "#header" marker in the template with the whole report body. If the marker is
     * absent, the template is returned unchanged.
     */
    public String fillDataToTemplate(String html) {
        try {
            String tempHtml = html;
            // Java evaluates the concatenation from left to right, so `getTransaction()` runs and
            // fills the totals and `count` before the summary cells format them. Moving the
            // summary ahead of the rows would print zeros.
            tempHtml = tempHtml.replace("#header",
                    "<body>\n" +
                            "    <h2>Payment History</h2>\n" +
                            "    <h3>Filter by Dates: " + AppConstant.getDateFormate(context,FromDate) + " - " + AppConstant.getDateFormate(context,ToDate) + "</h3>\n" +
                            "\n" +
                            "    <table>\n" +
                            "        <thead>\n" +
                            "            <tr>\n" +
                            "                <th>No</th>\n" +
                            "                <th>Date</th>\n" +
                            "                <th>Received/Given</th>\n" +
                            "                <th>Amount</th>\n" +
                            "                <th>Payment Method</th>\n" +
                            "                <th>Notes</th>\n" +
                            "            </tr>\n" +
                            "        </thead>\n" +
                            "        <tbody>\n" +
                            getTransaction() +
                            "        </tbody>\n" +
                            "    </table>\n" +
                            "\n" +
                            "    <table class=\"summary-table\">\n" +
                            "        <tr>\n" +
                            "            <td colspan=\"2\" style=\"background-color: #f2f2f2; color: #000000; font-weight: bold;\">SUMMARY</td>\n" +
                            "        </tr>\n" +
                            "        <tr>\n" +
                            "            <td class=\"total-received\">TOTAL RECEIVED</td>\n" +
                            "            <td>" + Constant.getFormattedValue(context,receiveAmount) + "</td>\n" +
                            "        </tr>\n" +
                            "        <tr>\n" +
                            "            <td class=\"total-given\">TOTAL GIVEN</td>\n" +
                            "            <td>" + Constant.getFormattedValue(context,givenAmount) + "</td>\n" +
                            "        </tr>\n" +
                            "        <tr>\n" +
                            "            <td class=\"balance\">BALANCE</td>\n" +
                            "            <td>" + Constant.getFormattedValue(context,balanceAmount) + "</td>\n" +
                            "        </tr>\n" +
                            "        <tr>\n" +
                            "            <td class=\"balance\">TOTAL ENTRIES</td>\n" +
                            "            <td>" + count + "</td>\n" +
                            "        </tr>\n" +
                            "    </table>\n" +
                            "\n" +
                            getImageHide() + " <br/>" +
                            "        <a id=\"playStoreUrl\" href=\"https://play.google.com/store/apps/details?id=com.galverix.diary\"><img src=\"file:///android_asset/getitongoogle.png\" class=\"getgoogle\"/></a>\n" +
                            "</body>\n");

            return tempHtml;
        } catch (Exception ex) {
            ex.printStackTrace();
            Log.d("TAG", "loadUrl: 2" + ex.toString());
            return null;
        }
    }

    /**
     * Always returns the flex container div, empty when images are excluded, so the layout before
     * the footer link stays the same. The result is also stored in the `html` field.
     */
    public String getImageHide() {
        if (isImageInclude) {
            html = "<div style=\"display: flex;flex-wrap: wrap;gap: 10px;\">"
                    + getTaskTransactionImage()
                    + "    </div>\n";
        } else {
            html = "<div style=\"display: flex;flex-wrap: wrap;gap: 10px;\">            </div>\n";
        }
        return html;
    }

    /**
     * Collects every double-quoted substring in order. For example, `["a.jpg","b.jpg"]` gives
     * `[a.jpg, b.jpg]`. The lazy `.*?` stops each match at the next quote, and input with no
     * quotes gives an empty list.
     */
    public List<String> splitImageList(String input) {
        List<String> splitList = new ArrayList<>();

        // Regular expression pattern to match content within double quotes
        Pattern pattern = Pattern.compile("\"(.*?)\"");
        Matcher matcher = pattern.matcher(input);

        // Iterate through matches and add them to the list
        while (matcher.find()) {
            splitList.add(matcher.group(1));
        }

        return splitList;
    }

    /**
     * For each transaction, turns its stored image-name list into `<img>` tags pointing at files
     * under the database directory. Images appear in transaction order, then in list order.
     */
    public String getTaskTransactionImage() {
        ArrayList<String> transactionAttechList = new ArrayList<>();
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < transactionModelList.size(); i++) {
           List<String> split = splitImageList(transactionModelList.get(i).getImageList());

           for(int j =0; j<split.size(); j++) {
               sb.append("<img class=\"getgoogle\" src=" + AppConstant.getDatabaseDir(context) + "/" + split.get(j) + "   >");

           }
        }
        return sb.toString();
    }

    /**
     * Builds one table row per transaction and, as a side effect, fills the totals. Type 1 counts
     * as received and any other type as given. For example, a type-1 500 and a type-2 200 give
     * received 500, given 200, balance 300 and count 2.
     */
    public String getTransaction() {
        StringBuilder sb = new StringBuilder();

        for (int i = 0; i < transactionModelList.size(); i++) {
            count++;
            String transactionType = "";
            if (transactionModelList.get(i).getTransactionType() == 1) {
                receiveAmount+=transactionModelList.get(i).getAmount();
                transactionType = "<td>Payment In</td>\n";
            } else {
                givenAmount+= transactionModelList.get(i).getAmount();
                transactionType = "<td>Payment Out</td>\n";
            }
            // Payment types 1, 2 and 3 map to Cash, Bank Transfer and Cheque; any other value
            // shows a dash.
            String paymentType ="                <td> - </td>\n";
            if (transactionModelList.get(i).getPaymentType()==1){
                paymentType ="                <td>Cash</td>\n";
            }else if (transactionModelList.get(i).getPaymentType()==2){
                paymentType ="                <td>Bank Transfer</td>\n";
            }else if (transactionModelList.get(i).getPaymentType()==3){
                paymentType ="                <td>Cheque</td>\n";
            }
            String note ="                <td> - </td>\n";
            if (!TextUtils.isEmpty(transactionModelList.get(i).getNote())){
                // The note is user text shown in a script-enabled WebView, so it is escaped
                note ="                <td>"+TextUtils.htmlEncode(transactionModelList.get(i).getNote())+"</td>\n";
            }
                sb.append("<tr>\n" +
                        "                <td>" + count + "</td>\n" +
                        "                <td>" + AppConstant.getDateFormate(context,transactionModelList.get(i).getDate()) + "</td>\n" +
                        transactionType +
                        "                <td>" + Constant.getFormattedValue(context,transactionModelList.get(i).getAmount()) + "</td>\n" +
                        paymentType +
                        note +
                        "            </tr>");

        }
        // Balance is computed once, after the loop, from the accumulated totals.
        balanceAmount = receiveAmount-givenAmount;
        return sb.toString();
    }

    private void methodRequiresTwoPermission(View view) {


        // Above API 29 the file is written through a Uri and no storage permission is requested.
        // At API 29 and below, both read and write storage permissions are needed first.
        if (Build.VERSION.SDK_INT > 29) {
            createWebPrintJob((Activity) context, binding.webview, view, fileName);
        } else {
            String[] perms = {
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
            };
            if (EasyPermissions.hasPermissions(this, perms)) {
                // Already have permission, do the thing
                createWebPrintJob((Activity) context, binding.webview, view, fileName);
            } else {
                // Do not have permissions, request them now
                EasyPermissions.requestPermissions(this, getString(R.string.write), RC_WRITE, perms);
            }
        }
    }

    /*Adding Permissions*/
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the raw result to EasyPermissions, which then calls `onPermissionsGranted` or
        // `onPermissionsDenied` below.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // `RC_WRITE` is the only request made here, so the request code is not checked, and the
        // save resumes with the main layout as the view.
        createWebPrintJob((Activity) context, binding.webview, binding.llMain, fileName);
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // (Optional) Check whether the user denied any permissions and checked "NEVER ASK AGAIN."
        // This will display a dialog directing them to enable the permission in app settings.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            // Shown only when the user chose not to be asked again, since a plain request would
            // then fail silently.
            new AppSettingsDialog.Builder(this).build().show();
        }
    }

    /**
     * The PDF is produced only inside the `BackScreen` callback, so nothing is written until
     * `MainActivity.BackPressedAd` invokes it. Above API 29 the output goes to a Uri from
     * `PdfPrint.getFileUri`; otherwise it goes into the public PDF folder, which is created if
     * missing.
     */
    public void createWebPrintJob(Activity context, WebView webView, View bottom_sheet, String fileName) {

        MainActivity.BackPressedAd(context, new adBackScreenListener() {
            @Override
            public void BackScreen() {
                String jobName = context.getString(R.string.app_name) + " Document";
                PrintAttributes attributes = new PrintAttributes.Builder().setMediaSize(PrintAttributes.MediaSize.ISO_A4).setResolution(new PrintAttributes.Resolution("pdf", "pdf", 600, 600)).setMinMargins(PrintAttributes.Margins.NO_MARGINS).build();
                PdfPrint pdfPrint = new PdfPrint(attributes);
                if (Build.VERSION.SDK_INT > 29) {
                    Uri uri = PdfPrint.getFileUri(context, fileName);
                    pdfPrint.print(TransactionPreviewActivity.this, webView.createPrintDocumentAdapter(jobName), uri, webView, true);
                } else {
                    File folderFile = new File(PdfPrint.getPublicPDFRootPath());
                    if (!folderFile.exists()) {
                        folderFile.mkdirs();
                    }
                    pdfPrint.print(webView.createPrintDocumentAdapter(jobName), folderFile, fileName, webView, false, binding.progressBar, context);
                }
            }
        });
    }

    /**
     * Returns the HTML template that `fillDataToTemplate` fills.
     */
    private static native String strPDFHtmlTransaction();

    /**
     * Consumes a back key press only when the WebView has history to go back to. Otherwise it
     * returns false, so the event reaches the activity's back handling.
     */
    static class backInWB implements View.OnKeyListener {
        @Override
        public boolean onKey(View v, int keyCode, KeyEvent event) {
            // Only the key-down half is handled, so one press goes back one page rather than two.
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                WebView webView = (WebView) v;

                switch (keyCode) {
                    case KeyEvent.KEYCODE_BACK:
                        if (webView.canGoBack()) {
                            webView.goBack();
                            return true;
                        }
                        break;
                }
            }
            return false;
        }
    }

    private class MyCustomizedWebClient extends WebViewClient {
        @Override
        public void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm) {
        }

        /**
         * Every navigation, such as tapping the footer store link, is opened in an external app
         * via ACTION_VIEW. Returning true keeps the report page in the WebView.
         */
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
    }
}
