// Stand-in for ConversationLayout of Tencent TUIKit / TUIConversation
// (com.tencent.qcloud.tuikit.tuiconversation), which no registry serves: holds the conversation list.
package com.tencent.qcloud.tuikit.tuiconversation.classicui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.tencent.qcloud.tuikit.tuiconversation.presenter.ConversationPresenter;

public class ConversationLayout extends FrameLayout {
    private final ConversationListLayout conversationList;
    private ConversationPresenter presenter;

    public ConversationLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        conversationList = new ConversationListLayout(context);
        addView(conversationList, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * The presenter whose conversations the list shows, from initDefault on.
     */
    public void setPresenter(ConversationPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Fills the list; every kind of page shows the same list here.
     */
    public void initDefault(int type) {
        presenter.setListLayout(conversationList);
    }

    public ConversationListLayout getConversationList() {
        return conversationList;
    }

    /**
     * Nothing is folded here, so there is no folded item to clear.
     */
    public void clearUnreadStatusOfFoldItem() {
    }
}
