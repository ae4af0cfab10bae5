/*
 * Shows a list of folder choices, one row per LocationOption, with its name and a radio button
 * whose checked state comes from the option. Each bind attaches a LocationSelectListener that
 * carries the adapter, the option, its position and the shared database, so selection handling
 * lives there while this class only renders rows. The database is opened once per adapter, in the
 * constructor.
 */
package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.room.Room;

import com.example.cameragpsvideo.roomdatabase.DatabaseClass;
import com.tools.town.video.map.camera.gps.R;

import model.LocationOption;

import java.util.ArrayList;

public final class FileLocationAdapter extends RecyclerView.Adapter<FileLocationAdapter.LocationViewHolder> {
    public final Activity activity;
    /**
     * Backs getItemCount and onBindViewHolder; the constructor keeps the caller's list rather than
     * a copy, so changes to it show once the adapter is notified.
     */
    public ArrayList<LocationOption> locations;
    public Function1<? super Integer, Unit> onLocationSelected;
    public final DatabaseClass database;

    /**
     * Looks up the name text and radio button once per inflated row, so binding only has to set
     * values.
     */
    public static final class LocationViewHolder extends RecyclerView.ViewHolder {
        public TextView nameText;
        public RadioButton radioButton;

        public LocationViewHolder(View view) {
            super(view);
            View nameView = view.findViewById(R.id.locationName);
            Intrinsics.checkNotNullExpressionValue(nameView, "itemView.findViewById(R.id.locationName)");
            nameText = (TextView) nameView;
            View radioView = view.findViewById(R.id.fileLocationRadioButton);
            Intrinsics.checkNotNullExpressionValue(radioView, "itemView.findViewById(R.….fileLocationRadioButton)");
            radioButton = (RadioButton) radioView;
        }
    }

    @Override
    public final int getItemCount() {
        return locations.size();
    }

    @Override
    public final LocationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.file_location_customview, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "view");
        return new LocationViewHolder(view);
    }

    /**
     * Every row's click listener gets the adapter's one database instance, on the same file name
     * ("GPS_MAP_Camera") that NameTagAdapter uses.
     */
    @Override
    public final void onBindViewHolder(LocationViewHolder holder, int position) {
        LocationOption folder = locations.get(position);
        Intrinsics.checkNotNullExpressionValue(folder, "mList[position]");
        holder.nameText.setText(folder.name);
        // The checked state is set on every bind, so a recycled row never keeps the previous
        // option's state.
        holder.radioButton.setChecked(folder.checked);
        // The listener captures position and the adapter's database.
        holder.radioButton.setOnClickListener(new LocationSelectListener(this, folder, position, database));
    }

    public FileLocationAdapter(ArrayList<LocationOption> locations, Activity activity, Function1<? super Integer, Unit> onLocationSelected) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.locations = locations;
        this.activity = activity;
        this.onLocationSelected = onLocationSelected;
        Context applicationContext = activity.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "activity.applicationContext");
        // allowMainThreadQueries permits DAO calls from the UI thread, where click listeners run,
        // and fallbackToDestructiveMigration recreates the database, dropping its rows, when the
        // schema version changes without a migration.
        DatabaseClass database = Room.databaseBuilder(applicationContext, DatabaseClass.class, "GPS_MAP_Camera").allowMainThreadQueries().fallbackToDestructiveMigration().build();
        Intrinsics.checkNotNullExpressionValue(database, "databaseBuilder(\n       …uctiveMigration().build()");
        this.database = database;
    }
}
