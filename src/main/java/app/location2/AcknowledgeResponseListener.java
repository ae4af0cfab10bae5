package app.location2;

public final class AcknowledgeResponseListener {
    public final SubscriptionManager manager;

    /**
     * Only a successful acknowledgement triggers a re-check of subscriptions. Any other result is
     * dropped silently.
     */
    public final void onAcknowledgeResult(o2.e_2 billingResult) {
        // Response code 0 means the acknowledgement succeeded
        if (billingResult.a == 0) {
            this.manager.checkSubscription(new PurchaseResultHandler(this.manager));
        }
    }

    public AcknowledgeResponseListener(SubscriptionManager subscriptionManager) {
        this.manager = subscriptionManager;
    }
}
