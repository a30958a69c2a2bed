package billing;

import com.brirodex.room.zmtechnology.purchase.PurchaseActivity;

/**
 * Hands the purchase screen to a plan's click listener.
 */
public final class PurchaseActivityHolder {
    /**
     * Set once here and never replaced.
     */
    public final PurchaseActivity activity;

    public PurchaseActivityHolder(PurchaseActivity activity) {
        this.activity = activity;
    }
}
