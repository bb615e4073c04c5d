/*
 * Holds a response envelope with method, service, code and description text plus a list of entries
 * describing an expert: label name and picture, names, portrait, class codes and two counts. Only
 * the nested ResultBean implements Parcelable; the envelope does not, so single entries can go
 * into a Parcel but the envelope cannot. Parceling writes the nine strings in field order in
 * writeToParcel. The Parcel constructor, reached through CREATOR, reads them back in that same
 * order.
 */
package com.pridavio.expert.recommend.app.model;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

public class ExpertTypesBean {

    private String methodName;
    private String resultCode;
    private String resultDesc;
    private String serviceName;
    /**
     * Null until setResult; neither getResult nor setResult copies the list.
     */
    private List<ResultBean> result;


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


    public String getServiceName() {
        return serviceName;
    }


    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }


    public List<ResultBean> getResult() {
        return result;
    }


    public void setResult(List<ResultBean> result) {
        this.result = result;
    }


    /**
     * Static nested entry whose fields are all Strings, so each one travels through writeString
     * and readString.
     */
    public static class ResultBean implements Parcelable {

        private String labelName;
        private String labelPic;
        private String expertsName;
        private String expertsNickName;
        private String headPortrait;
        private String expertsClassCode;
        private String lotteryClassCode;
        /**
         * totalNum and hitNum hold counts as text. Any arithmetic on them needs parsing first, and
         * Integer.parseInt throws on null or non-digit text.
         */
        private String totalNum;
        private String hitNum;


        public String getLabelName() {
            return labelName;
        }


        public void setLabelName(String labelName) {
            this.labelName = labelName;
        }


        public String getLabelPic() {
            return labelPic;
        }


        public void setLabelPic(String labelPic) {
            this.labelPic = labelPic;
        }


        public String getExpertsName() {
            return expertsName;
        }


        public void setExpertsName(String expertsName) {
            this.expertsName = expertsName;
        }


        public String getExpertsNickName() {
            return expertsNickName;
        }


        public void setExpertsNickName(String expertsNickName) {
            this.expertsNickName = expertsNickName;
        }


        public String getHeadPortrait() {
            return headPortrait;
        }


        public void setHeadPortrait(String headPortrait) {
            this.headPortrait = headPortrait;
        }


        public String getExpertsClassCode() {
            return expertsClassCode;
        }


        public void setExpertsClassCode(String expertsClassCode) {
            this.expertsClassCode = expertsClassCode;
        }


        public String getLotteryClassCode() {
            return lotteryClassCode;
        }


        public void setLotteryClassCode(String lotteryClassCode) {
            this.lotteryClassCode = lotteryClassCode;
        }


        public String getTotalNum() {
            return totalNum;
        }


        public void setTotalNum(String totalNum) {
            this.totalNum = totalNum;
        }


        public String getHitNum() {
            return hitNum;
        }


        public void setHitNum(String hitNum) {
            this.hitNum = hitNum;
        }


        /**
         * Returns 0 because the entry holds only strings and no file descriptors.
         */
        @Override
        public int describeContents() {
            return 0;
        }


        /**
         * The write order must match the read order in ResultBean(Parcel). A new field has to be
         * added at the same place in both, or every later field is read into the wrong slot.
         * writeString accepts null, and readString gives null back.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.labelName);
            dest.writeString(this.labelPic);
            dest.writeString(this.expertsName);
            dest.writeString(this.expertsNickName);
            dest.writeString(this.headPortrait);
            dest.writeString(this.expertsClassCode);
            dest.writeString(this.lotteryClassCode);
            dest.writeString(this.totalNum);
            dest.writeString(this.hitNum);
        }


        /**
         * Declared explicitly because declaring the Parcel constructor below removes the implicit
         * no-argument one.
         */
        public ResultBean() {
        }


        /**
         * Reads the nine strings in exactly the order writeToParcel wrote them. Since it is
         * protected, code outside the package and subclasses rebuilds entries through CREATOR.
         */
        protected ResultBean(Parcel in) {
            this.labelName = in.readString();
            this.labelPic = in.readString();
            this.expertsName = in.readString();
            this.expertsNickName = in.readString();
            this.headPortrait = in.readString();
            this.expertsClassCode = in.readString();
            this.lotteryClassCode = in.readString();
            this.totalNum = in.readString();
            this.hitNum = in.readString();
        }


        /**
         * Android reads this public static CREATOR field to rebuild entries from a Parcel.
         * createFromParcel delegates to the Parcel constructor, and newArray returns an array of
         * the given size filled with nulls.
         */
        public static final Creator<ResultBean> CREATOR = new Creator<ResultBean>() {
            @Override
            public ResultBean createFromParcel(Parcel source) {
                return new ResultBean(source);
            }


            @Override
            public ResultBean[] newArray(int size) {
                return new ResultBean[size];
            }
        };
    }
}
