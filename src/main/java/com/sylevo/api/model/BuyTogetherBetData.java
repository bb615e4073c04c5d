package com.sylevo.api.model;

/**
 * The fields of a co-buy (hemai) bet that is sent to the server.
 */
public class BuyTogetherBetData {
    public String lotteryId;
    public String issue;
    public String playType;
    public String playNum;
    public short multiple;
    public int totalShares;
    public int subscribeCount;
    public int guaranteeCount;
    public byte commission;
    public byte shareType;
    public String password;
    public String source;
    public String description;
    public String betMode;
    public String saveTag;
}
