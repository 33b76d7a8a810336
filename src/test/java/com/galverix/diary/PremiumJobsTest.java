/*
 * Checks going premium against a BillingClient whose static PURCHASES_FOR_TESTS list decides what
 * has been bought; tearDown empties it after each test. The tests restart the app with
 * AppDriver.start so MainActivity's purchase query runs again, then check AppPref's ad-free flag
 * and what the main screen shows. showsAds needs two signs together: an ad view in the banner slot
 * and the drawer's Pro entry visible.
 */
package com.galverix.diary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.galverix.diary.utils.AppPref;
import com.galverix.diary.view.MainActivity;
import com.galverix.diary.view.PremiumActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Go premium (J33) through the billing stand-in, which answers unpaid unless test code adds a purchase. */
@RunWith(RobolectricTestRunner.class)
public class PremiumJobsTest {
    Context app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        // The list is static and would otherwise carry purchases into the next test.
        BillingClient.PURCHASES_FOR_TESTS.clear();
    }

    /** Whether MainActivity shows ads: the banner slot holds an ad view and the drawer offers Pro. */
    static boolean showsAds(Activity main) {
        return ((ViewGroup) main.findViewById(R.id.bannerView)).getChildCount() == 1
                && main.findViewById(R.id.imgPro).getVisibility() == View.VISIBLE;
    }

    @Test
    public void j33_unpaidBuysNothingThenThePurchaseQueryTurnsAdFreeOnAndOff() {
        Activity main = AppDriver.main();
        assertTrue(showsAds(main));
        main.findViewById(R.id.pro).performClick();
        PremiumActivity premium = (PremiumActivity) AppDriver.next(main);
        RecyclerView plans = premium.findViewById(R.id.recyclerView);
        // The premium screen lists three plans.
        assertEquals(3, plans.getAdapter().getItemCount());
        plans.measure(0, 0);
        plans.layout(0, 0, 1000, 1000);
        // With nothing bought, tapping the third plan only raises a toast, and the ad-free flag
        // stays off.
        plans.getChildAt(2).findViewById(R.id.cardView).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Product detail not available. Please try again.", ShadowToast.getTextOfLatestToast());
        assertFalse(AppPref.getIsAdfree(app));

        BillingClient.PURCHASES_FOR_TESTS.add(new Purchase("construction_yearly", "token-3", Purchase.PurchaseState.PURCHASED));
        // This start reruns the purchase query, which sets ad-free and acknowledges the purchase,
        // as the next two lines check.
        AppDriver.start();
        assertTrue(AppPref.getIsAdfree(app));
        assertTrue(BillingClient.PURCHASES_FOR_TESTS.get(0).isAcknowledged());
        // A second start builds MainActivity with the flag already set.
        main = AppDriver.start();
        assertFalse(showsAds(main));
        assertEquals(View.GONE, main.findViewById(R.id.frmMainBannerView).getVisibility());
        View add = main.findViewById(R.id.addProject);
        // The add button's bottom equals its parent's height less its bottom margin, so it sits at
        // the foot of the screen with no banner space left below it.
        assertEquals(((View) add.getParent()).getHeight() - ((ViewGroup.MarginLayoutParams) add.getLayoutParams()).bottomMargin, add.getBottom());

        BillingClient.PURCHASES_FOR_TESTS.clear();
        // With the list emptied, the query turns ad-free off again and a later start shows ads.
        AppDriver.start();
        assertFalse(AppPref.getIsAdfree(app));
        assertTrue(showsAds(AppDriver.start()));
    }

    @Test
    public void j33_premiumScreenFindsAPlanBoughtElsewhereTicksItAndSetsAdFree() {
        Activity main = AppDriver.main();
        // Added after MainActivity's query has run, so only the premium screen's own query can
        // find it.
        BillingClient.PURCHASES_FOR_TESTS.add(new Purchase("construction_sixmonthly", "token-4", Purchase.PurchaseState.PURCHASED));
        main.findViewById(R.id.pro).performClick();
        PremiumActivity premium = (PremiumActivity) AppDriver.next(main);
        assertTrue(AppPref.getIsAdfree(app));
        assertTrue(((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString().startsWith("Premium Version is already Purchased."));
        assertEquals("You are enjoying Premium features", ((TextView) premium.findViewById(R.id.tvPremium1)).getText().toString());
        RecyclerView plans = premium.findViewById(R.id.recyclerView);
        plans.measure(0, 0);
        plans.layout(0, 0, 1000, 1000);
        // The bought plan's row shows its tick; other rows keep the tick INVISIBLE, not GONE.
        assertEquals(View.VISIBLE, plans.getChildAt(1).findViewById(R.id.ivtickYes).getVisibility());
        assertEquals(View.INVISIBLE, plans.getChildAt(0).findViewById(R.id.ivtickYes).getVisibility());
    }
}
