/*
 * Models a list response of held entries: the usual methodName, resultCode, resultDesc and
 * serviceName wrapper around a ResultBean holding a list of DataBean. Most String fields start as
 * "", so their getters return "" until a value is set. setMeal_id, setMeal_name, logo,
 * setMeal_type, status, setMeal_id_new, matchType and expertName start null, and getSetMeal_name
 * alone turns null into "". Several accessor names differ from the field they touch:
 * getSetMealContent reaches setMeal_content, getSetMeal_content reaches setMeal_content2, and
 * getSetMeal_values reaches setMeal_values2.
 */
package com.valrovo.expert.data;

import java.util.List;

public class SetMealUserListEntity {

    private String methodName;
    private String resultCode;
    private String resultDesc;
    private ResultBean result;
    private String serviceName;

    public String getMethodName() {
        return methodName;
    }

    public void setMethodName(String methodName) {
        this.methodName = methodName;
    }

    public String getResultCode() {
        return resultCode;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

    public String getResultDesc() {
        return resultDesc;
    }

    public void setResultDesc(String resultDesc) {
        this.resultDesc = resultDesc;
    }

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public String getServiceName() {
        return serviceName;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public static class ResultBean {
        /**
         * Null until set, and returned by reference.
         */
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        /**
         * One entry in the list.
         */
        public static class DataBean {
            private String setMeal_id;
            private String setMeal_name;
            private String logo;
            /**
             * Separate from logo, which starts null while this starts "".
             */
            private String logo_bought = "";
            private String setMeal_type;
            private String status;
            private String setMeal_id_new;
            private String matchType;
            /**
             * Reached only through getSetMealContent and setSetMealContent, not through
             * getSetMeal_content.
             */
            private String setMeal_content = "";
            /**
             * Reached through getSetMeal_content and setSetMeal_content despite the trailing 2 in
             * the field name.
             */
            private String setMeal_content2 = "";
            /**
             * Reached through getSetMeal_values and setSetMeal_values; no field named
             * setMeal_values exists.
             */
            private String setMeal_values2 = "";
            private String setMeal_text = "";
            private String expertName;
            private String class_code = "";
            private String league_name = "";
            private String league_id = "";
            private String pay_id = "";
            /**
             * A primitive that defaults to false and is never null.
             */
            private boolean izMissCompensateCard;

            private String setMeal_title_type = "";
            private String validity_time = "";

            /**
             * Example: after setSetMealContent("a") and setSetMeal_content("b"), this returns "a"
             * while getSetMeal_content returns "b", because the two pairs write different fields.
             */
            public String getSetMealContent() {
                return setMeal_content;
            }

            public void setSetMealContent(String setMeal_content) {
                this.setMeal_content = setMeal_content;
            }

            /**
             * Returns setMeal_values2, so the getter name and the field name do not match.
             */
            public String getSetMeal_values() {
                return setMeal_values2;
            }

            public void setSetMeal_values(String setMeal_values) {
                this.setMeal_values2 = setMeal_values;
            }

            /**
             * Returns setMeal_content2, not the field setMeal_content.
             */
            public String getSetMeal_content() {
                return setMeal_content2;
            }

            public void setSetMeal_content(String setMeal_content2) {
                this.setMeal_content2 = setMeal_content2;
            }

            public String getSetMeal_title_type() {
                return setMeal_title_type;
            }

            public void setSetMeal_title_type(String setMeal_title_type) {
                this.setMeal_title_type = setMeal_title_type;
            }

            public String getPay_id() {
                return pay_id;
            }

            public void setPay_id(String pay_id) {
                this.pay_id = pay_id;
            }

            public String getLeague_id() {
                return league_id;
            }

            public void setLeague_id(String league_id) {
                this.league_id = league_id;
            }

            public String getLeague_name() {
                return league_name;
            }

            public void setLeague_name(String league_name) {
                this.league_name = league_name;
            }

            public String getLogo_bought() {
                return logo_bought;
            }

            public void setLogo_bought(String logo_bought) {
                this.logo_bought = logo_bought;
            }

            public String getClass_code() {
                return class_code;
            }

            public void setClass_code(String class_code) {
                this.class_code = class_code;
            }

            public String getSetMeal_text() {
                return setMeal_text;
            }

            public void setSetMeal_text(String setMeal_text) {
                this.setMeal_text = setMeal_text;
            }

            public String getSetMeal_id() {
                return setMeal_id;
            }

            public void setSetMeal_id(String setMeal_id) {
                this.setMeal_id = setMeal_id;
            }

            public String getSetMeal_id_new() {
                return setMeal_id_new;
            }

            public void setSetMeal_id_new(String setMeal_id_new) {
                this.setMeal_id_new = setMeal_id_new;
            }

            public String getSetMeal_name() {
                // Turns null into "" so callers can use the name without a null check; for
                // example, after setSetMeal_name(null) this returns "". setMeal_name itself has no
                // initializer.
                return setMeal_name == null ? "" : setMeal_name;
            }

            public void setSetMeal_name(String setMeal_name) {
                this.setMeal_name = setMeal_name;
            }

            public String getLogo() {
                return logo;
            }

            public void setLogo(String logo) {
                this.logo = logo;
            }

            public String getSetMeal_type() {
                return setMeal_type;
            }

            public void setSetMeal_type(String setMeal_type) {
                this.setMeal_type = setMeal_type;
            }

            /**
             * No initializer, so this returns null until set; compare it null-safely.
             */
            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getMatchType() {
                return matchType;
            }

            public void setMatchType(String matchType) {
                this.matchType = matchType;
            }

            public String getExpertName() {
                return expertName;
            }

            public void setExpertName(String expertName) {
                this.expertName = expertName;
            }

            public boolean isIzMissCompensateCard() {
                return izMissCompensateCard;
            }

            public void setIzMissCompensateCard(boolean izMissCompensateCard) {
                this.izMissCompensateCard = izMissCompensateCard;
            }

            public String getValidity_time() {
                // Starts as "" and stays a raw String; nothing here parses or validates it.
                return validity_time;
            }

            public void setValidity_time(String validity_time) {
                this.validity_time = validity_time;
            }
        }
    }
}
