/*
 * Retrofit builds the implementation. Each call returns a Call that has not run yet, and the four
 * strings go out unchanged as the query parameters lat, lon, appid and units.
 */
package app.api

import com.example.cameragpsvideo.weathermodelclasses.WeatherResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The current-weather request of the weather service.
 */
interface WeatherApi {
    @GET("data/2.5/weather")
    fun getCurrentWeatherData(
        @Query("lat") lat: String,
        @Query("lon") lon: String,
        @Query("appid") appid: String,
        @Query("units") units: String
    ): Call<WeatherResponse>
}
