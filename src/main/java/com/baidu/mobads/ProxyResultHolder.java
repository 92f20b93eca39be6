/*
 * Mutable slot: result stays null until setResult runs, and each call overwrites any earlier
 * result.
 */
package com.baidu.mobads;

/**
 * Receives the result of a proxy request (see {@link ProxyResponseCallback}).
 */
public class ProxyResultHolder {
    public ProxyResponseResult result;

    public void setResult(ProxyResponseResult result) {
        this.result = result;
    }
}
