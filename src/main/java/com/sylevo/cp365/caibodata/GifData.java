/*
 * Wraps a code and a list of entries, each holding a url and an allowPlay flag.
 */
package com.sylevo.cp365.caibodata;

import java.util.List;

public class GifData {
    private String code;
    private List<DataBean> data;

    public String getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        /**
         * A primitive boolean, so it is false until set. setAllowPlay is the only setter in the
         * entry.
         */
        private boolean allowPlay;
        private String url;

        public boolean isAllowPlay() {
            return allowPlay;
        }

        public void setAllowPlay(boolean allowPlay) {
            this.allowPlay = allowPlay;
        }

        public String getUrl() {
            return url;
        }
    }
}
