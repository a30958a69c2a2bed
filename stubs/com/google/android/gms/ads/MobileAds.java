/*
 * Stand-in for Google Mobile Ads (play-services-ads): ads are a service this build does not reach.
 * Every ad "loads" a plain placeholder; a test's own call to failLoads(true) makes loads fail.
 */
package com.google.android.gms.ads;

import android.content.Context;

public final class MobileAds {
    private static boolean loadsFail;
    public static int initializations;

    public static void initialize(Context context) {
        // Only counts calls, unlike the SDK, which starts up.
        initializations++;
    }

    /** Test hook: from now on every ad load fails (true) or succeeds (false). */
    public static void failLoads(boolean fail) {
        loadsFail = fail;
    }

    /** Whether the stand-in's loads fail now (read by its ad classes). */
    public static boolean loadsFail() {
        return loadsFail;
    }
}
