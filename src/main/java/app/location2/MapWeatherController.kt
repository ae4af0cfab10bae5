/*
 * Drives a location stamp drawn over a camera screen. It shows a fixed map with a marker, fetches
 * current weather over HTTP, reads the magnetometer, and fills the stamp's text views using unit
 * and format choices stored as JSON in shared preferences. Construction starts the map view, and
 * its ready callback picks a position (a live fix or a selected saved row from a Room database),
 * places the camera, and calls refreshDisplay once the weather request succeeds or fails. Every
 * visibility and unit choice in refreshDisplay reads settings that loadSettingsAndSensors loads;
 * before that call they are null and every optional part is hidden. Weather readings live in
 * companion fields shared by every instance.
 */
package app.location2

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Bundle
import android.text.format.DateFormat
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.room.Room
import app.api.WeatherApi
import app.coordinates.UtmConverter
import app.listeners.MapSnapshotCallback
import app.location.ui.LocationViewBinding
import app.mgrs.UNAMBIGUOUS_LETTERS
import app.mgrs.toFiveDigits
import app.settings.AccuracySettings
import app.settings.AltitudeSettings
import app.settings.DateAndTimeSettings
import app.settings.LatLngSettings
import app.settings.PressureSettings
import app.settings.StampSettings
import app.settings.TemperatureSettings
import app.settings.WindSettings
import com.example.cameragpsvideo.roomdatabase.DatabaseClass
import com.example.cameragpsvideo.weathermodelclasses.WeatherResponse
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.gson.GsonBuilder
import com.tools.town.video.map.camera.gps.R
import java.net.HttpURLConnection
import java.text.DecimalFormat
import java.util.Locale
import kotlin.math.roundToInt
import kotlin.math.sqrt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The activity must also be a LifecycleOwner, because init casts it to one; any other activity
 * makes construction throw ClassCastException.
 */
class MapWeatherController(
    private val activity: Activity,
    val viewBinding: LocationViewBinding,
    savedInstanceState: Bundle?
) : SensorEventListener, OnMapReadyCallback {

    /**
     * Retrofit requires the base URL to end with a slash. The setting weather.baseUrl points the
     * requests at another server.
     */
    private val baseUrl = System.getProperty("weather.baseUrl") ?: "http://api.openweathermap.org/"

    /**
     * These eight settings stay null until loadSettingsAndSensors runs. Every check against them
     * uses == true, so a null setting counts as switched off.
     */
    private var templateSettings: StampSettings? = null
    private var latLngSettings: LatLngSettings? = null
    private var dateTimeSettings: DateAndTimeSettings? = null
    private var temperatureType: TemperatureSettings? = null
    private var windType: WindSettings? = null
    private var pressureType: PressureSettings? = null
    private var altitudeType: AltitudeSettings? = null
    private var accuracyType: AccuracySettings? = null

    private var sensorManager: SensorManager? = null
    /**
     * One preference file holds both the JSON settings read by loadSettingsAndSensors and the
     * spinnerPosition integer that onMapReady uses to choose between a live fix and a saved
     * location.
     */
    private val preferences = activity.getSharedPreferences("Template_SharedPreference", Context.MODE_PRIVATE)
    private val locationHelper = LocationProvider(activity)
    /**
     * allowMainThreadQueries is needed because onMapReady calls the dao on the main thread.
     * fallbackToDestructiveMigration lets Room drop and rebuild the tables when the schema version
     * changes without a migration.
     */
    private val database = Room.databaseBuilder(activity.applicationContext, DatabaseClass::class.java, "GPS_MAP_Camera")
        .allowMainThreadQueries()
        .fallbackToDestructiveMigration()
        .build()

    /**
     * Latitude and longitude stay 0.0 until onMapReady receives a fix or a saved location.
     * refreshDisplay formats whatever values they hold at the time it runs.
     */
    private var latitude = 0.0
    private var longitude = 0.0
    /** The stamp's current position; the camera screen names its videos with it. */
    val position get() = LatLng(latitude, longitude)
    /**
     * The map is null until onMapReady, and updateLocationLayer does nothing while it is null.
     */
    private var googleMap: GoogleMap? = null

    companion object {
        @JvmField
        var pressure = 0f
        @JvmField
        var windSpeed = 0f
        @JvmField
        var temperature = 0f
        @JvmField
        var humidity = ""
        @JvmField
        var accuracy = 0f
        @JvmField
        var altitude = 0f
    }

    init {
        // MapView must get onCreate before getMapAsync. getMapAsync later calls onMapReady on this
        // object, and onResume is called straight away so the map renders without waiting for
        // lifecycle forwarding.
        viewBinding.mapView.onCreate(savedInstanceState)
        viewBinding.mapView.getMapAsync(this)
        viewBinding.mapView.onResume()
        // The sensor listener that loadSettingsAndSensors registers goes when the screen is destroyed.
        (activity as LifecycleOwner).lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) sensorManager?.unregisterListener(this)
        })
    }

    /**
     * Nothing happens here until settings are loaded with the map enabled. With a network, a
     * snapshot of the live map goes to MapSnapshotCallback, which receives this controller.
     * Without one, the static image view is shown in place of the live map view.
     */
    fun updateLocationLayer(isNetworkConnected: Boolean) {
        if (templateSettings?.mapEnabled == true && isNetworkConnected) {
            googleMap?.let {
                val callback = MapSnapshotCallback(this@MapWeatherController)
                it.snapshot(callback)
            }
        } else if (templateSettings?.mapEnabled == true) {
            viewBinding.mapimageview.visibility = View.VISIBLE
            viewBinding.mapView.visibility = View.GONE
        }
    }

    /**
     * Every gesture and control is turned off, so the map acts as a still picture that only code
     * moves.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        this.googleMap = googleMap
        Log.d("TAG_mapReady", "onMapReady: mapReady")
        val uiSettings = googleMap.uiSettings
        uiSettings.setZoomControlsEnabled(false)
        uiSettings.setCompassEnabled(false)
        uiSettings.setMyLocationButtonEnabled(false)
        uiSettings.setMapToolbarEnabled(false)
        uiSettings.setScrollGesturesEnabled(false)
        uiSettings.setZoomGesturesEnabled(false)
        uiSettings.setRotateGesturesEnabled(false)
        // If location or internet is off, the map stays empty and refreshDisplay is never reached,
        // so the shimmer placeholder from loadSettingsAndSensors remains and only a toast appears.
        if (LocationUtils.isLocationEnabled(activity) && NetworkChecker.isInternetAvailable(activity.applicationContext)) {
            Log.d("TAG_mapReady", "spinnerPosition: " + preferences.getInt("spinnerPosition", 0))
            // A spinnerPosition of 0 (also the default when the key is missing) means the live
            // device position. Any other value means a saved location chosen in the database.
            if (preferences.getInt("spinnerPosition", 0) == 0) {
                // The callback passes longitude first and latitude second, which is the reverse of
                // LatLng's order.
                locationHelper.requestLocation { lon, lat ->
                    latitude = lat
                    longitude = lon
                    Log.d("TAG_mapReady", "current Location: $lon $lat")
                    // Weather is fetched only when no earlier reading exists in the shared
                    // companion. NaN, or exactly 0f (its initial value), counts as no reading. A
                    // value left by an earlier instance in the same process is reused without a
                    // request.
                    if (temperature.isNaN() || temperature == 0.0f) {
                        // refreshDisplay runs from the callback on the main executor after the
                        // request finishes, whether it succeeded or not.
                        fetchWeatherWithRetry(lat, lon) { refreshDisplay() }
                    } else {
                        refreshDisplay()
                    }

                    val latLng = LatLng(lat, lon)
                    val markerOptions = MarkerOptions()
                    markerOptions.position(latLng)
                    markerOptions.title("")
                    googleMap.addMarker(markerOptions)
                    // Zoom level 15 frames roughly streets around the marker. moveCamera jumps
                    // without animation.
                    googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15f))
                }
                return
            }
            // Resetting temperature here makes the cached-reading check in the fallback branch
            // below always fetch fresh weather for this path.
            temperature = 0f
            if (!database.dao.getAllLocations().isEmpty()){
                // Every saved row with selectionCheck true gets its own weather request and
                // marker. If several rows are selected, latitude and longitude end up holding the
                // last one, while each request calls refreshDisplay when it finishes.
                database.dao.getAllLocations().forEach {
                    if (it.selectionCheck == true) {
                        Log.d("TAG_mapReady", "database latlng: ${it.longitude} ${it.latitude}")
                        latitude = it.latitude
                        longitude = it.longitude
                        this.fetchWeatherWithRetry(latitude, longitude) { refreshDisplay() }

                        val latLng = LatLng(it.latitude, it.longitude)
                        val markerOptions = MarkerOptions()
                        markerOptions.position(latLng)
                        markerOptions.title("")
                        googleMap.addMarker(markerOptions)
                        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15f))
                    }
                }

            }else{
                // When no saved locations exist, the live fix is used after all, following the
                // same steps as the spinnerPosition 0 branch.
                locationHelper.requestLocation { lon, lat ->
                    latitude = lat
                    longitude = lon
                    Log.d("TAG_mapReady", "database latlng: $lon $lat ")

                    if (temperature.isNaN() || temperature == 0.0f) {
                        fetchWeatherWithRetry(lat, lon) { refreshDisplay() }
                    } else {
                        refreshDisplay()
                    }

                    val latLng = LatLng(lat, lon)
                    val markerOptions = MarkerOptions()
                    markerOptions.position(latLng)
                    markerOptions.title("")
                    googleMap.addMarker(markerOptions)
                    googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15f))
                }
            }
        }
        else {
            Toast.makeText(
                activity.applicationContext,
                activity.resources.getString(R.string.locationon),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * This call must come before refreshDisplay produces a real stamp. It also registers the
     * magnetometer listener, which the init observer removes on destroy.
     */
    fun loadSettingsAndSensors() {
        // Load template settings
        val defaultStamp = StampSettings()
        // Each setting is stored as JSON under its own key. The default for getString is the JSON
        // of a freshly built default object, so a missing key parses back into default settings
        // rather than null.
        templateSettings =
            GsonBuilder().create().fromJson(
                preferences.getString(
                    "TEMPLATE_DATA",
                    GsonBuilder().create().toJson(defaultStamp)
                ), StampSettings::class.java
            )

        // Load formatted latitude/longitude settings
        val defaultLatLng = LatLngSettings()
        latLngSettings =
            GsonBuilder().create().fromJson(
                preferences.getString(
                    "LAT_LNG_DATA",
                    GsonBuilder().create().toJson(defaultLatLng)
                ), LatLngSettings::class.java
            )

        // Load date & time pattern setting
        val defaultDateTime = DateAndTimeSettings()
        dateTimeSettings =
            GsonBuilder().create().fromJson(
                preferences.getString(
                    "DATE_AND_TIME_DATA",
                    GsonBuilder().create().toJson(defaultDateTime)
                ), DateAndTimeSettings::class.java
            )

        // Load temperature settings
        val defaultTemperature = TemperatureSettings()
        temperatureType =
            GsonBuilder().create().fromJson(
                preferences.getString(
                    "TEMPERATURE_TYPE",
                    GsonBuilder().create().toJson(defaultTemperature)
                ), TemperatureSettings::class.java
            )

        // Load wind settings
        val defaultWind = WindSettings()
        windType =
            GsonBuilder().create().fromJson(
                preferences.getString("WIND_TYPE", GsonBuilder().create().toJson(defaultWind)),
                WindSettings::class.java
            )

        // Load pressure settings
        val defaultPressure = PressureSettings()
        pressureType =
            GsonBuilder().create().fromJson(
                preferences.getString(
                    "PRESSURE_TYPE",
                    GsonBuilder().create().toJson(defaultPressure)
                ), PressureSettings::class.java
            )

        // Load altitude settings
        val defaultAltitude = AltitudeSettings()
        altitudeType =
            GsonBuilder().create().fromJson(
                preferences.getString(
                    "ALTITUDE_TYPE",
                    GsonBuilder().create().toJson(defaultAltitude)
                ), AltitudeSettings::class.java
            )

        // Load accuracy settings
        val defaultAccuracy = AccuracySettings()
        accuracyType =
            GsonBuilder().create().fromJson(
                preferences.getString(
                    "ACCURACY_TYPE",
                    GsonBuilder().create().toJson(defaultAccuracy)
                ), AccuracySettings::class.java
            )

        // The stamp stays hidden behind a shimmer placeholder until refreshDisplay swaps them
        // back.
        viewBinding.stampLayout.visibility = View.GONE
        viewBinding.shimmerLayout.root.visibility = View.VISIBLE

        // Listen to the magnetic field sensor if the device has one
        sensorManager = activity.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        // getDefaultSensor returns null when the device has no magnetometer. The run branch then
        // hides both the compass and magnetic-field rows, since onSensorChanged would never fill
        // them.
        sensorManager
            ?.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD)
            ?.let {
                sensorManager!!.registerListener(
                    this@MapWeatherController,
                    it,
                    SensorManager.SENSOR_DELAY_NORMAL
                )
            } ?: run {
            viewBinding.compassLayout.visibility = View.GONE
            viewBinding.magneticFieldLayout.visibility = View.GONE
        }
    }

    /**
     * Each call builds a new Retrofit client for a single request to the current-weather endpoint
     * with metric units. onComplete is called exactly once on every outcome (HTTP 200, any other
     * code, or a transport failure), so callers can always replace the shimmer.
     */
    private fun fetchWeatherWithRetry(latitude: Double, longitude: Double, onComplete: () -> Unit) {
        val retrofit: Retrofit = Retrofit.Builder()
            .client(OkHttpClient())
            .addConverterFactory(GsonConverterFactory.create())
            .baseUrl(baseUrl)
            .callbackExecutor(ContextCompat.getMainExecutor(activity))
            .build()

        val api: WeatherApi = retrofit.create(WeatherApi::class.java)
        val call: Call<WeatherResponse>? = api.getCurrentWeatherData(
            latitude.toString(),
            longitude.toString(),
            activity.getString(R.string.openWeather_id),
            "metric"
        )
        Log.d("TAG_latitude_longitude", "getCurrentData: $latitude  $longitude")
        call?.enqueue(object : Callback<WeatherResponse> {
            override fun onResponse(
                call: Call<WeatherResponse>,
                response: Response<WeatherResponse>
            ) {
                Log.d("TAG_latitude_longitude", "getCurrentData: " + response.code())
                // Only a 200 response updates the companion values. Any other code, or a failure,
                // leaves the previous readings in place.
                if (response.code() == HttpURLConnection.HTTP_OK) {
                    val weather = response.body()!!

                    val logText = "\n                            Country: " + weather.sys!!.country +
                            "\n                            Temperature: " + weather.main!!.temp +
                            "\n                            Temperature(Min): " + weather.main!!.temp_min +
                            "\n                            Temperature(Max): " + weather.main!!.temp_max +
                            "\n                            Humidity: " + weather.main!!.humidity +
                            "\n                            Pressure: " + weather.main!!.pressure +
                            "\n                            Wind Speed: " + weather.wind!!.speed +
                            "\n                            "
                    Log.d("TAG_weather", "onResponse: ${logText.trimIndent()}")

                    // Store the latest weather values in the companion object
                    pressure = weather.main!!.pressure
                    windSpeed = weather.wind!!.speed
                    temperature = weather.main!!.temp
                    // Humidity is kept as a string because refreshDisplay puts it into the text
                    // view as is, with no unit conversion.
                    humidity = weather.main!!.humidity.toString()
                    onComplete()
                } else {
                    Log.d("TAG_weather", "oncode error: error")
                    onComplete()
                }
            }

            override fun onFailure(call: Call<WeatherResponse>, t: Throwable) {
                Log.d("TAG_weather", "onFailure: " + t.message)
                onComplete()
            }
        })
    }

    /**
     * This method shows the stamp in place of the shimmer, applies each template flag to the
     * visibility of its row, and then formats position, date, accuracy, pressure, wind,
     * temperature, altitude and humidity from the current fields. It ends by starting an address
     * lookup when a network is available.
     */
    @SuppressLint("SetTextI18n")
    fun refreshDisplay()
    {
        viewBinding.stampLayout.visibility = View.VISIBLE
        viewBinding.shimmerLayout.root.visibility = View.GONE
        if (templateSettings?.mapEnabled == true) {
            viewBinding.mapView.visibility = View.VISIBLE
            viewBinding.mapimageview.visibility = View.VISIBLE
            viewBinding.mapView2.visibility = View.VISIBLE
        } else {
            viewBinding.mapView.visibility = View.GONE
            viewBinding.mapimageview.visibility = View.GONE
            viewBinding.mapView2.visibility = View.GONE
        }

        if (templateSettings?.accuracyEnabled == true) {
            viewBinding.accuracyLayout.visibility = View.VISIBLE
        } else {
            viewBinding.accuracyLayout.visibility = View.GONE
        }

        if (templateSettings?.latLngEnabled == true) {
            viewBinding.latitiudeText.visibility = View.VISIBLE
            viewBinding.longitudeText.visibility = View.VISIBLE
        } else {
            viewBinding.latitiudeText.visibility = View.GONE
            viewBinding.longitudeText.visibility = View.GONE
        }

        if (templateSettings?.dateTimeEnabled == true) viewBinding.latitiudedateandtimeText.visibility = View.VISIBLE
        else viewBinding.latitiudedateandtimeText.visibility = View.GONE

        if (templateSettings?.logoEnabled == true) viewBinding.logoView.visibility = View.VISIBLE
        else viewBinding.logoView.visibility = View.GONE

        if (templateSettings?.weatherEnabled == true) viewBinding.weatherLayout.visibility = View.VISIBLE
        else viewBinding.weatherLayout.visibility = View.GONE

        if (templateSettings?.compassEnabled == true) viewBinding.compassLayout.visibility = View.VISIBLE
        else viewBinding.compassLayout.visibility = View.GONE

        if (templateSettings?.magneticFieldEnabled == true) viewBinding.magneticFieldLayout.visibility = View.VISIBLE
        else viewBinding.magneticFieldLayout.visibility = View.GONE

        if (templateSettings?.advanceTemplateEnabled == true) viewBinding.advanceViewTemplate.visibility = View.VISIBLE
        else viewBinding.advanceViewTemplate.visibility = View.GONE

        if (templateSettings?.windEnabled == true) viewBinding.windLayout.visibility = View.VISIBLE
        else viewBinding.windLayout.visibility = View.GONE

        if (templateSettings?.humidityEnabled == true) viewBinding.humidityLayout.visibility = View.VISIBLE
        else viewBinding.humidityLayout.visibility = View.GONE

        if (templateSettings?.pressureEnabled == true) viewBinding.pressureLayout.visibility = View.VISIBLE
        else viewBinding.pressureLayout.visibility = View.GONE

        if (templateSettings?.altitudeEnabled == true) viewBinding.altitudeLayout.visibility = View.VISIBLE
        else viewBinding.altitudeLayout.visibility = View.GONE

        if (templateSettings?.addressEnabled == true) {
            viewBinding.addressText.visibility = View.VISIBLE
            viewBinding.cityNameText.visibility = View.VISIBLE
        } else {
            viewBinding.addressText.visibility = View.GONE
            viewBinding.cityNameText.visibility = View.GONE
        }

        // The coordinate formats are checked in order, and the first true flag wins. If none is
        // true, the coordinate text is left as it was.
        if (latLngSettings?.decimal == true) {
            viewBinding.longitudeText.text = "Lng: $longitude"
            viewBinding.latitiudeText.text = "Lat: $latitude"
        } else if (latLngSettings?.degrees == true) {
            viewBinding.longitudeText.text = "Lng: $longitude" + "\u00B0"
            viewBinding.latitiudeText.text = "Lat: $latitude" + "\u00B0"
        } else if (latLngSettings?.utm == true) {
            viewBinding.longitudeText.visibility = View.GONE
            viewBinding.longitudeText.text = "Lng: $longitude" + "\u00B0"
            viewBinding.latitiudeText.text = "Lat: $latitude" + "\u00B0"

            // computeZone and computeCoordinates must run first, because the following lines read
            // their results from UtmConverter's shared fields zoneNumber, zoneLetterIndex, easting
            // and northing.
            UtmConverter.computeZone(latitude, longitude)
            UtmConverter.computeCoordinates(latitude, longitude)
            // For example, zone 33, a letter index pointing at T, easting 500000.4 and northing
            // 4649776.2 print as "33T 500000 4649776".
            viewBinding.latitiudeText.text = String.format(
                Locale.getDefault(), "%d%c %d %d", UtmConverter.zoneNumber,
                UtmConverter.zoneLetters[UtmConverter.zoneLetterIndex],
                UtmConverter.easting.roundToInt(),
                UtmConverter.northing.roundToInt()
            )
        } else if (latLngSettings?.mgrs == true) {
            viewBinding.longitudeText.visibility = View.GONE
            viewBinding.longitudeText.text = "Lng: $longitude" + "\u00B0"
            viewBinding.latitiudeText.text = "Lat: $latitude" + "\u00B0"

            UtmConverter.computeZone(latitude, longitude)
            UtmConverter.computeCoordinates(latitude, longitude)
            // Column letter of the 100 km square, taken from the easting
            val column = (Math.floor(UtmConverter.easting / 100000.0 + (UtmConverter.zoneNumber - 1) * 8.0).toInt() % 24 + 23) % 24
            val columnLetter = UNAMBIGUOUS_LETTERS[column]
            // Row letter of the 100 km square, taken from the northing
            var row = Math.floor(UtmConverter.northing / 100000.0).toInt()
            // Even zones shift the row by 5. The next line reduces the row to the range 0 to 19.
            // For example, northing 4649776 gives row 46 and index 6 in odd zone 33, or row 51 and
            // index 11 in even zone 32.
            if (UtmConverter.zoneNumber / 2.0 == Math.floor(UtmConverter.zoneNumber / 2.0)) row += 5
            val rowIndex = row - (Math.floor(row / 20.0) * 20.0).toInt()
            val rowLetter = UtmConverter.digraphArrayN[rowIndex]
            val squareId = String.format("%c%c", columnLetter, rowLetter)
            val eastingStr = toFiveDigits(UtmConverter.easting)
            val northingStr = toFiveDigits(UtmConverter.northing)
            viewBinding.latitiudeText.text =
                "LatLng " + String.format(
                    Locale.getDefault(), "%d%c%s %s %s", UtmConverter.zoneNumber,
                    UtmConverter.zoneLetters[UtmConverter.zoneLetterIndex], squareId, eastingStr, northingStr
                )
        }

        when {
            // The first date flag that is true picks the pattern, and later flags are ignored.
            // "hh:mm a" is a 12-hour clock with an AM/PM marker. If no flag is set, the date text
            // keeps its previous value.
            dateTimeSettings?.dayMonthYear == true -> {
                viewBinding.latitiudedateandtimeText.text =
                    DateFormat.format("dd-MM-yyyy", java.util.Date()).toString()
            }
            dateTimeSettings?.monthDayYear == true -> {
                viewBinding.latitiudedateandtimeText.text =
                    DateFormat.format("MM-dd-yyyy", java.util.Date()).toString()
            }
            dateTimeSettings?.dayMonthYearTime == true -> {
                viewBinding.latitiudedateandtimeText.text =
                    DateFormat.format("dd-MM-yyyy hh:mm a", java.util.Date()).toString()
            }
            dateTimeSettings?.monthDayYearTime == true -> {
                viewBinding.latitiudedateandtimeText.text =
                    DateFormat.format("MM-dd-yyyy hh:mm a", java.util.Date()).toString()
            }
            dateTimeSettings?.dayMonthNameYear == true -> {
                viewBinding.latitiudedateandtimeText.text =
                    DateFormat.format("dd-MMMM-yyyy", java.util.Date()).toString()
            }
            dateTimeSettings?.monthNameDayYear == true -> {
                viewBinding.latitiudedateandtimeText.text =
                    DateFormat.format("MMMM-dd-yyyy", java.util.Date()).toString()
            }
            dateTimeSettings?.dayMonthNameYearTime == true -> {
                viewBinding.latitiudedateandtimeText.text =
                    DateFormat.format("dd-MMMM-yyyy hh:mm a", java.util.Date()).toString()
            }
            dateTimeSettings?.monthNameDayYearTime == true -> {
                viewBinding.latitiudedateandtimeText.text =
                    DateFormat.format("MMMM-dd-yyyy hh:mm a", java.util.Date()).toString()
            }
        }

        // The feet value rounds the metres before scaling: an accuracy of 10.4 becomes 10, then
        // 32.8084, and shows as "33f".
        if (accuracyType?.meters == true) {
            viewBinding.advanceAccuracyText.text =
                accuracy.roundToInt().toString() + "m"
        } else if (accuracyType?.feet == true) {
            viewBinding.advanceAccuracyText.text =
                (accuracy.roundToInt() * 3.28084).roundToInt().toString() + "f"
        }

        Log.d("TAG_weatherData", "setStampView: $pressure")
        // The hPa value prints unrounded. The other units round to whole hPa first: 1013.25 hPa
        // gives 1013 · 0.75 = 759.75, shown as "760 mmhg", or 1013 · 0.03 = 30.39, shown as "30
        // inhg".
        if (pressureType?.hpa == true) {
            viewBinding.advancePressureText.text = "$pressure hpa"
        } else if (pressureType?.mmhg == true) {
            viewBinding.advancePressureText.text =
                (pressure.roundToInt() * 0.75).roundToInt().toString() + " mmhg"
        } else if (pressureType?.inhg == true) {
            viewBinding.advancePressureText.text =
                (pressure.roundToInt() * 0.03).roundToInt().toString() + " inhg"
        }
        // Wind speed arrives in metres per second. At 5 m/s, km/h shows "18", mph shows "11" and
        // knots shows "9.5", with at most two decimals. The m/s and knots checks are separate ifs,
        // so a later true flag overwrites text set by an earlier one.
        if (windType?.kmh == true) {
            val dec = DecimalFormat()
            dec.maximumFractionDigits = 2
            viewBinding.advanceWindText.text =
                dec.format(windSpeed * 3.6).toString() + " km/h"
        } else if (windType?.mph == true) {
            val dec = DecimalFormat()
            dec.maximumFractionDigits = 2
            viewBinding.advanceWindText.text =
                dec.format(windSpeed * 2.2).toString() + " mph"
        }
        if (windType?.metersPerSecond == true) viewBinding.advanceWindText.text = "$windSpeed ms"
        if (windType?.knots == true) {
            val dec = DecimalFormat()
            dec.maximumFractionDigits = 2
            viewBinding.advanceWindText.text =
                dec.format(windSpeed * 1.9).toString() + " kt"
        }
        if (temperatureType?.celsius == true) {
            viewBinding.advanceWeatherText.text =
                temperature.roundToInt().toString() + " °C"
        } else if (temperatureType?.fahrenheit == true) {
            // A Celsius reading of 20 gives 20 · 9 / 5 + 32 = 68, shown as "68 °F".
            viewBinding.advanceWeatherText.text =
                (temperature * 9.0f / 5.0f + 32).roundToInt().toString() + " °F"
        }
        if (altitudeType?.meters == true) {
            viewBinding.advanceAltitudeText.text =
                altitude.roundToInt().toString() + "m"
        }
        // Feet, like accuracy, rounds the metres first: 100.6 m becomes 101, then 331.36, shown as
        // "331f".
        if (altitudeType?.feet == true) {
            viewBinding.advanceAltitudeText.text =
                (altitude.roundToInt() * 3.28084).roundToInt().toString() + "f"
        }
        viewBinding.advanceHumidityText.text = humidity

        // Latitude and longitude are copied into locals before the coroutine starts, so the lookup
        // uses the position as it was at this call even if a later fix changes the fields.
        val helper = locationHelper
        val currentLatitude = latitude
        val currentLongitude = longitude
        // The lookup runs in an IO-dispatcher coroutine, so the result goes through runOnUiThread
        // before AddressUiUpdater writes the address and city views.
        val onAddressReceived = { returnAddress: String, cityAndCountryName: String ->
            activity.runOnUiThread(AddressUiUpdater(returnAddress, this, cityAndCountryName))
        }

        if (NetworkChecker.isInternetAvailable(helper.activity)) {
            CoroutineScope(Dispatchers.IO).launch {
                lookupAddress(helper, currentLatitude, currentLongitude, onAddressReceived)
            }
        }
    }

    /**
     * Each axis is rounded to a whole microtesla before the vector length is taken. For example,
     * (30.4, −20.6, 10) becomes (30, −21, 10), and sqrt(900 + 441 + 100) = 37.96 is shown as
     * "38μT". If an event carries fewer than three values, the text is left unchanged.
     */
    @SuppressLint("SetTextI18n")
    override fun onSensorChanged(sensorEvent: SensorEvent?) {
        val x = sensorEvent?.values?.get(0)?.roundToInt()?.toFloat()
        val y = sensorEvent?.values?.getOrNull(1)?.roundToInt()?.toFloat()
        val z = sensorEvent?.values?.getOrNull(2)?.roundToInt()?.toFloat()
        if (x != null && y != null && z != null) {
            val sumOfSquares = x * x + y * y + z * z
            val fieldStrength = sqrt(sumOfSquares.toDouble())
            viewBinding.advanceMagneticFieldText.text = String.format("%.0f", fieldStrength) + "\u03bcT"
        }
    }

    /**
     * Accuracy changes are ignored. Only onSensorChanged values reach the stamp.
     */
    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}
}
