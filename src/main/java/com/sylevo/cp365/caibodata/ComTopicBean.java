package com.sylevo.cp365.caibodata;

public class ComTopicBean {
    public static class DataBean {
        private String name;
        private String introduce;
        private String image;
        private String id;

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
