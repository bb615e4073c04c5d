/*
 * Holds one analysis payload for a host-versus-guest match. It has a PlayInfoBean for the match
 * itself, three RecentPlaywinBean tallies (a history tally and a recent tally for each side),
 * per-side String sums, and lists of PlayVsBean, RecentPlayBean and LeaguePlayBean rows. Every
 * member is a plain field behind a getter and setter, with no parsing, defaults or cross-checks,
 * so objects and lists read as null until set. The nested classes are static and independent, and
 * PlayVsBean and RecentPlayBean repeat one field set without a common parent.
 */
package com.sylevo.cp365.caibodata;

import java.util.List;

public class ForcastMainData {

    /**
     * Uses the same RecentPlaywinBean type as the two recent tallies, so history and recent counts
     * share one shape and the same int defaults.
     */
    private RecentPlaywinBean historyPlaywin;
    private PlayInfoBean playinfo;
    private RecentPlaywinBean guestRecentPlaywin;
    /**
     * The four league sums are Strings and are not derived from hostLeaguePlay or guestLeaguePlay
     * here, so any arithmetic on them needs parsing by the caller.
     */
    private String hostLeaguePlayScoreSum;
    private String guestLeaguePlaySum;
    private String hostLeaguePlaySum;
    private RecentPlaywinBean hostRecentPlaywin;
    private String guestLeaguePlayScoreSum;
    /**
     * Each list is stored and returned by reference and is never copied, sorted or filtered here,
     * so its order is whatever the setter received.
     */
    private List<PlayVsBean> playvs;
    private List<RecentPlayBean> guestRecentPlay;
    private List<RecentPlayBean> hostRecentPlay;
    private List<LeaguePlayBean> hostLeaguePlay;
    private List<LeaguePlayBean> guestLeaguePlay;

    /**
     * Returns the stored tally or null; no empty tally is substituted when none was set.
     */
    public RecentPlaywinBean getHistoryPlaywin() {
        return historyPlaywin;
    }

    public PlayInfoBean getPlayinfo() {
        return playinfo;
    }

    public RecentPlaywinBean getGuestRecentPlaywin() {
        return guestRecentPlaywin;
    }

    public String getHostLeaguePlayScoreSum() {
        return hostLeaguePlayScoreSum;
    }

    public String getGuestLeaguePlaySum() {
        return guestLeaguePlaySum;
    }

    public String getHostLeaguePlaySum() {
        return hostLeaguePlaySum;
    }

    public RecentPlaywinBean getHostRecentPlaywin() {
        return hostRecentPlaywin;
    }

    public String getGuestLeaguePlayScoreSum() {
        return guestLeaguePlayScoreSum;
    }

    /**
     * Returns null if setPlayvs was never called, so an absent list and an empty list are distinct
     * states for callers.
     */
    public List<PlayVsBean> getPlayvs() {
        return playvs;
    }

    public List<RecentPlayBean> getGuestRecentPlay() {
        return guestRecentPlay;
    }

    public List<RecentPlayBean> getHostRecentPlay() {
        return hostRecentPlay;
    }

    public List<LeaguePlayBean> getHostLeaguePlay() {
        return hostLeaguePlay;
    }

    public List<LeaguePlayBean> getGuestLeaguePlay() {
        return guestLeaguePlay;
    }

    /**
     * Stores the reference itself, so later changes to the passed object show through
     * getHistoryPlaywin.
     */
    public void setHistoryPlaywin(RecentPlaywinBean historyPlaywin) {
        this.historyPlaywin = historyPlaywin;
    }

    public void setPlayinfo(PlayInfoBean playinfo) {
        this.playinfo = playinfo;
    }

    public void setGuestRecentPlaywin(RecentPlaywinBean guestRecentPlaywin) {
        this.guestRecentPlaywin = guestRecentPlaywin;
    }

    public void setHostLeaguePlayScoreSum(String hostLeaguePlayScoreSum) {
        this.hostLeaguePlayScoreSum = hostLeaguePlayScoreSum;
    }

    public void setGuestLeaguePlaySum(String guestLeaguePlaySum) {
        this.guestLeaguePlaySum = guestLeaguePlaySum;
    }

    public void setHostLeaguePlaySum(String hostLeaguePlaySum) {
        this.hostLeaguePlaySum = hostLeaguePlaySum;
    }

    public void setHostRecentPlaywin(RecentPlaywinBean hostRecentPlaywin) {
        this.hostRecentPlaywin = hostRecentPlaywin;
    }

    public void setGuestLeaguePlayScoreSum(String guestLeaguePlayScoreSum) {
        this.guestLeaguePlayScoreSum = guestLeaguePlayScoreSum;
    }

    /**
     * Stores the given list as is; passing null returns this member to its unset state.
     */
    public void setPlayvs(List<PlayVsBean> playvs) {
        this.playvs = playvs;
    }

    public void setGuestRecentPlay(List<RecentPlayBean> guestRecentPlay) {
        this.guestRecentPlay = guestRecentPlay;
    }

    public void setHostRecentPlay(List<RecentPlayBean> hostRecentPlay) {
        this.hostRecentPlay = hostRecentPlay;
    }

    public void setHostLeaguePlay(List<LeaguePlayBean> hostLeaguePlay) {
        this.hostLeaguePlay = hostLeaguePlay;
    }

    public void setGuestLeaguePlay(List<LeaguePlayBean> guestLeaguePlay) {
        this.guestLeaguePlay = guestLeaguePlay;
    }

    /**
     * win, same, lost and sum are ints that default to 0, unlike the String lost, same and win in
     * PlayVsBean and RecentPlayBean, which default to null. No relation between the counts is
     * checked, so a caller computing a rate such as win / sum must guard sum == 0: with win 3 and
     * sum 0, int division throws ArithmeticException.
     */
    public static class RecentPlaywinBean {
        private int lost;
        /**
         * odds is the only text member of this tally and is passed through unchanged.
         */
        private String odds;
        private int same;
        private int sum;
        private int win;

        public int getLost() {
            return lost;
        }

        public String getOdds() {
            return odds;
        }

        public int getSame() {
            return same;
        }

        public int getSum() {
            return sum;
        }

        public int getWin() {
            return win;
        }

        public void setLost(int lost) {
            this.lost = lost;
        }

        public void setOdds(String odds) {
            this.odds = odds;
        }

        public void setSame(int same) {
            this.same = same;
        }

        public void setSum(int sum) {
            this.sum = sum;
        }

        public void setWin(int win) {
            this.win = win;
        }
    }

    /**
     * Field declarations are split among the accessor methods, but the class is still a flat set
     * of independent Strings, so where a field is declared has no effect.
     */
    public static class PlayInfoBean {
        /**
         * Order, id and name values for each side are all Strings, including the team ids, so
         * comparing two ids is a string comparison.
         */
        private String GuestOrder;
        private String GuestTeamId;
        private String GuestTeamName;
        private String HostOrder;
        private String HostTeamId;
        private String HostTeamName;
        /**
         * PlayTime and Weather are kept as raw text; no date or other parsing happens here.
         */
        private String PlayTime;
        private String Weather;
        private String allLc;

        public String getAllLc() {
            return allLc;
        }

        public void setAllLc(String allLc) {
            this.allLc = allLc;
        }

        /**
         * liansailc, isGjd and lb are declared after allLc and its accessors; like the other
         * fields, they are unparsed Strings that read null until set.
         */
        private String liansailc;

        private String isGjd;

        private String lb;

        public String getIsGjd() {
            return isGjd;
        }

        public void setIsGjd(String isGjd) {
            this.isGjd = isGjd;
        }

        public String getLb() {
            return lb;
        }

        public void setLb(String lb) {
            this.lb = lb;
        }

        public String getLiansailc() {
            return liansailc;
        }

        public void setLiansailc(String liansailc) {
            this.liansailc = liansailc;
        }

        public String getGuestOrder() {
            return GuestOrder;
        }

        public String getGuestTeamId() {
            return GuestTeamId;
        }

        public String getGuestTeamName() {
            return GuestTeamName;
        }

        public String getHostOrder() {
            return HostOrder;
        }

        public String getHostTeamId() {
            return HostTeamId;
        }

        public String getHostTeamName() {
            return HostTeamName;
        }

        public String getPlayTime() {
            return PlayTime;
        }

        public String getWeather() {
            return Weather;
        }

        public void setGuestOrder(String GuestOrder) {
            this.GuestOrder = GuestOrder;
        }

        public void setGuestTeamId(String GuestTeamId) {
            this.GuestTeamId = GuestTeamId;
        }

        public void setGuestTeamName(String GuestTeamName) {
            this.GuestTeamName = GuestTeamName;
        }

        public void setHostOrder(String HostOrder) {
            this.HostOrder = HostOrder;
        }

        public void setHostTeamId(String HostTeamId) {
            this.HostTeamId = HostTeamId;
        }

        public void setHostTeamName(String HostTeamName) {
            this.HostTeamName = HostTeamName;
        }

        public void setPlayTime(String PlayTime) {
            this.PlayTime = PlayTime;
        }

        public void setWeather(String Weather) {
            this.Weather = Weather;
        }
    }

    /**
     * A flat row of Strings. Even win, same and lost, which RecentPlaywinBean holds as ints, are
     * text here, so sorting or summing them needs parsing first.
     */
    public static class PlayVsBean {
        private String allball;
        private String cold;
        private String danshuang;
        /**
         * gname and hname are separate from guestname and hostname; nothing here copies one into
         * the other, so each must be read from the field that was filled.
         */
        private String gname;
        private String guest_league_id;
        private String guestid;
        private String guestname;
        private String halfscore;
        private String hname;
        private String host_league_id;
        private String hostid;
        private String hostname;
        private String is_league;
        private String league;
        private String league_id;
        private String odds_type;
        /**
         * play_id and playid are separate fields with separate accessors; setting one leaves the
         * other unchanged.
         */
        private String play_id;
        private String playid;
        private String playtime;
        private String rangqiu;
        private String result;
        private String score;
        private String season;
        private String season_type;
        /**
         * Because the field itself is named getPort, its accessors become getGetPort and
         * setGetPort.
         */
        private String getPort;
        private String panlu;
        private String lost;
        private String same;
        private String win;
        /**
         * isGjd also exists on PlayInfoBean and RecentPlayBean; each copy is independent and set
         * on its own.
         */
        private String isGjd;

        public String getIsGjd() {
            return isGjd;
        }

        public void setIsGjd(String isGjd) {
            this.isGjd = isGjd;
        }

        public String getAllball() {
            return allball;
        }

        public String getCold() {
            return cold;
        }

        public String getDanshuang() {
            return danshuang;
        }

        public String getGname() {
            return gname;
        }

        public String getGuest_league_id() {
            return guest_league_id;
        }

        public String getGuestid() {
            return guestid;
        }

        public String getGuestname() {
            return guestname;
        }

        public String getHalfscore() {
            return halfscore;
        }

        public String getHname() {
            return hname;
        }

        public String getHost_league_id() {
            return host_league_id;
        }

        public String getHostid() {
            return hostid;
        }

        public String getHostname() {
            return hostname;
        }

        public String getIs_league() {
            return is_league;
        }

        public String getLeague() {
            return league;
        }

        public String getLeague_id() {
            return league_id;
        }

        public String getOdds_type() {
            return odds_type;
        }

        public String getPlay_id() {
            return play_id;
        }

        public String getPlayid() {
            return playid;
        }

        public String getPlaytime() {
            return playtime;
        }

        public String getRangqiu() {
            return rangqiu;
        }

        public String getResult() {
            return result;
        }

        public String getScore() {
            return score;
        }

        public String getSeason() {
            return season;
        }

        public String getSeason_type() {
            return season_type;
        }

        public String getGetPort() {
            return getPort;
        }

        public void setGetPort(String getPort) {
            this.getPort = getPort;
        }

        public String getPanlu() {
            return panlu;
        }

        public void setPanlu(String panlu) {
            this.panlu = panlu;
        }

        public String getLost() {
            return lost;
        }

        public void setLost(String lost) {
            this.lost = lost;
        }

        public String getSame() {
            return same;
        }

        public void setSame(String same) {
            this.same = same;
        }

        public String getWin() {
            return win;
        }

        public void setWin(String win) {
            this.win = win;
        }

        public void setAllball(String allball) {
            this.allball = allball;
        }

        public void setCold(String cold) {
            this.cold = cold;
        }

        public void setDanshuang(String danshuang) {
            this.danshuang = danshuang;
        }

        public void setGname(String gname) {
            this.gname = gname;
        }

        public void setGuest_league_id(String guest_league_id) {
            this.guest_league_id = guest_league_id;
        }

        public void setGuestid(String guestid) {
            this.guestid = guestid;
        }

        public void setGuestname(String guestname) {
            this.guestname = guestname;
        }

        public void setHalfscore(String halfscore) {
            this.halfscore = halfscore;
        }

        public void setHname(String hname) {
            this.hname = hname;
        }

        public void setHost_league_id(String host_league_id) {
            this.host_league_id = host_league_id;
        }

        public void setHostid(String hostid) {
            this.hostid = hostid;
        }

        public void setHostname(String hostname) {
            this.hostname = hostname;
        }

        public void setIs_league(String is_league) {
            this.is_league = is_league;
        }

        public void setLeague(String league) {
            this.league = league;
        }

        public void setLeague_id(String league_id) {
            this.league_id = league_id;
        }

        public void setOdds_type(String odds_type) {
            this.odds_type = odds_type;
        }

        public void setPlay_id(String play_id) {
            this.play_id = play_id;
        }

        public void setPlayid(String playid) {
            this.playid = playid;
        }

        public void setPlaytime(String playtime) {
            this.playtime = playtime;
        }

        public void setRangqiu(String rangqiu) {
            this.rangqiu = rangqiu;
        }

        public void setResult(String result) {
            this.result = result;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public void setSeason(String season) {
            this.season = season;
        }

        public void setSeason_type(String season_type) {
            this.season_type = season_type;
        }
    }

    /**
     * Carries every PlayVsBean field plus liansailc and statue. The two classes share no
     * supertype, so one cannot be passed where the other is expected, and a field change must be
     * made in both.
     */
    public static class RecentPlayBean {
        private String allball;
        private String cold;
        private String danshuang;
        private String gname;
        private String guest_league_id;
        private String guestid;
        private String guestname;
        private String halfscore;
        private String hname;
        private String host_league_id;
        private String hostid;
        private String hostname;
        private String is_league;
        private String league;
        private String league_id;
        /**
         * liansailc also exists on PlayInfoBean; the two values are stored separately.
         */
        private String liansailc;

        private String odds_type;
        private String play_id;
        private String playid;
        private String playtime;
        private String rangqiu;
        private String result;
        private String score;
        private String season;
        private String season_type;
        private String getPort;
        private String panlu;
        private String lost;
        private String same;
        private String win;
        private String isGjd;
        /**
         * statue exists only on this row type, not on PlayVsBean.
         */
        private String statue;

        public String getStatue() {
            return statue;
        }

        public void setStatue(String statue) {
            this.statue = statue;
        }

        public String getIsGjd() {
            return isGjd;
        }

        public void setIsGjd(String isGjd) {
            this.isGjd = isGjd;
        }

        public String getAllball() {
            return allball;
        }

        public String getCold() {
            return cold;
        }

        public String getDanshuang() {
            return danshuang;
        }

        public String getGname() {
            return gname;
        }

        public String getGuest_league_id() {
            return guest_league_id;
        }

        public String getGuestid() {
            return guestid;
        }

        public String getGuestname() {
            return guestname;
        }

        public String getHalfscore() {
            return halfscore;
        }

        public String getHname() {
            return hname;
        }

        public String getHost_league_id() {
            return host_league_id;
        }

        public String getHostid() {
            return hostid;
        }

        public String getHostname() {
            return hostname;
        }

        public String getIs_league() {
            return is_league;
        }

        public String getLeague() {
            return league;
        }

        public String getLeague_id() {
            return league_id;
        }

        public String getLiansailc() {
            return liansailc;
        }

        public void setLiansailc(String liansailc) {
            this.liansailc = liansailc;
        }

        public String getOdds_type() {
            return odds_type;
        }

        public String getPlay_id() {
            return play_id;
        }

        public String getPlayid() {
            return playid;
        }

        public String getPlaytime() {
            return playtime;
        }

        public String getRangqiu() {
            return rangqiu;
        }

        public String getResult() {
            return result;
        }

        public String getScore() {
            return score;
        }

        public String getSeason() {
            return season;
        }

        public String getSeason_type() {
            return season_type;
        }

        /**
         * Same getGetPort naming as in PlayVsBean, coming from the field name getPort.
         */
        public String getGetPort() {
            return getPort;
        }

        public void setGetPort(String getPort) {
            this.getPort = getPort;
        }

        public String getPanlu() {
            return panlu;
        }

        public void setPanlu(String panlu) {
            this.panlu = panlu;
        }

        public String getLost() {
            return lost;
        }

        public void setLost(String lost) {
            this.lost = lost;
        }

        public String getSame() {
            return same;
        }

        public void setSame(String same) {
            this.same = same;
        }

        public String getWin() {
            return win;
        }

        public void setWin(String win) {
            this.win = win;
        }

        public void setAllball(String allball) {
            this.allball = allball;
        }

        public void setCold(String cold) {
            this.cold = cold;
        }

        public void setDanshuang(String danshuang) {
            this.danshuang = danshuang;
        }

        public void setGname(String gname) {
            this.gname = gname;
        }

        public void setGuest_league_id(String guest_league_id) {
            this.guest_league_id = guest_league_id;
        }

        public void setGuestid(String guestid) {
            this.guestid = guestid;
        }

        public void setGuestname(String guestname) {
            this.guestname = guestname;
        }

        public void setHalfscore(String halfscore) {
            this.halfscore = halfscore;
        }

        public void setHname(String hname) {
            this.hname = hname;
        }

        public void setHost_league_id(String host_league_id) {
            this.host_league_id = host_league_id;
        }

        public void setHostid(String hostid) {
            this.hostid = hostid;
        }

        public void setHostname(String hostname) {
            this.hostname = hostname;
        }

        public void setIs_league(String is_league) {
            this.is_league = is_league;
        }

        public void setLeague(String league) {
            this.league = league;
        }

        public void setLeague_id(String league_id) {
            this.league_id = league_id;
        }

        public void setOdds_type(String odds_type) {
            this.odds_type = odds_type;
        }

        public void setPlay_id(String play_id) {
            this.play_id = play_id;
        }

        public void setPlayid(String playid) {
            this.playid = playid;
        }

        public void setPlaytime(String playtime) {
            this.playtime = playtime;
        }

        public void setRangqiu(String rangqiu) {
            this.rangqiu = rangqiu;
        }

        public void setResult(String result) {
            this.result = result;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public void setSeason(String season) {
            this.season = season;
        }

        public void setSeason_type(String season_type) {
            this.season_type = season_type;
        }
    }

    /**
     * isHost is an int that defaults to 0, so an unset row reads the same as one set to 0; the
     * other members are Strings that default to null.
     */
    public static class LeaguePlayBean {
        private String bottom;
        private int isHost;
        private String result;
        /**
         * score is stored as given text and is not split into per-side values here.
         */
        private String score;
        private String gname;
        private String hname;

        public String getBottom() {
            return bottom;
        }

        public String getGname() {
            return gname;
        }

        public String getHname() {
            return hname;
        }

        /**
         * Returns the raw int; no mapping of its values to host or guest is done here, so callers
         * decide what each value means.
         */
        public int getIsHost() {
            return isHost;
        }

        public String getResult() {
            return result;
        }

        public String getScore() {
            return score;
        }

        public void setBottom(String bottom) {
            this.bottom = bottom;
        }

        public void setGname(String gname) {
            this.gname = gname;
        }

        public void setHname(String hname) {
            this.hname = hname;
        }

        public void setIsHost(int isHost) {
            this.isHost = isHost;
        }

        public void setResult(String result) {
            this.result = result;
        }

        public void setScore(String score) {
            this.score = score;
        }
    }
}
