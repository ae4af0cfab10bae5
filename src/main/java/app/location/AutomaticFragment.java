package app.location;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.room.Room;
import androidx.viewbinding.ViewBindings;

import com.example.cameragpsvideo.roomdatabase.DatabaseClass;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.OnMapsSdkInitializedCallback;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.tools.town.video.map.camera.gps.R;

import app.location.ui.FragmentAutomaticBinding;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import app.listeners.ClickActionListener;
import app.listeners.FlagTouchListener;
import app.listeners.PopupAndLocationClickListener;

import app.location2.NetworkChecker;

public final class AutomaticFragment extends Fragment implements OnMapReadyCallback, OnMapsSdkInitializedCallback {
    /**
     * Null until the first non-null location result arrives.
     */
    public LatLng lastLatLng;
    public GoogleMap gMap;
    /**
     * These four hold the most recent geocode values and start empty. The views read them only
     * after a lookup completes.
     */
    public String address = "";
    public String city = "";
    public String state = "";
    public String country = "";
    public Handler handler = new Handler(Looper.getMainLooper());
    public FragmentAutomaticBinding binding;
    public DatabaseClass db;
    public FusedLocationProviderClient fusedLocationClient;
    public Marker markerManager;
    /**
     * Display mode read from the "fragmentCheck" argument.
     */
    public int num;
    public LinkedHashMap viewCache = new LinkedHashMap();
    /**
     * Each result uses only the newest location in the batch. It stores that location in
     * lastLatLng, then reverse-geocodes it and fills the coordinate and address views.
     */
    public final LocationCallback locationCallback = new LocationCallback() {
        @Override
        public final void onLocationResult(LocationResult locationResult) {
            Intrinsics.checkNotNullParameter(locationResult, "locationResult");
            // Both throw when the fragment is no longer attached
            requireContext();
            requireActivity();
            if (isAdded()) {
                final Location location = locationResult.getLastLocation();
                // Returns only when both fine and coarse location are denied; either grant is
                // enough. 0 is PackageManager.PERMISSION_GRANTED.
                if (ContextCompat.checkSelfPermission(requireContext(), "android.permission.ACCESS_FINE_LOCATION") != 0
                        && ContextCompat.checkSelfPermission(requireContext(), "android.permission.ACCESS_COARSE_LOCATION") != 0) {
                    return;
                }
                if (location != null) {
                    LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
                    AutomaticFragment.this.lastLatLng = latLng;
                    // The coordinate and address views are written only inside this callback. If
                    // the fragment is detached or there is no network, lastLatLng still changes
                    // but no view is updated.
                    reverseGeocode(latLng, new Function0<Unit>() {
                        @Override
                        public final Unit invoke() {
                            FragmentAutomaticBinding fragmentAutomaticBinding = AutomaticFragment.this.binding;
                            if (fragmentAutomaticBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // Reads the captured location, so the views show this fix even if
                            // lastLatLng has since been replaced by a newer one.
                            fragmentAutomaticBinding.latitudeTextView.setText(String.valueOf(location.getLatitude()));
                            FragmentAutomaticBinding fragmentAutomaticBinding2 = AutomaticFragment.this.binding;
                            if (fragmentAutomaticBinding2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            fragmentAutomaticBinding2.longitudeTextView.setText(String.valueOf(location.getLongitude()));
                            FragmentAutomaticBinding fragmentAutomaticBinding3 = AutomaticFragment.this.binding;
                            if (fragmentAutomaticBinding3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            fragmentAutomaticBinding3.addressTextView.setText(AutomaticFragment.this.address);
                            FragmentAutomaticBinding fragmentAutomaticBinding4 = AutomaticFragment.this.binding;
                            if (fragmentAutomaticBinding4 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            fragmentAutomaticBinding4.cityTextView.setText(AutomaticFragment.this.city);
                            FragmentAutomaticBinding fragmentAutomaticBinding5 = AutomaticFragment.this.binding;
                            if (fragmentAutomaticBinding5 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            fragmentAutomaticBinding5.stateTextView.setText(AutomaticFragment.this.state);
                            FragmentAutomaticBinding fragmentAutomaticBinding6 = AutomaticFragment.this.binding;
                            if (fragmentAutomaticBinding6 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            fragmentAutomaticBinding6.countyTextView.setText(AutomaticFragment.this.country);
                            return Unit.INSTANCE;
                        }
                    });
                } else {
                    // No location in the result: a short toast (0 is Toast.LENGTH_SHORT) shows
                    // R.string.error1 and nothing else changes.
                    Toast.makeText(requireContext(), getResources().getString(R.string.error1), 0).show();
                }
            }
        }
    };

    /**
     * MapView must receive the host's lifecycle calls. This and the overrides below pass them on,
     * and each throws if called before onCreateView has set the binding.
     */
    @Override // android.content.ComponentCallbacks
    public final void onLowMemory() {
        super.onLowMemory();
        FragmentAutomaticBinding fragmentAutomaticBinding = this.binding;
        if (fragmentAutomaticBinding != null) {
            fragmentAutomaticBinding.mapView.onLowMemory();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Arguments are required; without them the method ends with the IllegalStateException
        // below. A bundle without "fragmentCheck" yields 0, the automatic mode.
        Bundle bundle2 = getArguments();
        if (bundle2 != null) {
            this.num = bundle2.getInt("fragmentCheck");
            // Opens the "GPS_MAP_Camera" Room database. Main-thread queries are allowed. On a
            // schema version change with no migration, Room drops and recreates the tables, so
            // stored rows are lost.
            Object build = Room.databaseBuilder(requireContext(), DatabaseClass.class, "GPS_MAP_Camera").allowMainThreadQueries().fallbackToDestructiveMigration().build();
            Intrinsics.checkNotNullExpressionValue(build, "databaseBuilder(\n       …uctiveMigration().build()");
            this.db = (DatabaseClass) build;
            FragmentAutomaticBinding fragmentAutomaticBinding = this.binding;
            if (fragmentAutomaticBinding != null) {
                fragmentAutomaticBinding.transparentView.setOnTouchListener(FlagTouchListener.CONSUME);
                // Mode 0 hides the activity's done button, shows the automatic layout and the
                // transparent view, and makes the manual layout INVISIBLE (4), so it keeps its
                // space. Mode 1 is the reverse, with GONE (8). Any other value changes no
                // visibility.
                int i = this.num;
                if (i == 0) {
                    ((ImageView) requireActivity().findViewById(R.id.done)).setVisibility(8);
                    FragmentAutomaticBinding fragmentAutomaticBinding2 = this.binding;
                    if (fragmentAutomaticBinding2 != null) {
                        fragmentAutomaticBinding2.automaticLayout.setVisibility(0);
                        FragmentAutomaticBinding fragmentAutomaticBinding3 = this.binding;
                        if (fragmentAutomaticBinding3 != null) {
                            fragmentAutomaticBinding3.transparentView.setVisibility(0);
                            FragmentAutomaticBinding fragmentAutomaticBinding4 = this.binding;
                            if (fragmentAutomaticBinding4 != null) {
                                fragmentAutomaticBinding4.manualLayout.setVisibility(4);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                if (i == 1) {
                    ((ImageView) requireActivity().findViewById(R.id.done)).setVisibility(0);
                    FragmentAutomaticBinding fragmentAutomaticBinding5 = this.binding;
                    if (fragmentAutomaticBinding5 != null) {
                        fragmentAutomaticBinding5.automaticLayout.setVisibility(8);
                        FragmentAutomaticBinding fragmentAutomaticBinding6 = this.binding;
                        if (fragmentAutomaticBinding6 != null) {
                            fragmentAutomaticBinding6.transparentView.setVisibility(8);
                            FragmentAutomaticBinding fragmentAutomaticBinding7 = this.binding;
                            if (fragmentAutomaticBinding7 != null) {
                                fragmentAutomaticBinding7.manualLayout.setVisibility(0);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                // Built from the application context, so the client does not keep a reference to
                // the activity.
                this.fusedLocationClient = LocationServices.getFusedLocationProviderClient(requireActivity().getApplicationContext());
                FragmentAutomaticBinding fragmentAutomaticBinding8 = this.binding;
                if (fragmentAutomaticBinding8 != null) {
                    MapView mapView = fragmentAutomaticBinding8.mapView;
                    // MapView needs the saved state passed through onCreate before the map is
                    // requested.
                    mapView.onCreate(bundle);
                    mapView.onStart();
                    // Any failure to initialise the SDK or request the map is only printed.
                    // onMapReady then never runs, gMap stays unset, and getGMap throws.
                    try {
                        // Requests the latest renderer. This fragment is told which renderer was
                        // actually chosen in onMapsSdkInitialized.
                        MapsInitializer.initialize(requireContext(), MapsInitializer.Renderer.LATEST, this);
                        mapView.getMapAsync(this);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    ((ImageView) requireActivity().findViewById(R.id.done)).setOnClickListener(new PopupAndLocationClickListener(this, 1));
                    // A mutable mode starting at 0 that the fullscreen listener holds, so its
                    // value carries over between clicks.
                    final Ref.IntRef toggleState = new Ref.IntRef();
                    FragmentAutomaticBinding fragmentAutomaticBinding9 = this.binding;
                    if (fragmentAutomaticBinding9 != null) {
                        fragmentAutomaticBinding9.mapSize.setOnClickListener(new FullscreenToggleListener(toggleState, this));
                        FragmentAutomaticBinding fragmentAutomaticBinding10 = this.binding;
                        if (fragmentAutomaticBinding10 != null) {
                            fragmentAutomaticBinding10.currentLocation.setOnClickListener(new ClickActionListener(this, 1));
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        throw new IllegalStateException("Fragment " + this + " does not have any arguments.");
    }

    /**
     * Keeps the map for getGMap, then asks the fused client for the last known location and passes
     * the result to LocationTaskHandler. Without any location permission the map is left cleared
     * and no location is requested.
     */
    @Override
    public final void onMapReady(GoogleMap googleMap) {
        this.gMap = googleMap;
        // Removes every marker and overlay, and clears any zoom limits set earlier, so a fresh map
        // callback starts empty.
        getGMap().clear();
        getGMap().resetMinMaxZoomPreference();
        if (ContextCompat.checkSelfPermission(requireActivity().getApplicationContext(), "android.permission.ACCESS_FINE_LOCATION") != 0
                && ContextCompat.checkSelfPermission(requireActivity().getApplicationContext(), "android.permission.ACCESS_COARSE_LOCATION") != 0) {
            return;
        }
        FusedLocationProviderClient fusedLocationProviderClient = this.fusedLocationClient;
        // fusedLocationClient is set in onViewCreated before getMapAsync is called, so it is
        // normally present by the time the map callback arrives.
        if (fusedLocationProviderClient == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fusedLocationProviderClient");
            throw null;
        }
        fusedLocationProviderClient.getLastLocation().addOnCompleteListener(new LocationTaskHandler(this, googleMap));
    }

    @Override
    public final void onMapsSdkInitialized(MapsInitializer.Renderer renderer) {
        Intrinsics.checkNotNullParameter(renderer, "renderer");
        // Ordinal 0 is the legacy renderer and 1 the latest. Only a log line is written either
        // way.
        int ordinal = renderer.ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                Log.d("NewRendererLog", "The latest version of the renderer is used.");
            }
        } else {
            Log.d("NewRendererLog", "The legacy version of the renderer is used.");
        }
    }

    /**
     * Adds a marker titled with R.string.marker and moves the camera to latLng at zoom level 15.
     * Each call adds one more marker; onMapReady's clear() is the only place in this class that
     * removes them.
     */
    public final void showLocation(final LatLng latLng) {
        reverseGeocode(latLng, new Function0<Unit>() {
            @Override
            public final Unit invoke() {
                FragmentAutomaticBinding fragmentAutomaticBinding = AutomaticFragment.this.binding;
                if (fragmentAutomaticBinding != null) {
                    fragmentAutomaticBinding.addressTextView.setText(AutomaticFragment.this.address);
                    FragmentAutomaticBinding fragmentAutomaticBinding2 = AutomaticFragment.this.binding;
                    if (fragmentAutomaticBinding2 != null) {
                        fragmentAutomaticBinding2.cityTextView.setText(AutomaticFragment.this.city);
                        FragmentAutomaticBinding fragmentAutomaticBinding3 = AutomaticFragment.this.binding;
                        if (fragmentAutomaticBinding3 != null) {
                            fragmentAutomaticBinding3.stateTextView.setText(AutomaticFragment.this.state);
                            FragmentAutomaticBinding fragmentAutomaticBinding4 = AutomaticFragment.this.binding;
                            if (fragmentAutomaticBinding4 != null) {
                                fragmentAutomaticBinding4.countyTextView.setText(AutomaticFragment.this.country);
                                return Unit.INSTANCE;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        });
        // When called on the main thread, the geocode coroutine is posted to the main dispatcher.
        // So these coordinate texts are set before the address fields change.
        FragmentAutomaticBinding fragmentAutomaticBinding = this.binding;
        if (fragmentAutomaticBinding != null) {
            fragmentAutomaticBinding.latitudeTextView.setText(String.valueOf(latLng.latitude));
            FragmentAutomaticBinding fragmentAutomaticBinding2 = this.binding;
            if (fragmentAutomaticBinding2 != null) {
                fragmentAutomaticBinding2.longitudeTextView.setText(String.valueOf(latLng.longitude));
                GoogleMap a = getGMap();
                MarkerOptions markerOptions = new MarkerOptions();
                markerOptions.position(latLng);
                markerOptions.title(getResources().getString(R.string.marker));
                a.addMarker(markerOptions);
                getGMap().moveCamera(CameraUpdateFactory.newLatLng(latLng));
                getGMap().animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15.0f));
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * Does nothing unless the fragment is added and the network check passes. In that case
     * databaseHelper is never called and the four address fields keep their old values. The lookup
     * runs in the background and the callback is posted to the main thread, so the callback may
     * write to views directly.
     */
    public final void reverseGeocode(final LatLng latLng, final Function0<Unit> databaseHelper) {
        if (isAdded() && NetworkChecker.INSTANCE.isInternetAvailable(requireContext())) {
            final Context context = requireContext();
            // Looks up the address of latLng, then hands over to databaseHelper
            final class GeocodeTask extends SuspendLambda implements Function2<Object, Object, Object> {
                GeocodeTask(Continuation completion) {
                    super(2, completion);
                }

                @Override
                public final Object invokeSuspend(Object obj) {
                    ResultKt.throwOnFailure(obj);
                    try {
                        Geocoder geocoder = new Geocoder(context, Locale.getDefault());
                        LatLng latLng2 = latLng;
                        // Asks for at most one result. A null or empty list skips every
                        // assignment, but databaseHelper still runs, so the views show the
                        // previous values, or empty strings on the first lookup.
                        List<Address> fromLocation = geocoder.getFromLocation(latLng2.latitude, latLng2.longitude, 1);
                        if (fromLocation != null && fromLocation.size() > 0) {
                            String addressLine = fromLocation.get(0).getAddressLine(0);
                            Intrinsics.checkNotNullExpressionValue(addressLine, "addresses[0].getAddressLine(0)");
                            AutomaticFragment.this.address = addressLine;
                            // City, state and country are replaced only by non-empty values. A
                            // lookup that lacks one of them leaves the earlier value in place. For
                            // example, a point with no locality after one in a named city still
                            // shows that city.
                            if (fromLocation.get(0).getLocality() != null && fromLocation.get(0).getLocality().length() > 0) {
                                String locality = fromLocation.get(0).getLocality();
                                Intrinsics.checkNotNullExpressionValue(locality, "addresses[0].locality");
                                AutomaticFragment.this.city = locality;
                            }
                            if (fromLocation.get(0).getAdminArea() != null && fromLocation.get(0).getAdminArea().length() > 0) {
                                String adminArea = fromLocation.get(0).getAdminArea();
                                Intrinsics.checkNotNullExpressionValue(adminArea, "addresses[0].adminArea");
                                AutomaticFragment.this.state = adminArea;
                            }
                            if (fromLocation.get(0).getCountryName() != null && fromLocation.get(0).getCountryName().length() > 0) {
                                String countryName = fromLocation.get(0).getCountryName();
                                Intrinsics.checkNotNullExpressionValue(countryName, "addresses[0].countryName");
                                AutomaticFragment.this.country = countryName;
                            }
                        }
                    } catch (IOException e) {
                        Log.d("Error", Intrinsics.stringPlus("Error: ", e.getMessage()));
                    }
                    AutomaticFragment.this.handler.post(databaseHelper::invoke);
                    return Unit.INSTANCE;
                }

                @Override
                public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                    // Each start builds a fresh task. The value argument is not used.
                    return (Continuation<Unit>) (Continuation) new GeocodeTask((Continuation) completion);
                }

                @Override
                public final Object invoke(Object scope, Object completion) {
                    // Runs the body straight through and returns Unit. The body never suspends, so
                    // one call does the whole lookup.
                    GeocodeTask task = (GeocodeTask) (Object) create((CoroutineScope) scope, (Continuation) completion);
                    Unit unit = Unit.INSTANCE;
                    task.invokeSuspend(unit);
                    return unit;
                }
            }
            // The blocking lookup runs on the IO dispatcher in the fragment's lifecycle scope, so a
            // lookup still queued when the fragment is destroyed is cancelled.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new GeocodeTask(null));
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    /**
     * Inflates the layout without attaching it and builds the binding by hand. Every listed child
     * must exist. i always holds the id currently being looked up, so the first missing view is
     * named in the thrown NullPointerException.
     */
    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        LayoutInflater fragmentInflater = getLayoutInflater();
        View inflate = fragmentInflater.inflate(R.layout.fragment_automatic, viewGroup, false);
        int i = R.id.addressTextView;
        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.addressTextView);
        if (textView != null) {
            i = R.id.automaticLayout;
            ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(inflate, R.id.automaticLayout);
            if (scrollView != null) {
                i = R.id.cityTextView;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.cityTextView);
                if (textView2 != null) {
                    i = R.id.countyTextView;
                    TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.countyTextView);
                    if (textView3 != null) {
                        i = R.id.currentLocation;
                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.currentLocation);
                        if (imageView != null) {
                            i = R.id.currentLocationIcon;
                            if (((ImageView) ViewBindings.findChildViewById(inflate, R.id.currentLocationIcon)) != null) {
                                i = R.id.latitudeTextView;
                                TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, R.id.latitudeTextView);
                                if (textView4 != null) {
                                    i = R.id.longitudeTextView;
                                    TextView textView5 = (TextView) ViewBindings.findChildViewById(inflate, R.id.longitudeTextView);
                                    if (textView5 != null) {
                                        i = R.id.manualAddressEditText;
                                        EditText editText = (EditText) ViewBindings.findChildViewById(inflate, R.id.manualAddressEditText);
                                        if (editText != null) {
                                            i = R.id.manualAddressLayout;
                                            if (((LinearLayout) ViewBindings.findChildViewById(inflate, R.id.manualAddressLayout)) != null) {
                                                i = R.id.manualCityEditText;
                                                EditText editText2 = (EditText) ViewBindings.findChildViewById(inflate, R.id.manualCityEditText);
                                                if (editText2 != null) {
                                                    i = R.id.manualCityLayout;
                                                    if (((LinearLayout) ViewBindings.findChildViewById(inflate, R.id.manualCityLayout)) != null) {
                                                        i = R.id.manualCountyEditText;
                                                        EditText editText3 = (EditText) ViewBindings.findChildViewById(inflate, R.id.manualCountyEditText);
                                                        if (editText3 != null) {
                                                            i = R.id.manualCountyLayout;
                                                            if (((LinearLayout) ViewBindings.findChildViewById(inflate, R.id.manualCountyLayout)) != null) {
                                                                i = R.id.manualLatitudeEditText;
                                                                EditText editText4 = (EditText) ViewBindings.findChildViewById(inflate, R.id.manualLatitudeEditText);
                                                                if (editText4 != null) {
                                                                    i = R.id.manualLatitudeLayout;
                                                                    if (((LinearLayout) ViewBindings.findChildViewById(inflate, R.id.manualLatitudeLayout)) != null) {
                                                                        i = R.id.manualLayout;
                                                                        ScrollView scrollView2 = (ScrollView) ViewBindings.findChildViewById(inflate, R.id.manualLayout);
                                                                        if (scrollView2 != null) {
                                                                            i = R.id.manualLongitudeEditText;
                                                                            EditText editText5 = (EditText) ViewBindings.findChildViewById(inflate, R.id.manualLongitudeEditText);
                                                                            if (editText5 != null) {
                                                                                i = R.id.manualLongitude_imageView;
                                                                                if (((LinearLayout) ViewBindings.findChildViewById(inflate, R.id.manualLongitude_imageView)) != null) {
                                                                                    i = R.id.manualStateEditText;
                                                                                    EditText editText6 = (EditText) ViewBindings.findChildViewById(inflate, R.id.manualStateEditText);
                                                                                    if (editText6 != null) {
                                                                                        i = R.id.manualStateLayout;
                                                                                        if (((LinearLayout) ViewBindings.findChildViewById(inflate, R.id.manualStateLayout)) != null) {
                                                                                            i = R.id.manualTitleEditText;
                                                                                            EditText editText7 = (EditText) ViewBindings.findChildViewById(inflate, R.id.manualTitleEditText);
                                                                                            if (editText7 != null) {
                                                                                                i = R.id.manualtitleLayout;
                                                                                                if (((LinearLayout) ViewBindings.findChildViewById(inflate, R.id.manualtitleLayout)) != null) {
                                                                                                    i = R.id.mapSize;
                                                                                                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.mapSize);
                                                                                                    if (imageView2 != null) {
                                                                                                        i = R.id.mapView;
                                                                                                        MapView mapView = (MapView) ViewBindings.findChildViewById(inflate, R.id.mapView);
                                                                                                        if (mapView != null) {
                                                                                                            i = R.id.mapsizeIcon;
                                                                                                            ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.mapsizeIcon);
                                                                                                            if (imageView3 != null) {
                                                                                                                i = R.id.scrollView;
                                                                                                                ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.scrollView);
                                                                                                                if (constraintLayout != null) {
                                                                                                                    i = R.id.stateTextView;
                                                                                                                    TextView textView6 = (TextView) ViewBindings.findChildViewById(inflate, R.id.stateTextView);
                                                                                                                    if (textView6 != null) {
                                                                                                                        i = R.id.transparentView;
                                                                                                                        View findViewById = ViewBindings.findChildViewById(inflate, R.id.transparentView);
                                                                                                                        if (findViewById != null) {
                                                                                                                            FrameLayout frameLayout = (FrameLayout) inflate;
                                                                                                                            this.binding = new FragmentAutomaticBinding(frameLayout, textView, scrollView, textView2, textView3, imageView, textView4, textView5, editText, editText2, editText3, editText4, scrollView2, editText5, editText6, editText7, imageView2, mapView, imageView3, constraintLayout, textView6, findViewById);
                                                                                                                            Intrinsics.checkNotNullExpressionValue(frameLayout, "binding.root");
                                                                                                                            return frameLayout;
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // i is the id of the first view that was not found.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Draws the drawable into a bitmap at its intrinsic pixel size for use as a marker icon. For
     * example, a drawable 24dp wide on a 3.0 density screen gives a 72 by 72 bitmap. Returns null
     * if the drawable resource cannot be loaded. A drawable with no intrinsic size reports -1, and
     * createBitmap rejects that.
     */
    public final BitmapDescriptor createGpsIcon(Context context) {
        BitmapDescriptor bitmapDescriptor;
        Drawable drawable = ContextCompat.getDrawable(context, R.drawable.ic_baseline_gps_fixed_24);
        if (drawable == null) {
            bitmapDescriptor = null;
        } else {
            // draw() paints only within the bounds, and a fresh drawable's bounds are empty, so
            // without this the bitmap stays blank.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            Bitmap createBitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
            drawable.draw(new Canvas(createBitmap));
            bitmapDescriptor = BitmapDescriptorFactory.fromBitmap(createBitmap);
        }
        return bitmapDescriptor;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onDestroyView() {
        super.onDestroyView();
        // binding keeps referring to the destroyed views. Their map view, created in
        // onViewCreated, is destroyed with them, and the database opened there is closed.
        this.viewCache.clear();
        this.binding.mapView.onDestroy();
        this.db.close();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onPause() {
        super.onPause();
        FragmentAutomaticBinding fragmentAutomaticBinding = this.binding;
        if (fragmentAutomaticBinding != null) {
            fragmentAutomaticBinding.mapView.onPause();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onResume() {
        super.onResume();
        FragmentAutomaticBinding fragmentAutomaticBinding = this.binding;
        if (fragmentAutomaticBinding != null) {
            fragmentAutomaticBinding.mapView.onResume();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onStart() {
        FragmentAutomaticBinding fragmentAutomaticBinding = this.binding;
        if (fragmentAutomaticBinding != null) {
            fragmentAutomaticBinding.mapView.onStart();
            super.onStart();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onStop() {
        super.onStop();
        FragmentAutomaticBinding fragmentAutomaticBinding = this.binding;
        if (fragmentAutomaticBinding != null) {
            fragmentAutomaticBinding.mapView.onStop();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * Throws UninitializedPropertyAccessException until onMapReady has stored the map.
     */
    public final GoogleMap getGMap() {
        GoogleMap googleMap = this.gMap;
        if (googleMap == null) {
            Intrinsics.throwUninitializedPropertyAccessException("gMap");
            throw null;
        }
        return googleMap;
    }
}
