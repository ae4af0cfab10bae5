/*
 * Shows and edits the settings for the stamp drawn on camera output. onCreate inflates the layout
 * by hand and checks that four child views exist, throwing if any is absent. It then decodes eight
 * settings groups from JSON held in SharedPreferences and starts a MapWeatherController on the
 * embedded preview layout. Finally it turns those settings into checkable sections with
 * buildStampSections and shows them through a ServiceTreeAdapter in a RecyclerView.
 * buildStampSections reads every settings field, so it works only after onCreate has loaded them.
 */
package com.example.cameragpsvideo.activities;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tools.town.video.map.camera.gps.R;

import app.settings.AccuracySettings;
import app.settings.AltitudeSettings;
import app.settings.DateAndTimeSettings;
import app.settings.LatLngSettings;
import app.settings.PressureSettings;
import app.settings.StampSettings;
import app.settings.TemperatureSettings;
import app.settings.WindSettings;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBindings;

import com.google.gson.GsonBuilder;

import dateformat.DateTimeOptions;

import utils.ResourceStrings;

import java.util.ArrayList;

import app.listeners.MainGridStampClickListener;
import app.listeners.StampSettingsCallback;

import app.settings.ServiceTreeAdapter;

import app.servicetree.ServiceGroup;
import app.servicetree.ServiceItem;

import app.location.ui.LocationViewBinding;
import databinding.StampBinding;

import app.location2.MapWeatherController;
import app.location2.NetworkChecker;

public final class StampActivity extends AppCompatActivity {
    /**
     * Created once in onCreate from the section list that buildStampSections returns, and set as
     * the RecyclerView's adapter.
     */
    public ServiceTreeAdapter stampAdapter;
    /**
     * Built directly from the four views found in onCreate instead of through a generated inflate
     * call, so its fields are exactly the views checked there.
     */
    public StampBinding binding;

    /**
     * Opened in onCreate on the "Template_SharedPreference" file. It is the store that all eight
     * settings groups below are decoded from.
     */
    public SharedPreferences sharedPreferences;
    /**
     * One editor is created in onCreate and kept for the activity's life. Nothing in this class
     * writes through it or commits it.
     */
    public SharedPreferences.Editor sharedPreferencesEditor;
    public static final int DEFAULT_STATE = 0;
    /**
     * Each settings field stays null until onCreate decodes it from its preference key.
     * buildStampSections dereferences all eight, so calling it any earlier throws
     * NullPointerException.
     */
    public StampSettings stampSettings;
    public LatLngSettings latLngSettings;
    public DateAndTimeSettings dateTimeSettings;
    public TemperatureSettings temperatureSettings;
    public WindSettings windSettings;
    public PressureSettings pressureSettings;
    public AltitudeSettings altitudeSettings;
    public AccuracySettings accuracySettings;
    /**
     * Drives the map and weather preview inside binding.advanceLayout. It is constructed in
     * onCreate with the activity's saved state.
     */
    public MapWeatherController advanceLayoutHelper;

    /**
     * Android creates activities through this no-argument constructor, so all setup happens in
     * onCreate rather than here.
     */
    public StampActivity() {
    }

    /**
     * Returns eight groups in a fixed order: template, coordinates, date and time, temperature,
     * wind, pressure, altitude, accuracy. They hold 12, 4, 8, 2, 4, 3, 2 and 2 items, 37 in all.
     * Each item's checked state is copied from a settings field at call time, so later changes to
     * those fields are not seen until the list is rebuilt.
     */
    public final ArrayList<ServiceGroup> buildStampSections() {
        ArrayList<ServiceGroup> sections = new ArrayList<>();
        // Raw lists hold ServiceItem objects. The order of the add calls is the order the items
        // appear within their group.
        ArrayList items = new ArrayList();
        // Labels come from string resources via ResourceStrings, while the checked flags come from
        // the matching StampSettings field.
        String mapLabel = ResourceStrings.getString(this, R.string.map, "resources.getString(R.string.map)");
        StampSettings settingsForMap = this.stampSettings;
        boolean mapChecked = settingsForMap.mapEnabled;
        items.add(new ServiceItem(mapLabel, mapChecked));
        String addressLabel = ResourceStrings.getString(this, R.string.address, "resources.getString(R.string.address)");
        StampSettings settingsForAddress = this.stampSettings;
        boolean addressChecked = settingsForAddress.addressEnabled;
        items.add(new ServiceItem(addressLabel, addressChecked));
        String latLngLabel = ResourceStrings.getString(this, R.string.latlong, "resources.getString(R.string.latlong)");
        StampSettings settingsForLatLng = this.stampSettings;
        boolean latLngChecked = settingsForLatLng.latLngEnabled;
        ServiceItem latLngItem = new ServiceItem(latLngLabel, latLngChecked);
        items.add(latLngItem);

        String dateTimeLabel = ResourceStrings.getString(this, R.string.DateAndTime, "resources.getString(R.string.DateAndTime)");
        StampSettings settingsForDateTime = this.stampSettings;
        boolean dateTimeChecked = settingsForDateTime.dateTimeEnabled;
        ServiceItem dateTimeItem = new ServiceItem(dateTimeLabel, dateTimeChecked);
        items.add(dateTimeItem);

        String logoLabel = ResourceStrings.getString(this, R.string.logo, "resources.getString(R.string.logo)");
        StampSettings settingsForLogo = this.stampSettings;
        boolean logoChecked = settingsForLogo.logoEnabled;
        ServiceItem logoItem = new ServiceItem(logoLabel, logoChecked);
        items.add(logoItem);

        String weatherLabel = ResourceStrings.getString(this, R.string.weather, "resources.getString(R.string.weather)");
        StampSettings settingsForWeather = this.stampSettings;
        boolean weatherChecked = settingsForWeather.weatherEnabled;
        ServiceItem weatherItem = new ServiceItem(weatherLabel, weatherChecked);
        items.add(weatherItem);

        String magneticFieldLabel = ResourceStrings.getString(this, R.string.magneticFiled, "resources.getString(R.string.magneticFiled)");
        StampSettings settingsForMagneticField = this.stampSettings;
        boolean magneticFieldChecked = settingsForMagneticField.magneticFieldEnabled;
        ServiceItem magneticFieldItem = new ServiceItem(magneticFieldLabel, magneticFieldChecked);
        items.add(magneticFieldItem);

        String windLabel = ResourceStrings.getString(this, R.string.wind, "resources.getString(R.string.wind)");
        StampSettings settingsForWind = this.stampSettings;
        boolean windChecked = settingsForWind.windEnabled;
        ServiceItem windItem = new ServiceItem(windLabel, windChecked);
        items.add(windItem);

        String humidityLabel = ResourceStrings.getString(this, R.string.humidity, "resources.getString(R.string.humidity)");
        StampSettings settingsForHumidity = this.stampSettings;
        boolean humidityChecked = settingsForHumidity.humidityEnabled;
        ServiceItem humidityItem = new ServiceItem(humidityLabel, humidityChecked);
        items.add(humidityItem);

        String pressureLabel = ResourceStrings.getString(this, R.string.pressure, "resources.getString(R.string.pressure)");
        StampSettings settingsForPressure = this.stampSettings;
        boolean pressureChecked = settingsForPressure.pressureEnabled;
        ServiceItem pressureItem = new ServiceItem(pressureLabel, pressureChecked);
        items.add(pressureItem);

        String altitudeLabel = ResourceStrings.getString(this, R.string.altitude, "resources.getString(R.string.altitude)");
        StampSettings settingsForAltitude = this.stampSettings;
        boolean altitudeChecked = settingsForAltitude.altitudeEnabled;
        ServiceItem altitudeItem = new ServiceItem(altitudeLabel, altitudeChecked);
        items.add(altitudeItem);

        String accuracyLabel = ResourceStrings.getString(this, R.string.accuracy, "resources.getString(R.string.accuracy)");
        StampSettings settingsForAccuracy = this.stampSettings;
        boolean accuracyChecked = settingsForAccuracy.accuracyEnabled;
        ServiceItem accuracyItem = new ServiceItem(accuracyLabel, accuracyChecked);
        items.add(accuracyItem);



        // Coordinate format choices, each read from its own LatLngSettings flag: decimal, degrees,
        // UTM, MGRS.
        ArrayList gpsCordinates = new ArrayList();
        String decimalLabel = ResourceStrings.getString(this, R.string.decimal, "resources.getString(R.string.decimal)");
        LatLngSettings settingsForDecimal = this.latLngSettings;
        boolean decimalChecked = settingsForDecimal.decimal;
        ServiceItem decimalItem = new ServiceItem(decimalLabel, decimalChecked);
        gpsCordinates.add(decimalItem);

        String degreesLabel = ResourceStrings.getString(this, R.string.decDegs, "resources.getString(R.string.decDegs)");
        LatLngSettings settingsForDegrees = this.latLngSettings;
        boolean degreesChecked = settingsForDegrees.degrees;
        ServiceItem degreesItem = new ServiceItem(degreesLabel, degreesChecked);
        gpsCordinates.add(degreesItem);

        String utmLabel = ResourceStrings.getString(this, R.string.UTM, "resources.getString(R.string.UTM)");
        LatLngSettings settingsForUtm = this.latLngSettings;
        boolean utmChecked = settingsForUtm.utm;
        ServiceItem utmItem = new ServiceItem(utmLabel, utmChecked);
        gpsCordinates.add(utmItem);

        String mgrsLabel = ResourceStrings.getString(this, R.string.MGRS, "resources.getString(R.string.MGRS)");
        LatLngSettings settingsForMgrs = this.latLngSettings;
        boolean mgrsChecked = settingsForMgrs.mgrs;
        ServiceItem mgrsItem = new ServiceItem(mgrsLabel, mgrsChecked);
        gpsCordinates.add(mgrsItem);



        // Eight date and time format entries, each paired with its own DateAndTimeSettings flag.
        ArrayList dateAndTime = new ArrayList();
        // Date and time labels come from DateTimeOptions rather than string resources, one per
        // option flag, dayMonthYear through monthNameDayYearTime in order.
        String dayMonthYearLabel = DateTimeOptions.getDateTimeOption1();
        DateAndTimeSettings settingsForDayMonthYear = this.dateTimeSettings;
        boolean dayMonthYearChecked = settingsForDayMonthYear.dayMonthYear;
        ServiceItem dayMonthYearItem = new ServiceItem(dayMonthYearLabel, dayMonthYearChecked);
        dateAndTime.add(dayMonthYearItem);

        String monthDayYearLabel = DateTimeOptions.getDateTimeOption2();
        DateAndTimeSettings settingsForMonthDayYear = this.dateTimeSettings;
        boolean monthDayYearChecked = settingsForMonthDayYear.monthDayYear;
        ServiceItem monthDayYearItem = new ServiceItem(monthDayYearLabel, monthDayYearChecked);
        dateAndTime.add(monthDayYearItem);

        String dayMonthYearTimeLabel = DateTimeOptions.getDateTimeOption3();
        DateAndTimeSettings settingsForDayMonthYearTime = this.dateTimeSettings;
        boolean dayMonthYearTimeChecked = settingsForDayMonthYearTime.dayMonthYearTime;
        ServiceItem dayMonthYearTimeItem = new ServiceItem(dayMonthYearTimeLabel, dayMonthYearTimeChecked);
        dateAndTime.add(dayMonthYearTimeItem);

        String monthDayYearTimeLabel = DateTimeOptions.getDateTimeOption4();
        DateAndTimeSettings settingsForMonthDayYearTime = this.dateTimeSettings;
        boolean monthDayYearTimeChecked = settingsForMonthDayYearTime.monthDayYearTime;
        ServiceItem monthDayYearTimeItem = new ServiceItem(monthDayYearTimeLabel, monthDayYearTimeChecked);
        dateAndTime.add(monthDayYearTimeItem);

        String dayMonthNameYearLabel = DateTimeOptions.getDateTimeOption5();
        DateAndTimeSettings settingsForDayMonthNameYear = this.dateTimeSettings;
        boolean dayMonthNameYearChecked = settingsForDayMonthNameYear.dayMonthNameYear;
        ServiceItem dayMonthNameYearItem = new ServiceItem(dayMonthNameYearLabel, dayMonthNameYearChecked);
        dateAndTime.add(dayMonthNameYearItem);

        String monthNameDayYearLabel = DateTimeOptions.getDateTimeOption6();
        DateAndTimeSettings settingsForMonthNameDayYear = this.dateTimeSettings;
        boolean monthNameDayYearChecked = settingsForMonthNameDayYear.monthNameDayYear;
        ServiceItem monthNameDayYearItem = new ServiceItem(monthNameDayYearLabel, monthNameDayYearChecked);
        dateAndTime.add(monthNameDayYearItem);

        String dayMonthNameYearTimeLabel = DateTimeOptions.getDateTimeOption7();
        DateAndTimeSettings settingsForDayMonthNameYearTime = this.dateTimeSettings;
        boolean dayMonthNameYearTimeChecked = settingsForDayMonthNameYearTime.dayMonthNameYearTime;
        ServiceItem dayMonthNameYearTimeItem = new ServiceItem(dayMonthNameYearTimeLabel, dayMonthNameYearTimeChecked);
        dateAndTime.add(dayMonthNameYearTimeItem);
        String monthNameDayYearTimeLabel = DateTimeOptions.getDateTimeOption8();
        DateAndTimeSettings settingsForMonthNameDayYearTime = this.dateTimeSettings;
        boolean monthNameDayYearTimeChecked = settingsForMonthNameDayYearTime.monthNameDayYearTime;
        ServiceItem monthNameDayYearTimeItem = new ServiceItem(monthNameDayYearTimeLabel, monthNameDayYearTimeChecked);
        dateAndTime.add(monthNameDayYearTimeItem);

        // Two temperature unit entries, read from TemperatureSettings.
        ArrayList temperatureUnits = new ArrayList();
        String celsiusLabel = ResourceStrings.getString(this, R.string.celsius, "resources.getString(R.string.celsius)");
        TemperatureSettings settingsForCelsius = this.temperatureSettings;
        boolean celsiusChecked = settingsForCelsius.celsius;
        ServiceItem celsiusItem = new ServiceItem(celsiusLabel, celsiusChecked);
        temperatureUnits.add(celsiusItem);

        String fahrenheitLabel = ResourceStrings.getString(this, R.string.fahrenheit, "resources.getString(R.string.fahrenheit)");
        TemperatureSettings settingsForFahrenheit = this.temperatureSettings;
        boolean fahrenheitChecked = settingsForFahrenheit.fahrenheit;
        ServiceItem fahrenheitItem = new ServiceItem(fahrenheitLabel, fahrenheitChecked);
        temperatureUnits.add(fahrenheitItem);


        // Four wind speed unit entries, read from WindSettings in the order km/h, mph, m/s, knots.
        ArrayList wind = new ArrayList();
        String kmhLabel = ResourceStrings.getString(this, R.string.km, "resources.getString(R.string.km)");
        WindSettings settingsForKmh = this.windSettings;
        boolean kmhChecked = settingsForKmh.kmh;
        ServiceItem kmhItem = new ServiceItem(kmhLabel, kmhChecked);
        wind.add(kmhItem);

        String mphLabel = ResourceStrings.getString(this, R.string.mph, "resources.getString(R.string.mph)");
        WindSettings settingsForMph = this.windSettings;
        boolean mphChecked = settingsForMph.mph;
        ServiceItem mphItem = new ServiceItem(mphLabel, mphChecked);
        wind.add(mphItem);

        String metersPerSecondLabel = ResourceStrings.getString(this, R.string.ms, "resources.getString(R.string.ms)");
        WindSettings settingsForMetersPerSecond = this.windSettings;
        boolean metersPerSecondChecked = settingsForMetersPerSecond.metersPerSecond;
        ServiceItem metersPerSecondItem = new ServiceItem(metersPerSecondLabel, metersPerSecondChecked);
        wind.add(metersPerSecondItem);

        String knotsLabel = ResourceStrings.getString(this, R.string.kt, "resources.getString(R.string.kt)");
        WindSettings settingsForKnots = this.windSettings;
        boolean knotsChecked = settingsForKnots.knots;
        ServiceItem knotsItem = new ServiceItem(knotsLabel, knotsChecked);
        wind.add(knotsItem);


        // Three pressure unit entries, read from PressureSettings.
        ArrayList pressure = new ArrayList();
        String hpaLabel = ResourceStrings.getString(this, R.string.hpa, "resources.getString(R.string.hpa)");
        PressureSettings settingsForHpa = this.pressureSettings;
        boolean hpaChecked = settingsForHpa.hpa;
        ServiceItem hpaItem = new ServiceItem(hpaLabel, hpaChecked);
        pressure.add(hpaItem);

        String mmhgLabel = ResourceStrings.getString(this, R.string.mmhg, "resources.getString(R.string.mmhg)");
        PressureSettings settingsForMmhg = this.pressureSettings;
        boolean mmhgChecked = settingsForMmhg.mmhg;
        ServiceItem mmhgItem = new ServiceItem(mmhgLabel, mmhgChecked);
        pressure.add(mmhgItem);

        String inhgLabel = ResourceStrings.getString(this, R.string.inhg, "resources.getString(R.string.inhg)");
        PressureSettings settingsForInhg = this.pressureSettings;
        boolean inhgChecked = settingsForInhg.inhg;
        ServiceItem inhgItem = new ServiceItem(inhgLabel, inhgChecked);
        pressure.add(inhgItem);




        // Altitude units, read from AltitudeSettings.
        ArrayList altitude = new ArrayList();
        String altitudeMetersLabel = ResourceStrings.getString(this, R.string.meter, "resources.getString(R.string.meter)");
        AltitudeSettings settingsForAltitudeMeters = this.altitudeSettings;
        boolean altitudeMetersChecked = settingsForAltitudeMeters.meters;
        ServiceItem altitudeMetersItem = new ServiceItem(altitudeMetersLabel, altitudeMetersChecked);
        altitude.add(altitudeMetersItem);

        String altitudeFeetLabel = ResourceStrings.getString(this, R.string.feet, "resources.getString(R.string.feet)");
        AltitudeSettings settingsForAltitudeFeet = this.altitudeSettings;
        boolean altitudeFeetChecked = settingsForAltitudeFeet.feet;
        ServiceItem altitudeFeetItem = new ServiceItem(altitudeFeetLabel, altitudeFeetChecked);
        altitude.add(altitudeFeetItem);


        // Accuracy reuses the meter and feet labels of the altitude group. The two groups show the
        // same text but read separate settings objects, so they can be checked differently.
        ArrayList accuracy = new ArrayList();
        String accuracyMetersLabel = ResourceStrings.getString(this, R.string.meter, "resources.getString(R.string.meter)");
        AccuracySettings settingsForAccuracyMeters = this.accuracySettings;
        boolean accuracyMetersChecked = settingsForAccuracyMeters.meters;
        ServiceItem accuracyMetersItem = new ServiceItem(accuracyMetersLabel, accuracyMetersChecked);
        accuracy.add(accuracyMetersItem);

        String accuracyFeetLabel = ResourceStrings.getString(this, R.string.feet, "resources.getString(R.string.feet)");
        AccuracySettings settingsForAccuracyFeet = this.accuracySettings;
        boolean accuracyFeetChecked = settingsForAccuracyFeet.feet;
        ServiceItem accuracyFeetItem = new ServiceItem(accuracyFeetLabel, accuracyFeetChecked);
        accuracy.add(accuracyFeetItem);


        // Group titles are fetched with getResources().getString directly. The wind, pressure,
        // altitude and accuracy titles reuse the same strings as the matching template item
        // labels.
        String templateTitle = getResources().getString(R.string.template);
        // Every group is built with the same second argument 0 and fourth argument false. They
        // differ only in title and item list.
        ServiceGroup templateSection = new ServiceGroup(templateTitle, 0, items, false);
        sections.add(templateSection);

        String coordinatesTitle = getResources().getString(R.string.gpsCordinates);
        ServiceGroup coordinatesSection = new ServiceGroup(coordinatesTitle, 0, gpsCordinates, false);
        sections.add(coordinatesSection);

        String dateTimeTitle = getResources().getString(R.string.DateAndTime);
        ServiceGroup dateTimeSection = new ServiceGroup(dateTimeTitle, 0, dateAndTime, false);
        sections.add(dateTimeSection);

        String temperatureTitle = getResources().getString(R.string.temperatureUnits);
        ServiceGroup temperatureSection = new ServiceGroup(temperatureTitle, 0, temperatureUnits, false);
        sections.add(temperatureSection);

        String windTitle = getResources().getString(R.string.wind);
        ServiceGroup windSection = new ServiceGroup(windTitle, 0, wind, false);
        sections.add(windSection);

        String pressureTitle = getResources().getString(R.string.pressure);
        ServiceGroup pressureSection = new ServiceGroup(pressureTitle, 0, pressure, false);
        sections.add(pressureSection);

        String altitudeTitle = getResources().getString(R.string.altitude);
        ServiceGroup altitudeSection = new ServiceGroup(altitudeTitle, 0, altitude, false);
        sections.add(altitudeSection);

        String accuracyTitle = getResources().getString(R.string.accuracy);
        ServiceGroup accuracySection = new ServiceGroup(accuracyTitle, 0, accuracy, false);
        sections.add(accuracySection);
        // The list is freshly allocated on each call, so the caller owns it and the activity keeps
        // no reference apart from what it passes on.
        return sections;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent and without attaching, so the root is not yet in a window.
        // setContentView below attaches it once every required child has been found.
        View view = getLayoutInflater().inflate(R.layout.activity_stamp, null, false);
        // The variable missingId always holds the ID of the view being looked up, so if any lookup returns
        // null, the exception at the end names exactly that missing view.
        int missingId = R.id.actionBar;
        // Lookups are nested so that each one runs only after the previous view was found. The
        // first absent view ends the chain with missingId pointing at it.
        ConstraintLayout actionBarLayout = ViewBindings.findChildViewById(view, missingId);
        if (actionBarLayout != null) {
            missingId = R.id.advanceLayout;
            View advanceLayoutView = ViewBindings.findChildViewById(view, missingId);
            if (advanceLayoutView != null) {
                // The advanceLayout view is wrapped in its own binding, which is later handed to
                // MapWeatherController.
                LocationViewBinding advanceLayout = LocationViewBinding.bind(advanceLayoutView);
                missingId = R.id.btn_back;
                ImageView btnBack = ViewBindings.findChildViewById(view, missingId);
                if (btnBack != null) {
                    missingId = R.id.stampRecycler;
                    RecyclerView stampRecycler = ViewBindings.findChildViewById(view, missingId);
                    if (stampRecycler != null) {
                        // The cast requires activity_stamp's root to be a ConstraintLayout; a
                        // different root type would make onCreate throw ClassCastException here.
                        ConstraintLayout rootLayout = (ConstraintLayout) view;
                        binding = new StampBinding(rootLayout, actionBarLayout, advanceLayout, btnBack, stampRecycler);
                        setContentView(rootLayout);
                        // Tells the camera screen to reload its stamp when it resumes.
                        NetworkChecker.shouldRefresh = true;
                        // getSupportActionBar returns null when the theme provides no action bar,
                        // hence the check before hiding it.
                        ActionBar actionBar = getSupportActionBar();
                        if (actionBar != null) {
                            actionBar.hide();
                        }
                        // Done before the preferences and controller setup, with this activity as
                        // the context.
                        NetworkChecker.INSTANCE.initialize(this);
                        // Mode 0 is Context.MODE_PRIVATE. Every settings key below is read from
                        // this one file.
                        SharedPreferences sharedPreferences = getSharedPreferences("Template_SharedPreference", 0);
                        this.sharedPreferences = sharedPreferences;
                        SharedPreferences.Editor edit = sharedPreferences.edit();
                        this.sharedPreferencesEditor = edit;
                        // Each settings group is stored as JSON; a fresh instance serves as the default
                        StampSettings stampSettings = new StampSettings();
                        // When TEMPLATE_DATA is absent, the default is the JSON of a fresh
                        // StampSettings, which is parsed straight back. The result then carries
                        // the constructor's field values, so the field is never left null on a
                        // first launch. A stored value that Gson cannot parse as StampSettings
                        // makes fromJson throw and onCreate fail.
                        String defaultStampSettings = new GsonBuilder().create().toJson(stampSettings);
                        String templateJson = sharedPreferences.getString("TEMPLATE_DATA", defaultStampSettings);
                        this.stampSettings = new GsonBuilder().create().fromJson(templateJson, StampSettings.class);

                        // The same absent-key fallback applies to each remaining group. The keys
                        // are LAT_LNG_DATA, DATE_AND_TIME_DATA, TEMPERATURE_TYPE, WIND_TYPE,
                        // PRESSURE_TYPE, ALTITUDE_TYPE and ACCURACY_TYPE, and each must match the
                        // key used wherever that group is written.
                        LatLngSettings latLngSettings = new LatLngSettings();
                        String defaultLatLngSettings = new GsonBuilder().create().toJson(latLngSettings);
                        String latLngJson = sharedPreferences.getString("LAT_LNG_DATA", defaultLatLngSettings);
                        this.latLngSettings = new GsonBuilder().create().fromJson(latLngJson, LatLngSettings.class);

                        DateAndTimeSettings dateAndTimeSettings = new DateAndTimeSettings();
                        String defaultDateTimeSettings = new GsonBuilder().create().toJson(dateAndTimeSettings);
                        String dateTimeJson = sharedPreferences.getString("DATE_AND_TIME_DATA", defaultDateTimeSettings);
                        this.dateTimeSettings = new GsonBuilder().create().fromJson(dateTimeJson, DateAndTimeSettings.class);


                        TemperatureSettings temperatureSettings = new TemperatureSettings();
                        String defaultTemperatureSettings = new GsonBuilder().create().toJson(temperatureSettings);
                        String temperatureJson = sharedPreferences.getString("TEMPERATURE_TYPE", defaultTemperatureSettings);
                        this.temperatureSettings = new GsonBuilder().create().fromJson(temperatureJson, TemperatureSettings.class);


                        WindSettings windSettings = new WindSettings();
                        String defaultWindSettings = new GsonBuilder().create().toJson(windSettings);
                        String windJson = sharedPreferences.getString("WIND_TYPE", defaultWindSettings);
                        this.windSettings = new GsonBuilder().create().fromJson(windJson, WindSettings.class);


                        PressureSettings pressureSettings = new PressureSettings();
                        String defaultPressureSettings = new GsonBuilder().create().toJson(pressureSettings);
                        String pressureJson = sharedPreferences.getString("PRESSURE_TYPE", defaultPressureSettings);
                        this.pressureSettings = new GsonBuilder().create().fromJson(pressureJson, PressureSettings.class);


                        AltitudeSettings altitudeSettings = new AltitudeSettings();
                        String defaultAltitudeSettings = new GsonBuilder().create().toJson(altitudeSettings);
                        String altitudeJson = sharedPreferences.getString("ALTITUDE_TYPE", defaultAltitudeSettings);
                        this.altitudeSettings = new GsonBuilder().create().fromJson(altitudeJson, AltitudeSettings.class);



                        AccuracySettings accuracySettings = new AccuracySettings();
                        String defaultAccuracySettings = new GsonBuilder().create().toJson(accuracySettings);
                        String accuracyJson = sharedPreferences.getString("ACCURACY_TYPE", defaultAccuracySettings);
                        this.accuracySettings = new GsonBuilder().create().fromJson(accuracyJson, AccuracySettings.class);

                        // The controller needs the bound advanceLayout, so it can only be built
                        // after the binding above exists.
                        LocationViewBinding locationViewBinding = this.binding.advanceLayout;
                        this.advanceLayoutHelper = new MapWeatherController(this, locationViewBinding, savedInstanceState);
                        MapWeatherController mapWeatherController = this.advanceLayoutHelper;
                        // Settings and sensors are loaded before refreshDisplay runs, so the first
                        // draw uses the loaded values.
                        mapWeatherController.loadSettingsAndSensors();
                        MapWeatherController mapWeatherController2 = this.advanceLayoutHelper;
                        if (mapWeatherController2 != null) {
                            mapWeatherController2.refreshDisplay();
                        }

                        // Must follow all eight decodes above, because buildStampSections reads
                        // every settings field and would throw on any still null.
                        ArrayList<ServiceGroup> stampSections = buildStampSections();

                        // The callback receives this activity, giving it access to the settings
                        // objects and the preferences editor held in the public fields.
                        StampSettingsCallback stampSettingsCallback= new StampSettingsCallback(this);
                        // The adapter gets the activity, the sections and the callback together.
                        // It holds this particular list, so rebuilding sections later means
                        // passing a new list to it.
                        this.stampAdapter = new ServiceTreeAdapter(this, stampSections, stampSettingsCallback);
                        // A LinearLayoutManager lays the sections out as a single vertical
                        // scrolling list.
                        this.binding.stampRecycler.setLayoutManager(new LinearLayoutManager(this));
                        this.binding.stampRecycler.setAdapter(this.stampAdapter);
                        // The back button's handler is built with this activity and the value 1.
                        this.binding.btnBack.setOnClickListener(new MainGridStampClickListener(this, 1));
                        // Returning here is the only way past the nested checks without reaching
                        // the throw below.
                        return;
                    }
                }
            }
        }
        // This is reached only when one of the four required views is absent from the inflated
        // layout; the message carries the resource name of the ID held in missingId at that moment.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
