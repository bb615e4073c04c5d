// Stand-in for MessageContentHolder of Tencent TUIKit / TIMCommon
// (com.tencent.qcloud.tuikit.timcommon), which no registry serves. The kit's message list, which
// creates holders and builds the message row around them (avatars, name, bubble), is not rebuilt:
// nothing here creates a holder, so the row's views below stay unset.
package com.tencent.qcloud.tuikit.timcommon.classicui.widget.message;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;

/**
 * One message row. A subclass names the layout of its message content and fills it in.
 */
public abstract class MessageContentHolder extends RecyclerView.ViewHolder {
    protected ImageView leftUserIcon;
    protected ImageView rightUserIcon;
    protected TextView leftUserNameText;
    /** Holds the bubble and the reply preview. */
    protected LinearLayout msgAreaAndReply;
    /** The bubble. */
    protected LinearLayout msgArea;
    protected LinearLayout msgContentLinear;
    /** Holds the subclass's content layout. */
    protected FrameLayout msgContentFrame;

    public MessageContentHolder(View itemView) {
        super(itemView);
    }

    /**
     * The layout of the message content.
     */
    public abstract int getVariableLayout();

    /**
     * Shows msg, the message at position, in the content views.
     */
    public abstract void layoutVariableViews(TUIMessageBean msg, int position);

    /**
     * The sender's role label; "" shows none.
     */
    protected String getRoleStr(TUIMessageBean msg) {
        return "";
    }

    public void setMessageBubbleBackground(int resId) {
        if (msgArea != null) {
            msgArea.setBackgroundResource(resId);
        }
    }

    public void setMessageBubbleBackground(Drawable drawable) {
        if (msgArea != null) {
            msgArea.setBackground(drawable);
        }
    }

    public void setMessageBubbleZeroPadding() {
        if (msgArea != null) {
            msgArea.setPadding(0, 0, 0, 0);
        }
    }
}
