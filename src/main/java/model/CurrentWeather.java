/*
 * Public fields named and nested like the service's response keys. Forecast items reuse Main and
 * Weather from here.
 */
package model;

import java.util.List;

/**
 * A city's current weather, as the weather service answers it.
 */
public final class CurrentWeather {
    public String name;
    public Coord coord;
    public Sys sys;
    public Main main;
    public List<Weather> weather;

    public static final class Coord {
        public double lat;
        public double lon;
    }

    public static final class Sys {
        public String country;
    }

    public static final class Main {
        public double temp;
        public int humidity;
    }

    public static final class Weather {
        /**
         * The numeric condition code the service returns.
         */
        public int id;
    }
}
