// Stand-in for TUIC2CChatFragment of Tencent TUIKit / TUIChat (com.tencent.qcloud.tuikit.tuichat),
// which no registry serves. The IM chat is not rebuilt: the chat never connects, and the page only
// says so.
package com.tencent.qcloud.tuikit.tuichat.classicui.page;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.tencent.qcloud.tuikit.tuichat.bean.C2CChatInfo;

public class TUIC2CChatFragment extends Fragment {
    static final String NOT_AVAILABLE = "聊天服务暂不可用";

    /**
     * The chat to show. The chat never connects, so it is not kept.
     */
    public void setChatInfo(C2CChatInfo chatInfo) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView notice = new TextView(inflater.getContext());
        notice.setGravity(Gravity.CENTER);
        notice.setText(NOT_AVAILABLE);
        return notice;
    }
}
