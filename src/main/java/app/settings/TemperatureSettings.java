package app.settings;

/**
 * Temperature unit of the stamp, stored under TEMPERATURE_TYPE.
 */
public final class TemperatureSettings {
    public boolean celsius = true;
    public boolean fahrenheit;
}
