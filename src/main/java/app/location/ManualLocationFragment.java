/*
 * Screen that lists the user's saved locations from the Room database. onCreateView inflates the
 * layout and builds the binding by hand. onViewCreated opens the database, copies every stored
 * entity into the shared locations list, and attaches a vertical RecyclerView adapter with two
 * callbacks: one finishes the activity, the other toggles the empty-list hint. onDestroyView
 * closes the database, so each new view opens a fresh instance.
 */
package app.location;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.Room;
import androidx.viewbinding.ViewBindings;

import model.SavedLocation;

import app.listeners.NavigationClickListener;
import app.location.ui.FragmentManualBinding;
import app.settings.LocationListAdapter;

import com.example.cameragpsvideo.roomdatabase.DatabaseClass;
import com.example.cameragpsvideo.roomdatabase.RoomDatabaseLocationEntity;
import com.tools.town.video.map.camera.gps.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;

import kotlin.jvm.internal.Intrinsics;

public final class ManualLocationFragment extends Fragment {
    public static final int DEFAULT_STATE;
    public DatabaseClass database;
    /**
     * The adapter and EmptyStateAction receive this same list object, so EmptyStateAction counts
     * whatever it holds at call time.
     */
    public ArrayList<SavedLocation> locations;
    /**
     * Null until onCreateView succeeds. Every access re-checks it and throws
     * UninitializedPropertyAccessException when it is unset.
     */
    public FragmentManualBinding binding;
    public final String logTag;
    /**
     * Cleared in onDestroyView(). Nothing in this class adds to it.
     */
    public LinkedHashMap viewCache = new LinkedHashMap();

    public ManualLocationFragment() {
        // Tag for every Log.d call in this class; the leading space is part of it.
        logTag = " ManualFragment_";
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The fragment's own inflater is used. The inflater passed in is only null-checked.
        LayoutInflater layoutInflater = getLayoutInflater();
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View root = layoutInflater.inflate(R.layout.fragment_manual, container, false);
        // missingId always names the view currently being looked up, so the exception below
        // reports the first one missing. Example: if addLocation is found but the recycler is not,
        // missingId is locationAddRecycler when the nested checks stop.
        int missingId = R.id.addLocation;
        ImageView addLocation = (ImageView) ViewBindings.findChildViewById(root, R.id.addLocation);
        if (addLocation != null) {
            missingId = R.id.locationAddRecycler;
            RecyclerView recycler = (RecyclerView) ViewBindings.findChildViewById(root, R.id.locationAddRecycler);
            if (recycler != null) {
                missingId = R.id.locationIcon;
                ImageView locationIcon = (ImageView) ViewBindings.findChildViewById(root, R.id.locationIcon);
                if (locationIcon != null) {
                    missingId = R.id.manulaInstruction;
                    TextView instruction = (TextView) ViewBindings.findChildViewById(root, R.id.manulaInstruction);
                    if (instruction != null) {
                        // The root is cast to FrameLayout, so the layout's root element must be
                        // one.
                        this.binding = new FragmentManualBinding((FrameLayout) root, addLocation, recycler, locationIcon, instruction);
                        FrameLayout rootLayout = (FrameLayout) root;
                        Intrinsics.checkNotNullExpressionValue(rootLayout, "binding.root");
                        return rootLayout;
                    }
                }
            }
        }
        // getResourceName returns the full package:id/name form, so the message points to the
        // exact view.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        this.viewCache.clear();
        // The database opened in onViewCreated is closed with the view.
        this.database.close();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // This only logs; nothing is saved on pause.
        Log.d(this.logTag, "onPause: ");
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // allowMainThreadQueries lets the DAO read below run on the UI thread.
        // fallbackToDestructiveMigration makes Room drop and recreate the tables when the schema
        // version changes without a migration, which loses the saved locations.
        DatabaseClass database = Room.databaseBuilder(this.requireContext(),
            DatabaseClass.class,
            "GPS_MAP_Camera")
            .allowMainThreadQueries()
            .fallbackToDestructiveMigration()
            .build();
        Intrinsics.checkNotNullExpressionValue(database, "databaseBuilder(\n       \u2026uctiveMigration().build()");
        this.database = database;
        // A new list for each view, so entries from an earlier view are not carried over.
        this.locations = new ArrayList<>();
        if (!this.locations.isEmpty()) {
            ArrayList<SavedLocation> existing = this.locations;
            if (existing == null) {
                Intrinsics.throwUninitializedPropertyAccessException("locationModelArrayList");
                throw null;
            }
            existing.clear();
        }
        DatabaseClass db = this.database;
        if (db == null) {
            Intrinsics.throwUninitializedPropertyAccessException("db");
            throw null;
        }
        // The whole table is read synchronously on the calling thread before the list is shown.
        Iterator<RoomDatabaseLocationEntity> iterator = db.getDao().getAllLocations().iterator();
        while (iterator.hasNext()) {
            RoomDatabaseLocationEntity entity = iterator.next();
            // Each title is logged before the null checks, so a row that fails them still appears
            // in the log.
            Log.d(this.logTag, Intrinsics.stringPlus("setRecyclerData: ", entity.title));
            ArrayList<SavedLocation> list = this.locations;
            if (list != null) {
                double latitude = entity.latitude;
                double longitude = entity.longitude;
                String title = entity.title;
                // A null title, address or selectionCheck in any row throws NullPointerException
                // and stops the whole load.
                Intrinsics.checkNotNull(title);
                String address = entity.address;
                Intrinsics.checkNotNull(address);
                Boolean selectionCheck = entity.selectionCheck;
                Intrinsics.checkNotNull(selectionCheck);
                boolean selected = selectionCheck.booleanValue();
                // Rows keep the order in which the DAO returns them.
                SavedLocation location = new SavedLocation(latitude, longitude, title, address, selected);
                list.add(location);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("locationModelArrayList");
                throw null;
            }
        }
        FragmentManualBinding recyclerBinding = this.binding;
        if (recyclerBinding != null) {
            RecyclerView recycler = recyclerBinding.locationAddRecycler;
            // A vertical list.
            recycler.setLayoutManager(new LinearLayoutManager(this.requireContext()));
            ArrayList<SavedLocation> adapterList = this.locations;
            if (adapterList != null) {
                FragmentActivity activity = this.requireActivity();
                FinishActivityAction onFinish = new FinishActivityAction(this);
                EmptyStateAction onEmptyChanged = new EmptyStateAction(this);
                // The adapter receives the activity and both callbacks; when it calls them is
                // decided inside the adapter.
                LocationListAdapter adapter = new LocationListAdapter(adapterList,
                    activity,
                    onFinish,
                    onEmptyChanged);
                FragmentManualBinding adapterBinding = this.binding;
                if (adapterBinding != null) {
                    adapterBinding.locationAddRecycler.setAdapter(adapter);
                    ArrayList<SavedLocation> currentList = this.locations;
                    if (currentList != null) {
                        // Only a non-empty list hides the hint here; an empty list leaves the icon
                        // and instruction as the layout declares them.
                        if (!currentList.isEmpty()) {
                            FragmentManualBinding emptyBinding = this.binding;
                            if (emptyBinding != null) {
                                emptyBinding.locationIcon.setVisibility(View.GONE);
                                emptyBinding = this.binding;
                                if (emptyBinding != null) {
                                    emptyBinding.manulaInstruction.setVisibility(View.GONE);
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        }
                        FragmentManualBinding buttonBinding = this.binding;
                        if (buttonBinding != null) {
                            // The click listener is set last, after the list and adapter are in
                            // place.
                            buttonBinding.addLocation.setOnClickListener(new NavigationClickListener(this, 1));
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("locationModelArrayList");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("locationModelArrayList");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Only delegates to the superclass, as onResume does.
        super.onCreate(savedInstanceState);
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    static {
        DEFAULT_STATE = 0;
    }
}
