/*
 * Shows one adaptive banner ad inside layouts the caller supplies, or hides those layouts when the
 * ad-free preference in AppPref is set. A static initializer loads the native library and fills
 * the three ad unit strings from native methods. This runs before any method of the class, so
 * loadBanner reads the value already placed in AD_Banner. getAdSize turns the current window width
 * into density-independent pixels and requests an anchored adaptive size for the current
 * orientation.
 */
package com.galverix.diary.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.WindowMetrics;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

public class Ad_Global {

    public static int adCount = 0;
    public static int adLimit = 2;
    public static int adShown = 0;
       /**
        * These stay empty until the static block below replaces them with the native results.
        */
       public static String AD_Full = "";
    public static  String AD_Banner = "";
    public static  String AD_NATIVE = "";

    /**
     * frmContainer is hidden when ads are off or loading fails, frmShimmer is hidden once the ad
     * arrives or when ads are off, and frame receives the new AdView. Any exception is printed and
     * swallowed, which leaves the layouts as they were.
     */
    public static void loadBanner(Activity activity, FrameLayout frmContainer, FrameLayout frmShimmer, FrameLayout frame) {
        try {
            if (AppPref.getIsAdfree(activity)) {
                frmContainer.setVisibility(View.GONE);
                frmShimmer.setVisibility(View.GONE);
            } else {
                AdView adView = new AdView(activity);
                adView.setAdUnitId(AD_Banner);
                frame.addView(adView);
                AdRequest adRequest = new AdRequest.Builder().build();
                adView.setAdSize(getAdSize(activity));
                adView.loadAd(adRequest);

                adView.setAdListener(new AdListener() {
                    @Override
                    public void onAdLoaded() {
                        frmShimmer.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        Log.d("banner", "onAdFailedToLoad - " + loadAdError.getCode());
                        frmContainer.setVisibility(View.GONE);
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static AdSize getAdSize(Activity activity) {

        float density;
        float adWidthPixels;
        AdSize adSize;
        if (Build.VERSION.SDK_INT >= 30) {
            WindowMetrics windowMetrics = activity.getWindowManager().getCurrentWindowMetrics();
            Rect bounds = windowMetrics.getBounds();
            adWidthPixels = bounds.width();
            density = activity.getResources().getDisplayMetrics().density;
        } else {
            Display display = activity.getWindowManager().getDefaultDisplay();
            DisplayMetrics outMetrics = new DisplayMetrics();
            display.getMetrics(outMetrics);
            adWidthPixels = outMetrics.widthPixels;
            density = outMetrics.density;
        }
        // Pixels divided by density gives dp, and the cast truncates: a 1080 px width at density
        // 2.75 gives 392.7, so 392 dp.
        int adaptiveWidth = (int) (adWidthPixels / density);
        adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adaptiveWidth);

        return adSize;
    }

    public static native String StrADFULL();
    public static native String StrADBANNER();
    public static native String strADNative();
    static{
        // This must run before the three native calls, because they are resolved from this
        // library.
        System.loadLibrary("native-lib");

        AD_Full = StrADFULL();
        AD_Banner = StrADBANNER();
        AD_NATIVE = strADNative();
    }
}
