/*
 * Holds a response with a result code, a description and one IsReleaseInfo record of publish
 * values, each stored as text. IsReleaseInfo starts every field as the empty string, so its
 * getters return "" rather than null until a setter stores something else. The outer toString
 * embeds the inner toString, which prints only some of the record's fields.
 */
package com.pridavio.expert.recommend.app.model;

public class IsReleaseSchemeInfo {

    public IsReleaseSchemeInfo() {
    }
    /**
     * Sets only result; resultCode and resultDesc stay null.
     */
    public IsReleaseSchemeInfo(IsReleaseInfo result) {
        this.result = result;
    }

    private String resultCode;
    private String resultDesc;
    /**
     * Null after the no-argument constructor until setResult supplies a record.
     */
    private IsReleaseInfo result;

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

    public IsReleaseInfo getResult() {
        return result;
    }

    public void setResult(IsReleaseInfo result) {
        this.result = result;
    }

    /**
     * Static nested record with nine String fields, including those whose names read as counts, so
     * numeric use requires parsing.
     */
    public static class IsReleaseInfo {
        /**
         * Starting each field at "" means an unset field prints as '' in toString. Calling a
         * method such as equals on a getter's result also does not throw, unless a setter has
         * stored null.
         */
        private String publish_SHUANGSEQIU = "";
        private String publish_DALETOU = "";
        private String publish_SanD = "";
        private String publish_PaiLieSan = "";
        private String today_PublishNum = "";
        /**
         * The JcSingle and Asian counts and their Sd counterparts are left out of toString, so
         * they never appear in its output.
         */
        private String today_PublishNum_JcSingle =
                "";
        private String today_PublishNum_Asian = "";
        private String today_PublishNum_SdJcSingle =
                "";
        private String today_PublishNum_SdAsian = "";

        public String getPublish_SHUANGSEQIU() {
            return publish_SHUANGSEQIU;
        }

        public void setPublish_SHUANGSEQIU(String publish_SHUANGSEQIU) {
            this.publish_SHUANGSEQIU = publish_SHUANGSEQIU;
        }

        public String getPublish_DALETOU() {
            return publish_DALETOU;
        }

        public void setPublish_DALETOU(String publish_DALETOU) {
            this.publish_DALETOU = publish_DALETOU;
        }

        public String getPublish_SanD() {
            return publish_SanD;
        }

        public void setPublish_SanD(String publish_SanD) {
            this.publish_SanD = publish_SanD;
        }

        public String getPublish_PaiLieSan() {
            return publish_PaiLieSan;
        }

        public void setPublish_PaiLieSan(String publish_PaiLieSan) {
            this.publish_PaiLieSan = publish_PaiLieSan;
        }

        public String getToday_PublishNum() {
            return today_PublishNum;
        }

        public void setToday_PublishNum(String today_PublishNum) {
            this.today_PublishNum = today_PublishNum;
        }

        public String getToday_PublishNum_JcSingle() {
            return today_PublishNum_JcSingle;
        }

        public void setToday_PublishNum_JcSingle(String today_PublishNum_JcSingle) {
            this.today_PublishNum_JcSingle = today_PublishNum_JcSingle;
        }

        public String getToday_PublishNum_Asian() {
            return today_PublishNum_Asian;
        }

        public void setToday_PublishNum_Asian(String today_PublishNum_Asian) {
            this.today_PublishNum_Asian = today_PublishNum_Asian;
        }

        public String getToday_PublishNum_SdJcSingle() {
            return today_PublishNum_SdJcSingle;
        }

        public void setToday_PublishNum_SdJcSingle(String today_PublishNum_SdJcSingle) {
            this.today_PublishNum_SdJcSingle = today_PublishNum_SdJcSingle;
        }

        public String getToday_PublishNum_SdAsian() {
            return today_PublishNum_SdAsian;
        }

        public void setToday_PublishNum_SdAsian(String today_PublishNum_SdAsian) {
            this.today_PublishNum_SdAsian = today_PublishNum_SdAsian;
        }

        /**
         * For a fresh IsReleaseInfo with only publish_DALETOU set to "1", the output is
         * IsReleaseInfo{publish_SHUANGSEQIU='', publish_DALETOU='1', publish_SanD='',
         * publish_PaiLieSan='', today_PublishNum=''}.
         */
        @Override
		public String toString() {
            return "IsReleaseInfo{" +
                    "publish_SHUANGSEQIU='" + publish_SHUANGSEQIU + '\'' +
                    ", publish_DALETOU='" + publish_DALETOU + '\'' +
                    ", publish_SanD='" + publish_SanD + '\'' +
                    ", publish_PaiLieSan='" + publish_PaiLieSan + '\'' +
                    ", today_PublishNum='" + today_PublishNum + '\'' +
                    '}';
        }
    }

    /**
     * Prints result=null when result is not set, as after the no-argument constructor
     * without setResult. Otherwise the inner text comes from
     * IsReleaseInfo.toString.
     */
    @Override
	public String toString() {
        // For new IsReleaseSchemeInfo(new IsReleaseInfo()), this gives
        // IsReleaseSchemeInfo{result=IsReleaseInfo{publish_SHUANGSEQIU='', ...}} with every
        // printed field empty; resultCode and resultDesc never appear.
        return "IsReleaseSchemeInfo{" +
                "result=" + result +
                '}';
    }
}
