/*
 * Holds one champion-market match record and parses it from a binary stream. The fields are
 * package-private and reached through getters and setters whose names differ from the fields:
 * matchNum maps to matchNo, and teamInfoList to teamInfo. Parsing mixes two string readers in a
 * fixed wire order and discards two strings in between. Any mismatch in that order shifts every
 * field that follows.
 */
package com.sylevo.cp365.caipiaodata;

import java.io.DataInputStream;

import app.common.text.DataStringReader;

public class ChampionMatchData {
    /**
     * 购彩截至时间
     */
    String deadLine;
    /**
     * 游戏名称
     */
    String gameName;
    /**
     * 球队信息
     */
    String teamInfo;
    /**
     * 球队个数
     */
    String teamNum;
    /**
     * 当前停售球队
     */
    String unSaleTeams;
    String matchNo;
    String matchId;
    /**
     * 赔率
     */
    String odds;

    public String getDeadLine() {
        return deadLine;
    }

    public String getGameName() {
        return gameName;
    }

    public String getMatchId() {
        return matchId;
    }

    public String getMatchNum() {
        return matchNo;
    }

    public String getOdds() {
        return odds;
    }

    public String getTeamInfoList() {
        return teamInfo;
    }

    public String getTeamNum() {
        return teamNum;
    }

    public String getUnSaleTeam() {
        return unSaleTeams;
    }

    public void setDeadLine(String deadLine) {
        this.deadLine = deadLine;
    }

    public void setGameName(String gameName) {
        this.gameName = gameName;
    }

    public void setMatchId(String matchId) {
        this.matchId = matchId;
    }

    public void setMatchNum(String matchNum) {
        this.matchNo = matchNum;
    }

    public void setOdds(String odds) {
        this.odds = odds;
    }

    public void setTeamInfoList(String teamInfoList) {
        this.teamInfo = teamInfoList;
    }

    public void setTeamNum(String teamNum) {
        this.teamNum = teamNum;
    }

    public void setUnSaleTeam(String unSaleTeam) {
        this.unSaleTeams = unSaleTeam;
    }

    @Override
    public String toString() {
        return "ChampionMatchData{" +
                "deadLine='" + deadLine + '\'' +
                ", gameName='" + gameName + '\'' +
                ", teamInfo='" + teamInfo + '\'' +
                ", teamNum='" + teamNum + '\'' +
                ", unSaleTeams='" + unSaleTeams + '\'' +
                ", matchNo='" + matchNo + '\'' +
                ", matchId='" + matchId + '\'' +
                ", odds='" + odds + '\'' +
                '}';
    }

    /**
     * Returns null for a null stream, for any id other than the expected one, and when any read
     * throws; no partial object escapes.
     */
    public static ChampionMatchData  parse(DataInputStream is, short comId){
        if (is == null)
            return null;
        ChampionMatchData data = null;
        try {
            if (comId == 2608) {
                data = new ChampionMatchData();
                // The leading string is consumed to reach the deadline and is not stored.
                DataStringReader.readByteString(is);
                    data.setDeadLine(DataStringReader.readByteString(is));
                    data.setGameName(DataStringReader.readByteString(is));
                    // Team info, team count, unsold teams and odds use readShortString while the
                    // other fields use readByteString, so swapping either reader misaligns every
                    // later field.
                    data.setTeamInfoList(DataStringReader.readShortString(is));
                    data.setTeamNum(DataStringReader.readShortString(is));
                    data.setUnSaleTeam(DataStringReader.readShortString(is));
                    data.setMatchNum(DataStringReader.readByteString(is));
                    // A second string between match number and match id is skipped without being
                    // stored.
                    DataStringReader.readByteString(is);
                    data.setMatchId(DataStringReader.readByteString(is));
                    // Odds is the last field read; the stream is left open for the caller.
                    data.setOdds(DataStringReader.readShortString(is));
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
            return null;
        }
        return data;
    }
}
