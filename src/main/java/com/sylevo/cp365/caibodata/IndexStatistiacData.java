/*
 * Holds a code and one data object of thirteen strings: totalCount, nine values crossing win, same
 * and lose with up, same and down, and three more named up, same and down.
 */
package com.sylevo.cp365.caibodata;

public class IndexStatistiacData {
    private String code;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Every value is a string, so a sum such as winUp plus sameUp plus loseUp needs each
         * parsed first, and an unset value is null.
         */
        private String totalCount;
        private String winUp;
        private String winSame;
        private String winDown;
        private String sameUp;
        private String sameSame;
        private String sameDown;
        private String loseUp;
        private String loseSame;
        private String loseDown;
        /**
         * up, same and down stand apart from the nine crossed fields; no code here derives them
         * from the others or checks them against totalCount.
         */
        private String up;
        private String same;
        private String down;

        public String getTotalCount() {
            return totalCount;
        }

        public String getWinUp() {
            return winUp;
        }

        public String getWinSame() {
            return winSame;
        }

        public String getWinDown() {
            return winDown;
        }

        public String getSameUp() {
            return sameUp;
        }

        public String getSameSame() {
            return sameSame;
        }

        public String getSameDown() {
            return sameDown;
        }

        public String getLoseUp() {
            return loseUp;
        }

        public String getLoseSame() {
            return loseSame;
        }

        public String getLoseDown() {
            return loseDown;
        }

        public String getUp() {
            return up;
        }

        public String getSame() {
            return same;
        }

        public String getDown() {
            return down;
        }
    }
}
