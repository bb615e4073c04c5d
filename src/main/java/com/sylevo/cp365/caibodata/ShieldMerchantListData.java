/*
 * Holds a status string and a list of merchant entries, each with merchant_name, a float avgscore
 * and musername.
 */
package com.sylevo.cp365.caibodata;

import java.util.List;

public class ShieldMerchantListData {
    private String status;
    private List<MerchantData> shieldList;

    public String getStatus() {
        return status;
    }

    public List<MerchantData> getShieldList() {
        return shieldList;
    }

    public static class MerchantData {
        private String merchant_name;
        /**
         * A float, unlike the string avgscore in StationHomeInfo, so it reads 0.0 when never
         * assigned.
         */
        private float avgscore;
        private String musername;

        public String getMerchant_name() {
            return merchant_name;
        }

        public float getAvgscore() {
            return avgscore;
        }

        public String getMusername() {
            return musername;
        }
    }
}
