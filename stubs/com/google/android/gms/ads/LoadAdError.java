/*
 * Stand-in for the ads SDK's LoadAdError (com.google.android.gms.ads): why an ad load found no ad.
 */
package com.google.android.gms.ads;

public final class LoadAdError extends AdError {
    public LoadAdError(int code, String message) {
        super(code, message);
    }
}
