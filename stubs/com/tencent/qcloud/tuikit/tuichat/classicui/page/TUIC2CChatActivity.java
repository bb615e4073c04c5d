// Stand-in for TUIC2CChatActivity of Tencent TUIKit / TUIChat (com.tencent.qcloud.tuikit.tuichat),
// which no registry serves: the kit's own one-to-one chat screen, for the other user's IM id in the
// "chatId" extra.
package com.tencent.qcloud.tuikit.tuichat.classicui.page;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.tencent.qcloud.tuikit.tuichat.bean.C2CChatInfo;

public class TUIC2CChatActivity extends FragmentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        C2CChatInfo chatInfo = new C2CChatInfo();
        chatInfo.setId(getIntent().getStringExtra("chatId"));
        TUIC2CChatFragment fragment = new TUIC2CChatFragment();
        fragment.setChatInfo(chatInfo);
        getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commit();
    }
}
