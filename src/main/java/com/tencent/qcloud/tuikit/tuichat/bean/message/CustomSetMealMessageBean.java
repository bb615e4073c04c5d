/*
 * Reads a set-meal custom message whose inner data JSON supplies a name, content lines, image
 * links and identifiers. onProcessMessage decodes the payload with Gson, parses its data string
 * into jsonObject and stores the name as extra, or the no_support_msg resource text if any step
 * fails. Getters map the generic keys content1 to content4 onto their meanings. While jsonObject
 * is null they fall back to empty strings, the extra or a fixed label.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIReplyQuoteBean;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.TUIChatService;
import com.tencent.qcloud.tuikit.tuichat.bean.CustomSetMealMessage;
import com.tencent.qcloud.tuikit.tuichat.bean.message.reply.CustomLinkReplyQuoteBean;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog;

import org.json.JSONObject;

public class CustomSetMealMessageBean extends TUIMessageBean {
    /**
     * Outer payload decoded by Gson; its data string is the source of jsonObject.
     */
    private CustomSetMealMessage customHelloMessage;
    private JSONObject jsonObject;

    @Override
    public String onGetDisplayString() {
        // Shows the item name rather than a sender-prefixed label, so a parsed object without name
        // gives an empty display string.
        return getTitle();
    }

    public String getContent() {
        if (jsonObject != null) {
            return jsonObject.optString("content1", "");
        }
        return "";
    }

    /**
     * Prefers imageUrl and uses logoUrl only when imageUrl is missing or empty, e.g.
     * {"imageUrl":"","logoUrl":"L"} yields L.
     */
    public String getImg() {
        if (jsonObject != null) {
            if (!TextUtils.isEmpty(jsonObject.optString("imageUrl", "")))
                return jsonObject.optString("imageUrl", "");
            return jsonObject.optString("logoUrl", "");
        }
        return "";
    }

    public String getTargetUrl() {
        if (jsonObject != null) {
            return jsonObject.optString("targetUrl", "");
        }
        return "";
    }

    /**
     * The unit is stored under content3, while the amount read by getPrice is under content2.
     */
    public String getPriceUnit() {
        if (jsonObject != null) {
            return jsonObject.optString("content3", "");
        }
        return "";
    }

    public String getPrice() {
        if (jsonObject != null) {
            return jsonObject.optString("content2", "");
        }
        return "";
    }

    /**
     * The fixed default label is returned both without JSON and when content4 is missing or empty.
     */
    public String getLook() {
        if (jsonObject != null) {
            String look = jsonObject.optString("content4", "");
            if (!TextUtils.isEmpty(look)) {
                return look;
            }
        }
        return "查看";
    }

    public String getTitle() {
        if (jsonObject != null) {
            return jsonObject.optString("name", "");
        }
        return getExtra();
    }
    public String getUniquenessKey() {
        if (jsonObject != null) {
            return jsonObject.optString("uniquenessKey", "");
        }
        return "";
    }
    /**
     * Reads subTypeId from the inner data JSON, not the subTypeId field of the outer payload
     * object.
     */
    public String getTypeId() {
        if (jsonObject != null) {
            return jsonObject.optString("subTypeId", "");
        }
        return "";
    }
    public String getGoodsId() {
        if (jsonObject != null) {
            return jsonObject.optString("goodsId", "");
        }
        return "";
    }
    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        // An empty payload skips Gson, leaving customHelloMessage null for the fallback branch.
        String jsonRowMessage = new String(v2TIMMessage.getCustomElem().getData());
        if (!TextUtils.isEmpty(jsonRowMessage)) {
            try {
                customHelloMessage = new Gson().fromJson(jsonRowMessage, CustomSetMealMessage.class);
            } catch (Exception e) {
                TUIChatLog.e("CustomLinkMessageBean", "exception e = " + e);
            }
        }

        if (customHelloMessage != null) {
            try {
                // data must hold JSON object text; a parse error leaves jsonObject null and sets
                // the fallback extra.
                jsonObject = new JSONObject(customHelloMessage.data);
                setExtra(jsonObject.optString("name", ""));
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
