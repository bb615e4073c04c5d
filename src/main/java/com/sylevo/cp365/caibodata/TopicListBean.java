package com.sylevo.cp365.caibodata;

public class TopicListBean {
    public static class DataBean {
        private String introduce;
        private String name;
        private String image;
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
