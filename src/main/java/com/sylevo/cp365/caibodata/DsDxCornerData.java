/*
 * Holds a code and one DataBean of 72 string fields, each read through its own getter. The fields
 * form three groups of 24, and in every group each measure has a value field and a matching Rate
 * field; nothing in the class links, checks or computes them.
 */
package com.sylevo.cp365.caibodata;

public class DsDxCornerData {
    private String code;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * Field names run side (host or guest), then scope, then measure, then an optional Rate
     * suffix; for example hostAwaySmallRate is the rate paired with hostAwaySmall.
     */
    public static class DataBean {
        /**
         * Big, Small and Zou group: host and guest, each at Home and Away, with no Total scope,
         * giving 2 × 2 × 3 × 2 = 24 fields.
         */
        private String hostHomeBig;
        private String hostHomeBigRate;
        private String hostAwayBig;
        private String hostAwayBigRate;
        private String hostHomeSmall;
        private String hostHomeSmallRate;
        private String hostAwaySmall;
        private String hostAwaySmallRate;
        private String hostHomeZou;
        private String hostHomeZouRate;
        private String hostAwayZou;
        private String hostAwayZouRate;
        private String guestHomeBig;
        private String guestHomeBigRate;
        private String guestAwayBig;
        private String guestAwayBigRate;
        private String guestHomeSmall;
        private String guestHomeSmallRate;
        private String guestAwaySmall;
        private String guestAwaySmallRate;
        private String guestHomeZou;
        private String guestHomeZouRate;
        private String guestAwayZou;
        private String guestAwayZouRate;
        /**
         * Dan and Shuang group: host and guest at Total, Home and Away, giving 2 × 3 × 2 × 2 = 24
         * fields; the host fields list Rate before value and Shuang before Dan, yet each name
         * still pairs with its own Rate.
         */
        private String hostTotalShuangRate;
        private String hostTotalShuang;
        private String hostTotalDanRate;
        private String hostTotalDan;
        private String hostHomeShuangRate;
        private String hostHomeShuang;
        private String hostHomeDanRate;
        private String hostHomeDan;
        private String hostAwayShuangRate;
        private String hostAwayShuang;
        private String hostAwayDanRate;
        private String hostAwayDan;
        /**
         * Guest Dan and Shuang fields list value before Rate and Dan before Shuang, the reverse of
         * the host fields above.
         */
        private String guestTotalDan;
        private String guestTotalDanRate;
        private String guestTotalShuang;
        private String guestTotalShuangRate;
        private String guestHomeDan;
        private String guestHomeDanRate;
        private String guestHomeShuang;
        private String guestHomeShuangRate;
        private String guestAwayDan;
        private String guestAwayDanRate;
        private String guestAwayShuang;
        private String guestAwayShuangRate;
        /**
         * Corner group repeats the Big, Small and Zou layout of the first group with Corner
         * inserted after the scope, again 24 fields without a Total scope.
         */
        private String hostHomeCornerBig;
        private String hostHomeCornerBigRate;
        private String hostAwayCornerBig;
        private String hostAwayCornerBigRate;
        private String hostHomeCornerSmall;
        private String hostHomeCornerSmallRate;
        private String hostAwayCornerSmall;
        private String hostAwayCornerSmallRate;
        private String hostHomeCornerZou;
        private String hostHomeCornerZouRate;
        private String hostAwayCornerZou;
        private String hostAwayCornerZouRate;
        private String guestHomeCornerBig;
        private String guestHomeCornerBigRate;
        private String guestAwayCornerBig;
        private String guestAwayCornerBigRate;
        private String guestHomeCornerSmall;
        private String guestHomeCornerSmallRate;
        private String guestAwayCornerSmall;
        private String guestAwayCornerSmallRate;
        private String guestHomeCornerZou;
        private String guestHomeCornerZouRate;
        private String guestAwayCornerZou;
        private String guestAwayCornerZouRate;

        /**
         * Each getter returns its field unchanged, so a missing key yields null;
         * Double.parseDouble(getHostHomeBigRate()) then throws NullPointerException, and an empty
         * string throws NumberFormatException.
         */
        public String getHostHomeBig() {
            return hostHomeBig;
        }

        /**
         * Value and Rate getters come in pairs, value first, for every field in the first group.
         */
        public String getHostHomeBigRate() {
            return hostHomeBigRate;
        }

        public String getHostAwayBig() {
            return hostAwayBig;
        }

        public String getHostAwayBigRate() {
            return hostAwayBigRate;
        }

        public String getHostHomeSmall() {
            return hostHomeSmall;
        }

        public String getHostHomeSmallRate() {
            return hostHomeSmallRate;
        }

        public String getHostAwaySmall() {
            return hostAwaySmall;
        }

        public String getHostAwaySmallRate() {
            return hostAwaySmallRate;
        }

        /**
         * The Zou getters close the host block, and the same six-pair pattern then repeats for
         * guest starting at getGuestHomeBig.
         */
        public String getHostHomeZou() {
            return hostHomeZou;
        }

        public String getHostHomeZouRate() {
            return hostHomeZouRate;
        }

        public String getHostAwayZou() {
            return hostAwayZou;
        }

        public String getHostAwayZouRate() {
            return hostAwayZouRate;
        }

        /**
         * Guest getters mirror the host ones name for name, so swapping the host prefix for guest
         * reaches the matching value.
         */
        public String getGuestHomeBig() {
            return guestHomeBig;
        }

        public String getGuestHomeBigRate() {
            return guestHomeBigRate;
        }

        public String getGuestAwayBig() {
            return guestAwayBig;
        }

        public String getGuestAwayBigRate() {
            return guestAwayBigRate;
        }

        public String getGuestHomeSmall() {
            return guestHomeSmall;
        }

        public String getGuestHomeSmallRate() {
            return guestHomeSmallRate;
        }

        public String getGuestAwaySmall() {
            return guestAwaySmall;
        }

        public String getGuestAwaySmallRate() {
            return guestAwaySmallRate;
        }

        public String getGuestHomeZou() {
            return guestHomeZou;
        }

        public String getGuestHomeZouRate() {
            return guestHomeZouRate;
        }

        public String getGuestAwayZou() {
            return guestAwayZou;
        }

        public String getGuestAwayZouRate() {
            return guestAwayZouRate;
        }

        /**
         * Getters in this block follow the field order, so for host they give Rate before value
         * and Shuang before Dan.
         */
        public String getHostTotalShuangRate() {
            return hostTotalShuangRate;
        }

        public String getHostTotalShuang() {
            return hostTotalShuang;
        }

        public String getHostTotalDanRate() {
            return hostTotalDanRate;
        }

        /**
         * Dan and Shuang exist at a Total scope as well as Home and Away, so a total for these
         * comes from its own getter, while the other two groups offer none.
         */
        public String getHostTotalDan() {
            return hostTotalDan;
        }

        public String getHostHomeShuangRate() {
            return hostHomeShuangRate;
        }

        public String getHostHomeShuang() {
            return hostHomeShuang;
        }

        public String getHostHomeDanRate() {
            return hostHomeDanRate;
        }

        public String getHostHomeDan() {
            return hostHomeDan;
        }

        public String getHostAwayShuangRate() {
            return hostAwayShuangRate;
        }

        public String getHostAwayShuang() {
            return hostAwayShuang;
        }

        public String getHostAwayDanRate() {
            return hostAwayDanRate;
        }

        public String getHostAwayDan() {
            return hostAwayDan;
        }

        /**
         * Guest getters here return value before Rate and Dan before Shuang, matching the guest
         * field order.
         */
        public String getGuestTotalDan() {
            return guestTotalDan;
        }

        public String getGuestTotalDanRate() {
            return guestTotalDanRate;
        }

        public String getGuestTotalShuang() {
            return guestTotalShuang;
        }

        public String getGuestTotalShuangRate() {
            return guestTotalShuangRate;
        }

        public String getGuestHomeDan() {
            return guestHomeDan;
        }

        public String getGuestHomeDanRate() {
            return guestHomeDanRate;
        }

        public String getGuestHomeShuang() {
            return guestHomeShuang;
        }

        public String getGuestHomeShuangRate() {
            return guestHomeShuangRate;
        }

        public String getGuestAwayDan() {
            return guestAwayDan;
        }

        public String getGuestAwayDanRate() {
            return guestAwayDanRate;
        }

        public String getGuestAwayShuang() {
            return guestAwayShuang;
        }

        public String getGuestAwayShuangRate() {
            return guestAwayShuangRate;
        }

        /**
         * Corner getters repeat the first group's layout: host Home and Away for Big, Small and
         * Zou, each with a Rate, then the same for guest.
         */
        public String getHostHomeCornerBig() {
            return hostHomeCornerBig;
        }

        public String getHostHomeCornerBigRate() {
            return hostHomeCornerBigRate;
        }

        public String getHostAwayCornerBig() {
            return hostAwayCornerBig;
        }

        public String getHostAwayCornerBigRate() {
            return hostAwayCornerBigRate;
        }

        public String getHostHomeCornerSmall() {
            return hostHomeCornerSmall;
        }

        public String getHostHomeCornerSmallRate() {
            return hostHomeCornerSmallRate;
        }

        public String getHostAwayCornerSmall() {
            return hostAwayCornerSmall;
        }

        public String getHostAwayCornerSmallRate() {
            return hostAwayCornerSmallRate;
        }

        /**
         * A Rate string and its value string are separate fields, so one can be present while the
         * other is null; check each before use.
         */
        public String getHostHomeCornerZou() {
            return hostHomeCornerZou;
        }

        public String getHostHomeCornerZouRate() {
            return hostHomeCornerZouRate;
        }

        public String getHostAwayCornerZou() {
            return hostAwayCornerZou;
        }

        public String getHostAwayCornerZouRate() {
            return hostAwayCornerZouRate;
        }

        /**
         * Guest corner getters start here and mirror the host corner ones above.
         */
        public String getGuestHomeCornerBig() {
            return guestHomeCornerBig;
        }

        public String getGuestHomeCornerBigRate() {
            return guestHomeCornerBigRate;
        }

        public String getGuestAwayCornerBig() {
            return guestAwayCornerBig;
        }

        public String getGuestAwayCornerBigRate() {
            return guestAwayCornerBigRate;
        }

        public String getGuestHomeCornerSmall() {
            return guestHomeCornerSmall;
        }

        public String getGuestHomeCornerSmallRate() {
            return guestHomeCornerSmallRate;
        }

        public String getGuestAwayCornerSmall() {
            return guestAwayCornerSmall;
        }

        public String getGuestAwayCornerSmallRate() {
            return guestAwayCornerSmallRate;
        }

        public String getGuestHomeCornerZou() {
            return guestHomeCornerZou;
        }

        public String getGuestHomeCornerZouRate() {
            return guestHomeCornerZouRate;
        }

        public String getGuestAwayCornerZou() {
            return guestAwayCornerZou;
        }

        /**
         * The last of the 72 getters; since no field is public, a new field needs its own getter
         * to be readable.
         */
        public String getGuestAwayCornerZouRate() {
            return guestAwayCornerZouRate;
        }
    }
}
