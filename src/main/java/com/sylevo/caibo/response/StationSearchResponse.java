package com.sylevo.caibo.response;

import com.sylevo.caibo.db.NearbyStation;

import java.util.ArrayList;

/**
 * The betting shops a search found.
 */
public class StationSearchResponse {
    public ArrayList<NearbyStation> stations = new ArrayList<NearbyStation>();
}
