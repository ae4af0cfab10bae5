package utils;

import android.content.Context;

public final class ResourceStrings {
    /**
     * The string resource id; expression only names the call for a null check.
     */
    public static String getString(Context context, int id, String expression) {
        return context.getResources().getString(id);
    }
}
