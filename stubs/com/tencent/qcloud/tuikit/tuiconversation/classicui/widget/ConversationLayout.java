// Stand-in for ConversationLayout of Tencent TUIKit / TUIConversation
// (com.tencent.qcloud.tuikit.tuiconversation), which no registry serves. IM never connects here, so
// the conversation list it holds stays empty.
package com.tencent.qcloud.tuikit.tuiconversation.classicui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.tencent.qcloud.tuikit.tuiconversation.presenter.ConversationPresenter;

public class ConversationLayout extends FrameLayout {
    private final ConversationListLayout conversationList;

    public ConversationLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        conversationList = new ConversationListLayout(context);
        addView(conversationList, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * The presenter loads no conversations (see ConversationPresenter), so there is nothing to
     * take from it.
     */
    public void setPresenter(ConversationPresenter presenter) {
    }

    /**
     * Sets the list up for the given kind of page; the empty list looks the same for all.
     */
    public void initDefault(int type) {
    }

    public ConversationListLayout getConversationList() {
        return conversationList;
    }

    /**
     * The empty list has no folded item, so there is no unread status to clear.
     */
    public void clearUnreadStatusOfFoldItem() {
    }
}
