/*
 * Holds a code and a list of topic entries, each with introduce, name, image and id strings.
 */
package com.sylevo.cp365.caibodata;

import java.util.List;

public class TopicListBean {
    private String code;
    private List<DataBean> data;

    public String getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String introduce;
        private String name;
        private String image;
        /**
         * id is a string, so equality checks use equals, and "07" and "7" count as different ids.
         */
        private String id;

        public String getIntroduce() {
            return introduce;
        }

        public String getName() {
            return name;
        }

        public String getImage() {
            return image;
        }

        public String getId() {
            return id;
        }
    }
}
