package app.listeners;

import android.view.MotionEvent;
import android.view.View;

/**
 * Put on the record button at each timer tick. Returning false leaves the touch to the button, so a
 * tap stops the recording.
 */
public final class TimerTouchListener implements View.OnTouchListener {
    public static final TimerTouchListener INSTANCE = new TimerTouchListener();

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        return false;
    }
}
