package app.settings;

/**
 * Date/time format of the stamp, one of eight, stored under DATE_AND_TIME_DATA. The order is
 * that of the labels in dateformat.DateTimeOptions.
 */
public final class DateAndTimeSettings {
    public boolean dayMonthYear = true;
    public boolean monthDayYear;
    public boolean dayMonthYearTime;
    public boolean monthDayYearTime;
    public boolean dayMonthNameYear;
    public boolean monthNameDayYear;
    public boolean dayMonthNameYearTime;
    public boolean monthNameDayYearTime;
}
