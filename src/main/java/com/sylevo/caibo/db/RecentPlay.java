/*
 * Holds one row of a recent-results list, which is either a title row for a team or a match row.
 */
package com.sylevo.caibo.db;

public class RecentPlay {
    
    public String gametime;
    public String score;
    public String result;
    public String hostname;
    public String guestname;
    
    public boolean isTitle;
    
    public String teamname;

    /**
     * Sets the title flag and the team name; the match fields stay null.
     */
    public RecentPlay(boolean isTitle, String teamname) {
        this.isTitle = isTitle;
        this.teamname=teamname;
    }

    public RecentPlay(boolean isTitle) {
        this.isTitle = isTitle;
    }
    
    /**
     * Builds a match row, not a title.
     */
    public RecentPlay() {
        this.isTitle = false;
    }
}
