/*
 * Checks the city weather screens against answers from a WeatherServer started before each test.
 * It covers searching cities in turn, the empty search, the hourly list in the chosen unit, and
 * the air pollution screen, which reads the last city the searches kept. A screen reached from the
 * main screen comes through its interstitial, which must be dismissed before the activity is
 * started. Answers arrive off the main thread, so each check waits with waitFor until the screen's
 * text shows the result.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.brirodex.room.zmtechnology.ui.activity.HourlyActivity;
import com.brirodex.room.zmtechnology.ui.activity.PollutionActivity;
import com.brirodex.room.zmtechnology.ui.activity.RoomTempActivityNew;
import com.brirodex.room.zmtechnology.ui.activity.SearchCityActivity1;

import digital.thermometer.room.temperature.R;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import weatherserver.WeatherServer;

public class CityWeatherTest extends AppTest {

    /**
     * Started before each test so every search has an answer to fetch.
     */
    @Before
    public void weatherServer() throws Exception {
        WeatherServer.start();
    }

    /** Opens the screen from the main screen's button, through its interstitial. */
    private Intent fromMainScreen(int button) {
        // idle() runs the main screen's posted start-up work before the button is pressed.
        RoomTempActivityNew main = Robolectric.buildActivity(RoomTempActivityNew.class).setup().get();
        idle();
        main.findViewById(button).performClick();
        idle();
        // The click only shows the interstitial; dismissing it is what starts the screen asked
        // for.
        ShadowDialog.getLatestDialog().dismiss();
        idle();
        return nextStarted();
    }

    private SearchCityActivity1 searchScreen() {
        Intent intent = fromMainScreen(R.id.cityTempBtn);
        assertEquals(SearchCityActivity1.class.getName(), intent.getComponent().getClassName());
        // Built from the intent the main screen started, so whatever that intent carries reaches
        // the screen.
        return Robolectric.buildActivity(SearchCityActivity1.class, intent).setup().get();
    }

    private void search(SearchCityActivity1 screen, String city) throws Exception {
        // Clearing the name first makes the wait below hold until this search's answer lands,
        // instead of passing at once on the previous city's text. A not-found answer also fills
        // the name, so failed searches end the wait too.
        screen.cityName.setText("");
        screen.cityInput.setText(city);
        screen.findViewById(R.id.searchBtn).performClick();
        waitFor(() -> screen.cityName.length() > 0);
    }

    @Test
    public void citiesSearchedInTurnShowTheirOwnReadingsAndAnUnknownOneAMessage() throws Exception {
        SearchCityActivity1 screen = searchScreen();
        search(screen, "London");
        assertEquals("London, GB", screen.cityName.getText().toString());
        assertEquals("8.4 °C", screen.temperature.getText().toString());
        assertEquals("Rain", screen.description.getText().toString());
        // The hourly button shows only after a city was found, and the not-found answer below
        // hides it again.
        assertEquals(View.VISIBLE, screen.hourlyButton.getVisibility());

        search(screen, "Cairo");
        assertEquals("Cairo, EG", screen.cityName.getText().toString());
        assertEquals("21.7 °C", screen.temperature.getText().toString());
        assertEquals("Clear sky", screen.description.getText().toString());

        search(screen, "Atlantis");
        assertEquals("City not found: Atlantis", screen.cityName.getText().toString());
        assertEquals(View.GONE, screen.hourlyButton.getVisibility());
        // Found cities are kept in the preferences in search order, London before Cairo.
        assertTrue(prefs.getString("cities", "").matches(".*London.*Cairo.*"));
    }

    @Test
    public void emptyCityIsRefused() {
        // Built directly with no city typed, so the click meets the empty-field check.
        SearchCityActivity1 screen = Robolectric.buildActivity(SearchCityActivity1.class).setup().get();
        screen.findViewById(R.id.searchBtn).performClick();
        assertEquals(screen.getString(R.string.enter_city), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void hourlyScreenListsTheCitysRowsInTheChosenUnit() throws Exception {
        // The unit is kept before the screen opens, so the search already shows °F.
        prefs.edit().putString("UNIT_TYPE", "imperial").commit();
        SearchCityActivity1 search = Robolectric.buildActivity(SearchCityActivity1.class).setup().get();
        search(search, "Oslo");
        assertEquals("25.7 °F", search.temperature.getText().toString());
        search.hourlyButton.performClick();
        // The hourly button's started intent is what the hourly screen is built from below.
        Intent intent = nextStarted();

        HourlyActivity hourly = Robolectric.buildActivity(HourlyActivity.class, intent).setup().get();
        ListView rows = hourly.findViewById(R.id.hourlyList);
        // The adapter is set only once the hourly answer has arrived.
        waitFor(() -> rows.getAdapter() != null);
        assertEquals(4, rows.getAdapter().getCount());
        // Each row joins time, temperature and description, separated by three spaces.
        assertEquals("2026-12-13 00:00:00   24.4 °F   Snow", rows.getAdapter().getItem(0));
    }

    @Test
    public void pollutionScreenShowsTheLastKeptCitysIndex() throws Exception {
        Intent intent = fromMainScreen(R.id.airPollutionBtn);
        assertEquals(PollutionActivity.class.getName(), intent.getComponent().getClassName());
        PollutionActivity empty = Robolectric.buildActivity(PollutionActivity.class, intent).setup().get();
        // With no city kept yet, the screen shows a message instead of a reading.
        assertEquals(empty.getString(R.string.no_city_kept), empty.cityName.getText().toString());

        SearchCityActivity1 search = Robolectric.buildActivity(SearchCityActivity1.class).setup().get();
        search(search, "London");
        // Two searches keep two cities; the pollution screen takes Cairo, the later one.
        search(search, "Cairo");
        PollutionActivity pollution = Robolectric.buildActivity(PollutionActivity.class).setup().get();
        waitFor(() -> pollution.components.length() > 0);
        assertEquals("Cairo, EG", pollution.cityName.getText().toString());
        assertEquals("Air quality index: 4 (Poor)", pollution.airQuality.getText().toString());
        assertTrue(pollution.components.getText().toString().contains("pm2_5: 41.50"));

        pollution.findViewById(R.id.reloadBtn).performClick();
        // The reload shows the loading text at once, before the new answer replaces it.
        assertEquals(pollution.getString(R.string.loading), pollution.airQuality.getText().toString());
        waitFor(() -> pollution.components.length() > 0);
        assertEquals("Air quality index: 4 (Poor)", pollution.airQuality.getText().toString());
    }
}
