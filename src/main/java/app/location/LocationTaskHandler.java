package app.location;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import app.styleable.f12;
import app.styleable.l70;

import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.maps.model.LatLng;
import com.tools.town.video.map.camera.gps.R;

import app.location.ui.FragmentAutomaticBinding;

import i4.p_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Objects;
import java.util.Set;

import o4.l_2;

import p4.v_2;

import s5.i0_2;
import s5.j0_2;
import s5.l0_2;
import s5.m0_2;
import s5.r0_2;

import t5.n_2;

// Shared by several callbacks; the types of the two fields depend on which entry point runs.
public final class LocationTaskHandler implements v6.d_2, q4.b_2.a_2, v_2.a_2 {
    public final Object source;
    public final Object params;

    public LocationTaskHandler(Object obj, Object obj2) {
        source = obj;
        params = obj2;
    }

    /**
     * Handles the last-known-location result. A null result triggers a request for one fresh fix.
     * Otherwise the fix is shown, and the panel, marker and map listeners are set only in mode 1.
     */
    @Override
    public final void c(v6.i_2 task) {
        AutomaticFragment automaticFragment = (AutomaticFragment) source;
        n6.a_2 googleMap = (n6.a_2) params;
        int i = AutomaticFragment.INITIAL_MODE;
        Intrinsics.checkNotNullParameter(automaticFragment, "this$0");
        Intrinsics.checkNotNullParameter(googleMap, "$googleMap");
        Intrinsics.checkNotNullParameter(task, "task");
        Location location = (Location) task.k();
        if (location == null) {
            // No last known location: register for a single high-accuracy update
            LocationRequest locationRequest = new LocationRequest();
            locationRequest.u = 100;
            long fastest = locationRequest.w;
            long interval = locationRequest.v;
            if (fastest == interval / 6) {
                locationRequest.w = 0;
            }
            if (locationRequest.C == interval) {
                locationRequest.C = 0;
            }
            locationRequest.v = 0;
            locationRequest.w = 0;
            locationRequest.z = 1;
            Context applicationContext = automaticFragment.W().getApplicationContext();
            int serviceId = m6.d_2.a;
            h6.e_2 locationClient = new h6.e_2(applicationContext);
            automaticFragment.fusedLocationClient = locationClient;
            m6.c_2 callback = automaticFragment.locationCallback;
            // Updates are delivered on the calling thread's looper. The second read returns the
            // same null, so a thread without a looper fails the check below.
            Looper looper = Looper.myLooper();
            if (looper == null) {
                looper = Looper.myLooper();
                n_2.j(looper, "invalid null looper");
            }
            String simpleName = m6.c_2.class.getSimpleName();
            n_2.j(callback, "Listener must not be null");
            s5.h_2 listenerHolder = new s5.h_2(looper, callback, simpleName);
            h6.d_2 updatesCallback = new h6.d_2(locationClient, listenerHolder);
            l70 registerCall = new l70(updatesCallback, locationRequest);
            s5.l_2 registration = new s5.l_2();
            registration.a = registerCall;
            registration.b = updatesCallback;
            registration.c = listenerHolder;
            registration.d = 2436;
            s5.h_2.a_2 listenerKey = listenerHolder.c;
            n_2.j(listenerKey, "Key must not be null");
            s5.h_2 registeredHolder = registration.c;
            // The same method key goes to both the register call and the API manager, so the two
            // stay paired.
            int methodKey = registration.d;
            l0_2 registerMethod = new l0_2(registration, registeredHolder, methodKey);
            m0_2 unregisterMethod = new m0_2(registration, listenerKey);
            // Throws if the listener holder was already released, before anything is queued.
            n_2.j(registeredHolder.c, "Listener has already been released.");
            s5.d_2 apiManager = locationClient.h;
            Objects.requireNonNull(apiManager);
            v6.j_2 taskSource = new v6.j_2();
            apiManager.g(taskSource, methodKey, locationClient);
            r0_2 registerTask = new r0_2(new j0_2(registerMethod, unregisterMethod), taskSource);
            Handler handler = apiManager.H;
            // Registration is posted to the API manager's handler. This method returns before it
            // runs, and before any update arrives.
            handler.sendMessage(handler.obtainMessage(8, new i0_2(registerTask, apiManager.C.get(), locationClient)));
            return;
        }
        LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
        automaticFragment.lastLatLng = latLng;
        automaticFragment.showLocation(latLng);
        // Only mode 1 fills the text fields, adds the marker and registers the map listeners. Any
        // other value just shows the location.
        if (automaticFragment.fragmentCheck == 1) {
            FragmentAutomaticBinding fragmentautomaticBinding = automaticFragment.binding;
            if (fragmentautomaticBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            fragmentautomaticBinding.longitudeText.setText(String.valueOf(location.getLongitude()));
            FragmentAutomaticBinding fragmentautomaticBinding2 = automaticFragment.binding;
            if (fragmentautomaticBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            fragmentautomaticBinding2.latitudeText.setText(String.valueOf(location.getLatitude()));
            FragmentAutomaticBinding fragmentautomaticBinding3 = automaticFragment.binding;
            if (fragmentautomaticBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The address fields are read as they currently stand on the fragment. Nothing here
            // resolves them for this new fix.
            fragmentautomaticBinding3.addressText.setText(automaticFragment.address);
            FragmentAutomaticBinding fragmentautomaticBinding4 = automaticFragment.binding;
            if (fragmentautomaticBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            fragmentautomaticBinding4.cityText.setText(automaticFragment.city);
            FragmentAutomaticBinding fragmentautomaticBinding5 = automaticFragment.binding;
            if (fragmentautomaticBinding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            fragmentautomaticBinding5.stateText.setText(automaticFragment.state);
            FragmentAutomaticBinding fragmentAutomaticBinding = automaticFragment.binding;
            if (fragmentAutomaticBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            fragmentAutomaticBinding.countryText.setText(automaticFragment.country);
            p6.b_2 markerOptions = new p6.b_2();
            markerOptions.t(latLng);
            markerOptions.y = 0.5f;
            markerOptions.z = 0.05f;
            markerOptions.v = automaticFragment.v().getString(R.string.location);
            markerOptions.x = automaticFragment.createMarkerIcon(automaticFragment.X());
            // The returned marker is kept on the fragment, replacing any earlier reference.
            automaticFragment.markerManager = googleMap.a(markerOptions);
            MapCallbackHolder mapCallbackHolder = new MapCallbackHolder(automaticFragment, googleMap);
            // A RemoteException from the map call is rethrown as the unchecked f12, so the caller
            // never has to handle it.
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                googleMap.a.u4(new n6.j_2(mapCallbackHolder));
            } catch (RemoteException remoteException) {
                throw new f12(remoteException);
            }
            PayloadErrorTask payloadErrorTask = new PayloadErrorTask(googleMap, automaticFragment);
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                googleMap.a.V1(new n6.k_2(payloadErrorTask));
            } catch (RemoteException remoteException) {
                throw new f12(remoteException);
            }
        }
    }

    /**
     * Loads up to store.x.c() events for this context and tops up from the other f4.b_2 values. It
     * then merges the metadata rows into each event.
     */
    @Override
    public final Object a(Object obj) {
        v_2 store = (v_2) source;
        p_2 transportContext = (p_2) params;
        SQLiteDatabase it = (SQLiteDatabase) obj;
        List events = store.E(it, transportContext, store.x.c());
        // The context's own value was loaded first, so it is skipped. The others fill the
        // remaining room in declaration order. Example: a limit of 200 with 150 loaded asks the
        // next value for at most 50.
        for (f4.b_2 event : f4.b_2.values()) {
            if (event == transportContext.d()) {
                continue;
            }
            final int remaining = store.x.c() - ((ArrayList) events).size();
            // The loop stops as soon as the limit is reached. The limit is read again on every
            // pass.
            if (remaining <= 0) {
                break;
            }
            ((ArrayList) events).addAll(store.E(it, transportContext.e(event), remaining));
        }
        HashMap linkedHashMap = new HashMap();
        // Ids are joined by commas with none after the last. Example: three events give "event_id
        // IN (4,7,9)".
        StringBuilder sb = new StringBuilder("event_id IN (");
        int i = 0;
        while (i < ((ArrayList) events).size()) {
            sb.append(((p4.j_2) ((ArrayList) events).get(i)).b());
            if (i < ((ArrayList) events).size() - 1) {
                sb.append(',');
            }
            i++;
        }
        sb.append(')');
        Cursor cursor = it.query("event_metadata", new String[]{"event_id", "name", "value"}, sb.toString(), null, null, null, null);
        // The lookups below treat this map as event id to a set of metadata entries.
        v_2.G(cursor, new l_2(linkedHashMap));
        ListIterator listIterator = ((ArrayList) events).listIterator();
        while (listIterator.hasNext()) {
            p4.j_2 persistedEvent = (p4.j_2) listIterator.next();
            // Events without metadata rows stay exactly as loaded.
            if (!linkedHashMap.containsKey(persistedEvent.b())) {
                continue;
            }
            i4.l_2.a_2 eventBuilder = persistedEvent.a().j();
            Set<v_2.b_2> set = (Set<v_2.b_2>) linkedHashMap.get(persistedEvent.b());
            for (v_2.b_2 next : set) {
                eventBuilder.b(next.a, next.b);
            }
            long id = persistedEvent.b();
            p_2 eventContext = persistedEvent.c();
            i4.l_2 rebuilt = eventBuilder.c();
            // The event is replaced through the iterator, so the list keeps its order. The id and
            // context stay the same; only the payload is rebuilt.
            listIterator.set(new p4.b_2(id, eventContext, rebuilt));
        }
        return events;
    }

    /**
     * Passes the iterable to owner.c.i and returns nothing.
     */
    @Override
    public final Object execute() {
        o4.n_2 owner = (o4.n_2) source;
        Iterable iterable = (Iterable) params;
        owner.c.i(iterable);
        return null;
    }
}
