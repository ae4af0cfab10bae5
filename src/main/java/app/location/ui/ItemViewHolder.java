/*
 * Holds a root ConstraintLayout, an image, a circular avatar image and a badge image in Object
 * fields, so readers must cast them back; the no-argument constructor leaves all four null.
 */
package app.location.ui;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemViewHolder {

    public Object root;
    public Object image;
    public Object avatar;
    public Object badge;

    public ItemViewHolder(ConstraintLayout root, ImageView image, CircleImageView avatar, ImageView badge) {
        this.root = root;
        this.image = image;
        this.avatar = avatar;
        this.badge = badge;
    }

    public ItemViewHolder() {}
}
