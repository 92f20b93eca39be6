package com.amap.api.services.poisearch;

/**
 * Stand-in for Amap's POI search (a map server): the query and search-bound types the app holds.
 */
public class PoiSearch {
    public static class Query {
        public final String keyword;

        public Query(String keyword) {
            this.keyword = keyword;
        }
    }

    public static class SearchBound {
        public final double latitude;
        public final double longitude;
        public final int radius;

        public SearchBound(double latitude, double longitude, int radius) {
            this.latitude = latitude;
            this.longitude = longitude;
            this.radius = radius;
        }
    }
}
