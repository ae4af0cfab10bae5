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

/**
 * Shows service groups and their items as one flat list. Type 0 rows are groups; rows of other
 * types hold a single item placed below an expanded group.
 */
public final class ServiceTreeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Function4<String, String, Boolean, Integer, Unit> callback;
    public Context context;
    /**
     * The expand and toggle listeners mutate this list in place, and the positions they captured
     * index into it.
     */
    public ArrayList<ServiceGroup> items;
    /**
     * Title of the most recently expanded group, or empty after a collapse.
     */
    public String lastSelection;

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

    /**
     * Ids are plain positions, so they shift whenever rows are inserted or removed above.
     */
    @Override
    public final long getItemId(int i) {
        return (long) i;
    }

    @Override
    public final int getItemViewType(int i) {
        // This value picks the layout in onCreateViewHolder and the holder cast in
        // onBindViewHolder, so the two must agree.
        return this.items.get(i).type;
    }

    public ServiceTreeAdapter(Context mContext, ArrayList<ServiceGroup> items, Function4<? super String, ? super String, ? super Boolean, ? super Integer, Unit> callback) {
        Intrinsics.checkNotNullParameter(mContext, "mContext");
        this.items = items;
        this.callback = (Function4<String, String, Boolean, Integer, Unit>) callback;
        this.context = mContext;
        SharedPreferences sharedPreferences = mContext.getSharedPreferences("folderLocationData", 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "mContext.getSharedPrefer…a\", Context.MODE_PRIVATE)");
        Intrinsics.checkNotNullExpressionValue(sharedPreferences.edit(), "sharedPreferences.edit()");
        this.lastSelection = "";
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        Drawable drawable;
        ServiceGroup serviceGroup = this.items.get(i);
        Intrinsics.checkNotNullExpressionValue(serviceGroup, "list[position]");
        ServiceGroup serviceGroup2 = serviceGroup;
        // The cast to ParentViewHolder holds only because type 0 always inflates the parent row.
        if (serviceGroup2.type == 0) {
            ParentViewHolder parentViewHolder = (ParentViewHolder) viewHolder;
            TextView title = parentViewHolder.title;
            if (title != null) {
                title.setText(serviceGroup2.title);
            }
            ImageView icon = parentViewHolder.icon;
            if (icon != null) {
                Context context2 = this.context;
                String title2 = serviceGroup2.title;
                // The group title must be non-null. It is matched against localized resource
                // strings, so titles must come from those same strings.
                Intrinsics.checkNotNull(title2);
                if (Intrinsics.areEqual(title2, context2.getResources().getString(R.string.template))) {
                    drawable = context2.getDrawable(R.drawable.ic_template_icon);
                } else if (Intrinsics.areEqual(title2, context2.getResources().getString(R.string.gpsCordinates))) {
                    drawable = context2.getDrawable(R.drawable.ic_gps_cordinates_icon);
                } else if (Intrinsics.areEqual(title2, context2.getResources().getString(R.string.temperatureUnits))) {
                    drawable = context2.getDrawable(R.drawable.ic_temperature_units);
                } else if (Intrinsics.areEqual(title2, context2.getResources().getString(R.string.dateAndTime))) {
                    drawable = context2.getDrawable(R.drawable.ic_dateandtime_icon);
                } else if (Intrinsics.areEqual(title2, context2.getResources().getString(R.string.wind))) {
                    drawable = context2.getDrawable(R.drawable.ic_wind_icon);
                } else if (Intrinsics.areEqual(title2, context2.getResources().getString(R.string.pressure))) {
                    drawable = context2.getDrawable(R.drawable.ic_pressure_icon);
                } else if (Intrinsics.areEqual(title2, context2.getResources().getString(R.string.altitude))) {
                    drawable = context2.getDrawable(R.drawable.ic_altitude_icon);
                } else {
                    drawable = Intrinsics.areEqual(title2, context2.getResources().getString(R.string.accuracy)) ? context2.getDrawable(R.drawable.ic_accuracy_iocn) : null;
                }
                // A title that matches none of the eight strings leaves the drawable null, and
                // this check throws.
                Intrinsics.checkNotNull(drawable);
                icon.setImageDrawable(drawable);
            }
            LinearLayout layout = parentViewHolder.layout;
            if (layout != null) {
                // The listener captures this bind's position. After rows change,
                // notifyDataSetChanged rebinds visible rows with fresh positions.
                layout.setOnClickListener(new ExpandClickListener(this, serviceGroup2, i));
                return;
            }
            return;
        }
        ChildViewHolder childViewHolder = (ChildViewHolder) viewHolder;
        // Child rows built by ExpandClickListener carry a one-element children list.
        ServiceItem serviceItem = CollectionsKt.first(serviceGroup2.children);
        TextView title3 = childViewHolder.title;
        if (title3 != null) {
            title3.setText(serviceItem.name);
        }
        // Both branches set an image, so a recycled view never keeps the previous item's check
        // state.
        if (serviceItem.enabled) {
            ImageView check = childViewHolder.check;
            if (check != null) {
                check.setImageResource(R.drawable.ic_bluecheck);
            }
        } else {
            ImageView check2 = childViewHolder.check;
            if (check2 != null) {
                check2.setImageResource(R.drawable.ic_circle_grey_holo);
            }
        }
        LinearLayout layout2 = childViewHolder.layout;
        if (layout2 != null) {
            layout2.setOnClickListener(new ServiceToggleClickListener(serviceItem, this, i));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // View type 0 inflates the group row; any other value inflates the child row.
        if (i == 0) {
            View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.parent_row, viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(inflate, "from(parent.context).inf…arent_row, parent, false)");
            return new ParentViewHolder(inflate);
        }
        View inflate2 = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.child_row, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate2, "from(parent.context).inf…child_row, parent, false)");
        return new ChildViewHolder(inflate2);
    }
}
