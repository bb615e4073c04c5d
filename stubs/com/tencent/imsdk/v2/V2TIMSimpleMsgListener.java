// Stand-in for V2TIMSimpleMsgListener of the Tencent IM SDK (com.tencent.imsdk), which cannot load
// here.
package com.tencent.imsdk.v2;

/**
 * Hears the text and custom messages that arrive from others; a subclass takes the kinds it wants.
 */
public abstract class V2TIMSimpleMsgListener {
    public void onRecvC2CTextMessage(String msgID, V2TIMUserInfo sender, String text) {
    }

    public void onRecvC2CCustomMessage(String msgID, V2TIMUserInfo sender, byte[] customData) {
    }

    public void onRecvGroupTextMessage(String msgID, String groupID, V2TIMGroupMemberInfo sender, String text) {
    }

    public void onRecvGroupCustomMessage(String msgID, String groupID, V2TIMGroupMemberInfo sender, byte[] customData) {
    }
}
