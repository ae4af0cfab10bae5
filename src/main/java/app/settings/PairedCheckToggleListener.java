package app.settings;

import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.ImageView;

import com.tools.town.video.map.camera.gps.R;

/**
 * Keeps two checks mutually exclusive. Check1 drives the click, and check2 always ends up as its
 * opposite.
 */
public final class PairedCheckToggleListener implements View.OnClickListener {
    public final Ref.BooleanRef check1;
    public final Ref.BooleanRef check2;
    public final ImageView line1ImageView;
    public final ImageView line2ImageView;

    public PairedCheckToggleListener(Ref.BooleanRef check1, ImageView line1ImageView, Ref.BooleanRef check2, ImageView line2ImageView) {
        this.check1 = check1;
        this.line1ImageView = line1ImageView;
        this.check2 = check2;
        this.line2ImageView = line2ImageView;
    }

    @Override
    public final void onClick(View view) {
        Ref.BooleanRef checkState = this.check1;
        ImageView line1ImageView2 = this.line1ImageView;
        Ref.BooleanRef checkState2 = this.check2;
        ImageView line2ImageView2 = this.line2ImageView;
        Intrinsics.checkNotNullParameter(checkState, "$check1");
        Intrinsics.checkNotNullParameter(line1ImageView2, "$line1ImageView");
        Intrinsics.checkNotNullParameter(checkState2, "$check2");
        Intrinsics.checkNotNullParameter(line2ImageView2, "$line2ImageView");
        // After either branch exactly one flag is true, even if both were true or both false
        // beforehand.
        if (checkState.element) {
            checkState.element = false;
            line1ImageView2.setImageResource(R.drawable.ic_circle_grey_holo);
            checkState2.element = true;
            line2ImageView2.setImageResource(R.drawable.ic_bluecheck);
            return;
        }
        checkState.element = true;
        line1ImageView2.setImageResource(R.drawable.ic_bluecheck);
        checkState2.element = false;
        line2ImageView2.setImageResource(R.drawable.ic_circle_grey_holo);
    }
}
