package com.galverix.diary.utils;

import android.app.Application;
import android.content.Context;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.PendingPurchasesParams;

/**
 * The app's Application. It keeps the application context for code that has no Context of its
 * own (AppPref's lock flag, MainActivity's ad check) and one BillingClient shared by MainActivity's
 * purchase query.
 */
public class MyApp extends Application {

    private static MyApp instance;
    private static BillingClient billingClient;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public static Context getAppContext() {
        return instance.getApplicationContext();
    }

    /**
     * Built on first use. MainActivity only queries and acknowledges purchases with it (buying
     * goes through PremiumActivity's own client), so its purchase listener does nothing.
     */
    public static BillingClient getBillingClient() {
        if (billingClient == null) {
            billingClient = BillingClient.newBuilder(getAppContext())
                    .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
                    .setListener((billingResult, purchases) -> {
                    })
                    .build();
        }
        return billingClient;
    }
}
