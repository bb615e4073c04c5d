// Stand-in for ITitleBarLayout of Tencent TUIKit / TIMCommon (com.tencent.qcloud.tuikit.timcommon),
// which no registry serves.
package com.tencent.qcloud.tuikit.timcommon.component.interfaces;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A page's title bar: a left group (back), a title and a right group (action).
 */
public interface ITitleBarLayout {
    LinearLayout getLeftGroup();

    ViewGroup getRightGroup();

    TextView getLeftTitle();

    TextView getMiddleTitle();

    TextView getRightTitle();

    ImageView getRightIcon();

    void setOnLeftClickListener(View.OnClickListener listener);

    void setOnRightClickListener(View.OnClickListener listener);

    void setRightIcon(int resId);

    void setTitle(String title, Position position);

    /**
     * Which title a text goes to. No caller names one.
     */
    enum Position {
    }
}
