/*
 * Immutable wrapper around the ProxyResponse of one proxy request, fixed at construction.
 */
package com.baidu.mobads;

import com.google.android.gms.auth.api.proxy.ProxyResponse;

/**
 * The result of a proxy request: its response.
 */
public class ProxyResponseResult {
    public final ProxyResponse response;

    public ProxyResponseResult(ProxyResponse response) {
        this.response = response;
    }
}
