// Stand-in for TUIFoldedConversationActivity of Tencent TUIKit / TUIConversation
// (com.tencent.qcloud.tuikit.tuiconversation), which no registry serves. The IM conversation list
// is not rebuilt: the page only says that it is not available.
package com.tencent.qcloud.tuikit.tuiconversation.classicui.page;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

public class TUIFoldedConversationActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView notice = new TextView(this);
        notice.setGravity(Gravity.CENTER);
        notice.setText(TUIConversationFragmentContainer.NOT_AVAILABLE);
        setContentView(notice);
    }
}
