/*
 * Builds the invite-friends screen: a status bar spacer, promotion text built from a stored pair
 * of amounts, a list of invite tips, and three amount counters loaded through appClient. onCreate
 * runs the steps in a fixed order, setting the window flag and data binding first because every
 * later step reads binding. Clicks are wired next, then the spacing and the static text, and then
 * the two network loads. Each network callback writes straight into bound views and shows the
 * server message as a toast when the response code is not "0000". The counters and their labels
 * open WaitOrderActivity or HaveGettenActivity.
 */
package com.sylevo.cp365.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.sylevo.caibo.R;
import com.sylevo.caibo.activity.PreferenceHelper;
import com.sylevo.caibo.databinding.ActivityInviteFriendsBinding;

import app.util2.DisplayUtils;

public class InviteFriendsActivity extends BaseActivity {
  private ActivityInviteFriendsBinding binding;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // With a translucent status bar the layout extends under it, which is why
    // applyStatusBarPadding inserts a spacer view at the top.
    getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
    binding= DataBindingUtil.setContentView(this, R.layout.activity_invite_friends);
    bindClickListeners();
    applyStatusBarPadding();
    initView();
    loadInviteRecords();
    loadAmountInfo();
  }

    private void loadAmountInfo() {
        appClient.getHdInviteProgress(this, getUserName(), r -> {
            if ("0000".equals(r.getCode())) {
                // An empty value from the server is shown as "0", so an empty no-order count
                // displays 0 rather than a blank text.
                binding.waitOrderCountTv.setText(TextUtils.isEmpty(r.getData().getNoOrderCount())?"0":r.getData().getNoOrderCount());
                binding.waitOrderCountTv.setTypeface(Typeface.createFromAsset(getAssets(),"fonts/score_type.ttf"));
                binding.haveGottenAmountTv.setText(TextUtils.isEmpty(r.getData().getAlreadyHaveAmount())?"0":r.getData().getAlreadyHaveAmount());
                binding.haveGottenAmountTv.setTypeface(Typeface.createFromAsset(getAssets(),"fonts/score_type.ttf"));
                binding.readyDrawAmountTv .setText(TextUtils.isEmpty(r.getData().getReadyDrawAmount())?"0":r.getData().getReadyDrawAmount());
                binding.readyDrawAmountTv.setTypeface(Typeface.createFromAsset(getAssets(),"fonts/score_type.ttf"));
                binding.withdrawAmountTv.setText("可提现金额："+(TextUtils.isEmpty(r.getData().getReadyDrawAmount())?"0":r.getData().getReadyDrawAmount()+"元"));
            } else {
                showToast(r.getMessage());
            }
        }, e -> showToast("请求失败,请稍后重试."));
    }

    private void loadInviteRecords() {
        // The argument "10" is passed to queryInviteTips as given, and the returned data is handed
        // directly to inviteTipsView.setTips.
        appClient.queryInviteTips(this, "10", r -> {
            if ("0000".equals(r.getCode())) {
            binding.inviteTipsView.setTips(r.getData());
        } else {
                showToast(r.getMessage());
            }
        }, e -> showToast("请求失败,请稍后重试"));
    }

    private void applyStatusBarPadding() {
        // The height comes from the platform's status_bar_height dimension, looked up by name in
        // the android package.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        int height = getResources().getDimensionPixelSize(resourceId);
        View statusView = new View(this);
        statusView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                height));

        statusView.setBackgroundColor(Color.TRANSPARENT);
        // Index 0 puts the spacer before all existing children, so the content starts below the
        // status bar area.
        binding.rootLayout.addView(statusView,0);


        // 设置根布局的参数
        binding.rootLayout.setFitsSystemWindows(false);
        binding.rootLayout.setClipToPadding(true);

    }

    private void bindClickListeners() {
        // Each counter has three tappable views (container, number and label) that open the same
        // screen, so a tap anywhere on the block navigates.
        binding.waitOrderLayout.setOnClickListener(v -> WaitOrderActivity.start(this));
        binding.waitOrderCountTv.setOnClickListener(v -> WaitOrderActivity.start(this));
        binding.waitOrderTv.setOnClickListener(v -> WaitOrderActivity.start(this));
        binding.haveGottenLayout.setOnClickListener(v -> HaveGettenActivity.start(this));
        binding.haveGottenAmountTv.setOnClickListener(v -> HaveGettenActivity.start(this));
        binding.haveGottenTv.setOnClickListener(v -> HaveGettenActivity.start(this));
    }

    private void initView() {
        // 温馨提示
        String  invite_money = PreferenceHelper.getString2(this,"key_invite_money");
        if (!TextUtils.isEmpty(invite_money)) {
            // The stored value must hold two amounts separated by "-" because indexes 0 and 1 are
            // both read. For example "20-10" gives 20 for the inviter's line and 10 for the
            // friend's line.
            String[] invite_moneies = invite_money.split("-");
            // Each amount gets "元", is wrapped in white at font size 17 converted to pixels by
            // DisplayUtils.fontSizeToPx, and the joined markup string is then passed to
            // dataHelper.parse.
            String str ="每邀请一位新用户，你最高获得" +
                dataHelper.wrapSized("#FFFFFF",
                    DisplayUtils.fontSizeToPx(17), invite_moneies[0] + "元")
                + "现金，\n" +
                "好友可领" +
                    dataHelper.wrapSized("#FFFFFF",
                        DisplayUtils.fontSizeToPx(17), invite_moneies[1] + "元")
                +"大礼包";
            binding.inviteRuleTv.setText(dataHelper.parse(str));
        }


        binding.oneKeyInviteBtn.setOnClickListener(v -> {
        });
        binding.shareEarnBtn.setOnClickListener(v -> {
        });
        binding.inviteMoreBtn.setOnClickListener(v -> {
        });

    }

    public static void start(Context context) {
        // The screen reads no extras, so the attached bundle is empty.
        Bundle args = new Bundle();
        Intent intent = new Intent(context, InviteFriendsActivity.class);
        intent.putExtras(args);
        context.startActivity(intent);
    }
}
