/*
 * Read-only response wrapper holding a status code and one DataBean of string fields. Judging by
 * its getters, the bean describes what one loaded item points to: type, kind, ids, a url, an image
 * and level values. The outer data field is null until assigned, so DataBean getters can only be
 * reached after a null check. No setter exists at either level.
 */
package com.sylevo.cp365.caibodata;

public class LoadingPicBean {
    private String code;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * All sixteen fields are Strings with getters only, so values such as startLevel and
     * startLevelTimes need parsing before arithmetic, and any of them may be null.
     */
    public static class DataBean {
        private String type;
        private String lottery_class_code;
        private String expert_id;
        private String agint_order_id;
        private String play_id;
        private String match_type;
        private String post_id;
        private String url;
        private String kind;
        private String videoId;
        private String roomId;
        private String placeId;
        private String image;
        private String startLevel;
        private String id;
        /**
         * A String like startLevel, so comparing the two as numbers means parsing both and
         * guarding against null or non-numeric text.
         */
        private String startLevelTimes;

        public String getType() {
            return type;
        }

        public String getLottery_class_code() {
            return lottery_class_code;
        }

        public String getExpert_id() {
            return expert_id;
        }

        public String getAgint_order_id() {
            return agint_order_id;
        }

        public String getPlay_id() {
            return play_id;
        }

        public String getMatch_type() {
            return match_type;
        }

        public String getPost_id() {
            return post_id;
        }

        public String getUrl() {
            return url;
        }

        public String getKind() {
            return kind;
        }

        public String getVideoId() {
            return videoId;
        }

        public String getRoomId() {
            return roomId;
        }

        public String getPlaceId() {
            return placeId;
        }

        public String getImage() {
            return image;
        }

        public String getStartLevel() {
            return startLevel;
        }

        public String getId() {
            return id;
        }

        public String getStartLevelTimes() {
            return startLevelTimes;
        }
    }
}
