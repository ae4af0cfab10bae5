package app.listeners;

import kotlin.jvm.internal.Intrinsics;

import com.example.cameragpsvideo.activities.SplashActivity;

import java.util.ArrayDeque;
import java.util.Objects;
import java.util.concurrent.ThreadPoolExecutor;

import app.location2.NetworkChecker;

/**
 * Runnable shared by three owners. Mode 0 navigates from the splash, mode 1 posts a MultiCallback
 * on the o4.p_2 owner's d, and any other value runs the idle-entry loop for a wb.f_2 owner.
 */
public final class MultiTaskRunnable implements Runnable {
    public final Object owner;
    public final int mode;

    public MultiTaskRunnable(Object owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                SplashActivity splashActivity = (SplashActivity) owner;
                int i = SplashActivity.SPLASH_FLAG;
                Intrinsics.checkNotNullParameter(splashActivity, "this$0");
                NetworkChecker networkChecker = NetworkChecker.INSTANCE;
                // Navigates only once NetworkChecker.splashDone is set; otherwise this run does
                // nothing.
                if (NetworkChecker.splashDone) {
                    splashActivity.openMainActivity();
                }
                return;
            }
            case 1: {
                o4.p_2 source = (o4.p_2) owner;
                source.d.a(new MultiCallback(source));
                return;
            }
            default: {
                wb.f_2 connectionPool = (wb.f_2) owner;
                ThreadPoolExecutor executor = wb.f_2.g;
                Objects.requireNonNull(connectionPool);
                // Evicts the longest idle entry, or waits until one may be evicted; stops when nothing is left
                while (true) {
                    long nanoTime = System.nanoTime();
                    long waitNanos;
                    cleanup: {
                        wb.e_2 longestIdle;
                        // The scan runs under the owner's lock. Entries where b(...) > 0 count as
                        // in use; the rest are idle, and the one idle longest since its q time is
                        // kept.
                        synchronized (connectionPool) {
                            longestIdle = null;
                            long longestIdleDuration = Long.MIN_VALUE;
                            int idleCount = 0;
                            int inUseCount = 0;
                            for (wb.e_2 connection : (ArrayDeque<wb.e_2>) connectionPool.d) {
                                if (connectionPool.b(connection, nanoTime) > 0) {
                                    inUseCount++;
                                    continue;
                                }
                                idleCount++;
                                long idleDuration = nanoTime - connection.q;
                                if (idleDuration > longestIdleDuration) {
                                    longestIdle = connection;
                                    longestIdleDuration = idleDuration;
                                }
                            }
                            waitNanos = connectionPool.b;
                            // Nothing is evicted while the longest idle time is below b and the
                            // idle count is within a. Example: b = 300 s with the longest idle at
                            // 120 s gives a 180 s wait. With only in-use entries it waits a full
                            // b. With no entries at all it clears f and stops with -1.
                            if (longestIdleDuration < waitNanos && idleCount <= connectionPool.a) {
                                if (idleCount > 0) {
                                    waitNanos -= longestIdleDuration;
                                    break cleanup;
                                }
                                if (inUseCount > 0) {
                                    break cleanup;
                                }
                                connectionPool.f = false;
                                waitNanos = -1L;
                                break cleanup;
                            }
                            // The entry is removed under the lock. ub.e_2.d on its e runs after
                            // the lock is released, then the loop rescans at once.
                            connectionPool.d.remove(longestIdle);
                        }
                        ub.e_2.d(longestIdle.e);
                        waitNanos = 0L;
                    }
                    if (waitNanos == -1L) {
                        return;
                    }
                    if (waitNanos > 0L) {
                        // Splits the wait for wait(ms, ns). Example: 1,500,000 ns becomes 1 ms
                        // plus 500,000 ns. The remainder is always below 1,000,000, so the int
                        // cast fits.
                        long waitMillis = waitNanos / 1000000L;
                        long remainingNanos = waitNanos - 1000000L * waitMillis;
                        synchronized (connectionPool) {
                            int extraNanos = (int) remainingNanos;
                            try {
                                // wait releases the owner's lock. A notify on the owner or the
                                // timeout ends the wait, and then the loop rescans.
                                connectionPool.wait(waitMillis, extraNanos);
                            } catch (InterruptedException interrupted) {
                            }
                        }
                    }
                }
            }
        }
    }
}
