/*
 * Response with a code and a DataBean whose dataList reuses PayDiscountTypeData.DataBean, so
 * offers read from either response share one type and one set of getters.
 */
package com.valrovo.expert.data;

import java.util.List;

public class PayOddsDiscountTypeData {
    private String code;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<PayDiscountTypeData.DataBean> dataList;

        public List<PayDiscountTypeData.DataBean> getDataList() {
            return dataList;
        }
    }
}
