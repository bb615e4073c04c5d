/*
 * Mutable model of one recharge or payment method: a URL, a title, two display texts, a wap flag
 * held as a String, a numeric pay id and a list of RechargeOption entries. The constructor sets
 * every field except the list. The list starts empty and is filled through the live reference from
 * getList() or replaced with setList(). toString prints every field, the list included.
 */
package com.sylevo.cp365.caibodata;

import com.sylevo.core.bean.RechargeOption;

import java.util.ArrayList;
import java.util.List;

public class RechargeWay {

    private String url;
    private String title;
    private String freeContent;
    private String content;
    private String isWap;
    private int payId;
    /**
     * Initialised here, so getList() returns a non-null list until setList(null) is called.
     */
    private List<RechargeOption> mList = new ArrayList<>();

    /**
     * The argument order puts payId before isWap, which is the reverse of the field order, so
     * check call sites when adding parameters.
     */
    public RechargeWay(String url, String title, String freeContent, String content, int payId, String isWap) {
        this.url = url;
        this.title = title;
        this.freeContent = freeContent;
        this.content = content;
        this.payId = payId;
        this.isWap = isWap;
    }

    public String getContent() {
        return content;
    }

    public String getFreeContent() {
        return freeContent;
    }

    public String getIsWap() {
        return isWap;
    }

    /**
     * Returns the stored list itself, so options that callers add become part of this object.
     */
    public List<RechargeOption> getList() {
        return mList;
    }

    public int getPayId() {
        return payId;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setFreeContent(String freeContent) {
        this.freeContent = freeContent;
    }

    public void setIsWap(String isWap) {
        this.isWap = isWap;
    }

    /**
     * Swaps in the given list reference; later getList() calls return exactly this object, null
     * included.
     */
    public void setList(List<RechargeOption> mList) {
        this.mList = mList;
    }

    public void setPayId(int payId) {
        this.payId = payId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public String toString() {
        // mList is rendered through its own toString, so the output grows with every option in the
        // list.
        return "RechargeWay{" +
                "url='" + url + '\'' +
                ", title='" + title + '\'' +
                ", freeContent='" + freeContent + '\'' +
                ", content='" + content + '\'' +
                ", isWap='" + isWap + '\'' +
                ", payId=" + payId +
                ", mList=" + mList +
                '}';
    }
}
