/*
 * Shows and edits a user's push notification preferences, which a server stores as string flags
 * where "1" means on. onResume fetches the current flags through loadSettings and copies them into
 * checkboxes, hidden sections and two radio images. Each checkbox click sends one key with "1" or
 * "0" through updateSetting, which fetches again when a parent switch is turned on. Voice and
 * vibration flags are also mirrored into local preferences. When notifications are blocked, the
 * master switch leaves for the system's app details screen, and awaitingSettingsReturn carries
 * that trip over to the next onResume, which finishes the switch.
 */
package com.sylevo.cp365.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.core.app.NotificationManagerCompat;
import androidx.databinding.DataBindingUtil;

import com.sylevo.caibo.R;
import com.sylevo.caibo.activity.PreferenceHelper;
import com.sylevo.caibo.databinding.ActivityGoalSettingBinding;
import com.sylevo.cp365.customview.CommonDialog;
import com.valrovo.corelib.http.bean.PushStatusBean;

import app.net.api.ApiRequests;

import app.util.DialogUtils;

public class GoalSettingActivity extends BaseActivity {


    private String defaultStatus = "0";

    /**
     * Created in onCreate by data binding. Every listener and network callback reads and writes
     * views through it, so it must be set before loadSettings first runs from onResume.
     */
    ActivityGoalSettingBinding binding;

    /**
     * Read from the launching intent's "type" extra and defaults to 0. Only the value 1, which
     * start passes, makes the top layout visible.
     */
    private int type = 0;

    public static final int ZERO = 0;

    /**
     * Set when the master switch sends the user to the system settings screen. onResume clears it
     * and decides the switch from the notification permission it finds there.
     */
    private boolean awaitingSettingsReturn = false;

    /**
     * The only path to the initial fetch, reached from onResume.
     */
    private void initData() {
        loadSettings();
    }

    /**
     * Fetches the user's flags and applies them only when the response code is "0"; any other code
     * leaves the views unchanged and shows no message. Children are filled only under an enabled
     * parent: with hdAllOn off, the outer section is hidden and none of its checkboxes are
     * touched, and the five match sub-options are set only when focusMatchStatus is "1". Any value
     * other than "1", including null, reads as unchecked.
     */
    private void loadSettings(){
        ApiRequests.getUserPushStatusWithTag(this, getUserName(), data -> {
            PushStatusBean.DataBean dataBean = data.getData();
            if("0".equals(data.getCode())){
                binding.checkBox0.setChecked("1".equals(dataBean.getHdAllOn()));

                if("1".equals(dataBean.getHdAllOn())) {
                    binding.layoutOut.setVisibility(View.VISIBLE);
                    binding.checkBox1.setChecked("1".equals(dataBean.getFocusMatchStatus()));
                    if("1".equals(dataBean.getFocusMatchStatus())){
                        binding.layoutFocusMatch.setVisibility(View.VISIBLE);
                        binding.checkBox1Sub1.setChecked("1".equals(dataBean.getFocusMatchStartStatus()));
                        binding.checkBox1Sub2.setChecked("1".equals(dataBean.getFocusMatchScoreStatus()));
                        binding.checkBox1Sub3.setChecked("1".equals(dataBean.getFocusMatchRedStatus()));
                        binding.checkBox1Sub4.setChecked("1".equals(dataBean.getFocusMatchYellowStatus()));
                        binding.checkBox1Sub5.setChecked("1".equals(dataBean.getFocusMatchCornerStatus()));
                    }else{
                        binding.layoutFocusMatch.setVisibility(View.GONE);
                    }
                    binding.checkBox2.setChecked("1".equals(dataBean.getFocusExpertStatus()));
                    binding.checkBox3.setChecked("1".equals(dataBean.getFocusAnchorStatus()));
                    binding.checkBox4.setChecked("1".equals(dataBean.getDrawNotificationStatus()));
                    binding.checkBox5.setChecked("1".equals(dataBean.getOfficialNotificationStatus()));
                    binding.checkBox6.setChecked("1".equals(dataBean.getCommunityNotificationStatus()));
                    binding.checkBox7.setChecked("1".equals(dataBean.getSignStatus()));
                    binding.checkBox8.setChecked("1".equals(dataBean.getOtherStatus()));
                    binding.checkBox9.setChecked("1".equals(dataBean.getAutoAttentionMatch()));
                    binding.checkBoxGroup.setChecked("1".equals(dataBean.getComGroupStatus()));
                    // Unlike the match sub-options, the mention checkbox is set whenever the outer
                    // section is, even while the group section stays hidden. Turning the group
                    // switch on therefore needs no reload.
                    binding.checkBox2SubGroup.setChecked("1".equals(dataBean.getComGroupMentionedStatus()));
                    if("1".equals(dataBean.getComGroupStatus())){
                        binding.layoutFocusGroup.setVisibility(View.VISIBLE);
                    }else{
                        binding.layoutFocusGroup.setVisibility(View.GONE);
                    }
                }else{
                    binding.layoutOut.setVisibility(View.GONE);
                }

                binding.checkBoxReceive.setChecked("1".equals(dataBean.getGoalScoreStatus()));
                // Voice and vibration are copied into local preferences only while goalScoreStatus
                // is "1". While it is off, the stored booleans keep their last values.
                if("1".equals(dataBean.getGoalScoreStatus())) {
                    binding.layoutIn.setVisibility(View.VISIBLE);
                    binding.checkBoxVoice.setChecked("1".equals(dataBean.getVoiceStatus()));
                    binding.checkBoxShock.setChecked("1".equals(dataBean.getVibrationStatus()));
                    PreferenceHelper.putBoolean(GoalSettingActivity.this, "push_switch_voice", "1".equals(dataBean.getVoiceStatus()));
                    PreferenceHelper.putBoolean(GoalSettingActivity.this, "push_switch_shock", "1".equals(dataBean.getVibrationStatus()));

                    // A range of "0" selects the focus image, with range_1 as the selected
                    // drawable, matching the click handlers below. Any other value, including
                    // null, selects the all image.
                    if("0".equals(dataBean.getAppInsideGoalScoreRange())) {
                        binding.imageRangeFocusSelect.setImageResource(R.drawable.app_setting_message_range_1);
                        binding.imageRangeAllSelect.setImageResource(R.drawable.app_setting_message_range_0);
                    }else {
                        binding.imageRangeFocusSelect.setImageResource(R.drawable.app_setting_message_range_0);
                        binding.imageRangeAllSelect.setImageResource(R.drawable.app_setting_message_range_1);
                    }
                }else{
                    binding.layoutIn.setVisibility(View.GONE);
                }
            }
        }, error -> {
            // A network failure only shows a toast, and the views keep whatever they showed
            // before.
            showToast("网络异常，请稍后重试");
        });
    }

    /**
     * Reports whether the system lets this app post notifications at all, independent of the
     * server-side flags.
     */
    private boolean isNotificationEnabled(Context context) {
        NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(context);
        return notificationManagerCompat.areNotificationsEnabled();
    }

    /**
     * Sends one key/value pair. On success it reloads only after hdAllOn, focusMatchStatus or
     * goalScoreStatus is set to "1", because loadSettings skipped the children of those sections
     * while the parent was off; without the reload, the newly shown checkboxes would keep stale
     * states. A non-"0" code shows the server message and does not reload, so the clicked view
     * stays as the user left it. A network error shows a toast and reloads, so the views fall back
     * to the server's values.
     */
    final void updateSetting(String settingName,String value){

        ApiRequests.updateUserPushStatusWithTag(this, getUserName(), settingName,value, data -> {
            if("0".equals(data.getCode())){
                if("hdAllOn".equals(settingName) && "1".equals(value)){
                    loadSettings();
                }else if("focusMatchStatus".equals(settingName) && "1".equals(value)){
                    loadSettings();
                }else if("goalScoreStatus".equals(settingName) && "1".equals(value)){
                    loadSettings();
                }
            }else{
                showToast(data.getMsg());
            }
        }, error -> {
            showToast("网络异常，请稍后重试");
            loadSettings();
        });
    }

    /**
     * Launches with type 1 so the top layout shows. FLAG_ACTIVITY_NEW_TASK lets callers pass a
     * context that is not an Activity, such as the application context.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, GoalSettingActivity.class);
        intent.putExtra("type", 1);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_goal_setting);
        binding.imageReturn.setOnClickListener(v -> finish());

        // Without the extra, type stays 0 and the top layout keeps the visibility set in the
        // layout file.
        if (getIntent() != null) {
            type = getIntent().getIntExtra("type", 0);
        }

        if (1 == type) {
            binding.layoutTop.setVisibility(View.VISIBLE);
        }

        // Each switch listener runs after the click has already toggled the checkbox, so isChecked
        // gives the new state. That state is logged and then sent as "1" or "0".
        binding.checkBoxVoice.setOnClickListener(v -> {
            if(binding.checkBoxVoice.isChecked()){
                logHdEventWithValue("goalsetting_voice","声音开启");
                updateSetting("voiceStatus","1");
                // The local preference is written at once, before the server answers. It is not
                // rolled back if the save fails.
                PreferenceHelper.putBoolean(v.getContext(), "push_switch_voice", true);
            }else{
                logHdEventWithValue("goalsetting_voice","声音关闭");
                updateSetting("voiceStatus","0");
                PreferenceHelper.putBoolean(v.getContext(), "push_switch_voice", false);
            }
        });

        binding.checkBoxShock.setOnClickListener(v -> {
            if(binding.checkBoxShock.isChecked()){
                logHdEventWithValue("goalsetting_shock","震动开启");
                PreferenceHelper.putBoolean(v.getContext(), "push_switch_shock", true);
                updateSetting("vibrationStatus","1");
            }else{
                logHdEventWithValue("goalsetting_shock","震动关闭");
                PreferenceHelper.putBoolean(v.getContext(), "push_switch_shock", false);
                updateSetting("vibrationStatus","0");
            }
        });

        // The inner section is shown immediately. Its voice, vibration and range values arrive
        // from the reload that a successful "1" save triggers.
        binding.checkBoxReceive.setOnClickListener(v -> {
            if (binding.checkBoxReceive.isChecked()) {
                logHdEventWithValue("goalsetting_item","是否接收推送的消息开启");
                updateSetting("goalScoreStatus", "1");
                binding.layoutIn.setVisibility(View.VISIBLE);
            } else {
                logHdEventWithValue("goalsetting_item","是否接收推送的消息关闭");
                updateSetting("goalScoreStatus", "0");
                binding.layoutIn.setVisibility(View.GONE);
            }
        });

        // Updates the radio images before saving. If the server refuses the save, the images are
        // not reverted; a failed request reloads the settings.
        binding.imageRangeFocus.setOnClickListener(v -> {
            binding.imageRangeFocusSelect.setImageResource(R.drawable.app_setting_message_range_1);
            binding.imageRangeAllSelect.setImageResource(R.drawable.app_setting_message_range_0);

            updateSetting("appInsideGoalScoreRange","0");
        });

        binding.imageRangeAll.setOnClickListener(v -> {
            binding.imageRangeFocusSelect.setImageResource(R.drawable.app_setting_message_range_0);
            binding.imageRangeAllSelect.setImageResource(R.drawable.app_setting_message_range_1);

            updateSetting("appInsideGoalScoreRange","1");
        });

        // Master switch. Turning it on while the system blocks notifications saves nothing: it
        // opens this app's details screen in system settings and leaves the decision to onResume.
        binding.checkBox0.setOnClickListener(v -> {
            if (binding.checkBox0.isChecked()) {
                logHdEventWithValue("goalsetting_item","总开关");
                if (!isNotificationEnabled(GoalSettingActivity.this)) {
                    awaitingSettingsReturn = true; // 设定标志位
                    Intent intent = new Intent();
                    intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                    intent.setData(Uri.fromParts("package", getApplication().getPackageName(), null));
                    startActivity(intent);
                } else {
                    // Notifications are allowed, so the outer section is shown and "1" is saved.
                    // The reload after a successful save then fills its checkboxes.
                    binding.layoutOut.setVisibility(View.VISIBLE);

                    updateSetting("hdAllOn","1");
                }
            } else {
                logHdEventWithValue("goalsetting_item","总开关");
                // Turning the switch off asks for confirmation first. The click has already
                // unchecked the box, so the first listener re-checks it and shows the section
                // without saving anything. The second listener hides the section and saves "0".
                DialogUtils.showSimpleDialog(this, "关闭后，可能错过重要通知", "取消", "关闭", new CommonDialog.OnDialogClickListener() {
                    @Override
                    public void onClick(CommonDialog dialog) {
                        binding.checkBox0.setChecked(true);
                        binding.layoutOut.setVisibility(View.VISIBLE);

                        dialog.dismiss();
                    }
                }, new CommonDialog.OnDialogClickListener() {
                    @Override
                    public void onClick(CommonDialog dialog) {
                        dialog.dismiss();
                        binding.layoutOut.setVisibility(View.GONE);

                        updateSetting("hdAllOn","0");
                    }
                });
            }
        });

        // Shows or hides the match sub-options right away. Enabling also triggers a reload that
        // fills them from the server.
        binding.checkBox1.setOnClickListener(v -> {
            if(binding.checkBox1.isChecked()){
                logHdEventWithValue("goalsetting_item", "关注的比赛提醒开启");
                updateSetting("focusMatchStatus", "1");
                binding.layoutFocusMatch.setVisibility(View.VISIBLE);
            }else{
                logHdEventWithValue("goalsetting_item", "关注的比赛提醒关闭");
                updateSetting("focusMatchStatus", "0");
                binding.layoutFocusMatch.setVisibility(View.GONE);
            }
        });

        // checkBox2 through checkBox9 each map to a single server key. None of them is a parent
        // switch, so a successful save causes no reload, and the checkbox alone shows the new
        // state.
        binding.checkBox2.setOnClickListener(v -> {
            if(binding.checkBox2.isChecked()){
                logHdEventWithValue("goalsetting_item", "关注作者的更新提醒开启");
                updateSetting("focusExpertStatus", "1");
            }else{
                logHdEventWithValue("goalsetting_item", "关注作者的更新提醒关闭");
                updateSetting("focusExpertStatus", "0");
            }
        });

        binding.checkBox3.setOnClickListener(v -> {
            if(binding.checkBox3.isChecked()){
                logHdEventWithValue("goalsetting_item", "关注主播的开播提醒开启");
                updateSetting("focusAnchorStatus", "1");
            }else{
                logHdEventWithValue("goalsetting_item", "关注主播的开播提醒关闭");
                updateSetting("focusAnchorStatus", "0");
            }
        });

        binding.checkBox4.setOnClickListener(v -> {
            if(binding.checkBox4.isChecked()){
                logHdEventWithValue("goalsetting_item", "通知开启");
                updateSetting("drawNotificationStatus", "1");
            }else{
                logHdEventWithValue("goalsetting_item", "通知关闭");
                updateSetting("drawNotificationStatus", "0");
            }
        });

        binding.checkBox5.setOnClickListener(v -> {
            if(binding.checkBox5.isChecked()){
                logHdEventWithValue("goalsetting_item", "官方通知开启");
                updateSetting("officialNotificationStatus", "1");
            }else{
                logHdEventWithValue("goalsetting_item", "官方通知关闭");
                updateSetting("officialNotificationStatus", "0");
            }
        });

        binding.checkBox6.setOnClickListener(v -> {
            if(binding.checkBox6.isChecked()){
                logHdEventWithValue("goalsetting_item", "社区互动通知开启");
                updateSetting("communityNotificationStatus", "1");
            }else{
                logHdEventWithValue("goalsetting_item", "社区PayOkData区互动通知关闭");
                updateSetting("communityNotificationStatus", "0");
            }
        });

        binding.checkBox7.setOnClickListener(v -> {
            if(binding.checkBox7.isChecked()){
                logHdEventWithValue("goalsetting_item", "签到提醒开启");
                updateSetting("signStatus", "1");
            }else{
                logHdEventWithValue("goalsetting_item", "签到提醒关闭");
                updateSetting("signStatus", "0");
            }
        });

        binding.checkBox8.setOnClickListener(v -> {
            if(binding.checkBox8.isChecked()){
                logHdEventWithValue("goalsetting_item", "关闭后，无法收到红包过期、会员到期等提醒开启");
                updateSetting("otherStatus", "1");
            }else{
                logHdEventWithValue("goalsetting_item", "关闭后，无法收到红包过期、会员到期等提醒关闭");
                updateSetting("otherStatus", "0");
            }
        });

        binding.checkBox9.setOnClickListener(v -> {
            if(binding.checkBox9.isChecked()){
                logHdEventWithValue("goalsetting_item", "自动关注比赛开始");
                updateSetting("autoAttentionMatch", "1");
            }else{
                logHdEventWithValue("goalsetting_item", "自动关注比赛关闭");
                updateSetting("autoAttentionMatch", "0");
            }
        });

        // The five match sub-options log one label for both states; only the saved "1" or "0"
        // tells them apart. Like the flags above, they never trigger a reload.
        binding.checkBox1Sub1.setOnClickListener(v -> {
            if(binding.checkBox1Sub1.isChecked()){
                logHdEventWithValue("goalsetting_item", "开始（赛前10分钟）");
                updateSetting("focusMatchStartStatus", "1");
            }else{
                logHdEventWithValue("goalsetting_item", "开始（赛前10分钟）");
                updateSetting("focusMatchStartStatus", "0");
            }
        });

        binding.checkBox1Sub2.setOnClickListener(v -> {
            if(binding.checkBox1Sub2.isChecked()){
                logHdEventWithValue("goalsetting_item", "进球");
                updateSetting("focusMatchScoreStatus", "1");
            }else{
                logHdEventWithValue("goalsetting_item", "进球");
                updateSetting("focusMatchScoreStatus", "0");
            }
        });

        binding.checkBox1Sub3.setOnClickListener(v -> {
            if(binding.checkBox1Sub3.isChecked()){
                logHdEventWithValue("goalsetting_item", "红牌");
                updateSetting("focusMatchRedStatus", "1");
            }else{
                logHdEventWithValue("goalsetting_item", "红牌");
                updateSetting("focusMatchRedStatus", "0");
            }
        });

        binding.checkBox1Sub4.setOnClickListener(v -> {
            if(binding.checkBox1Sub4.isChecked()){
                logHdEventWithValue("goalsetting_item", "黄牌");
                updateSetting("focusMatchYellowStatus", "1");
            }else{
                logHdEventWithValue("goalsetting_item", "黄牌");
                updateSetting("focusMatchYellowStatus", "0");
            }
        });

        binding.checkBox1Sub5.setOnClickListener(v -> {
            if(binding.checkBox1Sub5.isChecked()){
                logHdEventWithValue("goalsetting_item", "角球");
                updateSetting("focusMatchCornerStatus", "1");
            }else{
                logHdEventWithValue("goalsetting_item", "角球");
                updateSetting("focusMatchCornerStatus", "0");
            }
        });

        // The group section is shown or hidden locally. Its mention checkbox was already set by
        // loadSettings, which is why comGroupStatus is not among the keys that reload.
        binding.checkBoxGroup.setOnClickListener(v -> {
            if(binding.checkBoxGroup.isChecked()){
                logHdEventWithValue("goalsetting_item", "社群提醒开启");
                updateSetting("comGroupStatus", "1");

                binding.layoutFocusGroup.setVisibility(View.VISIBLE);
            }else{
                logHdEventWithValue("goalsetting_item", "社群提醒关闭");
                updateSetting("comGroupStatus", "0");
                binding.layoutFocusGroup.setVisibility(View.GONE);
            }
        });
        binding.checkBox2SubGroup.setOnClickListener(v -> {
            if(binding.checkBox2SubGroup.isChecked()){
                logHdEventWithValue("goalsetting_item", "@我的");
                updateSetting("comGroupMentionedStatus", "1");
            }else{
                logHdEventWithValue("goalsetting_item", "@我的");
                updateSetting("comGroupMentionedStatus", "0");
            }
        });



    }

    @Override
    protected void onResume() {
        // Data is fetched again on every return to the foreground, including the first one after
        // onCreate, so changes made elsewhere show up here.
        super.onResume();

        initData();
        // The flag is cleared first, so only the resume right after the settings trip acts on it.
        // If notifications are now allowed, the master switch is checked and saved, and that
        // save's success triggers another reload. If they are not, the switch is unchecked and
        // nothing is sent, so the server keeps its previous hdAllOn value.
        if(awaitingSettingsReturn) {
            awaitingSettingsReturn = false;
            if(isNotificationEnabled(GoalSettingActivity.this)){
                binding.checkBox0.setChecked(true);
                binding.layoutOut.setVisibility(View.VISIBLE);

                updateSetting("hdAllOn","1");
            } else {
                binding.checkBox0.setChecked(false);
                binding.layoutOut.setVisibility(View.GONE);
            }
        }
    }
}
