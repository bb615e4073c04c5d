package com.sylevo.cp365.caibodata;

import java.util.List;

/**
 * Read-only task-system response: a code and a DataBean holding today's and total gold amounts and
 * a list of tasks. Each task carries an image, a name, a gold amount, a description and prize
 * values, all as Strings.
 */
public class MissionSystemBean {
    private String code;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Gold totals are Strings, like addGoldNum and prizeNum in each task, so summing task gold
         * to check against a total means parsing every value.
         */
        private String goldAmountToday;
        private String goldAmountTotal;
        private List<UserTaskListBean> userTaskList;

        public String getGoldAmountToday() {
            return goldAmountToday;
        }

        public String getGoldAmountTotal() {
            return goldAmountTotal;
        }

        public List<UserTaskListBean> getUserTaskList() {
            return userTaskList;
        }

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
