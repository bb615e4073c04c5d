/*
 * Holds a list of MatchScore entries.
 */
package com.sylevo.protocol.model;

import com.sylevo.core.data.MatchScore;
import java.util.ArrayList;

public class MatchScoreList {

    public ArrayList<MatchScore> scores = new ArrayList<MatchScore>();
}
