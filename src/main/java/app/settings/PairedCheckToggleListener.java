package app.settings;

import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.ImageView;

import com.tools.town.video.map.camera.gps.R;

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
        Ref.BooleanRef check1 = this.check1;
        ImageView line1ImageView = this.line1ImageView;
        Ref.BooleanRef check2 = this.check2;
        ImageView line2ImageView = this.line2ImageView;
        Intrinsics.checkNotNullParameter(check1, "$check1");
        Intrinsics.checkNotNullParameter(line1ImageView, "$line1ImageView");
        Intrinsics.checkNotNullParameter(check2, "$check2");
        Intrinsics.checkNotNullParameter(line2ImageView, "$line2ImageView");
        // Only check1 is read; check2's previous value is overwritten either way, so the pair ends
        // with exactly one flag true after every tap.
        if (check1.element) {
            check1.element = false;
            line1ImageView.setImageResource(R.drawable.ic_circle_grey_holo);
            check2.element = true;
            line2ImageView.setImageResource(R.drawable.ic_bluecheck);
            return;
        }
        check1.element = true;
        line1ImageView.setImageResource(R.drawable.ic_bluecheck);
        check2.element = false;
        line2ImageView.setImageResource(R.drawable.ic_circle_grey_holo);
    }
}
