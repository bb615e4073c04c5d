package com.valrovo.expert.data;

public class PayOddsTypeData {

    public static class DataBean {
        private String resultBuyType;
        private String resultFirstBuyType;

        public String getResultBuyType() {
            return resultBuyType;
        }

        public String getResultFirstBuyType() {
            return resultFirstBuyType;
        }
    }
}
