/*
 * Sells and reflects subscription status for the app's premium tier through the billing library.
 * onCreate seeds three subscription rows in premiumModelList, binds them to a three-column grid,
 * and connects the BillingClient. Once connected, it looks up existing subscriptions to mark owned
 * rows and fetches product details to fill in prices and discounts. A tap on a row launches the
 * purchase flow, and the result comes back to onPurchasesUpdated. A confirmed purchase sets the
 * ad-free preference and asks the user to restart the app.
 */
package com.galverix.diary.view;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.galverix.diary.R;
import com.galverix.diary.adapter.PremiumAdapter;
import com.galverix.diary.databinding.ActivityPremiumBinding;
import com.galverix.diary.model.PremiumModel;
import com.galverix.diary.utils.AppPref;
import com.galverix.diary.utils.onIclickpostion;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Registered as the BillingClient's purchase listener, so results of every launched purchase flow
 * arrive in onPurchasesUpdated.
 */
public class PremiumActivity extends AppCompatActivity implements PurchasesUpdatedListener {
    ActivityPremiumBinding binding;
    Context context;
    /**
     * Product ids used both to query the store and to find rows in premiumModelList; they must
     * match the subscription ids configured for the app.
     */
    private String SkuId_Monthly = "construction_monthly";
    private String SkuId_SixMonthly = "construction_sixmonthly";
    private String SkuId_Yearly = "construction_yearly";
    /**
     * Set only in queryPurchaseSubs, when at least one returned subscription is in the PURCHASED
     * state.
     */
    private boolean isPurchased = false;

    BillingClient billingClient;
    private List<PremiumModel> premiumModelList;
    PremiumAdapter adapter;
    /**
     * Empty means no owned subscription was found. Otherwise it holds the token that purchaseSub
     * passes as the old purchase when switching plans.
     */
    private String previousSubsPurchaseToken = "";


    @SuppressLint("NotifyDataSetChanged")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_premium);
        premiumModelList = new ArrayList<>();
        context = this;

        // The free-tier limits are fixed text here and do not come from billing data.
        binding.freeProject.setText("2");
        binding.freeWorker.setText("10");
        binding.freeMachine.setText("10");

        // Lets the client accept pending transactions for one-time products and prepaid plans.
        PendingPurchasesParams pendingPurchasesParams = PendingPurchasesParams.newBuilder()
                .enableOneTimeProducts()
                .enablePrepaidPlans()
                .build();

        billingClient = BillingClient.newBuilder(PremiumActivity.this)
                .enablePendingPurchases(pendingPurchasesParams)
                .setListener(this)
                .build();


        // The list must be seeded and the adapter created before initBillingClient. Its callbacks
        // index into premiumModelList and call adapter.notifyItemChanged without a null check.
        setToolbar();
        setDefaultSkuDetails();
        setAdapter();
        setViewListener();
        initBillingClient();
    }


    public void setToolbar() {

        binding.cardBack.setOnClickListener(view -> getOnBackPressedDispatcher().onBackPressed());
    }

    public void setAdapter() {
        // Three columns, one for each of the three seeded plans.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        binding.recyclerView.setLayoutManager(gridLayoutManager);

        adapter = new PremiumAdapter(this, premiumModelList);
        binding.recyclerView.setAdapter(adapter);

        // Only subscription rows start a purchase. getSkuDetails stays unset until
        // showAvailableSubProducts has filled it, and purchaseSub handles that case.
        adapter.setIclickpostion(new onIclickpostion() {
            @Override
            public void onIclickLisner(int pos) {
                if (premiumModelList.get(pos).isSub()) {
                    purchaseSub(premiumModelList.get(pos).getSkuId(), premiumModelList.get(pos).getSkuDetails());
                }

            }
        });
    }

    /**
     * Seeds rows for monthly, six-month and yearly in that order, so the grid shows before any
     * store data arrives. showAvailableSubProducts later updates these same objects in place.
     */
    private void setDefaultSkuDetails() {
        premiumModelList.add(new PremiumModel(SkuId_Monthly, true, R.drawable.pro_done, "Standard", "(Pay Monthly)", "Monthly", false, "--"));
        premiumModelList.add(new PremiumModel(SkuId_SixMonthly, true, R.drawable.pro_done, "Popular", "(Pay 6 Month)", "6 Months", false, "--"));
        premiumModelList.add(new PremiumModel(SkuId_Yearly, true, R.drawable.pro_done, "Best Value", "(Pay Yearly)", "Yearly", false, "--"));

    }


    /**
     * Runs both queries only when setup returns OK. Any other code leaves the rows at their
     * defaults, and a disconnect does nothing here. purchaseSub starts a new connection when
     * details are still missing.
     */
    private void initBillingClient() {
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(@NonNull BillingResult billingResult) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    queryPurchaseSubs();
                    showAvailableSubProducts();
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
            }
        });
    }


    /**
     * Returns silently if the client is not connected yet.
     */
    void queryPurchaseSubs() {
        if (!billingClient.isReady()) {
            return;
        }

        QueryPurchasesParams queryPurchasesParams = QueryPurchasesParams.newBuilder()
                .setProductType(BillingClient.ProductType.SUBS)
                .build();

        billingClient.queryPurchasesAsync(
                queryPurchasesParams,
                new PurchasesResponseListener() {
                    public void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchases) {
                        int responseCode = billingResult.getResponseCode();
                        if (responseCode == BillingClient.BillingResponseCode.OK) {
                            // Billing callbacks may arrive off the main thread, so view and
                            // adapter updates are moved to the UI thread.
                            runOnUiThread(new Runnable() {
                                @SuppressLint("NotifyDataSetChanged")
                                @Override
                                public void run() {
                                    if (purchases.size() > 0) {
                                        for (Purchase purchase : purchases) {

                                            // Pending or unspecified purchases are skipped; only
                                            // completed ones mark a row or unlock premium.
                                            if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                                                isPurchased = true;

                                                // The restart dialog appears only when the flag
                                                // flips from false to true. Later visits by an
                                                // existing subscriber just mark the owned row.
                                                if (!AppPref.getIsAdfree(context)) {
                                                    AppPref.setIsAdfree(true, context);
                                                    restartapp("Premium Version is already Purchased.");
                                                }
                                                // With several purchased subscriptions, the token of
                                                // the last one in the list is kept.
                                                previousSubsPurchaseToken = purchase.getPurchaseToken();
                                                // This is an else-if chain, so a purchase listing
                                                // several of these ids marks only the first match,
                                                // checked in the order monthly, six-month, yearly.
                                                if (purchase.getProducts().contains(SkuId_Monthly)) {
                                                    // Finds the row through List.indexOf, which relies
                                                    // on PremiumModel.equals treating a model built from
                                                    // just the id as equal to the seeded row.
                                                    int index = premiumModelList.indexOf(new PremiumModel(SkuId_Monthly));
                                                    if (index != -1) {
                                                        premiumModelList.get(index).setPurchase(true);
                                                        adapter.notifyItemChanged(index);
                                                    }

                                                } else if (purchase.getProducts().contains(SkuId_SixMonthly)) {
                                                    int index = premiumModelList.indexOf(new PremiumModel(SkuId_SixMonthly));
                                                    if (index != -1) {
                                                        premiumModelList.get(index).setPurchase(true);
                                                        adapter.notifyItemChanged(index);
                                                    }

                                                } else if (purchase.getProducts().contains(SkuId_Yearly)) {
                                                    int index = premiumModelList.indexOf(new PremiumModel(SkuId_Yearly));
                                                    if (index != -1) {
                                                        premiumModelList.get(index).setPurchase(true);
                                                        adapter.notifyItemChanged(index);
                                                    }
                                                }
                                                // Acknowledges subscriptions completed while this
                                                // screen was not listening, for example ones bought
                                                // in an earlier session.
                                                if (!purchase.isAcknowledged()) {
                                                    acknowledgePurchase(purchase);
                                                }
                                            }
                                        }

                                    }

                                    if (isPurchased)
                                        binding.tvPremium1.setText("You are enjoying Premium features");
                                }
                            });


                        }
                    }
                }
        );
    }


    /**
     * Builds one SUBS product query from every subscription row and then copies the returned price
     * data onto the matching rows.
     */
    @SuppressLint("NotifyDataSetChanged")
    private void showAvailableSubProducts() {
        List<String> skuDetailsList = new ArrayList<>();
        for (PremiumModel model : this.premiumModelList) {
            if (model.isSub()) {
                skuDetailsList.add(model.getSkuId());
            }
        }
        List<QueryProductDetailsParams.Product> productList1 = new ArrayList<>();
        for (String skuDetail : skuDetailsList) {
            productList1.add(QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(skuDetail)
                    .setProductType(BillingClient.ProductType.SUBS)
                    .build());
        }

        QueryProductDetailsParams queryProductDetailsParams =
                QueryProductDetailsParams.newBuilder()
                        .setProductList(productList1)
                        .build();
        billingClient.queryProductDetailsAsync(queryProductDetailsParams,
                (billingResult, list) -> {
                    int responseCode = billingResult.getResponseCode();

                    if (responseCode == BillingClient.BillingResponseCode.OK) {
                        runOnUiThread(() -> {
                            for (ProductDetails productDetails : list) {
                                for (PremiumModel model : this.premiumModelList) {

                                    // A row matches when it is a subscription and the returned
                                    // product has the SUBS type and the same id.
                                    if (model.isSub() && productDetails.getProductType().equals(BillingClient.ProductType.SUBS) && productDetails.getProductId().equals(model.getSkuId())) {

                                        // Uses the first pricing phase of the first offer. Both
                                        // the display string and the raw amount in micros come
                                        // from that phase.
                                        model.setAmount(productDetails.getSubscriptionOfferDetails().get(0).getPricingPhases().getPricingPhaseList().get(0).getFormattedPrice());
                                        model.setWithoutFormat(productDetails.getSubscriptionOfferDetails().get(0).getPricingPhases().getPricingPhaseList().get(0).getPriceAmountMicros());
                                        model.setSkuDetails(productDetails);
                                        // Writes the updated model back at the same position in
                                        // the adapter's item list.
                                        adapter.getItemList().set(premiumModelList.indexOf(model), model);
                                    }
                                }
                            }
                            // Discounts are computed only when the monthly row exists, since the
                            // monthly price is the baseline. Each discount is the percentage saved
                            // against paying monthly for the same period.
                            int index1 = premiumModelList.indexOf(new PremiumModel(SkuId_Monthly));
                            if (index1 != -1) {
                                long monthlyTotal = premiumModelList.get(index1).getWithoutFormat();
                                int index2 = premiumModelList.indexOf(new PremiumModel(SkuId_SixMonthly));
                                int index3 = premiumModelList.indexOf(new PremiumModel(SkuId_Yearly));
                                if (index2 != -1) {
                                    // Example: monthly 1,000,000 micros and six-month 5,000,000
                                    // gives a baseline of 6,000,000 and (1,000,000 / 6,000,000) ×
                                    // 100 = 16.67, stored as 16 after the int cast.
                                    float sixMonthPrice = monthlyTotal * 6;
                                    double offer = (((sixMonthPrice) - (premiumModelList.get(index2).getWithoutFormat())) / (sixMonthPrice)) * 100;
                                    premiumModelList.get(index2).setDiscount((int) offer);
                                }
                                if (index3 != -1) {

                                    // Example: monthly 1,000,000 micros and yearly 9,000,000 gives
                                    // 12,000,000, then (3,000,000 / 12,000,000) × 100 = 25.
                                    float yearlyPrice = monthlyTotal * 12;
                                    double offer = (((yearlyPrice) - (premiumModelList.get(index3).getWithoutFormat())) / (yearlyPrice)) * 100;
                                    premiumModelList.get(index3).setDiscount((int) offer);
                                }
                            }
                            // One full refresh covers both the price fields and the discount
                            // changes.
                            if (adapter != null)
                                adapter.notifyDataSetChanged();

                        });
                    }
                });
    }


    /**
     * Confirms a purchase by its token. The response code is read, but the outcome does not change
     * any state.
     */
    void acknowledgePurchase(Purchase purchase) {
        AcknowledgePurchaseParams acknowledgePurchaseParams =
                AcknowledgePurchaseParams.newBuilder()
                        .setPurchaseToken(purchase.getPurchaseToken())
                        .build();
        billingClient.acknowledgePurchase(acknowledgePurchaseParams,
                new AcknowledgePurchaseResponseListener() {
                    public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
                        int responseCode = billingResult.getResponseCode();
                    }
                });
    }


    /**
     * A null ProductDetails means prices were never loaded. The method reconnects, which re-runs
     * both queries, and asks the user to retry instead of launching a flow.
     */
    private void purchaseSub(String productId, ProductDetails productModel) {
        if (productModel == null) {
            initBillingClient();
            Toast.makeText(this, "Product detail not available. Please try again.", Toast.LENGTH_SHORT).show();
            return;
        }
        // Uses the first subscription offer's token, the same offer whose price was shown on the
        // row.
        String offerToken = productModel.getSubscriptionOfferDetails().get(0).getOfferToken();
        List<BillingFlowParams.ProductDetailsParams> productDetailsParamsList = Arrays.asList(
                BillingFlowParams.ProductDetailsParams.newBuilder()
                        .setProductDetails(productModel)
                        .setOfferToken(offerToken)
                        .build()
        );
        BillingFlowParams billingFlowParams;
        // If a subscription is already owned, the new one replaces it using the stored token, with
        // time-based proration applied to the switch.
        if (!previousSubsPurchaseToken.isEmpty()) {
            BillingFlowParams.SubscriptionUpdateParams updateParams = BillingFlowParams.SubscriptionUpdateParams
                    .newBuilder()
                    .setOldPurchaseToken(previousSubsPurchaseToken)
                    .setSubscriptionReplacementMode(BillingFlowParams.SubscriptionUpdateParams.ReplacementMode.WITH_TIME_PRORATION)
                    .build();
             billingFlowParams = BillingFlowParams.newBuilder()
                    .setProductDetailsParamsList(productDetailsParamsList)
                    .setSubscriptionUpdateParams(updateParams)
                    .build();
            BillingResult b = billingClient.launchBillingFlow(PremiumActivity.this, billingFlowParams);
            int responseCode = b.getResponseCode();
        } else {
             billingFlowParams = BillingFlowParams.newBuilder()
                    .setProductDetailsParamsList(productDetailsParamsList)
                    .build();
            BillingResult b = billingClient.launchBillingFlow(PremiumActivity.this, billingFlowParams);
            int responseCode = b.getResponseCode();
        }




    }

    /**
     * Cancellations, errors and null purchase lists are ignored; only an OK result with purchases
     * is handled.
     */
    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {

        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK
                && purchases != null) {
            for (Purchase purchase : purchases) {
                handlePurchase(purchase);
            }
        }

    }

    /**
     * The ad-free flag is set before acknowledgement. The restart dialog appears only from the
     * acknowledgement callback, whatever its result. An already acknowledged purchase therefore
     * sets the flag without showing the dialog.
     */
    void handlePurchase(Purchase purchase) {
        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
            AppPref.setIsAdfree(true, context);
            if (!purchase.isAcknowledged()) {
                AcknowledgePurchaseParams acknowledgePurchaseParams =
                        AcknowledgePurchaseParams.newBuilder()
                                .setPurchaseToken(purchase.getPurchaseToken())
                                .build();
                billingClient.acknowledgePurchase(acknowledgePurchaseParams, new AcknowledgePurchaseResponseListener() {
                    @Override
                    public void onAcknowledgePurchaseResponse(@NonNull BillingResult billingResult) {
                        restartapp("Premium Version is Purchased Successfully.");
                    }
                });
            }
        }
    }

    /**
     * Called from billing callbacks, so the dialog is built on the UI thread. Because it cannot be
     * cancelled, OK is the only way to dismiss it.
     */
    public void restartapp(String message) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    AlertDialog.Builder builder1 = new AlertDialog.Builder(PremiumActivity.this);
                    builder1.setMessage(message + "\n\nRestart Application for Premium Version!");
                    builder1.setCancelable(false);
                    builder1.setPositiveButton(
                            "OK",
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int id) {
                                    // Relaunches the app's launcher activity in a fresh task. It
                                    // then finishes this activity and exits the process, so the
                                    // app restarts with the new ad-free preference in place.
                                    Intent i = getBaseContext()
                                            .getPackageManager()
                                            .getLaunchIntentForPackage(getBaseContext().getPackageName());
                                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                                            | Intent.FLAG_ACTIVITY_NEW_TASK
                                            | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    startActivity(i);
                                    finish();
                                    System.exit(0);
                                }
                            });
                    AlertDialog alert11 = builder1.create();
                    alert11.show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar's home button behaves like the back button.
            case android.R.id.home:
                getOnBackPressedDispatcher().onBackPressed();
                break;
        }
        return true;
    }

    public void setViewListener() {

    }
}
