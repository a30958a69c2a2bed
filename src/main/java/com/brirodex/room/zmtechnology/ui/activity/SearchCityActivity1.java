/*
 * Looks up a city's current weather by the typed name, in the unit from the saved unit choice. A
 * good answer fills the name, temperature, description and icon, records the API's city name for
 * the forecast button, and moves the city to the end of the kept list in preferences. A failed or
 * empty answer clears the fields and hides the forecast button. The static units and keptCities
 * helpers are also used by HourlyActivity and PollutionActivity.
 */
package com.brirodex.room.zmtechnology.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Locale;

import clicks.ActionClickListener;

import digital.thermometer.room.temperature.R;

import model.City;
import model.CurrentWeather;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import weather.CityListTypeToken;
import weather.Formatters;
import weather.WeatherClient;
import weather.WeatherService;
import weather.WeatherUtils;

/**
 * City search: shows a city's current temperature, in the unit the user chose, with its weather's
 * description and icon, keeps the city in the list of searched cities, and opens its forecast.
 */
public class SearchCityActivity1 extends BaseActivity {
    public EditText cityInput;
    public TextView cityName;
    public TextView temperature;
    public TextView description;
    public AppCompatImageView weatherIcon;
    public View hourlyButton;
    public String foundCity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_city);
        cityInput = findViewById(R.id.cityET);
        cityName = findViewById(R.id.cityNameTV);
        temperature = findViewById(R.id.temperatureTV);
        description = findViewById(R.id.descriptionTV);
        weatherIcon = findViewById(R.id.weatherIcon);
        hourlyButton = findViewById(R.id.hourlyBtn);
        findViewById(R.id.searchBtn).setOnClickListener(v -> search());
        // foundCity is set by show and cleared by showMessage. The button is hidden whenever it is
        // cleared, so it opens only the last city that was found.
        hourlyButton.setOnClickListener(v -> startActivity(new Intent(this, HourlyActivity.class).putExtra("city", foundCity)));
        // Any kind outside 0 to 6 closes this screen.
        findViewById(R.id.closeBtn).setOnClickListener(new ActionClickListener(this, 7));
    }

    /**
     * Only the exact value "imperial" gives imperial. A missing key or any other stored value,
     * such as "standard", gives "metric".
     */
    public static String units(BaseActivity activity) {
        return activity.getSharedPreferences("MyPrefs", MODE_PRIVATE).getString("UNIT_TYPE", "metric").equals("imperial")
                ? "imperial" : "metric";
    }

    public void search() {
        String city = cityInput.getText().toString().trim();
        // A blank entry, spaces included, shows a prompt and sends no request.
        if (city.isEmpty()) {
            Toast.makeText(this, R.string.enter_city, Toast.LENGTH_SHORT).show();
            return;
        }
        // Offline, no request is made and only a toast is shown, so the last result stays on
        // screen.
        if (!WeatherUtils.isNetworkAvailable()) {
            Toast.makeText(this, R.string.no_network, Toast.LENGTH_SHORT).show();
            return;
        }
        // The units are taken once and passed to show, so the symbol always matches the units of
        // the request.
        String units = units(this);
        WeatherService service = WeatherClient.getRetrofit().create(WeatherService.class);
        service.getCurrentWeather(city, units, getString(R.string.weather_api_key)).enqueue(new Callback<CurrentWeather>() {
            @Override
            public void onResponse(Call<CurrentWeather> call, Response<CurrentWeather> response) {
                if (response.isSuccessful() && response.body() != null) {
                    show(response.body(), units);
                } else {
                    showMessage(getString(R.string.city_not_found, city));
                }
            }

            @Override
            public void onFailure(Call<CurrentWeather> call, Throwable t) {
                showMessage(getString(R.string.no_network));
            }
        });
    }

    public void showMessage(String message) {
        // Clearing foundCity and hiding the button keep a failed search from opening the forecast
        // of an earlier city.
        foundCity = null;
        cityName.setText(message);
        temperature.setText("");
        description.setText("");
        hourlyButton.setVisibility(View.GONE);
    }

    public void show(CurrentWeather current, String units) {
        // The first weather entry's code drives both the description and the icon, so the response
        // needs at least one entry.
        int code = current.weather.get(0).id;
        // The name the API returns, not the typed text, is kept for the forecast and the kept
        // list.
        foundCity = current.name;
        cityName.setText(current.name + ", " + current.sys.country);
        temperature.setText(String.format(Locale.ENGLISH, "%.1f", current.main.temp)
                + Formatters.getTemperatureUnitSymbol(units.equals("metric") ? 1 : 2));
        description.setText(WeatherUtils.getWeatherDescription(code, this));
        WeatherUtils.setWeatherIcon(this, weatherIcon, code);
        hourlyButton.setVisibility(View.VISIBLE);
        // The coordinates are kept because PollutionActivity requests air quality by latitude and
        // longitude.
        keepCity(new City(current.name, current.sys.country, current.coord.lat, current.coord.lon));
    }

    /** The searched cities ("cities" in "MyPrefs"), the last searched last. */
    public static ArrayList<City> keptCities(Context context) {
        // The "[]" default gives an empty list when nothing has been kept yet.
        return new Gson().fromJson(context.getSharedPreferences("MyPrefs", MODE_PRIVATE).getString("cities", "[]"),
                new CityListTypeToken().getType());
    }

    /** Keeps the city last in the list of searched cities, once. */
    public void keepCity(City city) {
        ArrayList<City> cities = keptCities(this);
        // Matching is by name alone, so an earlier city with the same name, even in another
        // country, is replaced. For example, [A, B] becomes [B, A] when A is searched again.
        cities.removeIf(kept -> kept.name.equals(city.name));
        cities.add(city);
        // apply writes in the background, but the new list is readable from preferences right
        // away.
        getSharedPreferences("MyPrefs", MODE_PRIVATE).edit().putString("cities", new Gson().toJson(cities)).apply();
    }
}
