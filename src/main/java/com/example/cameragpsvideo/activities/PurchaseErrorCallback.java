/*
 * A callback that takes no arguments, has no side effect and returns Unit. SubscriptionActivity
 * passes its shared INSTANCE to startConnection as the second callback.
 */
package com.example.cameragpsvideo.activities;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PurchaseErrorCallback extends Lambda implements Function0 {
    /**
     * One shared instance is enough because the callback holds no state.
     */
    public static final PurchaseErrorCallback INSTANCE = new PurchaseErrorCallback();

    public PurchaseErrorCallback() {
        super(0);
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
