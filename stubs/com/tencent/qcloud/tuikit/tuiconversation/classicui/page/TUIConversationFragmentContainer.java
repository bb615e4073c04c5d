// Stand-in for TUIConversationFragmentContainer of Tencent TUIKit / TUIConversation
// (com.tencent.qcloud.tuikit.tuiconversation), which no registry serves. The IM conversation list
// is not rebuilt: IM never connects, and the page only says so.
package com.tencent.qcloud.tuikit.tuiconversation.classicui.page;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

public class TUIConversationFragmentContainer extends Fragment {
    static final String NOT_AVAILABLE = "会话服务暂不可用";

    /**
     * The conversation list page of the given kind. All kinds show the same notice here.
     */
    public static TUIConversationFragmentContainer newInstance(int type) {
        return new TUIConversationFragmentContainer();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView notice = new TextView(inflater.getContext());
        notice.setGravity(Gravity.CENTER);
        notice.setText(NOT_AVAILABLE);
        return notice;
    }
}
