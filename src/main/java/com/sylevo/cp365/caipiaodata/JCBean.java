/*
 * Models one match row of a sports-lottery bet screen together with the user's picks, and lets it
 * pass between Android components as a Parcelable. isSelected tells whether any play has a pick,
 * and each danguan check maps a game type to a football or basketball play code and looks it up in
 * the comma-separated danguan field. writeToParcel and the Parcel constructor must keep the same
 * field order and types, because a Parcel is read back by position.
 */
package com.sylevo.cp365.caipiaodata;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * One sports-lottery match with the user's picks. The *List fields hold the picks per play, the
 * *NumList fields the pick names in odds order. odds holds the odds separated by spaces;
 * miniMixOdds holds, for the mixed play, the plain odds first and the handicap odds second.
 * danguan lists the plays open for single-match bets, comma separated: spf, rqspf, bf, zjq, bqc
 * for football, sf, rfsf, sfc, dxf for basketball.
 */
public class JCBean implements Parcelable {
    public String playId;
    public String matchId;
    public String matchNo;
    public String week;
    public String matchLeague;
    public String hostTeam;
    public String guestTeam;
    public String concedePoint;
    public String odds;
    public String isZhongli;
    public String parentName;
    public String danguan;
    public boolean isDan;
    public boolean isCurrent;
    public boolean isParent;
    public String selected;
    public String letselected;
    public String scoreSelected;
    /**
     * The lists start empty rather than null, so isSelected, writeToParcel and the Parcel
     * constructor use them without null checks; setting one to null would make those calls throw.
     */
    public ArrayList<String> selectedList = new ArrayList<>();
    public ArrayList<String> letSelectedList = new ArrayList<>();
    public ArrayList<String> scoreSelectedList = new ArrayList<>();
    public ArrayList<String> scoreNumList = new ArrayList<>();
    public ArrayList<String> allScoreSelectedList = new ArrayList<>();
    public ArrayList<String> allScoreNumList = new ArrayList<>();
    public ArrayList<String> halfAllSelectedList = new ArrayList<>();
    public ArrayList<String> halfAllNumList = new ArrayList<>();
    public ArrayList<String> winScoreSelectedList = new ArrayList<>();
    /**
     * Each inner list is one group of odds; the group count is written first so the reader knows
     * how many groups to rebuild.
     */
    public List<List<String>> miniMixOdds = new ArrayList<>();

    public JCBean() {
    }

    public String getSelected() {
        return selected;
    }

    public String getLetselected() {
        return letselected;
    }

    public String getScoreSelected() {
        return scoreSelected;
    }

    public List<List<String>> getMiniMixOdds() {
        return miniMixOdds;
    }

    /**
     * True when any play of this match has a pick.
     */
    public boolean isSelected() {
        // Of the three pick strings only selected counts here; letselected, scoreSelected and the
        // NumList fields do not change the result.
        return !TextUtils.isEmpty(selected) || selectedList.size() > 0 || letSelectedList.size() > 0
                || scoreSelectedList.size() > 0 || allScoreSelectedList.size() > 0
                || halfAllSelectedList.size() > 0 || winScoreSelectedList.size() > 0;
    }

    public boolean isWinLoseDanguan(String gameType) {
        // Example: gameType "200" checks for "sf", while any other type, null included, checks for
        // "spf".
        return isDanguan(isBasketball(gameType) ? "sf" : "spf");
    }

    public boolean isLetWinLoseDanguan(String gameType) {
        return isDanguan(isBasketball(gameType) ? "rfsf" : "rqspf");
    }

    /**
     * Basketball maps to dxf and football to zjq, so one check covers two different plays.
     */
    public boolean isAllScoreOrBigSmallDanguan(String gameType) {
        return isDanguan(isBasketball(gameType) ? "dxf" : "zjq");
    }

    /**
     * No game type is needed here because the play code does not vary.
     */
    public boolean isFootballScoreDanguan() {
        return isDanguan("bf");
    }

    public boolean isFootballHalfAllDanguan() {
        return isDanguan("bqc");
    }

    public boolean isWinScoreDanguan() {
        return isDanguan("sfc");
    }

    // Basketball lotteries are numbered 200.
    private static boolean isBasketball(String gameType) {
        // Any gameType beginning with 200, such as 2001, counts as basketball; null and every
        // other value count as football.
        return gameType != null && gameType.startsWith("200");
    }

    private boolean isDanguan(String play) {
        // Example: danguan "spf,bf" splits to [spf, bf], so isDanguan("bf") is true and
        // isDanguan("zjq") false. Items must match whole, so a space after a comma stops a match;
        // a null or empty danguan gives false.
        return !TextUtils.isEmpty(danguan) && Arrays.asList(danguan.split(",")).contains(play);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor reads the fields back in this order.
        dest.writeString(this.playId);
        dest.writeString(this.matchId);
        dest.writeString(this.matchNo);
        dest.writeString(this.week);
        dest.writeString(this.matchLeague);
        dest.writeString(this.hostTeam);
        dest.writeString(this.guestTeam);
        dest.writeString(this.concedePoint);
        dest.writeString(this.odds);
        dest.writeString(this.isZhongli);
        dest.writeString(this.parentName);
        dest.writeString(this.danguan);
        // Booleans go in as one byte each, 1 for true and 0 for false.
        dest.writeByte(this.isDan ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isCurrent ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isParent ? (byte) 1 : (byte) 0);
        dest.writeString(this.selected);
        dest.writeString(this.letselected);
        dest.writeString(this.scoreSelected);
        // Lists are written in the same order in which the constructor reads them back into its
        // ready-made empty lists.
        dest.writeStringList(this.selectedList);
        dest.writeStringList(this.letSelectedList);
        dest.writeStringList(this.scoreSelectedList);
        dest.writeStringList(this.scoreNumList);
        dest.writeStringList(this.allScoreSelectedList);
        dest.writeStringList(this.allScoreNumList);
        dest.writeStringList(this.halfAllSelectedList);
        dest.writeStringList(this.halfAllNumList);
        dest.writeStringList(this.winScoreSelectedList);
        dest.writeInt(this.miniMixOdds.size());
        for (List<String> item : this.miniMixOdds) {
            dest.writeStringList(item);
        }
    }

    /**
     * Restores the fields in the order writeToParcel wrote them; adding, removing or moving a line
     * on only one side makes every later read take the wrong value.
     */
    protected JCBean(Parcel in) {
        this.playId = in.readString();
        this.matchId = in.readString();
        this.matchNo = in.readString();
        this.week = in.readString();
        this.matchLeague = in.readString();
        this.hostTeam = in.readString();
        this.guestTeam = in.readString();
        this.concedePoint = in.readString();
        this.odds = in.readString();
        this.isZhongli = in.readString();
        this.parentName = in.readString();
        this.danguan = in.readString();
        this.isDan = in.readByte() != 0;
        this.isCurrent = in.readByte() != 0;
        this.isParent = in.readByte() != 0;
        this.selected = in.readString();
        this.letselected = in.readString();
        this.scoreSelected = in.readString();
        // readStringList fills the lists created at field initialization, which is why those
        // fields must not start as null.
        in.readStringList(this.selectedList);
        in.readStringList(this.letSelectedList);
        in.readStringList(this.scoreSelectedList);
        in.readStringList(this.scoreNumList);
        in.readStringList(this.allScoreSelectedList);
        in.readStringList(this.allScoreNumList);
        in.readStringList(this.halfAllSelectedList);
        in.readStringList(this.halfAllNumList);
        in.readStringList(this.winScoreSelectedList);
        int mixCount = in.readInt();
        for (int i = 0; i < mixCount; i++) {
            // createStringArrayList returns a new list for each group, appended in the order
            // written.
            this.miniMixOdds.add(in.createStringArrayList());
        }
    }

    /**
     * Android uses CREATOR to rebuild a JCBean from a Parcel and to make typed arrays, so it must
     * stay public, static, final and named CREATOR.
     */
    public static final Creator<JCBean> CREATOR = new Creator<JCBean>() {
        @Override
        public JCBean createFromParcel(Parcel source) {
            return new JCBean(source);
        }

        @Override
        public JCBean[] newArray(int size) {
            return new JCBean[size];
        }
    };
}
