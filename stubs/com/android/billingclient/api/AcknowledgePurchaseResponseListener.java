/*
 * Stand-in for Play Billing's AcknowledgePurchaseResponseListener (com.android.billingclient.api):
 * the callback of BillingClient.acknowledgePurchase.
 */
package com.android.billingclient.api;

public interface AcknowledgePurchaseResponseListener {
    void onAcknowledgePurchaseResponse(BillingResult billingResult);
}
