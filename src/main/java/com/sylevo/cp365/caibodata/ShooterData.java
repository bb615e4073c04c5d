/*
 * Holds a code and a list of ShootersBean entries, one per player, each with player and team
 * names, a totalGoal string, an image and two redirect strings.
 */
package com.sylevo.cp365.caibodata;

import java.util.List;

public class ShooterData {
    private String code;
    private List<ShootersBean> shooters;

    public String getCode() {
        return code;
    }

    public List<ShootersBean> getShooters() {
        return shooters;
    }

    public static class ShootersBean {
        private String playerName;
        private String teamName;
        /**
         * Stored as text, so sorting or summing needs parsing first: as strings "10" sorts before
         * "9".
         */
        private String totalGoal;
        private String playerImage;
        /**
         * One redirect string is for the player and one for the team; both stay null when never
         * assigned.
         */
        private String REDRICT_URL;
        private String REDRICT_TEAM_URL;

        public String getPlayerName() {
            return playerName;
        }

        public String getTeamName() {
            return teamName;
        }

        public String getTotalGoal() {
            return totalGoal;
        }

        public String getPlayerImage() {
            return playerImage;
        }

        public String getREDRICT_URL() {
            return REDRICT_URL;
        }

        public String getREDRICT_TEAM_URL() {
            return REDRICT_TEAM_URL;
        }
    }
}
