package app.location2;

import kotlin.jvm.functions.Function1;
import android.util.Log;

import com.android.billingclient.api.Purchase;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PurchaseCheckListener {
    public final SubscriptionManager manager;
    public final Function1 onComplete;

    /**
     * An empty list clears isPurchased and reports failure. A non-empty list can only set the flag
     * to true, so an earlier true survives a list without the annual SKU.
     */
    public final void onPurchasesChecked(o2.e_2 billingResult, List list) {
        SubscriptionManager subscriptionManager = this.manager;
        if (list.isEmpty()) {
            NetworkChecker.isPurchased = false;
            subscriptionManager.purchaseUpdate.onPurchaseFailed();
        } else {
            for (Purchase purchase : (List<Purchase>) list) {
                Log.d("TAG_checkPurchases", Intrinsics.stringPlus("checkPurchases: ", wa.j_2.r(purchase.a())));
                Object firstProduct = wa.j_2.r(purchase.a());
                if (lb.k_2.a0((CharSequence) firstProduct, subscriptionManager.annualSku)) {
                    NetworkChecker.isPurchased = true;
                }
            }
        }
        Log.d("TAG_checkPurchases", Intrinsics.stringPlus("checkPurchases: ", Boolean.valueOf(NetworkChecker.isPurchased)));
        // onComplete always receives the final flag, including after the failure path above.
        this.onComplete.invoke(NetworkChecker.isPurchased);
    }

    public PurchaseCheckListener(SubscriptionManager subscriptionManager, Function1 onComplete) {
        this.manager = subscriptionManager;
        this.onComplete = onComplete;
    }
}
