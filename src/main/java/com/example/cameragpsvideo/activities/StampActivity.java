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
import java.util.LinkedHashMap;

import app.listeners.MainGridStampClickListener;
import app.listeners.StampSettingsCallback;

import app.settings.ServiceTreeAdapter;

import app.servicetree.ServiceGroup;
import app.servicetree.ServiceItem;

import app.location.ui.LocationViewBinding;
import databinding.StampBinding;

import app.location2.MapWeatherController;
import app.location2.NetworkChecker;

/**
 * Screen for choosing which fields and units appear on the stamp, with one section per settings
 * group.
 */
public final class StampActivity extends AppCompatActivity {
    public ServiceTreeAdapter stampAdapter;
    /**
     * Assigned in onCreate once all required views are found; it is null before then.
     */
    public StampBinding binding;

    public SharedPreferences sharedPreferences;
    public SharedPreferences.Editor sharedPreferencesEditor;
    public static final int DEFAULT_STATE = 0;
    public StampSettings stampSettings;
    public LatLngSettings latLngSettings;
    public DateAndTimeSettings dateTimeSettings;
    public TemperatureSettings temperatureSettings;
    public WindSettings windSettings;
    public PressureSettings pressureSettings;
    public AltitudeSettings altitudeSettings;
    public AccuracySettings accuracySettings;
    public MapWeatherController advanceLayoutHelper;

    public StampActivity() {
        new LinkedHashMap<>();
    }

    /**
     * Builds the eight sections shown in the list, always in this order: template, GPS
     * coordinates, date and time, temperature units, wind, pressure, altitude, accuracy. Every
     * settings field must already be loaded; onCreate does this before calling. Each item's
     * checked state is copied from its settings flag when this runs, so later flag changes are not
     * reflected until the sections are rebuilt.
     */
    public final ArrayList<ServiceGroup> buildStampSections() {
        ArrayList<ServiceGroup> sections = new ArrayList<>();
        ArrayList items = new ArrayList();
        String string2 = ResourceStrings.getString(this, com.tools.town.video.map.camera.gps.R.string.map, "resources.getString(R.string.map)");
        StampSettings settings = this.stampSettings;
        boolean isChecked  = settings.mapEnabled;
        items.add(new ServiceItem(string2,isChecked));
        String item2= ResourceStrings.getString(this, com.tools.town.video.map.camera.gps.R.string.address, "resources.getString(R.string.address)");
        StampSettings stampSettings = this.stampSettings;
        boolean isChecked2 = stampSettings.addressEnabled;
        items.add(new ServiceItem(item2, isChecked2));
        String item3 = ResourceStrings.getString(this, com.tools.town.video.map.camera.gps.R.string.latlong, "resources.getString(R.string.latlong)");
        StampSettings item = this.stampSettings;
        boolean isChecked3 = item.latLngEnabled;
        ServiceItem item7= new ServiceItem(item3,isChecked3);
        items.add(item7);

        String item8 = ResourceStrings.getString(this, com.tools.town.video.map.camera.gps.R.string.DateAndTime, "resources.getString(R.string.DateAndTime)");
        StampSettings stampSettings3= this.stampSettings;
        boolean isChecked4 = stampSettings3.dateTimeEnabled;
        ServiceItem item9= new ServiceItem(item8,isChecked4);
        items.add(item9);

        String item10= ResourceStrings.getString(this, com.tools.town.video.map.camera.gps.R.string.logo, "resources.getString(R.string.logo)");
        StampSettings stampSettings4 = this.stampSettings;
        boolean isChecked5 = stampSettings4.logoEnabled;
        ServiceItem item11= new ServiceItem(item10,isChecked5);
        items.add(item11);

        String item12= ResourceStrings.getString(this, com.tools.town.video.map.camera.gps.R.string.weather, "resources.getString(R.string.weather)");
        StampSettings stampSettings5 = this.stampSettings;
        boolean isChecked6 = stampSettings5.weatherEnabled;
        ServiceItem item13= new ServiceItem(item12,isChecked6);
        items.add(item13);

        String item14= ResourceStrings.getString(this, com.tools.town.video.map.camera.gps.R.string.magneticFiled, "resources.getString(R.string.magneticFiled)");
        StampSettings stampSettings6 = this.stampSettings;
        boolean isChecked7 = stampSettings6.magneticFieldEnabled;
        ServiceItem item15= new ServiceItem(item14,isChecked7);
        items.add(item15);

        String item16= ResourceStrings.getString(this, com.tools.town.video.map.camera.gps.R.string.wind, "resources.getString(R.string.wind)");
        StampSettings stampSettings7= this.stampSettings;
        boolean isChecked8 = stampSettings7.windEnabled;
        ServiceItem item17= new ServiceItem(item16,isChecked8);
        items.add(item17);

        String item18= ResourceStrings.getString(this, com.tools.town.video.map.camera.gps.R.string.humidity, "resources.getString(R.string.humidity)");
        StampSettings stampSettings8 = this.stampSettings;
        boolean isChecked9 = stampSettings8.humidityEnabled;
        ServiceItem item19= new ServiceItem(item18,isChecked9);
        items.add(item19);

        String item20= ResourceStrings.getString(this, com.tools.town.video.map.camera.gps.R.string.pressure, "resources.getString(R.string.pressure)");
        StampSettings stampSettings9 = this.stampSettings;
        boolean isChecked10 = stampSettings9.pressureEnabled;
        ServiceItem item21= new ServiceItem(item20,isChecked10);
        items.add(item21);

        String item22= ResourceStrings.getString(this, com.tools.town.video.map.camera.gps.R.string.altitude, "resources.getString(R.string.altitude)");
        StampSettings stampSettings10 = this.stampSettings;
        boolean isChecked11 = stampSettings10.altitudeEnabled;
        ServiceItem item23= new ServiceItem(item22,isChecked11);
        items.add(item23);

        String item24= ResourceStrings.getString(this, com.tools.town.video.map.camera.gps.R.string.accuracy, "resources.getString(R.string.accuracy)");
        StampSettings stampSettings11= this.stampSettings;
        boolean isChecked12= stampSettings11.accuracyEnabled;
        ServiceItem item25= new ServiceItem(item24,isChecked12);
        items.add(item25);



        // Coordinate format options, added in this order: decimal, decimal degrees, UTM, MGRS.
        ArrayList gpsCordinates = new ArrayList();
        String item26= ResourceStrings.getString(this, com.tools.town.video.map.camera.gps.R.string.decimal, "resources.getString(R.string.decimal)");
        LatLngSettings latLngSettings= this.latLngSettings;
        boolean isChecked13 = latLngSettings.decimal;
        ServiceItem item27= new ServiceItem(item26,isChecked13);
        gpsCordinates.add(item27);

        String item28= ResourceStrings.getString(this, com.tools.town.video.map.camera.gps.R.string.decDegs, "resources.getString(R.string.decDegs)");
        LatLngSettings latLngSettings2= this.latLngSettings;
        boolean isChecked14 = latLngSettings2.degrees;
        ServiceItem item29 = new ServiceItem(item28,isChecked14);
        gpsCordinates.add(item29);

        String item30= ResourceStrings.getString(this, com.tools.town.video.map.camera.gps.R.string.UTM, "resources.getString(R.string.UTM)");
        LatLngSettings latLngSettings3= this.latLngSettings;
        boolean isChecked15 = latLngSettings3.utm;
        ServiceItem item31= new ServiceItem(item30,isChecked15);
        gpsCordinates.add(item31);

        String item32= ResourceStrings.getString(this, com.tools.town.video.map.camera.gps.R.string.MGRS, "resources.getString(R.string.MGRS)");
        LatLngSettings latLngSettings4= this.latLngSettings;
        boolean isChecked16 = latLngSettings4.mgrs;
        ServiceItem item33= new ServiceItem(item32,isChecked16);
        gpsCordinates.add(item33);



        ArrayList dateAndTime = new ArrayList();
        // Date and time labels come from DateTimeOptions rather than string resources, one per
        // option flag, dayMonthYear through monthNameDayYearTime in order.
        String item34= DateTimeOptions.getDateTimeOption1();
        DateAndTimeSettings dateTimeSettings6= this.dateTimeSettings;
        boolean isChecked17 = dateTimeSettings6.dayMonthYear;
        ServiceItem item35= new ServiceItem(item34,isChecked17);
        dateAndTime.add(item35);

        String item36= DateTimeOptions.getDateTimeOption2();
        DateAndTimeSettings dateTimeSettings7= this.dateTimeSettings;
        boolean isChecked18= dateTimeSettings7.monthDayYear;
        ServiceItem item37= new ServiceItem(item36,isChecked18);
        dateAndTime.add(item37);

        String item38= DateTimeOptions.getDateTimeOption3();
        DateAndTimeSettings dateTimeSettings8= this.dateTimeSettings;
        boolean isChecked19 = dateTimeSettings8.dayMonthYearTime;
        ServiceItem item39= new ServiceItem(item38,isChecked19);
        dateAndTime.add(item39);

        String item40=DateTimeOptions.getDateTimeOption4();
        DateAndTimeSettings dateTimeSettings9= this.dateTimeSettings;
        boolean isChecked20 = dateTimeSettings9.monthDayYearTime	;
        ServiceItem item41= new ServiceItem(item40,isChecked20);
        dateAndTime.add(item41);

        String item42= DateTimeOptions.getDateTimeOption5();
        DateAndTimeSettings dateTimeSettings10= this.dateTimeSettings;
        boolean isChecked21 = dateTimeSettings10.dayMonthNameYear;
        ServiceItem item43= new ServiceItem(item42,isChecked21);
        dateAndTime.add(item43);

        String item44= DateTimeOptions.getDateTimeOption6();
        DateAndTimeSettings dateTimeSettings11= this.dateTimeSettings;
        boolean isChecked22 = dateTimeSettings11.monthNameDayYear;
        ServiceItem item45= new ServiceItem(item44,isChecked22);
        dateAndTime.add(item45);

        String item46= DateTimeOptions.getDateTimeOption7();
        DateAndTimeSettings dateTimeSettings12= this.dateTimeSettings;
        boolean isChecked23 = dateTimeSettings12.dayMonthNameYearTime;
        ServiceItem item47= new ServiceItem(item46,isChecked23);
        dateAndTime.add(item47);
        String item48= DateTimeOptions.getDateTimeOption8();
        DateAndTimeSettings dateTimeSettings13= this.dateTimeSettings;
        boolean isChecked24 = dateTimeSettings13.monthNameDayYearTime;
        ServiceItem item49= new ServiceItem(item48,isChecked24);
        dateAndTime.add(item49);

        // Temperature unit options: Celsius, then Fahrenheit.
        ArrayList temperatureUnits = new ArrayList();
        String item50= ResourceStrings.getString(this, com.tools.town.video.map.camera.gps.R.string.celsius, "resources.getString(R.string.celsius)");
        TemperatureSettings temperatureSettings6= this.temperatureSettings;
        boolean isChecked25 = temperatureSettings6.celsius;
        ServiceItem item51= new ServiceItem(item50,isChecked25);
        temperatureUnits.add(item51);

        String item52= ResourceStrings.getString(this, com.tools.town.video.map.camera.gps.R.string.fahrenheit, "resources.getString(R.string.fahrenheit)");
        TemperatureSettings temperatureSettings7= this.temperatureSettings;
        boolean isChecked26= temperatureSettings7.fahrenheit;
        ServiceItem item53= new ServiceItem(item52,isChecked26);
        temperatureUnits.add(item53);


        // Wind unit options, added in this order: km, mph, ms, kt.
        ArrayList wind = new ArrayList();
        String item54= ResourceStrings.getString(this, com.tools.town.video.map.camera.gps.R.string.km, "resources.getString(R.string.km)");
        WindSettings windSettings6= this.windSettings;
        boolean isChecked27 = windSettings6.kmh;
        ServiceItem item55= new ServiceItem(item54,isChecked27);
        wind.add(item55);

        String item56= ResourceStrings.getString(this, com.tools.town.video.map.camera.gps.R.string.mph, "resources.getString(R.string.mph)");
        WindSettings windSettings7= this.windSettings;
        boolean isChecked28= windSettings7.mph;
        ServiceItem item57= new ServiceItem(item56,isChecked28);
        wind.add(item57);

        String item58= ResourceStrings.getString(this, com.tools.town.video.map.camera.gps.R.string.ms, "resources.getString(R.string.ms)");
        WindSettings windSettings8= this.windSettings;
        boolean isChecked29 = windSettings8.metersPerSecond;
        ServiceItem item59= new ServiceItem(item58,isChecked29);
        wind.add(item59);

        String item60= ResourceStrings.getString(this, com.tools.town.video.map.camera.gps.R.string.kt, "resources.getString(R.string.kt)");
        WindSettings windSettings9= this.windSettings;
        boolean isChecked30 = windSettings9.knots;
        ServiceItem item61= new ServiceItem(item60,isChecked30);
        wind.add(item61);


        // Pressure unit options, added in this order: hpa, mmhg, inhg.
        ArrayList pressure = new ArrayList();
        String item62= ResourceStrings.getString(this, com.tools.town.video.map.camera.gps.R.string.hpa, "resources.getString(R.string.hpa)");
        PressureSettings pressureSettings6= this.pressureSettings;
        boolean isChecked31 = pressureSettings6.hpa;
        ServiceItem item63= new ServiceItem(item62,isChecked31);
        pressure.add(item63);

        String item65= ResourceStrings.getString(this, com.tools.town.video.map.camera.gps.R.string.mmhg, "resources.getString(R.string.mmhg)");
        PressureSettings pressureSettings7= this.pressureSettings;
        boolean isChecked32= pressureSettings7.mmhg;
        ServiceItem item66= new ServiceItem(item65,isChecked32);
        pressure.add(item66);

        String item67= ResourceStrings.getString(this, com.tools.town.video.map.camera.gps.R.string.inhg, "resources.getString(R.string.inhg)");
        PressureSettings pressureSettings8= this.pressureSettings;
        boolean isChecked33= pressureSettings8.inhg;
        ServiceItem item68= new ServiceItem(item67,isChecked33);
        pressure.add(item68);




        ArrayList altitude = new ArrayList();
        String item69= ResourceStrings.getString(this, com.tools.town.video.map.camera.gps.R.string.meter, "resources.getString(R.string.meter)");
        AltitudeSettings altitudeSettings6= this.altitudeSettings;
        boolean isChecked34= altitudeSettings6.meters;
        ServiceItem item70= new ServiceItem(item69,isChecked34);
        altitude.add(item70);

        String item71= ResourceStrings.getString(this, com.tools.town.video.map.camera.gps.R.string.feet, "resources.getString(R.string.feet)");
        AltitudeSettings altitudeSettings7= this.altitudeSettings;
        boolean isChecked35 = altitudeSettings7.feet;
        ServiceItem item72= new ServiceItem(item71,isChecked35);
        altitude.add(item72);


        ArrayList accuracy = new ArrayList();
        // Accuracy reuses the same meter and feet labels as altitude, but its checked states are
        // read from accuracySettings, not altitudeSettings.
        String item73= ResourceStrings.getString(this, com.tools.town.video.map.camera.gps.R.string.meter, "resources.getString(R.string.meter)");
        AccuracySettings accuracySettings6= this.accuracySettings;
        boolean isChecked36 = accuracySettings6.meters;
        ServiceItem item74= new ServiceItem(item73,isChecked36);
        accuracy.add(item74);

        String item75= ResourceStrings.getString(this, com.tools.town.video.map.camera.gps.R.string.feet, "resources.getString(R.string.feet)");
        AccuracySettings accuracySettings7= this.accuracySettings;
        boolean isChecked37= accuracySettings7.feet;
        ServiceItem item76= new ServiceItem(item75,isChecked37);
        accuracy.add(item76);


        String item77= getResources().getString(com.tools.town.video.map.camera.gps.R.string.template);
        ServiceGroup stampSection= new ServiceGroup(item77, 0, items, false);
        sections.add(stampSection);

        String item78 =getResources().getString(com.tools.town.video.map.camera.gps.R.string.gpsCordinates);
        ServiceGroup stampSection2= new ServiceGroup(item78, 0, gpsCordinates, false);
        sections.add(stampSection2);

        // The header reuses the same DateAndTime string as the template item label above, so
        // changing that resource changes both.
        String item79= getResources().getString(com.tools.town.video.map.camera.gps.R.string.DateAndTime);
        ServiceGroup stampSection3= new ServiceGroup(item79, 0, dateAndTime, false);
        sections.add(stampSection3);

        String item80= getResources().getString(com.tools.town.video.map.camera.gps.R.string.temperatureUnits);
        ServiceGroup stampSection4= new ServiceGroup(item80, 0, temperatureUnits, false);
        sections.add(stampSection4);

        // Wind, pressure, altitude and accuracy headers share their strings with the matching
        // template item labels.
        String item81= getResources().getString(com.tools.town.video.map.camera.gps.R.string.wind);
        ServiceGroup stampSection5= new ServiceGroup(item81, 0, wind, false);
        sections.add(stampSection5);

        String item82= getResources().getString(com.tools.town.video.map.camera.gps.R.string.pressure);
        ServiceGroup stampSection6= new ServiceGroup(item82, 0, pressure, false);
        sections.add(stampSection6);

        String item83= getResources().getString(com.tools.town.video.map.camera.gps.R.string.altitude);
        ServiceGroup stampSection7= new ServiceGroup(item83, 0, altitude, false);
        sections.add(stampSection7);

        String item84= getResources().getString(com.tools.town.video.map.camera.gps.R.string.accuracy);
        ServiceGroup stampSection8= new ServiceGroup(item84, 0, accuracy, false);
        sections.add(stampSection8);
        return sections;
    }

    /**
     * Inflates the layout and looks up the four required views one by one, then loads every
     * settings group from preferences. It next sets up the map and weather panel, and finally
     * fills the recycler with the stamp sections.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View inflate = getLayoutInflater().inflate(R.layout.activity_stamp, null, false);
        // The variable i always holds the ID of the view being looked up, so if any lookup returns
        // null, the exception at the end names exactly that missing view.
        int i = R.id.actionBar;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, i);
        if (constraintLayout != null) {
            i = R.id.advanceLayout;
            View findViewById = ViewBindings.findChildViewById(inflate, i);
            if (findViewById != null) {
                LocationViewBinding bind = LocationViewBinding.bind(findViewById);
                i = R.id.btn_back;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, i);
                if (imageView != null) {
                    i = R.id.stampRecycler;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, i);
                    if (recyclerView != null) {
                        // The inflated root itself is the ConstraintLayout passed to the binding
                        // and set as the content view.
                        ConstraintLayout constraintLayout2 = (ConstraintLayout) inflate;
                        binding = new StampBinding(constraintLayout2, constraintLayout, bind, imageView, recyclerView);
                        setContentView(constraintLayout2);
                        NetworkChecker networkChecker = NetworkChecker.INSTANCE;
                        // Tells the camera screen to reload its stamp when it resumes.
                        NetworkChecker.shouldRefresh = true;
                        ActionBar actionBar = getSupportActionBar();
                        if (actionBar != null) {
                            actionBar.hide();
                        }
                        networkChecker.initialize(this);
                        // Mode 0 is Context.MODE_PRIVATE. All settings groups on this screen are
                        // read from this one preferences file.
                        SharedPreferences sharedPreferences = getSharedPreferences("Template_SharedPreference", 0);
                        this.sharedPreferences = sharedPreferences;
                        // The editor is kept in a field; this method only reads preferences and
                        // writes nothing through it.
                        SharedPreferences.Editor edit = sharedPreferences.edit();
                        this.sharedPreferencesEditor = edit;
                        new ArrayList();
                        // Each settings group is stored as JSON; a fresh instance serves as the default
                        StampSettings stampSettings = new StampSettings();
                        // When the key is absent, this default JSON is parsed back below, so a
                        // first launch gets the same values as a newly constructed StampSettings.
                        String defaultStampSettings = new GsonBuilder().create().toJson(stampSettings);
                        SharedPreferences sharedPreferences2 = this.sharedPreferences;
                        // Each group is read from its own key. Renaming a key leaves values stored
                        // under the old name unread, and the group silently falls back to the
                        // defaults of a fresh instance.
                        String json = sharedPreferences2.getString("TEMPLATE_DATA", defaultStampSettings);
                        this.stampSettings = new GsonBuilder().create().fromJson(json, StampSettings.class);

                        LatLngSettings latLngSettings = new LatLngSettings();
                        String defaultLatLngSettings = new GsonBuilder().create().toJson(latLngSettings);
                        SharedPreferences sharedPreferences3 = this.sharedPreferences;
                        String json2 = sharedPreferences3.getString("LAT_LNG_DATA", defaultLatLngSettings);
                        this.latLngSettings = new GsonBuilder().create().fromJson(json2, LatLngSettings.class);

                        DateAndTimeSettings dateAndTimeSettings = new DateAndTimeSettings();
                        String defaultDateTimeSettings = new GsonBuilder().create().toJson(dateAndTimeSettings);
                        SharedPreferences sharedPreferences4 = this.sharedPreferences;
                        String json3 = sharedPreferences4.getString("DATE_AND_TIME_DATA", defaultDateTimeSettings);
                        this.dateTimeSettings = new GsonBuilder().create().fromJson(json3, DateAndTimeSettings.class);


                        TemperatureSettings temperatureSettings = new TemperatureSettings();
                        String defaultTemperatureSettings = new GsonBuilder().create().toJson(temperatureSettings);
                        SharedPreferences sharedPreferences5 = this.sharedPreferences;
                        String json4 = sharedPreferences5.getString("TEMPERATURE_TYPE", defaultTemperatureSettings);
                        this.temperatureSettings = new GsonBuilder().create().fromJson(json4, TemperatureSettings.class);


                        WindSettings windSettings = new WindSettings();
                        String defaultWindSettings = new GsonBuilder().create().toJson(windSettings);
                        SharedPreferences sharedPreferences6 = this.sharedPreferences;

                        String json5 = sharedPreferences6.getString("WIND_TYPE", defaultWindSettings);
                        this.windSettings = new GsonBuilder().create().fromJson(json5, WindSettings.class);


                        PressureSettings pressureSettings = new PressureSettings();
                        String defaultPressureSettings = new GsonBuilder().create().toJson(pressureSettings);
                        SharedPreferences sharedPreferences7 = this.sharedPreferences;
                        String json6 = sharedPreferences7.getString("PRESSURE_TYPE", defaultPressureSettings);
                        this.pressureSettings = new GsonBuilder().create().fromJson(json6, PressureSettings.class);


                        AltitudeSettings altitudeSettings = new AltitudeSettings();
                        String defaultAltitudeSettings = new GsonBuilder().create().toJson(altitudeSettings);
                        SharedPreferences sharedPreferences8 = this.sharedPreferences;
                        String json7 = sharedPreferences8.getString("ALTITUDE_TYPE", defaultAltitudeSettings);
                        this.altitudeSettings = new GsonBuilder().create().fromJson(json7, AltitudeSettings.class);



                        AccuracySettings accuracySettings = new AccuracySettings();
                        String defaultAccuracySettings = new GsonBuilder().create().toJson(accuracySettings);
                        SharedPreferences sharedPreferences9 = this.sharedPreferences;
                        String json8 = sharedPreferences9.getString("ACCURACY_TYPE", defaultAccuracySettings);
                        this.accuracySettings = new GsonBuilder().create().fromJson(json8, AccuracySettings.class);

                        LocationViewBinding locationViewBinding=this.binding.advanceLayout;
                        // The controller is given the advance layout binding and the saved
                        // instance state. Its settings and sensors are loaded before the first
                        // refreshDisplay call.
                        this.advanceLayoutHelper = new MapWeatherController(this,locationViewBinding,savedInstanceState);
                      MapWeatherController  mapWeatherController=this.advanceLayoutHelper;
                        mapWeatherController.loadSettingsAndSensors();
                      MapWeatherController  mapWeatherController2=this.advanceLayoutHelper;
                        if (mapWeatherController2 != null) {
                            mapWeatherController2.refreshDisplay();
                        }

                        // Sections must be built only after all eight settings objects above are
                        // assigned, because buildStampSections reads a field from each of them and
                        // would throw a NullPointerException if any were still null.
                        ArrayList<ServiceGroup> stampSections = buildStampSections();

                        // The callback holds this activity so that toggles in the adapter can
                        // reach the settings fields loaded above.
                        StampSettingsCallback stampSettingsCallback= new StampSettingsCallback(this);
                        this.stampAdapter = new ServiceTreeAdapter(this, stampSections, stampSettingsCallback);
                        this.binding.stampRecycler.setLayoutManager(new LinearLayoutManager(this));
                        this.binding.stampRecycler.setAdapter(this.stampAdapter);
                        this.binding.btnBack.setOnClickListener(new MainGridStampClickListener(this, 1));
                        return;
                    }
                }
            }
        }
        // This is reached only when one of the four required views is absent from the inflated
        // layout; the message carries the resource name of the ID held in i at that moment.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
