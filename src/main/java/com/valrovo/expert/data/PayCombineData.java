package com.valrovo.expert.data;

public class PayCombineData {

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
