/*
 * Holds one page of a video list as plain getter and setter beans: status strings, paging strings
 * and a list of DataBean entries. Each entry, with its nested sale-order entries, their content
 * entries and its match list, implements Android's Parcelable, so an entry can travel inside a
 * Parcel. The outer wrapper does not implement it. Each Parcelable type writes its fields in a
 * fixed positional order, and its Parcel constructor must read them back in exactly that order.
 * Nested lists are written through the element type's own writeToParcel and rebuilt through that
 * type's CREATOR.
 */
package com.sylevo.cp365.caibodata;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Not Parcelable, so only the DataBean items in the data list can go into a Parcel, not a whole
 * page.
 */
public class HDVideoListData {

    /**
     * Every status and paging value is kept as the String it was set to, with no check or
     * conversion.
     */
    private String code;
    private String index;
    private String message;
    /**
     * pageNum and totalPage are Strings, so testing for more pages needs numeric parsing first;
     * compared as text, "10" sorts before "2" and page 2 of 10 would look like the last page.
     */
    private String pageNum;
    private String totalPage;
    /**
     * Stays null until setData is called, so callers must check for null before iterating.
     */
    private List<DataBean> data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getIndex() {
        return index;
    }

    public void setIndex(String index) {
        this.index = index;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getPageNum() {
        return pageNum;
    }

    public void setPageNum(String pageNum) {
        this.pageNum = pageNum;
    }

    public String getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(String totalPage) {
        this.totalPage = totalPage;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing items through it changes
     * this page's data.
     */
    public List<DataBean> getData() {
        return data;
    }

    /**
     * Stores the given reference as is, so later changes to the caller's list show up here.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One entry of the page. Of its 47 fields, 41 values are written to a Parcel, 39 strings and 2
     * typed lists. Fields outside that set come back null on a copy rebuilt from a Parcel.
     */
    public static class DataBean implements Parcelable{

        /**
         * Field names are kept as they stand. Scores, counts, prices and flags are all Strings, so
         * any arithmetic or comparison on them needs parsing by the caller.
         */
        private String AWAY_LOGO;
        private String AWAY_NAME;
        private String AWAY_SCORE;
        private String COMMENT_COUNT;
        private String CREATE_TIME;
        private String ER_AGINT_ORDER_ID;
        /**
         * Not written by writeToParcel, so it is null after a Parcel round trip even when
         * ER_AGINT_ORDER_ID on the line above survives.
         */
        private String ER_AGINT_ORDER_IDS;
        private String HOST_LOGO;
        private String HOST_NAME;
        private String HOST_SCORE;
        private String HOT_WEIGHT;
        private String ID;
        private String IS_EXPERTS;
        private String IS_HOT;
        private String IS_LIKE;
        private String IS_SELF;
        private String LIKE_COUNT;
        private String LIVE_STATUS;
        private String LOTTERY_TAG;
        private String MATCH_TIME;
        private String MATCH_TYPE;
        private String NICK_NAME;
        private String OBS_NOTICE;
        /**
         * owntype is not written by writeToParcel, so a copy rebuilt from a Parcel has it null.
         */
        private String owntype;
        /**
         * PAY_TYPE is not part of the Parcel layout and reads back as null after a round trip.
         */
        private String PAY_TYPE;
        private String PLACE_ID;
        /**
         * PLACE_PRICE is not parceled, unlike PLACE_ID and PRICE, which are.
         */
        private String PLACE_PRICE;
        private String PLAY_ID;
        private String PRICE;
        private String SHARE_COUNT;
        private String SHOW_IMG;
        private String TITLE;
        private String shareUrl;
        private String TYPE;
        private String URL;
        private String USER_IMG;
        private String USER_NAME;
        private String ROWNO;
        /**
         * VIDEO_RECORD_URL is not written to a Parcel, so a rebuilt copy loses it.
         */
        private String VIDEO_RECORD_URL;
        private String ROOM_ID;
        /**
         * Its size is not tied to SALING_AGINT_ORDER_COUNT. The list and the count string are set
         * and parceled separately, and nothing here keeps them equal.
         */
        private List<SALINGAGINTORDERBean> SALING_AGINT_ORDER;
        private String SALING_AGINT_ORDER_COUNT;
        private List<MATCHLISTBean> MATCHLIST;
        /**
         * Reached only through getOBS_PULL_URL and setOBS_PULL_URL; no accessor carries this
         * field's own name.
         */
        private String pullUrlAndroid;
        private String matchMinutes;
        /**
         * label_url is not parceled, so it is null on any DataBean rebuilt through CREATOR.
         */
        private String label_url;
        private String VIDEO_TYPE;

        /**
         * VIDEO_TYPE is the last value written to a Parcel and the last one read back.
         */
        public String getVIDEO_TYPE() {
            return VIDEO_TYPE;
        }

        public void setVIDEO_TYPE(String VIDEO_TYPE) {
            this.VIDEO_TYPE = VIDEO_TYPE;
        }

        public String getAWAY_LOGO() {
            return AWAY_LOGO;
        }

        public void setAWAY_LOGO(String AWAY_LOGO) {
            this.AWAY_LOGO = AWAY_LOGO;
        }

        public String getAWAY_NAME() {
            return AWAY_NAME;
        }

        public void setAWAY_NAME(String AWAY_NAME) {
            this.AWAY_NAME = AWAY_NAME;
        }

        public String getAWAY_SCORE() {
            return AWAY_SCORE;
        }

        public void setAWAY_SCORE(String AWAY_SCORE) {
            this.AWAY_SCORE = AWAY_SCORE;
        }

        public String getCOMMENT_COUNT() {
            return COMMENT_COUNT;
        }

        public void setCOMMENT_COUNT(String COMMENT_COUNT) {
            this.COMMENT_COUNT = COMMENT_COUNT;
        }

        public String getCREATE_TIME() {
            return CREATE_TIME;
        }

        public void setCREATE_TIME(String CREATE_TIME) {
            this.CREATE_TIME = CREATE_TIME;
        }

        public String getER_AGINT_ORDER_ID() {
            return ER_AGINT_ORDER_ID;
        }

        public void setER_AGINT_ORDER_ID(String ER_AGINT_ORDER_ID) {
            this.ER_AGINT_ORDER_ID = ER_AGINT_ORDER_ID;
        }

        public String getER_AGINT_ORDER_IDS() {
            return ER_AGINT_ORDER_IDS;
        }

        public void setER_AGINT_ORDER_IDS(String ER_AGINT_ORDER_IDS) {
            this.ER_AGINT_ORDER_IDS = ER_AGINT_ORDER_IDS;
        }

        public String getHOST_LOGO() {
            return HOST_LOGO;
        }

        public void setHOST_LOGO(String HOST_LOGO) {
            this.HOST_LOGO = HOST_LOGO;
        }

        public String getHOST_NAME() {
            return HOST_NAME;
        }

        public void setHOST_NAME(String HOST_NAME) {
            this.HOST_NAME = HOST_NAME;
        }

        public String getHOST_SCORE() {
            return HOST_SCORE;
        }

        public void setHOST_SCORE(String HOST_SCORE) {
            this.HOST_SCORE = HOST_SCORE;
        }

        public String getHOT_WEIGHT() {
            return HOT_WEIGHT;
        }

        public void setHOT_WEIGHT(String HOT_WEIGHT) {
            this.HOT_WEIGHT = HOT_WEIGHT;
        }

        public String getID() {
            return ID;
        }

        public void setID(String ID) {
            this.ID = ID;
        }

        public String getIS_EXPERTS() {
            return IS_EXPERTS;
        }

        public void setIS_EXPERTS(String IS_EXPERTS) {
            this.IS_EXPERTS = IS_EXPERTS;
        }

        public String getIS_HOT() {
            return IS_HOT;
        }

        public void setIS_HOT(String IS_HOT) {
            this.IS_HOT = IS_HOT;
        }

        public String getIS_LIKE() {
            return IS_LIKE;
        }

        public void setIS_LIKE(String IS_LIKE) {
            this.IS_LIKE = IS_LIKE;
        }

        public String getIS_SELF() {
            return IS_SELF;
        }

        public void setIS_SELF(String IS_SELF) {
            this.IS_SELF = IS_SELF;
        }

        public String getLIKE_COUNT() {
            return LIKE_COUNT;
        }

        public void setLIKE_COUNT(String LIKE_COUNT) {
            this.LIKE_COUNT = LIKE_COUNT;
        }

        public String getLIVE_STATUS() {
            return LIVE_STATUS;
        }

        public void setLIVE_STATUS(String LIVE_STATUS) {
            this.LIVE_STATUS = LIVE_STATUS;
        }

        public String getLOTTERY_TAG() {
            return LOTTERY_TAG;
        }

        public void setLOTTERY_TAG(String LOTTERY_TAG) {
            this.LOTTERY_TAG = LOTTERY_TAG;
        }

        public String getMATCH_TIME() {
            return MATCH_TIME;
        }

        public void setMATCH_TIME(String MATCH_TIME) {
            this.MATCH_TIME = MATCH_TIME;
        }

        public String getMATCH_TYPE() {
            return MATCH_TYPE;
        }

        public void setMATCH_TYPE(String MATCH_TYPE) {
            this.MATCH_TYPE = MATCH_TYPE;
        }

        public String getNICK_NAME() {
            return NICK_NAME;
        }

        public void setNICK_NAME(String NICK_NAME) {
            this.NICK_NAME = NICK_NAME;
        }

        public String getOBS_NOTICE() {
            return OBS_NOTICE;
        }

        public void setOBS_NOTICE(String OBS_NOTICE) {
            this.OBS_NOTICE = OBS_NOTICE;
        }


        public String getPAY_TYPE() {
            return PAY_TYPE;
        }

        public void setPAY_TYPE(String PAY_TYPE) {
            this.PAY_TYPE = PAY_TYPE;
        }

        public String getPLACE_ID() {
            return PLACE_ID;
        }

        public void setPLACE_ID(String PLACE_ID) {
            this.PLACE_ID = PLACE_ID;
        }

        public String getPLACE_PRICE() {
            return PLACE_PRICE;
        }

        public void setPLACE_PRICE(String PLACE_PRICE) {
            this.PLACE_PRICE = PLACE_PRICE;
        }

        public String getPLAY_ID() {
            return PLAY_ID;
        }

        public void setPLAY_ID(String PLAY_ID) {
            this.PLAY_ID = PLAY_ID;
        }

        public String getPRICE() {
            return PRICE;
        }

        public void setPRICE(String PRICE) {
            this.PRICE = PRICE;
        }

        public String getSHARE_COUNT() {
            return SHARE_COUNT;
        }

        public void setSHARE_COUNT(String SHARE_COUNT) {
            this.SHARE_COUNT = SHARE_COUNT;
        }

        public String getSHOW_IMG() {
            return SHOW_IMG;
        }

        public void setSHOW_IMG(String SHOW_IMG) {
            this.SHOW_IMG = SHOW_IMG;
        }

        public String getTITLE() {
            return TITLE;
        }

        public void setTITLE(String TITLE) {
            this.TITLE = TITLE;
        }

        public String getShareUrl() {
            return shareUrl;
        }

        public void setShareUrl(String shareUrl) {
            this.shareUrl = shareUrl;
        }

        public String getTYPE() {
            return TYPE;
        }

        public void setTYPE(String TYPE) {
            this.TYPE = TYPE;
        }

        public String getURL() {
            return URL;
        }

        public void setURL(String URL) {
            this.URL = URL;
        }

        public String getUSER_IMG() {
            return USER_IMG;
        }

        public void setUSER_IMG(String USER_IMG) {
            this.USER_IMG = USER_IMG;
        }

        public String getUSER_NAME() {
            return USER_NAME;
        }

        public void setUSER_NAME(String USER_NAME) {
            this.USER_NAME = USER_NAME;
        }

        public String getVIDEO_RECORD_URL() {
            return VIDEO_RECORD_URL;
        }

        public void setVIDEO_RECORD_URL(String VIDEO_RECORD_URL) {
            this.VIDEO_RECORD_URL = VIDEO_RECORD_URL;
        }

        /**
         * Returns the live list, or null if none was set; a copy rebuilt from a Parcel always
         * holds an ArrayList here or null.
         */
        public List<SALINGAGINTORDERBean> getSALING_AGINT_ORDER() {
            return SALING_AGINT_ORDER;
        }

        public void setSALING_AGINT_ORDER(List<SALINGAGINTORDERBean> SALING_AGINT_ORDER) {
            this.SALING_AGINT_ORDER = SALING_AGINT_ORDER;
        }

        public String getROOM_ID() {
            return ROOM_ID;
        }

        public void setROOM_ID(String ROOM_ID) {
            this.ROOM_ID = ROOM_ID;
        }

        public String getROWNO() {
            return ROWNO;
        }

        public void setROWNO(String ROWNO) {
            this.ROWNO = ROWNO;
        }

        /**
         * Like the sale-order list, this returns the stored reference rather than a copy.
         */
        public List<MATCHLISTBean> getMATCHLIST() {
            return MATCHLIST;
        }

        public void setMATCHLIST(List<MATCHLISTBean> MATCHLIST) {
            this.MATCHLIST = MATCHLIST;
        }

        /**
         * Returns the pullUrlAndroid field despite the OBS_PULL_URL name; there is no separate
         * OBS_PULL_URL field.
         */
        public String getOBS_PULL_URL() {
            return pullUrlAndroid;
        }

        /**
         * Writes pullUrlAndroid, the 13th value in DataBean's Parcel layout.
         */
        public void setOBS_PULL_URL(String pullUrlAndroid) {
            this.pullUrlAndroid = pullUrlAndroid;
        }

        public String getMatchMinutes() {
            return matchMinutes;
        }

        public void setMatchMinutes(String matchMinutes) {
            this.matchMinutes = matchMinutes;
        }

        /**
         * A String kept apart from the list; getSALING_AGINT_ORDER().size() can differ from it.
         */
        public String getSALING_AGINT_ORDER_COUNT() {
            return SALING_AGINT_ORDER_COUNT;
        }

        public void setSALING_AGINT_ORDER_COUNT(String SALING_AGINT_ORDER_COUNT) {
            this.SALING_AGINT_ORDER_COUNT = SALING_AGINT_ORDER_COUNT;
        }

        /**
         * One sale-order item nested in a DataBean. All ten of its fields are parceled, including
         * its CONTENT list, so it round-trips fully.
         */
        public static class SALINGAGINTORDERBean implements Parcelable {

            private String CREATE_TIME;
            private String PRICE;
            private String ER_ISSUE;
            private String ER_AGINT_ORDER_ID;
            private String EXPERTS_NAME;
            private String DATE_BEFORE;
            private String EXPERTS_CLASS_CODE;
            private String LOTTERY_CLASS_CODE;
            private String RECOMMEND_TITLE;
            /**
             * Rebuilt from a Parcel through CONTENTBean.CREATOR; null stays null across a round
             * trip.
             */
            private List<CONTENTBean> CONTENT;

            public String getDATE_BEFORE() {
                return DATE_BEFORE;
            }

            public void setDATE_BEFORE(String DATE_BEFORE) {
                this.DATE_BEFORE = DATE_BEFORE;
            }

            public String getCREATE_TIME() {
                return CREATE_TIME;
            }

            public void setCREATE_TIME(String CREATE_TIME) {
                this.CREATE_TIME = CREATE_TIME;
            }

            public String getPRICE() {
                return PRICE;
            }

            public void setPRICE(String PRICE) {
                this.PRICE = PRICE;
            }

            public String getER_ISSUE() {
                return ER_ISSUE;
            }

            public void setER_ISSUE(String ER_ISSUE) {
                this.ER_ISSUE = ER_ISSUE;
            }

            public String getER_AGINT_ORDER_ID() {
                return ER_AGINT_ORDER_ID;
            }

            public void setER_AGINT_ORDER_ID(String ER_AGINT_ORDER_ID) {
                this.ER_AGINT_ORDER_ID = ER_AGINT_ORDER_ID;
            }

            public String getEXPERTS_NAME() {
                return EXPERTS_NAME;
            }

            public void setEXPERTS_NAME(String EXPERTS_NAME) {
                this.EXPERTS_NAME = EXPERTS_NAME;
            }

            public String getEXPERTS_CLASS_CODE() {
                return EXPERTS_CLASS_CODE;
            }

            public void setEXPERTS_CLASS_CODE(String EXPERTS_CLASS_CODE) {
                this.EXPERTS_CLASS_CODE = EXPERTS_CLASS_CODE;
            }

            public String getLOTTERY_CLASS_CODE() {
                return LOTTERY_CLASS_CODE;
            }

            public void setLOTTERY_CLASS_CODE(String LOTTERY_CLASS_CODE) {
                this.LOTTERY_CLASS_CODE = LOTTERY_CLASS_CODE;
            }

            public String getRECOMMEND_TITLE() {
                return RECOMMEND_TITLE;
            }

            public void setRECOMMEND_TITLE(String RECOMMEND_TITLE) {
                this.RECOMMEND_TITLE = RECOMMEND_TITLE;
            }

            public List<CONTENTBean> getCONTENT() {
                return CONTENT;
            }

            public void setCONTENT(List<CONTENTBean> CONTENT) {
                this.CONTENT = CONTENT;
            }

            /**
             * One content item under a sale order. All ten fields are Strings and all ten are
             * parceled in declaration order.
             */
            public static class CONTENTBean implements Parcelable {

                private String RELEASE_TIME;
                private String PLAY_ID;
                private String HOME_NAME;
                private String AWAY_NAME;
                private String MATCH_TIME;
                /**
                 * MATCHES_ID and MATCHID are separate fields at separate Parcel positions, 6th and
                 * 7th. Swapping their write or read lines would swap their values on the receiving
                 * side.
                 */
                private String MATCHES_ID;
                private String MATCHID;
                private String LEAGUE_NAME;
                private String HOST_LOGO;
                private String AWAY_LOGO;

                public String getRELEASE_TIME() {
                    return RELEASE_TIME;
                }

                public void setRELEASE_TIME(String RELEASE_TIME) {
                    this.RELEASE_TIME = RELEASE_TIME;
                }

                public String getPLAY_ID() {
                    return PLAY_ID;
                }

                public void setPLAY_ID(String PLAY_ID) {
                    this.PLAY_ID = PLAY_ID;
                }

                public String getHOME_NAME() {
                    return HOME_NAME;
                }

                public void setHOME_NAME(String HOME_NAME) {
                    this.HOME_NAME = HOME_NAME;
                }

                public String getAWAY_NAME() {
                    return AWAY_NAME;
                }

                public void setAWAY_NAME(String AWAY_NAME) {
                    this.AWAY_NAME = AWAY_NAME;
                }

                public String getMATCH_TIME() {
                    return MATCH_TIME;
                }

                public void setMATCH_TIME(String MATCH_TIME) {
                    this.MATCH_TIME = MATCH_TIME;
                }

                public String getMATCHES_ID() {
                    return MATCHES_ID;
                }

                public void setMATCHES_ID(String MATCHES_ID) {
                    this.MATCHES_ID = MATCHES_ID;
                }

                public String getMATCHID() {
                    return MATCHID;
                }

                public void setMATCHID(String MATCHID) {
                    this.MATCHID = MATCHID;
                }

                public String getLEAGUE_NAME() {
                    return LEAGUE_NAME;
                }

                public void setLEAGUE_NAME(String LEAGUE_NAME) {
                    this.LEAGUE_NAME = LEAGUE_NAME;
                }

                public String getHOST_LOGO() {
                    return HOST_LOGO;
                }

                public void setHOST_LOGO(String HOST_LOGO) {
                    this.HOST_LOGO = HOST_LOGO;
                }

                public String getAWAY_LOGO() {
                    return AWAY_LOGO;
                }

                public void setAWAY_LOGO(String AWAY_LOGO) {
                    this.AWAY_LOGO = AWAY_LOGO;
                }


                /**
                 * Leaves every field null; values are filled in through the setters.
                 */
                public CONTENTBean() {
                }

                /**
                 * Parcel.createTypedArrayList needs this object to rebuild CONTENT entries inside
                 * SALINGAGINTORDERBean(Parcel).
                 */
                public static final Creator<CONTENTBean> CREATOR = new Creator<CONTENTBean>() {
                    @Override
                    public CONTENTBean createFromParcel(Parcel in) {
                        return new CONTENTBean(in);
                    }

                    @Override
                    public CONTENTBean[] newArray(int size) {
                        // Returns an array of the requested size with every slot null.
                        return new CONTENTBean[size];
                    }
                };

                @Override
                public int describeContents() {
                    // Zero means the content holds no file descriptors; it is all Strings.
                    return 0;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    // Ten strings in declaration order. A null field is written as null, and
                    // readString returns null for it on the other side.
                    dest.writeString(this.RELEASE_TIME);
                    dest.writeString(this.PLAY_ID);
                    dest.writeString(this.HOME_NAME);
                    dest.writeString(this.AWAY_NAME);
                    dest.writeString(this.MATCH_TIME);
                    dest.writeString(this.MATCHES_ID);
                    dest.writeString(this.MATCHID);
                    dest.writeString(this.LEAGUE_NAME);
                    dest.writeString(this.HOST_LOGO);
                    dest.writeString(this.AWAY_LOGO);
                }

                /**
                 * Reached through CREATOR. Its reads must stay one for one with writeToParcel; one
                 * extra or missing read shifts every later field.
                 */
                protected CONTENTBean(Parcel in) {
                    this.RELEASE_TIME = in.readString();
                    this.PLAY_ID = in.readString();
                    this.HOME_NAME = in.readString();
                    this.AWAY_NAME = in.readString();
                    this.MATCH_TIME = in.readString();
                    this.MATCHES_ID = in.readString();
                    this.MATCHID = in.readString();
                    this.LEAGUE_NAME = in.readString();
                    this.HOST_LOGO = in.readString();
                    this.AWAY_LOGO = in.readString();
                }
            }

            public SALINGAGINTORDERBean() {
            }

            /**
             * Used by SALINGAGINTORDERBean's parent when it reads the SALING_AGINT_ORDER list
             * back.
             */
            public static final Creator<SALINGAGINTORDERBean> CREATOR = new Creator<SALINGAGINTORDERBean>() {
                @Override
                public SALINGAGINTORDERBean createFromParcel(Parcel in) {
                    return new SALINGAGINTORDERBean(in);
                }

                @Override
                public SALINGAGINTORDERBean[] newArray(int size) {
                    return new SALINGAGINTORDERBean[size];
                }
            };

            /**
             * Returns 0 because neither this item nor its content entries write file descriptors.
             */
            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // The write order here is not declaration order. It starts with EXPERTS_NAME, and
                // the constructor mirrors this order, so reordering must be done in both places
                // together.
                dest.writeString(this.EXPERTS_NAME);
                dest.writeString(this.EXPERTS_CLASS_CODE);
                dest.writeString(this.LOTTERY_CLASS_CODE);
                dest.writeString(this.RECOMMEND_TITLE);
                dest.writeString(this.CREATE_TIME);
                dest.writeString(this.PRICE);
                dest.writeString(this.ER_ISSUE);
                dest.writeString(this.ER_AGINT_ORDER_ID);
                dest.writeString(this.DATE_BEFORE);
                // Written last; writeTypedList writes the element count and then each CONTENTBean
                // through its own writeToParcel, or a marker for null.
                dest.writeTypedList(this.CONTENT);
            }

            /**
             * Reads the nine strings in the same order they were written, then the nested list.
             */
            protected SALINGAGINTORDERBean(Parcel in) {
                this.EXPERTS_NAME = in.readString();
                this.EXPERTS_CLASS_CODE = in.readString();
                this.LOTTERY_CLASS_CODE = in.readString();
                this.RECOMMEND_TITLE = in.readString();
                this.CREATE_TIME = in.readString();
                this.PRICE = in.readString();
                this.ER_ISSUE = in.readString();
                this.ER_AGINT_ORDER_ID = in.readString();
                this.DATE_BEFORE = in.readString();
                // createTypedArrayList gives a new ArrayList of CONTENTBean, or null when a null
                // list was written.
                this.CONTENT = in.createTypedArrayList(CONTENTBean.CREATOR);
            }
        }

        public String getLabel_url() {
            return label_url;
        }

        public void setLabel_url(String label_url) {
            this.label_url = label_url;
        }

        public String getOwntype() {
            return owntype;
        }

        public void setOwntype(String owntype) {
            this.owntype = owntype;
        }

        /**
         * Match summary of four Strings attached to a DataBean. CREATOR is declared before the
         * fields, which changes nothing, since the Parcel order lives only in writeToParcel and
         * the constructor.
         */
        public static class MATCHLISTBean implements Parcelable {
            public static final Creator<MATCHLISTBean> CREATOR = new Creator<MATCHLISTBean>() {
                @Override
                public MATCHLISTBean createFromParcel(Parcel in) {
                    return new MATCHLISTBean(in);
                }

                @Override
                public MATCHLISTBean[] newArray(int size) {
                    return new MATCHLISTBean[size];
                }
            };

            /**
             * Declared in the reverse of the Parcel order; MATCH_TIME is the first value written,
             * not AWAY_NAME.
             */
            private String AWAY_NAME;
            private String HOME_NAME;
            private String LEAGUE_NAME;
            private String MATCH_TIME;

            public String getAWAY_NAME() {
                return AWAY_NAME;
            }

            public void setAWAY_NAME(String AWAY_NAME) {
                this.AWAY_NAME = AWAY_NAME;
            }

            public String getHOME_NAME() {
                return HOME_NAME;
            }

            public void setHOME_NAME(String HOME_NAME) {
                this.HOME_NAME = HOME_NAME;
            }

            public String getLEAGUE_NAME() {
                return LEAGUE_NAME;
            }

            public void setLEAGUE_NAME(String LEAGUE_NAME) {
                this.LEAGUE_NAME = LEAGUE_NAME;
            }

            public String getMATCH_TIME() {
                return MATCH_TIME;
            }

            public void setMATCH_TIME(String MATCH_TIME) {
                this.MATCH_TIME = MATCH_TIME;
            }


            /**
             * Builds an empty match entry whose four fields stay null until set.
             */
            public MATCHLISTBean() {
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // The order is MATCH_TIME, LEAGUE_NAME, HOME_NAME, AWAY_NAME. HOME_NAME and
                // AWAY_NAME must keep the same relative order in the constructor, or the home and
                // away teams come back swapped.
                dest.writeString(this.MATCH_TIME);
                dest.writeString(this.LEAGUE_NAME);
                dest.writeString(this.HOME_NAME);
                dest.writeString(this.AWAY_NAME);
            }

            /**
             * Mirrors writeToParcel position for position.
             */
            protected MATCHLISTBean(Parcel in) {
                this.MATCH_TIME = in.readString();
                this.LEAGUE_NAME = in.readString();
                this.HOME_NAME = in.readString();
                this.AWAY_NAME = in.readString();
            }

        }

        /**
         * Leaves every field, including both lists, null.
         */
        public DataBean() {
        }

        /**
         * Used when a DataBean, or a list of them, is read back from a Parcel. It calls the
         * protected constructor, which in turn pulls the nested lists through their own CREATORs.
         */
        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel in) {
                return new DataBean(in);
            }

            @Override
            public DataBean[] newArray(int size) {
                return new DataBean[size];
            }
        };

        /**
         * Returns 0 because neither this entry nor its nested lists write file descriptors.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes 41 values by position, not by name. A new write placed before TITLE without a
         * matching read shifts each later value by one, so TITLE would receive the new value and
         * shareUrl would receive the old TITLE. Adding new values at the end of both methods keeps
         * the existing positions intact.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.ID);
            dest.writeString(this.USER_NAME);
            dest.writeString(this.IS_EXPERTS);
            dest.writeString(this.NICK_NAME);
            dest.writeString(this.USER_IMG);
            dest.writeString(this.TITLE);
            dest.writeString(this.shareUrl);
            dest.writeString(this.SHOW_IMG);
            dest.writeString(this.URL);
            dest.writeString(this.TYPE);
            dest.writeString(this.LIVE_STATUS);
            dest.writeString(this.HOT_WEIGHT);
            // pullUrlAndroid is written here as the 13th value; the constructor reads it at the
            // same spot.
            dest.writeString(this.pullUrlAndroid);
            dest.writeString(this.MATCH_TIME);
            dest.writeString(this.HOST_SCORE);
            dest.writeString(this.AWAY_SCORE);
            dest.writeString(this.HOST_LOGO);
            dest.writeString(this.AWAY_LOGO);
            dest.writeString(this.OBS_NOTICE);
            dest.writeString(this.PLAY_ID);
            dest.writeString(this.HOST_NAME);
            dest.writeString(this.AWAY_NAME);
            dest.writeString(this.LIKE_COUNT);
            dest.writeString(this.COMMENT_COUNT);
            dest.writeString(this.SHARE_COUNT);
            dest.writeString(this.ROOM_ID);
            dest.writeString(this.PLACE_ID);
            dest.writeString(this.IS_HOT);
            dest.writeString(this.CREATE_TIME);
            dest.writeString(this.ROWNO);
            dest.writeString(this.IS_SELF);
            dest.writeString(this.IS_LIKE);
            dest.writeString(this.MATCH_TYPE);
            // The count string goes out just before the list it describes, but the two are written
            // independently.
            dest.writeString(this.SALING_AGINT_ORDER_COUNT);
            // A nested list in the middle of the layout. The reading side calls
            // SALINGAGINTORDERBean.CREATOR, which reads that item's CONTENT through
            // CONTENTBean.CREATOR, so every field after this reads correctly only if all three
            // layouts agree.
            dest.writeTypedList(this.SALING_AGINT_ORDER);
            dest.writeString(this.PRICE);
            dest.writeString(this.LOTTERY_TAG);
            dest.writeString(this.ER_AGINT_ORDER_ID);
            // The second nested list; its elements use MATCHLISTBean's four-string layout.
            dest.writeTypedList(this.MATCHLIST);
            dest.writeString(this.matchMinutes);
            // The last value written; the constructor's final read must match it.
            dest.writeString(this.VIDEO_TYPE);
        }

        /**
         * Rebuilds the 41 written values in the same order. The six fields absent from
         * writeToParcel stay null here.
         */
        protected DataBean(Parcel in) {
            this.ID = in.readString();
            this.USER_NAME = in.readString();
            this.IS_EXPERTS = in.readString();
            this.NICK_NAME = in.readString();
            this.USER_IMG = in.readString();
            this.TITLE = in.readString();
            this.shareUrl = in.readString();
            this.SHOW_IMG = in.readString();
            this.URL = in.readString();
            this.TYPE = in.readString();
            this.LIVE_STATUS = in.readString();
            this.HOT_WEIGHT = in.readString();
            this.pullUrlAndroid = in.readString();
            this.MATCH_TIME = in.readString();
            this.HOST_SCORE = in.readString();
            this.AWAY_SCORE = in.readString();
            this.HOST_LOGO = in.readString();
            this.AWAY_LOGO = in.readString();
            this.OBS_NOTICE = in.readString();
            this.PLAY_ID = in.readString();
            this.HOST_NAME = in.readString();
            this.AWAY_NAME = in.readString();
            this.LIKE_COUNT = in.readString();
            this.COMMENT_COUNT = in.readString();
            this.SHARE_COUNT = in.readString();
            this.ROOM_ID = in.readString();
            this.PLACE_ID = in.readString();
            this.IS_HOT = in.readString();
            this.CREATE_TIME = in.readString();
            this.ROWNO = in.readString();
            this.IS_SELF = in.readString();
            this.IS_LIKE = in.readString();
            this.MATCH_TYPE = in.readString();
            this.SALING_AGINT_ORDER_COUNT = in.readString();
            // Consumes exactly what writeTypedList produced, so everything read after it lines up
            // only if SALINGAGINTORDERBean reads as many values as it writes.
            this.SALING_AGINT_ORDER = in.createTypedArrayList(SALINGAGINTORDERBean.CREATOR);
            this.PRICE = in.readString();
            this.LOTTERY_TAG = in.readString();
            this.ER_AGINT_ORDER_ID = in.readString();
            // Returns a fresh ArrayList of MATCHLISTBean, or null when a null list was written.
            this.MATCHLIST = in.createTypedArrayList(MATCHLISTBean.CREATOR);
            this.matchMinutes = in.readString();
            // The final read; any value added after VIDEO_TYPE in writeToParcel needs its read
            // added here after this line.
            this.VIDEO_TYPE = in.readString();
        }
    }
}
