/*
 * Groups the same five views that FragmentManualBinding's constructor takes, in the same order,
 * but stores them as Object, so a reader must cast each one back. Every field is final except
 * label, which can be replaced after construction.
 */
package app.location.ui;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The views of the manual-location screen in one holder; FragmentManualBinding binds that screen.
 */
public final class ManualScreenViews {
    public final Object root;
    public final Object image;
    public final Object list;
    public final Object icon;
    public Object label;

    public ManualScreenViews(FrameLayout root, ImageView image, RecyclerView list, ImageView icon, TextView label) {
        this.root = root;
        this.image = image;
        this.list = list;
        this.icon = icon;
        this.label = label;
    }
}
