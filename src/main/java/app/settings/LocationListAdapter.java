package app.settings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.Room;

import com.example.cameragpsvideo.roomdatabase.DatabaseClass;
import com.tools.town.video.map.camera.gps.R;

import java.util.ArrayList;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import model.SavedLocation;

/**
 * The saved places of the manual-location screen: title (blue when it is the place the stamp
 * uses) and address per row. A tap selects the place (onApplied closes the screen); the row's
 * "More" opens rename, delete and share. changeListener runs after a row is removed.
 */
public final class LocationListAdapter extends RecyclerView.Adapter<LocationListAdapter.LocationListViewHolder> {
    public final ArrayList<SavedLocation> items;
    public final FragmentActivity activity;
    public final Function0<?> onApplied;
    public final Function0<?> changeListener;
    public final DatabaseClass database;

    public static final class LocationListViewHolder extends RecyclerView.ViewHolder {
        public final TextView nameText;
        public final TextView textView;
        public final View anchorView;

        public LocationListViewHolder(View view) {
            super(view);
            nameText = view.findViewById(R.id.nameText);
            textView = view.findViewById(R.id.textView);
            anchorView = view.findViewById(R.id.anchorView);
        }
    }

    public LocationListAdapter(ArrayList<SavedLocation> items, FragmentActivity activity, Function0<?> onApplied, Function0<?> changeListener) {
        this.items = items;
        this.activity = activity;
        this.onApplied = onApplied;
        this.changeListener = changeListener;
        this.database = Room.databaseBuilder(activity.getApplicationContext(), DatabaseClass.class, "GPS_MAP_Camera")
            .allowMainThreadQueries()
            .fallbackToDestructiveMigration()
            .build();
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final LocationListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.map_data_customview, parent, false);
        return new LocationListViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(LocationListViewHolder holder, int position) {
        SavedLocation item = items.get(position);
        holder.nameText.setText(item.title);
        holder.nameText.setTextColor(ContextCompat.getColor(activity.getApplicationContext(), item.selected ? R.color.gps_blue : R.color.black));
        holder.textView.setText(item.address);
        // The geocoder's current address line replaces the stored one. The lookup blocks, so it
        // runs on the IO dispatcher, and SetTextLambda posts the line to the row's view.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
            new AddressLookup(activity.getApplicationContext(), item.latitude, item.longitude, new SetTextLambda(holder), null));
        holder.itemView.setOnClickListener(new LocationCheckClickListener(item, holder, this));
        holder.anchorView.setOnClickListener(new OverflowMenuClickListener(this, holder, item, position));
    }
}
