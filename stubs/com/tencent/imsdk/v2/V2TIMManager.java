// Stand-in for V2TIMManager of the Tencent IM SDK (com.tencent.imsdk), which cannot load here: the
// V2 interface to the in-process message store (see TIMManager). Signing in succeeds for any user
// the app names (the app's server gave it the user's id and signature).
package com.tencent.imsdk.v2;

import android.text.TextUtils;

import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMElem;
import com.tencent.imsdk.TIMGroupManager;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMTextElem;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class V2TIMManager {
    /** Given when the user id is missing. */
    private static final int ERR_INVALID_PARAMETERS = 7011;

    private static final V2TIMManager instance = new V2TIMManager();

    private final List<V2TIMSimpleMsgListener> simpleMsgListeners = new CopyOnWriteArrayList<>();

    private V2TIMManager() {
        // Hands each text or custom message that arrives to the simple listeners.
        TIMManager.getInstance().addMessageListener(messages -> {
            for (TIMMessage message : messages) {
                TIMElem elem = message.getElementCount() == 0 ? null : message.getElement(0);
                boolean group = message.getConversation().getType() == TIMConversationType.Group;
                String groupID = message.getConversation().getPeer();
                for (V2TIMSimpleMsgListener listener : simpleMsgListeners) {
                    if (elem instanceof TIMTextElem && group) {
                        listener.onRecvGroupTextMessage(message.getMsgId(), groupID, new V2TIMGroupMemberInfo(message.getSender()), ((TIMTextElem) elem).getText());
                    } else if (elem instanceof TIMTextElem) {
                        listener.onRecvC2CTextMessage(message.getMsgId(), new V2TIMUserInfo(message.getSender()), ((TIMTextElem) elem).getText());
                    } else if (elem instanceof TIMCustomElem && group) {
                        listener.onRecvGroupCustomMessage(message.getMsgId(), groupID, new V2TIMGroupMemberInfo(message.getSender()), ((TIMCustomElem) elem).getData());
                    } else if (elem instanceof TIMCustomElem) {
                        listener.onRecvC2CCustomMessage(message.getMsgId(), new V2TIMUserInfo(message.getSender()), ((TIMCustomElem) elem).getData());
                    }
                }
            }
            return false;
        });
    }

    public static V2TIMManager getInstance() {
        return instance;
    }

    public void login(String userID, String userSig, V2TIMCallback callback) {
        if (TextUtils.isEmpty(userID)) {
            callback.onError(ERR_INVALID_PARAMETERS, "userID is empty");
            return;
        }
        // userSig is ignored here, so any signature signs in, unlike the IM SDK, whose login has
        // the IM service check the signature for that user.
        TIMManager.getInstance().login(userID);
        callback.onSuccess();
    }

    public void logout(V2TIMCallback callback) {
        TIMManager.getInstance().logout();
        callback.onSuccess();
    }

    /**
     * The signed-in user, or null.
     */
    public String getLoginUser() {
        return TIMManager.getInstance().getLoginUser();
    }

    public void addSimpleMsgListener(V2TIMSimpleMsgListener listener) {
        simpleMsgListeners.add(listener);
    }

    public void joinGroup(String groupID, String message, V2TIMCallback callback) {
        TIMGroupManager.getInstance().applyJoinGroup(groupID, message, toTIMCallBack(callback));
    }

    public void quitGroup(String groupID, V2TIMCallback callback) {
        TIMGroupManager.getInstance().quitGroup(groupID, toTIMCallBack(callback));
    }

    private static TIMCallBack toTIMCallBack(V2TIMCallback callback) {
        return new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
                callback.onError(code, desc);
            }

            @Override
            public void onSuccess() {
                callback.onSuccess();
            }
        };
    }
}
