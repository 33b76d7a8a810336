// Stand-in for Play Billing's PurchasesUpdatedListener (never called: the stand-in buys nothing).
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases);
}
