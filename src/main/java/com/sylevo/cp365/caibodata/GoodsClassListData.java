/*
 * Holds a code string and a list of entries, each with PIC, TITLE, IDEAL, TYPE and ID strings.
 * Fields have getters only, so values come from outside the class, by reflection.
 */
package com.sylevo.cp365.caibodata;

import java.util.List;

public class GoodsClassListData {
    private String code;
    private List<DataBean> data;

    public String getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Fields keep their upper-case names as they stand, so a mapper that matches by name sees them
     * exactly so.
     */
    public static class DataBean {
        private String PIC;
        private String TITLE;
        private String IDEAL;
        private String TYPE;
        private String ID;

        public String getPIC() {
            return PIC;
        }

        public String getTITLE() {
            return TITLE;
        }

        public String getIDEAL() {
            return IDEAL;
        }

        public String getTYPE() {
            return TYPE;
        }

        public String getID() {
            return ID;
        }
    }
}
