/*
 * Wraps a list of topics, each with id, name, image and introduce text.
 */
package com.sylevo.cp365.caibodata;

import java.util.List;

public class ComTopicBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String name;
        private String introduce;
        private String image;
        private String id;

        /**
         * Declaring the four-argument constructor removes Java's implicit no-argument one, so this
         * one keeps no-argument creation available.
         */
        public DataBean() {
        }

        /** A topic known from the list or banner that opened its page. */
        public DataBean(String id, String name, String image, String introduce) {
            // Parameter order is id, name, image, introduce, unlike the field order, so callers
            // must pass values in that order.
            this.id = id;
            this.name = name;
            this.image = image;
            this.introduce = introduce;
        }

        public String getName() {
            return name;
        }

        public String getIntroduce() {
            return introduce;
        }

        public String getImage() {
            return image;
        }

        public String getId() {
            return id;
        }
    }
}
