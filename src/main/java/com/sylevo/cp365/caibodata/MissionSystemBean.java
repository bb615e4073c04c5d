package com.sylevo.cp365.caibodata;

public class MissionSystemBean {
    public static class DataBean {
        public static class UserTaskListBean {
            private String img;
            private String taskName;
            private String addGoldNum;
            private String taskDesc;
            private String prizeNum;
            private String prizeDesc;

            public String getImg() {
                return img;
            }

            public String getTaskName() {
                return taskName;
            }

            public String getAddGoldNum() {
                return addGoldNum;
            }

            public String getTaskDesc() {
                return taskDesc;
            }

            public String getPrizeNum() {
                return prizeNum;
            }

            public String getPrizeDesc() {
                return prizeDesc;
            }
        }
    }
}
