/*
 * Stand-in for fused location's Priority (com.google.android.gms.location).
 */
package com.google.android.gms.location;

public final class Priority {
    public static final int PRIORITY_HIGH_ACCURACY = 100;

    private Priority() {
    }
}
