package com.baidu.mobads;

/**
 * WwWWwwwWWwWWwWW: the weather of a day: its temperature and its weather text.
 */
public class WwWWwwwWWwWWwWW {
    public final String temperature;
    public final String weather;

    public WwWWwwwWWwWWwWW(String temperature, String weather) {
        this.temperature = temperature;
        this.weather = weather;
    }

    public String WwwwwwWW() {
        return temperature;
    }

    public String wwwWwwwW() {
        return weather;
    }
}
