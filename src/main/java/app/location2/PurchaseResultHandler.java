/*
 * Completion callback for a subscription check. A true result runs the shared callback stored in
 * ResourceConstants.sharedDatabase; a false result reports failure to SubscriptionManager's
 * listener.
 */
package app.location2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import android.util.Log;

import app.styleable.ResourceConstants;

public final class PurchaseResultHandler extends Lambda implements Function1 {
    public final SubscriptionManager manager;

    public PurchaseResultHandler(SubscriptionManager subscriptionManager) {
        super(1);
        this.manager = subscriptionManager;
    }

    @Override
    public final Object invoke(Object obj) {
        if (((Boolean) obj).booleanValue()) {
            Log.d("TAG_sdfsdf", "handlePurchase: purchased");
            // The field is read at call time. When nothing is stored, a true result has no effect
            // beyond the log.
            Function0<Unit> purchasedCallback = ResourceConstants.sharedDatabase;
            if (purchasedCallback != null) {
                purchasedCallback.invoke();
            }
        } else {
            this.manager.purchaseUpdate.onPurchaseFailed();
        }
        return Unit.INSTANCE;
    }
}
