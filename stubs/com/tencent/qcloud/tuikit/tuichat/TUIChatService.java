// Stand-in for TUIChatService of Tencent TUIKit / TUIChat (com.tencent.qcloud.tuikit.tuichat),
// which no registry serves. Holds the kinds of custom message the chat shows: the app's own, each
// by its businessID with its bean and its row holder.
package com.tencent.qcloud.tuikit.tuichat;

import android.content.Context;

import com.tencent.qcloud.tuicore.ServiceInitializer;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageContentHolder;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomExpertMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomPacketMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomRecordMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomSetMealMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomShareGroupMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomTempMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TextMessageBean;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.CustomExpertMessageHolder;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.CustomPacketMessageHolder;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.CustomRecordMessageHolder;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.CustomSetMealMessageHolder;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.CustomShareGroupMessageHolder;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.CustomTempMessageHolder;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.TextMessageHolder;

public class TUIChatService {
    /** businessID, bean and row holder of each kind of custom message. */
    private static final Object[][] customMessageTypes = {
            {"hd_custom_expert", CustomExpertMessageBean.class, CustomExpertMessageHolder.class},
            {"hd_custom_msg", CustomSetMealMessageBean.class, CustomSetMealMessageHolder.class},
            {"hd_custom_share_group", CustomShareGroupMessageBean.class, CustomShareGroupMessageHolder.class},
            {"hd_custom_packet", CustomPacketMessageBean.class, CustomPacketMessageHolder.class},
            {"hd_custom_record", CustomRecordMessageBean.class, CustomRecordMessageHolder.class},
            {"hd_custom_temp", CustomTempMessageBean.class, CustomTempMessageHolder.class},
    };

    /**
     * The application the chat runs in.
     */
    public static Context getAppContext() {
        return ServiceInitializer.getAppContext();
    }

    /**
     * The bean of custom messages with businessID; null for a kind the chat does not know.
     */
    @SuppressWarnings("unchecked")
    public static Class<? extends TUIMessageBean> getMessageBeanClass(String businessID) {
        for (Object[] type : customMessageTypes) {
            if (type[0].equals(businessID)) {
                return (Class<? extends TUIMessageBean>) type[1];
            }
        }
        return null;
    }

    /**
     * The row holder of messages of beanClass; text rows for any other.
     */
    @SuppressWarnings("unchecked")
    public static Class<? extends MessageContentHolder> getViewHolderClass(Class<? extends TUIMessageBean> beanClass) {
        for (Object[] type : customMessageTypes) {
            if (type[1] == beanClass) {
                return (Class<? extends MessageContentHolder>) type[2];
            }
        }
        return TextMessageHolder.class;
    }
}
