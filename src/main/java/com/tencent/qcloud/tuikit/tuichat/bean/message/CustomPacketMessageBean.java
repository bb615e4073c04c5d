/*
 * Reads a packet custom message. onProcessMessage decodes the payload with Gson into
 * CustomPacketMessage, parses its data string into jsonObject, sets extra to the title value and
 * keeps any cloud custom data. Getters then read single keys, returning empty strings, the extra
 * or a fixed label while jsonObject is null after an empty payload or a failed parse.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIReplyQuoteBean;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.TUIChatService;
import com.tencent.qcloud.tuikit.tuichat.bean.CustomPacketMessage;
import com.tencent.qcloud.tuikit.tuichat.bean.message.reply.CustomLinkReplyQuoteBean;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog;

import org.json.JSONObject;

public class CustomPacketMessageBean extends TUIMessageBean {
    private CustomPacketMessage customPacketMessage;
    /**
     * Null until onProcessMessage parses the inner data string; the getters treat null as having
     * no payload.
     */
    private JSONObject jsonObject;
    private String cloudCustomData;

    @Override
    public String onGetDisplayString() {
        return getNickName() + ":" + getDisplayName();
    }
    /**
     * Falls back to extra, which holds the no_support_msg resource text when parsing failed.
     */
    public String getTitle() {
        if (jsonObject != null) {
            return jsonObject.optString("title", "");
        }
        return getExtra();
    }
    /**
     * The bracketed label is used only when jsonObject is null; a parsed object lacking
     * displayName gives an empty string.
     */
    public String getDisplayName() {
        if (jsonObject != null) {
            return jsonObject.optString("displayName", "");
        }
        return "[红包]";
    }
    public  String getSendNick(){
        if (jsonObject!=null){
            return jsonObject.optString("sendNick","");
        }
        return "";
    }
    public String getPacketId(){
        if (jsonObject!=null){
            return jsonObject.optString("packetId","");
        }
        return "";
    }
    public String getPacketStatus(){
        if (jsonObject!=null){
            return jsonObject.optString("status","");
        }
        return "";
    }
    public String getName(){
        if (jsonObject!=null){
            return jsonObject.optString("name","");
        }
        return "";
    }
    public  String getCloudCustomData(){
        return  cloudCustomData;
    }

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        // Empty payload bytes skip Gson, leaving customPacketMessage null, and the fallback extra
        // is set below.
        String jsonRowMessage = new String(v2TIMMessage.getCustomElem().getData());
        if (!TextUtils.isEmpty(jsonRowMessage)) {
            try {
                customPacketMessage = new Gson().fromJson(jsonRowMessage, CustomPacketMessage.class);
            } catch (Exception e) {
                TUIChatLog.e("CustomPacketMessageBean", "exception e = " + e);
            }
        }

        if (customPacketMessage != null) {
            try {
                // data must itself be JSON object text; on any parse error jsonObject stays null.
                jsonObject = new JSONObject(customPacketMessage.data);
                setExtra(jsonObject.optString("title", ""));
            } catch (Exception e) {
                setExtra(TUIChatService.getAppContext().getString(R.string.no_support_msg));
            }
        } else {
            setExtra(TUIChatService.getAppContext().getString(R.string.no_support_msg));
        }
        // cloudCustomData is only overwritten with a non-null value, so getCloudCustomData may
        // return null.
        if (v2TIMMessage.getCloudCustomData()!=null){
            cloudCustomData = v2TIMMessage.getCloudCustomData();
        }
    }


    @Override
    public Class<? extends TUIReplyQuoteBean> getReplyQuoteBeanClass() {
        return CustomLinkReplyQuoteBean.class;
    }
}
