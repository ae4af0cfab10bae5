package app.listeners;

import android.util.JsonReader;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import java.io.IOException;
import java.util.Objects;

public final class FrameSetJsonAdapter implements ActivityResultCallback, m8.a_2.a_3 {
    public static final FrameSetJsonAdapter instance = new FrameSetJsonAdapter();
    public static final FrameSetJsonAdapter secondInstance = new FrameSetJsonAdapter();

    public FrameSetJsonAdapter() {
    }

    @Override
    public final Object b(JsonReader reader) throws IOException {
        // Keys are matched in any order and unknown keys are skipped. A missing key leaves its
        // field unset when readJsonValue.a() builds the result.
        l8.q_2.b_2 readJsonValue = new l8.q_2.b_2();
        reader.beginObject();
        while (reader.hasNext()) {
            String nextName = reader.nextName();
            switch (nextName) {
                case "name" -> {
                    String nextString = reader.nextString();
                    // A null name throws NullPointerException with the message "Null name".
                    Objects.requireNonNull(nextString, "Null name");
                    readJsonValue.a = nextString;
                }
                case "importance" -> readJsonValue.b = reader.nextInt();
                case "frames" -> readJsonValue.c = m8.a_2.c(reader, ActivityResultAdapter.instanceThree);
                default -> reader.skipValue();
            }
        }
        reader.endObject();
        return readJsonValue.a();
    }

    @Override
    public final void onActivityResult(Object result) {
        ActivityResult activityResult = (ActivityResult) result;
        // result ignored
    }

}
