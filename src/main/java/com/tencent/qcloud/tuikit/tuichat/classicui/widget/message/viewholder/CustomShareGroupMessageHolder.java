/*
 * Renders a shared-group card with the group's name and avatar image on a sender-dependent bubble.
 * On tap, the group's details are fetched from the server by the group's messaging id. A
 * successful reply is handed to a join-check method of a host-app class reached by reflection; a
 * failed request logs the error and shows a network-error toast. getRoleStr supplies the sender
 * role label from the "role" key of the message's cloud custom data JSON.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageContentHolder;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomShareGroupMessageBean;

import app.net.api.ApiRequests;

import app.util2.LogUtils;

import java.lang.reflect.Method;

import app.image.ImageLoader;

import org.json.JSONObject;

public class CustomShareGroupMessageHolder extends MessageContentHolder {
    public static final String TAG = "CustomShareGroupMessageHolder";
    private ImageView imgView;
    private TextView groupNameView;

    public CustomShareGroupMessageHolder(View itemView) {
        super(itemView);
        imgView = itemView.findViewById(R.id.img);
        groupNameView = itemView.findViewById(R.id.group_name);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.custom_message_share_group;
    }

    @Override
    public void layoutVariableViews(TUIMessageBean msg, int position) {
        String goalId = "";
        String tencentId = "";
        String img = "";
        String groupName = "";
        // Get custom info
        if (msg instanceof CustomShareGroupMessageBean) {
            goalId = ((CustomShareGroupMessageBean)msg).getHdGroupId();
            tencentId = ((CustomShareGroupMessageBean)msg).getTencentId();
            img = ((CustomShareGroupMessageBean)msg).getImg();
            groupName = ((CustomShareGroupMessageBean)msg).getGroupName();
        }

        if (msg.isSelf()) {
            setMessageBubbleBackground(R.drawable.chat_bubble_self_share_group_bg);
        } else {
            setMessageBubbleBackground(R.drawable.chat_bubble_other_share_group_bg);
        }

        // Main part of custom layout
        groupNameView.setText(groupName);
        // An empty URL clears the image, so a recycled holder does not show another group's
        // avatar.
        if (!TextUtils.isEmpty(img)) {
            ImageLoader.loadImageNoCatch(imgView.getContext(), img, imgView, -1, -1);
        } else {
            imgView.setImageDrawable(null);
        }

        this.msgContentFrame.setClickable(true);
        // tencentId is reassigned above and so is not effectively final; this copy is what the
        // click lambda captures.
        String groupTencentId = tencentId;
        this.msgContentFrame.setOnClickListener(v -> {
            getGroupInfo(groupTencentId);
        });
    }

    /**
     * Each tap issues a new request. The response's pay flag, join flag, group id and name,
     * together with the messaging id, are passed on to judgeAddGroup.
     */
    private void getGroupInfo(String tencentId) {
        ApiRequests.getGroupInfo(tencentId, data -> {
            // Only the code "0" is acted on; any other code is ignored without feedback.
            if ("0".equals(data.getCode())) {
                try {
                    Class<?> clz1 = Class.forName("com.sylevo.cp365.ui.fragment.ChatGroupListFragment");
                    Method method1 = clz1.getMethod("judgeAddGroup", String.class, String.class, String.class, String.class, String.class);
                    // judgeAddGroup is an instance method, so a throwaway instance is built with
                    // the no-arg constructor. Reflection failures are only logged.
                    method1.invoke(clz1.newInstance(), data.getData().getPayFlag(), data.getData().getJoinFlag(), data.getData().getHdGroupId(), tencentId, data.getData().getName());
                } catch (Exception e) {
                    LogUtils.logMessage("通用参数异常：" + e);
                }

            }
        }, throwable -> {
            // The request failure path is the only one that tells the user, by a short toast.
            LogUtils.logMessage(TAG + " getGroupInfo failed: " + throwable);
            ToastUtil.toastShortMessage("网络异常，请稍后重试");
        });
    }

    /**
     * Returns the "role" value from the cloud custom data JSON, or "" when the message is another
     * type, the data is empty, the JSON fails to parse, or the key is missing or empty. For
     * example, {"role":"admin"} gives "admin", and {"x":1} gives "".
     */
    @Override
    protected String getRoleStr(TUIMessageBean message) {
        String result = "";
            if (message instanceof CustomShareGroupMessageBean && !TextUtils.isEmpty(((CustomShareGroupMessageBean)message).getCloudCustomData())) {
                try {
                    JSONObject jsonObject = new JSONObject(((CustomShareGroupMessageBean)message).getCloudCustomData());
                    String role = jsonObject.optString("role");
                    if (!TextUtils.isEmpty(role)) {
                        return role;
                    }
                } catch (Exception e) {

                }
            }

        return result;
    }
}
