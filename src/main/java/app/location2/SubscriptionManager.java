package app.location2;

import androidx.appcompat.app.AppCompatActivity;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.text.TextUtils;
import android.util.Log;

import b1.b0_2;
import b1.g0_2;

import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import k6.r_2;

import mb.i0_2;
import mb.y;

import o2.a0_2;
import o2.c0_2;
import o2.t_2;
import o2.u_2;
import kotlin.jvm.internal.Intrinsics;
import o2.z_2;

import org.json.JSONObject;

/**
 * Connects to Play Billing, acknowledges new purchases, and keeps NetworkChecker.isPurchased in
 * line with the subscription state. a() is the purchases-updated callback.
 */
public final class SubscriptionManager implements o2.g_2 {
    public o2.b_2 billingClient;
    public o2.f_2 lastPurchase;
    public final AppCompatActivity activity;
    public final PurchaseUpdateListener purchaseUpdate;
    public final String freeSku = "";
    /**
     * Only annualSku is queried for details and counted as a subscription. testPurchaseSku is
     * Play's static test product ID.
     */
    public final String annualSku = "sku_annual_gpsvideo_subscription";
    public final String emptySku = "";
    public final String testPurchaseSku = "android.test.purchased";

    public SubscriptionManager(AppCompatActivity activity, PurchaseUpdateListener purchaseUpdateListener) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(purchaseUpdateListener, "purchaseUpdate");
        this.activity = activity;
        this.purchaseUpdate = purchaseUpdateListener;
    }

    @Override
    public final void a(o2.e_2 billingResult, List<? extends Purchase> list) {
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        int responseCode = billingResult.a;
        // Response code 0 with a non-null list processes each purchase. Every other case clears
        // the flag and reports failure, and both branches below behave the same.
        if (responseCode == 0 && list != null) {
            for (Purchase purchase : list) {
                // A missing purchaseState defaults to 1, so the purchase is processed rather than
                // skipped as pending.
                int purchaseState = purchase.c.optInt("purchaseState", 1);
                // State 4 is a pending purchase
                if (purchaseState != 4) {
                    // A missing "acknowledged" field defaults to true, so such purchases skip
                    // acknowledgement and only refresh the subscription state.
                    if (!purchase.c.optBoolean("acknowledged", true)) {
                        JSONObject purchaseJson = purchase.c;
                        // The token comes from "token", falling back to "purchaseToken". optString
                        // never returns null, and an absent key yields "", which the isEmpty check
                        // below catches.
                        String purchaseToken = purchaseJson.optString("token", purchaseJson.optString("purchaseToken"));
                        if (purchaseToken != null) {
                            o2.a_2 acknowledgeParams = new o2.a_2();
                            acknowledgeParams.a = purchaseToken;
                            final AcknowledgeResponseListener acknowledgeResponseListener = new AcknowledgeResponseListener(this);
                            o2.b_2 client = this.billingClient;
                            if (client != null) {
                                // Each early branch hands a preset result straight to the listener
                                // without contacting the service. The listener acts only on code
                                // 0.
                                if (!client.C()) {
                                    acknowledgeResponseListener.onAcknowledgeResult(u_2.j);
                                } else if (TextUtils.isEmpty(acknowledgeParams.a)) {
                                    k6.i_2.f("BillingClient", "Please provide a valid purchase token.");
                                    acknowledgeResponseListener.onAcknowledgeResult(u_2.g);
                                } else if (!client.F) {
                                    acknowledgeResponseListener.onAcknowledgeResult(u_2.b);
                                } else if (client.H(new o2.i_2(client, acknowledgeParams, acknowledgeResponseListener), 30000L, new o2.j_2(acknowledgeResponseListener, 0), client.D()) == null) {
                                    acknowledgeResponseListener.onAcknowledgeResult(client.F());
                                }
                            }
                        } else {
                            throw new IllegalArgumentException("Purchase token must be set");
                        }
                    } else {
                        // An already acknowledged purchase only refreshes isPurchased. The
                        // callback result is ignored.
                        checkSubscription(NoOpBooleanCallback.instance);
                    }
                }
            }
            return;
        }
        if (responseCode == 1) {
            NetworkChecker.isPurchased = false;
            this.purchaseUpdate.onPurchaseFailed();
        } else {
            NetworkChecker.isPurchased = false;
            this.purchaseUpdate.onPurchaseFailed();
        }
    }

    /**
     * Does nothing, and never calls onComplete, while billingClient is null, which is the case
     * before startConnection.
     */
    public final void checkSubscription(Function1<? super Boolean, Unit> onComplete) {
        Intrinsics.checkNotNullParameter(onComplete, "onComplete");
        o2.b_2 client = this.billingClient;
        if (client != null) {
            final PurchaseCheckListener purchaseCheckListener = new PurchaseCheckListener(this, onComplete);
            if (!client.C()) {
                purchaseCheckListener.onPurchasesChecked(u_2.j, k6.b_2.y);
            } else if (TextUtils.isEmpty("subs")) {
                k6.i_2.f("BillingClient", "Please provide a valid product type.");
                purchaseCheckListener.onPurchasesChecked(u_2.e, k6.b_2.y);
            } else if (client.H(new o2.p_2(client, "subs", purchaseCheckListener), 30000L, new o2.m_2(purchaseCheckListener, 0), client.D()) == null) {
                purchaseCheckListener.onPurchasesChecked(client.F(), k6.b_2.y);
            }
        }
    }

    /**
     * Every call builds a new client and replaces billingClient, so the C() check below always
     * tests a fresh instance.
     */
    public final void startConnection(Function0<Unit> onSuccess, Function0<Unit> onFail) {
        Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
        Intrinsics.checkNotNullParameter(onFail, "onFail");
        AppCompatActivity activity = this.activity;
        if (activity == null) {
            throw new IllegalArgumentException("Please provide a valid Context.");
        }
        o2.b_2 client = new o2.b_2(true, activity, this);
        this.billingClient = client;
        BillingSetupListener setupListener = new BillingSetupListener(onSuccess, onFail, this);
        if (client.C()) {
            k6.i_2.e("BillingClient", "Service connection is valid. No need to re-initialize.");
            setupListener.a(u_2.i);
            return;
        }
        // Going by the log text, state 1 means connecting and 3 means closed. Any other state
        // starts a bind, and state is set to 1 first.
        int connectionState = client.v;
        if (connectionState == 1) {
            k6.i_2.f("BillingClient", "Client is already in the process of connecting to billing service.");
            setupListener.a(u_2.d);
        } else if (connectionState == 3) {
            k6.i_2.f("BillingClient", "Client was already closed and can't be reused. Please create another instance.");
            setupListener.a(u_2.j);
        } else {
            client.v = 1;
            a0_2 broadcastManager = client.y;
            IntentFilter intentFilter = new IntentFilter("com.android.vending.billing.PURCHASES_UPDATED");
            intentFilter.addAction("com.android.vending.billing.ALTERNATIVE_BILLING");
            z_2 receiverHolder = (z_2) broadcastManager.v;
            Context context = (Context) broadcastManager.u;
            // Register the purchase update receiver only once
            if (!receiverHolder.c) {
                context.registerReceiver((z_2) receiverHolder.d.v, intentFilter);
                receiverHolder.c = true;
            }
            k6.i_2.e("BillingClient", "Starting in-app billing setup.");
            // The connection must be stored before bindService, which receives it.
            client.B = new t_2(client, setupListener);
            Intent intent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
            intent.setPackage("com.android.vending");
            List<ResolveInfo> queryIntentServices = client.z.getPackageManager().queryIntentServices(intent, 0);
            if (queryIntentServices != null && !queryIntentServices.isEmpty()) {
                ServiceInfo serviceInfo = queryIntentServices.get(0).serviceInfo;
                if (serviceInfo != null) {
                    String packageName = serviceInfo.packageName;
                    String serviceName = serviceInfo.name;
                    // Binds only to a service from the com.android.vending package. Any other
                    // resolver falls through to the "unavailable" path.
                    if ("com.android.vending".equals(packageName) && serviceName != null) {
                        ComponentName componentName = new ComponentName(packageName, serviceName);
                        Intent intent2 = new Intent(intent);
                        intent2.setComponent(componentName);
                        intent2.putExtra("playBillingLibraryVersion", client.w);
                        // Flag 1 is Context.BIND_AUTO_CREATE. On success this returns without
                        // calling setupListener here.
                        if (client.z.bindService(intent2, client.B, 1)) {
                            k6.i_2.e("BillingClient", "Service was bonded successfully.");
                            return;
                        } else {
                            k6.i_2.f("BillingClient", "Connection to Billing service is blocked.");
                        }
                    } else {
                        k6.i_2.f("BillingClient", "The device doesn't have valid Play Store.");
                    }
                }
            }
            // Every path that did not bind resets the state to 0 so that a later call can try
            // again.
            client.v = 0;
            k6.i_2.e("BillingClient", "Billing service unavailable on device.");
            setupListener.a(u_2.c);
        }
    }

    public interface PurchaseUpdateListener {
        void onPurchaseFailed();
    }

    /**
     * Code 0 runs onSuccess and then starts the product-detail query. Any other code, and b(), run
     * onFail.
     */
    public static final class BillingSetupListener implements o2.c_2 {
        public final Function0<Unit> onSuccess;
        public final Function0<Unit> onFail;
        public final SubscriptionManager subscriptionManager;

        public BillingSetupListener(Function0<Unit> onSuccess, Function0<Unit> onFail, SubscriptionManager subscriptionManager) {
            this.onSuccess = onSuccess;
            this.onFail = onFail;
            this.subscriptionManager = subscriptionManager;
        }

        @Override
        public final void a(o2.e_2 billingResult) {
            Intrinsics.checkNotNullParameter(billingResult, "billingResult");
            if (billingResult.a == 0) {
                Log.d("TAG_123", "onBillingSetupFinished: Done ");
                this.onSuccess.d();
                // The query runs asynchronously, so lastPurchase may still be null when onSuccess
                // returns.
                g0_2.k(s7.e_2.b(i0_2.b), null, new SubscriptionSetupJob(this.subscriptionManager, null), 3);
                return;
            }
            Log.d("TAG_123", "onBillingSetupFinished: failed ");
            this.onFail.d();
        }

        @Override
        public final void b() {
            Log.d("TAG_1234", "onBillingSetupFinished: failed ");
            this.onFail.d();
        }

        @DebugMetadata(c = "com.example.cameragpsvideo.helper.SubscriptionManager$startConnection$1$onBillingSetupFinished$1", f = "SubscriptionManager.kt", l = {}, m = "invokeSuspend")
        public static final class SubscriptionSetupJob extends SuspendLambda implements Function2 {
            public final SubscriptionManager subscriptionManager;

            @Override
            public final Object invokeSuspend(Object obj) {
                b0_2.l(obj);
                SubscriptionManager subscriptionManager = this.subscriptionManager;
                o2.h_2.b_2.a_2 productBuilder = new o2.h_2.b_2.a_2();
                String productId = productBuilder.a = subscriptionManager.annualSku;
                productBuilder.b = "subs";
                if (productId == null) {
                    throw new IllegalArgumentException("Product id must be provided.");
                }
                List products = s7.e_2.l(new o2.h_2.b_2(productBuilder));
                o2.h_2.a_2 paramsBuilder = new o2.h_2.a_2();
                if (products.isEmpty()) {
                    throw new IllegalArgumentException("Product list cannot be empty.");
                }
                HashSet productTypes = new HashSet();
                for (o2.h_2.b_2 product : (List<o2.h_2.b_2>) products) {
                    if (!"play_pass_subs".equals(product.b)) {
                        productTypes.add(product.b);
                    }
                }
                if (productTypes.size() > 1) {
                    throw new IllegalArgumentException("All products should be of the same product type.");
                }
                paramsBuilder.a = r_2.q(products);
                o2.b_2 client = subscriptionManager.billingClient;
                if (client != null) {
                    final o2.h_2 queryParams = new o2.h_2(paramsBuilder);
                    final PurchasesQueryListener purchasesQueryListener = new PurchasesQueryListener(subscriptionManager);
                    if (!client.C()) {
                        // Failure branches pass an empty list, so lastPurchase keeps its previous
                        // value.
                        purchasesQueryListener.onPurchasesQueried(u_2.j, new ArrayList<>());
                    } else if (!client.J) {
                        k6.i_2.f("BillingClient", "Querying product details is not supported.");
                        purchasesQueryListener.onPurchasesQueried(u_2.o, new ArrayList<>());
                    } else if (client.H(new o2.b0_2(client, queryParams, purchasesQueryListener), 30000L, new c0_2(purchasesQueryListener), client.D()) == null) {
                        purchasesQueryListener.onPurchasesQueried(client.F(), new ArrayList<>());
                    }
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
            public final Object invoke(Object obj, Object obj2) {
                SubscriptionSetupJob subscriptionSetupJob = (SubscriptionSetupJob) (Object) create((y) obj, (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                subscriptionSetupJob.invokeSuspend(unit);
                return unit;
            }
        }
    }
}
