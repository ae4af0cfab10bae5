/*
 * Stand-in for the ads SDK's AdRequest (com.google.android.gms.ads): an ad request, which the
 * stand-in's loads answer with no ad.
 */
package com.google.android.gms.ads;

public final class AdRequest {
    private AdRequest() {
    }

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
