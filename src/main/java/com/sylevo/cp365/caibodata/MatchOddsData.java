/*
 * Plain data holders for a match's odds screen, with one piece of display logic and hand-written
 * Parcel encoding. MatchOddsData is the top-level container: four summary blocks of the same
 * EuroTongzhiBean shape, one PlayinfoBean, and three lists of OddsBean. Each OddsBean can carry
 * its own list of ChangeBean entries. OddsBean, ChangeBean and CompanyInfo can be sent between
 * Android components through a Parcel, and OddsBean and ChangeBean can also go through Java
 * serialization. Apart from ListBean.getScore, every accessor stores or returns its field as is,
 * with no copying or validation.
 */
package com.sylevo.cp365.caibodata;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

/**
 * Every field starts as null and stays null until its setter is called, so readers must
 * null-check. The list getters return the stored list object itself, so anything that changes a
 * returned list also changes what this bean holds.
 */
public class MatchOddsData {

    /**
     * All four summary fields use the same EuroTongzhiBean type, so one piece of rendering code
     * can handle any of them: a TotailBean of three ratios plus a list of ListBean rows.
     */
    private EuroTongzhiBean asia_tongzhi;
    private EuroTongzhiBean ball_tongzhi;
    private EuroTongzhiBean euro_tongzhi;
    private EuroTongzhiBean near10_tongzhi;
    private PlayinfoBean playinfo;
    /**
     * The three lists share the OddsBean element type, so one adapter or parcel path works for
     * asia, ball and euro alike. Any of them may be null when it was never set.
     */
    private List<OddsBean> asia;
    private List<OddsBean> ball;
    private List<OddsBean> euro;

    public EuroTongzhiBean getAsia_tongzhi() {
        return asia_tongzhi;
    }

    public void setAsia_tongzhi(EuroTongzhiBean asia_tongzhi) {
        this.asia_tongzhi = asia_tongzhi;
    }

    public EuroTongzhiBean getBall_tongzhi() {
        return ball_tongzhi;
    }

    public void setBall_tongzhi(EuroTongzhiBean ball_tongzhi) {
        this.ball_tongzhi = ball_tongzhi;
    }

    public EuroTongzhiBean getEuro_tongzhi() {
        return euro_tongzhi;
    }

    public void setEuro_tongzhi(EuroTongzhiBean euro_tongzhi) {
        this.euro_tongzhi = euro_tongzhi;
    }

    public EuroTongzhiBean getNear10_tongzhi() {
        return near10_tongzhi;
    }

    public void setNear10_tongzhi(EuroTongzhiBean near10_tongzhi) {
        this.near10_tongzhi = near10_tongzhi;
    }

    public PlayinfoBean getPlayinfo() {
        return playinfo;
    }

    public void setPlayinfo(PlayinfoBean playinfo) {
        this.playinfo = playinfo;
    }

    public List<OddsBean> getAsia() {
        return asia;
    }

    public void setAsia(List<OddsBean> asia) {
        this.asia = asia;
    }

    public List<OddsBean> getBall() {
        return ball;
    }

    public void setBall(List<OddsBean> ball) {
        this.ball = ball;
    }

    public List<OddsBean> getEuro() {
        return euro;
    }

    public void setEuro(List<OddsBean> euro) {
        this.euro = euro;
    }

    /**
     * Pairs one aggregate TotailBean with the ListBean rows it sits above. The two are set
     * independently, so either one may be null while the other is present.
     */
    public static class EuroTongzhiBean {

        private TotailBean totail;
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public TotailBean getTotail() {
            return totail;
        }

        public void setTotail(TotailBean totail) {
            this.totail = totail;
        }

        /**
         * Unlike the String fields elsewhere, these ratios are primitive ints, so an unset value
         * reads as 0 instead of null. A block with no data therefore looks like 0/0/0, not
         * missing.
         */
        public static class TotailBean {
            private int lost_ratio;
            private int same_ratio;
            private int win_ratio;

            public int getLost_ratio() {
                return lost_ratio;
            }

            public void setLost_ratio(int lost_ratio) {
                this.lost_ratio = lost_ratio;
            }

            public int getSame_ratio() {
                return same_ratio;
            }

            public void setSame_ratio(int same_ratio) {
                this.same_ratio = same_ratio;
            }

            public int getWin_ratio() {
                return win_ratio;
            }

            public void setWin_ratio(int win_ratio) {
                this.win_ratio = win_ratio;
            }
        }

        /**
         * Every value here is held as a String, including IDs, counts and the three result
         * columns, so callers must parse any number themselves. Only getScore alters what it
         * returns.
         */
        public static class ListBean {

            private String HomeTeamID;
            private String TheHomeTeam;
            private String away;
            private String awayID;
            private String events;
            private String firstlost;
            private String firstsame;
            private String firstwin;
            private String lost;
            private String num;
            private String panlu;
            private String playid;
            private String result;
            private String score;
            private String same;
            private String source_match_id;
            private String time;
            private String win;

            public String getAway() {
                return away;
            }

            public void setAway(String away) {
                this.away = away;
            }

            public String getAwayID() {
                return awayID;
            }

            public void setAwayID(String awayID) {
                this.awayID = awayID;
            }

            public String getEvents() {
                return events;
            }

            public void setEvents(String events) {
                this.events = events;
            }

            public String getFirstlost() {
                return firstlost;
            }

            public void setFirstlost(String firstlost) {
                this.firstlost = firstlost;
            }

            public String getFirstsame() {
                return firstsame;
            }

            public void setFirstsame(String firstsame) {
                this.firstsame = firstsame;
            }

            public String getFirstwin() {
                return firstwin;
            }

            public void setFirstwin(String firstwin) {
                this.firstwin = firstwin;
            }

            public String getHomeTeamID() {
                return HomeTeamID;
            }

            public void setHomeTeamID(String HomeTeamID) {
                this.HomeTeamID = HomeTeamID;
            }

            public String getLost() {
                return lost;
            }

            public void setLost(String lost) {
                this.lost = lost;
            }

            public String getNum() {
                return num;
            }

            public void setNum(String num) {
                this.num = num;
            }

            public String getPanlu() {
                return panlu;
            }

            public void setPanlu(String panlu) {
                this.panlu = panlu;
            }

            public String getPlayid() {
                return playid;
            }

            public void setPlayid(String playid) {
                this.playid = playid;
            }

            public String getResult() {
                return result;
            }

            public void setResult(String result) {
                this.result = result;
            }

            public String getSame() {
                return same;
            }

            public void setSame(String same) {
                this.same = same;
            }

            public String getSource_match_id() {
                return source_match_id;
            }

            public void setSource_match_id(String source_match_id) {
                this.source_match_id = source_match_id;
            }

            public String getTheHomeTeam() {
                return TheHomeTeam;
            }

            public void setTheHomeTeam(String TheHomeTeam) {
                this.TheHomeTeam = TheHomeTeam;
            }

            public String getTime() {
                return time;
            }

            public void setTime(String time) {
                this.time = time;
            }

            public String getWin() {
                return win;
            }

            public void setWin(String win) {
                this.win = win;
            }

            /**
             * This field and the two after it are declared between accessors. In Java, declaration
             * position has no effect on initialisation or behaviour here.
             */
            private String score_half;

            public String getScore_half() {
                return score_half;
            }

            public void setScore_half(String score_half) {
                this.score_half = score_half;
            }

            private String firstsame_handicap;

            public String getFirstsame_handicap() {
                return firstsame_handicap;
            }

            public void setFirstsame_handicap(String firstsame_handicap) {
                this.firstsame_handicap = firstsame_handicap;
            }

            private String same_handicap;

            public String getSame_handicap() {
                return same_handicap;
            }

            public void setSame_handicap(String same_handicap) {
                this.same_handicap = same_handicap;
            }

            /**
             * TextUtils.isEmpty is true for both null and "", so either case shows the
             * placeholder. For example, score null → "—:—", score "" → "—:—", score "2:1" → "2:1".
             * Code that must tell a missing score from a real one should read the field another
             * way, because this getter never returns null or "".
             */
            public String getScore() {
                if (TextUtils.isEmpty(score)) {
                    return "—:—";
                }
                return score;
            }

            public void setScore(String score) {
                this.score = score;
            }
        }
    }

    /**
     * Holds the fixture details as strings only, including the order and ID fields, so no numeric
     * conversion or checks happen here. No Parcel or Serializable support is declared, so this
     * type cannot be put in an Intent or Bundle as it stands.
     */
    public static class PlayinfoBean {

        private String GuestOrder;
        private String GuestTeamId;
        private String GuestTeamName;
        private String HostOrder;
        private String HostTeamId;
        private String HostTeamName;
        private String PlayTime;
        private String Weather;
        private String allLc;
        private String isGjd;
        private String lb;
        private String liansailc;

        public String getGuestOrder() {
            return GuestOrder;
        }

        public void setGuestOrder(String GuestOrder) {
            this.GuestOrder = GuestOrder;
        }

        public String getGuestTeamId() {
            return GuestTeamId;
        }

        public void setGuestTeamId(String GuestTeamId) {
            this.GuestTeamId = GuestTeamId;
        }

        public String getGuestTeamName() {
            return GuestTeamName;
        }

        public void setGuestTeamName(String GuestTeamName) {
            this.GuestTeamName = GuestTeamName;
        }

        public String getHostOrder() {
            return HostOrder;
        }

        public void setHostOrder(String HostOrder) {
            this.HostOrder = HostOrder;
        }

        public String getHostTeamId() {
            return HostTeamId;
        }

        public void setHostTeamId(String HostTeamId) {
            this.HostTeamId = HostTeamId;
        }

        public String getHostTeamName() {
            return HostTeamName;
        }

        public void setHostTeamName(String HostTeamName) {
            this.HostTeamName = HostTeamName;
        }

        public String getPlayTime() {
            return PlayTime;
        }

        public void setPlayTime(String PlayTime) {
            this.PlayTime = PlayTime;
        }

        public String getWeather() {
            return Weather;
        }

        public void setWeather(String Weather) {
            this.Weather = Weather;
        }

        public String getAllLc() {
            return allLc;
        }

        public void setAllLc(String allLc) {
            this.allLc = allLc;
        }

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
    }

    /**
     * Supports two independent encodings. The Parcel form comes from writeToParcel and the Parcel
     * constructor through CREATOR. The Java-serialization form comes from the field layout, pinned
     * by serialVersionUID. A change to one form does not update the other.
     */
    public static class OddsBean implements Parcelable, Serializable {

        /**
         * Java serialization compares this value when reading a stream. Keeping it fixed lets
         * bytes written by this class be read back after compatible field edits, and changing it
         * makes earlier streams fail to deserialize.
         */
        private static final long serialVersionUID = 8683455431122892189L;

        private String firstReturn;
        private String firstlost;
        private String firstsame;
        private String firstwin;
        private String keri_firstlost;
        private String keri_firstsame;
        private String keri_firstwin;
        private String keri_lost;
        private String keri_same;
        private String keri_win;
        private String lost;
        private String name;
        private String nowReturn;
        private String same;
        private String win;
        private List<ChangeBean> change;
        /**
         * Defaults to false. In the Parcel form it travels as one byte, written by writeToParcel
         * and decoded in the Parcel constructor.
         */
        private boolean mIsSelected;

        private String cid;

        public String getCid() {
            return cid;
        }

        public void setCid(String cid) {
            this.cid = cid;
        }

        public String getFirstReturn() {
            return firstReturn;
        }

        public void setFirstReturn(String firstReturn) {
            this.firstReturn = firstReturn;
        }

        public String getFirstlost() {
            return firstlost;
        }

        public void setFirstlost(String firstlost) {
            this.firstlost = firstlost;
        }

        public String getFirstsame() {
            return firstsame;
        }

        public void setFirstsame(String firstsame) {
            this.firstsame = firstsame;
        }

        public String getFirstwin() {
            return firstwin;
        }

        public void setFirstwin(String firstwin) {
            this.firstwin = firstwin;
        }

        public String getKeri_firstlost() {
            return keri_firstlost;
        }

        public void setKeri_firstlost(String keri_firstlost) {
            this.keri_firstlost = keri_firstlost;
        }

        public String getKeri_firstsame() {
            return keri_firstsame;
        }

        public void setKeri_firstsame(String keri_firstsame) {
            this.keri_firstsame = keri_firstsame;
        }

        public String getKeri_firstwin() {
            return keri_firstwin;
        }

        public void setKeri_firstwin(String keri_firstwin) {
            this.keri_firstwin = keri_firstwin;
        }

        public String getKeri_lost() {
            return keri_lost;
        }

        public void setKeri_lost(String keri_lost) {
            this.keri_lost = keri_lost;
        }

        public String getKeri_same() {
            return keri_same;
        }

        public void setKeri_same(String keri_same) {
            this.keri_same = keri_same;
        }

        public String getKeri_win() {
            return keri_win;
        }

        public void setKeri_win(String keri_win) {
            this.keri_win = keri_win;
        }

        public String getLost() {
            return lost;
        }

        public void setLost(String lost) {
            this.lost = lost;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getNowReturn() {
            return nowReturn;
        }

        public void setNowReturn(String nowReturn) {
            this.nowReturn = nowReturn;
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

        public List<ChangeBean> getChange() {
            return change;
        }

        public void setChange(List<ChangeBean> change) {
            this.change = change;
        }


        public boolean ismIsSelected() {
            return mIsSelected;
        }

        public void setmIsSelected(boolean mIsSelected) {
            this.mIsSelected = mIsSelected;
        }

        /**
         * Each ChangeBean is one entry in an OddsBean's change list. In the Parcel form it is
         * written and read through this class's own CREATOR when the parent list is flattened.
         */
        public static class ChangeBean implements Parcelable, Serializable {

            private static final long serialVersionUID = 868345258112542189L;

            private String change_date;
            private String lost;
            private String same;
            private String win;

            /**
             * Needed once the protected Parcel constructor exists, because declaring any
             * constructor removes Java's implicit no-argument one.
             */
            public ChangeBean() {
            }

            public String getChange_date() {
                return change_date;
            }

            public void setChange_date(String change_date) {
                this.change_date = change_date;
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

            /**
             * Fields must be read in exactly the order writeToParcel writes them: lost,
             * change_date, win, same. All four are Strings, so swapping two lines in only one
             * method gives no error and just exchanges the values.
             */
            protected ChangeBean(Parcel in) {
                lost = in.readString();
                change_date = in.readString();
                win = in.readString();
                same = in.readString();
            }

            /**
             * Returning 0 declares that the parcel holds no special objects such as file
             * descriptors.
             */
            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(lost);
                dest.writeString(change_date);
                dest.writeString(win);
                dest.writeString(same);
            }

            /**
             * Android finds this creator by its public static field name CREATOR. OddsBean's
             * Parcel constructor passes it to createTypedArrayList to rebuild each list element.
             */
            @SuppressWarnings("unused")
            public static final Parcelable.Creator<ChangeBean> CREATOR = new Parcelable.Creator<ChangeBean>() {
                @Override
                public ChangeBean createFromParcel(Parcel in) {
                    return new ChangeBean(in);
                }

                @Override
                public ChangeBean[] newArray(int size) {
                    return new ChangeBean[size];
                }
            };
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * The write order here is a contract with the Parcel constructor below: name, firstReturn,
         * nowReturn, firstwin, firstsame, firstlost, win, same, lost, the selection byte, then the
         * change list. Inserting a field in one place means inserting it at the same position in
         * the other.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(name);
            dest.writeString(firstReturn);
            dest.writeString(nowReturn);
            dest.writeString(firstwin);
            dest.writeString(firstsame);
            dest.writeString(firstlost);
            dest.writeString(win);
            dest.writeString(same);
            dest.writeString(lost);
            // Parcel has long offered no plain boolean write, so the flag is packed as a byte:
            // true → 1, false → 0. The constructor treats any non-zero byte as true.
            dest.writeByte((byte) (mIsSelected ? 1 : 0));
            // writeTypedList writes the element count and then calls each ChangeBean's
            // writeToParcel in turn. A null list is written as -1, which createTypedArrayList
            // reads back as null, so a null change list stays null after the round trip.
            dest.writeTypedList(change);
        }

        /**
         * Android rebuilds OddsBean objects from a Parcel or Bundle through this field. Renaming
         * it or making it non-static breaks unparcelling at runtime, not at compile time.
         */
        @SuppressWarnings("unused")
        public static final Parcelable.Creator<OddsBean> CREATOR = new Parcelable.Creator<OddsBean>() {
            @Override
            public OddsBean createFromParcel(Parcel in) {
                return new OddsBean(in);
            }

            @Override
            public OddsBean[] newArray(int size) {
                return new OddsBean[size];
            }
        };

        /**
         * Kept because the protected Parcel constructor would otherwise leave the class with no
         * accessible no-argument constructor for ordinary `new OddsBean()` calls.
         */
        public OddsBean() {
            super();
        }

        /**
         * Mirrors writeToParcel field for field. Reading one value out of turn shifts every later
         * read, so the types no longer line up and the decoded values come out wrong.
         */
        protected OddsBean(Parcel in) {
            name = in.readString();
            firstReturn = in.readString();
            nowReturn = in.readString();
            firstwin = in.readString();
            firstsame = in.readString();
            firstlost = in.readString();
            win = in.readString();
            same = in.readString();
            lost = in.readString();
            mIsSelected = in.readByte() != 0;
            // Creates a new ArrayList filled by ChangeBean.CREATOR, or null when the written count
            // was -1.
            change = in.createTypedArrayList(ChangeBean.CREATOR);
        }
    }

    /**
     * name and id are fixed at construction because there are no setters for them. Only the select
     * flag can change afterwards, and it starts false.
     */
    public static class CompanyInfo implements Parcelable {

        private String name;
        private String id;
        private boolean select;

        public CompanyInfo(String name, String id) {
            this.name = name;
            this.id = id;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        /**
         * Reads name, id, select in the same order writeToParcel writes them. Unlike OddsBean, the
         * flag uses Parcel's boolean read and write pair rather than a hand-packed byte.
         */
        protected CompanyInfo(Parcel in) {
            name = in.readString();
            id = in.readString();
            select = in.readBoolean();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(name);
            dest.writeString(id);
            dest.writeBoolean(select);
        }

        @SuppressWarnings("unused")
        public static final Parcelable.Creator<CompanyInfo> CREATOR = new Parcelable.Creator<CompanyInfo>() {
            @Override
            public CompanyInfo createFromParcel(Parcel in) {
                return new CompanyInfo(in);
            }

            @Override
            public CompanyInfo[] newArray(int size) {
                return new CompanyInfo[size];
            }
        };
    }
}
