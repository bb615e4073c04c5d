package com.sylevo.cp365.caibodata;

public class GifData {
    public static class DataBean {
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
