package app.listeners;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import android.content.SharedPreferences;

import app.adapters.StampAdapter;
import app.location2.MapWeatherController;
import app.models.AccuracySettings;
import app.models.AltitudeSettings;
import app.models.DateAndTimeSettings;
import app.models.LatLngSettings;
import app.models.PressureSettings;
import app.models.StampSettings;
import app.models.TemperatureSettings;
import app.models.WindSettings;
import app.styleable.DateFormats;

import com.example.cameragpsvideo.activities.StampActivity;
import com.tools.town.video.map.camera.gps.R;

/* Applies a changed stamp option, stores the section as JSON and refreshes the stamp views. */
public final class StampSettingsCallback extends Lambda<Unit> implements Function4<String, String, Boolean, Integer, Unit> {
    /**
     * The activity holds every settings object, the preferences editor, the adapter and the layout
     * helper used here. This callback keeps no copies, so each call reads the activity's current
     * values.
     */
    public final StampActivity activity;

    public StampSettingsCallback(StampActivity activity) {
        super(4);
        this.activity = activity;
    }

    /**
     * parent names the settings section and child names the option inside it. checked matters only
     * in the template section, and position is the adapter row to refresh afterwards.
     */
    @Override
    public final void i(Object parent, Object child, Object checked, Object position) {
        String parentName = (String) parent;
        String childName = (String) child;
        // Unboxing throws NullPointerException when checked is null, before any settings change.
        boolean booleanValue = (Boolean) checked;
        // position may arrive as any Number subtype; it is narrowed to int only for the row
        // refresh at the end.
        int intValue = ((Number) position).intValue();
        StampActivity stampActivity = this.activity;
        // The section is chosen by parent name before any child is looked at. So wind, pressure,
        // altitude and accuracy toggle stamp parts when they arrive as a child here, and pick
        // units only when they arrive as the parent.
        if (StampResourceMatcher.matches(stampActivity, R.string.template, parentName)) {
            // Template options are on/off switches that take checked as given, so the same option
            // can turn a stamp part on or off. Every unit section below ignores checked.
            if (StampResourceMatcher.matches(stampActivity, R.string.map, childName)) {
                // A null stampSettings skips the assignment, but the template section is still
                // written below.
                StampSettings stampSettings = stampActivity.stampSettings;
                if (stampSettings != null) {
                    stampSettings.mapView = booleanValue;
                }
            } else if (StampResourceMatcher.matches(stampActivity, R.string.address, childName)) {
                StampSettings stampSettings = stampActivity.stampSettings;
                if (stampSettings != null) {
                    stampSettings.address = booleanValue;
                }
            } else if (StampResourceMatcher.matches(stampActivity, R.string.latlong, childName)) {
                StampSettings stampSettings = stampActivity.stampSettings;
                if (stampSettings != null) {
                    stampSettings.latLong = booleanValue;
                }
            } else if (StampResourceMatcher.matches(stampActivity, R.string.latlong, childName)) {
                StampSettings stampSettings = stampActivity.stampSettings;
                if (stampSettings != null) {
                    stampSettings.latLong = booleanValue;
                }
            } else if (StampResourceMatcher.matches(stampActivity, R.string.dateAndTime, childName)) {
                StampSettings stampSettings = stampActivity.stampSettings;
                if (stampSettings != null) {
                    stampSettings.dateTime = booleanValue;
                }
            } else if (StampResourceMatcher.matches(stampActivity, R.string.logo, childName)) {
                StampSettings stampSettings = stampActivity.stampSettings;
                if (stampSettings != null) {
                    stampSettings.logo = booleanValue;
                }
            } else if (StampResourceMatcher.matches(stampActivity, R.string.weather, childName)) {
                StampSettings stampSettings = stampActivity.stampSettings;
                if (stampSettings != null) {
                    stampSettings.weather = booleanValue;
                }
            } else if (StampResourceMatcher.matches(stampActivity, R.string.compass, childName)) {
                StampSettings stampSettings = stampActivity.stampSettings;
                if (stampSettings != null) {
                    stampSettings.compass = booleanValue;
                }
            } else if (StampResourceMatcher.matches(stampActivity, R.string.magneticFiled, childName)) {
                StampSettings stampSettings = stampActivity.stampSettings;
                if (stampSettings != null) {
                    stampSettings.magnetic = booleanValue;
                }
            } else if (StampResourceMatcher.matches(stampActivity, R.string.wind, childName)) {
                StampSettings stampSettings = stampActivity.stampSettings;
                if (stampSettings != null) {
                    stampSettings.wind = booleanValue;
                }
            } else if (StampResourceMatcher.matches(stampActivity, R.string.humidity, childName)) {
                StampSettings stampSettings = stampActivity.stampSettings;
                if (stampSettings != null) {
                    stampSettings.humidity = booleanValue;
                }
            } else if (StampResourceMatcher.matches(stampActivity, R.string.pressure, childName)) {
                StampSettings stampSettings = stampActivity.stampSettings;
                if (stampSettings != null) {
                    stampSettings.pressure = booleanValue;
                }
            } else if (StampResourceMatcher.matches(stampActivity, R.string.altitude, childName)) {
                StampSettings stampSettings = stampActivity.stampSettings;
                if (stampSettings != null) {
                    stampSettings.altitude = booleanValue;
                }
            } else if (StampResourceMatcher.matches(stampActivity, R.string.accuracy, childName)) {
                StampSettings stampSettings = stampActivity.stampSettings;
                if (stampSettings != null) {
                    stampSettings.accuracy = booleanValue;
                }
            }
            // An unmatched child changes no flag, yet the whole template section is still
            // rewritten under TEMPLATE_DATA.
            SharedPreferences.Editor editor = stampActivity.editor;
            // commit() writes synchronously, so the stored JSON is already current when the
            // adapter and layout helper refresh below.
            editor.putString("TEMPLATE_DATA", new h9.j_2().a().f(stampActivity.stampSettings)).commit();
        } else if (StampResourceMatcher.matches(stampActivity, R.string.gpsCordinates, parentName)) {
            if (StampResourceMatcher.matches(stampActivity, R.string.decimal, childName)) {
                // Each flag write is null-guarded on its own. With no latLngSettings none of the
                // four flags changes, and the section is still saved.
                LatLngSettings latLngSettings = stampActivity.latLngSettings;
                if (latLngSettings != null) {
                    latLngSettings.dec = true;
                }
                if (latLngSettings != null) {
                    latLngSettings.decDegs = false;
                }
                if (latLngSettings != null) {
                    latLngSettings.mgrs = false;
                }
                if (latLngSettings != null) {
                    latLngSettings.utm = false;
                }
            } else if (StampResourceMatcher.matches(stampActivity, R.string.decDegs, childName)) {
                LatLngSettings latLngSettings = stampActivity.latLngSettings;
                if (latLngSettings != null) {
                    latLngSettings.dec = false;
                }
                if (latLngSettings != null) {
                    latLngSettings.decDegs = true;
                }
                if (latLngSettings != null) {
                    latLngSettings.mgrs = false;
                }
                if (latLngSettings != null) {
                    latLngSettings.utm = false;
                }
            } else if (StampResourceMatcher.matches(stampActivity, R.string.UTM, childName)) {
                LatLngSettings latLngSettings = stampActivity.latLngSettings;
                if (latLngSettings != null) {
                    latLngSettings.dec = false;
                }
                if (latLngSettings != null) {
                    latLngSettings.decDegs = false;
                }
                if (latLngSettings != null) {
                    latLngSettings.mgrs = false;
                }
                if (latLngSettings != null) {
                    latLngSettings.utm = true;
                }
            } else if (StampResourceMatcher.matches(stampActivity, R.string.MGRS, childName)) {
                LatLngSettings latLngSettings = stampActivity.latLngSettings;
                if (latLngSettings != null) {
                    latLngSettings.dec = false;
                }
                if (latLngSettings != null) {
                    latLngSettings.decDegs = false;
                }
                if (latLngSettings != null) {
                    latLngSettings.mgrs = true;
                }
                if (latLngSettings != null) {
                    latLngSettings.utm = false;
                }
            }
            SharedPreferences.Editor editor = stampActivity.editor;
            // The preference keys are the stored layout. Writing a section under a different key
            // would leave its earlier value behind under the old one.
            editor.putString("LAT_LNG_DATA", new h9.j_2().a().f(stampActivity.latLngSettings)).commit();
        } else if (StampResourceMatcher.matches(stampActivity, R.string.DateAndTime, parentName)) {
            // Exactly one of the eight date flags is true after a matched option. Example:
            // choosing isoDate leaves seven flags false and isoDate true. checked plays no part.
            if (Intrinsics.areEqual(childName, DateFormats.simpleDateAndTime())) {
                // A missing dateTimeSettings leaves every flag unset, but the save below still
                // runs.
                DateAndTimeSettings dateTimeSettings = stampActivity.dateTimeSettings;
                if (dateTimeSettings != null) {
                    dateTimeSettings.simpleDateAndTime = true;
                }
                if (dateTimeSettings != null) {
                    dateTimeSettings.fullDateAndTime = false;
                }
                if (dateTimeSettings != null) {
                    dateTimeSettings.simpleDate = false;
                }
                if (dateTimeSettings != null) {
                    dateTimeSettings.fullRomandicDate = false;
                }
                if (dateTimeSettings != null) {
                    dateTimeSettings.mmddyyyy = false;
                }
                if (dateTimeSettings != null) {
                    dateTimeSettings.ddmmyyyy = false;
                }
                if (dateTimeSettings != null) {
                    dateTimeSettings.isoDate = false;
                }
                if (dateTimeSettings != null) {
                    dateTimeSettings.yyDddd = false;
                }
            } else if (Intrinsics.areEqual(childName, DateFormats.fullDateAndTime())) {
                DateAndTimeSettings dateTimeSettings = stampActivity.dateTimeSettings;
                if (dateTimeSettings != null) {
                    dateTimeSettings.simpleDateAndTime = false;
                }
                if (dateTimeSettings != null) {
                    dateTimeSettings.fullDateAndTime = true;
                }
                if (dateTimeSettings != null) {
                    dateTimeSettings.simpleDate = false;
                }
                if (dateTimeSettings != null) {
                    dateTimeSettings.fullRomandicDate = false;
                }
                if (dateTimeSettings != null) {
                    dateTimeSettings.mmddyyyy = false;
                }
                if (dateTimeSettings != null) {
                    dateTimeSettings.ddmmyyyy = false;
                }
                if (dateTimeSettings != null) {
                    dateTimeSettings.isoDate = false;
                }
                if (dateTimeSettings != null) {
                    dateTimeSettings.yyDddd = false;
                }
            } else if (Intrinsics.areEqual(childName, DateFormats.simpleDate())) {
                DateAndTimeSettings dateTimeSettings = stampActivity.dateTimeSettings;
                if (dateTimeSettings != null) {
                    dateTimeSettings.simpleDateAndTime = false;
                }
                if (dateTimeSettings != null) {
                    dateTimeSettings.fullDateAndTime = false;
                }
                if (dateTimeSettings != null) {
                    dateTimeSettings.simpleDate = true;
                }
                if (dateTimeSettings != null) {
                    dateTimeSettings.fullRomandicDate = false;
                }
                if (dateTimeSettings != null) {
                    dateTimeSettings.mmddyyyy = false;
                }
                if (dateTimeSettings != null) {
                    dateTimeSettings.ddmmyyyy = false;
                }
                if (dateTimeSettings != null) {
                    dateTimeSettings.isoDate = false;
                }
                if (dateTimeSettings != null) {
                    dateTimeSettings.yyDddd = false;
                }
            } else if (Intrinsics.areEqual(childName, DateFormats.fullRomandicDate())) {
                DateAndTimeSettings dateTimeSettings = stampActivity.dateTimeSettings;
                if (dateTimeSettings != null) {
                    dateTimeSettings.simpleDateAndTime = false;
                }
                if (dateTimeSettings != null) {
                    dateTimeSettings.fullDateAndTime = false;
                }
                if (dateTimeSettings != null) {
                    dateTimeSettings.simpleDate = false;
                }
                if (dateTimeSettings != null) {
                    dateTimeSettings.fullRomandicDate = true;
                }
                if (dateTimeSettings != null) {
                    dateTimeSettings.mmddyyyy = false;
                }
                if (dateTimeSettings != null) {
                    dateTimeSettings.ddmmyyyy = false;
                }
                if (dateTimeSettings != null) {
                    dateTimeSettings.isoDate = false;
                }
                if (dateTimeSettings != null) {
                    dateTimeSettings.yyDddd = false;
                }
            } else if (Intrinsics.areEqual(childName, DateFormats.mmddyyyy())) {
                DateAndTimeSettings dateTimeSettings = stampActivity.dateTimeSettings;
                if (dateTimeSettings != null) {
                    dateTimeSettings.simpleDateAndTime = false;
                }
                if (dateTimeSettings != null) {
                    dateTimeSettings.fullDateAndTime = false;
                }
                if (dateTimeSettings != null) {
                    dateTimeSettings.simpleDate = false;
                }
                if (dateTimeSettings != null) {
                    dateTimeSettings.fullRomandicDate = false;
                }
                if (dateTimeSettings != null) {
                    dateTimeSettings.mmddyyyy = true;
                }
                if (dateTimeSettings != null) {
                    dateTimeSettings.ddmmyyyy = false;
                }
                if (dateTimeSettings != null) {
                    dateTimeSettings.isoDate = false;
                }
                if (dateTimeSettings != null) {
                    dateTimeSettings.yyDddd = false;
                }
            } else if (Intrinsics.areEqual(childName, DateFormats.ddmmyyyy())) {
                DateAndTimeSettings dateTimeSettings = stampActivity.dateTimeSettings;
                if (dateTimeSettings != null) {
                    dateTimeSettings.simpleDateAndTime = false;
                }
                if (dateTimeSettings != null) {
                    dateTimeSettings.fullDateAndTime = false;
                }
                if (dateTimeSettings != null) {
                    dateTimeSettings.simpleDate = false;
                }
                if (dateTimeSettings != null) {
                    dateTimeSettings.fullRomandicDate = false;
                }
                if (dateTimeSettings != null) {
                    dateTimeSettings.mmddyyyy = false;
                }
                if (dateTimeSettings != null) {
                    dateTimeSettings.ddmmyyyy = true;
                }
                if (dateTimeSettings != null) {
                    dateTimeSettings.isoDate = false;
                }
                if (dateTimeSettings != null) {
                    dateTimeSettings.yyDddd = false;
                }
            } else if (Intrinsics.areEqual(childName, DateFormats.isoDate())) {
                DateAndTimeSettings dateTimeSettings = stampActivity.dateTimeSettings;
                if (dateTimeSettings != null) {
                    dateTimeSettings.simpleDateAndTime = false;
                }
                if (dateTimeSettings != null) {
                    dateTimeSettings.fullDateAndTime = false;
                }
                if (dateTimeSettings != null) {
                    dateTimeSettings.simpleDate = false;
                }
                if (dateTimeSettings != null) {
                    dateTimeSettings.fullRomandicDate = false;
                }
                if (dateTimeSettings != null) {
                    dateTimeSettings.mmddyyyy = false;
                }
                if (dateTimeSettings != null) {
                    dateTimeSettings.ddmmyyyy = false;
                }
                if (dateTimeSettings != null) {
                    dateTimeSettings.isoDate = true;
                }
                if (dateTimeSettings != null) {
                    dateTimeSettings.yyDddd = false;
                }
            } else if (Intrinsics.areEqual(childName, DateFormats.yyDddd())) {
                DateAndTimeSettings dateTimeSettings = stampActivity.dateTimeSettings;
                if (dateTimeSettings != null) {
                    dateTimeSettings.simpleDateAndTime = false;
                }
                if (dateTimeSettings != null) {
                    dateTimeSettings.fullDateAndTime = false;
                }
                if (dateTimeSettings != null) {
                    dateTimeSettings.simpleDate = false;
                }
                if (dateTimeSettings != null) {
                    dateTimeSettings.fullRomandicDate = false;
                }
                if (dateTimeSettings != null) {
                    dateTimeSettings.mmddyyyy = false;
                }
                if (dateTimeSettings != null) {
                    dateTimeSettings.ddmmyyyy = false;
                }
                if (dateTimeSettings != null) {
                    dateTimeSettings.isoDate = false;
                }
                if (dateTimeSettings != null) {
                    dateTimeSettings.yyDddd = true;
                }
            }
            // When childName matches no format, the flags keep their previous values and are
            // re-saved unchanged under DATE_AND_TIME_DATA.
            SharedPreferences.Editor editor = stampActivity.editor;
            editor.putString("DATE_AND_TIME_DATA", new h9.j_2().a().f(stampActivity.dateTimeSettings)).commit();
        } else if (StampResourceMatcher.matches(stampActivity, R.string.temperatureUnits, parentName)) {
            // celsius and feh are kept opposite: choosing one always clears the other, so exactly
            // one is true after a match.
            if (StampResourceMatcher.matches(stampActivity, R.string.celsius, childName)) {
                TemperatureSettings temperatureSettings = stampActivity.temperatureSettings;
                if (temperatureSettings != null) {
                    temperatureSettings.celsius = true;
                }
                if (temperatureSettings != null) {
                    temperatureSettings.feh = false;
                }
            } else if (StampResourceMatcher.matches(stampActivity, R.string.fahrenheit, childName)) {
                TemperatureSettings temperatureSettings = stampActivity.temperatureSettings;
                if (temperatureSettings != null) {
                    temperatureSettings.celsius = false;
                }
                if (temperatureSettings != null) {
                    temperatureSettings.feh = true;
                }
            }
            SharedPreferences.Editor editor = stampActivity.editor;
            // Saved under TEMPLATE_TYPE's sibling key TEMPERATURE_TYPE; an unmatched child
            // re-saves the previous pair.
            editor.putString("TEMPERATURE_TYPE", new h9.j_2().a().f(stampActivity.temperatureSettings)).commit();
        } else if (StampResourceMatcher.matches(stampActivity, R.string.wind, parentName)) {
            // Here the child picks a wind speed unit. km, mailes, ms and kt are exclusive, so
            // picking mph sets mailes true and the other three false.
            if (StampResourceMatcher.matches(stampActivity, R.string.km, childName)) {
                WindSettings windSettings = stampActivity.windSettings;
                if (windSettings != null) {
                    windSettings.km = true;
                }
                if (windSettings != null) {
                    windSettings.mailes = false;
                }
                if (windSettings != null) {
                    windSettings.ms = false;
                }
                if (windSettings != null) {
                    windSettings.kt = false;
                }
            } else if (StampResourceMatcher.matches(stampActivity, R.string.mph, childName)) {
                WindSettings windSettings = stampActivity.windSettings;
                if (windSettings != null) {
                    windSettings.km = false;
                }
                if (windSettings != null) {
                    windSettings.mailes = true;
                }
                if (windSettings != null) {
                    windSettings.ms = false;
                }
                if (windSettings != null) {
                    windSettings.kt = false;
                }
            } else if (StampResourceMatcher.matches(stampActivity, R.string.ms, childName)) {
                WindSettings windSettings = stampActivity.windSettings;
                if (windSettings != null) {
                    windSettings.km = false;
                }
                if (windSettings != null) {
                    windSettings.mailes = false;
                }
                if (windSettings != null) {
                    windSettings.ms = true;
                }
                if (windSettings != null) {
                    windSettings.kt = false;
                }
            } else if (StampResourceMatcher.matches(stampActivity, R.string.kt, childName)) {
                WindSettings windSettings = stampActivity.windSettings;
                if (windSettings != null) {
                    windSettings.km = false;
                }
                if (windSettings != null) {
                    windSettings.mailes = false;
                }
                if (windSettings != null) {
                    windSettings.ms = false;
                }
                if (windSettings != null) {
                    windSettings.kt = true;
                }
            }
            SharedPreferences.Editor editor = stampActivity.editor;
            // The wind units are stored under WIND_TYPE, apart from the wind visibility switch
            // kept in TEMPLATE_DATA.
            editor.putString("WIND_TYPE", new h9.j_2().a().f(stampActivity.windSettings)).commit();
        } else if (StampResourceMatcher.matches(stampActivity, R.string.pressure, parentName)) {
            // hps, mmhg and inhg are exclusive: one matched option sets its flag true and clears
            // the other two.
            if (StampResourceMatcher.matches(stampActivity, R.string.hpa, childName)) {
                PressureSettings pressureSettings = stampActivity.pressureSettings;
                if (pressureSettings != null) {
                    pressureSettings.hps = true;
                }
                if (pressureSettings != null) {
                    pressureSettings.mmhg = false;
                }
                if (pressureSettings != null) {
                    pressureSettings.inhg = false;
                }
            } else if (StampResourceMatcher.matches(stampActivity, R.string.mmhg, childName)) {
                PressureSettings pressureSettings = stampActivity.pressureSettings;
                if (pressureSettings != null) {
                    pressureSettings.hps = false;
                }
                if (pressureSettings != null) {
                    pressureSettings.mmhg = true;
                }
                if (pressureSettings != null) {
                    pressureSettings.inhg = false;
                }
            } else if (StampResourceMatcher.matches(stampActivity, R.string.inhg, childName)) {
                PressureSettings pressureSettings = stampActivity.pressureSettings;
                if (pressureSettings != null) {
                    pressureSettings.hps = false;
                }
                if (pressureSettings != null) {
                    pressureSettings.mmhg = false;
                }
                if (pressureSettings != null) {
                    pressureSettings.inhg = true;
                }
            }
            SharedPreferences.Editor editor = stampActivity.editor;
            editor.putString("PRESSURE_TYPE", new h9.j_2().a().f(stampActivity.pressureSettings)).commit();
        } else if (StampResourceMatcher.matches(stampActivity, R.string.altitude, parentName)) {
            // The meter and feet resources are shared with the accuracy section. Only the parent
            // name decides whether altitudeSettings or accuracySettings changes.
            if (StampResourceMatcher.matches(stampActivity, R.string.meter, childName)) {
                AltitudeSettings altitudeSettings = stampActivity.altitudeSettings;
                if (altitudeSettings != null) {
                    altitudeSettings.meter = true;
                }
                if (altitudeSettings != null) {
                    altitudeSettings.feet = false;
                }
            } else if (StampResourceMatcher.matches(stampActivity, R.string.feet, childName)) {
                AltitudeSettings altitudeSettings = stampActivity.altitudeSettings;
                if (altitudeSettings != null) {
                    altitudeSettings.meter = false;
                }
                if (altitudeSettings != null) {
                    altitudeSettings.feet = true;
                }
            }
            SharedPreferences.Editor editor = stampActivity.editor;
            // The altitude unit is stored under ALTITUDE_TYPE, apart from the altitude visibility
            // switch in TEMPLATE_DATA.
            editor.putString("ALTITUDE_TYPE", new h9.j_2().a().f(stampActivity.altitudeSettings)).commit();
        } else if (StampResourceMatcher.matches(stampActivity, R.string.accuracy, parentName)) {
            // Same meter and feet choice as altitude, applied to accuracySettings instead.
            if (StampResourceMatcher.matches(stampActivity, R.string.meter, childName)) {
                AccuracySettings accuracySettings = stampActivity.accuracySettings;
                if (accuracySettings != null) {
                    accuracySettings.meter = true;
                }
                if (accuracySettings != null) {
                    accuracySettings.feet = false;
                }
            } else if (StampResourceMatcher.matches(stampActivity, R.string.feet, childName)) {
                AccuracySettings accuracySettings = stampActivity.accuracySettings;
                if (accuracySettings != null) {
                    accuracySettings.meter = false;
                }
                if (accuracySettings != null) {
                    accuracySettings.feet = true;
                }
            }
            SharedPreferences.Editor editor = stampActivity.editor;
            // The accuracy unit is stored under ACCURACY_TYPE, apart from the accuracy visibility
            // switch in TEMPLATE_DATA.
            editor.putString("ACCURACY_TYPE", new h9.j_2().a().f(stampActivity.accuracySettings)).commit();
        }
        // This refresh runs for every call, whichever section or child matched, including calls
        // that changed nothing.
        StampAdapter stampAdapter = stampActivity.stampAdapter;
        if (stampAdapter != null) {
            // The item list is rebuilt from the activity's current settings. A change is then
            // signalled only for the row at position, not for the whole list.
            stampAdapter.items = stampActivity.buildStampSections();
            stampAdapter.observable.notifyItemChanged(intValue);
        }
        // loadSettingsAndSensors runs before refreshDisplay, so the redraw works from the values
        // just committed. Each call is skipped on its own when advanceLayoutHelper is null.
        MapWeatherController advanceLayoutHelper = stampActivity.advanceLayoutHelper;
        if (advanceLayoutHelper != null) {
            advanceLayoutHelper.loadSettingsAndSensors();
        }
        MapWeatherController advanceLayoutHelper2 = stampActivity.advanceLayoutHelper;
        if (advanceLayoutHelper2 != null) {
            advanceLayoutHelper2.refreshDisplay();
        }
    }
}
