package app.settings;

/**
 * Coordinate format of the stamp, one of four, stored under LAT_LNG_DATA.
 */
public final class LatLngSettings {
    public boolean decimal = true;
    public boolean degrees;
    public boolean utm;
    public boolean mgrs;
}
