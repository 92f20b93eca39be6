package com.amap.api.col._2sl;

import java.util.Map;

/**
 * Stand-in for an Amap SDK internal (scrambled name): a network request's parameters, headers and
 * body.
 */
public abstract class hc {
    public abstract Map<String, String> WwwwWwWW();

    public abstract Map<String, String> WwwwwwWW();

    public abstract String wwwWwwwW();
}
