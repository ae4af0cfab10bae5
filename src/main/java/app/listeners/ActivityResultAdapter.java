package app.listeners;

import android.database.Cursor;
import android.util.JsonReader;
import android.util.Log;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import java.io.IOException;

/**
 * One class serves several callback roles. switching_field picks the onActivityResult branch, and
 * the shared instances differ only in that value.
 */
public final class ActivityResultAdapter implements ActivityResultCallback, p4.v_2.a_2, m8.a_2.a_3 {
    public static final ActivityResultAdapter instanceZero = new ActivityResultAdapter(0);
    public static final ActivityResultAdapter instanceTwo = new ActivityResultAdapter(2);
    public static final ActivityResultAdapter instanceThree = new ActivityResultAdapter(3);
    public static final ActivityResultAdapter instanceOne = new ActivityResultAdapter(1);

    public final int switching_field;

    @Override
    public final Object a(Object obj) {
        // Each call advances the cursor one row and returns false once no row remains.
        return ((Cursor) obj).moveToNext();
    }

    @Override
    public final Object b(JsonReader reader) throws IOException {
        return m8.a_2.a(reader);
    }

    @Override
    public final void onActivityResult(Object result) {
        switch (switching_field) {
            case 0 -> {
                ActivityResult activityResult = (ActivityResult) result;
                // result ignored
            }
            // Every value other than 0, including 1, 2 and 3, takes this logging branch.
            default -> {
                ActivityResult activityResult = (ActivityResult) result;
                Log.d("shareAppTAG", "shareAppTAG: ");
            }
        }
    }

    public ActivityResultAdapter(int i) {
        this.switching_field = i;
    }
}
