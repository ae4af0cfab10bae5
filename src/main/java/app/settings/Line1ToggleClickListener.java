/*
 * Flips a shared BooleanRef and swaps the row's icon to match: blue check when it becomes true,
 * grey circle when it becomes false. Nothing is saved here. The ref is held by reference, so code
 * holding the same Ref sees the new value when it reads it.
 */
package app.settings;

import android.view.View;
import android.widget.ImageView;

import com.tools.town.video.map.camera.gps.R;

import kotlin.jvm.internal.Ref;

public final class Line1ToggleClickListener implements View.OnClickListener {
    public final Ref.BooleanRef check1;
    public final ImageView line1ImageView;

    public Line1ToggleClickListener(Ref.BooleanRef checkState, ImageView imageView) {
        this.check1 = checkState;
        this.line1ImageView = imageView;
    }

    @Override
    public final void onClick(View view) {
        if (this.check1.element) {
            this.check1.element = false;
            this.line1ImageView.setImageResource(R.drawable.ic_circle_grey_holo);
            return;
        }
        this.check1.element = true;
        this.line1ImageView.setImageResource(R.drawable.ic_bluecheck);
    }
}
