/*
 * Holds an issue string, a list of ScoreLiveMatch rows, a list of LeagueBean entries and two count
 * strings.
 */
package com.sylevo.cp365.caibodata;

import java.util.List;

public class ScoreLiveListData {
    private String issue;
    private List<ScoreLiveMatch> matchList;
    private List<LeagueBean> leaguenameJx;
    /**
     * match_total and match_count_jx are strings, not ints, and nothing here ties them to the
     * sizes of the lists.
     */
    private String match_total;
    private String match_count_jx;

    public String getIssue() {
        return issue;
    }

    public List<ScoreLiveMatch> getMatchList() {
        return matchList;
    }

    public List<LeagueBean> getLeaguenameJx() {
        return leaguenameJx;
    }

    public String getMatch_total() {
        return match_total;
    }

    public String getMatch_count_jx() {
        return match_count_jx;
    }
}
