/*
 * Stand-in for the camera library's AspectRatio (com.otaliastudios.cameraview.size): a size's
 * width to height, in lowest terms.
 */
package com.otaliastudios.cameraview.size;

import java.math.BigInteger;

/**
 * Unlike the library class, this stub has no getX, getY, toFloat or of(int, int), only of(Size).
 */
public final class AspectRatio {
    private final int x;
    private final int y;

    private AspectRatio(int x, int y) {
        this.x = x;
        this.y = y;
    }

    public static AspectRatio of(Size size) {
        int gcd = BigInteger.valueOf(size.getWidth()).gcd(BigInteger.valueOf(size.getHeight())).intValue();
        return new AspectRatio(size.getWidth() / gcd, size.getHeight() / gcd);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof AspectRatio && ((AspectRatio) o).x == x && ((AspectRatio) o).y == y;
    }

    @Override
    public int hashCode() {
        return x * 31 + y;
    }

    @Override
    public String toString() {
        return x + ":" + y;
    }
}
