/*
 * Pairs an issue string with a list of ScoreliveBasketMatch rows, both read-only and null when
 * unset.
 */
package com.sylevo.cp365.caibodata;

import java.util.List;

public class ScoreLiveBasketMatchListData {
    private String issue;
    private List<ScoreliveBasketMatch> matchList;

    public String getIssue() {
        return issue;
    }

    public List<ScoreliveBasketMatch> getMatchList() {
        return matchList;
    }
}
