/*
 * A stateless callback that takes no arguments and only returns Unit. SubscriptionActivity hands
 * its single shared INSTANCE to startConnection as the first of two callbacks.
 */
package com.example.cameragpsvideo.activities;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PurchaseSuccessCallback extends Lambda implements Function0 {
    public static final PurchaseSuccessCallback INSTANCE = new PurchaseSuccessCallback();

    public PurchaseSuccessCallback() {
        super(0);
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
