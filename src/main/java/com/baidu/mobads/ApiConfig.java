/*
 * Holds which API a function's server call uses.
 */
package com.baidu.mobads;

/**
 * The config of a function's API: Entry holds which api the server is to use.
 */
public class ApiConfig {
    public static class Entry {
        public int api;

        public Entry(int api) {
            this.api = api;
        }

        public int getApi() {
            return api;
        }
    }
}
