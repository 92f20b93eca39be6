package com.baidu.mobads;

/**
 * wWWWwWWwWwWwwww: the weather event: the city's name and its weather (wWWWWWWW).
 */
public class wWWWwWWwWwWwwww {
    public final String city;
    public final WwWWwwwWWwWWwWW wWWWWWWW;

    public wWWWwWWwWwWwwww(String city, WwWWwwwWWwWWwWW weather) {
        this.city = city;
        this.wWWWWWWW = weather;
    }

    public String wWwwWWwW() {
        return city;
    }
}
