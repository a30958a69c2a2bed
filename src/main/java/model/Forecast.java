package model;

import java.util.List;

/**
 * A city's forecast in three-hour steps, as the weather service answers it.
 */
public final class Forecast {
    public List<Item> list;

    public static final class Item {
        /**
         * Named as the service's field so that the response maps onto it directly.
         */
        public String dt_txt;
        public CurrentWeather.Main main;
        public List<CurrentWeather.Weather> weather;
    }
}
