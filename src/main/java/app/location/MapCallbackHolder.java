package app.location;

/**
 * Carries the fragment and map into a map callback. It defines no methods of its own.
 */
public final class MapCallbackHolder implements n6.a_2.b_2 {
    public final n6.a_2 googleMap;
    public final AutomaticFragment owner;

    public MapCallbackHolder(AutomaticFragment automaticFragment, n6.a_2 googlemap) {
        owner = automaticFragment;
        googleMap = googlemap;
    }

}
