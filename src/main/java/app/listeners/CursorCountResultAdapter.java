package app.listeners;

import android.database.Cursor;
import android.util.JsonReader;
import android.util.Log;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import java.io.IOException;

/**
 * Its onActivityResult matches the logging branch of ActivityResultAdapter, and a tests for rows
 * without moving the cursor.
 */
public final class CursorCountResultAdapter implements ActivityResultCallback, p4.v_2.a_2, m8.a_2.a_3 {
    public static final CursorCountResultAdapter instance = new CursorCountResultAdapter();
    public static final CursorCountResultAdapter secondInstance = new CursorCountResultAdapter();

    // true when the cursor holds at least one row
    @Override
    public final Object a(Object obj) {
        Cursor cursor = (Cursor) obj;
        return cursor.getCount() > 0;
    }

    @Override
    public final Object b(JsonReader reader) throws IOException {
        return m8.a_2.b(reader);
    }

    @Override
    public final void onActivityResult(Object result) {
        ActivityResult activityResult = (ActivityResult) result;
        // The result itself is never read; only a fixed debug line is logged.
        Log.d("shareAppTAG", "shareAppTAG: ");
    }

    public CursorCountResultAdapter() {
    }
}
