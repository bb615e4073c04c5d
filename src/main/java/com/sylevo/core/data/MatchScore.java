package com.sylevo.core.data;

/**
 * Live score of one match.
 */
public class MatchScore {
    public String matchId;
    public String startState;
    public String matchState;
    public String homeScore;
    public String guestScore;
    public String timeState;
}
