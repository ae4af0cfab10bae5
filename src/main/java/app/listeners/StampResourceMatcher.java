package app.listeners;

import com.example.cameragpsvideo.activities.StampActivity;

import java.util.Objects;

public final class StampResourceMatcher {
    /**
     * Objects.equals makes a null str simply not match, with no exception.
     */
    public static final boolean matchesResource(StampActivity stampActivity, int i, String str) {
        return Objects.equals(str, stampActivity.getResources().getString(i));
    }
}
