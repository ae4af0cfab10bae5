package app.settings;

/**
 * Pressure unit of the stamp, stored under PRESSURE_TYPE.
 */
public final class PressureSettings {
    public boolean hpa = true;
    public boolean mmhg;
    public boolean inhg;
}
