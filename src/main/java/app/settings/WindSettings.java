package app.settings;

/**
 * Wind speed unit of the stamp, stored under WIND_TYPE.
 */
public final class WindSettings {
    public boolean kmh = true;
    public boolean mph;
    public boolean metersPerSecond;
    public boolean knots;
}
