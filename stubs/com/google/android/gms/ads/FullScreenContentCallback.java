/*
 * Stand-in for the ads SDK's FullScreenContentCallback (com.google.android.gms.ads): the events of
 * a shown full-screen ad. The stand-in never loads an ad, so it never calls them.
 */
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }
}
