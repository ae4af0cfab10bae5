/*
 * One listener class serves two screens, picked by which: 0 casts owner to MapActivity and goes
 * back, and any other value casts owner to ManualLocationFragment and puts a new AutomaticFragment
 * into the automaticFragment container. owner is held as Object, so a which value that does not
 * match owner's real type fails with ClassCastException at click time.
 */
package app.listeners;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.location.AutomaticFragment;
import app.location.ManualLocationFragment;

import com.example.cameragpsvideo.activities.MapActivity;
import com.tools.town.video.map.camera.gps.R;

public final class NavigationClickListener implements View.OnClickListener {
    public final int which;
    public final Object owner;

    public NavigationClickListener(Object owner, int which) {
        this.which = which;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (this.which) {
            case 0:
                {
                    MapActivity mapActivity = (MapActivity) this.owner;
                    mapActivity.onBackPressed();
                    return;
                }
            default:
                {
                    Fragment fragment = (ManualLocationFragment) this.owner;
                    Fragment automaticFragment = new AutomaticFragment();
                    // requireActivity throws IllegalStateException if the fragment is no longer
                    // attached when the click arrives.
                    FragmentManager fragmentManager = fragment.requireActivity().getSupportFragmentManager();
                    FragmentTransaction transaction = fragmentManager.beginTransaction();
                    Bundle bundle = new Bundle();
                    // The new fragment receives fragmentCheck = 1 through its arguments bundle.
                    bundle.putInt("fragmentCheck", 1);
                    automaticFragment.setArguments(bundle);
                    transaction.replace(R.id.automaticFragment, automaticFragment, "AutomaticFragment2");
                    // addToBackStack lets back navigation undo this replace and restore the
                    // previous fragment in that container.
                    transaction.addToBackStack(null);
                    transaction.commit();
                    return;
                }
        }
    }
}
