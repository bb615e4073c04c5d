/*
 * Static helpers that build and immediately show the app's modal prompts through the CommonDialog
 * or ProjectFreeExplainDialog builders. Each helper fixes a flag value and the button labels, and
 * may wrap the caller's listeners. The wrappers add dismissal, and for binding and payment prompts
 * an analytics event through CaiboApp, around the forwarded click. The eight-argument
 * showConfirmDialog only delegates to showPayResultDialog, so both follow one code path. No state
 * is kept between calls.
 */
package com.sylevo.cp365.dialog;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;

import com.sylevo.caibo.CaiboApp;
import com.sylevo.cp365.customview.CommonDialog;
import com.sylevo.cp365.customview.ProjectFreeExplainDialog;
import com.sylevo.cp365.ui.activity.BindMobileDialogActivity;

public class DialogHelper {

    /**
     * 显示信息提示弹窗（带免费计划/会员入口）
     * 
     * @param activity 当前Activity
     * @param flags 弹窗类型标志位
     * @param title 标题
     * @param content 内容文本
     * @param lockFreeListener 限免计划点击事件
     * @param vipListener 普通会员点击事件
     */
    public static void showInfoDialog(Activity activity,
                                      int flags,
                                      String title,
                                      String content,
                                      ProjectFreeExplainDialog.ActionListener lockFreeListener,
                                      ProjectFreeExplainDialog.ActionListener vipListener) {
        // Flags pass through unchanged, and content goes into the count-text slot rather than a
        // message slot.
        new ProjectFreeExplainDialog.Builder(activity)
                .setFlags(flags)
                .setTitle(title)
                .setCountText(content)
                .setLockFreeListener(lockFreeListener)
                .setVipListener(vipListener)
                .build()
                .show();
    }

    /**
     * 显示确认弹窗（取消/确定按钮）
     * 
     * @param context 上下文
     * @param message 消息内容
     * @param cancelListener 取消按钮点击事件
     * @param confirmListener 确定按钮点击事件
     */
    public static void showConfirmDialog(Context context,
                                        String message,
                                        CommonDialog.OnDialogClickListener cancelListener,
                                        CommonDialog.OnDialogClickListener confirmListener) {
        // Flag 37 is fixed here, and the message is placed with setTitle; setMessage is never
        // called, so this prompt has no separate body text.
        new CommonDialog.CommonDialogBuilder(context)
                .setFlags(37)
                .setTitle(message)
                .setLeftButton("取消", cancelListener)
                .setRightButton("确定", dialog -> {
                    // The caller's listener runs before dismiss, so it still sees the dialog open.
                    // It must be non-null because the wrapper calls it unconditionally.
                    confirmListener.onClick(dialog);
                    dialog.dismiss();
                })
                .build()
                .show();
    }

    /**
     * The pay-result confirmation under the name the set-meal payment uses; see
     * showPayResultDialog.
     */
    public static void showConfirmDialog(Activity activity,
                                        String title,
                                        String content,
                                        String leftText,
                                        String rightText,
                                        CommonDialog.OnDialogClickListener leftListener,
                                        CommonDialog.OnDialogClickListener rightListener,
                                        String orderId) {
        // This is pure delegation with the same argument order, so orderId still reaches the
        // payment analytics labels.
        showPayResultDialog(activity, title, content, leftText, rightText, leftListener, rightListener, orderId);
    }

    /**
     * 显示绑定手机号弹窗
     * 
     * @param context 上下文
     */
    public static void showBindPhoneDialog(Context context) {
        // The left side is set with setLeftText and no listener, unlike the other helpers, which
        // pass one for the left button.
        new CommonDialog.CommonDialogBuilder(context)
                .setFlags(33)
                .setTitle("绑定手机号")
                .setMessage("应国家法规对于账号实名的要求，请您在进行下一步操作前，需要先绑定手机号码。")
                .setLeftText("暂不绑定")
                .setRightButton("绑定手机号", dialog -> {
                    // The tap is logged first, then the bind screen is started with the same
                    // context, and the dialog is dismissed last.
                    CaiboApp.getInstance().trackHdEventWithLabel("bind_phone_name", "绑定");
                    BindMobileDialogActivity.start(context);
                    dialog.dismiss();
                })
                .build()
                .show();
    }

    /**
     * 显示授权弹窗
     * 
     * @param activity 当前Activity
     * @param title 标题
     * @param content 授权内容描述
     * @param disagreeListener 不同意按钮点击事件
     * @param agreeListener 同意按钮点击事件
     */
    public static void showAuthorizationDialog(Activity activity,
                                              String title,
                                              String content,
                                              CommonDialog.OnDialogClickListener disagreeListener,
                                              CommonDialog.OnDialogClickListener agreeListener) {
        // The cancel listener is passed straight through with no dismiss added, while the agree
        // path is wrapped.
        new CommonDialog.CommonDialogBuilder(activity)
                .setFlags(33)
                .setTitle(title)
                .setMessage(content)
                .setGravity(Gravity.LEFT)
                .setLeftButton("不同意", disagreeListener)
                .setRightButton("同意授权", dialog -> {
                    // Dismiss runs before agreeListener, the reverse of the Context
                    // showConfirmDialog, so the dialog is already closing when the agree handler
                    // runs.
                    dialog.dismiss();
                    agreeListener.onClick(dialog);
                })
                .build()
                .show();
    }

    /**
     * 显示选择弹窗（左右两个按钮）
     * 
     * @param activity 当前Activity
     * @param title 标题
     * @param content 内容
     * @param leftText 左侧按钮文本
     * @param rightText 右侧按钮文本
     * @param leftListener 左侧按钮点击事件
     * @param rightListener 右侧按钮点击事件
     */
    public static void showChoiceDialog(Activity activity,
                                       String title,
                                       String content,
                                       String leftText,
                                       String rightText,
                                       CommonDialog.OnDialogClickListener leftListener,
                                       CommonDialog.OnDialogClickListener rightListener) {
        // TextUtils.isEmpty treats null and "" alike, so either picks flag 35 and any other title
        // picks 33. Only the right button gets a dismiss here; leftListener is passed as given.
        int flags = TextUtils.isEmpty(title) ? 35 : 33;
        
        new CommonDialog.CommonDialogBuilder(activity)
                .setFlags(flags)
                .setTitle(title)
                .setMessage(content)
                .setLeftButton(leftText, leftListener)
                .setRightButton(rightText, dialog -> {
                    dialog.dismiss();
                    rightListener.onClick(dialog);
                })
                .build()
                .show();
    }

    /**
     * 显示支付结果确认弹窗（带跟踪统计）
     * 
     * @param activity 当前Activity
     * @param title 标题
     * @param content 内容
     * @param leftText 左侧按钮文本
     * @param rightText 右侧按钮文本
     * @param leftListener 左侧按钮点击事件
     * @param rightListener 右侧按钮点击事件
     * @param orderId 订单ID（用于统计）
     */
    public static void showPayResultDialog(Activity activity,
                                          String title,
                                          String content,
                                          String leftText,
                                          String rightText,
                                          CommonDialog.OnDialogClickListener leftListener,
                                          CommonDialog.OnDialogClickListener rightListener,
                                          String orderId) {
        // The flag follows the same title rule as showChoiceDialog.
        int flags = TextUtils.isEmpty(title) ? 35 : 33;
        
        new CommonDialog.CommonDialogBuilder(activity)
                .setFlags(flags)
                .setTitle(title)
                .setMessage(content)
                .setLeftButton(leftText, dialog -> {
                    // orderId is appended to the label as text, so order 123 logs "未支付_123" and a
                    // null orderId logs "未支付_null". The left button adds no dismiss before
                    // leftListener.
                    CaiboApp.getInstance().trackHdEventWithLabel("dialog_pay_result_1", "未支付_" + orderId);
                    leftListener.onClick(dialog);
                })
                .setRightButton(rightText, dialog -> {
                    // The right button logs 支付完成_ plus orderId, then dismisses before calling
                    // rightListener.
                    CaiboApp.getInstance().trackHdEventWithLabel("dialog_pay_result_1", "支付完成_" + orderId);
                    dialog.dismiss();
                    rightListener.onClick(dialog);
                })
                .build()
                .show();
    }
}
