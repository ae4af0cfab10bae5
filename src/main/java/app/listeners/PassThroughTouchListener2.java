/*
 * Shared touch listener that returns false for every event, so each touch still goes on to the
 * view's own handling.
 */
package app.listeners;

import android.view.MotionEvent;
import android.view.View;

public final class PassThroughTouchListener2 implements View.OnTouchListener {
    public static final PassThroughTouchListener2 INSTANCE = new PassThroughTouchListener2();

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        return false;
    }
}
