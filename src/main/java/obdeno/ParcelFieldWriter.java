/*
 * Writes typed fields into an Android Parcel as tagged entries: each begins with an int whose low
 * 16 bits are the field id and whose high 16 bits give the payload size, or 0xFFFF when an
 * explicit length int follows. Variable-size writers call writeHeader, write the payload, then
 * finishHeader to patch that length, so the two calls must bracket one payload on the same parcel.
 * Elements of typed arrays and lists carry their own back-patched length. The class also
 * implements three interfaces, including a stack-trace trimmer and a pass-through method, and has
 * small clamp, copy and view-tag helpers.
 */
package obdeno;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import com.tools.town.video.map.camera.gps.R;

import f3.c_2;

import app.encoding.ha_2;

import java.util.HashMap;
import java.util.List;

import r2.h_2;

import s6.f1_2;
import s6.g1_2;
import s6.h1_2;

import t2.w;

public class ParcelFieldWriter implements c_2, r8.c_2, f1_2 {
    public static final ParcelFieldWriter defaultInstance = new ParcelFieldWriter();
    public static final ParcelFieldWriter sharedInstance = new ParcelFieldWriter();
    /**
     * Resource ids of map-view styling attributes in a fixed order; an entry's position is its
     * index, so inserting or reordering shifts the index of every later entry.
     */
    public static final int[] mapAttributeIds = {R.attr.ambientEnabled, R.attr.backgroundColor, R.attr.cameraBearing, R.attr.cameraMaxZoomPreference, R.attr.cameraMinZoomPreference, R.attr.cameraTargetLat, R.attr.cameraTargetLng, R.attr.cameraTilt, R.attr.cameraZoom, R.attr.latLngBoundsNorthEastLatitude, R.attr.latLngBoundsNorthEastLongitude, R.attr.latLngBoundsSouthWestLatitude, R.attr.latLngBoundsSouthWestLongitude, R.attr.liteMode, R.attr.mapId, R.attr.mapType, R.attr.uiCompass, R.attr.uiMapToolbar, R.attr.uiRotateGestures, R.attr.uiScrollGestures, R.attr.uiScrollGesturesDuringRotateOrZoom, R.attr.uiTiltGestures, R.attr.uiZoomControls, R.attr.uiZoomGestures, R.attr.useViewLifecycle, R.attr.zOrderOnTop};

    /**
     * Fixed-size fields need no length int: 262144 is 4 shifted left 16 bits, so the tag itself
     * declares a 4-byte payload (524288, used for longs, declares 8), and fieldId must stay below
     * 65536 or it would spill into those size bits.
     */
    public static void writeBoolean(Parcel parcel, int fieldId, boolean value) {
        parcel.writeInt(fieldId | 262144);
        parcel.writeInt(value ? 1 : 0);
    }

    /**
     * Like every variable-size writer here, a null argument writes nothing, not even the tag;
     * otherwise the payload is bracketed by writeHeader and finishHeader so its byte length is
     * recorded.
     */
    public static void writeBundle(Parcel parcel, int fieldId, Bundle bundle) {
        if (bundle == null) {
            return;
        }
        int start = writeHeader(parcel, fieldId);
        parcel.writeBundle(bundle);
        finishHeader(parcel, start);
    }

    public static void writeByte(Parcel parcel, int fieldId, byte value) {
        parcel.writeInt(fieldId | 262144);
        parcel.writeInt(value);
    }

    public static void writeByteArray(Parcel parcel, int fieldId, byte[] values) {
        if (values == null) {
            return;
        }
        int start = writeHeader(parcel, fieldId);
        parcel.writeByteArray(values);
        finishHeader(parcel, start);
    }

    public static void writeFloat(Parcel parcel, int fieldId, float value) {
        parcel.writeInt(fieldId | 262144);
        parcel.writeFloat(value);
    }

    /**
     * A null value leaves the field absent from the parcel; a non-null value is written exactly
     * like writeFloat.
     */
    public static void writeFloatObject(Parcel parcel, int fieldId, Float value) {
        if (value == null) {
            return;
        }
        parcel.writeInt(fieldId | 262144);
        parcel.writeFloat(value.floatValue());
    }

    public static void writeIBinder(Parcel parcel, int fieldId, IBinder binder) {
        if (binder == null) {
            return;
        }
        int start = writeHeader(parcel, fieldId);
        parcel.writeStrongBinder(binder);
        finishHeader(parcel, start);
    }

    public static void writeInt(Parcel parcel, int fieldId, int value) {
        parcel.writeInt(fieldId | 262144);
        parcel.writeInt(value);
    }

    public static void writeIntArray(Parcel parcel, int fieldId, int[] values) {
        if (values == null) {
            return;
        }
        int start = writeHeader(parcel, fieldId);
        parcel.writeIntArray(values);
        finishHeader(parcel, start);
    }

    public static void writeLong(Parcel parcel, int fieldId, long value) {
        parcel.writeInt(fieldId | 524288);
        parcel.writeLong(value);
    }

    public static void writeParcelable(Parcel parcel, int fieldId, Parcelable parcelable, int flags) {
        if (parcelable == null) {
            return;
        }
        int start = writeHeader(parcel, fieldId);
        parcelable.writeToParcel(parcel, flags);
        finishHeader(parcel, start);
    }

    public static void writeString(Parcel parcel, int fieldId, String value) {
        if (value == null) {
            return;
        }
        int start = writeHeader(parcel, fieldId);
        parcel.writeString(value);
        finishHeader(parcel, start);
    }

    public static void writeStringArray(Parcel parcel, int fieldId, String[] values) {
        if (values == null) {
            return;
        }
        int start = writeHeader(parcel, fieldId);
        parcel.writeStringArray(values);
        finishHeader(parcel, start);
    }

    public static void writeStringList(Parcel parcel, int fieldId, List list) {
        if (list == null) {
            return;
        }
        int start = writeHeader(parcel, fieldId);
        parcel.writeStringList(list);
        finishHeader(parcel, start);
    }

    /**
     * Writes the element count, then one entry per element: a single 0 for a null element, or a
     * length int followed by the element's bytes.
     */
    public static void writeTypedArray(Parcel parcel, int fieldId, Parcelable[] values, int flags) {
        if (values == null) {
            return;
        }
        int start = writeHeader(parcel, fieldId);
        int length = values.length;
        parcel.writeInt(length);
        for (int index = 0; index < length; index++) {
            Parcelable parcelable = values[index];
            if (parcelable == null) {
                parcel.writeInt(0);
            } else {
                writeNestedParcelable(parcel, parcelable, flags);
            }
        }
        finishHeader(parcel, start);
    }

    /**
     * Same layout as writeTypedArray, but every element is written with flags 0, and an element
     * that is not Parcelable throws ClassCastException at the cast.
     */
    public static void writeTypedList(Parcel parcel, int fieldId, List list) {
        if (list == null) {
            return;
        }
        int start = writeHeader(parcel, fieldId);
        int size = list.size();
        parcel.writeInt(size);
        for (int index = 0; index < size; index++) {
            Parcelable parcelable = (Parcelable) list.get(index);
            if (parcelable == null) {
                parcel.writeInt(0);
            } else {
                writeNestedParcelable(parcel, parcelable, 0);
            }
        }
        finishHeader(parcel, start);
    }

    // Writes the field header with a zero length placeholder and returns the position after it.
    public static int writeHeader(Parcel parcel, int fieldId) {
        // -65536 sets all upper 16 bits (0xFFFF), marking that the payload size is in the next int
        // rather than in the tag.
        parcel.writeInt(fieldId | (-65536));
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    // Fills in the length placeholder written by writeHeader.
    public static void finishHeader(Parcel parcel, int start) {
        int endPosition = parcel.dataPosition();
        // The placeholder sits just before start, so start - 4 reaches it; with start 8 and end 20
        // the recorded length is 12, and the position returns to 20 so later writes append.
        parcel.setDataPosition(start - 4);
        parcel.writeInt(endPosition - start);
        parcel.setDataPosition(endPosition);
    }

    /**
     * Reserves an int, lets the parcelable write itself, then overwrites the reserved int with the
     * bytes written: from position 100 the element begins at 104, and if it ends at 128 the int at
     * 100 becomes 24.
     */
    public static void writeNestedParcelable(Parcel parcel, Parcelable parcelable, int flags) {
        int headerPosition = parcel.dataPosition();
        parcel.writeInt(1);
        int startPosition = parcel.dataPosition();
        parcelable.writeToParcel(parcel, flags);
        int endPosition = parcel.dataPosition();
        parcel.setDataPosition(headerPosition);
        parcel.writeInt(endPosition - startPosition);
        parcel.setDataPosition(endPosition);
    }

    /**
     * Returns the result of calling a_6() and then o() on the static ha_2.v; h1_2.b is read into a
     * local first.
     */
    @Override
    public Object a_8() {
        g1_2 instance = h1_2.b;
        return ha_2.v.a_6().o();
    }

    // Collapses repeated runs of frames, keeping only a limited number of repetitions.
    @Override
    public StackTraceElement[] b(StackTraceElement[] frames) {
        // Maps each frame to the index where it was last kept or examined, relying on
        // StackTraceElement equality as the key.
        HashMap lastIndices = new HashMap();
        StackTraceElement[] trimmed = new StackTraceElement[frames.length];
        int trimmedLength = 0;
        int repeats = 1;
        for (int index = 0; index < frames.length; index++) {
            StackTraceElement frame = frames[index];
            Integer previousIndex = (Integer) lastIndices.get(frame);
            int skip = 0;
            boolean repeating = false;
            // A frame seen before at previous suggests a run of length index - previous; it counts
            // as repeating only if the next runLength frames fit in the array and match the ones
            // starting at previous.
            if (previousIndex != null) {
                int previous = previousIndex.intValue();
                int runLength = index - previous;
                int runEnd = index + runLength;
                if (runEnd <= frames.length) {
                    int offset = 0;
                    while (true) {
                        if (offset >= runLength) {
                            repeating = true;
                            break;
                        }
                        if (!frames[previous + offset].equals(frames[index + offset])) {
                            break;
                        }
                        offset++;
                    }
                }
            }
            if (repeating) {
                int runLength = index - previousIndex.intValue();
                // The first run is copied frame by frame, so with repeats starting at 1 at most
                // nine more copies are kept, ten in all; a two-frame run repeated 15 times shrinks
                // from 30 frames to 20.
                if (repeats < 10) {
                    System.arraycopy(frames, index, trimmed, trimmedLength, runLength);
                    trimmedLength += runLength;
                    repeats++;
                }
                skip = runLength - 1;
            } else {
                trimmed[trimmedLength] = frames[index];
                trimmedLength++;
                repeats = 1;
            }
            lastIndices.put(frame, Integer.valueOf(index));
            index += skip;
        }
        StackTraceElement[] result = new StackTraceElement[trimmedLength];
        System.arraycopy(trimmed, 0, result, 0, trimmedLength);
        // When nothing was dropped, including an empty input, the original array is returned
        // rather than the copy.
        return trimmedLength < frames.length ? result : frames;
    }

    /**
     * Assumes min <= max: clamp(15, 0, 10) gives 10 and clamp(-3, 0, 10) gives 0.
     */
    public static int clamp(int value, int min, int max) {
        if (value < min) {
            return min;
        }
        return value > max ? max : value;
    }

    public static final float[] cloneMatrix(float[] matrix) {
        return matrix.clone();
    }

    /**
     * Stores the owner as a tag on this view under the view_tree_lifecycle_owner id, so a lookup
     * by that id on this view returns it.
     */
    public static void setLifecycleOwner(View view, LifecycleOwner lifecycleOwner) {
        view.setTag(R.id.view_tree_lifecycle_owner, lifecycleOwner);
    }

    /**
     * Returns input unchanged and ignores argument.
     */
    @Override
    public w j(w input, h_2 argument) {
        return input;
    }
}
