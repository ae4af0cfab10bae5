package app.listeners;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.Toast;

import com.example.cameragpsvideo.activities.MainActivity;
import com.google.android.gms.maps.model.LatLng;
import com.tools.town.video.map.camera.gps.R;

import com.tools.town.video.map.camera.gps.databinding.ActivityMainBinding;

import app.location.AutomaticFragment;

/**
 * Mode 0 hides the main screen's ratio panel. Any other value re-centres the AutomaticFragment on its
 * last location, or shows the error1 toast when it has none.
 */
public final class ClickActionListener implements View.OnClickListener {
    public final Object owner;
    public final int mode;

    public ClickActionListener(Object owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                MainActivity activity = (MainActivity) owner;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ActivityMainBinding mainBinding = activity.binding;
                // If the binding is not set yet, the click ends in an exception instead of
                // skipping.
                if (mainBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // 8 is View.GONE, so the panel also gives up its layout space.
                mainBinding.ratioLayoutView.getRoot().setVisibility(View.GONE);
                return;
            }
            default: {
                AutomaticFragment fragment = (AutomaticFragment) owner;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                LatLng latLng = fragment.lastLatLng;
                // The location is shown when one is known; otherwise the toast appears.
                if (latLng != null) {
                    fragment.showLocation(latLng);
                    return;
                }
                // Any Throwable from requireContext(), getResources() or the toast goes to
                // ResultKt.createFailure and is not rethrown here.
                try {
                    Toast.makeText(fragment.requireContext(), fragment.getResources().getString(R.string.error1), Toast.LENGTH_SHORT).show();
                } catch (Throwable th) {
                    kotlin.ResultKt.createFailure(th);
                }
                return;
            }
        }
    }
}
