/*
 * Holds a league's season details as nested beans: a top-level code and message wrap a DataBean,
 * which carries one LeagueMsgBean of league fields, an attentionStatus string and a list of
 * LeagueSeasonMsgBean entries. Each season entry nests SubLeagueListBean entries, and each of
 * those nests RoundListBean entries. The three season-level types implement Parcelable, so a
 * season entry can be flattened into an Android Parcel and rebuilt together with its sub-leagues
 * and rounds. The outer wrapper, DataBean and LeagueMsgBean are not Parcelable. Every scalar is
 * kept as a String, so callers compare or parse flags and numbers themselves.
 */
package com.valrovo.expert.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Outer wrapper whose code and message are stored as given; nothing here checks them before data
 * is read.
 */
public class SeasonMsgDetailData {

    private String code;
    private String message;
    /**
     * Null until setData is called, so a chain such as getData().getLeagueMsg() needs a null check
     * first.
     */
    private DataBean data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Payload holding the league's fixed details and its seasons; it has no Parcelable support of
     * its own.
     */
    public static class DataBean {

        private LeagueMsgBean leagueMsg;
        /**
         * Stored by reference: setLeagueSeasonMsg keeps the caller's list and getLeagueSeasonMsg
         * returns that same list, so edits made through either side are shared.
         */
        private List<LeagueSeasonMsgBean> leagueSeasonMsg;
        /**
         * Has no initializer, so its getter returns null until a value is set.
         */
        private String attentionStatus;
        public String getAttentionStatus() {
            return attentionStatus;
        }

        public void setAttentionStatus(String attentionStatus) {
            this.attentionStatus = attentionStatus;
        }

        public LeagueMsgBean getLeagueMsg() {
            return leagueMsg;
        }

        public void setLeagueMsg(LeagueMsgBean leagueMsg) {
            this.leagueMsg = leagueMsg;
        }

        public List<LeagueSeasonMsgBean> getLeagueSeasonMsg() {
            return leagueSeasonMsg;
        }

        public void setLeagueSeasonMsg(List<LeagueSeasonMsgBean> leagueSeasonMsg) {
            this.leagueSeasonMsg = leagueSeasonMsg;
        }

        /**
         * League fields only, all Strings that start null; since this class is not Parcelable it
         * cannot be written into a Parcel the way the season entries can.
         */
        public static class LeagueMsgBean {

            private String matchType;
            private String currSeason;
            private String leagueNameCh;
            private String leagueId;
            private String leagueImage;
            private String leagueType;
            private String leagueNameEnShort;
            /**
             * A String field that shares its name with DataBean's LeagueMsgBean field and with the
             * String field in LeagueSeasonMsgBean; the three are separate values.
             */
            private String leagueMsg;
            private String leagueNameEn;
            private String leagueNameChShort;

            public String getMatchType() {
                return matchType;
            }

            public void setMatchType(String matchType) {
                this.matchType = matchType;
            }

            public String getCurrSeason() {
                return currSeason;
            }

            public void setCurrSeason(String currSeason) {
                this.currSeason = currSeason;
            }

            public String getLeagueNameCh() {
                return leagueNameCh;
            }

            public void setLeagueNameCh(String leagueNameCh) {
                this.leagueNameCh = leagueNameCh;
            }

            public String getLeagueId() {
                return leagueId;
            }

            public void setLeagueId(String leagueId) {
                this.leagueId = leagueId;
            }

            public String getLeagueImage() {
                return leagueImage;
            }

            public void setLeagueImage(String leagueImage) {
                this.leagueImage = leagueImage;
            }

            public String getLeagueType() {
                return leagueType;
            }

            public void setLeagueType(String leagueType) {
                this.leagueType = leagueType;
            }

            public String getLeagueNameEnShort() {
                return leagueNameEnShort;
            }

            public void setLeagueNameEnShort(String leagueNameEnShort) {
                this.leagueNameEnShort = leagueNameEnShort;
            }

            public String getLeagueMsg() {
                return leagueMsg;
            }

            public void setLeagueMsg(String leagueMsg) {
                this.leagueMsg = leagueMsg;
            }

            public String getLeagueNameEn() {
                return leagueNameEn;
            }

            public void setLeagueNameEn(String leagueNameEn) {
                this.leagueNameEn = leagueNameEn;
            }

            public String getLeagueNameChShort() {
                return leagueNameChShort;
            }

            public void setLeagueNameChShort(String leagueNameChShort) {
                this.leagueNameChShort = leagueNameChShort;
            }
        }

        /**
         * One season's settings plus its sub-leagues; it can travel in a Parcel, but only the
         * fields written in writeToParcel survive the trip.
         */
        public static class LeagueSeasonMsgBean implements Parcelable {

            private String scoreFlag;
            private String fullScoreFlag;
            private String summaryFlag;
            private String rankFlag;
            private String season;
            private String showSubLeague;
            private String scoreDefault;
            /**
             * Reached only through getKnockoutFlag and setKnockoutFlag, since there is no accessor
             * named after this field. It is not written to the Parcel, so a rebuilt copy holds
             * null here.
             */
            private String bracketFlag;
            private List<SubLeagueListBean> subLeagueList;
            /**
             * Starts as "", so getLeagueMsg returns "" rather than null until a value is set. It
             * is not parcelled; a rebuilt copy also holds "" because the field initializer runs
             * before the Parcel constructor body.
             */
            private String leagueMsg = "";

            /**
             * Leaves every field null except leagueMsg, which keeps its "" initializer.
             */
            public LeagueSeasonMsgBean() {
            }

            /**
             * Reads values in the exact order writeToParcel writes them: scoreFlag, fullScoreFlag,
             * summaryFlag, season, showSubLeague, rankFlag, scoreDefault, then the sub-league
             * list. This differs from the field declaration order, where rankFlag comes before
             * season. Since all seven values are Strings, a mismatch would not throw; if the two
             * sides swapped season and rankFlag, each value would land silently in the other
             * field.
             */
            protected LeagueSeasonMsgBean(Parcel in) {
                scoreFlag = in.readString();
                fullScoreFlag = in.readString();
                summaryFlag = in.readString();
                season = in.readString();
                showSubLeague = in.readString();
                rankFlag = in.readString();
                scoreDefault = in.readString();
                // Builds each element with SubLeagueListBean.CREATOR, matching writeTypedList
                // below; a list written as null comes back null, and an empty list comes back as a
                // new empty list.
                subLeagueList = in.createTypedArrayList(SubLeagueListBean.CREATOR);
            }

            /**
             * Android looks this field up by name to rebuild the class from a Parcel.
             * createFromParcel hands off to the protected constructor, and newArray returns an
             * array of nulls of the requested size.
             */
            public static final Creator<LeagueSeasonMsgBean> CREATOR = new Creator<LeagueSeasonMsgBean>() {
                @Override
                public LeagueSeasonMsgBean createFromParcel(Parcel in) {
                    return new LeagueSeasonMsgBean(in);
                }

                @Override
                public LeagueSeasonMsgBean[] newArray(int size) {
                    return new LeagueSeasonMsgBean[size];
                }
            };

            public String getFullScoreFlag() {
                return fullScoreFlag;
            }

            public void setFullScoreFlag(String fullScoreFlag) {
                this.fullScoreFlag = fullScoreFlag;
            }

            /**
             * Returns bracketFlag; no field named knockoutFlag exists.
             */
            public String getKnockoutFlag() {
                return bracketFlag;
            }

            /**
             * Writes into bracketFlag, the same field getKnockoutFlag reads.
             */
            public void setKnockoutFlag(String knockoutFlag) {
                this.bracketFlag = knockoutFlag;
            }

            public String getLeagueMsg() {
                return leagueMsg;
            }

            public void setLeagueMsg(String leagueMsg) {
                this.leagueMsg = leagueMsg;
            }

            public String getRankFlag() {
                return rankFlag;
            }

            public void setRankFlag(String rankFlag) {
                this.rankFlag = rankFlag;
            }

            public String getScoreDefault() {
                return scoreDefault;
            }

            public void setScoreDefault(String scoreDefault) {
                this.scoreDefault = scoreDefault;
            }

            public String getScoreFlag() {
                return scoreFlag;
            }

            public void setScoreFlag(String scoreFlag) {
                this.scoreFlag = scoreFlag;
            }

            public String getSeason() {
                return season;
            }

            public void setSeason(String season) {
                this.season = season;
            }

            public String getShowSubLeague() {
                return showSubLeague;
            }

            public void setShowSubLeague(String showSubLeague) {
                this.showSubLeague = showSubLeague;
            }

            public String getSummaryFlag() {
                return summaryFlag;
            }

            public void setSummaryFlag(String summaryFlag) {
                this.summaryFlag = summaryFlag;
            }

            /**
             * Returns the stored list itself, not a copy.
             */
            public List<SubLeagueListBean> getSubLeagueList() {
                return subLeagueList;
            }

            public void setSubLeagueList(List<SubLeagueListBean> subLeagueList) {
                this.subLeagueList = subLeagueList;
            }

            @Override
            public int describeContents() {
                // Returns 0 because only Strings and Parcelable beans are written and no file
                // descriptors are involved.
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Writes seven Strings and then the list, in the same order the Parcel constructor
                // reads them; any change here must be made there too. bracketFlag and leagueMsg
                // are left out.
                dest.writeString(scoreFlag);
                dest.writeString(fullScoreFlag);
                dest.writeString(summaryFlag);
                dest.writeString(season);
                dest.writeString(showSubLeague);
                dest.writeString(rankFlag);
                dest.writeString(scoreDefault);
                // writeTypedList writes the element count and then each element's own fields
                // without its class name, so the reading side has to supply
                // SubLeagueListBean.CREATOR itself.
                dest.writeTypedList(subLeagueList);
            }

            /**
             * One sub-league of a season with its round list; it is parcelled both as an element
             * of LeagueSeasonMsgBean's typed list and on its own.
             */
            public static class SubLeagueListBean implements Parcelable {

                private String subLeagueCurrRound;
                private String subLeagueId;
                private String subLeagueSumRound;
                private String subLeagueName;
                /**
                 * A String, not a boolean, so callers compare its text.
                 */
                private String isCurrent;
                private String isHasScore;
                private List<RoundListBean> roundList;

                public SubLeagueListBean() {
                }

                /**
                 * Reads the six Strings in writeToParcel's order (subLeagueCurrRound, subLeagueId,
                 * subLeagueSumRound, subLeagueName, isCurrent, isHasScore) and then the rounds.
                 */
                protected SubLeagueListBean(Parcel in) {
                    subLeagueCurrRound = in.readString();
                    subLeagueId = in.readString();
                    subLeagueSumRound = in.readString();
                    subLeagueName = in.readString();
                    isCurrent = in.readString();
                    isHasScore = in.readString();
                    // A fresh list is created here because readList fills an existing list, so a
                    // rebuilt SubLeagueListBean always has a non-null roundList.
                    roundList = new ArrayList<>();
                    // The class loader lets readList resolve RoundListBean from the class name
                    // that writeList stored with each element.
                    in.readList(roundList, RoundListBean.class.getClassLoader());

                }

                /**
                 * Passed to createTypedArrayList by LeagueSeasonMsgBean's Parcel constructor to
                 * rebuild each sub-league.
                 */
                public static final Creator<SubLeagueListBean> CREATOR = new Creator<SubLeagueListBean>() {
                    @Override
                    public SubLeagueListBean createFromParcel(Parcel in) {
                        return new SubLeagueListBean(in);
                    }

                    @Override
                    public SubLeagueListBean[] newArray(int size) {
                        return new SubLeagueListBean[size];
                    }
                };

                public String getSubLeagueId() {
                    return subLeagueId;
                }

                public void setSubLeagueId(String subLeagueId) {
                    this.subLeagueId = subLeagueId;
                }

                public String getSubLeagueSumRound() {
                    return subLeagueSumRound;
                }

                public void setSubLeagueSumRound(String subLeagueSumRound) {
                    this.subLeagueSumRound = subLeagueSumRound;
                }

                public String getSubLeagueName() {
                    return subLeagueName;
                }

                public void setSubLeagueName(String subLeagueName) {
                    this.subLeagueName = subLeagueName;
                }

                public String getIsCurrent() {
                    return isCurrent;
                }

                public void setIsCurrent(String isCurrent) {
                    this.isCurrent = isCurrent;
                }

                public String getIsHasScore() {
                    return isHasScore;
                }

                public void setIsHasScore(String isHasScore) {
                    this.isHasScore = isHasScore;
                }

                public String getSubLeagueCurrRound() {
                    return subLeagueCurrRound;
                }

                public void setSubLeagueCurrRound(String subLeagueCurrRound) {
                    this.subLeagueCurrRound = subLeagueCurrRound;
                }

                /**
                 * Returns the stored list itself; it may be null on an instance built with the
                 * no-arg constructor.
                 */
                public List<RoundListBean> getRoundList() {
                    return roundList;
                }

                public void setRoundList(List<RoundListBean> roundList) {
                    this.roundList = roundList;
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                /**
                 * Writes the same six Strings and then the list, in the order the Parcel
                 * constructor reads them back.
                 */
                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeString(subLeagueCurrRound);
                    dest.writeString(subLeagueId);
                    dest.writeString(subLeagueSumRound);
                    dest.writeString(subLeagueName);
                    dest.writeString(isCurrent);
                    dest.writeString(isHasScore);
                    // writeList stores each element with a type tag and its class name before its
                    // fields, which is why the reading side uses readList with a class loader
                    // rather than a typed CREATOR. The two sides must keep using this same pair.
                    dest.writeList(roundList);
                }

                /**
                 * One round entry made of three Strings; it is parcelled in declaration order.
                 */
                public static class RoundListBean implements Parcelable {

                    private String roundJfStr;
                    private String roundStr;
                    private String round;

                    public RoundListBean() {

                    }

                    /**
                     * Reads roundJfStr, roundStr and round in the order writeToParcel writes them.
                     */
                    protected RoundListBean(Parcel in) {
                        roundJfStr = in.readString();
                        roundStr = in.readString();
                        round = in.readString();
                    }

                    /**
                     * Found by name when readList in SubLeagueListBean rebuilds each round.
                     */
                    public static final Creator<RoundListBean> CREATOR = new Creator<RoundListBean>() {
                        @Override
                        public RoundListBean createFromParcel(Parcel in) {
                            return new RoundListBean(in);
                        }

                        @Override
                        public RoundListBean[] newArray(int size) {
                            return new RoundListBean[size];
                        }
                    };

                    public String getRoundJfStr() {
                        return roundJfStr;
                    }

                    public void setRoundJfStr(String roundJfStr) {
                        this.roundJfStr = roundJfStr;
                    }

                    public String getRoundStr() {
                        return roundStr;
                    }

                    public void setRoundStr(String roundStr) {
                        this.roundStr = roundStr;
                    }

                    public String getRound() {
                        return round;
                    }

                    public void setRound(String round) {
                        this.round = round;
                    }

                    @Override
                    public int describeContents() {
                        return 0;
                    }

                    @Override
                    public void writeToParcel(Parcel dest, int flags) {
                        // Keep this order in step with the Parcel constructor above; swapping two
                        // lines would swap the values without any error.
                        dest.writeString(roundJfStr);
                        dest.writeString(roundStr);
                        dest.writeString(round);
                    }

                }
            }
        }
    }
}
