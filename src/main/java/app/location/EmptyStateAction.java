/*
 * Callback handed to LocationListAdapter by ManualLocationFragment that keeps the empty-list hint
 * in step with the fragment's saved-location list. Each call checks whether the list has entries
 * at that moment. When it does, the location icon and instruction text are hidden with GONE; when
 * it is empty, both become VISIBLE again. It reads the fragment's shared locations list and
 * binding, so it can only run after onViewCreated has assigned both.
 */
package app.location;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.view.View;

import java.util.ArrayList;

import model.SavedLocation;

import app.location.ui.FragmentManualBinding;

import kotlin.jvm.internal.Intrinsics;

public final class EmptyStateAction extends Lambda implements Function0 {
    public final ManualLocationFragment owner;

    public EmptyStateAction(ManualLocationFragment manualLocationFragment) {
        super(0);
        owner = manualLocationFragment;
    }

    @Override
    public final Object invoke() {
        ManualLocationFragment manualLocationFragment = owner;
        ArrayList<SavedLocation> locations = manualLocationFragment.locations;
        // A null list throws instead of counting as empty. The list is only assigned in onViewCreated.
        if (locations == null) {
            Intrinsics.throwUninitializedPropertyAccessException("locationModelArrayList");
            throw null;
        } else if (!locations.isEmpty()) {
            FragmentManualBinding iconBinding = manualLocationFragment.binding;
            if (iconBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // GONE rather than INVISIBLE, so the hidden views take no space above the list.
            iconBinding.locationIcon.setVisibility(View.GONE);
            FragmentManualBinding instructionBinding = manualLocationFragment.binding;
            if (instructionBinding != null) {
                instructionBinding.manulaInstruction.setVisibility(View.GONE);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            FragmentManualBinding iconBinding = manualLocationFragment.binding;
            if (iconBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Example: if the shared list has size 0 when this is called, this branch shows the
            // hint again.
            iconBinding.locationIcon.setVisibility(View.VISIBLE);
            FragmentManualBinding instructionBinding = manualLocationFragment.binding;
            if (instructionBinding != null) {
                instructionBinding.manulaInstruction.setVisibility(View.VISIBLE);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        // The Unit result carries no information, and callers use the call only for its effect on
        // the views.
        return Unit.INSTANCE;
    }
}
