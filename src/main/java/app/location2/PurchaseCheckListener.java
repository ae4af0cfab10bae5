/*
 * Handles the subscription purchases query started by checkSubscription. It sets the shared
 * NetworkChecker.isPurchased flag from the returned purchases, then passes that flag to the
 * caller's onComplete.
 */
package app.location2;

import kotlin.jvm.functions.Function1;
import android.util.Log;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class PurchaseCheckListener implements PurchasesResponseListener {
    public final SubscriptionManager manager;
    public final Function1 onComplete;

    @Override
    public final void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> list) {
        SubscriptionManager subscriptionManager = this.manager;
        // An empty list clears the flag and reports failure right away. onComplete still runs
        // afterwards, with false.
        if (list.isEmpty()) {
            NetworkChecker.isPurchased = false;
            subscriptionManager.purchaseUpdate.onPurchaseFailed();
        } else {
            for (Purchase purchase : list) {
                Log.d("TAG_checkPurchases", Intrinsics.stringPlus("checkPurchases: ", CollectionsKt.first(purchase.getProducts())));
                Object firstProduct = CollectionsKt.first(purchase.getProducts());
                // This is a case-sensitive substring test on only the first product of each
                // purchase. When nothing matches, the flag is never set to false here and keeps
                // its previous value.
                if (StringsKt.contains((CharSequence) firstProduct, subscriptionManager.annualSku, false)) {
                    NetworkChecker.isPurchased = true;
                }
            }
        }
        Log.d("TAG_checkPurchases", Intrinsics.stringPlus("checkPurchases: ", Boolean.valueOf(NetworkChecker.isPurchased)));
        // onComplete runs after every response, empty or not, with whatever value the flag now
        // holds.
        this.onComplete.invoke(NetworkChecker.isPurchased);
    }

    public PurchaseCheckListener(SubscriptionManager subscriptionManager, Function1 onComplete) {
        this.manager = subscriptionManager;
        this.onComplete = onComplete;
    }
}
