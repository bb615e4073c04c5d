/*
 * Holds two lists of ScoreLiveMatch, newList and oldList; either is null until filled.
 */
package com.sylevo.cp365.caibodata;

import java.util.List;

public class SyncAttentionData {
    private List<ScoreLiveMatch> newList;
    private List<ScoreLiveMatch> oldList;

    public List<ScoreLiveMatch> getNewList() {
        return newList;
    }

    public List<ScoreLiveMatch> getOldList() {
        return oldList;
    }
}
