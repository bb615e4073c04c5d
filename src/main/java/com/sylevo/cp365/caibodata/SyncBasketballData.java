/*
 * Pairs a list of ScoreliveBasketMatch with an int refreshtime, which reads 0 when never assigned.
 */
package com.sylevo.cp365.caibodata;

import java.util.List;

public class SyncBasketballData {
    private List<ScoreliveBasketMatch> basketMatches;
    private int refreshtime;

    public List<ScoreliveBasketMatch> getBasketMatches() {
        return basketMatches;
    }

    public int getRefreshtime() {
        return refreshtime;
    }
}
