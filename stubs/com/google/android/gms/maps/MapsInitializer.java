/*
 * Stand-in for the maps renderer's MapsInitializer (com.google.android.gms.maps): there is no SDK
 * to load, so it always succeeds and reports, on the main thread, the renderer asked for.
 */
package com.google.android.gms.maps;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class MapsInitializer {
    public enum Renderer { LEGACY, LATEST }

    private MapsInitializer() {
    }

    /** Returns ConnectionResult.SUCCESS (0). */
    public static int initialize(Context context, Renderer preferredRenderer, OnMapsSdkInitializedCallback callback) {
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(() -> callback.onMapsSdkInitialized(preferredRenderer));
        }
        return 0;
    }
}
