/*
 * Holds a result code and a list of camp entries, each with a code and a title; only getters
 * exist, so fields stay null unless set from outside the class.
 */
package com.valrovo.expert.data;

import java.util.List;

public class CampInfoData {
    private String resultCode;
    private List<CampInfoBean> result;

    public String getResultCode() {
        return resultCode;
    }

    public List<CampInfoBean> getResult() {
        return result;
    }

    /**
     * One "shendan" camp: its plan code and its title.
     */
    public static class CampInfoBean {
        private String code;
        private String title;

        public String getCode() {
            return code;
        }

        public String getTitle() {
            return title;
        }
    }
}
