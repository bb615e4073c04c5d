package com.sylevo.cp365.caibodata;

/**
 * Match analysis state: a status code, an ActionBean with teams and scores, per-side click status
 * and counts, an attention flag, team page urls, and live-source and share beans reused from
 * MatchAnalysisDetailData. Only status, the two click statuses and ActionBean's two scores have
 * setters, so they are the only values that can change in place after loading. Click counts appear
 * twice, as a raw and a Str field, and nothing here keeps the two in step. LiveUrlBean holds no
 * fields; it only encloses the video entry type that MatchLiveData refers to by its full nested
 * name.
 */
public class MatchAnalysisBasketballData {
    private String stateCode;
    private ActionBean action;
    private String status;
    private String homeClickStatus;
    private String awayClickStatus;
    /**
     * Typed with MatchAnalysisDetailData's bean rather than redeclared, so any change to that type
     * changes this field too.
     */
    private MatchAnalysisDetailData.LiveSourceMsgBean liveSourceMsg;
    private String hostTeamMsgUrl;
    private String guestTeamMsgUrl;
    /**
     * Separate from awayClickCountStr; updating one of them leaves the other as it was.
     */
    private String awayClickCount;
    private String homeClickCount;
    private String isAttention;
    private MatchAnalysisDetailData.ShareMsgBean shareMsg;
    private String awayClickCountStr;
    private String homeClickCountStr;

    public String getStateCode() {
        return stateCode;
    }

    public ActionBean getAction() {
        return action;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        // Stores the value as given, with no check, so null or any text is accepted.
        this.status = status;
    }

    public String getHomeClickStatus() {
        return homeClickStatus;
    }

    public void setHomeClickStatus(String homeClickStatus) {
        // Together with setAwayClickStatus, this is the only way to change per-side click state;
        // the matching counts are read-only, so a new status does not change any count.
        this.homeClickStatus = homeClickStatus;
    }

    public String getAwayClickStatus() {
        return awayClickStatus;
    }

    public void setAwayClickStatus(String awayClickStatus) {
        this.awayClickStatus = awayClickStatus;
    }

    public MatchAnalysisDetailData.LiveSourceMsgBean getLiveSourceMsg() {
        return liveSourceMsg;
    }

    public String getHostTeamMsgUrl() {
        return hostTeamMsgUrl;
    }

    public String getGuestTeamMsgUrl() {
        return guestTeamMsgUrl;
    }

    public String getAwayClickCount() {
        return awayClickCount;
    }

    public String getHomeClickCount() {
        return homeClickCount;
    }

    public String getIsAttention() {
        return isAttention;
    }

    public MatchAnalysisDetailData.ShareMsgBean getShareMsg() {
        return shareMsg;
    }

    public String getAwayClickCountStr() {
        return awayClickCountStr;
    }

    public String getHomeClickCountStr() {
        return homeClickCountStr;
    }

    /**
     * Has no fields of its own and exists only to enclose VideoJiJinUrlListBean.
     */
    public static class LiveUrlBean {
        public static class VideoJiJinUrlListBean {
            private String video_url;
            /**
             * The only int field in the file; it defaults to 0 when never assigned, so a 0 cannot
             * be told apart from a missing value.
             */
            private int jump_type;
            private String download_url;
            private String video_image;
            private String video_name;
            private String video_time;

            public String getVideo_url() {
                return video_url;
            }

            public int getJump_type() {
                return jump_type;
            }

            public String getDownload_url() {
                return download_url;
            }

            public String getVideo_image() {
                return video_image;
            }

            public String getVideo_name() {
                return video_name;
            }

            public String getVideo_time() {
                return video_time;
            }
        }
    }

    /**
     * The full scores have setters so live updates can replace them in place; the half-time
     * scores, names, logos, turn, time and league are read-only.
     */
    public static class ActionBean {
        private String host_score;
        private String guest_score;
        private String host_logo;
        private String guest_logo;
        private String turn;
        private String guest_name;
        private String host_name;
        private String match_time;
        /**
         * Half-time fields use camelCase while the full scores use underscores, and each getter
         * follows its own field's spelling.
         */
        private String halfGuestScore;
        private String halfHostScore;
        private String league_name;

        public String getHost_score() {
            return host_score;
        }

        public void setHost_score(String host_score) {
            // Replaces the stored score string with no parsing, so non-numeric text or null passes
            // straight through.
            this.host_score = host_score;
        }

        public String getGuest_score() {
            return guest_score;
        }

        public void setGuest_score(String guest_score) {
            this.guest_score = guest_score;
        }

        public String getHost_logo() {
            return host_logo;
        }

        public String getGuest_logo() {
            return guest_logo;
        }

        public String getTurn() {
            return turn;
        }

        public String getGuest_name() {
            return guest_name;
        }

        public String getHost_name() {
            return host_name;
        }

        public String getMatch_time() {
            return match_time;
        }

        public String getHalfGuestScore() {
            return halfGuestScore;
        }

        public String getHalfHostScore() {
            return halfHostScore;
        }

        public String getLeague_name() {
            return league_name;
        }
    }
}
