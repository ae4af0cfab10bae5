package app.listeners;

import android.os.Bundle;
import android.view.View;

import app.location.AutomaticFragment;
import app.location.ManualLocationFragment;

import com.example.cameragpsvideo.activities.MapActivity;
import com.tools.town.video.map.camera.gps.R;

/**
 * One listener class for two buttons; which selects the action, and owner must match it.
 */
public final class NavigationClickListener implements View.OnClickListener {
    public final int which;
    public final Object owner;

    public NavigationClickListener(Object owner, int which) {
        this.which = which;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        // 0 expects a MapActivity owner. Any other value expects a ManualLocationFragment, or the
        // cast throws ClassCastException.
        switch (this.which) {
            case 0:
                {
                    MapActivity mapActivity = (MapActivity) this.owner;
                    mapActivity.onBackPressed();
                    return;
                }
            default:
                {
                    androidx.fragment.app.n_2 fragment = (ManualLocationFragment) this.owner;
                    androidx.fragment.app.n_2 automaticFragment = new AutomaticFragment();
                    androidx.fragment.app.f0_2 fragmentManager = fragment.W().C();
                    androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(fragmentManager);
                    Bundle bundle = new Bundle();
                    // The new AutomaticFragment gets fragmentCheck = 1 in its arguments. The
                    // fragment is placed at R.id.automaticFragment under the tag
                    // AutomaticFragment2.
                    bundle.putInt("fragmentCheck", 1);
                    automaticFragment.b0(bundle);
                    transaction.f(R.id.automaticFragment, automaticFragment, "AutomaticFragment2");
                    transaction.c(null);
                    transaction.d();
                    return;
                }
        }
    }
}
