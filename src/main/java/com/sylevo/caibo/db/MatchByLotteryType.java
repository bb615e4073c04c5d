package com.sylevo.caibo.db;

import java.util.Vector;

/**
 * The matches of one lottery issue.
 */
public class MatchByLotteryType {
    public String issue;
    public Vector<Match> match_vecs;
}
