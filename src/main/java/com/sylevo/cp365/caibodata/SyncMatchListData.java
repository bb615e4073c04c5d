/*
 * Holds three lists of ScoreLiveMatch: newList, oldList and noStartList. Each is null until
 * filled, since none has an initializer.
 */
package com.sylevo.cp365.caibodata;

import java.util.List;

public class SyncMatchListData {
    private List<ScoreLiveMatch> newList;
    private List<ScoreLiveMatch> oldList;
    private List<ScoreLiveMatch> noStartList;

    public List<ScoreLiveMatch> getNewList() {
        return newList;
    }

    public List<ScoreLiveMatch> getOldList() {
        return oldList;
    }

    public List<ScoreLiveMatch> getNoStartList() {
        return noStartList;
    }
}
