package com.sylevo.cp365.caibodata;

import java.util.List;

public class BuyRedBigStatus {
    private String code;
    private String message;
    /**
     * The red packets just received, shown in the same list as the newbie red packets.
     */
    private List<NewbieListData.DataBean> data;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<NewbieListData.DataBean> getData() {
        return data;
    }
}
