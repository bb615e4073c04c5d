/*
 * Reads a share-group custom message. onProcessMessage decodes the payload with Gson into
 * CustomShareGroupMessage, parses its data string into jsonObject, sets extra to groupName and
 * keeps any cloud custom data. Getters read single keys and fall back to empty strings, the extra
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
import com.tencent.qcloud.tuikit.tuichat.bean.CustomShareGroupMessage;
import com.tencent.qcloud.tuikit.tuichat.bean.message.reply.CustomLinkReplyQuoteBean;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog;

import org.json.JSONObject;

public class CustomShareGroupMessageBean extends TUIMessageBean {
    private CustomShareGroupMessage customShareGroupMessage;
    /**
     * Null until the inner data string parses; every getter checks it first.
     */
    private JSONObject jsonObject;
    private String cloudCustomData;

    @Override
    public String onGetDisplayString() {
        return getNickName() + ":" + getDisplayName();
    }
    /**
     * Falls back to extra, which holds the no_support_msg text after a failed parse.
     */
    public String getGroupName(){
        if(jsonObject != null){
            return jsonObject.optString("groupName","");
        }
        return getExtra();
    }
    public String getHdGroupId(){
        if (jsonObject!=null){
            return jsonObject.optString("hdGroupId","");
        }
        return "";
    }
    public String getImg(){
        if(jsonObject !=null){
            return jsonObject.optString("img","");
        }
        return "";
    }
    public String getTencentId(){
        if(jsonObject!=null){
            return jsonObject.optString("tencentId","");
        }
        return "";
    }
    /**
     * The bracketed label applies only when jsonObject is null; a parsed object lacking
     * displayName gives an empty string and a display string ending in a colon.
     */
    public String getDisplayName() {
        if (jsonObject != null) {
            return jsonObject.optString("displayName", "");
        }else {
            return "[社群]";
        }

    }
    public  String getCloudCustomData(){
        return  cloudCustomData;
    }

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        // An empty payload skips Gson and reaches the fallback branch with customShareGroupMessage
        // null.
        String jsonRowMessage = new String(v2TIMMessage.getCustomElem().getData());
        if (!TextUtils.isEmpty(jsonRowMessage)) {
            try {
                customShareGroupMessage = new Gson().fromJson(jsonRowMessage, CustomShareGroupMessage.class);
            } catch (Exception e) {
                TUIChatLog.e("CustomShareGroupMessageBean", "exception e = " + e);
            }
        }

        if (customShareGroupMessage != null) {
            try {
                jsonObject = new JSONObject(customShareGroupMessage.data);
                setExtra(jsonObject.optString("groupName", ""));
            } catch (Exception e) {
                setExtra(TUIChatService.getAppContext().getString(R.string.no_support_msg));
            }
        } else {
            setExtra(TUIChatService.getAppContext().getString(R.string.no_support_msg));
        }
        // Copied only when non-null, so getCloudCustomData may return null.
        if (v2TIMMessage.getCloudCustomData()!=null){
            cloudCustomData = v2TIMMessage.getCloudCustomData();
        }
    }


    @Override
    public Class<? extends TUIReplyQuoteBean> getReplyQuoteBeanClass() {
        return CustomLinkReplyQuoteBean.class;
    }
}
