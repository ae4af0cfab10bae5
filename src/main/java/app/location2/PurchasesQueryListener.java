package app.location2;

import android.util.Log;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PurchasesQueryListener {
    public final SubscriptionManager manager;

    /**
     * Sets lastPurchase for products matching annualSku or testPurchaseSku. Others leave it
     * untouched. When several match, the last one in the list wins.
     */
    public final void onPurchasesQueried(o2.e_2 billingResult, List list) {
        SubscriptionManager subscriptionManager = this.manager;
        for (o2.f_2 productDetails : (List<o2.f_2>) list) {
            String productId = productDetails.c;
            if (Intrinsics.areEqual(productId, subscriptionManager.freeSku)) {
                continue;
            }
            if (Intrinsics.areEqual(productId, subscriptionManager.annualSku)) {
                subscriptionManager.lastPurchase = productDetails;
                continue;
            }
            if (Intrinsics.areEqual(productId, subscriptionManager.emptySku) || !Intrinsics.areEqual(productId, subscriptionManager.testPurchaseSku)) {
                continue;
            }
            subscriptionManager.lastPurchase = productDetails;
            // For the test SKU only, the first offer's text is logged. A null offer list logs
            // null.
            List offerDetails = productDetails.h;
            String offerText = null;
            if (offerDetails != null) {
                o2.f_2.c_2 firstOffer = (o2.f_2.c_2) offerDetails.get(0);
                if (firstOffer != null) {
                    offerText = firstOffer.a;
                }
            }
            Log.d("sdvassadfsdf", Intrinsics.stringPlus("processPurchases: ", offerText));
        }
    }

    public PurchasesQueryListener(SubscriptionManager subscriptionManager) {
        this.manager = subscriptionManager;
    }
}
