/*
 * Holds one reply: a result code and description, method and service names, and a list of AdBean
 * entries. Each entry carries only text values, such as image and link URLs, team names and logos,
 * ids, flags and toast settings. Apart from getLotteryClassCode, which chooses between two
 * class-code fields, every member is a plain getter or setter, so nothing is checked or converted
 * on the way in or out. AdData does not implement Serializable, so it cannot be passed through
 * putSerializable as it stands.
 */
package com.valrovo.expert.data;

import android.text.TextUtils;

import java.util.List;

public class AdData {
    private String methodName;
    /**
     * Null until set, so callers must check it before iterating or reading a size.
     */
    private List<AdBean> result;
    /**
     * The code is kept as text, so comparisons must use string equality rather than numbers.
     */
    private String resultCode;
    private String resultDesc;
    private String serviceName;
    public String getMethodName() {
        return methodName;
    }

    public List<AdBean> getResult() {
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

    public void setResult(List<AdBean> result) {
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
     * One entry of the result list. Every field is a String, and all but integralUrl start as
     * null.
     */
    public static class AdBean{
        private  String androidImgUrl;
        private String awayName;
        private String away_logo;
        private String chuanShJAdvers;
        private String code;
        private String comBlogId;
        private String erAgintOrderId;
        private String expertsClassCode;
        private String expertsName;
        private  String headFlag;
        private String hostName;
        private String host_logo;
        private String iconImg;
        private String imgUrl;
        /**
         * Starts as an empty string rather than null, so reads before any set need no null check.
         * setIntegralUrl can still store null.
         */
        private String integralUrl = "";
        private String kind;
        private String lcortatzeyrfykcccClassCode;
        private  String linkUrl;
        private String lotteryClassCode;
        private String needLogin;
        private String placeId;
        /**
         * Counts such as planCount and toastNumber are stored as text. Callers that need numbers
         * must parse them and handle null or non-numeric values.
         */
        private String planCount;
        private String playId;
        private String postId;
        private  String postion;
        private String redPackageUrl;
        private String roomId;
        private String title;
        private String toastFlag;
        private String toastNumber;
        private String toastUrl;
        private String type;
        /**
         * The field is spelled all in lower case while its accessors use ToastNumberDay. Anything
         * that matches by field name sees the lower-case spelling.
         */
        private  String toastnumberday;
        private String typeNew;
        private String videoId;

        public String getAndroidImgUrl() {
            return androidImgUrl;
        }

        public String getAwayName() {
            return awayName;
        }

        public String getAway_logo() {
            return away_logo;
        }

        public String getChuanShJAdvers() {
            return chuanShJAdvers;
        }

        public String getCode() {
            return code;
        }

        public String getComBlogId() {
            return comBlogId;
        }

        public String getErAgintOrderId() {
            return erAgintOrderId;
        }

        public String getExpertsClassCode() {
            return expertsClassCode;
        }

        public String getExpertsName() {
            return expertsName;
        }

        public String getHeadFlag() {
            return headFlag;
        }

        public String getHostName() {
            return hostName;
        }

        public String getHost_logo() {
            return host_logo;
        }

        public String getIconImg() {
            return iconImg;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public String getIntegralUrl() {
            return integralUrl;
        }

        public String getKind() {
            return kind;
        }

        /**
         * Returns the raw field with no fallback, unlike getLotteryClassCode.
         */
        public String getLcortatzeyrfykcccClassCode() {
            return lcortatzeyrfykcccClassCode;
        }

        public String getLinkUrl() {
            return linkUrl;
        }

        /**
         * Prefers lcortatzeyrfykcccClassCode and falls back to lotteryClassCode only when the
         * former is null or empty. With "" and "A" the result is "A". With "B" and "A" it is "B".
         * If both are null it returns null.
         */
        public String getLotteryClassCode() {
            if(TextUtils.isEmpty(lcortatzeyrfykcccClassCode)){
                return lotteryClassCode;
            }else {
                return lcortatzeyrfykcccClassCode;
            }
        }

        public String getNeedLogin() {
            return needLogin;
        }

        public String getPlaceId() {
            return placeId;
        }

        public String getPlanCount() {
            return planCount;
        }

        public String getPlayId() {
            return playId;
        }

        public String getPostId() {
            return postId;
        }

        public String getPostion() {
            return postion;
        }

        public String getRedPackageUrl() {
            return redPackageUrl;
        }

        public String getRoomId() {
            return roomId;
        }

        public String getTitle() {
            return title;
        }

        public String getToastFlag() {
            return toastFlag;
        }

        public String getToastNumber() {
            return toastNumber;
        }

        /**
         * Reads toastnumberday, the lower-case field.
         */
        public String getToastNumberDay() {
            return toastnumberday;
        }

        public String getToastUrl() {
            return toastUrl;
        }

        public String getType() {
            return type;
        }

        public String getTypeNew() {
            return typeNew;
        }

        public String getVideoId() {
            return videoId;
        }

        public void setAndroidImgUrl(String androidImgUrl) {
            this.androidImgUrl = androidImgUrl;
        }

        public void setAwayName(String awayName) {
            this.awayName = awayName;
        }

        public void setAway_logo(String away_logo) {
            this.away_logo = away_logo;
        }

        public void setChuanShJAdvers(String chuanShJAdvers) {
            this.chuanShJAdvers = chuanShJAdvers;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setComBlogId(String comBlogId) {
            this.comBlogId = comBlogId;
        }

        public void setErAgintOrderId(String erAgintOrderId) {
            this.erAgintOrderId = erAgintOrderId;
        }

        public void setExpertsClassCode(String expertsClassCode) {
            this.expertsClassCode = expertsClassCode;
        }

        public void setExpertsName(String expertsName) {
            this.expertsName = expertsName;
        }

        public void setHeadFlag(String headFlag) {
            this.headFlag = headFlag;
        }

        public void setHostName(String hostName) {
            this.hostName = hostName;
        }

        public void setHost_logo(String host_logo) {
            this.host_logo = host_logo;
        }

        public void setIconImg(String iconImg) {
            this.iconImg = iconImg;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public void setIntegralUrl(String integralUrl) {
            this.integralUrl = integralUrl;
        }

        public void setKind(String kind) {
            this.kind = kind;
        }

        /**
         * Setting a non-empty value here overrides whatever getLotteryClassCode would have
         * returned from lotteryClassCode.
         */
        public void setLcortatzeyrfykcccClassCode(String lcortatzeyrfykcccClassCode) {
            this.lcortatzeyrfykcccClassCode = lcortatzeyrfykcccClassCode;
        }

        public void setLinkUrl(String linkUrl) {
            this.linkUrl = linkUrl;
        }

        /**
         * While lcortatzeyrfykcccClassCode is non-empty, a value set here is stored but not
         * returned by getLotteryClassCode.
         */
        public void setLotteryClassCode(String lotteryClassCode) {
            this.lotteryClassCode = lotteryClassCode;
        }

        public void setNeedLogin(String needLogin) {
            this.needLogin = needLogin;
        }

        public void setPlaceId(String placeId) {
            this.placeId = placeId;
        }

        public void setPlanCount(String planCount) {
            this.planCount = planCount;
        }

        public void setPlayId(String playId) {
            this.playId = playId;
        }

        public void setPostId(String postId) {
            this.postId = postId;
        }

        public void setPostion(String postion) {
            this.postion = postion;
        }

        public void setRedPackageUrl(String redPackageUrl) {
            this.redPackageUrl = redPackageUrl;
        }

        public void setRoomId(String roomId) {
            this.roomId = roomId;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setToastFlag(String toastFlag) {
            this.toastFlag = toastFlag;
        }

        public void setToastNumber(String toastNumber) {
            this.toastNumber = toastNumber;
        }

        public void setToastNumberDay(String toastnumberday) {
            this.toastnumberday = toastnumberday;
        }

        public void setToastUrl(String toastUrl) {
            this.toastUrl = toastUrl;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setTypeNew(String typeNew) {
            this.typeNew = typeNew;
        }

        public void setVideoId(String videoId) {
            this.videoId = videoId;
        }
    }
}
