/*
 * Reply whose data is a list of entries holding only a logo string. The list is null if the key is
 * absent.
 */
package com.valrovo.corelib.http.bean;

import java.util.List;

public class LeagueImgData {
    private String code;
    private List<DataBean> data;

    public String getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String logo;

        public String getLogo() {
            return logo;
        }
    }
}
