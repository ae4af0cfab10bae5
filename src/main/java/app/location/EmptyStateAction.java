package app.location;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.view.View;

import java.util.ArrayList;

import model.SavedLocation;

import app.location.ui.FragmentManualBinding;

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
    public final Object invoke() {
        ManualLocationFragment manualLocationFragment = owner;
        ArrayList<SavedLocation> arrayList = manualLocationFragment.locations;
        // A null list throws instead of counting as empty. The list is only assigned in onViewCreated.
        if (arrayList == null) {
            Intrinsics.throwUninitializedPropertyAccessException("locationModelArrayList");
            throw null;
        } else if (!arrayList.isEmpty()) {
            FragmentManualBinding lazyFileBytes = manualLocationFragment.binding;
            if (lazyFileBytes == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            lazyFileBytes.locationIcon.setVisibility(View.GONE);
            FragmentManualBinding lazyFileBytes2 = manualLocationFragment.binding;
            if (lazyFileBytes2 != null) {
                lazyFileBytes2.manulaInstruction.setVisibility(View.GONE);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            FragmentManualBinding lazyFileBytes3 = manualLocationFragment.binding;
            if (lazyFileBytes3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            lazyFileBytes3.locationIcon.setVisibility(View.VISIBLE);
            FragmentManualBinding lazyFileBytes4 = manualLocationFragment.binding;
            if (lazyFileBytes4 != null) {
                lazyFileBytes4.manulaInstruction.setVisibility(View.VISIBLE);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        return Unit.INSTANCE;
    }
}
