package app.location2;

import android.util.Log;

import app.styleable.ResourceConstants;

public final class PurchaseResultHandler extends eb.g_2 implements db.l_2 {
    public final SubscriptionManager manager;

    public PurchaseResultHandler(SubscriptionManager subscriptionManager) {
        super(1);
        this.manager = subscriptionManager;
    }

    @Override
    public final Object invoke(Object obj) {
        // True runs ResourceConstants.sharedDatabase, and nothing happens if it is null. False
        // reports failure to purchaseUpdate.
        if (((Boolean) obj).booleanValue()) {
            Log.d("TAG_sdfsdf", "handlePurchase: purchased");
            db.a_2 purchasedCallback = ResourceConstants.sharedDatabase;
            if (purchasedCallback != null) {
                purchasedCallback.d();
            }
        } else {
            this.manager.purchaseUpdate.onPurchaseFailed();
        }
        return va.i_2.a;
    }
}
