/*
 * Response wrapper whose data holds a type list and create switches. The nesting runs from
 * TypeListBean to PriceMsgBean to PriceListBean: each type has a list of price groups, and each
 * group has a list of prices carrying amount and amountStr. PriceMsgBean is declared inside
 * TypeBean, which is why TypeListBean names it as DataBean.TypeBean.PriceMsgBean.
 */
package com.valrovo.corelib.http.bean;

import java.util.List;

public class ChatGroupPriceListData {
    private String code;
    private ChatGroupPriceListData.DataBean data;

    public String getCode() {
        return code;
    }

    public ChatGroupPriceListData.DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ChatGroupPriceListData.TypeListBean> typeList;
        /**
         * showCreate and canCreate are independent booleans, and both read false when unset.
         */
        private boolean showCreate;
        private boolean canCreate;
        private String cannotNotice;

        public List<ChatGroupPriceListData.TypeListBean> getTypeList() {
            return typeList;
        }

        public boolean isShowCreate() {
            return showCreate;
        }

        public boolean isCanCreate() {
            return canCreate;
        }

        public String getCannotNotice() {
            return cannotNotice;
        }

        public static class TypeBean {
            private List<PriceMsgBean> priceMsg;

            public List<PriceMsgBean> getPriceMsg() {
                return priceMsg;
            }

            public static class PriceMsgBean {
                private List<ChatGroupPriceListData.PriceListBean> priceList;

                public List<ChatGroupPriceListData.PriceListBean> getPriceList() {
                    return priceList;
                }
            }
        }
    }

    public static class PriceListBean {
        /**
         * amount and amountStr are both strings; nothing here derives amountStr from amount.
         */
        private String amountStr;
        private String amount;

        public String getAmountStr() {
            return amountStr;
        }

        public String getAmount() {
            return amount;
        }
    }

    public static class TypeListBean {
        private String typeName;
        private String groupType;
        /**
         * Reaches PriceMsgBean through its nested path under DataBean.TypeBean.
         */
        private List<DataBean.TypeBean.PriceMsgBean> priceMsg;
        private String payFlag;

        public String getTypeName() {
            return typeName;
        }

        public String getGroupType() {
            return groupType;
        }

        public List<DataBean.TypeBean.PriceMsgBean> getPriceMsg() {
            return priceMsg;
        }

        public String getPayFlag() {
            return payFlag;
        }
    }
}
