/*
 * Reads a record custom message. onProcessMessage decodes the payload with Gson into
 * CustomRecordMessage, parses its data string into jsonObject and sets extra to recordTitle, or to
 * the no_support_msg resource when any step fails. Getters read single keys and fall back to empty
 * strings, the extra or a fixed label while jsonObject is null.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIReplyQuoteBean;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.TUIChatService;
import com.tencent.qcloud.tuikit.tuichat.bean.CustomRecordMessage;
import com.tencent.qcloud.tuikit.tuichat.bean.message.reply.CustomLinkReplyQuoteBean;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog;

import org.json.JSONObject;

public class CustomRecordMessageBean extends TUIMessageBean {
    private CustomRecordMessage customRecordMessage;
    /**
     * Set only when the inner data parses as a JSON object; null otherwise.
     */
    private JSONObject jsonObject;

    @Override
    public String onGetDisplayString() {
        return getNickName() + ":" + getDisplayName();
    }
    /**
     * The bracketed label is returned both when jsonObject is null and when displayName is missing
     * or empty, so the display string never ends in a bare colon.
     */
    public String getDisplayName() {
        if (jsonObject != null && !TextUtils.isEmpty(jsonObject.optString("displayName", ""))) {
            return jsonObject.optString("displayName", "");
        }else {
            return "[群主推荐]";
        }

    }
    /**
     * Falls back to extra, which is the no_support_msg text after a failed parse.
     */
    public String getRecordTitle(){
        if(jsonObject != null){
            return jsonObject.optString("recordTitle","");
        }
        return getExtra();
    }
    public String getRecordContent(){
        if (jsonObject!=null){
            return jsonObject.optString("recordContent","");
        }
        return "";
    }
    public String getRecordId(){
        if (jsonObject!=null){
            return jsonObject.optString("recordId","");
        }
        return "";
    }
    public String getRecordImg(){
        if(jsonObject !=null){
            return jsonObject.optString("recordImg","");
        }
        return "";
    }
    public String getRecordImgParam(){
        if(jsonObject!=null){
            return jsonObject.optString("recordImgParam","");
        }
        return "";
    }
    /**
     * Returns the value as text; a numeric value such as 42 comes back as "42".
     */
    public String getRecordTime(){
        if(jsonObject!= null){
            return jsonObject.optString("recordTime","");
        }else
        return "";
    }

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        // Bytes are decoded with Android's default UTF-8 charset; an empty result skips Gson and
        // leads to the fallback extra.
        String jsonRowMessage = new String(v2TIMMessage.getCustomElem().getData());
        if (!TextUtils.isEmpty(jsonRowMessage)) {
            try {
                customRecordMessage = new Gson().fromJson(jsonRowMessage, CustomRecordMessage.class);
            } catch (Exception e) {
                TUIChatLog.e("CustomRecordMessageBean", "exception e = " + e);
            }
        }

        if (customRecordMessage != null) {
            try {
                // A parse error here leaves jsonObject null and goes to the catch, which sets the
                // fallback extra.
                jsonObject = new JSONObject(customRecordMessage.data);
                setExtra(jsonObject.optString("recordTitle", ""));
            } catch (Exception e) {
                setExtra(TUIChatService.getAppContext().getString(R.string.no_support_msg));
            }
        } else {
            setExtra(TUIChatService.getAppContext().getString(R.string.no_support_msg));
        }
    }


    @Override
    public Class<? extends TUIReplyQuoteBean> getReplyQuoteBeanClass() {
        return CustomLinkReplyQuoteBean.class;
    }
}
