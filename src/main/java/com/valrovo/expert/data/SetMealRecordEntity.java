/*
 * Models a list response of records: the same methodName, resultCode, resultDesc and serviceName
 * wrapper around a ResultBean whose only content is a list of DataBean rows. Each row carries two
 * order ids, a nick name, a creation time, a class code with its name, a count and one boolean
 * flag. All of these are plain fields with getters and setters and no checks.
 */
package com.valrovo.expert.data;

import java.util.List;

public class SetMealRecordEntity {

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

    /**
     * Unlike the list entity's ResultBean it has no paging info, only the list of rows, which
     * stays null until set.
     */
    public static class ResultBean {
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public static class DataBean {

            private String agint_order_id;
            private String spot_order_id;
            private String nick_name;
            /**
             * Starts as "", so getCreate_time returns "" rather than null until a null is set
             * explicitly; the other Strings in the row start null.
             */
            private String create_time = "";
            private String class_code;
            private String class_code_name;
            /**
             * A count kept as text; parse it before doing arithmetic.
             */
            private String num;
            /**
             * A primitive, so it defaults to false and is never null. Its getter uses the
             * is-prefix, isIzMissCompensateCard.
             */
            private boolean izMissCompensateCard;


            public boolean isIzMissCompensateCard() {
                return izMissCompensateCard;
            }

            public void setIzMissCompensateCard(boolean izMissCompensateCard) {
                this.izMissCompensateCard = izMissCompensateCard;
            }

            public String getAgint_order_id() {
                return agint_order_id;
            }

            public void setAgint_order_id(String agint_order_id) {
                this.agint_order_id = agint_order_id;
            }

            public String getSpot_order_id() {
                return spot_order_id;
            }

            public void setSpot_order_id(String spot_order_id) {
                this.spot_order_id = spot_order_id;
            }

            public String getNick_name() {
                return nick_name;
            }

            public void setNick_name(String nick_name) {
                this.nick_name = nick_name;
            }

            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public String getClass_code() {
                return class_code;
            }

            public void setClass_code(String class_code) {
                this.class_code = class_code;
            }

            public String getClass_code_name() {
                return class_code_name;
            }

            public void setClass_code_name(String class_code_name) {
                this.class_code_name = class_code_name;
            }

            public String getNum() {
                return num;
            }

            public void setNum(String num) {
                this.num = num;
            }
        }
    }
}
