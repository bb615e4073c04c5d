package com.sylevo.protocol.model;

import com.sylevo.core.data.MatchSimple;
import java.io.Serializable;
import java.util.ArrayList;

/**
 * The matches of a Shengfucai issue; valid is false for an issue not on sale; cacheKey names the cached copy.
 */
public class MatchListData implements Serializable {
    public boolean valid;
    public String cacheKey;

    public ArrayList<MatchSimple> matches = new ArrayList<MatchSimple>();
}
