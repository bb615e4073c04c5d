/*
 * Holds a response envelope of method name, service name, result code and description around one
 * ResultEntity of account amounts and user identity text. Values go in through setters and come
 * out through getters with no conversion. Both levels are Serializable and declare no constructor,
 * so a fresh instance has null in every field except loginUserName.
 */
package com.valrovo.expert.data;

import java.io.Serializable;

public class UserMoney implements Serializable {

    /**
     * All five envelope fields start null, and with no declared constructor only the setters fill
     * them.
     */
    private String methodName;
    private String resultCode;
    private String resultDesc;
    private String serviceName;
    /**
     * Null until setResult runs, so getResult().getCashAmount() on a fresh UserMoney throws
     * NullPointerException; callers must check it first.
     */
    private ResultEntity result;

    public String getMethodName() {
        return methodName;
    }

    public ResultEntity getResult() {
        return result;
    }

    public String getResultCode() {
        return resultCode;
    }

    public String getResultDesc() {
        return resultDesc;
    }

    public String getServiceName() {
        return serviceName;
    }

    public void setMethodName(String methodName) {
        this.methodName = methodName;
    }

    public void setResult(ResultEntity result) {
        this.result = result;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

    public void setResultDesc(String resultDesc) {
        this.resultDesc = resultDesc;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    /**
     * Serializable, like UserMoney, so a UserMoney with a non-null result can be serialized.
     * Amounts are stored as received, with no
     * parsing or defaults. Only loginUserName starts as ""; the other fields start null.
     */
    public static class ResultEntity implements Serializable {
        /**
         * Any arithmetic on these amounts needs the caller to parse them and to handle null first.
         */
        private String awardAmount;
        private String cashAmount;
        private String goldAmount;
        private String userValidFee;
        private String loginUserName = "";
        private String userPhone;
        private String userIdcard;

        public String getAwardAmount() {
            return awardAmount;
        }

        public String getCashAmount() {
            return cashAmount;
        }

        public String getGoldAmount() {
            return goldAmount;
        }

        public String getLoginUserName() {
            return loginUserName;
        }

        public String getUserIdcard() {
            return userIdcard;
        }

        public String getUserPhone() {
            return userPhone;
        }

        public String getUserValidFee() {
            return userValidFee;
        }

        public void setAwardAmount(String awardAmount) {
            this.awardAmount = awardAmount;
        }

        public void setCashAmount(String cashAmount) {
            this.cashAmount = cashAmount;
        }

        public void setGoldAmount(String goldAmount) {
            this.goldAmount = goldAmount;
        }

        public void setLoginUserName(String loginUserName) {
            this.loginUserName = loginUserName;
        }

        public void setUserIdcard(String userIdcard) {
            this.userIdcard = userIdcard;
        }

        public void setUserPhone(String userPhone) {
            this.userPhone = userPhone;
        }

        public void setUserValidFee(String userValidFee) {
            this.userValidFee = userValidFee;
        }

        @Override
        public String toString() {
            // Prints only loginUserName and userValidFee; the amounts, phone and ID card fields do
            // not appear in this text.
            return "ResultEntity{" +
                    "loginUserName='" + loginUserName + '\'' +
                    ", userValidFee='" + userValidFee + '\'' +
                    '}';
        }
    }
}
