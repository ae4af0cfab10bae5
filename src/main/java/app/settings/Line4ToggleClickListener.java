/*
 * Toggles the fourth line's BooleanRef in place and shows the blue check for true or the grey
 * circle for false. No preference is written; the flag is only stored when another listener reads
 * this same Ref.
 */
package app.settings;

import android.view.View;
import android.widget.ImageView;

import com.tools.town.video.map.camera.gps.R;

import kotlin.jvm.internal.Ref;

public final class Line4ToggleClickListener implements View.OnClickListener {
    public final Ref.BooleanRef check4;
    public final ImageView line4ImageView;

    public Line4ToggleClickListener(Ref.BooleanRef checkState, ImageView imageView) {
        this.check4 = checkState;
        this.line4ImageView = imageView;
    }

    @Override
    public final void onClick(View view) {
        if (this.check4.element) {
            this.check4.element = false;
            this.line4ImageView.setImageResource(R.drawable.ic_circle_grey_holo);
            return;
        }
        this.check4.element = true;
        this.line4ImageView.setImageResource(R.drawable.ic_bluecheck);
    }
}
