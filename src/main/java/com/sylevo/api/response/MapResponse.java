/*
 * Holds match results in a HashMap created empty; getResultMap returns that same map, so callers
 * add to it directly.
 */
package com.sylevo.api.response;

import com.sylevo.caipiao.data.ResultEntry;
import java.util.HashMap;
import java.util.Map;

/**
 * Results keyed by schedule (match) id.
 */
public class MapResponse {

    private Map<String, ResultEntry> resultMap = new HashMap<String, ResultEntry>();

    public Map<String, ResultEntry> getResultMap() {
        return resultMap;
    }
}
