package com.sylevo.protocol.model;

import com.sylevo.caibo.db.HotStar;
import java.util.ArrayList;

/**
 * The hot experts (stars) of a lottery or the PK ranking.
 */
public class HotStarListResult {

    public ArrayList<HotStar> hotStars = new ArrayList<HotStar>();
    public ArrayList<HotStar> hotStarList = new ArrayList<HotStar>();
}
