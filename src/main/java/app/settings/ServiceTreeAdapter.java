/*
 * Shows groups and their items as one flat RecyclerView list: rows of type 0 are group headers,
 * and rows of type 1 each wrap a single item in their children list. The items list is shared with
 * ExpandClickListener, which inserts and removes child rows under a header, and with
 * ServiceToggleClickListener, which flips an item and reports it through callback.
 * onCreateViewHolder and onBindViewHolder both branch on type 0 versus anything else, so the
 * holder casts line up.
 */
package app.settings;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tools.town.video.map.camera.gps.R;

import java.util.ArrayList;

import app.servicetree.ServiceGroup;
import app.servicetree.ServiceItem;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

public final class ServiceTreeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Called by ServiceToggleClickListener with the row's group title, the item name, its new
     * enabled state and the row position.
     */
    public final Function4<String, String, Boolean, Integer, Unit> callback;
    public Context context;
    /**
     * Flat row list, changed in place by the click listeners. Rows are addressed by index, so each
     * change is followed by a notify call.
     */
    public ArrayList<ServiceGroup> items;
    /**
     * Title of the most recently expanded group, or empty after a collapse.
     */
    public String lastSelection;

    /**
     * Holder for child rows. findViewById returns null when child_row lacks an id, which is why
     * binding checks each view.
     */
    public static final class ChildViewHolder extends RecyclerView.ViewHolder {
        public final ImageView check;
        public final LinearLayout layout;
        public final TextView title;

        public ChildViewHolder(View itemView) {
            super(itemView);
            this.title = (TextView) itemView.findViewById(R.id.child_Title);
            this.check = (ImageView) itemView.findViewById(R.id.selectionCheck);
            this.layout = (LinearLayout) itemView.findViewById(R.id.childLayout);
        }
    }

    public static final class ParentViewHolder extends RecyclerView.ViewHolder {
        public final ImageView icon;
        public final LinearLayout layout;
        public final TextView title;

        public ParentViewHolder(View itemView) {
            super(itemView);
            this.title = (TextView) itemView.findViewById(R.id.parent_Title);
            this.layout = (LinearLayout) itemView.findViewById(R.id.parentLayout);
            this.icon = (ImageView) itemView.findViewById(R.id.parentIcon);
        }
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final long getItemId(int position) {
        // Ids are just positions, so a row's id changes when rows above it are inserted or removed
        // by expanding or collapsing.
        return position;
    }

    @Override
    public final int getItemViewType(int position) {
        return this.items.get(position).type;
    }

    /**
     * A null context throws before any field is set, and lastSelection starts as the empty string.
     */
    public ServiceTreeAdapter(Context context, ArrayList<ServiceGroup> items, Function4<? super String, ? super String, ? super Boolean, ? super Integer, Unit> callback) {
        Intrinsics.checkNotNullParameter(context, "mContext");
        this.items = items;
        this.callback = (Function4<String, String, Boolean, Integer, Unit>) callback;
        this.context = context;
        SharedPreferences sharedPreferences = context.getSharedPreferences("folderLocationData", Context.MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "mContext.getSharedPrefer…a\", Context.MODE_PRIVATE)");
        Intrinsics.checkNotNullExpressionValue(sharedPreferences.edit(), "sharedPreferences.edit()");
        this.lastSelection = "";
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        Drawable drawable;
        ServiceGroup serviceGroup = this.items.get(position);
        Intrinsics.checkNotNullExpressionValue(serviceGroup, "list[position]");
        if (serviceGroup.type == 0) {
            ParentViewHolder parentViewHolder = (ParentViewHolder) viewHolder;
            TextView title = parentViewHolder.title;
            if (title != null) {
                title.setText(serviceGroup.title);
            }
            ImageView icon = parentViewHolder.icon;
            if (icon != null) {
                Context context = this.context;
                String groupTitle = serviceGroup.title;
                // A header with a null title throws NullPointerException here.
                Intrinsics.checkNotNull(groupTitle);
                // The icon is picked by comparing the title to eight resource strings in turn. A
                // title that matches none leaves drawable null, and the checkNotNull below throws
                // NullPointerException, so every header title must equal one of these strings in
                // the current locale.
                if (Intrinsics.areEqual(groupTitle, context.getResources().getString(R.string.template))) {
                    drawable = context.getDrawable(R.drawable.ic_template_icon);
                } else if (Intrinsics.areEqual(groupTitle, context.getResources().getString(R.string.gpsCordinates))) {
                    drawable = context.getDrawable(R.drawable.ic_gps_cordinates_icon);
                } else if (Intrinsics.areEqual(groupTitle, context.getResources().getString(R.string.temperatureUnits))) {
                    drawable = context.getDrawable(R.drawable.ic_temperature_units);
                } else if (Intrinsics.areEqual(groupTitle, context.getResources().getString(R.string.dateAndTime))) {
                    drawable = context.getDrawable(R.drawable.ic_dateandtime_icon);
                } else if (Intrinsics.areEqual(groupTitle, context.getResources().getString(R.string.wind))) {
                    drawable = context.getDrawable(R.drawable.ic_wind_icon);
                } else if (Intrinsics.areEqual(groupTitle, context.getResources().getString(R.string.pressure))) {
                    drawable = context.getDrawable(R.drawable.ic_pressure_icon);
                } else if (Intrinsics.areEqual(groupTitle, context.getResources().getString(R.string.altitude))) {
                    drawable = context.getDrawable(R.drawable.ic_altitude_icon);
                } else {
                    drawable = Intrinsics.areEqual(groupTitle, context.getResources().getString(R.string.accuracy)) ? context.getDrawable(R.drawable.ic_accuracy_iocn) : null;
                }
                Intrinsics.checkNotNull(drawable);
                icon.setImageDrawable(drawable);
            }
            LinearLayout layout = parentViewHolder.layout;
            if (layout != null) {
                // The listener keeps this bind's position. It stays valid because each expand or
                // collapse calls notifyDataSetChanged, which rebinds every row with fresh
                // positions.
                layout.setOnClickListener(new ExpandClickListener(this, serviceGroup, position));
                return;
            }
            return;
        }
        ChildViewHolder childViewHolder = (ChildViewHolder) viewHolder;
        // A child row holds the single item ExpandClickListener put in its children. An empty list
        // makes first throw NoSuchElementException.
        ServiceItem serviceItem = CollectionsKt.first(serviceGroup.children);
        TextView title = childViewHolder.title;
        if (title != null) {
            title.setText(serviceItem.name);
        }
        if (serviceItem.enabled) {
            ImageView check = childViewHolder.check;
            if (check != null) {
                check.setImageResource(R.drawable.ic_bluecheck);
            }
        } else {
            ImageView check = childViewHolder.check;
            if (check != null) {
                check.setImageResource(R.drawable.ic_circle_grey_holo);
            }
        }
        LinearLayout layout = childViewHolder.layout;
        if (layout != null) {
            // Toggling calls the callback and then notifyDataSetChanged, which rebinds this row so
            // the icon follows the new state.
            layout.setOnClickListener(new ServiceToggleClickListener(serviceItem, this, position));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Only 0 selects the header layout; any other view type, including 1, gets child_row.
        if (viewType == 0) {
            View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.parent_row, parent, false);
            Intrinsics.checkNotNullExpressionValue(inflate, "from(parent.context).inf…arent_row, parent, false)");
            return new ParentViewHolder(inflate);
        }
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.child_row, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "from(parent.context).inf…child_row, parent, false)");
        return new ChildViewHolder(inflate);
    }
}
