/*
 * Immutable event pairing a city name with a DayWeather; only the city has a getter, and the
 * weather is read through its public field.
 */
package com.baidu.mobads;

/**
 * The weather event: the city's name and its weather.
 */
public class WeatherEvent {
    public final String city;
    public final DayWeather weather;

    public WeatherEvent(String city, DayWeather weather) {
        this.city = city;
        this.weather = weather;
    }

    public String getCity() {
        return city;
    }
}
