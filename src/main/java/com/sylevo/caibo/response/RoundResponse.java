package com.sylevo.caibo.response;

import com.sylevo.caibo.db.ForcastLunciData;

import java.util.ArrayList;

/**
 * The matches of one round of a league, and how many rounds there are; roundIndex is -1 when no
 * round is given.
 */
public class RoundResponse {
    public int roundCount;
    public int roundIndex = -1;
    public ArrayList<ForcastLunciData> roundData = new ArrayList<ForcastLunciData>();
}
