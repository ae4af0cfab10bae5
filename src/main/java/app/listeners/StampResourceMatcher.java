package app.listeners;

import com.example.cameragpsvideo.activities.StampActivity;

import java.util.Objects;

public final class StampResourceMatcher {
    /**
     * Objects.equals makes a null text simply not match, with no exception.
     */
    public static final boolean matchesResource(StampActivity activity, int resId, String text) {
        return Objects.equals(text, activity.getResources().getString(resId));
    }
}
