/*
 * Holds one nearby betting shop as plain state: two public fields set directly, and private fields
 * behind accessors that only store and return values, with no checks or conversion. Most values
 * are strings, so flags such as isCollect or isDefault and figures such as distance are compared
 * or parsed by whoever reads them.
 */
package com.sylevo.caibo.db;

import java.util.ArrayList;

/**
 * A betting shop near the user: where it is, how it is rated and the user's relation to it.
 */
public class NearbyStation {
    /**
     * Starts as null, not as an empty list, until a caller assigns it, so readers check for null
     * before iterating.
     */
    public ArrayList<CommentTagEntity> appraise_Label;
    /**
     * Defaults to false and has no accessor, so it changes only by direct assignment.
     */
    public boolean isSelect;
    private String address;
    /**
     * A float, unlike the other figures here, so a rating reads directly as a number; it is 0 when
     * never set.
     */
    private float avgscore;
    /**
     * Kept as text, so ordering shops by distance means parsing it first.
     */
    private String distance;
    private int errorTickeCount;
    /**
     * An int code, while the other yes-or-no values here are strings.
     */
    private int isBind;
    private String isCanSend;
    /**
     * Text rather than boolean; what each value means is up to the code that sets it.
     */
    private String isCollect;
    private String isDefault;
    private String isHaveBigBonus;
    /**
     * One string, not a pair of numbers.
     */
    private String latitude_longitude;
    private String lotteryType;
    private String merchant_nickname;
    private String merchant_no;
    private String merchant_username;
    private String phone;
    private String signedtype;
    private String switchs;
    private String username;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public float getAvgscore() {
        return avgscore;
    }

    public void setAvgscore(float avgscore) {
        this.avgscore = avgscore;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public void setErrorTickeCount(int errorTickeCount) {
        this.errorTickeCount = errorTickeCount;
    }

    public void setIsBind(int isBind) {
        this.isBind = isBind;
    }

    public void setIsCanSend(String isCanSend) {
        this.isCanSend = isCanSend;
    }

    public String getIsCollect() {
        return isCollect;
    }

    public void setIsCollect(String isCollect) {
        this.isCollect = isCollect;
    }

    public String getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(String isDefault) {
        this.isDefault = isDefault;
    }

    public String getIsHaveBigBonus() {
        return isHaveBigBonus;
    }

    public void setIsHaveBigBonus(String isHaveBigBonus) {
        this.isHaveBigBonus = isHaveBigBonus;
    }

    public void setLatitude_longitude(String latitude_longitude) {
        this.latitude_longitude = latitude_longitude;
    }

    public void setLotteryType(String lotteryType) {
        this.lotteryType = lotteryType;
    }

    public String getMerchant_nickname() {
        return merchant_nickname;
    }

    public void setMerchant_nickname(String merchant_nickname) {
        this.merchant_nickname = merchant_nickname;
    }

    public String getMerchant_no() {
        return merchant_no;
    }

    public void setMerchant_no(String merchant_no) {
        this.merchant_no = merchant_no;
    }

    public void setMerchant_username(String merchant_username) {
        this.merchant_username = merchant_username;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getSignedtype() {
        return signedtype;
    }

    public void setSignedtype(String signedtype) {
        this.signedtype = signedtype;
    }

    public void setSwitchs(String switchs) {
        this.switchs = switchs;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    /**
     * A label users gave the shop and how many gave it.
     */
    public static class CommentTagEntity {
        private String lableName;
        /**
         * A count held as text; parse it before adding or comparing counts.
         */
        private String num;

        public String getLableName() {
            return lableName;
        }

        public void setLableName(String lableName) {
            this.lableName = lableName;
        }

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }
    }
}
