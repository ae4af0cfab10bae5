/*
 * Stand-in for the weather service (current weather, GET data/2.5/weather?lat=&lon=&appid=&units=):
 * a small HTTP server on 127.0.0.1 whose answers, in the shape of weathermodelclasses'
 * WeatherResponse, are computed from the query: warmer towards the equator, damper near it, windier
 * towards the poles, pressure varying with longitude, sunrise and sunset from the longitude. Units
 * as the service has them: metric (°C, m/s), imperial (°F, mph), else standard (K, m/s); pressure
 * is always hPa. A missing appid gets 401, a bad lat or lon 400, any other path 404.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public final class WeatherServer {
    private HttpServer server;

    /** Starts on a free port and returns the base URL to give Retrofit, e.g. "http://127.0.0.1:40123/". */
    public String start() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    query.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                }
            }
        }
        if (!exchange.getRequestURI().getPath().equals("/data/2.5/weather")) {
            reply(exchange, 404, error("404", "Internal error"));
        } else if (query.getOrDefault("appid", "").isEmpty()) {
            reply(exchange, 401, error("401", "Invalid API key."));
        } else {
            Double lat = parse(query.get("lat"), 90);
            Double lon = parse(query.get("lon"), 180);
            if (lat == null) {
                reply(exchange, 400, error("400", "wrong latitude"));
            } else if (lon == null) {
                reply(exchange, 400, error("400", "wrong longitude"));
            } else {
                reply(exchange, 200, weather(lat, lon, query.getOrDefault("units", "standard")));
            }
        }
    }

    private static Double parse(String value, double limit) {
        try {
            double d = Double.parseDouble(value);
            return Math.abs(d) <= limit ? d : null;
        } catch (NumberFormatException | NullPointerException e) {
            return null;
        }
    }

    private static JsonObject weather(double lat, double lon, String units) {
        double celsius = 30 - 0.5 * Math.abs(lat);
        long humidity = Math.round(50 + 40 * Math.cos(Math.toRadians(2 * lat)));
        double windMs = 1 + Math.abs(lat) / 10;
        double temp;
        double wind;
        if (units.equals("metric")) {
            temp = celsius;
            wind = windMs;
        } else if (units.equals("imperial")) {
            temp = celsius * 9 / 5 + 32;
            wind = windMs * 2.23694;
        } else {
            temp = celsius + 273.15;
            wind = windMs;
        }
        double spread = units.equals("imperial") ? 3.6 : 2;
        long now = System.currentTimeMillis() / 1000;
        // Sunrise and sunset are always twelve hours apart around a noon shifted 240 seconds per
        // degree of longitude, e.g. lon 15 puts noon 3600 s before 12:00 UTC; the service gives
        // real times that change with season and latitude.
        long noon = now - now % 86400 + 43200 - Math.round(lon * 240);
        int clouds = (int) Math.max(0, humidity - 20);

        JsonObject coord = new JsonObject();
        coord.addProperty("lat", lat);
        coord.addProperty("lon", lon);
        JsonObject sky = new JsonObject();
        // Only two conditions exist here, 800 clear sky and 803 broken clouds, picked by clouds
        // above 50; the service reports many more.
        sky.addProperty("id", clouds > 50 ? 803 : 800);
        sky.addProperty("main", clouds > 50 ? "Clouds" : "Clear");
        sky.addProperty("description", clouds > 50 ? "broken clouds" : "clear sky");
        sky.addProperty("icon", clouds > 50 ? "04d" : "01d");
        JsonArray skies = new JsonArray();
        skies.add(sky);
        JsonObject main = new JsonObject();
        main.addProperty("temp", round(temp));
        main.addProperty("temp_min", round(temp - spread));
        main.addProperty("temp_max", round(temp + spread));
        main.addProperty("pressure", Math.round(1013 + 10 * Math.sin(Math.toRadians(lon))));
        main.addProperty("humidity", humidity);
        JsonObject windJson = new JsonObject();
        windJson.addProperty("speed", round(wind));
        windJson.addProperty("deg", Math.round(lon + 180) % 360);
        JsonObject cloudsJson = new JsonObject();
        cloudsJson.addProperty("all", clouds);
        JsonObject sys = new JsonObject();
        sys.addProperty("sunrise", noon - 6 * 3600);
        sys.addProperty("sunset", noon + 6 * 3600);

        JsonObject body = new JsonObject();
        body.add("coord", coord);
        body.add("weather", skies);
        body.add("main", main);
        body.add("wind", windJson);
        body.add("clouds", cloudsJson);
        body.addProperty("dt", now);
        body.add("sys", sys);
        // The id is always 0 and the name empty here, whereas the service names the place found
        // for the point.
        body.addProperty("id", 0);
        body.addProperty("name", "");
        body.addProperty("cod", 200);
        return body;
    }

    private static double round(double value) {
        return Math.round(value * 100) / 100.0;
    }

    private static JsonObject error(String cod, String message) {
        JsonObject body = new JsonObject();
        body.addProperty("cod", cod);
        body.addProperty("message", message);
        return body;
    }

    private static void reply(HttpExchange exchange, int status, JsonObject body) throws IOException {
        byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
