package com.tencent.liteav.message;

/**
 * 订阅 IM 自定义消息的监听者，由 {@link TxMessageCenter} 分发
 */
public interface TxMessageListener {
    /**
     * @param groupId 群组 ID，单聊消息为空字符串
     * @param msg 消息的 actionParam
     */
    void onNewMessage(String groupId, String msg);
}
