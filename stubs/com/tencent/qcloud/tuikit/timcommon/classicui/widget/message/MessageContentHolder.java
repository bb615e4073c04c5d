// Stand-in for MessageContentHolder of Tencent TUIKit / TIMCommon
// (com.tencent.qcloud.tuikit.timcommon), which no registry serves.
package com.tencent.qcloud.tuikit.timcommon.classicui.widget.message;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuicore.util.ScreenUtil;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.component.MaxWidthFrameLayout;
import com.tencent.qcloud.tuikit.timcommon.component.MaxWidthLinearLayout;
import com.tencent.qcloud.tuikit.timcommon.config.classicui.TUIConfigClassic;

/**
 * One message row: the sender's avatar on the side of the sender (left for others, right for this
 * user), the sender's name above the bubble, and the bubble that holds the message content. A
 * subclass names the layout of its content (inflated into msgContentFrame before the subclass's
 * constructor runs, so that it can look its views up) and fills it in.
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

    /**
     * itemView is the row: an empty horizontal LinearLayout that the views above are put into.
     */
    public MessageContentHolder(View itemView) {
        super(itemView);
        Context context = itemView.getContext();
        LinearLayout row = (LinearLayout) itemView;
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        int padding = ScreenUtil.dip2px(8);
        row.setPadding(padding, padding, padding, padding);
        leftUserIcon = newAvatar(context);
        rightUserIcon = newAvatar(context);
        leftUserNameText = new TextView(context);
        msgContentFrame = new MaxWidthFrameLayout(context, null);
        msgArea = new MaxWidthLinearLayout(context, null);
        msgArea.addView(msgContentFrame, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        msgAreaAndReply = new LinearLayout(context);
        msgAreaAndReply.setOrientation(LinearLayout.VERTICAL);
        msgAreaAndReply.addView(msgArea, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        msgContentLinear = new LinearLayout(context);
        msgContentLinear.setOrientation(LinearLayout.VERTICAL);
        msgContentLinear.setPadding(padding, 0, padding, 0);
        msgContentLinear.addView(leftUserNameText);
        msgContentLinear.addView(msgAreaAndReply, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        row.addView(leftUserIcon);
        row.addView(msgContentLinear, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        row.addView(rightUserIcon);
        if (getVariableLayout() != 0) {
            LayoutInflater.from(context).inflate(getVariableLayout(), msgContentFrame, true);
        }
    }

    private static ImageView newAvatar(Context context) {
        ImageView avatar = new ImageView(context);
        avatar.setBackgroundColor(Color.LTGRAY);
        int size = TUIConfigClassic.getMessageListAvatarSize();
        avatar.setLayoutParams(new LinearLayout.LayoutParams(size, size));
        return avatar;
    }

    /**
     * The layout of the message content; 0 when the subclass builds its content itself.
     */
    public abstract int getVariableLayout();

    /**
     * Shows msg, the message at position, in the content views.
     */
    public abstract void layoutVariableViews(TUIMessageBean msg, int position);

    /**
     * Shows msg's sender on its side, then its content.
     */
    public void layoutViews(TUIMessageBean msg, int position) {
        boolean self = msg.isSelf();
        leftUserIcon.setVisibility(self ? View.GONE : View.VISIBLE);
        rightUserIcon.setVisibility(self ? View.VISIBLE : View.GONE);
        leftUserNameText.setVisibility(self ? View.GONE : View.VISIBLE);
        String role = getRoleStr(msg);
        leftUserNameText.setText(TextUtils.isEmpty(role) ? msg.getNickName() : msg.getNickName() + " " + role);
        msgContentLinear.setGravity(self ? Gravity.END : Gravity.START);
        layoutVariableViews(msg, position);
    }

    /**
     * The sender's role label; "" shows none.
     */
    protected String getRoleStr(TUIMessageBean msg) {
        return "";
    }

    public void setMessageBubbleBackground(int resId) {
        msgArea.setBackgroundResource(resId);
    }

    public void setMessageBubbleBackground(Drawable drawable) {
        msgArea.setBackground(drawable);
    }

    public void setMessageBubbleZeroPadding() {
        msgArea.setPadding(0, 0, 0, 0);
    }
}
