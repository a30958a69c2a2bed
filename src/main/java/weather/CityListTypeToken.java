package weather;

import java.util.ArrayList;

import model.City;

/**
 * Subclassed so the generic ArrayList<City> type is kept at runtime for deserialization.
 */
public final class CityListTypeToken extends o9.a_2<ArrayList<City>> {

}
