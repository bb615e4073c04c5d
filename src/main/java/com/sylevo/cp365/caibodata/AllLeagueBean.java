/*
 * Serializable tree of league data: a top-level code and a list of areas, each area holding
 * countries and each country holding leagues. Every nested class implements Serializable, so the
 * whole tree can be written with Java serialization, for example into an Android Bundle; a nested
 * class without it would make writing the outer object fail. Getters return the stored lists
 * themselves, so changes made through them are seen by every holder of the same object. Country
 * objects also carry a boolean selection flag that starts as false.
 */
package com.sylevo.cp365.caibodata;

import java.io.Serializable;
import java.util.List;

public class AllLeagueBean implements Serializable {

    private String code;
    /**
     * Null until set; an empty list means no areas and is distinct from null.
     */
    private List<DataBean> data;

    public String getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One area; isDefault is a String, so callers compare its text rather than reading a boolean.
     */
    public static class DataBean  implements Serializable{

        private String isDefault;
        private String areaName;
        /**
         * Countries of this area, kept in whatever order the list was given.
         */
        private List<CountryListBean> countryList;

        public String getIsDefault() {
            return isDefault;
        }

        public String getAreaName() {
            return areaName;
        }

        public List<CountryListBean> getCountryList() {
            return countryList;
        }

        public void setIsDefault(String isDefault) {
            this.isDefault = isDefault;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }

        public void setCountryList(List<CountryListBean> countryList) {
            this.countryList = countryList;
        }

        public static class CountryListBean  implements Serializable{

            private String countryId;
            private String countryName;
            private String imageUrl;
            /**
             * Unlike the other fields this is a primitive boolean, so it starts false on
             * construction and changes only through setSelected.
             */
            private boolean isSelected;
            private List<LeagueListBean> leagueList;

            public String getCountryId() {
                return countryId;
            }

            public String getCountryName() {
                return countryName;
            }

            public String getImageUrl() {
                return imageUrl;
            }

            /**
             * The isSelected/setSelected pair follows JavaBean boolean naming, so bean tools see a
             * property named selected.
             */
            public boolean isSelected() {
                return isSelected;
            }

            /**
             * Returned without copying, so adding a league through it changes this country's own
             * list.
             */
            public List<LeagueListBean> getLeagueList() {
                return leagueList;
            }

            public void setCountryId(String countryId) {
                this.countryId = countryId;
            }

            public void setCountryName(String countryName) {
                this.countryName = countryName;
            }

            public void setImageUrl(String imageUrl) {
                this.imageUrl = imageUrl;
            }

            public void setSelected(boolean selected) {
                isSelected = selected;
            }

            public void setLeagueList(List<LeagueListBean> leagueList) {
                this.leagueList = leagueList;
            }

            /**
             * Leaf of the tree; every value, IDs and season included, is text, so numeric ordering
             * needs parsing, since "9" sorts after "10" as a string.
             */
            public static class LeagueListBean implements Serializable {

                private String currSeason;
                private String leagueId;
                private String leagueImage;
                private String leagueName;
                private String leagueNameShort;
                private String leagueType;
                private String matchType;

                public String getCurrSeason() {
                    return currSeason;
                }

                public String getLeagueId() {
                    return leagueId;
                }

                public String getLeagueImage() {
                    return leagueImage;
                }

                public String getLeagueName() {
                    return leagueName;
                }

                public String getLeagueNameShort() {
                    return leagueNameShort;
                }

                public String getLeagueType() {
                    return leagueType;
                }

                public String getMatchType() {
                    return matchType;
                }

                public void setCurrSeason(String currSeason) {
                    this.currSeason = currSeason;
                }

                public void setLeagueId(String leagueId) {
                    this.leagueId = leagueId;
                }

                public void setLeagueImage(String leagueImage) {
                    this.leagueImage = leagueImage;
                }

                public void setLeagueName(String leagueName) {
                    this.leagueName = leagueName;
                }

                public void setLeagueNameShort(String leagueNameShort) {
                    this.leagueNameShort = leagueNameShort;
                }

                public void setLeagueType(String leagueType) {
                    this.leagueType = leagueType;
                }

                public void setMatchType(String matchType) {
                    this.matchType = matchType;
                }
            }
        }
    }
}
