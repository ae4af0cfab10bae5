/*
 * Play Billing flow for one annual subscription. startConnection must run first: it creates the
 * BillingClient, and on successful setup a background coroutine fetches the subscription's product
 * details into lastPurchase. Purchase updates come back to onPurchasesUpdated, which acknowledges
 * new purchases and then, through AcknowledgeResponseListener, re-queries subscriptions with
 * checkSubscription. PurchaseCheckListener turns that query into NetworkChecker.isPurchased, and
 * failures reach purchaseUpdate.onPurchaseFailed. Until a client exists, checkSubscription and
 * acknowledgement are skipped without any callback.
 */
package app.location2;

import androidx.appcompat.app.AppCompatActivity;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import android.util.Log;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;

import java.util.List;

import kotlin.ResultKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * Connects to Play Billing, acknowledges new purchases, and keeps NetworkChecker.isPurchased in
 * line with the subscription state. onPurchasesUpdated is the purchases-updated callback.
 */
public final class SubscriptionManager implements PurchasesUpdatedListener {
    /**
     * Null until startConnection runs, and replaced on each later call.
     */
    public BillingClient billingClient;
    /**
     * Filled by PurchasesQueryListener with the details whose id matched annualSku or
     * testPurchaseSku.
     */
    public ProductDetails lastPurchase;
    public final AppCompatActivity activity;
    /**
     * Receives every failure report, whether it comes from this class, PurchaseCheckListener or
     * PurchaseResultHandler.
     */
    public final PurchaseUpdateListener purchaseUpdate;
    public final String freeSku = "";
    /**
     * Used both as the product id to query and as the substring PurchaseCheckListener looks for in
     * owned products.
     */
    public final String annualSku = "sku_annual_gpsvideo_subscription";
    public final String emptySku = "";
    /**
     * Matched by PurchasesQueryListener, which logs its first offer token.
     */
    public final String testPurchaseSku = "android.test.purchased";

    public SubscriptionManager(AppCompatActivity activity, PurchaseUpdateListener purchaseUpdateListener) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(purchaseUpdateListener, "purchaseUpdate");
        this.activity = activity;
        this.purchaseUpdate = purchaseUpdateListener;
    }

    @Override
    public final void onPurchasesUpdated(BillingResult billingResult, List<Purchase> list) {
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        int responseCode = billingResult.getResponseCode();
        // Response code 0 is the library's OK code. A null list with OK falls through to the
        // failure handling below.
        if (responseCode == 0 && list != null) {
            for (Purchase purchase : list) {
                int purchaseState = purchase.getPurchaseState();
                // A pending purchase is skipped
                if (purchaseState != Purchase.PurchaseState.PENDING) {
                    // An already acknowledged purchase skips acknowledgement and only refreshes
                    // the subscription state.
                    if (!purchase.isAcknowledged()) {
                        String purchaseToken = purchase.getPurchaseToken();
                        AcknowledgePurchaseParams acknowledgeParams = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchaseToken).build();
                        // On success this listener calls checkSubscription with a
                        // PurchaseResultHandler, so the flag is refreshed only after
                        // acknowledgement completes.
                        final AcknowledgeResponseListener acknowledgeResponseListener = new AcknowledgeResponseListener(this);
                        BillingClient client = this.billingClient;
                        // Without a client the acknowledgement is skipped, and no check follows.
                        if (client != null) {
                            client.acknowledgePurchase(acknowledgeParams, acknowledgeResponseListener);
                        }
                    } else {
                        // With the no-op callback, the check only updates
                        // NetworkChecker.isPurchased and, for an empty list, sends the failure
                        // report.
                        checkSubscription(NoOpBooleanCallback.instance);
                    }
                }
            }
            // Returning here keeps a successful update from reaching the reset below.
            return;
        }
        // Code 1 is the library's user-cancelled code. It and every other code get the same reset
        // of the flag and the same failure report.
        if (responseCode == 1) {
            NetworkChecker.isPurchased = false;
            this.purchaseUpdate.onPurchaseFailed();
        } else {
            NetworkChecker.isPurchased = false;
            this.purchaseUpdate.onPurchaseFailed();
        }
    }

    /**
     * Queries owned subscriptions asynchronously, and onComplete receives the resulting
     * isPurchased value from PurchaseCheckListener. When no client exists yet, it does nothing and
     * onComplete is never called.
     */
    public final void checkSubscription(Function1<? super Boolean, Unit> onComplete) {
        Intrinsics.checkNotNullParameter(onComplete, "onComplete");
        BillingClient client = this.billingClient;
        if (client != null) {
            final PurchaseCheckListener purchaseCheckListener = new PurchaseCheckListener(this, onComplete);
            client.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build(), purchaseCheckListener);
        }
    }

    /**
     * Every call builds a new client and replaces billingClient.
     */
    public final void startConnection(Function0<Unit> onSuccess, Function0<Unit> onFail) {
        Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
        Intrinsics.checkNotNullParameter(onFail, "onFail");
        AppCompatActivity activity = this.activity;
        // This instance becomes the purchases-updated listener. enablePendingPurchases lets the
        // library deliver pending purchases, which onPurchasesUpdated then skips.
        BillingClient client = BillingClient.newBuilder(activity).setListener(this).enablePendingPurchases().build();
        this.billingClient = client;
        BillingSetupListener setupListener = new BillingSetupListener(onSuccess, onFail, this);
        // Setup finishes asynchronously in BillingSetupListener. Because billingClient is already
        // assigned, calls made before setup completes reach a client that is not yet connected.
        client.startConnection(setupListener);
    }

    /**
     * Called when a purchase update fails or is cancelled, and when a subscription check finds
     * nothing or reports false.
     */
    public interface PurchaseUpdateListener {
        void onPurchaseFailed();
    }

    /**
     * Code 0 runs onSuccess and then starts the product-detail query. Any other code, and a
     * disconnection, run onFail.
     */
    public static final class BillingSetupListener implements BillingClientStateListener {
        public final Function0<Unit> onSuccess;
        public final Function0<Unit> onFail;
        public final SubscriptionManager subscriptionManager;

        public BillingSetupListener(Function0<Unit> onSuccess, Function0<Unit> onFail, SubscriptionManager subscriptionManager) {
            this.onSuccess = onSuccess;
            this.onFail = onFail;
            this.subscriptionManager = subscriptionManager;
        }

        @Override
        public final void onBillingSetupFinished(BillingResult billingResult) {
            Intrinsics.checkNotNullParameter(billingResult, "billingResult");
            if (billingResult.getResponseCode() == 0) {
                Log.d("TAG_123", "onBillingSetupFinished: Done ");
                // onSuccess runs before the product query is even launched, so it cannot rely on
                // lastPurchase from this connection.
                this.onSuccess.invoke();
                // The product query runs in a fresh scope on the IO dispatcher, off the caller's
                // thread.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SubscriptionSetupJob(this.subscriptionManager, null));
                return;
            }
            Log.d("TAG_123", "onBillingSetupFinished: failed ");
            this.onFail.invoke();
        }

        @Override
        public final void onBillingServiceDisconnected() {
            Log.d("TAG_1234", "onBillingSetupFinished: failed ");
            // A disconnection after a successful setup also reaches onFail. No reconnection is
            // attempted here.
            this.onFail.invoke();
        }

        @DebugMetadata(c = "com.example.cameragpsvideo.helper.SubscriptionManager$startConnection$1$onBillingSetupFinished$1", f = "SubscriptionManager.kt", l = {}, m = "invokeSuspend")
        public static final class SubscriptionSetupJob extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
            public final SubscriptionManager subscriptionManager;

            @Override
            public final Object invokeSuspend(Object obj) {
                ResultKt.throwOnFailure(obj);
                SubscriptionManager subscriptionManager = this.subscriptionManager;
                // Asks only for annualSku, as a subscription product. PurchasesQueryListener
                // stores the answer.
                QueryProductDetailsParams queryParams = QueryProductDetailsParams.newBuilder().setProductList(List.of(QueryProductDetailsParams.Product.newBuilder().setProductId(subscriptionManager.annualSku).setProductType("subs").build())).build();
                BillingClient client = subscriptionManager.billingClient;
                // Without a client the query is skipped and nothing is reported.
                if (client != null) {
                    final PurchasesQueryListener purchasesQueryListener = new PurchasesQueryListener(subscriptionManager);
                    client.queryProductDetailsAsync(queryParams, purchasesQueryListener);
                }
                return Unit.INSTANCE;
            }

            public SubscriptionSetupJob(SubscriptionManager subscriptionManager, Continuation<? super SubscriptionSetupJob> continuation) {
                super(2, (Continuation) continuation);
                this.subscriptionManager = subscriptionManager;
            }

            @Override
            public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
                return (Continuation<Unit>) (Continuation) new SubscriptionSetupJob(this.subscriptionManager, (Continuation) continuation);
            }

            @Override
            public final Object invoke(CoroutineScope obj, Continuation<? super Unit> obj2) {
                SubscriptionSetupJob subscriptionSetupJob = (SubscriptionSetupJob) (Object) create(obj, obj2);
                Unit unit = Unit.INSTANCE;
                // Runs the body immediately with Unit. The body has no suspension points, so it
                // finishes in one call.
                subscriptionSetupJob.invokeSuspend(unit);
                return unit;
            }
        }
    }
}
