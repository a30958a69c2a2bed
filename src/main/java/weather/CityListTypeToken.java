/*
 * Captures the generic type ArrayList<City> so Gson can deserialize city lists.
 */
package weather;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import model.City;

public final class CityListTypeToken extends TypeToken<ArrayList<City>> {

}
