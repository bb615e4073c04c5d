/*
 * Holds a league name and a league count as strings, read through two getters and never set in
 * this class.
 */
package com.sylevo.cp365.caibodata;

public class LeagueBean {
    private String league_name;
    private String league_count;

    public String getLeague_name() {
        return league_name;
    }

    public String getLeague_count() {
        return league_count;
    }
}
