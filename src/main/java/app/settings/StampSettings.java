package app.settings;

/**
 * Which parts the stamp shows, stored as JSON under TEMPLATE_DATA. All parts are shown at first.
 */
public final class StampSettings {
    public boolean mapEnabled = true;
    public boolean addressEnabled = true;
    public boolean latLngEnabled = true;
    public boolean dateTimeEnabled = true;
    public boolean logoEnabled = true;
    public boolean weatherEnabled = true;
    public boolean compassEnabled = true;
    public boolean magneticFieldEnabled = true;
    public boolean windEnabled = true;
    public boolean humidityEnabled = true;
    public boolean pressureEnabled = true;
    public boolean altitudeEnabled = true;
    public boolean accuracyEnabled = true;
    /**
     * The block of weather, wind, humidity, pressure, altitude and accuracy readings.
     */
    public boolean advanceTemplateEnabled = true;
}
