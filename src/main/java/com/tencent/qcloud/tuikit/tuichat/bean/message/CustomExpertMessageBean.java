/*
 * Exposes the fields of an expert custom message for display. onProcessMessage must run first: it
 * decodes the raw bytes with Gson into CustomExpertMessage, then parses that object's data string
 * into jsonObject. It also sets extra to the expertName value and keeps the message's cloud custom
 * data. Each getter reads one key from jsonObject. While jsonObject is null, after an empty
 * payload or a failed parse, getters fall back to an empty string, the extra text or an empty
 * array.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIReplyQuoteBean;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.TUIChatService;
import com.tencent.qcloud.tuikit.tuichat.bean.CustomExpertMessage;
import com.tencent.qcloud.tuikit.tuichat.bean.message.reply.CustomLinkReplyQuoteBean;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog;

import org.json.JSONArray;
import org.json.JSONObject;

public class CustomExpertMessageBean extends TUIMessageBean {
    private CustomExpertMessage customExpertMessage;
    /**
     * Parsed form of the inner data string; it stays null until onProcessMessage succeeds, and
     * every getter checks it before reading.
     */
    private JSONObject jsonObject;
    /**
     * Copied from the message only when the SDK returns a non-null value, so it may stay null.
     */
    private String cloudCustomData;

    @Override
    public String onGetDisplayString() {
        // Joins the base class nick name with displayName; a missing displayName key yields the
        // nick name followed by a bare colon.
        return getNickName() + ":" + getDisplayName();
    }
    /**
     * Without parsed JSON this returns the extra, which onProcessMessage has then set to the
     * no_support_msg string resource.
     */
    public String getExpertName() {
        if (jsonObject != null) {
            return jsonObject.optString("expertName", "");
        }
        return getExtra();
    }
    public String getExpertImg() {
        if (jsonObject != null) {
            return jsonObject.optString("expertImg", "");
        }
        return "";
    }
    public String getExpertNickName() {
        if (jsonObject != null) {
            return jsonObject.optString("nickName", "");
        }
        return "";
    }
    /**
     * When jsonObject is null, the fallback getExpertNickName checks the same field, so the result
     * is an empty string in that case too.
     */
    public String getDisplayName() {
        if (jsonObject != null) {
            return jsonObject.optString("displayName", "");
        }
        return getExpertNickName();
    }
    /**
     * This getter and those below each read a single key with optString, which turns non-string
     * values into text, so a numeric price of 12.5 comes back as "12.5" and a missing key gives an
     * empty string.
     */
    public String getFzTitle(){
        if (jsonObject !=null){
            return jsonObject.optString("fzTitle","");
        }
        return "";
    }
    public  String getTitle(){
        if (jsonObject!=null){
            return jsonObject.optString("title","");
        }
        return "";
    }
    public String getPlanType(){
        if (jsonObject!=null){
            return jsonObject.optString("type","");
        }
        return "";
    }
    public  String getPlanFree(){
        if (jsonObject!=null){
            return jsonObject.optString("isFree","");
        }
        return "";
    }
    public  String getPrice(){
        if (jsonObject!=null){
            return jsonObject.optString("price","");
        }
        return "";
    }
    public  String getDealName(){
        if (jsonObject!=null){
            return jsonObject.optString("dealName","");
        }
        return "";
    }
    public  String getDealRate(){
        if (jsonObject!=null){
            return jsonObject.optString("dealRate","");
        }
        return "";
    }
    public  String getDealTag(){
        if (jsonObject!=null){
            return jsonObject.optString("dealTag","");
        }
        return "";
    }
    public  String getTypeMsg(){
        if (jsonObject!=null){
            return jsonObject.optString("playTypeCodeText","");
        }
        return "";
    }
    public  String getPlanStatus(){
        if (jsonObject!=null){
            return jsonObject.optString("status","");
        }
        return "";
    }
    public  String getMark1(){
        if (jsonObject!=null){
            return jsonObject.optString("mark1","");
        }
        return "";
    }
    public  String getMark2(){
        if (jsonObject!=null){
            return jsonObject.optString("mark2","");
        }
        return "";
    }
    public  String getPlanCloseStatus(){
        if (jsonObject!=null){
            return jsonObject.optString("closeStatus","");
        }
        return "";
    }
    /**
     * optJSONArray gives null when matchList is missing or not an array, so callers can receive
     * null here even though the no-JSON branch returns an empty array.
     */
    public  JSONArray getMatchList(){
        if (jsonObject!=null){
            return jsonObject.optJSONArray("matchList");
        }
        return new JSONArray();
    }
    public  String getPlanOrderId(){
        if (jsonObject!=null){
            return jsonObject.optString("erAgintOrderId","");
        }
        return "";
    }
    public  String getPlanOrderTag(){
        if (jsonObject!=null){
            return jsonObject.optString("text","");
        }
        return "";
    }
    public  String getPlanOrderMsg(){
        if (jsonObject!=null){
            return jsonObject.optString("magText","");
        }
        return "";
    }
    public  String getPlanOrderIssueId(){
        if (jsonObject!=null){
            return jsonObject.optString("issueId","");
        }
        return "";
    }
    public  String getPlanOrderHitStatus(){
        if (jsonObject!=null){
            return jsonObject.optString("hitStatus","");
        }
        return "";
    }
    public  String getPlanOrderClassCode(){
        if (jsonObject!=null){
            return jsonObject.optString("lyClassCode","");
        }
        return "";
    }
    public  String getCloudCustomData(){
        return  cloudCustomData;
    }

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        // The custom element's bytes are decoded with the platform default charset, which is UTF-8
        // on Android.
        String jsonRowMessage = new String(v2TIMMessage.getCustomElem().getData());
        // An empty payload skips Gson and leaves customExpertMessage null, which leads to the
        // fallback branch below.
        if (!TextUtils.isEmpty(jsonRowMessage)) {
            try {
                // Malformed JSON throws here and is only logged; Gson can also return null, for
                // example for whitespace-only text, and both outcomes reach the fallback branch.
                customExpertMessage = new Gson().fromJson(jsonRowMessage, CustomExpertMessage.class);
            } catch (Exception e) {
                TUIChatLog.e("CustomExpertMessageBean", "exception e = " + e);
            }
        }

        if (customExpertMessage != null) {
            try {
                // The data field must itself hold JSON object text, e.g.
                // {"data":"{\"expertName\":\"X\"}"} gives extra X; a parse error skips the
                // assignment, so jsonObject stays null.
                jsonObject = new JSONObject(customExpertMessage.data);
                setExtra(jsonObject.optString("expertName", ""));
            } catch (Exception e) {
                setExtra(TUIChatService.getAppContext().getString(R.string.no_support_msg));
            }
        } else {
            setExtra(TUIChatService.getAppContext().getString(R.string.no_support_msg));
        }
        if (v2TIMMessage.getCloudCustomData()!=null){
            cloudCustomData = v2TIMMessage.getCloudCustomData();
        }
    }


    /**
     * A reply that quotes this message is represented by the link quote bean class rather than a
     * type of its own.
     */
    @Override
    public Class<? extends TUIReplyQuoteBean> getReplyQuoteBeanClass() {
        return CustomLinkReplyQuoteBean.class;
    }
}
