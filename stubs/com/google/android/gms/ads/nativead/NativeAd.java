// Stand-in for Google Mobile Ads' NativeAd: none is ever loaded.
package com.google.android.gms.ads.nativead;

public abstract class NativeAd {
}
