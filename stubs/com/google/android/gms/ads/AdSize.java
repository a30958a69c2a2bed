/* Stand-in for Google Mobile Ads' AdSize (see MobileAds): the banner's height in dp. */
package com.google.android.gms.ads;

public final class AdSize {
    public static final AdSize BANNER = new AdSize(50);
    public final int height;

    public AdSize(int height) {
        this.height = height;
    }
}
