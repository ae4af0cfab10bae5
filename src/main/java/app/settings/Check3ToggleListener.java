package app.settings;

import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.ImageView;

import com.tools.town.video.map.camera.gps.R;

/**
 * Click handler that flips check3.element and shows the icon for the new value: blue check when true,
 * grey circle when false.
 */
public final class Check3ToggleListener implements View.OnClickListener {
    public final Ref.BooleanRef check3;
    public final ImageView line3ImageView;

    public Check3ToggleListener(Ref.BooleanRef check3, ImageView line3ImageView) {
        this.check3 = check3;
        this.line3ImageView = line3ImageView;
    }

    @Override
    public final void onClick(View view) {
        Ref.BooleanRef checkState = this.check3;
        ImageView line3ImageView2 = this.line3ImageView;
        Intrinsics.checkNotNullParameter(checkState, "$check3");
        Intrinsics.checkNotNullParameter(line3ImageView2, "$line3ImageView");
        // Icon and flag change together, so the image always matches check3.element after a click.
        if (checkState.element) {
            checkState.element = false;
            line3ImageView2.setImageResource(R.drawable.ic_circle_grey_holo);
            return;
        }
        checkState.element = true;
        line3ImageView2.setImageResource(R.drawable.ic_bluecheck);
    }
}
