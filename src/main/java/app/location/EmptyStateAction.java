package app.location;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import app.model.SavedLocation;

import app.location.ui.LazyFileBytes;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shows the empty-state image and text when the location list is empty, and hides them otherwise.
 * Passed to LocationListAdapter so it can re-check after changes.
 */
public final class EmptyStateAction extends Lambda implements Function0 {
    public final ManualLocationFragment owner;

    public EmptyStateAction(ManualLocationFragment manualLocationFragment) {
        super(0);
        owner = manualLocationFragment;
    }

    @Override
    public final Object d() {
        ManualLocationFragment manualLocationFragment = owner;
        ArrayList<SavedLocation> arrayList = manualLocationFragment.locations;
        // A null list throws instead of counting as empty. The list is only assigned in S.
        if (arrayList == null) {
            Intrinsics.throwUninitializedPropertyAccessException("locationModelArrayList");
            throw null;
        } else if (!arrayList.isEmpty()) {
            LazyFileBytes lazyFileBytes = manualLocationFragment.binding;
            if (lazyFileBytes == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((ImageView) lazyFileBytes.tempFile).setVisibility(View.GONE);
            LazyFileBytes lazyFileBytes2 = manualLocationFragment.binding;
            if (lazyFileBytes2 != null) {
                ((TextView) lazyFileBytes2.cachedBytes).setVisibility(View.GONE);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            LazyFileBytes lazyFileBytes3 = manualLocationFragment.binding;
            if (lazyFileBytes3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((ImageView) lazyFileBytes3.tempFile).setVisibility(View.VISIBLE);
            LazyFileBytes lazyFileBytes4 = manualLocationFragment.binding;
            if (lazyFileBytes4 != null) {
                ((TextView) lazyFileBytes4.cachedBytes).setVisibility(View.VISIBLE);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        return Unit.INSTANCE;
    }
}
