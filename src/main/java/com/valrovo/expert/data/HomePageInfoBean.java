/*
 * Holds a result code and a list of tab entries, each with a title, a code, a type, an experts
 * class code and a writable sel flag.
 */
package com.valrovo.expert.data;

import java.util.List;

public class HomePageInfoBean {
    private List<HomePageInfoEntity> result;
    private String resultCode;

    /**
     * The home page tabs.
     */
    public List<HomePageInfoEntity> getResult() {
        return result;
    }

    public String getResultCode() {
        return resultCode;
    }

    public static class HomePageInfoEntity {
        /**
         * The only writable field. As a primitive boolean it starts false, so a freshly read list
         * has no tab selected until setSel is called.
         */
        private boolean sel;
        private String title;
        private String code;
        private String type;
        private String expertsClassCode;

        public boolean isSel() {
            return sel;
        }

        /**
         * Changes only this entry's flag; keeping a single selected tab means clearing the flag on
         * the others as well.
         */
        public void setSel(boolean sel) {
            this.sel = sel;
        }

        public String getTitle() {
            return title;
        }

        public String getCode() {
            return code;
        }

        public String getType() {
            return type;
        }

        public String getExpertsClassCode() {
            return expertsClassCode;
        }
    }
}
