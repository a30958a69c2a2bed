package model;

import java.util.List;
import java.util.Map;

/**
 * The air quality at a place, as the weather service answers it: the index (1 good to 5 very poor)
 * and each component's concentration in μg/m³.
 */
public final class AirPollution {
    public List<Item> list;

    public static final class Item {
        public Main main;
        /**
         * Keyed by the component names the service sends.
         */
        public Map<String, Double> components;
    }

    public static final class Main {
        public int aqi;
    }
}
