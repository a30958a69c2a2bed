/*
 * Reads the city from the intent and asks the weather service for its forecast, in the unit the
 * user chose. Each forecast item becomes one text row in a simple list adapter. The title shows
 * the city, or an error message when the request fails or returns nothing.
 */
package com.brirodex.room.zmtechnology.ui.activity;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import clicks.NavigationClickListener;

import digital.thermometer.room.temperature.R;

import model.Forecast;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import weather.Formatters;
import weather.WeatherClient;
import weather.WeatherService;
import weather.WeatherUtils;

/**
 * A city's forecast (the "city" extra): a row for each time, with its temperature and weather.
 */
public class HourlyActivity extends BaseActivity {
    public TextView title;
    public ListView forecastList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hourly);
        String city = getIntent().getStringExtra("city");
        title = findViewById(R.id.hourlyTitle);
        forecastList = findViewById(R.id.hourlyList);
        title.setText(city);
        findViewById(R.id.closeBtn).setOnClickListener(new NavigationClickListener(this, 2));
        // Uses the same unit rule as the city search, so both screens show the same unit.
        String units = SearchCityActivity1.units(this);
        WeatherService service = WeatherClient.getRetrofit().create(WeatherService.class);
        service.getForecast(city, units, getString(R.string.weather_api_key)).enqueue(new Callback<Forecast>() {
            @Override
            public void onResponse(Call<Forecast> call, Response<Forecast> response) {
                // On a failed or empty response the title is replaced by the not-found message and
                // the list stays empty.
                if (!response.isSuccessful() || response.body() == null) {
                    title.setText(getString(R.string.city_not_found, city));
                    return;
                }
                // Code 1 asks for the metric symbol and 2 for the imperial one, matching the units
                // sent with the request.
                String symbol = Formatters.getTemperatureUnitSymbol(units.equals("metric") ? 1 : 2);
                List<String> rows = new ArrayList<>();
                for (Forecast.Item item : response.body().list) {
                    // Locale.ENGLISH keeps a dot as the decimal sign even when BaseActivity has
                    // changed the default locale. For example, a temperature of 21.46 is shown as
                    // "21.5".
                    rows.add(item.dt_txt + "   " + String.format(Locale.ENGLISH, "%.1f", item.main.temp) + symbol + "   "
                            + WeatherUtils.getWeatherDescription(item.weather.get(0).id, HourlyActivity.this));
                }
                forecastList.setAdapter(new ArrayAdapter<>(HourlyActivity.this, android.R.layout.simple_list_item_1, rows));
            }

            @Override
            public void onFailure(Call<Forecast> call, Throwable t) {
                // A network failure is also shown in the title, leaving the list empty.
                title.setText(R.string.no_network);
            }
        });
    }
}
