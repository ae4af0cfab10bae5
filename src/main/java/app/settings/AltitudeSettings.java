package app.settings;

/**
 * Altitude unit of the stamp, stored under ALTITUDE_TYPE.
 */
public final class AltitudeSettings {
    public boolean meters = true;
    public boolean feet;
}
