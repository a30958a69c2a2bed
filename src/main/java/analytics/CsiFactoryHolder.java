/*
 * Holds one shared CsiUrlBuilder_Factory instance, created at class initialization.
 */
package analytics;

import com.google.android.gms.ads.nonagon.util.logging.csi.CsiUrlBuilder_Factory;

public final class CsiFactoryHolder {
    public static final CsiUrlBuilder_Factory factory = new CsiUrlBuilder_Factory();
}
