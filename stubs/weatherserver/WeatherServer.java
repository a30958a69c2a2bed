/*
 * Stand-in for the weather service, which this build can't reach: a small HTTP server on 127.0.0.1
 * that answers the app's three calls (current weather and forecast by city name, air pollution by
 * coordinates) in the service's JSON shape, computed from cities.json beside it. An unknown city or
 * place gets a 404, as the service gives. Tests and the start run it and point the app's
 * "weather.baseUrl" setting at it.
 */
package weatherserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * Serves weather JSON over loopback HTTP from the cities list that the constructor reads once.
 * start builds a single instance and binds port 0 so the system picks a free port. It keeps the
 * resulting base URL in a static field and the weather.baseUrl system property, so later calls
 * return the same server. Each request under /data/2.5/ goes to answer, which takes the call name
 * from the last path segment. It then finds a city by name, or one within half a degree of lat and
 * lon, and builds the body; when nothing matches, it sends status 404 with a small error object.
 */
public final class WeatherServer {
    private static String baseUrl;
    private final JsonArray cities;

    private WeatherServer() {
        cities = JsonParser.parseReader(new InputStreamReader(
                WeatherServer.class.getResourceAsStream("cities.json"), StandardCharsets.UTF_8))
                .getAsJsonObject().getAsJsonArray("cities");
    }

    /** Starts the server once, on a free loopback port, and sets the app's base-URL setting to it. */
    public static synchronized String start() throws IOException {
        if (baseUrl == null) {
            WeatherServer data = new WeatherServer();
            HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            server.createContext("/data/2.5/", data::answer);
            server.start();
            baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/data/2.5/";
            System.setProperty("weather.baseUrl", baseUrl);
        }
        return baseUrl;
    }

    private void answer(HttpExchange exchange) throws IOException {
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            String[] parts = pair.split("=", 2);
            query.put(parts[0], parts.length > 1 ? URLDecoder.decode(parts[1], "UTF-8") : "");
        }
        String path = exchange.getRequestURI().getPath();
        String call = path.substring(path.lastIndexOf('/') + 1);
        boolean imperial = "imperial".equals(query.get("units"));
        JsonObject body = null;
        if (call.equals("weather") || call.equals("forecast")) {
            JsonObject city = byName(query.get("q"));
            if (city != null) {
                body = call.equals("weather") ? current(city, imperial) : forecast(city, imperial);
            }
        } else if (call.equals("air_pollution")) {
            JsonObject city = byPlace(Double.parseDouble(query.get("lat")), Double.parseDouble(query.get("lon")));
            if (city != null) {
                body = pollution(city);
            }
        }
        int status = body == null ? 404 : 200;
        if (body == null) {
            body = new JsonObject();
            body.addProperty("cod", "404");
            body.addProperty("message", "city not found");
        }
        byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private JsonObject byName(String name) {
        for (JsonElement city : cities) {
            if (name != null && city.getAsJsonObject().get("name").getAsString().equalsIgnoreCase(name.trim())) {
                return city.getAsJsonObject();
            }
        }
        return null;
    }

    /** The city within half a degree of the place, if any. */
    private JsonObject byPlace(double lat, double lon) {
        for (JsonElement city : cities) {
            JsonObject c = city.getAsJsonObject();
            if (Math.abs(c.get("lat").getAsDouble() - lat) <= 0.5 && Math.abs(c.get("lon").getAsDouble() - lon) <= 0.5) {
                return c;
            }
        }
        return null;
    }

    private static double temperature(double celsius, boolean imperial) {
        return imperial ? Math.round((celsius * 9 / 5 + 32) * 100) / 100.0 : celsius;
    }

    private static JsonArray weather(int id) {
        JsonObject weather = new JsonObject();
        weather.addProperty("id", id);
        JsonArray list = new JsonArray();
        list.add(weather);
        return list;
    }

    private static JsonObject main(double celsius, boolean imperial, JsonObject city) {
        JsonObject main = new JsonObject();
        main.addProperty("temp", temperature(celsius, imperial));
        main.addProperty("humidity", city.get("humidity").getAsInt());
        return main;
    }

    private static JsonObject current(JsonObject city, boolean imperial) {
        JsonObject body = new JsonObject();
        JsonObject coord = new JsonObject();
        coord.add("lat", city.get("lat"));
        coord.add("lon", city.get("lon"));
        JsonObject sys = new JsonObject();
        sys.add("country", city.get("country"));
        body.add("coord", coord);
        body.add("sys", sys);
        body.add("name", city.get("name"));
        body.add("main", main(city.get("temp").getAsDouble(), imperial, city));
        body.add("weather", weather(city.get("weather").getAsInt()));
        return body;
    }

    private static JsonObject forecast(JsonObject city, boolean imperial) {
        JsonArray list = new JsonArray();
        for (JsonElement step : city.getAsJsonArray("forecast")) {
            JsonObject s = step.getAsJsonObject();
            JsonObject item = new JsonObject();
            item.add("dt_txt", s.get("dt_txt"));
            item.add("main", main(s.get("temp").getAsDouble(), imperial, city));
            item.add("weather", weather(s.get("weather").getAsInt()));
            list.add(item);
        }
        JsonObject body = new JsonObject();
        body.add("list", list);
        return body;
    }

    private static JsonObject pollution(JsonObject city) {
        JsonObject main = new JsonObject();
        main.add("aqi", city.get("aqi"));
        JsonObject item = new JsonObject();
        item.add("main", main);
        item.add("components", city.get("components"));
        JsonArray list = new JsonArray();
        list.add(item);
        JsonObject body = new JsonObject();
        body.add("list", list);
        return body;
    }
}
