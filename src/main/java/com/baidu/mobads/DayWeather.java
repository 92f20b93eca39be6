/*
 * An immutable pair of strings, both set in the constructor and read through getters. The
 * temperature is kept as text, not as a number.
 */
package com.baidu.mobads;

/**
 * The weather of a day: its temperature and its weather text.
 */
public class DayWeather {
    public final String temperature;
    public final String weather;

    public DayWeather(String temperature, String weather) {
        this.temperature = temperature;
        this.weather = weather;
    }

    public String getTemperature() {
        return temperature;
    }

    public String getWeather() {
        return weather;
    }
}
