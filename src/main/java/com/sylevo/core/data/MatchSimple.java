package com.sylevo.core.data;

import java.io.Serializable;

/**
 * A match of the Shengfucai / Renxuanjiu lists with the options chosen on it.
 */
public class MatchSimple implements Serializable {
    public String playId;
    public String isZhongli;
    public String matchNo;
    public String extra;
    public String result;
    public String score;
    public String matchId;
    public String endTime;
    public String leagueName;
    public String homeTeam;
    public String awayTeam;
    public String odds;
    public boolean winSelected;
    public boolean loseSelected;
    public boolean drawSelected;
    private String scoreSelected;
    private boolean dan;
    /** Whether the match row is expanded. */
    private boolean open;

    public String getScoreSelected() {
        return scoreSelected;
    }

    public boolean isDan() {
        return dan;
    }

    public void setDan(boolean dan) {
        this.dan = dan;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }
}
