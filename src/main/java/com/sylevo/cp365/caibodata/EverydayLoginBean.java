/*
 * Holds a code, today's gain state, amount and day of week, a consecutive-login count, a list of
 * per-day entries and a list of gold box entries, all as strings or lists. Per-day and box entries
 * share the getGodCoinType, gainType and goldCoin fields; day entries add dayOfWeek while box
 * entries add loginDays.
 */
package com.sylevo.cp365.caibodata;

import java.util.List;

public class EverydayLoginBean {
    private String code;
    /**
     * A string, not a boolean, so checking it means comparing text, and nothing here defines which
     * text means gained.
     */
    private String currentDayIsGain;
    private String currentDayGainAmount;
    private List<DataBean> data;
    private String currentDayOfWeek;
    private String continueLoginDays;
    private List<GoldBoxBean> goldBox;

    public String getCode() {
        return code;
    }

    public String getCurrentDayIsGain() {
        return currentDayIsGain;
    }

    public String getCurrentDayGainAmount() {
        return currentDayGainAmount;
    }

    public List<DataBean> getData() {
        return data;
    }

    public String getCurrentDayOfWeek() {
        return currentDayOfWeek;
    }

    public String getContinueLoginDays() {
        return continueLoginDays;
    }

    public List<GoldBoxBean> getGoldBox() {
        return goldBox;
    }

    public static class DataBean {
        private String dayOfWeek;
        private String goldCoin;
        private String getGodCoinType;
        private String gainType;

        public String getDayOfWeek() {
            return dayOfWeek;
        }

        public String getGoldCoin() {
            return goldCoin;
        }

        /**
         * The field name itself starts with get, so its getter reads getGetGodCoinType.
         */
        public String getGetGodCoinType() {
            return getGodCoinType;
        }

        public String getGainType() {
            return gainType;
        }
    }

    public static class GoldBoxBean {
        private String getGodCoinType;
        private String gainType;
        private String goldCoin;
        private String loginDays;

        public String getGetGodCoinType() {
            return getGodCoinType;
        }

        public String getGainType() {
            return gainType;
        }

        public String getGoldCoin() {
            return goldCoin;
        }

        public String getLoginDays() {
            return loginDays;
        }
    }
}
