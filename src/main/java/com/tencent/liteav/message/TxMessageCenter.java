/*
 * Receives IM custom messages through one simple-message listener registered with V2TIMManager
 * when the singleton is created. Both C2C and group custom callbacks copy the sender into a
 * TXUserInfo and pass it to one shared handler. That handler parses the payload as JSON and routes
 * it by its userAction value. Callers subscribe through addListener, and the handler walks the
 * current subscriber list for each matching message.
 */
package com.tencent.liteav.message;

import android.text.TextUtils;

import com.tencent.imsdk.v2.V2TIMGroupMemberInfo;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMSimpleMsgListener;
import com.tencent.imsdk.v2.V2TIMUserInfo;
import com.tencent.liteav.liveroom.model.impl.base.TXUserInfo;
import com.tencent.liteav.liveroom.model.impl.room.impl.IMProtocol;

import log.Logger;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * TencentCloud IM消息分发中心
 *
 * <p>
 * 通过 {@link com.tencent.imsdk.v2.V2TIMManager} 注册的消息监听会将消息分发到这里，这里对消息进行一次筛选，分发到订阅自定义消息的监听者。
 */
public class TxMessageCenter {
    /**
     * Declared volatile so the double-checked locking in getInstance never hands out a partly
     * built instance.
     */
    private static volatile TxMessageCenter sInstance;
    /**
     * A copy-on-write list lets dispatch iterate a snapshot without locking while listeners are
     * added or removed.
     */
    private final List<TxMessageListener> listeners = new CopyOnWriteArrayList<>();
    /**
     * Makes the contains-then-add step in addListener atomic, so two threads cannot register the
     * same listener twice.
     */
    private final Object mLockObject = new Object();

    private TxMessageCenter() {
        // The constructor is private and only getInstance calls it, so this IM listener is
        // registered once per class loader.
        V2TIMManager.getInstance().addSimpleMsgListener(new V2TIMSimpleMsgListener() {
            /**
             * 收到 C2C 自定义消息回调
             * @param msgID 消息 ID
             * @param sender 发送者资料
             * @param customData 自定义消息数据
             */
            @Override
            public void onRecvC2CCustomMessage(String msgID, V2TIMUserInfo sender, byte[] customData) {
                TXUserInfo senderInfo = new TXUserInfo();
                senderInfo.userId = sender.getUserID();
                senderInfo.userName = sender.getNickName();
                senderInfo.avatarURL = sender.getFaceUrl();
                // An empty groupId tells subscribers that the message came from a one-to-one chat
                // rather than a group.
                onRecvC2COrGroupCustomMessage("", senderInfo, customData);
            }

            /**
             * 收到 C2C 文本消息回调
             * @param msgID 消息 ID
             * @param sender 发送者资料
             * @param text 消息数据
             */
            @Override
            public void onRecvC2CTextMessage(String msgID, V2TIMUserInfo sender, String text) {
                // Text messages only reach the base implementation and are never sent to
                // subscribers.
                super.onRecvC2CTextMessage(msgID, sender, text);
            }


            /**
             * 收到群自定义消息回调
             * @param msgID 消息 ID
             * @param groupID 群组 ID
             * @param sender 群成员信息
             * @param customData 自定义消息数据
             */
            @Override
            public void onRecvGroupCustomMessage(String msgID, String groupID, V2TIMGroupMemberInfo sender,
                                                 byte[] customData) {
                TXUserInfo senderInfo = new TXUserInfo();
                senderInfo.userId = sender.getUserID();
                senderInfo.userName = sender.getNickName();
                senderInfo.avatarURL = sender.getFaceUrl();
                // Group messages pass their real groupID, so subscribers can tell which group a
                // message came from.
                onRecvC2COrGroupCustomMessage(groupID, senderInfo, customData);
            }

            /**
             * 收到群文本消息回调
             * @param msgID 消息 ID
             * @param groupID 群组 ID
             * @param sender 群成员信息
             * @param text 消息数据
             */
            @Override
            public void onRecvGroupTextMessage(String msgID, String groupID, V2TIMGroupMemberInfo sender, String text) {
                super.onRecvGroupTextMessage(msgID, groupID, sender, text);
            }
        });
    }

    public static TxMessageCenter getInstance() {
        if (sInstance == null) {
            synchronized (TxMessageCenter.class) {
                if (sInstance == null) {
                    sInstance = new TxMessageCenter();
                }
            }
        }
        return sInstance;
    }

    private void onRecvC2COrGroupCustomMessage(String groupId, TXUserInfo sender, byte[] customData) {
        // The bytes are decoded with the platform default charset.
        String cmd = new String(customData);
        Logger.logMessage("im msg dump, sender id:" + sender.userId + " customStr:" + cmd);
        if (!TextUtils.isEmpty(cmd)) {
            try {
                JSONObject object = new JSONObject(cmd);
                // optInt returns 0 when userAction is missing or not numeric, so such messages
                // fall to the default case and are dropped.
                int action = object.optInt("userAction");
                switch (action) {
                    case 301:
                        IMProtocol.parseCusMsg(object);
                        break;
                    // Each registered listener gets the groupId and the actionParam string, in
                    // registration order.
                    case 2100: {
                        // If actionParam is absent, optString returns an empty string rather than
                        // null.
                        String actionParam = object.optString("actionParam");
                        if (listeners.size() > 0) {
                            for (TxMessageListener listener : listeners) {
                                listener.onNewMessage(groupId, actionParam);
                            }
                        }
                    }
                    break;
                    default:
                        break;
                }
            } catch (JSONException ignore) {
            }
        }
    }

    /**
     * A null listener is ignored, and a listener that is equal to one already registered is not
     * added again.
     */
    public void addListener(TxMessageListener listener) {
        if (listener != null) {
            synchronized (mLockObject) {
                if (!listeners.contains(listener)) {
                    listeners.add(listener);
                }
            }
        }
    }

    /**
     * Matching uses equals, and a listener that is not registered leaves the list unchanged.
     */
    public void removeListener(TxMessageListener listener) {
        listeners.remove(listener);
        if (listener != null) {
            synchronized (mLockObject) {
                listeners.remove(listener);
            }
        }
    }
}
