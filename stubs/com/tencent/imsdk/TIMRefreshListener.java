// Stand-in for TIMRefreshListener of the Tencent IM SDK (com.tencent.imsdk), which cannot load here.
package com.tencent.imsdk;

import java.util.List;

/**
 * Hears the conversations that changed (a message sent, arrived or read).
 */
public interface TIMRefreshListener {
    void onRefreshConversation(List<TIMConversation> conversations);
}
