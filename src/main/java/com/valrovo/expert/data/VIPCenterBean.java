/*
 * Holds a response with no result code field: result carries a vip_price list of price and
 * old_price strings, plus user_vip and buttonType, all filled by Gson.
 */
package com.valrovo.expert.data;

import java.util.List;

public class VIPCenterBean {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        /**
         * This is null rather than empty when vip_price is missing from the JSON.
         */
        private List<Vip_priceBean> vip_price;
        private String user_vip;
        private String buttonType;

        public List<Vip_priceBean> getVip_price() {
            return vip_price;
        }

        public String getUser_vip() {
            return user_vip;
        }

        public String getButtonType() {
            return buttonType;
        }

        public static class Vip_priceBean {
            private String price;
            private String old_price;

            public String getPrice() {
                return price;
            }

            public String getOld_price() {
                return old_price;
            }
        }
    }
}
