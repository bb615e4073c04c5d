/*
 * Renders a packet message as a card whose status text comes from a cache keyed by packet id, and
 * opens a dialog for that packet when tapped. The constructor looks up the views,
 * layoutVariableViews fills them on each bind, and the click handler reaches the dialog through
 * reflection, using the hosting activity.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageContentHolder;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomPacketMessageBean;
import com.sylevo.cp365.ui.fragment.ChatGroupPacketDialogFragment;

import log.Logger;

import app.packet.PacketStatusCache;

import java.lang.reflect.Method;

import org.json.JSONObject;

public class CustomPacketMessageHolder extends MessageContentHolder {

    public static final String TAG = "CustomPacketMessageHolder";

    private TextView titleView;
    private TextView nameView;
    private TextView statusView;
    private View topShade;

    public CustomPacketMessageHolder(final View itemView) {
        super(itemView);
        titleView = itemView.findViewById(R.id.title);
        nameView = itemView.findViewById(R.id.name);
        statusView = itemView.findViewById(R.id.status);
        topShade = itemView.findViewById(R.id.top_shade);
    }

    /**
     * Reads the "role" field of the cloud custom data JSON. It returns "" when that field is
     * absent or empty, when the data is unparseable, or when the message is another type.
     */
    @Override
    protected String getRoleStr(TUIMessageBean msg) {
        if (msg instanceof CustomPacketMessageBean) {
            if (!TextUtils.isEmpty(((CustomPacketMessageBean) msg).getCloudCustomData())) {
                try {
                    JSONObject jsonObject = new JSONObject(((CustomPacketMessageBean) msg).getCloudCustomData());
                    String role = jsonObject.optString("role");
                    if (!TextUtils.isEmpty(role)) {
                        return role;
                    }
                } catch (Exception e) {
                }
            }
        }
        return "";
    }


    @Override
    public int getVariableLayout() {
        return R.layout.custom_message_packet;
    }

    @Override
    public void layoutVariableViews(TUIMessageBean msg, int position) {
        // These fields stay "" for other message types, and the cache is then queried with an
        // empty id.
        String packetId = "";
        String title = "";
        String name = "";
        if (msg instanceof CustomPacketMessageBean) {
            packetId = ((CustomPacketMessageBean) msg).getPacketId();
            title = ((CustomPacketMessageBean) msg).getTitle();
            name = ((CustomPacketMessageBean) msg).getName();
        }

        setMessageBubbleBackground(null);

        setMessageBubbleZeroPadding();

        // Status is read from the cache at bind time, not from the message, so a change shows only
        // when the item is bound again.
        int status = PacketStatusCache.getStatus(packetId);

        titleView.setText(title);
        nameView.setText(name);
        // Statuses 1, 2 and 3 each set a label and show the shade overlay. Any other value clears
        // the label and hides the shade, so a reused holder drops its previous state.
        if (1 == status) {
            statusView.setText("已领取");
            topShade.setVisibility(View.VISIBLE);
        } else if (2 == status) {
            statusView.setText("已被领完");
            topShade.setVisibility(View.VISIBLE);
        } else if (3 == status) {
            statusView.setText("已过期");
            topShade.setVisibility(View.VISIBLE);
        } else {
            statusView.setText("");
            topShade.setVisibility(View.GONE);
        }
        String packetId2 = packetId;
        msgContentFrame.setClickable(true);
        // The dialog opens only when the view's context is a FragmentActivity; in any other
        // context the click does nothing. The activity and packet id are passed as the argument
        // array to showView(FragmentActivity, String), and any reflection or invocation failure is
        // logged, not rethrown.
        msgContentFrame.setOnClickListener(v -> {
            Context cotx = v.getContext();
            if (cotx instanceof FragmentActivity) {
                Object[] param = new Object[2];
                param[0] = (FragmentActivity) cotx;
                param[1] = packetId2;
                try {
                    int defaultInt = ChatGroupPacketDialogFragment.DEFAULT_INT;
                    Method m1 = ChatGroupPacketDialogFragment.class.getMethod("showView", FragmentActivity.class, String.class);
                    m1.invoke(ChatGroupPacketDialogFragment.class.newInstance(), param);
                } catch (Exception e) {
                    Logger.logMessage("显示红包对话框异常：" + e.toString());
                }
            }
        });

    }


}
