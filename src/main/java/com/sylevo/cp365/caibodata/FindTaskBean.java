/*
 * Holds a task-list response: an envelope with a code, a message and a DataBean, whose amountTotal
 * String sits beside a list of TaskListBean entries, each with an amount and a config type/value
 * pair of Strings. Values are stored as given; no total is computed or checked against the
 * entries.
 */
package com.sylevo.cp365.caibodata;

import java.util.List;

public class FindTaskBean {
    private String code;
    private DataBean data;
    private String message;

    public String getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * amountTotal is stored separately from the entries' amounts and is never recomputed from
     * taskList here, so the two can differ.
     */
    public static class DataBean {
        private String amountTotal;
        private List<TaskListBean> taskList;

        public String getAmountTotal() {
            return amountTotal;
        }

        public List<TaskListBean> getTaskList() {
            return taskList;
        }

        public void setAmountTotal(String amountTotal) {
            this.amountTotal = amountTotal;
        }

        public void setTaskList(List<TaskListBean> taskList) {
            this.taskList = taskList;
        }
    }

    /**
     * Declared directly inside FindTaskBean rather than inside DataBean, so it is referenced as
     * FindTaskBean.TaskListBean.
     */
    public static class TaskListBean {
        private String amount;
        private String config_data_type;
        private String config_data_value;

        public String getAmount() {
            return amount;
        }

        public String getConfig_data_type() {
            return config_data_type;
        }

        public String getConfig_data_value() {
            return config_data_value;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public void setConfig_data_type(String config_data_type) {
            this.config_data_type = config_data_type;
        }

        public void setConfig_data_value(String config_data_value) {
            this.config_data_value = config_data_value;
        }
    }
}
