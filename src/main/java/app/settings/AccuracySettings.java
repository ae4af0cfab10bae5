package app.settings;

/**
 * GPS accuracy unit of the stamp, stored under ACCURACY_TYPE.
 */
public final class AccuracySettings {
    public boolean meters = true;
    public boolean feet;
}
