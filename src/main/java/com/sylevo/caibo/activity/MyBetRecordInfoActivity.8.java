package com.sylevo.caibo.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.umeng.analytics.MobclickAgent;
import com.sylevo.api.model.BetRecord;
import com.sylevo.api.request.RequestFactory;
import com.sylevo.caibo.R;
import com.sylevo.common.wxapi.WeixinUtil;
import com.zentarex.common.ScreenShot;
import com.zentarex.common.debug.log.Logger;
import com.zentarex.common.util.StringUtils;
import com.zentarex.control.ConfirmDialog;
import com.zentarex.control.DialogCallback;
import com.zentarex.control.DropdownMenu;
import com.zentarex.control.MenuItemList;
import com.zentarex.widget.ActionMenu;
import com.zentarex.widget.BallGridView;
import java.util.ArrayList;

public class MyBetRecordInfoActivity extends NeedIdentityActivity implements View.OnClickListener {
    WeixinUtil weixinUtil;
    ArrayList<String> numberList;
    Context context;
    BallGridView ballView;
    BetRecord betRecord;
    String ballKey;
    DialogCallback controlListener;
    String copyBuyLabel = "抄单购买";
    String scoreLiveLabel = "比分直播";
    String inviteBuyLabel = "邀请他人购买";
    String shareLabel = "分享";
    String schemeSettingLabel = "方案设置";
    String cancelLabel = "撤单";
    LinearLayout shareContentLayout;
    LinearLayout awardLayout;
    TextView amountText;
    TextView infoView;
    TextView extraInfoView;
    TextView footerText;
    TextView bonusHintText;
    DropdownMenu dataController;
    int pendingCount;
    RelativeLayout cancelLayout;
    ArrayList<String> betItems2;
    ActionMenu listAdapter;

    String orderNo;

    String bettingLabel;
    String lotteryCode;
    PlanSettingDialog planDialog;
    int planCount;
    int matchCount;

    double amount;
    short statusCode;
    short refreshId;
    String lotteryId2;
    String schemeOwner;
    public static byte betMode;
    String chaseType;
    String lotteryType;

    /**
     * 处理选择的动作
     */
    private void handleMenuAction(String str) {
        // Labels are matched by text against the fields above, so renaming a label changes which
        // branch runs; str must not be null. Every branch below opens the copy-buy confirmation
        // after at most one analytics event.
        if (str.equals(copyBuyLabel)) {
            if (!StringUtils.isEmpty((Object) lotteryType) && lotteryType.equals("alllottery")) {
                MobclickAgent.onEvent(context, "event_alllottery_shuzicai_detail_chaodan");
            } else if (!StringUtils.isEmpty((Object) lotteryType) && lotteryType.equals("winlottery")) {
                MobclickAgent.onEvent(context, "event_winlottery_shuzicai_detail_chaodan");
            } else if (!StringUtils.isEmpty((Object) lotteryType) && lotteryType.equals("hemailottery")) {
                MobclickAgent.onEvent(context, "event_hemailottery_shuzicai_detail_chaodan");
            } else if (!StringUtils.isEmpty((Object) chaseType) && chaseType.equals("zhuihaolottery")) {
                MobclickAgent.onEvent(context, "event_zhuihao_shuzicai_detail_chaodan");
            }
            openBetConfirm();
        } else if (str.equals(scoreLiveLabel)) {
            //跳转到直播大厅
            Intent intent = new Intent(context, ScoreLiveHallActivity.class);
            // isStatus200Or203() adds the jumptolanqiu flag to the intent; otherwise the hall
            // opens with no extra.
            if (isStatus200Or203()) {
                intent.putExtra("jumptolanqiu", true);
            }
            startActivity(intent);
        } else if (str.equals(inviteBuyLabel)) {
            startActivity(SendblogActivity.getInvitePersonIntent(MyBetRecordInfoActivity.this, orderNo + amountText.getText().toString(), " http://share-portal.example/faxq=" + lotteryId2 + " ", betRecord.orderId, betRecord.betContent, betRecord.betAmountText, lotteryId2));
        } else if (str.equals(schemeSettingLabel)) {
            initOpenOptions();
            initVisibilityOptions();
            // With no openModeText neither dialog opens, but the action menu is still closed
            // below.
            if (betRecord.openModeText != null) {
                int mode = parseOpenMode(betRecord.openModeText);
                // Bets whose type name contains 合买 get the full plan dialog with ball view and
                // plan count; all others get the simple one.
                if (betRecord.betTypeName.contains("合买")) {
                    matchCount = mode;
                    planDialog = new PlanSettingDialog(context
                            , controlListener
                            , numberList, "方案设置",
                            1,
                            mode,
                            8, ballView,
                            ballKey, planCount, requestSender, bettingLabel);
                    planDialog.setBallKey(ballKey);
                    planDialog.setPlanCount(planCount);
                    planDialog.setOrderId(betRecord.orderId);
                    planDialog.setUserName(getUserName());
                    planDialog.show();
                } else {
                    // The simple dialog takes mode 4 as 3; matchCount keeps the adjusted value, so
                    // 4 is stored as 3.
                    if (mode == 4) {
                        mode = 3;
                    }
                    matchCount = mode;
                    SimplePlanSettingDialog dialog = new SimplePlanSettingDialog(
                            context, controlListener,
                            betItems2, "方案设置", 1, mode,
                            8);
                    dialog.setUserName(getUserName());
                    dialog.setOrderId(betRecord.orderId);
                    dialog.show();
                }
            }
            listAdapter.close();
        } else if (str.equals(shareLabel)) {
            if (!StringUtils.isEmpty((Object) chaseType) && chaseType.equals("formhottopic")) {
                MobclickAgent.onEvent(context, "event_gonglue_fanxiangqingfenxiang");
            } else {
                //方案详情点击[分享]
                MobclickAgent.onEvent(context, "event_fanganxiangqing_fenxiang_caizhong", orderNo);
            }
            boolean isInstalled = WeixinUtil.checkExists(context);
            // The share menu and its callback are built only once, so the item list is fixed at
            // the first share tap.
            if (dataController == null) {
                MenuItemList menuItems = new MenuItemList();
                if (isCaipiao365() || isCaipiaoDaoJia()) {
                    menuItems.add("微信朋友圈");
                }
                menuItems.add("新浪微博");
                menuItems.add("彩民微博");
                dataController = new DropdownMenu(context, menuItems, new com.zentarex.control.DialogCallback() {

                    @Override
                    public boolean onResult(int action, Object... cmd) {
                        if (action == 4) {// cmd[0]:菜单项索引
                            if (!isLogin()) {
                                showNotLoginToast(context);
                            } else {
                                // cmd[0] must hold an integer string, or parseInt throws.
                                int shareTo = Integer.parseInt(cmd[0].toString());
                                String type = "0";
                                // Item indexes depend on whether 微信朋友圈 is listed first. With it, 0
                                // → "5" (WeChat), 1 → "1"; without it, 0 → "1". Any other index
                                // keeps "0", so 新浪微博 always maps to "1".
                                if (isCaipiao365() || isCaipiaoDaoJia()) {
                                    switch (shareTo) {
                                        case 0: {
                                            MobclickAgent.onEvent(context, "event_wodecaipiao_weixinfenxiang");
                                            type = "5";
                                            break;
                                        }
                                        case 1: {
                                            type = "1";
                                            break;
                                        }
                                    }
                                } else {
                                    switch (shareTo) {
                                        case 0: {
                                            type = "1";
                                            break;
                                        }
                                    }
                                }
                                dataController.dismiss();
                                // Content view hidden, action buttons and cancel layout shown only
                                // for the screenshot; the posted task below restores them.
                                contentHolder.contentView.setVisibility(View.GONE);
                                showActionButtons();
                                cancelLayout.setVisibility(View.VISIBLE);
                                // 累计内容高度，使截图包含全部内容
                                pendingCount = 0;
                                for (int i = 0; i < shareContentLayout.getChildCount(); i++) {
                                    pendingCount += shareContentLayout.getChildAt(i).getHeight();
                                }
                                pendingCount = pendingCount + footerText.getHeight();
                                // A non-empty schemeOwner replaces the bonus hint in the captured
                                // image.
                                if (schemeOwner != null && !schemeOwner.equals("")) {
                                    bonusHintText.setText(schemeOwner);
                                } else {
                                    bonusHintText.setText(betRecord.bonusHint);
                                }
                                // Copied to a final local so the posted task can read it.
                                final String channel = type;
                                // Posting runs the capture after the pending layout pass, so the
                                // visibility changes above appear in the image.
                                shareContentLayout.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        String shotPath = ScreenShot.shot(MyBetRecordInfoActivity.this, shareContentLayout, pendingCount);
                                        Logger.debug("MyBetRecordInfoActivity", "shotcutfilepath---" + shotPath);
                                        hideActionButtons();
                                        contentHolder.contentView.setVisibility(View.VISIBLE);
                                        cancelLayout.setVisibility(View.GONE);
                                        // Channel "5" goes to the WeChat timeline; every other
                                        // channel opens the blog share screen with the same image
                                        // path.
                                        if (channel.equals("5")) {
                                            weixinUtil.shareToTimeline(shotPath);
                                        } else {
                                            Intent i = SendblogActivity.getMyBetRecordInfoShare(MyBetRecordInfoActivity.this, channel, shotPath, "分享自#" + getResources().getString(R.string.app_name) + "# Android版  ", " http://share-portal.example/faxq=" + lotteryId2 + " ", lotteryId2);
                                            startActivity(i);
                                        }
                                    }
                                });
                            }
                        } else if (action == 5) {
                            // Action 5 with index 0 only closes the menu.
                            if (Integer.parseInt(cmd[0].toString()) == 0) {
                                dataController.dismiss();
                            }
                        }

                        return false;
                    }
                });
            }
            // Installation is checked on each share tap, while the menu itself is built only once.
            if ((isCaipiao365() || isCaipiaoDaoJia()) && !isInstalled) {
                dataController.addItem(0, false, "微信朋友圈(未安装)", 13);
            }
            dataController.show();
        } else if (str.equals(cancelLabel)) {
            final ConfirmDialog dialog = new ConfirmDialog(MyBetRecordInfoActivity.this, new DialogCallback() {
                @Override
                public boolean onResult(int action, Object... cmd) {
                    // Only action 0 (confirm) sends a cancel request; the dialog callback returns
                    // true for every action.
                    if (action == 0) {
                        startLogoWaitDialog();
                        String userName = getUserName();
                        // buyType "2" cancels by lotteryId2 with flag 1; any other buy type
                        // cancels by order id and the current user name.
                        if (betRecord.buyType.equals("2")) {
                            requestSender.send(getClassName(),
                                    RequestFactory.createCancelRequest(getHandler(), getClientInfo(), lotteryId2, (byte) 1));
                        } else {
                            requestSender.send(getClassName(), RequestFactory
                                    .createCancelByUserRequest(getHandler(), getClientInfo(), betRecord.orderId, userName, ""));
                        }
                    }
                    return true;
                }
            });
            dialog.setTitle("提示");
            dialog.setMessage("确认撤销订单?");
            dialog.show();
        }
    }

}
