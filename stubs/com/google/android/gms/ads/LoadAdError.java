// Stand-in for Google Mobile Ads' LoadAdError: every ad load of the stand-in ends in one.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(int code) {
        super(code);
    }
}
