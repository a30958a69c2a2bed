/*
 * Shows the air quality for the last city in the list that SearchCityActivity1 keeps. reload reads
 * that list, shows the city, and asks the weather service by the city's coordinates. The first
 * item of the answer fills the index, with its level name, and one line for each pollutant.
 * onCreate calls reload once, and the reload button can run it again.
 */
package com.brirodex.room.zmtechnology.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Map;

import clicks.ActionClickListener;
import clicks.NavigationClickListener;

import digital.thermometer.room.temperature.R;

import model.AirPollution;
import model.City;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import weather.WeatherClient;
import weather.WeatherService;

/**
 * The air quality of the last city the user searched: the index and each component; reload asks
 * again.
 */
public class PollutionActivity extends BaseActivity {
    public TextView cityName;
    public TextView airQuality;
    public TextView components;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pollution);
        cityName = findViewById(R.id.pollutionCityTV);
        airQuality = findViewById(R.id.aqiTV);
        components = findViewById(R.id.componentsTV);
        findViewById(R.id.reloadBtn).setOnClickListener(new NavigationClickListener(this, 3));
        findViewById(R.id.closeBtn).setOnClickListener(new ActionClickListener(this, 4));
        reload();
    }

    public void reload() {
        // The kept list holds the last searched city last, which is the one used below.
        ArrayList<City> cities = SearchCityActivity1.keptCities(this);
        // With no kept city, no request is made, and the other two views keep whatever text they
        // had.
        if (cities.isEmpty()) {
            cityName.setText(R.string.no_city_kept);
            return;
        }
        City city = cities.get(cities.size() - 1);
        cityName.setText(city.name + ", " + city.country);
        // Old values are cleared before the request, so a reload never shows the previous answer
        // under the new city.
        airQuality.setText(R.string.loading);
        components.setText("");
        WeatherService service = WeatherClient.getRetrofit().create(WeatherService.class);
        service.getAirPollution(city.lat, city.lon, getString(R.string.weather_api_key)).enqueue(new Callback<AirPollution>() {
            @Override
            public void onResponse(Call<AirPollution> call, Response<AirPollution> response) {
                // An empty list is treated like a failure because the index below reads its first
                // item.
                if (!response.isSuccessful() || response.body() == null || response.body().list.isEmpty()) {
                    airQuality.setText(R.string.no_network);
                    return;
                }
                AirPollution.Item item = response.body().list.get(0);
                String[] levels = getResources().getStringArray(R.array.air_quality_levels);
                // The index is 1-based and must lie in 1 to levels.length. For example, aqi 3
                // reads levels[2].
                airQuality.setText(getString(R.string.air_quality_index, item.main.aqi, levels[item.main.aqi - 1]));
                StringBuilder text = new StringBuilder();
                // Lines follow the map's iteration order.
                for (Map.Entry<String, Double> component : item.components.entrySet()) {
                    // Each entry gives one line with two decimals and a dot, for example "co:
                    // 201.94 μg/m³", ended by the platform line separator.
                    text.append(String.format(Locale.ENGLISH, "%s: %.2f μg/m³%n", component.getKey(), component.getValue()));
                }
                // trim drops the separator after the last line.
                components.setText(text.toString().trim());
            }

            @Override
            public void onFailure(Call<AirPollution> call, Throwable t) {
                // A network failure shows the same message as a bad response.
                airQuality.setText(R.string.no_network);
            }
        });
    }
}
