/*
 * Reply with a status code and a list of integral records, each holding a creation time, an
 * amount, two info strings and a remark. The list sits directly under the key integralList, not
 * inside a data object. A missing list reads as null.
 */
package com.valrovo.corelib.http.bean;

import java.util.List;

public class GoldFlow {

    private String code;

    public String getCode() {
        return code;
    }

    private List<IntegralListBean> integralList;

    public List<IntegralListBean> getIntegralList() {
        return integralList;
    }

    /**
     * Implements java.io.Serializable, and every field is a String, so default Java serialization
     * writes a whole record with no extra code.
     */
    public static class IntegralListBean implements java.io.Serializable {
        private String opt_type3_info;
        private String create_time;
        private String goal_amount;
        private String opt_type2_info;
        private String remark;

        public String getOpt_type3_info() {
            return opt_type3_info;
        }

        public String getCreate_time() {
            return create_time;
        }

        /**
         * Four of the five fields have setters, so callers can rewrite a record after parsing.
         * opt_type3_info can only come from parsing.
         */
        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getGoal_amount() {
            return goal_amount;
        }

        public void setGoal_amount(String goal_amount) {
            this.goal_amount = goal_amount;
        }

        public String getOpt_type2_info() {
            return opt_type2_info;
        }

        public void setOpt_type2_info(String opt_type2_info) {
            this.opt_type2_info = opt_type2_info;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }
    }
}
