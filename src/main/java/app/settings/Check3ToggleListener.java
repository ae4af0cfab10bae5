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
        Ref.BooleanRef check = this.check3;
        ImageView imageView = this.line3ImageView;
        Intrinsics.checkNotNullParameter(check, "$check3");
        Intrinsics.checkNotNullParameter(imageView, "$line3ImageView");
        // Icon and flag change together, so the image always matches check3.element after a click.
        if (check.element) {
            check.element = false;
            imageView.setImageResource(R.drawable.ic_circle_grey_holo);
            return;
        }
        check.element = true;
        imageView.setImageResource(R.drawable.ic_bluecheck);
    }
}
