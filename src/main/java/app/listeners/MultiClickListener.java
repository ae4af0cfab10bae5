/*
 * Runs one of three click actions, chosen by mode, on the activity held in owner. Mode 0 stores
 * grid setting 3 in MainActivity's preferences and reapplies the grid. Mode 1 sends
 * SettingActivity back. Any other mode starts a subscription purchase from SubscriptionActivity.
 * Each branch casts owner directly, so the owner must be the activity type its mode expects, or a
 * ClassCastException is thrown. The purchase branch checks the shared NetworkChecker.isPurchased
 * flag, then uses the activity's SubscriptionManager for product details, the billing client and
 * the failure callback.
 */
package app.listeners;

import androidx.appcompat.app.AppCompatActivity;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import android.app.Activity;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Toast;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.ProductDetails;
import com.example.cameragpsvideo.activities.MainActivity;
import com.example.cameragpsvideo.activities.SettingActivity;
import com.example.cameragpsvideo.activities.SubscriptionActivity;
import com.tools.town.video.map.camera.gps.R;

import java.util.List;

import app.location2.NetworkChecker;
import app.location2.SubscriptionManager;

public final class MultiClickListener implements View.OnClickListener {
    public final AppCompatActivity owner;
    /**
     * Selects the branch in onClick: 0 and 1 are fixed, and every other value takes the purchase
     * path.
     */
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
                Intrinsics.checkNotNullParameter(activity, "this$0");
                SharedPreferences.Editor editor = activity.editor;
                // A null editor means the property was never initialised; the Kotlin helper then
                // throws UninitializedPropertyAccessException, so the throw below is never
                // reached.
                if (editor == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("editor");
                    throw null;
                }
                // commit writes before it returns, so value 3 is already stored when
                // applyGridSetting runs.
                editor.putInt("gridCheck", 3).commit();
                activity.applyGridSetting();
                return;
            }
            case 1: {
                SettingActivity settingActivity = (SettingActivity) owner;
                Intrinsics.checkNotNullParameter(settingActivity, "this$0");
                settingActivity.onBackPressed();
                return;
            }
            default: {
                SubscriptionActivity subscriptionActivity = (SubscriptionActivity) owner;
                Intrinsics.checkNotNullParameter(subscriptionActivity, "this$0");
                NetworkChecker networkChecker = NetworkChecker.INSTANCE;
                // The billing flow is reached only while isPurchased is false; otherwise the user
                // sees the Already Purchased toast.
                if (!NetworkChecker.isPurchased) {
                    // The trial button is disabled and its touches go to a consuming listener
                    // before any check below. Nothing here re-enables it, even on the early
                    // returns.
                    subscriptionActivity.getBinding().startFreeTrail.setEnabled(false);
                    subscriptionActivity.getBinding().startFreeTrail.setClickable(false);
                    subscriptionActivity.getBinding().startFreeTrail.setOnTouchListener(ConsumeTouchListener.INSTANCE);
                    // 8 is View.GONE, so the loading view is hidden and gives up its layout space.
                    subscriptionActivity.getBinding().loadingView.setVisibility(8);
                    SubscriptionManager subscriptionManager = subscriptionActivity.purchaseManager;
                    // Without a manager the click ends here, with the button already disabled.
                    if (subscriptionManager == null) {
                        return;
                    }
                    ProductDetails productDetails = subscriptionManager.lastPurchase;
                    List offerDetailsList;
                    ProductDetails.SubscriptionOfferDetails offerDetails;
                    String offerToken;
                    // Only the first offer is used; an empty offer list makes get(0) throw
                    // IndexOutOfBoundsException instead of giving a null token.
                    if (productDetails != null && (offerDetailsList = productDetails.getSubscriptionOfferDetails()) != null
                            && (offerDetails = (ProductDetails.SubscriptionOfferDetails) offerDetailsList.get(0)) != null) {
                        offerToken = offerDetails.getOfferToken();
                    } else {
                        offerToken = null;
                    }
                    // With no token, or a blank one, the user sees error1 and the
                    // purchase listener gets onPurchaseFailed.
                    if ((offerToken != null && !StringsKt.isBlank(offerToken)) == false) {
                        Toast.makeText(subscriptionManager.activity.getApplicationContext(), subscriptionManager.activity.getApplicationContext().getResources().getString(R.string.error1), 0).show();
                        subscriptionManager.purchaseUpdate.onPurchaseFailed();
                        return;
                    }
                    // Builds the purchase parameters for the first offer and launches the billing flow
                    ProductDetails selectedDetails = subscriptionManager.lastPurchase;
                    // lastPurchase is read again here; it must have been non-null above for a
                    // token to exist.
                    Intrinsics.checkNotNull(selectedDetails);
                    BillingFlowParams.ProductDetailsParams productDetailsParams = BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(selectedDetails).setOfferToken(offerToken).build();
                    List paramsList = CollectionsKt.listOf(productDetailsParams);
                    BillingFlowParams flowParams = BillingFlowParams.newBuilder().setProductDetailsParamsList(paramsList).build();
                    BillingClient billingClient = subscriptionManager.billingClient;
                    // checkNotNull throws NullPointerException if the manager holds no billing
                    // client.
                    Intrinsics.checkNotNull(billingClient);
                    Activity activity = subscriptionManager.activity;
                    // Opens the Play purchase screen over the manager's activity for the single
                    // product-and-offer pair built above.
                    billingClient.launchBillingFlow(activity, flowParams);
                    return;
                }
                // 0 is Toast.LENGTH_SHORT.
                Toast.makeText(subscriptionActivity, "Already Purchased", 0).show();
                return;
            }
        }
    }
}
