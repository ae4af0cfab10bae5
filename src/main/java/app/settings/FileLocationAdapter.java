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
import androidx.room.RoomDatabase;

import com.example.cameragpsvideo.roomdatabase.DatabaseClass;
import com.tools.town.video.map.camera.gps.R;

import model.LocationOption;

import java.util.ArrayList;

/**
 * List of storage-location choices, each shown with a radio button.
 */
public final class FileLocationAdapter extends RecyclerView.Adapter<FileLocationAdapter.LocationViewHolder> {
    public final Activity activity;
    public ArrayList<LocationOption> locations;
    public Function1<? super Integer, Unit> onLocationSelected;
    public final DatabaseClass database;

    public static final class LocationViewHolder extends RecyclerView.ViewHolder {
        public TextView nameText;
        public RadioButton radioButton;

        public LocationViewHolder(View view) {
            super(view);
            View findViewById = view.findViewById(R.id.locationName);
            Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.locationName)");
            nameText = (TextView) findViewById;
            View findViewById2 = view.findViewById(R.id.fileLocationRadioButton);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "itemView.findViewById(R.….fileLocationRadioButton)");
            radioButton = (RadioButton) findViewById2;
        }
    }

    @Override
    public final int getItemCount() {
        return locations.size();
    }

    @Override
    public final LocationViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.file_location_customview, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "view");
        return new LocationViewHolder(inflate);
    }

    /**
     * Every row's click listener gets the adapter's one database instance, on the same file name
     * ("GPS_MAP_Camera") that NameTagAdapter uses.
     */
    @Override
    public final void onBindViewHolder(LocationViewHolder firstHolder, int i) {
        Object obj = locations.get(i);
        Intrinsics.checkNotNullExpressionValue(obj, "mList[position]");
        LocationOption folder = (LocationOption) obj;
        firstHolder.nameText.setText(folder.name);
        // The checked state is set on every bind so recycled rows do not keep a previous row's
        // state.
        firstHolder.radioButton.setChecked(folder.checked);
        // The listener captures position i and the adapter's database.
        firstHolder.radioButton.setOnClickListener(new LocationSelectListener(this, folder, i, database));
    }

    public FileLocationAdapter(ArrayList<LocationOption> arrayList, Activity activity, Function1<? super Integer, Unit> onLocationSelected) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.locations = arrayList;
        this.activity = activity;
        this.onLocationSelected = onLocationSelected;
        Context applicationContext = activity.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "activity.applicationContext");
        RoomDatabase build = Room.databaseBuilder(applicationContext, DatabaseClass.class, "GPS_MAP_Camera").allowMainThreadQueries().fallbackToDestructiveMigration().build();
        Intrinsics.checkNotNullExpressionValue(build, "databaseBuilder(\n       …uctiveMigration().build()");
        this.database = (DatabaseClass) build;
    }
}
