/*
 * Applies one change from the stamp settings list to StampActivity's settings objects: the parent
 * string selects a section, the child string selects an option inside it, and position names the
 * list row that changed. Only the template section uses checked; it toggles one stamp element,
 * while every other section treats the child as a choice among mutually exclusive unit or format
 * flags. After updating, the section's whole object is serialized with Gson and committed to the
 * activity's shared preferences under that section's key. Whatever section matched, or none, the
 * adapter and layout helper, when present, are then refreshed.
 */
package app.listeners;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import android.content.SharedPreferences;

import app.location2.MapWeatherController;
import app.settings.AccuracySettings;
import app.settings.AltitudeSettings;
import app.settings.DateAndTimeSettings;
import app.settings.LatLngSettings;
import app.settings.PressureSettings;
import app.settings.ServiceTreeAdapter;
import app.settings.StampSettings;
import app.settings.TemperatureSettings;
import app.settings.WindSettings;
import dateformat.DateTimeOptions;

import com.example.cameragpsvideo.activities.StampActivity;
import com.google.gson.GsonBuilder;
import com.tools.town.video.map.camera.gps.R;

/* Applies a changed stamp option, stores the section as JSON and refreshes the stamp views. */
public final class StampSettingsCallback extends Lambda<Unit> implements Function4<String, String, Boolean, Integer, Unit> {
    /**
     * The activity supplies every settings object, the preferences editor, the adapter and the
     * layout helper this callback reads and writes.
     */
    public final StampActivity activity;

    public StampSettingsCallback(StampActivity activity) {
        // The arity passed to Lambda is 4, matching the four parameters of invoke.
        super(4);
        this.activity = activity;
    }

    /**
     * Parent tests run in a fixed order and the first match wins, so a parent equal to the
     * template string never reaches a later section. The wind, pressure, altitude and accuracy
     * strings appear both as template children and as parent sections; the argument they arrive in
     * decides the branch. Example: parent template, child map, checked true sets mapEnabled true
     * and commits TEMPLATE_DATA.
     */
    @Override
    public final Unit invoke(String parent, String child, Boolean checked, Integer position) {
        // The casts come from the generic Function4 signature; unboxing checked, or calling
        // intValue on position, throws NullPointerException when that argument is null.
        String parentName = (String) parent;
        String childName = (String) child;
        boolean enabled = (Boolean) checked;
        // row is used only at the end, as the adapter position reported as changed.
        int row = ((Number) position).intValue();
        // Each branch reads its settings field from the activity at that moment, so writes land on
        // the object the activity currently holds.
        StampActivity stampActivity = this.activity;
        // Template section: each child switches one stamp element, copying checked into its flag,
        // so the same option can clear as well as set. Other flags are left as they were;
        // unchecking address sets addressEnabled false and keeps mapEnabled unchanged.
        if (StampResourceMatcher.matchesResource(stampActivity, R.string.template, parentName)) {
            // Children are compared in a fixed order and only the first matching resource sets a
            // flag; a child matching none changes nothing, but the section is still saved.
            if (StampResourceMatcher.matchesResource(stampActivity, R.string.map, childName)) {
                StampSettings stampSettings = stampActivity.stampSettings;
                // A null stampSettings skips the write but not the save and refresh below.
                if (stampSettings != null) {
                    stampSettings.mapEnabled = enabled;
                }
            } else if (StampResourceMatcher.matchesResource(stampActivity, R.string.address, childName)) {
                StampSettings stampSettings = stampActivity.stampSettings;
                if (stampSettings != null) {
                    stampSettings.addressEnabled = enabled;
                }
            } else if (StampResourceMatcher.matchesResource(stampActivity, R.string.latlong, childName)) {
                // latLngEnabled only switches the element on or off; the coordinate format is
                // chosen when gpsCordinates arrives as the parent.
                StampSettings stampSettings = stampActivity.stampSettings;
                if (stampSettings != null) {
                    stampSettings.latLngEnabled = enabled;
                }
            } else if (StampResourceMatcher.matchesResource(stampActivity, R.string.latlong, childName)) {
                StampSettings stampSettings = stampActivity.stampSettings;
                if (stampSettings != null) {
                    stampSettings.latLngEnabled = enabled;
                }
            } else if (StampResourceMatcher.matchesResource(stampActivity, R.string.dateAndTime, childName)) {
                // The lower-case dateAndTime resource is this template toggle; the DateAndTime
                // resource, a different one, names the format section further down.
                StampSettings stampSettings = stampActivity.stampSettings;
                if (stampSettings != null) {
                    stampSettings.dateTimeEnabled = enabled;
                }
            } else if (StampResourceMatcher.matchesResource(stampActivity, R.string.logo, childName)) {
                StampSettings stampSettings = stampActivity.stampSettings;
                if (stampSettings != null) {
                    stampSettings.logoEnabled = enabled;
                }
            } else if (StampResourceMatcher.matchesResource(stampActivity, R.string.weather, childName)) {
                // weatherEnabled is the only weather field written here; temperature, wind and
                // pressure units each have a parent section of their own.
                StampSettings stampSettings = stampActivity.stampSettings;
                if (stampSettings != null) {
                    stampSettings.weatherEnabled = enabled;
                }
            } else if (StampResourceMatcher.matchesResource(stampActivity, R.string.compass, childName)) {
                StampSettings stampSettings = stampActivity.stampSettings;
                if (stampSettings != null) {
                    stampSettings.compassEnabled = enabled;
                }
            } else if (StampResourceMatcher.matchesResource(stampActivity, R.string.magneticFiled, childName)) {
                StampSettings stampSettings = stampActivity.stampSettings;
                if (stampSettings != null) {
                    stampSettings.magneticFieldEnabled = enabled;
                }
            } else if (StampResourceMatcher.matchesResource(stampActivity, R.string.wind, childName)) {
                // wind as a template child only sets windEnabled; the same resource as the parent
                // opens the wind speed unit section below.
                StampSettings stampSettings = stampActivity.stampSettings;
                if (stampSettings != null) {
                    stampSettings.windEnabled = enabled;
                }
            } else if (StampResourceMatcher.matchesResource(stampActivity, R.string.humidity, childName)) {
                // humidity has no unit section in this callback, so humidityEnabled is its only
                // setting written here.
                StampSettings stampSettings = stampActivity.stampSettings;
                if (stampSettings != null) {
                    stampSettings.humidityEnabled = enabled;
                }
            } else if (StampResourceMatcher.matchesResource(stampActivity, R.string.pressure, childName)) {
                // pressure here sets only pressureEnabled; hpa, mmhg or inhg is chosen when
                // pressure is the parent instead.
                StampSettings stampSettings = stampActivity.stampSettings;
                if (stampSettings != null) {
                    stampSettings.pressureEnabled = enabled;
                }
            } else if (StampResourceMatcher.matchesResource(stampActivity, R.string.altitude, childName)) {
                // altitude and accuracy also name unit sections below, each with meter and feet
                // options; as template children they touch only these enable flags.
                StampSettings stampSettings = stampActivity.stampSettings;
                if (stampSettings != null) {
                    stampSettings.altitudeEnabled = enabled;
                }
            } else if (StampResourceMatcher.matchesResource(stampActivity, R.string.accuracy, childName)) {
                StampSettings stampSettings = stampActivity.stampSettings;
                if (stampSettings != null) {
                    stampSettings.accuracyEnabled = enabled;
                }
            }
            // The whole StampSettings object is written, not just the one changed flag, and this
            // runs even when no child matched. commit() writes synchronously and its result is
            // ignored, so the stored JSON is already in place when the adapter and helper refresh
            // below. A null stampSettings would be stored as the JSON text null by Gson.
            SharedPreferences.Editor editor = stampActivity.sharedPreferencesEditor;
            editor.putString("TEMPLATE_DATA", new GsonBuilder().create().toJson(stampActivity.stampSettings)).commit();
        } else if (StampResourceMatcher.matchesResource(stampActivity, R.string.gpsCordinates, parentName)) {
            // GPS coordinates section: the child picks decimal, decDegs, UTM or MGRS, and each
            // branch writes all four flags so exactly one is true afterwards. checked is ignored,
            // so a tap always selects rather than toggles.
            if (StampResourceMatcher.matchesResource(stampActivity, R.string.decimal, childName)) {
                LatLngSettings latLngSettings = stampActivity.latLngSettings;
                // With latLngSettings null all four guarded writes are skipped, yet the save below
                // still runs.
                if (latLngSettings != null) {
                    latLngSettings.decimal = true;
                }
                // Writing the false flags is what keeps the formats exclusive; without them an
                // earlier choice would stay set next to the new one.
                if (latLngSettings != null) {
                    latLngSettings.degrees = false;
                }
                if (latLngSettings != null) {
                    latLngSettings.mgrs = false;
                }
                if (latLngSettings != null) {
                    latLngSettings.utm = false;
                }
            } else if (StampResourceMatcher.matchesResource(stampActivity, R.string.decDegs, childName)) {
                LatLngSettings latLngSettings = stampActivity.latLngSettings;
                if (latLngSettings != null) {
                    latLngSettings.decimal = false;
                }
                if (latLngSettings != null) {
                    latLngSettings.degrees = true;
                }
                if (latLngSettings != null) {
                    latLngSettings.mgrs = false;
                }
                if (latLngSettings != null) {
                    latLngSettings.utm = false;
                }
            } else if (StampResourceMatcher.matchesResource(stampActivity, R.string.UTM, childName)) {
                LatLngSettings latLngSettings = stampActivity.latLngSettings;
                if (latLngSettings != null) {
                    latLngSettings.decimal = false;
                }
                if (latLngSettings != null) {
                    latLngSettings.degrees = false;
                }
                if (latLngSettings != null) {
                    latLngSettings.mgrs = false;
                }
                if (latLngSettings != null) {
                    latLngSettings.utm = true;
                }
            } else if (StampResourceMatcher.matchesResource(stampActivity, R.string.MGRS, childName)) {
                LatLngSettings latLngSettings = stampActivity.latLngSettings;
                if (latLngSettings != null) {
                    latLngSettings.decimal = false;
                }
                if (latLngSettings != null) {
                    latLngSettings.degrees = false;
                }
                if (latLngSettings != null) {
                    latLngSettings.mgrs = true;
                }
                if (latLngSettings != null) {
                    latLngSettings.utm = false;
                }
            }
            // Saved under LAT_LNG_DATA even when the child matched no format, rewriting the
            // unchanged object.
            SharedPreferences.Editor editor = stampActivity.sharedPreferencesEditor;
            editor.putString("LAT_LNG_DATA", new GsonBuilder().create().toJson(stampActivity.latLngSettings)).commit();
        } else if (StampResourceMatcher.matchesResource(stampActivity, R.string.DateAndTime, parentName)) {
            // Exactly one of the eight date flags is true after a matched option. Example:
            // choosing dayMonthNameYearTime leaves seven flags false and it true. checked plays no part.
            if (Intrinsics.areEqual(childName, DateTimeOptions.getDateTimeOption1())) {
                // Options are matched by Intrinsics.areEqual against DateTimeOptions values, plain
                // null-safe string equality rather than a resource lookup, so childName must equal
                // one of those strings exactly. Options 1 to 8 select, in order, dayMonthYear,
                // monthDayYear, dayMonthYearTime, monthDayYearTime, dayMonthNameYear,
                // monthNameDayYear, dayMonthNameYearTime and monthNameDayYearTime.
                DateAndTimeSettings dateTimeSettings = stampActivity.dateTimeSettings;
                if (dateTimeSettings != null) {
                    dateTimeSettings.dayMonthYear = true;
                }
                if (dateTimeSettings != null) {
                    dateTimeSettings.monthDayYear = false;
                }
                if (dateTimeSettings != null) {
                    dateTimeSettings.dayMonthYearTime = false;
                }
                if (dateTimeSettings != null) {
                    dateTimeSettings.monthDayYearTime = false;
                }
                if (dateTimeSettings != null) {
                    dateTimeSettings.dayMonthNameYear = false;
                }
                if (dateTimeSettings != null) {
                    dateTimeSettings.monthNameDayYear = false;
                }
                if (dateTimeSettings != null) {
                    dateTimeSettings.dayMonthNameYearTime = false;
                }
                if (dateTimeSettings != null) {
                    dateTimeSettings.monthNameDayYearTime = false;
                }
            } else if (Intrinsics.areEqual(childName, DateTimeOptions.getDateTimeOption2())) {
                // Every later branch writes the same eight flags in the same order and differs
                // only in which one gets true.
                DateAndTimeSettings dateTimeSettings = stampActivity.dateTimeSettings;
                if (dateTimeSettings != null) {
                    dateTimeSettings.dayMonthYear = false;
                }
                if (dateTimeSettings != null) {
                    dateTimeSettings.monthDayYear = true;
                }
                if (dateTimeSettings != null) {
                    dateTimeSettings.dayMonthYearTime = false;
                }
                if (dateTimeSettings != null) {
                    dateTimeSettings.monthDayYearTime = false;
                }
                if (dateTimeSettings != null) {
                    dateTimeSettings.dayMonthNameYear = false;
                }
                if (dateTimeSettings != null) {
                    dateTimeSettings.monthNameDayYear = false;
                }
                if (dateTimeSettings != null) {
                    dateTimeSettings.dayMonthNameYearTime = false;
                }
                if (dateTimeSettings != null) {
                    dateTimeSettings.monthNameDayYearTime = false;
                }
            } else if (Intrinsics.areEqual(childName, DateTimeOptions.getDateTimeOption3())) {
                // Option 3 differs from option 1 only in setting dayMonthYearTime instead of
                // dayMonthYear.
                DateAndTimeSettings dateTimeSettings = stampActivity.dateTimeSettings;
                if (dateTimeSettings != null) {
                    dateTimeSettings.dayMonthYear = false;
                }
                if (dateTimeSettings != null) {
                    dateTimeSettings.monthDayYear = false;
                }
                if (dateTimeSettings != null) {
                    dateTimeSettings.dayMonthYearTime = true;
                }
                if (dateTimeSettings != null) {
                    dateTimeSettings.monthDayYearTime = false;
                }
                if (dateTimeSettings != null) {
                    dateTimeSettings.dayMonthNameYear = false;
                }
                if (dateTimeSettings != null) {
                    dateTimeSettings.monthNameDayYear = false;
                }
                if (dateTimeSettings != null) {
                    dateTimeSettings.dayMonthNameYearTime = false;
                }
                if (dateTimeSettings != null) {
                    dateTimeSettings.monthNameDayYearTime = false;
                }
            } else if (Intrinsics.areEqual(childName, DateTimeOptions.getDateTimeOption4())) {
                // Option 4 sets monthDayYearTime, the time variant of option 2.
                DateAndTimeSettings dateTimeSettings = stampActivity.dateTimeSettings;
                if (dateTimeSettings != null) {
                    dateTimeSettings.dayMonthYear = false;
                }
                if (dateTimeSettings != null) {
                    dateTimeSettings.monthDayYear = false;
                }
                if (dateTimeSettings != null) {
                    dateTimeSettings.dayMonthYearTime = false;
                }
                if (dateTimeSettings != null) {
                    dateTimeSettings.monthDayYearTime = true;
                }
                if (dateTimeSettings != null) {
                    dateTimeSettings.dayMonthNameYear = false;
                }
                if (dateTimeSettings != null) {
                    dateTimeSettings.monthNameDayYear = false;
                }
                if (dateTimeSettings != null) {
                    dateTimeSettings.dayMonthNameYearTime = false;
                }
                if (dateTimeSettings != null) {
                    dateTimeSettings.monthNameDayYearTime = false;
                }
            } else if (Intrinsics.areEqual(childName, DateTimeOptions.getDateTimeOption5())) {
                // Option 5 example: a previous monthDayYearTime choice is cleared and
                // dayMonthNameYear becomes true.
                DateAndTimeSettings dateTimeSettings = stampActivity.dateTimeSettings;
                if (dateTimeSettings != null) {
                    dateTimeSettings.dayMonthYear = false;
                }
                if (dateTimeSettings != null) {
                    dateTimeSettings.monthDayYear = false;
                }
                if (dateTimeSettings != null) {
                    dateTimeSettings.dayMonthYearTime = false;
                }
                if (dateTimeSettings != null) {
                    dateTimeSettings.monthDayYearTime = false;
                }
                if (dateTimeSettings != null) {
                    dateTimeSettings.dayMonthNameYear = true;
                }
                if (dateTimeSettings != null) {
                    dateTimeSettings.monthNameDayYear = false;
                }
                if (dateTimeSettings != null) {
                    dateTimeSettings.dayMonthNameYearTime = false;
                }
                if (dateTimeSettings != null) {
                    dateTimeSettings.monthNameDayYearTime = false;
                }
            } else if (Intrinsics.areEqual(childName, DateTimeOptions.getDateTimeOption6())) {
                // Example: with dayMonthYear true before, option 6 clears it along with the other
                // six and sets monthNameDayYear true.
                DateAndTimeSettings dateTimeSettings = stampActivity.dateTimeSettings;
                if (dateTimeSettings != null) {
                    dateTimeSettings.dayMonthYear = false;
                }
                if (dateTimeSettings != null) {
                    dateTimeSettings.monthDayYear = false;
                }
                if (dateTimeSettings != null) {
                    dateTimeSettings.dayMonthYearTime = false;
                }
                if (dateTimeSettings != null) {
                    dateTimeSettings.monthDayYearTime = false;
                }
                if (dateTimeSettings != null) {
                    dateTimeSettings.dayMonthNameYear = false;
                }
                if (dateTimeSettings != null) {
                    dateTimeSettings.monthNameDayYear = true;
                }
                if (dateTimeSettings != null) {
                    dateTimeSettings.dayMonthNameYearTime = false;
                }
                if (dateTimeSettings != null) {
                    dateTimeSettings.monthNameDayYearTime = false;
                }
            } else if (Intrinsics.areEqual(childName, DateTimeOptions.getDateTimeOption7())) {
                DateAndTimeSettings dateTimeSettings = stampActivity.dateTimeSettings;
                if (dateTimeSettings != null) {
                    dateTimeSettings.dayMonthYear = false;
                }
                if (dateTimeSettings != null) {
                    dateTimeSettings.monthDayYear = false;
                }
                if (dateTimeSettings != null) {
                    dateTimeSettings.dayMonthYearTime = false;
                }
                if (dateTimeSettings != null) {
                    dateTimeSettings.monthDayYearTime = false;
                }
                if (dateTimeSettings != null) {
                    dateTimeSettings.dayMonthNameYear = false;
                }
                if (dateTimeSettings != null) {
                    dateTimeSettings.monthNameDayYear = false;
                }
                if (dateTimeSettings != null) {
                    dateTimeSettings.dayMonthNameYearTime = true;
                }
                if (dateTimeSettings != null) {
                    dateTimeSettings.monthNameDayYearTime = false;
                }
            } else if (Intrinsics.areEqual(childName, DateTimeOptions.getDateTimeOption8())) {
                // Option 8 is tested last; a childName equal to none of the eight options leaves
                // every flag as it was.
                DateAndTimeSettings dateTimeSettings = stampActivity.dateTimeSettings;
                if (dateTimeSettings != null) {
                    dateTimeSettings.dayMonthYear = false;
                }
                if (dateTimeSettings != null) {
                    dateTimeSettings.monthDayYear = false;
                }
                if (dateTimeSettings != null) {
                    dateTimeSettings.dayMonthYearTime = false;
                }
                if (dateTimeSettings != null) {
                    dateTimeSettings.monthDayYearTime = false;
                }
                if (dateTimeSettings != null) {
                    dateTimeSettings.dayMonthNameYear = false;
                }
                if (dateTimeSettings != null) {
                    dateTimeSettings.monthNameDayYear = false;
                }
                if (dateTimeSettings != null) {
                    dateTimeSettings.dayMonthNameYearTime = false;
                }
                if (dateTimeSettings != null) {
                    dateTimeSettings.monthNameDayYearTime = true;
                }
            }
            // Saved under DATE_AND_TIME_DATA; with no option matched, the unchanged object is
            // committed again.
            SharedPreferences.Editor editor = stampActivity.sharedPreferencesEditor;
            editor.putString("DATE_AND_TIME_DATA", new GsonBuilder().create().toJson(stampActivity.dateTimeSettings)).commit();
        } else if (StampResourceMatcher.matchesResource(stampActivity, R.string.temperatureUnits, parentName)) {
            // celsius and fahrenheit are kept opposite: choosing one always clears the other, so exactly
            // one is true after a match.
            if (StampResourceMatcher.matchesResource(stampActivity, R.string.celsius, childName)) {
                // Each flag write is separately null-guarded, so a null temperatureSettings leaves
                // this branch with no effect.
                TemperatureSettings temperatureSettings = stampActivity.temperatureSettings;
                if (temperatureSettings != null) {
                    temperatureSettings.celsius = true;
                }
                if (temperatureSettings != null) {
                    temperatureSettings.fahrenheit = false;
                }
            } else if (StampResourceMatcher.matchesResource(stampActivity, R.string.fahrenheit, childName)) {
                // Example: celsius true before; choosing fahrenheit gives celsius false and
                // fahrenheit true.
                TemperatureSettings temperatureSettings = stampActivity.temperatureSettings;
                if (temperatureSettings != null) {
                    temperatureSettings.celsius = false;
                }
                if (temperatureSettings != null) {
                    temperatureSettings.fahrenheit = true;
                }
            }
            // Saved under TEMPERATURE_TYPE even when neither unit matched.
            SharedPreferences.Editor editor = stampActivity.sharedPreferencesEditor;
            editor.putString("TEMPERATURE_TYPE", new GsonBuilder().create().toJson(stampActivity.temperatureSettings)).commit();
        } else if (StampResourceMatcher.matchesResource(stampActivity, R.string.wind, parentName)) {
            // Here the child picks a wind speed unit. kmh, mph, metersPerSecond and knots are exclusive, so
            // picking mph sets mph true and the other three false.
            if (StampResourceMatcher.matchesResource(stampActivity, R.string.km, childName)) {
                // Under the wind parent, the km resource selects kmh.
                WindSettings windSettings = stampActivity.windSettings;
                if (windSettings != null) {
                    windSettings.kmh = true;
                }
                if (windSettings != null) {
                    windSettings.mph = false;
                }
                if (windSettings != null) {
                    windSettings.metersPerSecond = false;
                }
                if (windSettings != null) {
                    windSettings.knots = false;
                }
            } else if (StampResourceMatcher.matchesResource(stampActivity, R.string.mph, childName)) {
                WindSettings windSettings = stampActivity.windSettings;
                if (windSettings != null) {
                    windSettings.kmh = false;
                }
                if (windSettings != null) {
                    windSettings.mph = true;
                }
                if (windSettings != null) {
                    windSettings.metersPerSecond = false;
                }
                if (windSettings != null) {
                    windSettings.knots = false;
                }
            } else if (StampResourceMatcher.matchesResource(stampActivity, R.string.ms, childName)) {
                // The ms resource selects metersPerSecond.
                WindSettings windSettings = stampActivity.windSettings;
                if (windSettings != null) {
                    windSettings.kmh = false;
                }
                if (windSettings != null) {
                    windSettings.mph = false;
                }
                if (windSettings != null) {
                    windSettings.metersPerSecond = true;
                }
                if (windSettings != null) {
                    windSettings.knots = false;
                }
            } else if (StampResourceMatcher.matchesResource(stampActivity, R.string.kt, childName)) {
                // kt selects knots. Example: with kmh true before, choosing kt gives kmh, mph and
                // metersPerSecond false and knots true.
                WindSettings windSettings = stampActivity.windSettings;
                if (windSettings != null) {
                    windSettings.kmh = false;
                }
                if (windSettings != null) {
                    windSettings.mph = false;
                }
                if (windSettings != null) {
                    windSettings.metersPerSecond = false;
                }
                if (windSettings != null) {
                    windSettings.knots = true;
                }
            }
            // Saved under WIND_TYPE; an unmatched child still rewrites the current object.
            SharedPreferences.Editor editor = stampActivity.sharedPreferencesEditor;
            editor.putString("WIND_TYPE", new GsonBuilder().create().toJson(stampActivity.windSettings)).commit();
        } else if (StampResourceMatcher.matchesResource(stampActivity, R.string.pressure, parentName)) {
            // hpa, mmhg and inhg are exclusive: one matched option sets its flag true and clears
            // the other two.
            if (StampResourceMatcher.matchesResource(stampActivity, R.string.hpa, childName)) {
                // hpa is the first unit tested; a child matching none of the three leaves all
                // flags unchanged but is still saved.
                PressureSettings pressureSettings = stampActivity.pressureSettings;
                if (pressureSettings != null) {
                    pressureSettings.hpa = true;
                }
                if (pressureSettings != null) {
                    pressureSettings.mmhg = false;
                }
                if (pressureSettings != null) {
                    pressureSettings.inhg = false;
                }
            } else if (StampResourceMatcher.matchesResource(stampActivity, R.string.mmhg, childName)) {
                // Example: with hpa true before, choosing mmhg gives hpa false, mmhg true and inhg
                // false.
                PressureSettings pressureSettings = stampActivity.pressureSettings;
                if (pressureSettings != null) {
                    pressureSettings.hpa = false;
                }
                if (pressureSettings != null) {
                    pressureSettings.mmhg = true;
                }
                if (pressureSettings != null) {
                    pressureSettings.inhg = false;
                }
            } else if (StampResourceMatcher.matchesResource(stampActivity, R.string.inhg, childName)) {
                // The inhg branch clears hpa and mmhg before setting inhg true.
                PressureSettings pressureSettings = stampActivity.pressureSettings;
                if (pressureSettings != null) {
                    pressureSettings.hpa = false;
                }
                if (pressureSettings != null) {
                    pressureSettings.mmhg = false;
                }
                if (pressureSettings != null) {
                    pressureSettings.inhg = true;
                }
            }
            // Saved under PRESSURE_TYPE whichever unit, if any, matched.
            SharedPreferences.Editor editor = stampActivity.sharedPreferencesEditor;
            editor.putString("PRESSURE_TYPE", new GsonBuilder().create().toJson(stampActivity.pressureSettings)).commit();
        } else if (StampResourceMatcher.matchesResource(stampActivity, R.string.altitude, parentName)) {
            // Altitude section: meter and feet are exclusive, so a matched child sets its flag
            // true and the other false; checked is ignored.
            if (StampResourceMatcher.matchesResource(stampActivity, R.string.meter, childName)) {
                AltitudeSettings altitudeSettings = stampActivity.altitudeSettings;
                if (altitudeSettings != null) {
                    altitudeSettings.meters = true;
                }
                if (altitudeSettings != null) {
                    altitudeSettings.feet = false;
                }
            } else if (StampResourceMatcher.matchesResource(stampActivity, R.string.feet, childName)) {
                // Example: choosing feet gives meters false and feet true; accuracySettings is not
                // touched.
                AltitudeSettings altitudeSettings = stampActivity.altitudeSettings;
                if (altitudeSettings != null) {
                    altitudeSettings.meters = false;
                }
                if (altitudeSettings != null) {
                    altitudeSettings.feet = true;
                }
            }
            // Saved under ALTITUDE_TYPE; accuracy keeps its own key below.
            SharedPreferences.Editor editor = stampActivity.sharedPreferencesEditor;
            editor.putString("ALTITUDE_TYPE", new GsonBuilder().create().toJson(stampActivity.altitudeSettings)).commit();
        } else if (StampResourceMatcher.matchesResource(stampActivity, R.string.accuracy, parentName)) {
            // Accuracy uses the same meter and feet resources as altitude; only the parent tells
            // the two sections apart, and each writes its own object and key.
            if (StampResourceMatcher.matchesResource(stampActivity, R.string.meter, childName)) {
                // Null-guarded writes mean a missing accuracySettings turns this branch into a
                // no-op before the save.
                AccuracySettings accuracySettings = stampActivity.accuracySettings;
                if (accuracySettings != null) {
                    accuracySettings.meters = true;
                }
                if (accuracySettings != null) {
                    accuracySettings.feet = false;
                }
            } else if (StampResourceMatcher.matchesResource(stampActivity, R.string.feet, childName)) {
                // Example: choosing feet here sets accuracySettings.feet true and meters false,
                // while altitude's flags stay as they were.
                AccuracySettings accuracySettings = stampActivity.accuracySettings;
                if (accuracySettings != null) {
                    accuracySettings.meters = false;
                }
                if (accuracySettings != null) {
                    accuracySettings.feet = true;
                }
            }
            SharedPreferences.Editor editor = stampActivity.sharedPreferencesEditor;
            editor.putString("ACCURACY_TYPE", new GsonBuilder().create().toJson(stampActivity.accuracySettings)).commit();
        }
        // Everything from here runs after any branch, or after none when the parent matched no
        // section, so an unknown parent still refreshes the list and the helper without saving
        // anything.
        ServiceTreeAdapter stampAdapter = stampActivity.stampAdapter;
        if (stampAdapter != null) {
            // The full section list is rebuilt from the activity's current settings and assigned
            // before notifying, so the row redrawn for position row reads the new values. Only
            // that one position is reported as changed, even though the whole items list is
            // replaced.
            stampAdapter.items = stampActivity.buildStampSections();
            stampAdapter.notifyItemChanged(row);
        }
        // The helper field is null-checked on each use; a null helper skips both refresh steps
        // without error.
        MapWeatherController advanceLayoutHelper = stampActivity.advanceLayoutHelper;
        // loadSettingsAndSensors runs before refreshDisplay, so the redraw happens after the
        // helper has reloaded; the field is read again before the second call.
        if (advanceLayoutHelper != null) {
            advanceLayoutHelper.loadSettingsAndSensors();
        }
        MapWeatherController advanceLayoutHelper2 = stampActivity.advanceLayoutHelper;
        if (advanceLayoutHelper2 != null) {
            advanceLayoutHelper2.refreshDisplay();
        }
        // Unit.INSTANCE is the Kotlin void result that Function4 callers expect.
        return Unit.INSTANCE;
    }
}
