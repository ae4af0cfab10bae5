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
        Ref.BooleanRef check = this.check2;
        ImageView imageView = this.line2ImageView;
        Intrinsics.checkNotNullParameter(check, "$check2");
        Intrinsics.checkNotNullParameter(imageView, "$line2ImageView");
        // Icon and flag change together, so the image always matches check2.element after a click.
        if (check.element) {
            check.element = false;
            imageView.setImageResource(R.drawable.ic_circle_grey_holo);
            return;
        }
        check.element = true;
        imageView.setImageResource(R.drawable.ic_bluecheck);
    }
}
