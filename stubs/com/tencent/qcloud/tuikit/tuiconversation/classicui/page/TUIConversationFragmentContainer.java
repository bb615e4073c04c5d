// Stand-in for TUIConversationFragmentContainer of Tencent TUIKit / TUIConversation
// (com.tencent.qcloud.tuikit.tuiconversation), which no registry serves: the conversation list page;
// a tapped conversation opens its chat.
package com.tencent.qcloud.tuikit.tuiconversation.classicui.page;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;
import com.tencent.qcloud.tuikit.tuiconversation.classicui.interfaces.OnConversationAdapterListener;
import com.tencent.qcloud.tuikit.tuiconversation.classicui.util.TUIConversationUtils;
import com.tencent.qcloud.tuikit.tuiconversation.classicui.widget.ConversationLayout;
import com.tencent.qcloud.tuikit.tuiconversation.presenter.ConversationPresenter;

import java.util.List;

public class TUIConversationFragmentContainer extends Fragment {
    private static final String TYPE = "type";

    private ConversationPresenter presenter;

    /**
     * The conversation list page of the given kind (every kind shows all conversations here).
     */
    public static TUIConversationFragmentContainer newInstance(int type) {
        TUIConversationFragmentContainer fragment = new TUIConversationFragmentContainer();
        Bundle args = new Bundle();
        args.putInt(TYPE, type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ConversationLayout layout = new ConversationLayout(inflater.getContext(), null);
        presenter = new ConversationPresenter(null);
        presenter.setConversationListener();
        layout.setPresenter(presenter);
        layout.initDefault(getArguments().getInt(TYPE));
        layout.getConversationList().setOnConversationAdapterListener(new OnConversationAdapterListener() {
            @Override
            public void onItemClick(View view, int position, ConversationInfo conversationInfo) {
                TUIConversationUtils.startChatActivity(conversationInfo);
            }

            // A long press here calls nothing, whereas the kit's conversation page opens a menu of
            // actions on the pressed conversation.
            @Override
            public void onItemLongClick(View view, ConversationInfo conversationInfo) {
            }

            @Override
            public void onConversationChanged(List<ConversationInfo> conversationInfoList) {
            }
        });
        return layout;
    }

    @Override
    public void onDestroyView() {
        presenter.destroy();
        super.onDestroyView();
    }
}
