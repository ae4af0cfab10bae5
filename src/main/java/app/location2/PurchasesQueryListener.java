/*
 * Receives the product-details query that SubscriptionManager launches after billing setup. It
 * keeps the matching ProductDetails in lastPurchase for later use.
 */
package app.location2;

import android.util.Log;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PurchasesQueryListener implements ProductDetailsResponseListener {
    public final SubscriptionManager manager;

    @Override
    public final void onProductDetailsResponse(BillingResult billingResult, List<ProductDetails> list) {
        SubscriptionManager subscriptionManager = this.manager;
        // For each product the checks run in a fixed order: freeSku, then annualSku, then
        // emptySku, and only then testPurchaseSku. A product matching an earlier check never
        // reaches a later one.
        for (ProductDetails productDetails : list) {
            String productId = productDetails.getProductId();
            if (Intrinsics.areEqual(productId, subscriptionManager.freeSku)) {
                continue;
            }
            if (Intrinsics.areEqual(productId, subscriptionManager.annualSku)) {
                // Each match overwrites lastPurchase, so the last matching product in the list
                // wins.
                subscriptionManager.lastPurchase = productDetails;
                continue;
            }
            // The query in SubscriptionSetupJob asks only for annualSku, so this branch is reached
            // only if the response carries other ids.
            if (Intrinsics.areEqual(productId, subscriptionManager.emptySku) || !Intrinsics.areEqual(productId, subscriptionManager.testPurchaseSku)) {
                continue;
            }
            subscriptionManager.lastPurchase = productDetails;
            List offerDetails = productDetails.getSubscriptionOfferDetails();
            String offerText = null;
            if (offerDetails != null) {
                // Only the first offer's token is read, and only so that it can be logged.
                ProductDetails.SubscriptionOfferDetails firstOffer = (ProductDetails.SubscriptionOfferDetails) offerDetails.get(0);
                if (firstOffer != null) {
                    offerText = firstOffer.getOfferToken();
                }
            }
            Log.d("sdvassadfsdf", Intrinsics.stringPlus("processPurchases: ", offerText));
        }
    }

    public PurchasesQueryListener(SubscriptionManager subscriptionManager) {
        this.manager = subscriptionManager;
    }
}
