/*
 * Shows a map with a device location and its reverse-geocoded address, or a manual entry form,
 * chosen by the int argument "fragmentCheck". onCreateView builds the binding by hand.
 * onViewCreated reads the mode, opens the Room database, sets visibility and listeners, and starts
 * the MapView. When the map is ready, onMapReady stores gMap and asks for the last known location.
 * showLocation and locationCallback both call reverseGeocode, which fills the shared address,
 * city, state and country strings on an IO thread. It then posts a main-thread callback that
 * copies them into text views. binding must be set before onViewCreated, and gMap before
 * showLocation.
 */
package app.location;

import android.content.Context;
import android.content.pm.PackageManager;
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
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import app.listeners.ClickActionListener;
import app.listeners.FlagTouchListener;
import app.listeners.PopupAndLocationClickListener;

import app.location2.NetworkChecker;

/**
 * Passes itself to both MapsInitializer.initialize and MapView.getMapAsync, so the renderer report
 * and the ready map both arrive on this same instance.
 */
public final class AutomaticFragment extends Fragment implements OnMapReadyCallback, OnMapsSdkInitializedCallback {
    /**
     * Written only by locationCallback in this class, and only for a non-null location with a
     * permission granted. It stays null until the first such result and keeps the previous value
     * when a later result has no location.
     */
    public LatLng lastLatLng;
    /**
     * Null until onMapReady runs. Read it through getGMap, which throws
     * UninitializedPropertyAccessException while it is still null.
     */
    public GoogleMap gMap;
    /**
     * The four address strings are written by the geocode task on an IO thread and read by
     * callbacks posted to the main thread. They start empty, so the text views show empty text
     * until a lookup returns a value.
     */
    public String address = "";
    public String city = "";
    public String state = "";
    public String country = "";
    /**
     * Bound to the main looper, so a Runnable posted from the IO dispatcher in reverseGeocode runs
     * on the UI thread, where views may be touched.
     */
    public Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Assigned in onCreateView and never reset here. Most readers check it for null and throw
     * UninitializedPropertyAccessException("binding") before the view exists.
     */
    public FragmentAutomaticBinding binding;
    /**
     * A new database instance is built in every onViewCreated and closed in onDestroyView, so each
     * view lifetime owns one instance.
     */
    public DatabaseClass db;
    /**
     * Set in onViewCreated before getMapAsync is called, so onMapReady finds it set on the normal
     * path.
     */
    public FusedLocationProviderClient fusedLocationClient;
    public Marker marker;
    /**
     * 0 selects the automatic layout and 1 the manual layout. Any other value leaves the
     * visibility from the inflated layout and the activity's done button unchanged.
     */
    public int mode;
    public LinkedHashMap viewCache = new LinkedHashMap();
    /**
     * For each result, keeps the last location, stores it in lastLatLng and reverse-geocodes it.
     * The views are filled in the callback. A null location only shows a toast.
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
                // Either fine or coarse permission is enough. With neither granted, the result is
                // dropped before lastLatLng or any view changes.
                if (ContextCompat.checkSelfPermission(requireContext(), "android.permission.ACCESS_FINE_LOCATION") != PackageManager.PERMISSION_GRANTED
                        && ContextCompat.checkSelfPermission(requireContext(), "android.permission.ACCESS_COARSE_LOCATION") != PackageManager.PERMISSION_GRANTED) {
                    return;
                }
                if (location != null) {
                    // LatLng clamps latitude to [-90, 90] and wraps longitude into [-180, 180),
                    // but the text views below print the raw Location values, not these.
                    LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
                    AutomaticFragment.this.lastLatLng = latLng;
                    // The coordinate and address views are written only inside this callback. If
                    // the fragment is detached or there is no network, lastLatLng still changes
                    // but no view is updated.
                    reverseGeocode(latLng, new Function0<Unit>() {
                        @Override
                        public final Unit invoke() {
                            // Runs later on the main thread after the lookup. Coordinates come
                            // from the captured location, and the text comes from the strings the
                            // lookup just wrote. String.valueOf(double) gives 48.8584 as
                            // "48.8584", but 0.0001 as "1.0E-4", because Double.toString switches
                            // to exponent form below 10^-3.
                            FragmentAutomaticBinding latitudeBinding = AutomaticFragment.this.binding;
                            if (latitudeBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                // Never reached, since the call above always throws. The same
                                // holds for every throw null after
                                // throwUninitializedPropertyAccessException.
                                throw null;
                            }
                            latitudeBinding.latitudeTextView.setText(String.valueOf(location.getLatitude()));
                            FragmentAutomaticBinding longitudeBinding = AutomaticFragment.this.binding;
                            if (longitudeBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            longitudeBinding.longitudeTextView.setText(String.valueOf(location.getLongitude()));
                            FragmentAutomaticBinding addressBinding = AutomaticFragment.this.binding;
                            if (addressBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            addressBinding.addressTextView.setText(AutomaticFragment.this.address);
                            FragmentAutomaticBinding cityBinding = AutomaticFragment.this.binding;
                            if (cityBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            cityBinding.cityTextView.setText(AutomaticFragment.this.city);
                            FragmentAutomaticBinding stateBinding = AutomaticFragment.this.binding;
                            if (stateBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            stateBinding.stateTextView.setText(AutomaticFragment.this.state);
                            FragmentAutomaticBinding countryBinding = AutomaticFragment.this.binding;
                            if (countryBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            countryBinding.countyTextView.setText(AutomaticFragment.this.country);
                            return Unit.INSTANCE;
                        }
                    });
                } else {
                    // Nothing else changes here, so lastLatLng and all text views keep their
                    // previous values.
                    Toast.makeText(requireContext(), getResources().getString(R.string.error1), Toast.LENGTH_SHORT).show();
                }
            }
        }
    };

    /**
     * MapView requires its host to forward lifecycle events. This forwards the low-memory signal
     * and throws if the view was never created.
     */
    @Override // android.content.ComponentCallbacks
    public final void onLowMemory() {
        super.onLowMemory();
        FragmentAutomaticBinding binding = this.binding;
        if (binding != null) {
            binding.mapView.onLowMemory();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // A missing bundle ends in the IllegalStateException at the bottom. A bundle without
        // "fragmentCheck" gives mode 0, because Bundle.getInt defaults to 0.
        Bundle arguments = getArguments();
        if (arguments != null) {
            this.mode = arguments.getInt("fragmentCheck");
            // allowMainThreadQueries lets queries run on the UI thread without Room's check.
            // fallbackToDestructiveMigration drops and recreates the tables when the schema
            // version changes and no migration is supplied.
            DatabaseClass database = Room.databaseBuilder(requireContext(), DatabaseClass.class, "GPS_MAP_Camera").allowMainThreadQueries().fallbackToDestructiveMigration().build();
            Intrinsics.checkNotNullExpressionValue(database, "databaseBuilder(\n       …uctiveMigration().build()");
            this.db = database;
            FragmentAutomaticBinding binding = this.binding;
            if (binding != null) {
                // Set once for both modes. The view itself is shown only in mode 0 and removed
                // with GONE in mode 1.
                binding.transparentView.setOnTouchListener(FlagTouchListener.CONSUME);
                // The mode is copied to a local variable and tested by two separate ifs, so at
                // most one branch runs. Neither runs for values other than 0 and 1.
                int mode = this.mode;
                if (mode == 0) {
                    ((ImageView) requireActivity().findViewById(R.id.done)).setVisibility(View.GONE);
                    FragmentAutomaticBinding automaticBinding = this.binding;
                    if (automaticBinding != null) {
                        automaticBinding.automaticLayout.setVisibility(View.VISIBLE);
                        FragmentAutomaticBinding transparentBinding = this.binding;
                        if (transparentBinding != null) {
                            transparentBinding.transparentView.setVisibility(View.VISIBLE);
                            FragmentAutomaticBinding manualBinding = this.binding;
                            if (manualBinding != null) {
                                // INVISIBLE keeps the manual form's layout space in mode 0. Mode 1
                                // uses GONE for the automatic views, so they take no space.
                                manualBinding.manualLayout.setVisibility(View.INVISIBLE);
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
                if (mode == 1) {
                    ((ImageView) requireActivity().findViewById(R.id.done)).setVisibility(View.VISIBLE);
                    FragmentAutomaticBinding automaticBinding = this.binding;
                    if (automaticBinding != null) {
                        automaticBinding.automaticLayout.setVisibility(View.GONE);
                        FragmentAutomaticBinding transparentBinding = this.binding;
                        if (transparentBinding != null) {
                            transparentBinding.transparentView.setVisibility(View.GONE);
                            FragmentAutomaticBinding manualBinding = this.binding;
                            if (manualBinding != null) {
                                manualBinding.manualLayout.setVisibility(View.VISIBLE);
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
                // Built from the application context and assigned before getMapAsync below,
                // because onMapReady reads it and throws if it is null.
                this.fusedLocationClient = LocationServices.getFusedLocationProviderClient(requireActivity().getApplicationContext());
                FragmentAutomaticBinding mapBinding = this.binding;
                if (mapBinding != null) {
                    MapView mapView = mapBinding.mapView;
                    // MapView.onCreate must receive the saved state before getMapAsync. The
                    // fragment's own onStart later forwards onStart to this view again.
                    mapView.onCreate(savedInstanceState);
                    mapView.onStart();
                    try {
                        // If initialize or getMapAsync throws, the exception is only printed. If
                        // initialize throws, getMapAsync is skipped, so onMapReady never runs and
                        // gMap stays null, which makes showLocation throw.
                        MapsInitializer.initialize(requireContext(), MapsInitializer.Renderer.LATEST, this);
                        mapView.getMapAsync(this);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    ((ImageView) requireActivity().findViewById(R.id.done)).setOnClickListener(new PopupAndLocationClickListener(this, 1));
                    // A mutable mode starting at 0 that the fullscreen listener holds, so its
                    // value carries over between clicks.
                    final Ref.IntRef toggleState = new Ref.IntRef();
                    FragmentAutomaticBinding mapSizeBinding = this.binding;
                    if (mapSizeBinding != null) {
                        // toggleState is shared with the listener, so each click sees the value
                        // left by the previous click.
                        mapSizeBinding.mapSize.setOnClickListener(new FullscreenToggleListener(toggleState, this));
                        FragmentAutomaticBinding currentLocationBinding = this.binding;
                        if (currentLocationBinding != null) {
                            currentLocationBinding.currentLocation.setOnClickListener(new ClickActionListener(this, 1));
                            // Normal exit. Each throw below handles a binding that turned out null
                            // at one of the nested checks.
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
        // Same message and exception type as Fragment.requireArguments uses for a missing bundle.
        throw new IllegalStateException("Fragment " + this + " does not have any arguments.");
    }

    /**
     * Keeps the map for getGMap, then asks the fused client for the last known location and passes
     * the result to LocationTaskHandler. Without any location permission the map is left cleared
     * and no location is requested.
     */
    @Override
    public final void onMapReady(GoogleMap googleMap) {
        // Stored before getGMap is called, so the getter cannot throw here. clear() removes
        // markers left by earlier showLocation calls, and the zoom limits return to their
        // defaults.
        this.gMap = googleMap;
        getGMap().clear();
        getGMap().resetMinMaxZoomPreference();
        // Uses the application context, as onViewCreated did. With neither permission granted, the
        // map stays cleared with no marker and no location request.
        if (ContextCompat.checkSelfPermission(requireActivity().getApplicationContext(), "android.permission.ACCESS_FINE_LOCATION") != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(requireActivity().getApplicationContext(), "android.permission.ACCESS_COARSE_LOCATION") != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        FusedLocationProviderClient fusedLocationProviderClient = this.fusedLocationClient;
        if (fusedLocationProviderClient == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fusedLocationProviderClient");
            throw null;
        }
        // getLastLocation returns a Task. LocationTaskHandler receives this fragment and the same
        // map once the task completes, whether it succeeded or failed.
        fusedLocationProviderClient.getLastLocation().addOnCompleteListener(new LocationTaskHandler(this, googleMap));
    }

    @Override
    public final void onMapsSdkInitialized(MapsInitializer.Renderer renderer) {
        Intrinsics.checkNotNullParameter(renderer, "renderer");
        // MapsInitializer.Renderer declares LEGACY first and LATEST second, so ordinal 0 logs
        // legacy, ordinal 1 logs latest, and any other ordinal logs nothing.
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
     * Requires both binding and gMap to be set. The coordinates, marker and camera update at once,
     * while the four address views update only later, when reverseGeocode posts its callback, or
     * never when offline.
     */
    public final void showLocation(final LatLng latLng) {
        reverseGeocode(latLng, new Function0<Unit>() {
            @Override
            public final Unit invoke() {
                FragmentAutomaticBinding addressBinding = AutomaticFragment.this.binding;
                if (addressBinding != null) {
                    addressBinding.addressTextView.setText(AutomaticFragment.this.address);
                    FragmentAutomaticBinding cityBinding = AutomaticFragment.this.binding;
                    if (cityBinding != null) {
                        cityBinding.cityTextView.setText(AutomaticFragment.this.city);
                        FragmentAutomaticBinding stateBinding = AutomaticFragment.this.binding;
                        if (stateBinding != null) {
                            stateBinding.stateTextView.setText(AutomaticFragment.this.state);
                            FragmentAutomaticBinding countryBinding = AutomaticFragment.this.binding;
                            if (countryBinding != null) {
                                countryBinding.countyTextView.setText(AutomaticFragment.this.country);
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
        FragmentAutomaticBinding latitudeBinding = this.binding;
        if (latitudeBinding != null) {
            // For example, LatLng(51.5, -0.12) shows "51.5" and "-0.12". These come from LatLng's
            // already-normalized fields.
            latitudeBinding.latitudeTextView.setText(String.valueOf(latLng.latitude));
            FragmentAutomaticBinding longitudeBinding = this.binding;
            if (longitudeBinding != null) {
                longitudeBinding.longitudeTextView.setText(String.valueOf(latLng.longitude));
                GoogleMap googleMap = getGMap();
                MarkerOptions markerOptions = new MarkerOptions();
                markerOptions.position(latLng);
                markerOptions.title(getResources().getString(R.string.marker));
                // Each call adds a new marker without removing earlier ones or storing it in the
                // marker field, so repeated calls leave several markers until onMapReady clears
                // the map.
                googleMap.addMarker(markerOptions);
                // The camera jumps to the point first, so the animation below starts already
                // centred and mainly changes the zoom to 15.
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
     * callback is never called and the four address fields keep their old values. The lookup
     * runs in the background and the callback is posted to the main thread, so the callback may
     * write to views directly.
     */
    public final void reverseGeocode(final LatLng latLng, final Function0<Unit> callback) {
        // The && short-circuits, so requireContext in the network check runs only while the
        // fragment is added and cannot throw here.
        if (isAdded() && NetworkChecker.INSTANCE.isInternetAvailable(requireContext())) {
            // Captured on the main thread before launch, so the background task never calls
            // requireContext, which would throw after a detach.
            final Context context = requireContext();
            // Looks up the address of latLng, then hands over to callback
            final class GeocodeTask extends SuspendLambda implements Function2<Object, Object, Object> {
                /**
                 * The arity 2 matches Function2, the (scope, continuation) shape that launch
                 * invokes.
                 */
                GeocodeTask(Continuation completion) {
                    super(2, completion);
                }

                @Override
                public final Object invokeSuspend(Object obj) {
                    // Rethrows if the resume value is a failure result, so the lookup runs only on
                    // a normal start.
                    ResultKt.throwOnFailure(obj);
                    try {
                        // Uses the device's default locale, so the returned address text is in the
                        // user's language where the service supports it.
                        Geocoder geocoder = new Geocoder(context, Locale.getDefault());
                        // Asks for at most one result. A null or empty list skips every
                        // assignment, but callback still runs, so the views show the
                        // previous values, or empty strings on the first lookup.
                        List<Address> addresses = geocoder.getFromLocation(latLng.latitude, latLng.longitude, 1);
                        if (addresses != null && addresses.size() > 0) {
                            // The full address line is always replaced when a result exists. The
                            // other three fields are replaced only when non-empty.
                            String addressLine = addresses.get(0).getAddressLine(0);
                            Intrinsics.checkNotNullExpressionValue(addressLine, "addresses[0].getAddressLine(0)");
                            AutomaticFragment.this.address = addressLine;
                            // A missing or empty field keeps its previous value. For example, if
                            // the first lookup set city to "Lyon" and the next result has no
                            // locality, the city view still shows "Lyon" beside the new address.
                            if (addresses.get(0).getLocality() != null && addresses.get(0).getLocality().length() > 0) {
                                String locality = addresses.get(0).getLocality();
                                Intrinsics.checkNotNullExpressionValue(locality, "addresses[0].locality");
                                AutomaticFragment.this.city = locality;
                            }
                            if (addresses.get(0).getAdminArea() != null && addresses.get(0).getAdminArea().length() > 0) {
                                String adminArea = addresses.get(0).getAdminArea();
                                Intrinsics.checkNotNullExpressionValue(adminArea, "addresses[0].adminArea");
                                AutomaticFragment.this.state = adminArea;
                            }
                            if (addresses.get(0).getCountryName() != null && addresses.get(0).getCountryName().length() > 0) {
                                String countryName = addresses.get(0).getCountryName();
                                Intrinsics.checkNotNullExpressionValue(countryName, "addresses[0].countryName");
                                AutomaticFragment.this.country = countryName;
                            }
                        }
                    } catch (IOException e) {
                        Log.d("Error", Intrinsics.stringPlus("Error: ", e.getMessage()));
                    }
                    // Posting hands the callback to the main looper, so it runs on the UI thread
                    // even though this code runs on an IO thread.
                    AutomaticFragment.this.handler.post(callback::invoke);
                    return Unit.INSTANCE;
                }

                @Override
                public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                    // Ignores value and builds a fresh task with the given completion, so each
                    // start runs its own instance.
                    return (Continuation<Unit>) (Continuation) new GeocodeTask(completion);
                }

                @Override
                public final Object invoke(Object scope, Object completion) {
                    // Builds a task for this start and runs its body at once with Unit as the
                    // resume value.
                    GeocodeTask task = (GeocodeTask) (Object) create(scope, (Continuation) completion);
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
        // Only delegates. Arguments, the database and the map are all set up later, in
        // onViewCreated.
        super.onCreate(bundle);
    }

    /**
     * Inflates the layout without attaching it and builds the binding by hand. Every listed child
     * must exist. missingId always holds the id currently being looked up, so the first missing view is
     * named in the thrown NullPointerException.
     */
    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        LayoutInflater fragmentInflater = getLayoutInflater();
        // Uses the fragment's own inflater, not the parameter. attachToRoot is false because the
        // fragment manager attaches the returned view to the container.
        View root = fragmentInflater.inflate(R.layout.fragment_automatic, container, false);
        // Updated before each lookup, so after a failed lookup it still names the view that could
        // not be found.
        int missingId = R.id.addressTextView;
        TextView addressTextView = (TextView) ViewBindings.findChildViewById(root, R.id.addressTextView);
        if (addressTextView != null) {
            missingId = R.id.automaticLayout;
            ScrollView automaticLayout = (ScrollView) ViewBindings.findChildViewById(root, R.id.automaticLayout);
            if (automaticLayout != null) {
                missingId = R.id.cityTextView;
                TextView cityTextView = (TextView) ViewBindings.findChildViewById(root, R.id.cityTextView);
                if (cityTextView != null) {
                    missingId = R.id.countyTextView;
                    TextView countyTextView = (TextView) ViewBindings.findChildViewById(root, R.id.countyTextView);
                    if (countyTextView != null) {
                        missingId = R.id.currentLocation;
                        ImageView currentLocation = (ImageView) ViewBindings.findChildViewById(root, R.id.currentLocation);
                        if (currentLocation != null) {
                            missingId = R.id.currentLocationIcon;
                            // Some views, such as this icon and the LinearLayout rows, must exist
                            // but are not kept in the binding.
                            if (((ImageView) ViewBindings.findChildViewById(root, R.id.currentLocationIcon)) != null) {
                                missingId = R.id.latitudeTextView;
                                TextView latitudeTextView = (TextView) ViewBindings.findChildViewById(root, R.id.latitudeTextView);
                                if (latitudeTextView != null) {
                                    missingId = R.id.longitudeTextView;
                                    TextView longitudeTextView = (TextView) ViewBindings.findChildViewById(root, R.id.longitudeTextView);
                                    if (longitudeTextView != null) {
                                        missingId = R.id.manualAddressEditText;
                                        EditText manualAddressEditText = (EditText) ViewBindings.findChildViewById(root, R.id.manualAddressEditText);
                                        if (manualAddressEditText != null) {
                                            missingId = R.id.manualAddressLayout;
                                            if (((LinearLayout) ViewBindings.findChildViewById(root, R.id.manualAddressLayout)) != null) {
                                                missingId = R.id.manualCityEditText;
                                                EditText manualCityEditText = (EditText) ViewBindings.findChildViewById(root, R.id.manualCityEditText);
                                                if (manualCityEditText != null) {
                                                    missingId = R.id.manualCityLayout;
                                                    if (((LinearLayout) ViewBindings.findChildViewById(root, R.id.manualCityLayout)) != null) {
                                                        missingId = R.id.manualCountyEditText;
                                                        EditText manualCountyEditText = (EditText) ViewBindings.findChildViewById(root, R.id.manualCountyEditText);
                                                        if (manualCountyEditText != null) {
                                                            missingId = R.id.manualCountyLayout;
                                                            if (((LinearLayout) ViewBindings.findChildViewById(root, R.id.manualCountyLayout)) != null) {
                                                                missingId = R.id.manualLatitudeEditText;
                                                                EditText manualLatitudeEditText = (EditText) ViewBindings.findChildViewById(root, R.id.manualLatitudeEditText);
                                                                if (manualLatitudeEditText != null) {
                                                                    missingId = R.id.manualLatitudeLayout;
                                                                    if (((LinearLayout) ViewBindings.findChildViewById(root, R.id.manualLatitudeLayout)) != null) {
                                                                        missingId = R.id.manualLayout;
                                                                        ScrollView manualLayout = (ScrollView) ViewBindings.findChildViewById(root, R.id.manualLayout);
                                                                        if (manualLayout != null) {
                                                                            missingId = R.id.manualLongitudeEditText;
                                                                            EditText manualLongitudeEditText = (EditText) ViewBindings.findChildViewById(root, R.id.manualLongitudeEditText);
                                                                            if (manualLongitudeEditText != null) {
                                                                                missingId = R.id.manualLongitude_imageView;
                                                                                if (((LinearLayout) ViewBindings.findChildViewById(root, R.id.manualLongitude_imageView)) != null) {
                                                                                    missingId = R.id.manualStateEditText;
                                                                                    EditText manualStateEditText = (EditText) ViewBindings.findChildViewById(root, R.id.manualStateEditText);
                                                                                    if (manualStateEditText != null) {
                                                                                        missingId = R.id.manualStateLayout;
                                                                                        if (((LinearLayout) ViewBindings.findChildViewById(root, R.id.manualStateLayout)) != null) {
                                                                                            missingId = R.id.manualTitleEditText;
                                                                                            EditText manualTitleEditText = (EditText) ViewBindings.findChildViewById(root, R.id.manualTitleEditText);
                                                                                            if (manualTitleEditText != null) {
                                                                                                missingId = R.id.manualtitleLayout;
                                                                                                if (((LinearLayout) ViewBindings.findChildViewById(root, R.id.manualtitleLayout)) != null) {
                                                                                                    missingId = R.id.mapSize;
                                                                                                    ImageView mapSize = (ImageView) ViewBindings.findChildViewById(root, R.id.mapSize);
                                                                                                    if (mapSize != null) {
                                                                                                        missingId = R.id.mapView;
                                                                                                        MapView mapView = (MapView) ViewBindings.findChildViewById(root, R.id.mapView);
                                                                                                        if (mapView != null) {
                                                                                                            missingId = R.id.mapsizeIcon;
                                                                                                            ImageView mapsizeIcon = (ImageView) ViewBindings.findChildViewById(root, R.id.mapsizeIcon);
                                                                                                            if (mapsizeIcon != null) {
                                                                                                                missingId = R.id.scrollView;
                                                                                                                ConstraintLayout scrollView = (ConstraintLayout) ViewBindings.findChildViewById(root, R.id.scrollView);
                                                                                                                if (scrollView != null) {
                                                                                                                    missingId = R.id.stateTextView;
                                                                                                                    TextView stateTextView = (TextView) ViewBindings.findChildViewById(root, R.id.stateTextView);
                                                                                                                    if (stateTextView != null) {
                                                                                                                        missingId = R.id.transparentView;
                                                                                                                        View transparentView = ViewBindings.findChildViewById(root, R.id.transparentView);
                                                                                                                        if (transparentView != null) {
                                                                                                                            // The layout's root must be a FrameLayout, or this
                                                                                                                            // cast throws ClassCastException.
                                                                                                                            FrameLayout rootLayout = (FrameLayout) root;
                                                                                                                            // Arguments are positional, so their order must
                                                                                                                            // match the FragmentAutomaticBinding constructor
                                                                                                                            // exactly.
                                                                                                                            this.binding = new FragmentAutomaticBinding(rootLayout, addressTextView, automaticLayout, cityTextView, countyTextView, currentLocation, latitudeTextView, longitudeTextView, manualAddressEditText, manualCityEditText, manualCountyEditText, manualLatitudeEditText, manualLayout, manualLongitudeEditText, manualStateEditText, manualTitleEditText, mapSize, mapView, mapsizeIcon, scrollView, stateTextView, transparentView);
                                                                                                                            Intrinsics.checkNotNullExpressionValue(rootLayout, "binding.root");
                                                                                                                            return rootLayout;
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
        // missingId is the id of the first view that was not found.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Draws the drawable at its intrinsic size into a new bitmap and wraps it for use as a map
     * marker icon. Returns null when the resource cannot be loaded. For a drawable of intrinsic
     * size 72 × 72 px, the ARGB_8888 bitmap takes 72 × 72 × 4 = 20736 bytes.
     */
    public final BitmapDescriptor createGpsIcon(Context context) {
        BitmapDescriptor bitmapDescriptor;
        Drawable drawable = ContextCompat.getDrawable(context, R.drawable.ic_baseline_gps_fixed_24);
        if (drawable == null) {
            bitmapDescriptor = null;
        } else {
            // Bounds must be set before draw, because a drawable with empty bounds draws nothing
            // into the canvas.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            // A drawable without an intrinsic size reports -1, and createBitmap throws
            // IllegalArgumentException for a non-positive width or height.
            Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
            drawable.draw(new Canvas(bitmap));
            bitmapDescriptor = BitmapDescriptorFactory.fromBitmap(bitmap);
        }
        return bitmapDescriptor;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onDestroyView() {
        // binding and db are read directly, without the null checks used elsewhere, so this relies
        // on onCreateView and onViewCreated having completed.
        super.onDestroyView();
        // binding keeps referring to the destroyed views. Their map view, created in
        // onViewCreated, is destroyed with them, and the database opened there is closed.
        this.viewCache.clear();
        this.binding.mapView.onDestroy();
        this.db.close();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onDestroy() {
        // Only delegates. The map and database are released earlier, in onDestroyView.
        super.onDestroy();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onPause() {
        // super runs first, then the map is paused. onResume below uses the same order to resume
        // the map.
        super.onPause();
        FragmentAutomaticBinding binding = this.binding;
        if (binding != null) {
            binding.mapView.onPause();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onResume() {
        super.onResume();
        FragmentAutomaticBinding binding = this.binding;
        if (binding != null) {
            binding.mapView.onResume();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onStart() {
        // The map view is started before super.onStart, the reverse of the order used in onStop.
        FragmentAutomaticBinding binding = this.binding;
        if (binding != null) {
            binding.mapView.onStart();
            super.onStart();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onStop() {
        // super runs before the map is stopped, mirroring onStart in reverse.
        super.onStop();
        FragmentAutomaticBinding binding = this.binding;
        if (binding != null) {
            binding.mapView.onStop();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * Throws UninitializedPropertyAccessException("gMap") until onMapReady has stored the map.
     * showLocation and onMapReady reach the map only through this getter.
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
