/*
 * Turns a custom IM message into display data. The raw bytes of the custom element are read with
 * Gson into a CustomTempMessage. Its `data` string is then parsed a second time into a JSONObject,
 * which every getter below reads by key. onProcessMessage has to run before any getter is used,
 * because until then jsonObject is null. While it is null, most getters return an empty string.
 * The extra text holds the expertName value, or a localized "unsupported" string when either parse
 * step fails.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIReplyQuoteBean;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.TUIChatService;
import com.tencent.qcloud.tuikit.tuichat.bean.CustomTempMessage;
import com.tencent.qcloud.tuikit.tuichat.bean.message.reply.CustomLinkReplyQuoteBean;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog;

import org.json.JSONArray;
import org.json.JSONObject;

public class CustomTempMessageBean extends TUIMessageBean {
    /**
     * Set by Gson in onProcessMessage. It stays null when the payload is empty or the Gson parse
     * throws.
     */
    private CustomTempMessage customExpertMessage;
    /**
     * Holds the second, nested parse of customExpertMessage.data. Null means that parse never
     * succeeded, and each getter checks for that.
     */
    private JSONObject jsonObject;

    private String cloudCustomData;
    public String getCloudCustomData() {
        return cloudCustomData;
    }

    @Override
    public String onGetDisplayString() {
        // With nickname "Tom" and displayName "Plan A" this gives "Tom:Plan A". If the nested JSON
        // failed to parse, both fallbacks end in "", so the result is "Tom:".
        return getNickName() + ":" + getDisplayName();
    }

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        // Android's default charset is UTF-8, so the payload bytes are decoded as UTF-8 text.
        String data = new String(v2TIMMessage.getCustomElem().getData());
        if (!TextUtils.isEmpty(data)) {
            try {
                Gson gson = new Gson();
                // When this throws, the error is only logged and customExpertMessage stays null,
                // which sends control to the unsupported-text branch below.
                customExpertMessage = gson.fromJson(data, CustomTempMessage.class);
            } catch (Exception e) {
                TUIChatLog.e("CustomExpertMessageBean", "exception e = " + e);
            }
        }
        if (customExpertMessage != null) {
            try {
                // The `data` field is itself a JSON string, so it needs its own parse. If this
                // throws, jsonObject is not assigned and the catch sets the unsupported text.
                jsonObject = new JSONObject(customExpertMessage.data);
                String name = jsonObject.optString("expertName", "");
                // A nested object that has no expertName key sets the extra to "", not to the
                // unsupported text.
                setExtra(name);
            } catch (Exception exception) {
                setExtra(TUIChatService.getAppContext().getString(R.string.no_support_msg));
            }
        } else {
            setExtra(TUIChatService.getAppContext().getString(R.string.no_support_msg));
        }

        // Existing cloudCustomData is replaced only by a non-null value.
        if (v2TIMMessage.getCloudCustomData() != null) {
            this.cloudCustomData = v2TIMMessage.getCloudCustomData();
        }
    }
    /**
     * After onProcessMessage, jsonObject is null only when a parse failed, so this fallback
     * returns the unsupported-message text stored as extra.
     */
    public String getExpertName(){
        if(jsonObject!=null){
            return jsonObject.optString("expertName", "");
        }else {
            return getExtra();
        }
    }
    public String getExpertImg(){
        if(jsonObject!=null){
            return jsonObject.optString("expertImg", "");
        }else {
            return "";
        }
    }
    public String getDealName(){
        if(jsonObject!=null){
            return jsonObject.optString("dealName", "");
        }else {
            return "";
        }
    }
    public String getMark1(){
        if(jsonObject!=null){
            return jsonObject.optString("mark1", "");
        }else {
            return "";
        }
    }
    public String getMark2(){
        if(jsonObject!=null){
            return jsonObject.optString("mark2", "");
        }else {
            return "";
        }
    }
    public String getDealRate(){
        if(jsonObject!=null){
            return jsonObject.optString("dealRate", "");
        }else {
            return "";
        }
    }
    public String getDealTag(){
        if(jsonObject!=null){
            return jsonObject.optString("dealTag", "");
        }else {
            return "";
        }
    }
    /**
     * Fallback chain: displayName, then getExpertNickName. With jsonObject null, that also gives
     * "", so the result is empty.
     */
    public String getDisplayName(){
        if(jsonObject!=null){
            return jsonObject.optString("displayName", "");
        }else {
            return getExpertNickName();
        }
    }
    //专家昵称
    public String getExpertNickName(){
        if(jsonObject!=null){
            return jsonObject.optString("nickName", "");
        }else {
            return "";
        }
    }

    public String getPrice(){
        if(jsonObject!=null){
            return jsonObject.optString("price", "");
        }else {
            return "";
        }
    }

    public String getTitle(){
        if(jsonObject!=null){
            return jsonObject.optString("title", "");
        }else {
            return "";
        }
    }

    /**
     * optJSONArray returns null when the key is missing or is not an array. Callers can therefore
     * get null here, even though the no-object branch returns an empty array.
     */
    public JSONArray getMatchList(){
        if(jsonObject!=null){
            return jsonObject.optJSONArray("matchList");
        }else {
            return new JSONArray();
        }
    }
    /**
     * Returns the raw value as text, not a boolean. A JSON true comes back as "true" through
     * optString.
     */
    public String isIzMissCompensateSpotOrder(){
        if(jsonObject!=null){
            return jsonObject.optString("missCompensate", "");
        }else {
            return "";
        }
    }
    //期次id
    public String getPlanOrderIssueId(){
        if(jsonObject!=null){
            return jsonObject.optString("spotOrderId", "");
        }else {
            return "";
        }
    }
    //订单id
    public String getPlanOrderId(){
        if(jsonObject!=null){
            return jsonObject.optString("erAgintOrderId", "");
        }else {
            return "";
        }
    }
    //是否中出字段
    public String getPlanOrderHitStatus(){
        if(jsonObject!=null){
            return jsonObject.optString("hitStatus", "");
        }else {
            return "";
        }
    }
    //彩种枚举
    public String getPlanOrderClassCode(){
        if(jsonObject!=null){
            return  jsonObject.optString("lyClassCode", "");
        }else {
            return "";
        }
    }
    public String getPlanOrderMsg(){
        if(jsonObject!=null){
            return  jsonObject.optString("magText", "");
        }else {
            return "";
        }
    }
    public String getPlanOrderTag(){
        if(jsonObject!=null){
            return  jsonObject.optString("text", "");
        }else {
            return "";
        }
    }
    //关闭状态
    public String getPlanCloseStatus(){
        if(jsonObject!=null){
            return   jsonObject.optString("closeStatus", "");
        }else {
            return "";
        }
    }
    //方案状态
    public String getPlanStatus(){
        if(jsonObject!=null){
            return jsonObject.optString("status", "");
        }else {
            return "";
        }
    }
    //方案免费状态
    public String getPlanFree(){
        if(jsonObject!=null){
            return jsonObject.optString("isFree", "");
        }else {
            return "";
        }
    }

    public String getTypeMsg(){
        if(jsonObject!=null){
            return   jsonObject.optString("playTypeCodeText", "");
        }else {
            return "";
        }
    }

    public String getFzTitle(){
        if(jsonObject!=null){
            return jsonObject.optString("fzTitle", "");
        }else {
            return "";
        }
    }

    //方案类型
    public String getPlanType(){
        if(jsonObject!=null){
            return jsonObject.optString("type", "");
        }else {
            return "";
        }
    }


    @Override
    public Class<? extends TUIReplyQuoteBean> getReplyQuoteBeanClass() {
        // Quoting this message in a reply uses the link-style reply bean.
        return CustomLinkReplyQuoteBean.class;
    }
}
