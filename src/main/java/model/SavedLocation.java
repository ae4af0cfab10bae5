/*
 * Pairs a place's coordinates and address, fixed at construction, with a title and a selected
 * flag, which stay mutable so the list can rename or select an entry in place.
 */
package model;

/**
 * One saved place as the manual-location list shows it.
 */
public final class SavedLocation {
    public final double latitude;
    public final double longitude;
    public String title;
    public final String address;
    public boolean selected;

    public SavedLocation(double latitude, double longitude, String title, String address, boolean selected) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.title = title;
        this.address = address;
        this.selected = selected;
    }
}
