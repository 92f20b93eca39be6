/*
 * Holds a request body plus header and parameter maps and exposes them through the overridden
 * getters of hc. The setters clear and refill the existing maps instead of swapping them, so map
 * references already returned by getHeaders or getParams see the new entries.
 */
package com.baidu.mobads;

import com.amap.api.col._2sl.hc;

import java.util.HashMap;
import java.util.Map;

@Deprecated
public final class ExtraParams extends hc {
    public String body;
    public Map<String, String> headers = new HashMap<>();
    public Map<String, String> params = new HashMap<>();

    public final void setHeaders(Map<String, String> headers) {
        this.headers.clear();
        this.headers.putAll(headers);
    }

    @Override
    public final Map<String, String> getParams() {
        return this.params;
    }

    @Override
    public final Map<String, String> getHeaders() {
        return this.headers;
    }

    @Override
    public final String getBody() {
        return this.body;
    }

    public final void setBody(String body) {
        this.body = body;
    }

    public final void setParams(Map<String, String> params) {
        this.params.clear();
        this.params.putAll(params);
    }
}
