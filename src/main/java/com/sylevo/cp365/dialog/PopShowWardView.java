/*
 * Shows a task-reward popup in one of two modes. Mode 0 names the task, shows the rice reward, and
 * claims the rewards for every task in the list when the action button is pressed. Any other mode
 * shows a "claimed" message, and its button opens the rewards web center instead. A successful
 * claim dismisses this popup and opens a new instance in mode 1. Either mode dismisses itself five
 * seconds after setData runs.
 */
package com.sylevo.cp365.dialog;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import delay.DelayUtil;

import com.lxj.xpopup.core.PositionPopupView;
import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.R;
import com.sylevo.caibo.activity.CustomWebActivity;
import com.sylevo.caibo.databinding.PopGetWardBinding;
import com.sylevo.cp365.caibodata.FindTaskBean;

import app.rx.ApiUrls;
import app.util2.ActivityTracker;

import popup.PopupLauncher;

import java.util.List;

public class PopShowWardView extends PositionPopupView {
    private Context context;
    /**
     * The empty string is passed as the rice amount to the mode-1 popup, which never displays it.
     */
    private String taskType, riceAmount, emptyString = "";
    private int mode;
    private PopGetWardBinding binding;
    private List<FindTaskBean.TaskListBean> taskList;
    /**
     * Label sent with the analytics events; it stays "奖励" when the task type has no match.
     */
    private String rewardName = "奖励";

    public PopShowWardView(@NonNull Context context, String type, int mode, String riceAmount, List<FindTaskBean.TaskListBean> taskList) {
        super(context);
        this.context = context;
        taskType = type;
        this.mode = mode;
        this.taskList = taskList;
        this.riceAmount = riceAmount;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_get_ward;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        binding = DataBindingUtil.bind(getPopupImplView());
        setData();

    }

    /**
     * Maps the task type code to a readable label. Mode 0 also builds the reward sentence from
     * that label. For example, type "7" with amount "20" shows "邀请好友，奖励20大米".
     */
    public void setData() {
        if (mode == 0) {
            binding.actionButton.setText("立即领取");
            if ("1".equals(taskType)) {
                rewardName = "关注作者";
                binding.contentText.setText("关注作者，奖励" + riceAmount + "大米");
            } else if ("3".equals(taskType)) {
                rewardName = "绑定手机号";
                binding.contentText.setText("绑定手机号，奖励" + riceAmount + "大米");
            } else if ("5".equals(taskType)) {
                rewardName = "购买作者方案";
                binding.contentText.setText("购买作者方案，奖励" + riceAmount + "大米");
            } else if ("6".equals(taskType)) {
                rewardName = "参与竞猜";
                binding.contentText.setText("参与竞猜，奖励" + riceAmount + "大米");
            } else if ("7".equals(taskType)) {
                rewardName = "邀请好友";
                binding.contentText.setText("邀请好友，奖励" + riceAmount + "大米");
            } else if ("9".equals(taskType)) {
                rewardName = "聊天室发言";
                binding.contentText.setText("聊天室发言，奖励" + riceAmount + "大米");
            } else if ("10".equals(taskType)) {
                rewardName = "分享直播";
                binding.contentText.setText("分享直播，奖励" + riceAmount + "大米");
            } else if ("11".equals(taskType)) {
                rewardName = "分享资讯";
                binding.contentText.setText("分享资讯，奖励" + riceAmount + "大米");
            } else if ("12".equals(taskType)) {
                rewardName = "分享帖子";
                binding.contentText.setText("分享帖子，奖励" + riceAmount + "大米");
            } else if ("13".equals(taskType)) {
                rewardName = "分享短视频";
                binding.contentText.setText("分享短视频，奖励" + riceAmount + "大米");
            } else if ("14".equals(taskType)) {
                rewardName = "分享APP";
                binding.contentText.setText("分享APP，奖励" + riceAmount + "大米");
            } else if ("15".equals(taskType)) {
                rewardName = "充值";
                binding.contentText.setText("充值，奖励" + riceAmount + "大米");
            } else if ("17".equals(taskType)) {
                rewardName = "社区发帖";
                binding.contentText.setText("社区发帖，奖励" + riceAmount + "大米");
            } else if ("18".equals(taskType)) {
                rewardName = "分享比赛";
                binding.contentText.setText("分享比赛，奖励" + riceAmount + "大米");
            } else {
                binding.contentText.setText("奖励" + riceAmount + "大米");
            }
        } else {
            if ("1".equals(taskType)) {
                rewardName = "关注作者";
            } else if ("3".equals(taskType)) {
                rewardName = "绑定手机号";
            } else if ("5".equals(taskType)) {
                rewardName = "购买作者方案";
            } else if ("6".equals(taskType)) {
                rewardName = "参与竞猜";
            } else if ("7".equals(taskType)) {
                rewardName = "邀请好友";
            } else if ("9".equals(taskType)) {
                rewardName = "聊天室发言";
            } else if ("10".equals(taskType)) {
                rewardName = "分享直播";
            } else if ("11".equals(taskType)) {
                rewardName = "分享资讯";
            } else if ("12".equals(taskType)) {
                rewardName = "分享帖子";
            } else if ("13".equals(taskType)) {
                rewardName = "分享短视频";
            } else if ("14".equals(taskType)) {
                rewardName = "分享APP";
            } else if ("15".equals(taskType)) {
                rewardName = "充值";
            } else if ("17".equals(taskType)) {
                rewardName = "社区发帖";
            } else if ("18".equals(taskType)) {
                rewardName = "分享比赛";
            } else {
                rewardName = "奖励";
            }
            binding.contentText.setText("领取成功");
            binding.actionButton.setText("更多任务");
        }
        binding.closeButton.setOnClickListener(v -> dismiss());
        binding.actionButton.setOnClickListener(v -> {
            if (mode == 0) {
                CaiboApp.getInstance().trackHdEventWithLabel("task_rewards_get", rewardName);
                // The button stays disabled while claims are in flight, which stops a second tap
                // from sending duplicate claims. onClaimFinished re-enables it only when every
                // claim failed.
                binding.actionButton.setEnabled(false);
                getWard();
            } else {
                CaiboApp.getInstance().trackHdEventWithLabel("task_rewards_more", rewardName);
                dismiss();
                // The user name is URL-encoded, and the name and user id are each sent under two
                // parameter spellings.
                CustomWebActivity.startNoTitleWebNoneRefresh(getContext(), (ApiUrls.getAltModuleUrl() + "hdrice/center.html?hdapp=hd&username=" + Uri.encode(CaiboApp.getInstance().getUserName()) + "&userName=" + Uri.encode(CaiboApp.getInstance().getUserName()) + "&userid=" + CaiboApp.getInstance().getLoginUserId() + "&userId=" + CaiboApp.getInstance().getLoginUserId() + "&newversion=" + "android_15.9" + "&source=" + "72" + "&channel=" + CaiboApp.getInstance().getChannel()), "", false, "");
            }
        });
        // The claim hint appears only in claim mode.
        binding.claimHintView.setVisibility(mode == 0 ? View.VISIBLE : View.GONE);
        // The timer fires even after the user has dismissed the popup.
        DelayUtil.delay(5000L, aLong -> dismiss());
    }

    /**
     * Sends one claim request per task, all at once. Once every request has answered, the success
     * popup replaces this one if any claim returned "0000", and a toast reports failed claims.
     * An empty list sends nothing.
     */
    private void getWard() {
        // Single-element arrays let the request callbacks update shared counters from inside
        // lambdas.
        int[] pending = {taskList.size()};
        int[] succeeded = {0};
        for (int i = 0; i < taskList.size(); i++) {
            CaiboApp.getInstance().getAppClient().receiveTaskReward(CaiboApp.getInstance().getUserName(),
                    taskList.get(i).getConfig_data_type(), taskList.get(i).getConfig_data_value(), data -> {
                        if ("0000".equals(data.getCode())) {
                            succeeded[0]++;
                        }
                        onClaimFinished(pending, succeeded);
                    }, throwable -> onClaimFinished(pending, succeeded));
        }

    }

    /**
     * Called once per finished request, whether it succeeded or failed. Only the last one to
     * arrive does any work. For example, with 3 tasks of which 2 succeed, it shows the
     * partial-failure toast and then the success popup.
     */
    private void onClaimFinished(int[] pending, int[] succeeded) {
        if (--pending[0] > 0) {
            return;
        }
        if (succeeded[0] < taskList.size()) {
            Toast.makeText(context, succeeded[0] > 0 ? "部分奖励领取失败，请稍后重试" : "领取失败，请稍后重试", Toast.LENGTH_SHORT).show();
        }
        if (succeeded[0] > 0) {
            dismiss();
            // The success popup is shown on the activity currently tracked as on top, cannot be
            // cancelled by the user, and is passed a null task list because mode 1 never claims.
            PopupLauncher.with(((Activity) ActivityTracker.getCurrent())).setCancelable(false).setPopup(new PopShowWardView(context, taskType, 1, emptyString, null)).show("show_ward_success");
        } else {
            binding.actionButton.setEnabled(true);
        }
    }
}
