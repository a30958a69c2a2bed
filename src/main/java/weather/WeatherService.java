/*
 * Retrofit turns each annotated method into a GET on that path under the base URL, with the
 * parameters added as query strings. Current weather and forecast look up a city name, and air
 * pollution uses coordinates with no units.
 */
package weather;

import model.AirPollution;
import model.CurrentWeather;
import model.Forecast;
import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The weather service's calls, made through WeatherClient.getRetrofit(); units is "metric" or
 * "imperial".
 */
public interface WeatherService {
    @GET("weather")
    Call<CurrentWeather> getCurrentWeather(@Query("q") String city, @Query("units") String units, @Query("appid") String apiKey);

    @GET("forecast")
    Call<Forecast> getForecast(@Query("q") String city, @Query("units") String units, @Query("appid") String apiKey);

    @GET("air_pollution")
    Call<AirPollution> getAirPollution(@Query("lat") double lat, @Query("lon") double lon, @Query("appid") String apiKey);
}
