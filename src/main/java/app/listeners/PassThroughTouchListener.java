/*
 * A shared touch listener that returns false for every event, so the view's own touch handling
 * still runs as usual.
 */
package app.listeners;

import android.view.MotionEvent;
import android.view.View;

public final class PassThroughTouchListener implements View.OnTouchListener {
    public static final PassThroughTouchListener INSTANCE = new PassThroughTouchListener();

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        return false; // Let the touch event pass through
    }
}
