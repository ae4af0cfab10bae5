/*
 * A shared touch listener that returns true for every event, so any view it is set on swallows all
 * touches.
 */
package app.listeners;

import android.view.MotionEvent;
import android.view.View;

public final class ConsumingTouchListener implements View.OnTouchListener {
    public static final ConsumingTouchListener INSTANCE = new ConsumingTouchListener();

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        return true; // Consume the touch event
    }
}
