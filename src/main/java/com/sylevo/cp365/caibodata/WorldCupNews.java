/*
 * Holds a news-list reply: a code, a message and a list of DataBean entries, each describing one
 * item with text, image, link and video fields. The only logic is getCover, which picks an image
 * from three photo fields in a fixed order. Everything else stores and returns values as set.
 */
package com.sylevo.cp365.caibodata;

import android.text.TextUtils;

import java.util.List;

public class WorldCupNews {

    private String code;

    private String message;

    /**
     * Null until set; getData returns this list itself.
     */
    private List<DataBean> data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public static class DataBean {
        private String DocFrom;
        private String Photo;
        private String Title;
        private String Photo1;
        private String Photo2;
        private String time;
        /**
         * Href through share start as empty strings, while DocFrom, Photo, Title, Photo1, Photo2
         * and time start as null. The setters can still store null in any of them.
         */
        private String Href ="";
        private String video = "";
        private String videoimg = "";
        private String videolink = "";
        private String Summary = "";
        private String share="";

        /**
         * Returns the first of Photo, Photo1 and Photo2 that is neither null nor empty, or else an
         * empty string, so it never returns null. With Photo empty, Photo1 null and Photo2 set to
         * "c.jpg", the first two checks fail and "c.jpg" is returned. The videoimg field is not
         * consulted.
         */
        public String getCover(){
            if(!TextUtils.isEmpty(Photo)){
                return Photo;
            }
            if(!TextUtils.isEmpty(Photo1)){
                return Photo1;
            }
            if(!TextUtils.isEmpty(Photo2)){
                return Photo2;
            }

            return "";
        }

        public String getDocFrom() {
            return DocFrom;
        }

        public void setDocFrom(String DocFrom) {
            this.DocFrom = DocFrom;
        }

        public String getPhoto() {
            return Photo;
        }

        public void setPhoto(String Photo) {
            this.Photo = Photo;
        }

        public String getTitle() {
            return Title;
        }

        public void setTitle(String Title) {
            this.Title = Title;
        }

        public String getPhoto1() {
            return Photo1;
        }

        public void setPhoto1(String Photo1) {
            this.Photo1 = Photo1;
        }

        public String getPhoto2() {
            return Photo2;
        }

        public void setPhoto2(String Photo2) {
            this.Photo2 = Photo2;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getHref() {
            return Href;
        }

        public void setHref(String Href) {
            this.Href = Href;
        }

        public String getVideo() {
            return video;
        }

        public void setVideo(String video) {
            this.video = video;
        }

        public String getVideoimg() {
            return videoimg;
        }

        public void setVideoimg(String videoimg) {
            this.videoimg = videoimg;
        }

        public String getVideolink() {
            return videolink;
        }

        public void setVideolink(String videolink) {
            this.videolink = videolink;
        }

        public String getSummary() {
            return Summary;
        }

        public void setSummary(String Summary) {
            this.Summary = Summary;
        }

        public String getShare() {
            return share;
        }

        public void setShare(String share) {
            this.share = share;
        }
    }
}
