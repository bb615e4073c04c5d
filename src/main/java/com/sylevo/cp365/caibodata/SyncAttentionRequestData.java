/*
 * Write-only pair of issue and matchId: it has setters but no getters, so nothing shown here reads
 * the fields back.
 */
package com.sylevo.cp365.caibodata;

public class SyncAttentionRequestData {
    private String issue;
    private String matchId;

    public void setIssue(String issue) {
        this.issue = issue;
    }

    public void setMatchId(String matchId) {
        this.matchId = matchId;
    }
}
