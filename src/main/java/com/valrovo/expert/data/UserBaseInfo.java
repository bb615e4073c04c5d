/*
 * Pairs a result code and description with one nested UserInfo record made only of String fields.
 * Callers fill it through setters or constructors and read it back through getters, and nothing is
 * computed or checked on the way. The outer fields start null, while every UserInfo field starts
 * as an empty string, so the two levels differ when a value is never set. Both classes are
 * Serializable, and their toString methods build a readable dump of most fields.
 */
package com.valrovo.expert.data;

import java.io.Serializable;

/**
 * 用于用户信息（基础）数据传递
 */
public class UserBaseInfo implements Serializable{

    /**
     * resultCode and resultDesc start null with either constructor; only their setters fill them.
     */
    private String resultCode;
    private String resultDesc;
    /**
     * Null after the no-argument constructor; the one-argument constructor stores whatever
     * UserInfo reference it is given, null included.
     */
    private UserInfo result;

    public UserBaseInfo() {
    }

    public UserInfo getResult() {
        return result;
    }

    public String getResultCode() {
        return resultCode;
    }

    public String getResultDesc() {
        return resultDesc;
    }

    public void setResult(UserInfo result) {
        this.result = result;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

    public void setResultDesc(String resultDesc) {
        this.resultDesc = resultDesc;
    }

    /**
     * result may be null here. The no-argument constructor leaves it null, and it then prints
     * as "null". resultCode and resultDesc may print as
     * "null".
     */
    @Override
    public String toString() {
        return "UserBaseInfo{" +
                "resultCode='" + resultCode + '\'' +
                ", resultDesc='" + resultDesc + '\'' +
                ", result=" + result +
                '}';
    }

    /**
     * Sets only result; resultCode and resultDesc stay null until their setters run.
     */
    public UserBaseInfo(UserInfo result) {
        this.result = result;
    }

    /**
     * Static, so it can be built without a UserBaseInfo instance, and Serializable like its
     * holder, so a UserBaseInfo carrying one can be serialized whole.
     */
    public static class UserInfo implements Serializable {

        /**
         * Every field starts as "", so a getter returns "" rather than null unless a setter or
         * constructor stored null; for example new UserInfo("A").getMobile() returns "".
         */
        private String mobile = "";
        private String expertsName = "";
        private String expertsNickName = "";
        private String headPortrait = "";
        private String expertsStatus = "";
        private String expertsCodeArray = "";
        private String source = "";
        private String lottertCodeArray = "";
        private String smgAuditStatus = "";
        private String digAuditStatus = "";
        private String today_release_num = "";
        private String sdJcStatus = "";
        private String sdYpStatus = "";
        private String identityNumber = "";
        private String mobileLottery = "";

        public UserInfo() {
        }

        public String getDigAuditStatus() {
            return this.digAuditStatus;
        }

        /**
         * The accessor name ExpertCodeArray differs from the field name expertsCodeArray, so a
         * search for either name alone misses the other.
         */
        public String getExpertCodeArray() {
            return this.expertsCodeArray;
        }

        public String getExpertsNickName() {
            return this.expertsNickName;
        }

        public String getExpertsStatus() {
            return this.expertsStatus;
        }

        /**
         * The accessor is spelled Expertsname with a lowercase n, yet it reads the field
         * expertsName.
         */
        public String getExpertsname() {
            return this.expertsName;
        }

        public String getHeadPortrait() {
            return this.headPortrait;
        }

        public String getIdentityNumber() {
            return this.identityNumber;
        }

        public String getLottertCodeArray() {
            return this.lottertCodeArray;
        }

        public String getMobile() {
            return this.mobile;
        }

        public String getMobileLottery() {
            return this.mobileLottery;
        }

        public String getSdJcStatus() {
            return this.sdJcStatus;
        }

        public String getSdYpStatus() {
            return this.sdYpStatus;
        }

        public String getSmgAuditStatus() {
            return this.smgAuditStatus;
        }

        public String getSource() {
            return this.source;
        }

        public String getToday_release_num() {
            return this.today_release_num;
        }


        public void setDigAuditStatus(String digAuditStatus) {
            this.digAuditStatus = digAuditStatus;
        }

        public void setExpertCodeArray(String expertsCodeArray) {
            this.expertsCodeArray = expertsCodeArray;
        }

        public void setExpertsNickName(String expertsNickName) {
            this.expertsNickName = expertsNickName;
        }

        public void setExpertsStatus(String expertsStatus) {
            this.expertsStatus = expertsStatus;
        }

        public void setExpertsname(String expertsName) {
            this.expertsName = expertsName;
        }

        public void setHeadPortrait(String headPortrait) {
            this.headPortrait = headPortrait;
        }

        public void setIdentityNumber(String identityNumber) {
            this.identityNumber = identityNumber;
        }

        public void setLottertCodeArray(String lottertCodeArray) {
            this.lottertCodeArray = lottertCodeArray;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setMobileLottery(String mobileLottery) {
            this.mobileLottery = mobileLottery;
        }

        public void setSdJcStatus(String sdJcStatus) {
            this.sdJcStatus = sdJcStatus;
        }

        public void setSdYpStatus(String sdYpStatus) {
            this.sdYpStatus = sdYpStatus;
        }

        public void setSmgAuditStatus(String smgAuditStatus) {
            this.smgAuditStatus = smgAuditStatus;
        }

        public void setSource(String source) {
            this.source = source;
        }

        public void setToday_release_num(String today_release_num) {
            this.today_release_num = today_release_num;
        }

        @Override
        public String toString() {
            // Lists fourteen of the fifteen fields in declaration order; mobileLottery is not
            // included in the text.
            return "UserInfo{" +
                    "mobile='" + mobile + '\'' +
                    ", expertsName='" + expertsName + '\'' +
                    ", expertsNickName='" + expertsNickName + '\'' +
                    ", headPortrait='" + headPortrait + '\'' +
                    ", expertsStatus='" + expertsStatus + '\'' +
                    ", expertsCodeArray='" + expertsCodeArray + '\'' +
                    ", source='" + source + '\'' +
                    ", lottertCodeArray='" + lottertCodeArray + '\'' +
                    ", smgAuditStatus='" + smgAuditStatus + '\'' +
                    ", digAuditStatus='" + digAuditStatus + '\'' +
                    ", today_release_num='" + today_release_num + '\'' +
                    ", sdJcStatus='" + sdJcStatus + '\'' +
                    ", sdYpStatus='" + sdYpStatus + '\'' +
                    ", identityNumber='" + identityNumber + '\'' +
                    '}';
        }

        /**
         * Sets only expertsName; the other fourteen fields keep their "" defaults.
         */
        public UserInfo(String expertsName) {

            this.expertsName = expertsName;
        }

        /**
         * Sets three fields and leaves the rest at "". A null argument is stored as null and then
         * prints as "null" in toString.
         */
        public UserInfo(String expertsName, String expertsNickName, String headPortrait) {

            this.expertsName = expertsName;
            this.expertsNickName = expertsNickName;
            this.headPortrait = headPortrait;
        }

        /**
         * Sets the same three fields as the three-argument form, plus mobileLottery and
         * identityNumber; the remaining ten fields stay "".
         */
        public UserInfo(String expertsName, String expertsNickName, String headPortrait, String mobileLottery, String identityNumber) {
            this.expertsName = expertsName;
            this.expertsNickName = expertsNickName;
            this.headPortrait = headPortrait;
            this.mobileLottery = mobileLottery;
            this.identityNumber = identityNumber;
        }
    }
}
