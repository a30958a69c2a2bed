/*
 * Converts integer codes to display strings: a status code to its name, and a temperature unit
 * code to a symbol with a leading space.
 */
package weather;

public final class Formatters {

    public static String getStatusName(int status) {
        switch (status) {
            case 1:
                return "OK";
            case 2:
                return "BAD_CONFIG";
            case 3:
                return "AUTH_ERROR";
            default:
                // Unknown status codes yield the four-letter text "null", not a null reference.
                return "null";
        }
    }

    public static String getTemperatureUnitSymbol(final int temperatureUnit) {
        switch (temperatureUnit) {
            case 1:
                return " °C";
            case 2:
                return " °F";
            default:
                // Any unit other than 1 or 2 throws, so callers may pass only those two.
                throw new NullPointerException();
        }
    }

}
