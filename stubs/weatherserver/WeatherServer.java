/*
 * Stand-in for the weather server that helper.WeatherManager fetches from (R.string.weather_server_url).
 * It serves, for a location, the weather it holds in its data file (weather-data.json beside this file):
 * GET /weather?location=LAT,LON answers the nearest place, ?location=NAME the place of that name.
 * Start: mvn -B -q -o compile exec:java -Dexec.mainClass=weatherserver.WeatherServer [-Dexec.args="PORT DATAFILE"]
 */
package weatherserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

public class WeatherServer {
    public static final int DEFAULT_PORT = 8765;
    public static final String DEFAULT_DATA = "stubs/weatherserver/weather-data.json";

    private final HttpServer server;
    private final JsonArray places;

    public WeatherServer(int port, String dataFile) throws IOException {
        places = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(dataFile)), StandardCharsets.UTF_8))
                .getAsJsonArray();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/weather", this::handle);
    }

    public void start() {
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String location = null;
        String query = exchange.getRequestURI().getRawQuery();
        if (query != null) {
            for (String pair : query.split("&")) {
                if (pair.startsWith("location=")) {
                    location = URLDecoder.decode(pair.substring(9), "UTF-8").trim();
                }
            }
        }
        JsonObject place = location == null || location.isEmpty() ? null : find(location);
        int code = place != null ? 200 : location == null || location.isEmpty() ? 400 : 404;
        byte[] body = (place != null ? place.toString() : "{\"error\":\"no weather for this location\"}")
                .getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** The nearest place to "LAT,LON", or the place named so; null when neither fits. */
    private JsonObject find(String location) {
        String[] parts = location.split(",");
        if (parts.length == 2) {
            try {
                double lat = Double.parseDouble(parts[0].trim());
                double lon = Double.parseDouble(parts[1].trim());
                JsonObject nearest = null;
                double best = Double.MAX_VALUE;
                for (JsonElement element : places) {
                    JsonObject place = element.getAsJsonObject();
                    double dLat = place.get("lat").getAsDouble() - lat;
                    double dLon = (place.get("lon").getAsDouble() - lon) * Math.cos(Math.toRadians(lat));
                    double distance = dLat * dLat + dLon * dLon;
                    if (distance < best) {
                        best = distance;
                        nearest = place;
                    }
                }
                return nearest;
            } catch (NumberFormatException notCoordinates) {
                // a place name with a comma
            }
        }
        for (JsonElement element : places) {
            if (element.getAsJsonObject().get("city").getAsString().equalsIgnoreCase(location)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        WeatherServer server = new WeatherServer(port, args.length > 1 ? args[1] : DEFAULT_DATA);
        server.start();
        System.out.println("Weather server on http://127.0.0.1:" + port + "/weather (Ctrl+C stops it)");
    }
}
