/*
 * Holds a response whose result gives an expert's nick name and portrait plus a list of PriceBean
 * options. Each PriceBean carries its price, day count, discount text, subscribe parameter and
 * order statistics as strings, plus a selected flag that callers can set after parsing.
 */
package com.valrovo.expert.data;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TakeDetailBean {
    private String resultCode;
    private ResultBean result;
    private String resultDesc;

    public String getResultCode() {
        return resultCode;
    }

    public ResultBean getResult() {
        return result;
    }

    public String getResultDesc() {
        return resultDesc;
    }

    public static class ResultBean {
        @SerializedName("EXPERTS_NICK_NAME")
        private String eXPERTS_NICK_NAME;
        @SerializedName("HEAD_PORTRAIT")
        private String hEAD_PORTRAIT;
        private List<TakeDetailBean.ResultBean.PriceBean> price;

        public String getEXPERTS_NICK_NAME() {
            return eXPERTS_NICK_NAME;
        }

        public String getHEAD_PORTRAIT() {
            return hEAD_PORTRAIT;
        }

        public List<TakeDetailBean.ResultBean.PriceBean> getPrice() {
            return price;
        }

        public static class PriceBean {
            private String price;
            /**
             * Defaults to false when the payload lacks it; it is the only field here with a
             * setter, so selection state set by callers lives on these parsed objects.
             */
            private boolean selected;
            private String dayCount;
            private String subscribeParam;
            private String discountStr;
            /**
             * erAgintOrderCount and erAgintOrderAvgAmount are strings, so an average like "12.5"
             * needs parsing before arithmetic.
             */
            private String erAgintOrderCount;
            private String erAgintOrderAvgAmount;

            public String getPrice() {
                return price;
            }

            public boolean isSelected() {
                return selected;
            }

            public void setSelected(boolean selected) {
                this.selected = selected;
            }

            public String getDayCount() {
                return dayCount;
            }

            public String getSubscribeParam() {
                return subscribeParam;
            }

            public String getDiscountStr() {
                return discountStr;
            }

            public String getErAgintOrderCount() {
                return erAgintOrderCount;
            }

            public String getErAgintOrderAvgAmount() {
                return erAgintOrderAvgAmount;
            }
        }
    }
}
