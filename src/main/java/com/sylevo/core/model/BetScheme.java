package com.sylevo.core.model;

import com.sylevo.core.data.MatchSimple;
import java.io.Serializable;
import java.util.ArrayList;

/**
 * The matches of a Shengfucai scheme.
 */
public class BetScheme implements Serializable {

    public ArrayList<MatchSimple> matches = new ArrayList<MatchSimple>();
}
