/*
 * Switches the automatic-location screen between the normal view and a fullscreen map when
 * clicked. In mode 0 the scroll panel is shown, and in mode 1 it is hidden. Each click flips the
 * mode and swaps the size icon to match. The IntRef is passed in, so whoever created it sees the
 * same mode.
 */
package app.location;

import kotlin.jvm.internal.Ref;
import android.view.View;

import com.tools.town.video.map.camera.gps.R;

import app.location.ui.FragmentAutomaticBinding;

import kotlin.jvm.internal.Intrinsics;

/**
 * Each click switches between normal and fullscreen layouts. The current mode lives in
 * sizeState.element, so it carries over from one click to the next.
 */
public final class FullscreenToggleListener implements View.OnClickListener {
    public final Ref.IntRef sizeState;
    public final AutomaticFragment owner;

    public FullscreenToggleListener(Ref.IntRef mapSizeCheck, AutomaticFragment automaticFragment) {
        sizeState = mapSizeCheck;
        owner = automaticFragment;
    }

    @Override
    public final void onClick(View v) {
        Ref.IntRef mapSizeCheck = sizeState;
        AutomaticFragment automaticFragment = owner;
        Intrinsics.checkNotNullParameter(mapSizeCheck, "$mapSizeCheck");
        Intrinsics.checkNotNullParameter(automaticFragment, "this$0");
        // Trace: element starts at 0. The first click hides the panel, shows the exit-fullscreen
        // icon and stores 1. The second click restores the panel and the fullscreen icon and
        // stores 0. Any value other than 0 or 1 makes clicks do nothing.
        if (mapSizeCheck.element == 0) {
            FragmentAutomaticBinding panelBinding = automaticFragment.binding;
            if (panelBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            panelBinding.scrollView.setVisibility(View.GONE);
            FragmentAutomaticBinding iconBinding = automaticFragment.binding;
            if (iconBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            iconBinding.mapsizeIcon.setImageResource(R.drawable.ic_baseline_fullscreen_exit_24);
            // The mode is written last, so if a binding check throws, the stored mode stays
            // unchanged.
            mapSizeCheck.element = 1;
        } else if (mapSizeCheck.element == 1) {
            FragmentAutomaticBinding panelBinding = automaticFragment.binding;
            if (panelBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            panelBinding.scrollView.setVisibility(View.VISIBLE);
            FragmentAutomaticBinding iconBinding = automaticFragment.binding;
            if (iconBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            iconBinding.mapsizeIcon.setImageResource(R.drawable.ic_baseline_fullscreen_24);
            mapSizeCheck.element = 0;
        }
    }
}
