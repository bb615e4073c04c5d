// Stand-in for ConversationListLayout of Tencent TUIKit / TUIConversation
// (com.tencent.qcloud.tuikit.tuiconversation), which no registry serves. IM never connects here, so
// the list stays empty and no item is ever tapped.
package com.tencent.qcloud.tuikit.tuiconversation.classicui.widget;

import android.content.Context;
import android.widget.FrameLayout;

import com.tencent.qcloud.tuikit.tuiconversation.classicui.interfaces.OnConversationAdapterListener;

public class ConversationListLayout extends FrameLayout {
    public ConversationListLayout(Context context) {
        super(context);
    }

    /**
     * The list stays empty, so the listener is never told anything.
     */
    public void setOnConversationAdapterListener(OnConversationAdapterListener listener) {
    }
}
