/* Stand-in for Google Mobile Ads' LoadAdError (see MobileAds). */
package com.google.android.gms.ads;

public final class LoadAdError {
    public String getMessage() {
        return "No fill (ads stand-in)";
    }
}
