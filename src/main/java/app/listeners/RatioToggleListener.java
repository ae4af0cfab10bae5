/*
 * Click handler that, for type 0, shows or hides MainActivity's ratio layout, and for any other
 * type dismisses the Dialog it was given.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.example.cameragpsvideo.activities.MainActivity;

public final class RatioToggleListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    public RatioToggleListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                MainActivity activity = (MainActivity) this.target;
                View root = activity.binding.ratioLayoutView.getRoot();
                // Only a VISIBLE root is hidden; a GONE or INVISIBLE root becomes VISIBLE, so
                // INVISIBLE never survives a click.
                if (root.getVisibility() == View.VISIBLE) {
                    // GONE rather than INVISIBLE lets the layout give up its space.
                    activity.binding.ratioLayoutView.getRoot().setVisibility(View.GONE);
                } else {
                    activity.binding.ratioLayoutView.getRoot().setVisibility(View.VISIBLE);
                }
                return;
            }
            default: {
                Dialog dialog = (Dialog) this.target;
                dialog.dismiss();
                return;
            }
        }
    }
}
