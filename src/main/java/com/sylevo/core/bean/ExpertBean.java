/*
 * Holds an expert's profile and one recommended match as plain public String fields with no
 * behaviour of its own; being Serializable, an instance can be written and read whole by Java
 * serialization.
 */
package com.sylevo.core.bean;

import java.io.Serializable;

/**
 * An expert and one recommended match of the expert strategy lists.
 */
public class ExpertBean implements Serializable {
    /**
     * Every value, rates, prices, scores and state flags included, stays the text it was given;
     * callers parse them themselves.
     */
    public String publishTime;
    public String name;
    public String headUrl;
    public String expertType;
    public String weekRate;
    public String introduce;
    public String recommend;
    public String price;
    public String matchNo;
    public String playType;
    public String matchTime;
    public String hostName;
    public String guestScore;
    public String hostScore;
    public String guestName;
    public String matchResult;
    public String rangqiu;
    public String resultState;
    public String expertName;
    public String weekWinRate;
    public String purchaseStatus;
    public String matchType;
    public String handicap;
    public String scheme;
    public String analysis;
    public String hiddenFlag;
    public String photoUrl;
    public String recentResults;
    public String hitCount;
    public String missCount;
    public String balance;
    public String buyState;
    public String hideMatch;
}
