/*
 * Renders a project's daily task records as an HTML report in a WebView, and lets the user pick a
 * color theme and then share, print or save the report as a PDF. onCreate reads the project and an
 * image flag from the launching Intent. getAllTask then copies the task list on an IO thread and
 * calls loadUrl on the main thread. loadUrl takes an HTML template from the native library and
 * passes it through fillDataToTemplate, which swaps the template's tokens for a project header,
 * two theme colors and one block per task; helper methods build each block from task DAO queries
 * keyed by task id. Choosing a free color swatch stores new colors and reruns loadUrl, so the page
 * is rebuilt with them.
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

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galverix.diary.R;
import com.galverix.diary.adapter.ColorAdapter;
import com.galverix.diary.database.AppDatabase;
import com.galverix.diary.databinding.ActivityTaskPreviewBinding;
import com.galverix.diary.model.CombineTaskMachineModel;
import com.galverix.diary.model.CombineTaskWorkerModel;
import com.galverix.diary.model.ProjectModel;
import com.galverix.diary.model.TaskDetailModel;
import com.galverix.diary.model.TaskMaterialModel;
import com.galverix.diary.model.TaskModel;
import com.galverix.diary.model.TempColorSelectionModel;
import com.galverix.diary.utils.AppConstant;
import com.galverix.diary.utils.ColorBoxList;
import com.galverix.diary.utils.Constant;
import com.galverix.diary.utils.OnProjectItemClick;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Acts as the click listener for the four toolbar buttons and as the EasyPermissions callback
 * target for the storage permissions that the download path asks for on API 29 and below.
 */
public class TaskPreviewActivity extends AppCompatActivity implements View.OnClickListener, EasyPermissions.PermissionCallbacks {
    Context context;
    ActivityTaskPreviewBinding binding;
    AppDatabase database;

    ProjectModel projectModel;
    List<TaskModel> taskList = new ArrayList<>();
    CompositeDisposable disposable = new CompositeDisposable();
    /**
     * Read from the Intent extra, defaulting to false; when false, getImageHide emits an empty
     * hidden footer and runs no image queries.
     */
    boolean isImageInclude;
    /**
     * Request code for the storage permission request in methodRequiresTwoPermission; it is the
     * only request this class makes, so onPermissionsGranted does not check it.
     */
    public static final int RC_WRITE = 100;
    /**
     * Assigned once in onCreate from the project name and the current time in milliseconds, for
     * example "Site_" followed by the millis and ".pdf", so every share and download in one
     * session reuses the same name.
     */
    String fileName = "";
    /**
     * Default theme colors, used until a free swatch is chosen; fillDataToTemplate puts them in
     * place of the #lightColor and #darkColor tokens.
     */
    String colorCodeLight = "#A0BBCC";
    String colorCodeDark = "#386e90";
    /**
     * Filled from ColorBoxList in onCreate before the adapter is built; click positions index this
     * list and the adapter alike.
     */
    List<TempColorSelectionModel> colorList = new ArrayList<>();
    ColorAdapter colorAdapter;


    static {
        // Must load before strPDFHtmlAll can be called; if the library is missing, class
        // initialisation fails with UnsatisfiedLinkError.
        System.loadLibrary("native-lib");
    }

    /**
     * Supplies the report template whose tokens fillDataToTemplate replaces; loadUrl calls it
     * again on each reload.
     */
    private static native String strPDFHtmlAll();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_task_preview);
        context = this;
        database = AppDatabase.getInstance(this);
        // The extra is required, because fileName is built from projectModel below and
        // fillDataToTemplate reads its fields.
        projectModel = getIntent().getParcelableExtra("projectModel");
        getOnBackPressedDispatcher().addCallback(this, onBackPressedCallback);
        // Filled before setColorAdapter runs, so the adapter is created over the full swatch list.
        colorList.addAll(ColorBoxList.ColorList());
        isImageInclude = getIntent().getBooleanExtra("isImageInclude", false);
        // Asynchronous: the first render happens later, in the subscriber inside getAllTask, not
        // before onCreate returns.
        getAllTask();
        Clicks();
        setColorAdapter();
        fileName = projectModel.getProjectName() + "_" + System.currentTimeMillis() + ".pdf";
    }

    @Override
    protected void onDestroy() {
        // Disposes a load that is still pending, so its main-thread subscriber does not touch the
        // binding after the activity is gone.
        disposable.clear();
        super.onDestroy();
    }

    private void setColorAdapter() {
        binding.rvColor.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        colorAdapter = new ColorAdapter(context, colorList, new OnProjectItemClick() {
            @Override
            public void OnItemClick(int pos) {
                // Premium swatches only open PremiumActivity; the selection and both colors stay
                // unchanged.
                if (colorList.get(pos).isPremium()) {
                    startActivity(new Intent(context, PremiumActivity.class));
                } else {
                    colorAdapter.setPosition(pos);
                    colorCodeDark = colorList.get(pos).getDarkColor();
                    colorCodeLight = colorList.get(pos).getLightColor();
                    // Rebuilds the whole document, including every per-task DAO query, not just
                    // the two color tokens.
                    loadUrl();
                }
            }
        });
        binding.rvColor.setAdapter(colorAdapter);
    }

    private void getAllTask() {
        binding.progressBar.setVisibility(View.VISIBLE);
        // The callable's return value is a placeholder the subscriber ignores; only the signal
        // that the list has been copied matters.
        disposable.add(Observable.fromCallable(() -> {
                    taskList.addAll(getIntent().getParcelableArrayListExtra("taskModel"));
                    Log.e("TAG", "getAllTask: 1");
                    return false;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((b) -> {
                    loadUrl();
                    binding.progressBar.setVisibility(View.GONE);
                }));
    }


    /**
     * Enabled from creation, so it takes every back press. Like the back button case in onClick,
     * it puts projectModel on the launching intent and returns it with RESULT_OK.
     */
    OnBackPressedCallback onBackPressedCallback = new OnBackPressedCallback(true) {
        @Override
        public void handleOnBackPressed() {
            Intent intent = getIntent();
            intent.putExtra("projectModel", projectModel);
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
    };

    public void Clicks() {
        binding.back.setOnClickListener(this);
        binding.print.setOnClickListener(this);
        binding.download.setOnClickListener(this);
        binding.share.setOnClickListener(this);
    }

    /**
     * Prints the WebView into an A4, 600 dpi, no-margin PDF in the app's temp PDF folder. It
     * differs from the pre-API-30 download branch only in the folder and in passing true instead
     * of false to PdfPrint.print.
     */
    public void createWebShare(WebView webView) {
        try {

            String jobName = getString(R.string.app_name) + " Document";
            PrintAttributes attributes = new PrintAttributes.Builder()
                    .setMediaSize(PrintAttributes.MediaSize.ISO_A4).setResolution(new PrintAttributes.Resolution("pdf", "pdf", 600, 600))
                    .setMinMargins(PrintAttributes.Margins.NO_MARGINS).build();
            PdfPrint pdfPrint = new PdfPrint(attributes);
            File file = new File(AppConstant.getTempPDFDirectory(TaskPreviewActivity.this));
            // mkdirs also creates missing parent folders; its boolean result is not checked.
            if (!file.exists())
                file.mkdirs();
            pdfPrint.print(webView.createPrintDocumentAdapter(jobName), file, fileName, webView, true, binding.progressBar, context);
        } catch (Exception e) {
            e.printStackTrace();
            Log.d("TAG", "loadUrl: 3" + e.toString());
        }
    }

    /**
     * Reapplies the WebView settings and clients on every call, then loads the filled template.
     * File access is enabled because image src values are file paths built from
     * AppConstant.getDatabaseDir.
     */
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
            // Lets the back key step back through the WebView's own history first (see backInWB).
            binding.webview.setOnKeyListener(new backInWB());
            binding.webview.setWebViewClient(new MyCustomizedWebClient());

            Log.e("TAG", "getAllTask: 2");
            String cxHtml = strPDFHtmlAll();
            String dataParmFill = fillDataToTemplate(cxHtml);

            // A null result means fillDataToTemplate caught an exception, so nothing is loaded and
            // the previous page stays.
            if (dataParmFill != null)
                binding.webview.loadDataWithBaseURL("file:///android_asset/",
                        dataParmFill, "text/html", "UTF-8", null);


        } catch (Exception e) {
            e.printStackTrace();
            Log.d("TAG", "loadUrl: 1" + e.toString());
        }
    }

    @Override
    public void onClick(View v) {
        // These four ids are the only views that Clicks registers with this listener.
        switch (v.getId()) {
            case R.id.back:
                Intent intent = getIntent();
                intent.putExtra("projectModel", projectModel);
                setResult(Activity.RESULT_OK, intent);
                finish();
                break;
            case R.id.share:
                createWebShare(binding.webview);
                break;
            case R.id.print:
                PrintPdf(binding.webview);
                break;
            case R.id.download:
                methodRequiresTwoPermission(binding.llMain);
                break;
        }
    }

    private void methodRequiresTwoPermission(View view) {
        // SDK_INT above 29 means API 30 or later; no storage permission is asked for there, and
        // createWebPrintJob writes through a Uri instead. On API 29 and below, both storage
        // permissions must be granted before writing to the public PDF folder.
        if (Build.VERSION.SDK_INT > 29) {
            createWebPrintJob(TaskPreviewActivity.this, binding.webview, view, fileName);

        } else {
            String[] perms = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
            if (EasyPermissions.hasPermissions(TaskPreviewActivity.this, perms)) {
                createWebPrintJob(TaskPreviewActivity.this, binding.webview, view, fileName);
            } else {
                // The outcome comes back through onRequestPermissionsResult, which routes it to
                // onPermissionsGranted or onPermissionsDenied.
                EasyPermissions.requestPermissions(this, getString(R.string.write), RC_WRITE, perms);
            }
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the result to EasyPermissions, which calls this activity's PermissionCallbacks for
        // the granted and denied sets.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }


    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // Uses the same arguments as the download click, so granting permission goes straight on
        // to the save.
        createWebPrintJob(TaskPreviewActivity.this, binding.webview, binding.llMain, fileName);
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // Only a permanent denial opens the app settings dialog; after an ordinary denial nothing
        // happens, and tapping download asks again.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this).build().show();
        }
    }

    /**
     * The PDF work sits in the callback passed to MainActivity.BackPressedAd, so the file is
     * written only when that callback runs.
     */
    public void createWebPrintJob(Activity context, WebView webView, View view, String fileName) {

        MainActivity.BackPressedAd(context, () -> {
            String jobName = context.getString(R.string.app_name) + " Document";
            PrintAttributes attributes = new PrintAttributes.Builder()
                    .setMediaSize(PrintAttributes.MediaSize.ISO_A4).setResolution(new PrintAttributes.Resolution("pdf", "pdf", 600, 600))
                    .setMinMargins(PrintAttributes.Margins.NO_MARGINS).build();
            PdfPrint pdfPrint = new PdfPrint(attributes);
            // The same version split as in methodRequiresTwoPermission, so the API level decides
            // both the permission check and where the file goes.
            if (Build.VERSION.SDK_INT > 29) {
                Uri fileUri = PdfPrint.getFileUri(context, fileName);
                // Inside the lambda, this still means the TaskPreviewActivity instance, because
                // lambdas do not rebind this; context is the Activity parameter.
                pdfPrint.print(this, webView.createPrintDocumentAdapter(jobName), fileUri, webView, true);
            } else {
                // On API 29 and below the PDF goes to PdfPrint's public root folder, which is
                // created if missing; false and the progress bar are passed here, unlike in
                // createWebShare.
                File file = new File(PdfPrint.getPublicPDFRootPath());
                if (!file.exists())
                    file.mkdirs();
                pdfPrint.print(webView.createPrintDocumentAdapter(jobName), file, fileName, webView, false, binding.progressBar, context);
            }
        });


    }

    /**
     * Sends the WebView to the system print framework with default attributes, so the user picks
     * the printer and paper in the system dialog.
     */
    private void PrintPdf(WebView webView) {
        PrintManager printManager = (PrintManager) getSystemService(PRINT_SERVICE);
        PrintDocumentAdapter printAdapter;
        printAdapter = webView.createPrintDocumentAdapter("InvoiceMaker");
        printManager.print(getString(R.string.app_name) + " Print Test", printAdapter,
                new PrintAttributes.Builder().build());
    }

    /**
     * Consumes only the ACTION_DOWN of KEYCODE_BACK, and only when the WebView has history. Every
     * other case returns false, so the event reaches the activity and its back callback.
     */
    static class backInWB implements View.OnKeyListener {
        @Override
        public boolean onKey(View v, int keyCode, KeyEvent event) {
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

        @SuppressLint("NewApi")
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            // Each navigation the page starts is handed to another app through ACTION_VIEW, and
            // returning true stops the WebView from loading it. The annotation hides the lint
            // warning for this request-based overload.
            Intent intent = new Intent(Intent.ACTION_VIEW, request.getUrl());
            view.getContext().startActivity(intent);
            return true;

        }


        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);

        }

        @Override
        public void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm) {
        }
    }


    /**
     * Returns content unchanged when the search or replacement text is null or empty, so it cannot
     * delete a token. For example, ("a#x", "#x", "") returns "a#x". Otherwise every occurrence is
     * replaced.
     */
    public static String replaceHtmlString(String content, String searchstr, String replacestr) {
        if (searchstr == null || searchstr.length() == 0)
            return content;
        if (replacestr == null || replacestr.length() == 0)
            return content;
        return content.replace(searchstr, replacestr);
    }

    /**
     * Fills the template's tokens in turn and returns the finished HTML, or null if any step
     * throws, which tells loadUrl not to load.
     */
    public String fillDataToTemplate(String content) {
        StringBuilder taskHtml = new StringBuilder();
        try {
            String InvestorName = "";
            String EmaiilName = "";
            String PhoneNumber = "";

            // Empty or null contact fields still emit a paragraph, hidden with display:none, so
            // the header keeps the same element structure.
            if (!TextUtils.isEmpty(projectModel.getInvesterName())) {
                InvestorName = "                        <p class=\"mb-0\">"+projectModel.getInvesterName()+"</p>\n";
            } else {
                InvestorName = "                       <p class=\"mb-0\" style = \" display:none; \"></p>\n";
            }

            if (!TextUtils.isEmpty(projectModel.getEmail())) {
                EmaiilName = "                        <p class=\"mb-0\">"+projectModel.getEmail()+"</p>\n";
            } else {
                EmaiilName = "                        <p class=\"mb-0\" style = \" display:none; \"></p>\n";
            }
            if (!TextUtils.isEmpty(projectModel.getPhone())) {
                PhoneNumber = "                        <p class=\"mb-0\">"+projectModel.getPhone()+"</p>\n";
            } else {
                PhoneNumber = "                        <p class=\"mb-0\" style = \" display:none; \"></p>\n";
            }


            // The #projectName token becomes the whole header block. The logo src is the database
            // folder joined to the project image name.
            content = content.replace("#projectName", "" + "<div class=\"header\">\n" +
                    "            <div class=\"pb-2 d-flex justify-content-between align-items-start\">\n" +
                    "                <div class=\"logo\">\n" +
                    "                                      <img src= "+AppConstant.getDatabaseDir(context)+"/"+projectModel.getProjectImage()+" class=\"img-fluid\" alt=\"\">\n" +
                    "                </div>\n" +
                    "                <div class=\"mw-60 d-flex gap-3 justify-content-between align-items-start\">\n" +
                    "                    <div class=\"w-60\">\n" +
                    "                        <h5 class=\"title fw-bold mb-1\">"+projectModel.getProjectName()+"</h5>\n" +
                                                    EmaiilName+
                                                    PhoneNumber+
                    "                    </div>\n" +
                    "                    <div class=\"w-60\">\n" +
                    "                        <h5 class=\"title fw-bold mb-1\">Investor:</h5>\n" +
                                                   InvestorName +
                    "                    </div>\n" +
                    "                </div>\n" +
                    "            </div>\n" +
                    "            <div class=\"record-heading mb-0\">\n" +
                    "                <h5 class=\"mb-1\">List of Daily Records:</h5>\n" +
                    "                <p class=\"mb-0\">"+projectModel.getProjectName()+"</p>\n" +
                    "            </div>\n" +
                    "        </div>");


            // String.replace replaces every occurrence, so the template may use each color token
            // more than once.
            content = content.replace("#darkColor", colorCodeDark);
            content = content.replace("#lightColor", colorCodeLight);


            // Each task costs six DAO queries: two for workers, two for materials, one for
            // machines and one for details. Including images adds a detail query and a material
            // query, so three tasks with images cost 24 queries.
            for (int i = 0; i < taskList.size(); i++) {
                String NoteName = "";
                if (!TextUtils.isEmpty(taskList.get(i).getNote())) {
                    NoteName = "                        <li class=\"mb-0\">"+taskList.get(i).getNote()+"</li>\n";
                } else {
                    NoteName = "                        <li class=\"mb-0\" style = \" display:none; \"></li>\n";
                }
                String taskBlock = "<div class=\"my-3 record-body\">\n" +
                        "            <div class=\"record-details mb-1\">\n" +
                        "                <div class=\"d-flex justify-content-between align-items-start\">\n" +
                        "                    <div class=\"\">\n" +
                        "                        <h5> " + AppConstant.getDateFormate(context, taskList.get(i).getCreatedon()) + "</h5>\n" +
                        "                    </div>\n" +
                        "                    <div class=\"\">\n" +
                        "                        <h5>Working time: " + Constant.TIME.format(taskList.get(i).getStarttime()) +
                        " - " + Constant.TIME.format(taskList.get(i).getEndtime())
                        + " , " + taskList.get(i).getTemperature() + "<span>&#8451;</span>, " + taskList.get(i).getCloudiness()
                        + "</h5>\n" +
                        "                    </div>\n" +
                        "                </div>\n" +
                        "            </div>\n" +
                        "\n" +
                        "            <div class=\"mb-2 gap-3 d-flex justify-content-between align-items-start\">\n" +
                        "                <div class=\"w-26\">\n" +
                        "                    <table class=\"table\">\n" +
                        "                        <thead>\n" +
                        "                            <tr>\n" +
                        "                                <th>Workers</th>\n" +
                        "                                <th class=\"text-end\">Hours</th>\n" +
                        "                            </tr>\n" +
                        "                        </thead>\n" +
                        "                        <tbody>\n" +
                                                        getWorkerHeader(taskList.get(i).getTaskId()) +
                        "                            <tr>\n" +
                        "                                <td><strong>Total hours:</strong></td>\n" +
                                                        getWorkerTotal(taskList.get(i).getTaskId()) +
                        "                            </tr>\n" +
                        "                        </tbody>\n" +
                        "                    </table>\n" +
                        "                </div>\n" +
                        "                <div class=\"w-29\">\n" +
                        "                    <table class=\"table\">\n" +
                        "                        <thead>\n" +
                        "                            <tr>\n" +
                        "                                <th>Machines</th>\n" +
                        "                                <th class=\"text-end\">Hours</th>\n" +
                        "                            </tr>\n" +
                        "                        </thead>\n" +
                        "                        <tbody>\n" +
                                                        getMachineHeder(taskList.get(i).getTaskId()) +
                        "                        </tbody>\n" +
                        "                    </table>\n" +
                        "                </div>\n" +
                        "                <div class=\"w-40\">\n" +
                        "                    <table class=\"table\">\n" +
                        "                        <thead>\n" +
                        "                            <tr>\n" +
                        "                                <th>Material</th>\n" +
                        "                                <th class=\"w-40 text-end\">Quantity</th>\n" +
                        "                                <th class=\"w-40 text-end\">Price</th>\n" +
                        "                            </tr>\n" +
                        "                        </thead>\n" +
                        "                        <tbody>\n" +
                                                        getMaterialHeder(taskList.get(i).getTaskId()) +
                                                        getMaterialTotal(taskList.get(i).getTaskId()) +
                        "                        </tbody>\n" +
                        "                    </table>\n" +
                        "                </div>\n" +
                        "            </div>\n" +
                        "\n" +
                        "            <div class=\"gap-3 d-flex justify-content-between\">\n" +
                        "                <div class=\"w-50 px-0\">\n" +
                        "                    <div class=\"list-work\">\n" +
                        "                        <h5>List of works:</h5>\n" +
                        "                        <div class=\"describstion\">\n"
                                                     + getTaskDetailHeder(taskList.get(i).getTaskId()) +
                        "                        </div>\n" +
                        "                    </div>\n" +
                        "                </div>\n" +
                        "                <div class=\"w-50 px-0\">\n" +
                        "                    <div class=\"notes\">\n" +
                        "                        <h5>Note:</h5>\n" +
                        "                        <div class=\"describstion\">\n" +
                        "                            <ul>\n" +
                        NoteName +
                        "                            </ul>\n" +
                        "                        </div>\n" +
                        "                    </div>\n" +
                        "                </div>\n" +
                        "            </div>\n" +
                        "\n" +
                                      getImageHide(taskList.get(i).getTaskId()) +
                        "        </div>";

                taskHtml.append(taskBlock+"\n");
            }
            // With an empty task list, #header is replaced by an empty string, so the page shows
            // only the header.
            content = content.replace("#header", taskHtml.toString());
        } catch (Exception e) {
            e.printStackTrace();
            Log.d("TAG", "loadUrl: 2" + e.toString());
            content = null;
        }
        return content;
    }


    /**
     * Shared across calls and overwritten by each getImageHide call, so it holds only the most
     * recent footer.
     */
    String html = "";
    public String getImageHide(String taskId) {
        if (isImageInclude) {
            html = "             <div class=\"footer d-flex flex-wrap gap-2\">" +
                    getTaskDetailImage(taskId) +
                    getMaterialImage(taskId) +
                    "            </div>\n";
        } else {
            // The hidden footer is still emitted when images are excluded, so every task block has
            // the same structure.
            html = "             <div class=\"footer d-flex flex-wrap gap-2\" style = display:none>" +
                    "            </div>\n";
        }
        return html;
    }

    /**
     * Collects the images of every detail row of the task; the list assigned to imageNameByTask at
     * declaration is replaced on each pass of the loop.
     */
    public String getTaskDetailImage(String taskId) {
        List<String> imageNameByTask = new ArrayList<>();
        StringBuilder image = new StringBuilder();

        List<TaskDetailModel> allTaskDetail = database.taskDao().getAllTaskDetail(taskId);
        for (int i = 0; i < allTaskDetail.size(); i++) {
            imageNameByTask = splitImageList(allTaskDetail.get(i).getImageList());

            for (int j = 0; j < imageNameByTask.size(); j++) {
                // The src attribute is left unquoted; each file name comes from splitImageList and
                // is joined to the database folder.
                String createImage = "                <img src=" + AppConstant.getDatabaseDir(context) + "/" + imageNameByTask.get(j) + ">";
                Log.e("FadeMove", "getTaskDetailImage: " + createImage);
                image.append(createImage);
            }
        }
        Log.e("TAG", "getAllTask: 7");
        return image.toString();
    }

    /**
     * Returns every double-quoted substring in order; the non-greedy group matches each pair of
     * quotes on its own. For example, ["a.jpg","b.jpg"] yields a.jpg and b.jpg, and input without
     * quotes yields an empty list.
     */
    public List<String> splitImageList(String input) {
        List<String> resultList = new ArrayList<>();

        // Regular expression pattern to match everything between a pair of double quotes
        Pattern pattern = Pattern.compile("\"(.*?)\"");
        Matcher matcher = pattern.matcher(input);

        // Loop through the matches and add them to the resultList
        while (matcher.find()) {
            resultList.add(matcher.group(1));
        }

        return resultList;
    }

    public String getMaterialImage(String taskId) {
        List<String> imageNameByTask = new ArrayList<>();
        StringBuilder image = new StringBuilder();

        List<TaskMaterialModel> allTaskMaterial = database.taskDao().getAllTaskMaterial(taskId);
        for (int i = 0; i < allTaskMaterial.size(); i++) {
            imageNameByTask = splitImageList(allTaskMaterial.get(i).getImageList());
            for (int j = 0; j < imageNameByTask.size(); j++) {
                String createImage = "                <img src=" + AppConstant.getDatabaseDir(context) + "/" + imageNameByTask.get(j) + ">";
                image.append(createImage);

            }
        }
        Log.e("TAG", "getAllTask: 6");
        return image.toString();
    }

    /**
     * One row per worker, with hours printed as "%.1f" in the default locale; for example, 7.5
     * becomes "7.5 h" under a dot-decimal locale.
     */
    public String getWorkerHeader(String taskid) {
        Log.e("TAG", "getAllTask: 3");
        StringBuilder output = new StringBuilder();
        List<CombineTaskWorkerModel> allTaskWorker = database.taskDao().getAllTaskWorker(taskid);
        for (int i = 0; i < allTaskWorker.size(); i++) {
            String createTable = "<tr>\n" +
                    "                                <td>" + allTaskWorker.get(i).getWorkerName() + "</td>\n" +
                    "                                <td class=\"text-end\">" + String.format("%.1f", allTaskWorker.get(i).getTaskWorkerModel().getHours()) + " h</td>\n" +
                    "                            </tr>";
            output.append(createTable);
        }
        return output.toString();
    }

    public String getWorkerTotal(String taskid) {
        List<CombineTaskWorkerModel> allTaskWorker = database.taskDao().getAllTaskWorker(taskid);
        String workerTotal = "";
        // The sum starts at zero, so a task with no workers shows "0.0 h".
        double totalWorker = 0;
        for (int i = 0; i < allTaskWorker.size(); i++) {
            totalWorker = totalWorker + allTaskWorker.get(i).getTaskWorkerModel().getHours();
        }
        // Fixed locale so that parseDouble always sees a dot as decimal separator
        workerTotal = " <td class=\"text-end\"><strong>" + Double.parseDouble(String.format(Locale.US, "%.1f", totalWorker)) + " h</strong></td>";
        // The round trip through parseDouble prints the rounded value with Double's own
        // formatting; for example, 7.25 + 8 = 15.25 gives "15.3", then 15.3, and so "15.3 h".
        return workerTotal;
    }

    /**
     * Adds up the price of every material row; with no rows the sum is zero.
     * Constant.getFormattedValue then formats it.
     */
    public String getMaterialTotal(String taskid) {
        String createTable = "";
        double price = 0;
        List<TaskMaterialModel> allTaskMaterial = database.taskDao().getAllTaskMaterial(taskid);
        for (int i = 0; i < allTaskMaterial.size(); i++) {
            price = price + allTaskMaterial.get(i).getPrice();
        }

        createTable = "<tr>\n" +
                "                                <td colspan=\"2\"><strong>Price sum:</strong></td>\n" +
                "                                <td class=\"text-end\"><strong>" + Constant.getFormattedValue(TaskPreviewActivity.this, price) + "</strong></td>\n" +
                "                            </tr>";
        Log.e("TAG", "getAllTask: 5");
        return createTable;
    }

    /**
     * The first cell shows the name with the count in parentheses, for example "Excavator (2)".
     * The second stacks the unit value above the unit of measurement.
     */
    public String getMachineHeder(String taskid) {
        StringBuilder output = new StringBuilder();
        List<CombineTaskMachineModel> allTaskMachine = database.taskDao().getAllTaskMachine(taskid);
        for (int i = 0; i < allTaskMachine.size(); i++) {
            String createTable = "<tr> " +
                    "                                <td class=\"w-75\">" + allTaskMachine.get(i).getMachineName() + " (" + allTaskMachine.get(i).getTaskMachineModel().getCount() + ")" + "</td>\n" +
                    "                                <td class=\"w-25 text-end fw-normal\"> <p class=\"mb-0\">" +
                    allTaskMachine.get(i).getTaskMachineModel().getUnit() + "</p>\n" +
                    "                                    <p class=\"mb-0 fw-bold\">" +
                    allTaskMachine.get(i).getUnitOfMeasurement() + "</p>  </td>\n" +
                    "                            </tr>";
            output.append(createTable);
        }
        Log.e("TAG", "getAllTask: 4");
        return output.toString();
    }

    /**
     * A row with an empty name gets a hidden first cell. The quantity is followed by the unit of
     * measurement in parentheses when present, for example "5" then "(kg)".
     */
    public String getMaterialHeder(String taskid) {
        StringBuilder output = new StringBuilder();
        List<TaskMaterialModel> allTaskMaterial = database.taskDao().getAllTaskMaterial(taskid);
        for (int i = 0; i < allTaskMaterial.size(); i++) {
            String MaterialName = "";
            if (!TextUtils.isEmpty(allTaskMaterial.get(i).getMaterialName())) {
                MaterialName = "                                <td>" + allTaskMaterial.get(i).getMaterialName() + "</td>\n";
            } else {
                MaterialName = "                       <td class=\"text-end\" style = \" display:none; \"></td>\n";
            }

            String unitOfMeasurement = "";
            if (!TextUtils.isEmpty(allTaskMaterial.get(i).getUnitOfMeasurement())) {
                unitOfMeasurement = "<p> (" + allTaskMaterial.get(i).getUnitOfMeasurement() + ")</p>";
            } else {
                unitOfMeasurement = "<p style = \" display:none;\"> </p>";
            }

            String createTable = "<tr>\n" +
                    MaterialName +
                    "                                <td class=\"text-end\">" + allTaskMaterial.get(i).getQty() + unitOfMeasurement + "</td>\n" +
                    "                                <td class=\"text-end\">" + Constant.getFormattedValue(TaskPreviewActivity.this, allTaskMaterial.get(i).getPrice()) + "</td>\n" +
                    "                            </tr>";
            output.append(createTable);
        }
        return output.toString();
    }

    /**
     * Each detail note gets its own list containing a single item, in DAO order.
     */
    public String getTaskDetailHeder(String taskid) {
        StringBuilder output = new StringBuilder();
        List<TaskDetailModel> allTaskDetail = database.taskDao().getAllTaskDetail(taskid);
        for (int i = 0; i < allTaskDetail.size(); i++) {
            String createTable = "                            <ul>\n" +
                    "                                <li>" + allTaskDetail.get(i).getNote() + "\n" +
                    "                            </ul>\n";
            output.append(createTable);
        }
        return output.toString();
    }

    public String getTaskNote(String projectId) {
        StringBuilder output = new StringBuilder();
        List<TaskModel> allTask = database.taskDao().getAllTask(projectId);
        for (int i = 0; i < allTask.size(); i++) {
            String createTable = "";

            output.append(createTable);
        }
        return output.toString();
    }
}
