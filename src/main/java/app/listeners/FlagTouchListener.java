/*
 * Touch listener whose mode decides whether the touched view keeps its own handling. CONSUME and
 * PASS_THROUGH are shared instances for the two behaviors.
 */
package app.listeners;

import android.view.MotionEvent;
import android.view.View;

public final class FlagTouchListener implements View.OnTouchListener {
    public static final FlagTouchListener CONSUME = new FlagTouchListener(1);
    public static final FlagTouchListener PASS_THROUGH = new FlagTouchListener(0);
    public final int mode;

    public FlagTouchListener(int mode) {
        this.mode = mode;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Mode 0 lets the event through, any other mode consumes it
        switch (this.mode) {
            case 0:
                return false;
            default:
                // Returning true stops the view's own onTouchEvent from seeing the event.
                return true;
        }
    }
}
