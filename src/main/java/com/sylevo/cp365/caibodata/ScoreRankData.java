/*
 * Models a reply with a code and a DatasEntity that groups a PlayEntity, a list of LeagueData
 * table rows and a list of ColorRemarkEntity entries. Each LeagueData row carries a color string,
 * and each ColorRemarkEntity pairs a color with a remark, so the two can be matched on that
 * string. All values are strings, read through getters that return the stored references.
 */
package com.sylevo.cp365.caibodata;

import java.util.List;

public class ScoreRankData {
    private String code;
    /**
     * Named datas, so it is read through getDatas, and it is null when absent.
     */
    private DatasEntity datas;

    public String getCode() {
        return code;
    }

    public DatasEntity getDatas() {
        return datas;
    }

    public static class DatasEntity {
        private PlayEntity play;
        private List<LeagueData> league;
        private List<ColorRemarkEntity> colorRemark;

        public PlayEntity getPlay() {
            return play;
        }

        public List<LeagueData> getLeague() {
            return league;
        }

        public List<ColorRemarkEntity> getColorRemark() {
            return colorRemark;
        }

        public static class LeagueData {
            /**
             * All eleven row fields are strings, including counts such as win, same and lost, so
             * sorting or summing them needs parsing and null handling.
             */
            private String num;
            private String sai;
            private String win;
            private String same;
            private String lost;
            private String totalGoal;
            private String totalFumble;
            private String score;
            private String team_name;
            /**
             * Compared with ColorRemarkEntity's color as plain text, so any difference in case or
             * format keeps them from matching.
             */
            private String color;
            private String teamImg;

            public String getNum() {
                return num;
            }

            public String getSai() {
                return sai;
            }

            public String getWin() {
                return win;
            }

            public String getSame() {
                return same;
            }

            public String getLost() {
                return lost;
            }

            public String getTotalGoal() {
                return totalGoal;
            }

            public String getTotalFumble() {
                return totalFumble;
            }

            public String getScore() {
                return score;
            }

            public String getTeam_name() {
                return team_name;
            }

            public String getColor() {
                return color;
            }

            public String getTeamImg() {
                return teamImg;
            }
        }

        public static class ColorRemarkEntity {
            private String color;
            private String remark;

            public String getColor() {
                return color;
            }

            public String getRemark() {
                return remark;
            }
        }

        public static class PlayEntity {
            /**
             * A string, and this class gives its values no meaning.
             */
            private String is_league;

            public String getIs_league() {
                return is_league;
            }
        }
    }
}
