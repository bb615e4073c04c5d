// Stand-in for OnConversationAdapterListener of Tencent TUIKit / TUIConversation
// (com.tencent.qcloud.tuikit.tuiconversation), which no registry serves.
package com.tencent.qcloud.tuikit.tuiconversation.classicui.interfaces;

import android.view.View;

import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;

import java.util.List;

/**
 * Told about taps on the conversation list and changes to it.
 */
public interface OnConversationAdapterListener {
    void onItemClick(View view, int position, ConversationInfo conversationInfo);

    void onItemLongClick(View view, ConversationInfo conversationInfo);

    void onConversationChanged(List<ConversationInfo> conversationInfoList);
}
