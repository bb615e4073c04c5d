// Stand-in for ChatMessageParser of Tencent TUIKit / TUIChat (com.tencent.qcloud.tuikit.tuichat),
// which no registry serves.
package com.tencent.qcloud.tuikit.tuichat.util;

import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.TUIChatService;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TextMessageBean;

import org.json.JSONObject;

public class ChatMessageParser {
    /**
     * The bean that shows message: for a custom message the bean of its businessID (read from its
     * JSON data), else a text bean.
     */
    public static TUIMessageBean parseMessage(V2TIMMessage message) {
        TUIMessageBean bean = null;
        if (message.getCustomElem() != null) {
            try {
                String businessID = new JSONObject(new String(message.getCustomElem().getData())).optString("businessID");
                Class<? extends TUIMessageBean> beanClass = TUIChatService.getMessageBeanClass(businessID);
                if (beanClass != null) {
                    bean = beanClass.newInstance();
                }
            } catch (Exception e) {
                TUIChatLog.e("ChatMessageParser", "custom message not read: " + e);
            }
        }
        if (bean == null) {
            bean = new TextMessageBean();
        }
        bean.setCommonAttribute(message);
        bean.onProcessMessage(message);
        return bean;
    }
}
