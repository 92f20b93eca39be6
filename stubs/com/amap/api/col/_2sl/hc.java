package com.amap.api.col._2sl;

import java.util.Map;

/**
 * Stand-in for an Amap SDK internal: a network request's parameters, headers and
 * body.
 */
public abstract class hc {
    public abstract Map<String, String> getParams();

    public abstract Map<String, String> getHeaders();

    public abstract String getBody();
}
