package common.core;

import java.util.List;

/**
 * The weather of one place as the weather server sends it and WeatherPrefs caches it (Gson
 * model).
 */
public class WeatherData {
    public String city;
    public String source;
    public Current current;
    public Forecast forecast;

    public Current getCurrent() {
        return current;
    }

    public Forecast getForecast() {
        return forecast;
    }

    public static class Current {
        /** Temperatures in °C. */
        public int temp;
        public int feelsLike;
        public int tempMin;
        public int tempMax;
        public String state;
        /** sunny, cloudy or rain. */
        public String icon;
        /** Local times, "HH:mm". */
        public String time;
        public String sunrise;
        public String sunset;
        /** Percent. */
        public int humidity;
        /** hPa. */
        public int pressure;
        /** km. */
        public float visibility;
        /** m/s. */
        public float windSpeed;
        public String windDirection;
    }

    public static class Forecast {
        public List<Hour> hourly;
        public List<Day> daily;
    }

    public static class Hour {
        public String time;
        public int temp;
    }

    public static class Day {
        public String day;
        public int min;
        public int max;
    }
}
