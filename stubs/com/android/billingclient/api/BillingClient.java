/*
 * Stand-in for Play Billing's BillingClient (com.android.billingclient.api). It answers as Play
 * does for an account without the subscription: setup OK, no purchases, the store's one product
 * with one offer, and a purchase flow that the user cancels. Like the library, it delivers every
 * answer on the main thread through the main Looper. Only a test's own call to Testing gives the
 * account a purchase.
 */
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BillingClient {
    /** The store's catalogue: the app's one subscription. */
    static final String ANNUAL_PRODUCT = "sku_annual_gpsvideo_subscription";

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final PurchasesUpdatedListener listener;
    private volatile boolean ready;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public void startConnection(BillingClientStateListener stateListener) {
        mainHandler.post(() -> {
            ready = true;
            stateListener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK));
        });
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener responseListener) {
        List<Purchase> purchases = new ArrayList<>();
        if (ready && ProductType.SUBS.equals(params.productType)) {
            purchases.addAll(Testing.owned);
        }
        BillingResult result = answer();
        mainHandler.post(() -> responseListener.onQueryPurchasesResponse(result, purchases));
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener responseListener) {
        List<ProductDetails> details = new ArrayList<>();
        for (QueryProductDetailsParams.Product product : params.productList) {
            if (ready && ANNUAL_PRODUCT.equals(product.productId) && ProductType.SUBS.equals(product.productType)) {
                details.add(new ProductDetails(product.productId, "offer-token-" + product.productId));
            }
        }
        BillingResult result = answer();
        mainHandler.post(() -> responseListener.onProductDetailsResponse(result, details));
    }

    /**
     * Returns at once, as the library does when Play's purchase screen opens; the purchase's
     * outcome reaches the PurchasesUpdatedListener later: USER_CANCELED, unless a test approved
     * this purchase.
     */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!ready) {
            return answer();
        }
        if (Testing.approveNext) {
            Testing.approveNext = false;
            String productId = params.productDetailsParamsList.get(0).productDetails.getProductId();
            Purchase purchase = new Purchase(productId, "token-" + System.nanoTime(), false);
            Testing.owned.add(purchase);
            mainHandler.post(() -> listener.onPurchasesUpdated(new BillingResult(BillingResponseCode.OK),
                    Collections.singletonList(purchase)));
        } else {
            mainHandler.post(() -> listener.onPurchasesUpdated(new BillingResult(BillingResponseCode.USER_CANCELED), null));
        }
        return new BillingResult(BillingResponseCode.OK);
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener responseListener) {
        int code = ready ? BillingResponseCode.ITEM_NOT_OWNED : BillingResponseCode.SERVICE_DISCONNECTED;
        for (int i = 0; ready && i < Testing.owned.size(); i++) {
            Purchase owned = Testing.owned.get(i);
            if (owned.getPurchaseToken().equals(params.purchaseToken)) {
                Testing.owned.set(i, new Purchase(owned.getProducts().get(0), owned.getPurchaseToken(), true));
                code = BillingResponseCode.OK;
            }
        }
        BillingResult result = new BillingResult(code);
        mainHandler.post(() -> responseListener.onAcknowledgePurchaseResponse(result));
    }

    private BillingResult answer() {
        return new BillingResult(ready ? BillingResponseCode.OK : BillingResponseCode.SERVICE_DISCONNECTED);
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            return new BillingClient(listener);
        }
    }

    public @interface BillingResponseCode {
        int SERVICE_DISCONNECTED = -1;
        int OK = 0;
        int USER_CANCELED = 1;
        int ITEM_NOT_OWNED = 8;
    }

    public @interface ProductType {
        String SUBS = "subs";
    }

    /**
     * Test hooks, the only way to give the account a purchase; nothing in the app calls them. State
     * lives across clients, as a Play account does: call reset() between tests.
     */
    public static final class Testing {
        static final List<Purchase> owned = new ArrayList<>();
        static boolean approveNext;

        private Testing() {
        }

        /** The account holds a purchase of productId: queryPurchasesAsync returns it. */
        public static void grantPurchase(String productId, boolean acknowledged) {
            owned.add(new Purchase(productId, "token-" + System.nanoTime(), acknowledged));
        }

        /**
         * The next launchBillingFlow ends OK with a new, unacknowledged purchase of its product,
         * which the account then holds.
         */
        public static void approveNextPurchase() {
            approveNext = true;
        }

        /** Back to an account without purchases, whose purchase flows the user cancels. */
        public static void reset() {
            owned.clear();
            approveNext = false;
        }
    }
}
