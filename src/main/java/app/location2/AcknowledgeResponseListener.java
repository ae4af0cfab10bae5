/*
 * Receives the Play Billing result of acknowledging a purchase. Only when it succeeds, it asks
 * SubscriptionManager to query subscriptions again, passing a PurchaseResultHandler that reports
 * the outcome.
 */
package app.location2;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;

public final class AcknowledgeResponseListener implements AcknowledgePurchaseResponseListener {
    public final SubscriptionManager manager;

    @Override
    public final void onAcknowledgePurchaseResponse(BillingResult billingResult) {
        // Response code 0 means the acknowledgement succeeded
        if (billingResult.getResponseCode() == 0) {
            // Any failure code is dropped, and no callback runs.
            this.manager.checkSubscription(new PurchaseResultHandler(this.manager));
        }
    }

    public AcknowledgeResponseListener(SubscriptionManager subscriptionManager) {
        this.manager = subscriptionManager;
    }
}
