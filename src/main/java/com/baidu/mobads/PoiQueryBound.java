/*
 * Pairs a POI search query with its search bound, held in two mutable public fields.
 */
package com.baidu.mobads;

import com.amap.api.services.poisearch.PoiSearch;

public final class PoiQueryBound {
    public PoiSearch.Query query;
    public PoiSearch.SearchBound searchBound;

    public PoiQueryBound(PoiSearch.Query query, PoiSearch.SearchBound searchBound) {
        this.query = query;
        this.searchBound = searchBound;
    }
}
