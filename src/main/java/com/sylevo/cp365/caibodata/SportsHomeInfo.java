/*
 * Holds a code, a message and a list of home feed entries. Each DataEntity carries one post: its
 * type, title, author names, URLs, content, pictures, cover, time text, flags, price and team
 * logos. Only three int fields, type_flag, showAd and advertisingPosition, have setters, so a
 * caller can retag or place an entry after it is built. Every other field is read-only here.
 */
package com.sylevo.cp365.caibodata;

import java.util.List;

public class SportsHomeInfo {
    private String code;
    private List<DataEntity> data;
    private String message;

    public String getCode() {
        return code;
    }

    public List<DataEntity> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public static class DataEntity {
        private String post_type;
        private String title;
        private String nick_name;
        private String user_name;
        private String show_url;
        private String redict_zf_url_hongdan;
        private String content;
        private String post_id;
        /**
         * Has no initializer, so it is null until filled; callers should check before reading
         * images from it.
         */
        private List<String> pic;
        private String create_time_f;
        private String cover;
        /**
         * Ints default to 0, so an unset type_flag reads the same as an explicit 0.
         */
        private int type_flag;
        /**
         * image_flag, isTop and isInner are strings, not booleans, so tests must compare text with
         * equals and not with ==, since two equal strings may be different objects.
         */
        private String image_flag;
        private String isTop;
        /**
         * Held as one string, unlike pic, which is a list.
         */
        private String video_urls;
        private String isInner;
        /**
         * The price is kept as text, so parse it before comparing amounts.
         */
        private String price;
        private String logo;
        private String matchType;
        private String hostLogo;
        private String guestLogo;
        /**
         * Settable ints; while unset they read 0, so an advertisingPosition of 0 can't be told
         * apart from none.
         */
        private int showAd;
        private int advertisingPosition;
        private String playId;

        public String getPost_type() {
            return post_type;
        }

        public String getTitle() {
            return title;
        }

        public String getNick_name() {
            return nick_name;
        }

        public String getUser_name() {
            return user_name;
        }

        public String getShow_url() {
            return show_url;
        }

        public String getRedict_zf_url_hongdan() {
            return redict_zf_url_hongdan;
        }

        public String getContent() {
            return content;
        }

        public String getPost_id() {
            return post_id;
        }

        public List<String> getPic() {
            return pic;
        }

        public String getCreate_time_f() {
            return create_time_f;
        }

        public String getCover() {
            return cover;
        }

        public int getType_flag() {
            return type_flag;
        }

        public void setType_flag(int type_flag) {
            this.type_flag = type_flag;
        }

        public String getImage_flag() {
            return image_flag;
        }

        public String getIsTop() {
            return isTop;
        }

        public String getVideo_urls() {
            return video_urls;
        }

        public String getIsInner() {
            return isInner;
        }

        public String getPrice() {
            return price;
        }

        public String getLogo() {
            return logo;
        }

        public String getMatchType() {
            return matchType;
        }

        public String getHostLogo() {
            return hostLogo;
        }

        public String getGuestLogo() {
            return guestLogo;
        }

        public int getShowAd() {
            return showAd;
        }

        public void setShowAd(int showAd) {
            this.showAd = showAd;
        }

        public int getAdvertisingPosition() {
            return advertisingPosition;
        }

        public void setAdvertisingPosition(int advertisingPosition) {
            this.advertisingPosition = advertisingPosition;
        }

        public String getPlayId() {
            return playId;
        }
    }
}
