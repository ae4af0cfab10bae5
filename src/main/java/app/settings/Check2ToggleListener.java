package app.settings;

import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.ImageView;

import com.tools.town.video.map.camera.gps.R;

/**
 * Click handler that flips check2.element and shows the icon for the new value: blue check when true,
 * grey circle when false.
 */
public final class Check2ToggleListener implements View.OnClickListener {
    public final Ref.BooleanRef check2;
    public final ImageView line2ImageView;

    public Check2ToggleListener(Ref.BooleanRef check2, ImageView line2ImageView) {
        this.check2 = check2;
        this.line2ImageView = line2ImageView;
    }

    @Override
    public final void onClick(View view) {
        Ref.BooleanRef checkState = this.check2;
        ImageView line2ImageView2 = this.line2ImageView;
        Intrinsics.checkNotNullParameter(checkState, "$check2");
        Intrinsics.checkNotNullParameter(line2ImageView2, "$line2ImageView");
        // Icon and flag change together, so the image always matches check2.element after a click.
        if (checkState.element) {
            checkState.element = false;
            line2ImageView2.setImageResource(R.drawable.ic_circle_grey_holo);
            return;
        }
        checkState.element = true;
        line2ImageView2.setImageResource(R.drawable.ic_bluecheck);
    }
}
