// Stand-in for TIMMessageListener of the Tencent IM SDK (com.tencent.imsdk), which cannot load here.
package com.tencent.imsdk;

import java.util.List;

/**
 * Hears the messages that arrive from others; true keeps them from the listeners after this one.
 */
public interface TIMMessageListener {
    boolean onNewMessages(List<TIMMessage> messages);
}
