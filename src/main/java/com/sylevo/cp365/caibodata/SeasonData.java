/*
 * Holds a league's season data: a response code, the current season and round, league names and an
 * image value, and the list of seasons with each season's round labels. The members are plain
 * getters and setters. Only SeasonsBean is Parcelable, so a season entry can be written to and
 * rebuilt from an Android Parcel on its own. The seasons list and the CurSeasonBean strings start
 * empty, while code, curSeason, leagueMsg and every LeagueMsgBean field stay null until set.
 */
package com.sylevo.cp365.caibodata;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class SeasonData {

    private String code;
    private CurSeasonBean curSeason;
    private LeagueMsgBean leagueMsg;
    /**
     * Starts as an empty list so getSeasons is non-null unless setSeasons is given null.
     */
    private List<SeasonsBean> seasons=new ArrayList<>();

    public String getCode() {
        return code;
    }

    public CurSeasonBean getCurSeason() {
        return curSeason;
    }

    public LeagueMsgBean getLeagueMsg() {
        return leagueMsg;
    }

    public List<SeasonsBean> getSeasons() {
        return seasons;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCurSeason(CurSeasonBean curSeason) {
        this.curSeason = curSeason;
    }

    public void setLeagueMsg(LeagueMsgBean leagueMsg) {
        this.leagueMsg = leagueMsg;
    }

    public void setSeasons(List<SeasonsBean> seasons) {
        this.seasons = seasons;
    }

    /**
     * Both values default to empty strings rather than null.
     */
    public static class CurSeasonBean {
        //赛季
        private String currSeason="";
        //轮次
        private String currRoundReal="";

        public String getCurrRoundReal() {
            return currRoundReal;
        }

        public String getCurrSeason() {
            return currSeason;
        }

        public void setCurrRoundReal(String currRoundReal) {
            this.currRoundReal = currRoundReal;
        }

        public void setCurrSeason(String currSeason) {
            this.currSeason = currSeason;
        }
    }

    /**
     * The four name fields and leagueImage are all null until their setters run.
     */
    public static class LeagueMsgBean {

        private String leagueNameCh;
        private String leagueNameChShort;
        private String leagueNameEn;
        private String leagueNameEnShort;
        private String leagueImage;

        public String getLeagueImage() {
            return leagueImage;
        }

        public String getLeagueNameCh() {
            return leagueNameCh;
        }

        public String getLeagueNameChShort() {
            return leagueNameChShort;
        }

        public String getLeagueNameEn() {
            return leagueNameEn;
        }

        public String getLeagueNameEnShort() {
            return leagueNameEnShort;
        }

        public void setLeagueImage(String leagueImage) {
            this.leagueImage = leagueImage;
        }

        public void setLeagueNameCh(String leagueNameCh) {
            this.leagueNameCh = leagueNameCh;
        }

        public void setLeagueNameChShort(String leagueNameChShort) {
            this.leagueNameChShort = leagueNameChShort;
        }

        public void setLeagueNameEn(String leagueNameEn) {
            this.leagueNameEn = leagueNameEn;
        }

        public void setLeagueNameEnShort(String leagueNameEnShort) {
            this.leagueNameEnShort = leagueNameEnShort;
        }
    }

    /**
     * The only declared constructor reads from a Parcel, so the class has no no-argument
     * constructor in this code.
     */
    public static class SeasonsBean implements Parcelable{
        private String season="";
        private List<String> roundsNew;

        /**
         * Reads must follow the order writeToParcel writes in, season then the round list;
         * changing one side without the other misaligns the values.
         */
        protected SeasonsBean(Parcel in) {
            season = in.readString();
            // createStringArrayList returns null when a null list was written, so roundsNew can be
            // null after unparceling.
            roundsNew = in.createStringArrayList();
        }


        public List<String> getRoundsNew() {
            return roundsNew;
        }

        public String getSeason() {
            return season;
        }

        public void setRoundsNew(List<String> roundsNew) {
            this.roundsNew = roundsNew;
        }

        public void setSeason(String season) {
            this.season = season;
        }

        @Override
        public int describeContents() {
            // Returns 0 because the parcel holds only strings and no file descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeString(season);
            parcel.writeStringList(roundsNew);
        }

        /**
         * Parcelable requires this static CREATOR field; newArray only allocates an empty typed
         * array.
         */
        public static final Creator<SeasonsBean> CREATOR = new Creator<SeasonsBean>() {
            @Override
            public SeasonsBean createFromParcel(Parcel in) {
                return new SeasonsBean(in);
            }

            @Override
            public SeasonsBean[] newArray(int size) {
                return new SeasonsBean[size];
            }
        };
    }
}
