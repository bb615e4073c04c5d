/*
 * Carries one match through the bet screens, holding server data such as team names, times and
 * odds strings together with the user's picks. The win/draw/lose picks live in the public spfWin,
 * spfDraw and spfLose fields, which isWinSelected, setWinSelected and their draw and lose pairs
 * also reach. The handicap picks sit in private flags behind their own setters and the isRq
 * getters. Option units for each play type are created lazily in a map keyed by that type.
 */
package com.sylevo.core.bean;

import com.sylevo.data.model.TypeInfoUnit;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * One Jingcai (football or basketball) match of the bet screens with the options chosen on it:
 * win/draw/lose (spf), the handicap result (rq), and the odds ("sp") of the other plays.
 */
public class JingcaiBean implements Serializable {
    /**
     * Callers write and read the public fields directly; some also back getters here, so
     * getPlayId, getHomeTeam and toForecastParam return whatever was last assigned to playId or
     * homeTeam.
     */
    public String playId;
    public String isZhongli;
    public String xuhao_shu;
    public String week;
    public String matchNo;
    public String lineInfo;
    public boolean isDan;
    public boolean firstChecked;
    public String firstValue;
    public boolean secondChecked;
    public String secondValue;
    public boolean huntou;
    /**
     * These three flags are the same values that isWinSelected, setWinSelected and the draw and
     * lose accessors read and write, so changing either the field or the accessor changes both.
     */
    public boolean spfWin;
    public String spfWinOdds;
    public boolean spfDraw;
    public String spfDrawOdds;
    public boolean spfLose;
    public String spfLoseOdds;
    public boolean restored;
    public String homeTeam;
    public String guestTeam;
    public String matchDate;
    public String matchTime;
    public String matchDay;

    private String matchId;
    private String handicap;
    /**
     * odds, oddsText, selectedCodes and the five sp strings start as "" rather than null, so their
     * getters return "" until they are set; the other private strings start as null.
     */
    private String odds = "";
    private String oddsText = "";
    private String selectedCodes = "";
    private String scoreSelected;
    private String tag;
    private String extraInfo;
    private String extraNote;
    private String awayTeam;
    private String homeWinOdds;
    private String drawOdds;
    private String awayWinOdds;
    private String spfSp = "";
    private String rqSp = "";
    private String goalsSp = "";
    private String scoreSp = "";
    private String halfFullSp = "";
    private int matchType;
    /**
     * hasRqSelection looks only at these three handicap flags, never at the spf ones, and they
     * change only through their three setters.
     */
    private boolean handicapWinSelected;
    private boolean handicapDrawSelected;
    private boolean handicapLoseSelected;
    /**
     * These single-match flags have getters but no setter in this class, so on a freshly built
     * object every one of them is false.
     */
    private boolean winLoseSingle;
    private boolean handicapSingle;
    private boolean totalSingle;
    private boolean pointDiffSingle;
    private boolean spfSingle;
    private boolean rqSingle;
    private boolean goalsSingle;
    private boolean scoreSingle;
    private boolean halfFullSingle;
    /**
     * The map is final and created with the object, so getTypeUnits never meets a null map; this
     * class only adds entries and never removes them.
     */
    private final HashMap<Integer, ArrayList<TypeInfoUnit>> typeUnits = new HashMap<Integer, ArrayList<TypeInfoUnit>>();

    public String getPlayId() {
        return playId;
    }

    public String getMatchId() {
        return matchId;
    }

    public void setMatchId(String matchId) {
        this.matchId = matchId;
    }

    public String getHandicap() {
        return handicap;
    }

    public void setHandicap(String handicap) {
        this.handicap = handicap;
    }

    /**
     * The odds of the match, one entry per option.
     */
    public String[] getOdds() {
        // Null and "" both give an empty array; otherwise the text is trimmed and split on single
        // spaces, so " 1.50 3.20 4.10 " gives three entries. A doubled space yields an empty
        // entry, and a string of only spaces yields one empty entry.
        return odds == null || odds.length() == 0 ? new String[0] : odds.trim().split(" ");
    }

    public void setOdds(String odds) {
        this.odds = odds;
    }

    public String getOddsText() {
        return oddsText;
    }

    public String getSelectedCodes() {
        return selectedCodes;
    }

    public void setSelectedCodes(String selectedCodes) {
        this.selectedCodes = selectedCodes;
    }

    public String getScoreSelected() {
        return scoreSelected;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getExtraInfo() {
        return extraInfo;
    }

    public String getExtraNote() {
        return extraNote;
    }

    public String getHomeTeam() {
        return homeTeam;
    }

    public String getAwayTeam() {
        return awayTeam;
    }

    public void setAwayTeam(String awayTeam) {
        this.awayTeam = awayTeam;
    }

    public String getHomeWinOdds() {
        return homeWinOdds;
    }

    public void setHomeWinOdds(String homeWinOdds) {
        this.homeWinOdds = homeWinOdds;
    }

    public String getDrawOdds() {
        return drawOdds;
    }

    public void setDrawOdds(String drawOdds) {
        this.drawOdds = drawOdds;
    }

    public String getAwayWinOdds() {
        return awayWinOdds;
    }

    public void setAwayWinOdds(String awayWinOdds) {
        this.awayWinOdds = awayWinOdds;
    }

    public String getSpfSp() {
        return spfSp;
    }

    public String getRqSp() {
        return rqSp;
    }

    public String getGoalsSp() {
        return goalsSp;
    }

    public String getScoreSp() {
        return scoreSp;
    }

    public String getHalfFullSp() {
        return halfFullSp;
    }

    public void setMatchType(int matchType) {
        this.matchType = matchType;
    }

    public boolean isWinSelected() {
        return spfWin;
    }

    public void setWinSelected(boolean winSelected) {
        this.spfWin = winSelected;
    }

    public boolean isDrawSelected() {
        return spfDraw;
    }

    public void setDrawSelected(boolean drawSelected) {
        this.spfDraw = drawSelected;
    }

    public boolean isLoseSelected() {
        return spfLose;
    }

    public void setLoseSelected(boolean loseSelected) {
        this.spfLose = loseSelected;
    }

    public void setHandicapWinSelected(boolean handicapWinSelected) {
        this.handicapWinSelected = handicapWinSelected;
    }

    public void setHandicapDrawSelected(boolean handicapDrawSelected) {
        this.handicapDrawSelected = handicapDrawSelected;
    }

    public void setHandicapLoseSelected(boolean handicapLoseSelected) {
        this.handicapLoseSelected = handicapLoseSelected;
    }

    public boolean isRqWinSelected() {
        return handicapWinSelected;
    }

    public boolean isRqDrawSelected() {
        return handicapDrawSelected;
    }

    public boolean isRqLoseSelected() {
        return handicapLoseSelected;
    }

    /**
     * Whether any win/draw/lose option is chosen.
     */
    public boolean hasSpfSelection() {
        return spfWin || spfDraw || spfLose;
    }

    /**
     * Whether any handicap option is chosen.
     */
    public boolean hasRqSelection() {
        return handicapWinSelected || handicapDrawSelected || handicapLoseSelected;
    }

    public boolean isWinLoseSingle() {
        return winLoseSingle;
    }

    public boolean isHandicapSingle() {
        return handicapSingle;
    }

    public boolean isTotalSingle() {
        return totalSingle;
    }

    public boolean isPointDiffSingle() {
        return pointDiffSingle;
    }

    public boolean isSpfSingle() {
        return spfSingle;
    }

    public boolean isRqSingle() {
        return rqSingle;
    }

    public boolean isGoalsSingle() {
        return goalsSingle;
    }

    public boolean isScoreSingle() {
        return scoreSingle;
    }

    public boolean isHalfFullSingle() {
        return halfFullSingle;
    }

    /**
     * The option units of one play type; an unknown type gives an empty list that is kept.
     */
    public ArrayList<TypeInfoUnit> getTypeUnits(int type) {
        // Because the new list is stored in the map, later calls with the same type return the
        // same instance, and callers can fill it in place; even a plain lookup makes the type a
        // key of the map.
        ArrayList<TypeInfoUnit> units = typeUnits.get(type);
        if (units == null) {
            units = new ArrayList<TypeInfoUnit>();
            typeUnits.put(type, units);
        }
        return units;
    }

    /**
     * The parameter the basketball forecast screen opens with: the play id of the match.
     */
    public String toForecastParam() {
        // Returns the same value as getPlayId, so the forecast screen receives null when playId
        // was never assigned.
        return playId;
    }
}
