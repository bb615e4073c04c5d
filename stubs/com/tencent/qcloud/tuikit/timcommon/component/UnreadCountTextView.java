// Stand-in for UnreadCountTextView of Tencent TUIKit / TIMCommon
// (com.tencent.qcloud.tuikit.timcommon), which no registry serves.
package com.tencent.qcloud.tuikit.timcommon.component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * The text that shows how many messages are unread.
 */
public class UnreadCountTextView extends TextView {
    public UnreadCountTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
