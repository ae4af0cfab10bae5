package app.listeners;

import androidx.appcompat.app.AppCompatActivity;
import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.android.billingclient.api.ProxyBillingActivity;
import com.android.billingclient.api.SkuDetails;
import com.example.cameragpsvideo.activities.MainActivity;
import com.example.cameragpsvideo.activities.SettingActivity;
import com.example.cameragpsvideo.activities.SubscriptionActivity;
import com.tools.town.video.map.camera.gps.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import app.location2.NetworkChecker;
import app.location2.SubscriptionManager;

/**
 * Click handler shared by three screens. Mode 0 sets the main screen's grid, mode 1 goes back from
 * settings, and any other value runs the subscription buy button. The owner is cast to the
 * matching activity without a check, so a mismatched owner and mode throws ClassCastException.
 */
public final class MultiClickListener implements View.OnClickListener {
    public final AppCompatActivity owner;
    public final int mode;

    public MultiClickListener(AppCompatActivity owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                MainActivity activity = (MainActivity) owner;
                int i = MainActivity.ZERO_VALUE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                SharedPreferences.Editor editor = activity.sharedPreferenceEditor;
                // If the activity has not set up its editor yet, the click ends in an exception
                // instead of skipping the write.
                if (editor == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("editor");
                    throw null;
                }
                // commit() writes synchronously, so the value 3 is stored before applyGridSetting
                // runs.
                editor.putInt("gridCheck", 3).commit();
                activity.applyGridSetting();
                return;
            }
            case 1: {
                SettingActivity settingActivity = (SettingActivity) owner;
                int i2 = SettingActivity.ACTIVITY_ID;
                Intrinsics.checkNotNullParameter(settingActivity, "this$0");
                settingActivity.onBackPressed();
                return;
            }
            default: {
                SubscriptionActivity subscriptionActivity = (SubscriptionActivity) owner;
                int i4 = SubscriptionActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(subscriptionActivity, "this$0");
                NetworkChecker networkChecker = NetworkChecker.INSTANCE;
                // Only a user without a purchase reaches the billing flow. Anyone else gets the
                // "Already Purchased" toast.
                if (!NetworkChecker.purchased) {
                    // The button is disabled and made unclickable first, so a second tap cannot
                    // start a second flow while this one runs.
                    subscriptionActivity.getBinding().buyButton.setEnabled(false);
                    subscriptionActivity.getBinding().buyButton.setClickable(false);
                    subscriptionActivity.getBinding().buyButton.setOnTouchListener(ConsumeTouchListener.INSTANCE);
                    // 8 is View.GONE, so the loading view is hidden and takes no layout space.
                    subscriptionActivity.getBinding().loadingView.setVisibility(8);
                    SubscriptionManager subscriptionManager = subscriptionActivity.purchaseManager;
                    // Without a purchase manager the method returns here, and the button stays
                    // disabled.
                    if (subscriptionManager == null) {
                        return;
                    }
                    o2.f_2 productDetails = subscriptionManager.lastPurchase;
                    List offerDetailsList;
                    o2.f_2.c_2 offerDetails;
                    String offerToken;
                    // Only the first offer of the last fetched product is used. If the offer list
                    // is empty, get(0) throws IndexOutOfBoundsException.
                    if (productDetails != null && (offerDetailsList = productDetails.h) != null
                            && (offerDetails = (o2.f_2.c_2) offerDetailsList.get(0)) != null) {
                        offerToken = offerDetails.a;
                    } else {
                        offerToken = null;
                    }
                    // With no token, or one that lb.h_2.X rejects, the user sees error1 and the
                    // purchase listener gets onPurchaseFailed.
                    if ((offerToken != null && !lb.h_2.X(offerToken)) == false) {
                        Toast.makeText(subscriptionManager.activity.getApplicationContext(), subscriptionManager.activity.getApplicationContext().getResources().getString(R.string.error1), 0).show();
                        subscriptionManager.purchaseUpdate.onPurchaseFailed();
                        return;
                    }
                    // Builds the purchase parameters for the first offer and launches the billing flow
                    o2.d_2.a_2.a_3 paramsBuilder = new o2.d_2.a_2.a_3();
                    o2.f_2 selectedDetails = subscriptionManager.lastPurchase;
                    Intrinsics.checkNotNull(selectedDetails);
                    paramsBuilder.a = selectedDetails;
                    if (selectedDetails.a() != null) {
                        Objects.requireNonNull(selectedDetails.a());
                        paramsBuilder.b = selectedDetails.a().a;
                    }
                    paramsBuilder.b = offerToken;
                    a8.a_2.P(paramsBuilder.a, "ProductDetails is required for constructing ProductDetailsParams.");
                    a8.a_2.P(paramsBuilder.b, "offerToken is required for constructing ProductDetailsParams.");
                    // The list holds a single entry, so the emptiness, type and package checks
                    // below always pass for this call.
                    List paramsList = s7.e_2.l(new o2.d_2.a_2(paramsBuilder));
                    ArrayList productParamsList = new ArrayList<>(paramsList);
                    boolean hasProducts = !productParamsList.isEmpty();
                    if (!hasProducts) {
                        throw new IllegalArgumentException("Details of the products must be provided.");
                    }
                    o2.d_2.a_2 firstParams = (o2.d_2.a_2) productParamsList.get(0);
                    for (int index = 0; index < productParamsList.size(); index++) {
                        o2.d_2.a_2 params = (o2.d_2.a_2) productParamsList.get(index);
                        if (params == null) {
                            throw new IllegalArgumentException("ProductDetailsParams cannot be null.");
                        }
                        // Every entry must share the first entry's product type. The exception is
                        // an entry typed "play_pass_subs", which may differ.
                        if (index != 0 && !params.a.d.equals(firstParams.a.d) && !params.a.d.equals("play_pass_subs")) {
                            throw new IllegalArgumentException("All products should have same ProductType.");
                        }
                    }
                    String packageName = firstParams.a.b();
                    // Package names must match the first entry's, unless either side is
                    // "play_pass_subs".
                    for (o2.d_2.a_2 params : (ArrayList<o2.d_2.a_2>) productParamsList) {
                        if (!firstParams.a.d.equals("play_pass_subs") && !params.a.d.equals("play_pass_subs")
                                && !packageName.equals(params.a.b())) {
                            throw new IllegalArgumentException("All products must have the same package name.");
                        }
                    }
                    o2.d_2 flowParams = new o2.d_2();
                    // Flag a is set when the first product's b() is non-empty. Below, it counts as
                    // an extra parameter that needs billingClient.E support.
                    flowParams.a = hasProducts && !((o2.d_2.a_2) productParamsList.get(0)).a.b().isEmpty();
                    flowParams.b = null;
                    flowParams.c = null;
                    // No old-purchase token or id and no external transaction id are passed, so
                    // hasOldPurchase is 0 and the "not both" check cannot fire.
                    int hasOldPurchase = TextUtils.isEmpty(null) && TextUtils.isEmpty(null) ? 0 : 1;
                    boolean hasExternalTransactionId = !TextUtils.isEmpty(null);
                    if (hasOldPurchase != 0 && hasExternalTransactionId) {
                        throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
                    }
                    // With an empty token and mode 0, no prorationMode or oldSkuPurchaseToken goes
                    // into the bundle.
                    o2.d_2.b_2 updateParams = new o2.d_2.b_2();
                    updateParams.a = null;
                    updateParams.b = 0;
                    flowParams.d = updateParams;
                    // f holds SkuDetails and stays empty here. e holds the product parameters, so
                    // the ProductDetails path below is the one taken.
                    flowParams.f = new ArrayList<>();
                    flowParams.g = false;
                    flowParams.e = k6.r_2.q(productParamsList);
                    o2.b_2 billingClient = subscriptionManager.billingClient;
                    Intrinsics.checkNotNull(billingClient);
                    Activity activity = subscriptionManager.activity;
                    // When C() returns false, result o2.u_2.j is passed to E and nothing launches.
                    if (!billingClient.C()) {
                        billingClient.E(o2.u_2.j);
                    } else {
                        ArrayList skuDetailsList = new ArrayList<>();
                        skuDetailsList.addAll(flowParams.f);
                        k6.r_2 productDetailsParamsList = flowParams.e;
                        Iterator iterator = skuDetailsList.iterator();
                        // Only the first SkuDetails and the first product entry are read. With f
                        // empty, skuDetails is null.
                        SkuDetails skuDetails = (SkuDetails) (iterator.hasNext() ? iterator.next() : null);
                        k6.p_2 listIterator = (k6.p_2) productDetailsParamsList.listIterator(0);
                        o2.d_2.a_2 firstProductParams = (o2.d_2.a_2) (listIterator.hasNext() ? listIterator.next() : null);
                        if (skuDetails != null) {
                            throw null;
                        }
                        o2.f_2 firstProduct = firstProductParams.a;
                        String productId = firstProduct.c;
                        String productType = firstProduct.d;
                        // Feature checks run in order and the first unsupported one wins:
                        // subscriptions, extra params, multi-item, then ProductDetails. Each
                        // passes its own result to E and launches nothing.
                        if (productType.equals("subs") && !billingClient.C) {
                            k6.i_2.f("BillingClient", "Current client doesn't support subscriptions.");
                            billingClient.E(o2.u_2.l);
                        } else if ((flowParams.b == null && flowParams.c == null && flowParams.d.b == 0 && !flowParams.a && !flowParams.g ? 0 : 1)
                                != 0 && !billingClient.E) {
                            k6.i_2.f("BillingClient", "Current client doesn't support extra params for buy intent.");
                            billingClient.E(o2.u_2.f);
                        } else if (skuDetailsList.size() > 1 && !billingClient.I) {
                            k6.i_2.f("BillingClient", "Current client doesn't support multi-item purchases.");
                            billingClient.E(o2.u_2.m);
                        } else if (!productDetailsParamsList.isEmpty() && !billingClient.J) {
                            k6.i_2.f("BillingClient", "Current client doesn't support purchases with ProductDetails.");
                            billingClient.E(o2.u_2.o);
                        } else {
                            Activity launchActivity;
                            Future future;
                            // When E is true a full launch bundle is built. Otherwise o2.l_2 is
                            // sent with only the product id and type.
                            if (billingClient.E) {
                                boolean pendingPurchasesSupported = billingClient.F;
                                boolean pendingPurchasesEnabled = billingClient.K;
                                boolean alternativeBillingEnabled = billingClient.L;
                                String libraryVersion = billingClient.w;
                                int loggerConstant = k6.i_2.a;
                                Bundle bundle = new Bundle();
                                String skuType = productType;
                                // Each optional key is added only when its value is non-empty or
                                // true, so the bundle carries only what was set.
                                bundle.putString("playBillingLibraryVersion", libraryVersion);
                                int prorationMode = flowParams.d.b;
                                if (prorationMode != 0) {
                                    bundle.putInt("prorationMode", prorationMode);
                                }
                                if (!TextUtils.isEmpty(flowParams.b)) {
                                    bundle.putString("accountId", flowParams.b);
                                }
                                if (!TextUtils.isEmpty(flowParams.c)) {
                                    bundle.putString("obfuscatedProfileId", flowParams.c);
                                }
                                if (flowParams.g) {
                                    bundle.putBoolean("isOfferPersonalizedByDeveloper", true);
                                }
                                if (!TextUtils.isEmpty(null)) {
                                    bundle.putStringArrayList("skusToReplace",
                                            new ArrayList<>(Arrays.asList(new String[]{null})));
                                }
                                if (!TextUtils.isEmpty(flowParams.d.a)) {
                                    bundle.putString("oldSkuPurchaseToken", flowParams.d.a);
                                }
                                if (!TextUtils.isEmpty(null)) {
                                    bundle.putString("oldSkuPurchaseId", null);
                                }
                                if (!TextUtils.isEmpty(null)) {
                                    bundle.putString("originalExternalTransactionId", null);
                                }
                                if (!TextUtils.isEmpty(null)) {
                                    bundle.putString("paymentsPurchaseParams", null);
                                }
                                // The pending-purchases flag is sent only when F (supported) and K
                                // (enabled) are both true.
                                if (pendingPurchasesSupported && pendingPurchasesEnabled) {
                                    bundle.putBoolean("enablePendingPurchases", true);
                                }
                                if (alternativeBillingEnabled) {
                                    bundle.putBoolean("enableAlternativeBilling", true);
                                }
                                o2.d_2 launchParams;
                                String launchProductId;
                                SkuDetails firstSkuDetails;
                                o2.d_2.a_2 launchProductParams;
                                if (!skuDetailsList.isEmpty()) {
                                    ArrayList<String> skuDetailsTokens = new ArrayList<>();
                                    new ArrayList<>();
                                    new ArrayList<>();
                                    new ArrayList<>();
                                    new ArrayList<>();
                                    Iterator skuIterator = skuDetailsList.iterator();
                                    if (skuIterator.hasNext()) {
                                        Objects.requireNonNull((SkuDetails) skuIterator.next());
                                        throw null;
                                    }
                                    if (!skuDetailsTokens.isEmpty()) {
                                        bundle.putStringArrayList("skuDetailsTokens", skuDetailsTokens);
                                    }
                                    if (skuDetailsList.size() > 1) {
                                        ArrayList<String> additionalSkus = new ArrayList<>(skuDetailsList.size() - 1);
                                        launchParams = flowParams;
                                        ArrayList<String> additionalSkuTypes = new ArrayList<>(skuDetailsList.size() - 1);
                                        int size = skuDetailsList.size();
                                        launchProductId = productId;
                                        if (1 < size) {
                                            Objects.requireNonNull((SkuDetails) skuDetailsList.get(1));
                                            throw null;
                                        }
                                        bundle.putStringArrayList("additionalSkus", additionalSkus);
                                        bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                                    } else {
                                        launchParams = flowParams;
                                        launchProductId = productId;
                                    }
                                    launchActivity = activity;
                                    firstSkuDetails = skuDetails;
                                    launchProductParams = firstProductParams;
                                } else {
                                    launchParams = flowParams;
                                    launchProductId = productId;
                                    // For a single product the capacity is 0. additionalSkus stays
                                    // empty and is not put into the bundle.
                                    ArrayList<String> additionalSkus = new ArrayList<>(productDetailsParamsList.size() - 1);
                                    ArrayList<String> additionalSkuTypes = new ArrayList<>(productDetailsParamsList.size() - 1);
                                    ArrayList<String> skuDetailsTokens = new ArrayList<>();
                                    ArrayList<String> offerIdTokens = new ArrayList<>();
                                    ArrayList<String> serializedDocIds = new ArrayList<>();
                                    launchActivity = activity;
                                    int index = 0;
                                    while (index < productDetailsParamsList.size()) {
                                        o2.d_2.a_2 productParams = (o2.d_2.a_2) productDetailsParamsList.get(index);
                                        o2.d_2.a_2 savedFirstParams = firstProductParams;
                                        o2.f_2 product = productParams.a;
                                        SkuDetails savedSkuDetails = skuDetails;
                                        if (!product.f.isEmpty()) {
                                            skuDetailsTokens.add(product.f);
                                        }
                                        offerIdTokens.add(productParams.b);
                                        if (!TextUtils.isEmpty(product.g)) {
                                            serializedDocIds.add(product.g);
                                        }
                                        if (index > 0) {
                                            additionalSkus.add(((o2.d_2.a_2) productDetailsParamsList.get(index)).a.c);
                                            additionalSkuTypes.add(((o2.d_2.a_2) productDetailsParamsList.get(index)).a.d);
                                        }
                                        index++;
                                        firstProductParams = savedFirstParams;
                                        skuDetails = savedSkuDetails;
                                    }
                                    firstSkuDetails = skuDetails;
                                    launchProductParams = firstProductParams;
                                    bundle.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerIdTokens);
                                    if (!skuDetailsTokens.isEmpty()) {
                                        bundle.putStringArrayList("skuDetailsTokens", skuDetailsTokens);
                                    }
                                    if (!serializedDocIds.isEmpty()) {
                                        bundle.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", serializedDocIds);
                                    }
                                    if (!additionalSkus.isEmpty()) {
                                        bundle.putStringArrayList("additionalSkus", additionalSkus);
                                        bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                                    }
                                }
                                // An offer-token list needs G support. Without it, result o2.u_2.n
                                // goes to E and nothing launches.
                                if (bundle.containsKey("SKU_OFFER_ID_TOKEN_LIST") && !billingClient.G) {
                                    billingClient.E(o2.u_2.n);
                                    return;
                                }
                                if (firstSkuDetails != null) {
                                    throw null;
                                }
                                o2.d_2.a_2 packageParams = launchProductParams;
                                int hasSkuPackageName;
                                // hasSkuPackageName feeds the API version choice below.
                                if (!TextUtils.isEmpty(packageParams.a.b())) {
                                    bundle.putString("skuPackageName", packageParams.a.b());
                                    hasSkuPackageName = 1;
                                } else {
                                    hasSkuPackageName = 0;
                                }
                                if (!TextUtils.isEmpty(null)) {
                                    bundle.putString("accountName", null);
                                }
                                // If the launching activity's intent has a PROXY_PACKAGE extra,
                                // its name and installed version go into the bundle. A package
                                // that is not installed is recorded as "package not found" instead
                                // of failing.
                                Intent intent = launchActivity.getIntent();
                                if (intent == null) {
                                    k6.i_2.f("BillingClient", "Activity's intent is null.");
                                } else if (!TextUtils.isEmpty(intent.getStringExtra("PROXY_PACKAGE"))) {
                                    String proxyPackage = intent.getStringExtra("PROXY_PACKAGE");
                                    bundle.putString("proxyPackage", proxyPackage);
                                    try {
                                        bundle.putString("proxyPackageVersion",
                                                billingClient.z.getPackageManager().getPackageInfo(proxyPackage, 0).versionName);
                                    } catch (PackageManager.NameNotFoundException notFound) {
                                        bundle.putString("proxyPackageVersion", "package not found");
                                    }
                                }
                                // The first match wins: 17 for ProductDetails with J, 15 with H
                                // and a package name, 9 with F, otherwise 6. Example: J false, H
                                // true, package name set gives 15.
                                int apiVersion = billingClient.J && !productDetailsParamsList.isEmpty() ? 17 : billingClient.H && hasSkuPackageName != 0 ? 15 : billingClient.F ? 9 : 6;
                                // The request is submitted with a 5000 ms limit, and get() below
                                // also waits at most 5000 ms.
                                future = billingClient.H(new o2.k_2(billingClient, apiVersion, launchProductId, skuType, launchParams, bundle), 5000L, null, billingClient.x);
                            } else {
                                launchActivity = activity;
                                future = billingClient.H(new o2.l_2(billingClient, productId, productType), 5000L, null, billingClient.x);
                            }
                            try {
                                Bundle bundle = (Bundle) future.get(5000L, TimeUnit.MILLISECONDS);
                                int responseCode = k6.i_2.a(bundle, "BillingClient");
                                String debugMessage = k6.i_2.d(bundle, "BillingClient");
                                // A non-zero code is passed to E with its debug message. Code 0
                                // hands BUY_INTENT to ProxyBillingActivity.
                                if (responseCode != 0) {
                                    k6.i_2.f("BillingClient", "Unable to buy item, Error response code: " + responseCode);
                                    o2.e_2 result = new o2.e_2();
                                    result.a = responseCode;
                                    result.b = debugMessage;
                                    billingClient.E(result);
                                    return;
                                }
                                Intent intent = new Intent(launchActivity, ProxyBillingActivity.class);
                                intent.putExtra("BUY_INTENT", (PendingIntent) bundle.getParcelable("BUY_INTENT"));
                                launchActivity.startActivity(intent);
                            } catch (TimeoutException | CancellationException exception) {
                                k6.i_2.g("BillingClient", "Time out while launching billing flow. Try to reconnect", exception);
                                billingClient.E(o2.u_2.k);
                                return;
                            } catch (Exception exception) {
                                k6.i_2.g("BillingClient", "Exception while launching billing flow. Try to reconnect", exception);
                                billingClient.E(o2.u_2.j);
                                return;
                            }
                            o2.e_2 okResult = o2.u_2.i;
                        }
                    }
                    return;
                }
                // Duration 0 is Toast.LENGTH_SHORT.
                Toast.makeText(subscriptionActivity, "Already Purchased", 0).show();
                return;
            }
        }
    }
}
