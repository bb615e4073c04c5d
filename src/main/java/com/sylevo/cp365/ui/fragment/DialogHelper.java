/*
 * Builds the app's custom pop-up dialogs, with one show method per dialog kind, each returning an
 * AlertDialog that has been created but not shown, so the caller must call show() on it. Every
 * method follows the same path: inflate a layout with no parent, set it as the view of a builder
 * styled NoBgDialog, create the dialog, look up its child views, fill in text and attach click
 * listeners. Most listeners pass an int code to the caller's callback, skip the call when the
 * callback is null, and then dismiss the dialog. The helper keeps no state apart from its one
 * shared instance, so dialogs from separate calls do not affect each other.
 */
package com.sylevo.cp365.ui.fragment;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.sylevo.caibo.R;

import app.util.ImageUtils;

import app.util2.DisplayUtils;

import callbacks.ActionCallback;

/**
 * Has no fields apart from the shared instance; each method takes its Context as an argument
 * instead of storing it.
 */
public class DialogHelper {
    private static DialogHelper instance;

    /**
     * Returns the shared instance, creating it on the first call and returning that same object on
     * every later call.
     */
    public static DialogHelper getInstance() {
        if (instance == null)
            instance = new DialogHelper();

        return instance;
    }

    /**
     * 账户类型选择弹窗
     */
    public AlertDialog showAccountTypeDialog(Context context, final DialogActionCallback dialogActionCallback) {
        // The dialog style comes from the com.valrovo.expert resources, while the layout and view
        // ids come from this module's R.
        final AlertDialog.Builder builder = new AlertDialog.Builder(context, com.valrovo.expert.R.style.NoBgDialog);
        // Inflated with no parent view, so layout_ attributes on the layout's root element are
        // ignored during inflation.
        final View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_account_select_type, null);
        builder.setView(inflate);
        // create() builds the dialog without showing it; the listeners below capture alertDialog
        // so each tap can dismiss it.
        AlertDialog alertDialog = builder.create();
        TextView cash_type_tv = inflate.findViewById(R.id.cash_type_tv);
        TextView gold_type_tv = inflate.findViewById(R.id.gold_type_tv);
        TextView all_type_tv = inflate.findViewById(R.id.all_type_tv);
        // A tap on the root that no child handles closes the dialog without calling the callback.
        inflate.setOnClickListener((view) -> {
            alertDialog.dismiss();
        });
        // Each option reports its own view id, for example R.id.gold_type_tv, so the caller
        // compares the int against these ids; the dialog closes even when no callback was given.
        cash_type_tv.setOnClickListener((view) -> {
            if (dialogActionCallback != null) {
                dialogActionCallback.callbackId(R.id.cash_type_tv);
            }
            alertDialog.dismiss();
        });
        gold_type_tv.setOnClickListener((view) -> {
            if (dialogActionCallback != null) {
                dialogActionCallback.callbackId(R.id.gold_type_tv);
            }
            alertDialog.dismiss();
        });
        all_type_tv.setOnClickListener((view) -> {
            if (dialogActionCallback != null) {
                dialogActionCallback.callbackId(R.id.all_type_tv);
            }
            alertDialog.dismiss();
        });
        return alertDialog;
    }

    /**
     * 提现申请结果
     */
    public AlertDialog showWithdrawApplyResultDialog(Context context, String content, final ActionCallback callback) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, com.valrovo.expert.R.style.NoBgDialog);
        View inflate = LayoutInflater.from(context).inflate(R.layout.withdraw_apply_result_dialog_layout, null);
        builder.setView(inflate);
        AlertDialog alertDialog = builder.create();
        TextView content_tv = (TextView) inflate.findViewById(R.id.content_tv);
        TextView left_tv = (TextView) inflate.findViewById(R.id.left_tv);
        TextView right_tv = (TextView) inflate.findViewById(R.id.right_tv);
        content_tv.setText(content);
        // The left button reports 1 and the right button reports 2, the reverse of the hint
        // dialogs below, where the right button reports 1.
        left_tv.setOnClickListener((v) -> {
            if (callback != null) callback.onAction(1);
            alertDialog.dismiss();
        });
        right_tv.setOnClickListener((v) -> {
            if (callback != null) callback.onAction(2);
            alertDialog.dismiss();
        });
        // The x icon closes the dialog without calling the callback, so the caller cannot tell
        // this case apart from a back-key dismissal.
        inflate.findViewById(R.id.x_iv).setOnClickListener((v) -> {
            alertDialog.dismiss();
        });
        return alertDialog;
    }

    /**
     * 阉割升级弹窗
     */
    public AlertDialog showCastrateUpgradeDialog(Context context, String url, final ActionCallback callback) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, com.valrovo.expert.R.style.NoBgDialog);
        View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_castrate_upgrade, null);
        builder.setView(inflate);
        AlertDialog alertDialog = builder.create();
        ImageView qrCodeIv = inflate.findViewById(R.id.qr_code_iv);
        ImageView btn_iv = inflate.findViewById(R.id.btn_iv);
        // Loads the image at url into the QR code view through ImageUtils, passing app_img_default
        // in both drawable slots.
        ImageUtils.loadRemoteImage(qrCodeIv.getContext(), url, qrCodeIv, com.valrovo.corelib.R.drawable.app_img_default, com.valrovo.corelib.R.drawable.app_img_default);
        // Only the button reports, with code 1; the x icon closes without calling back.
        btn_iv.setOnClickListener((v) -> {
            if (callback != null) callback.onAction(1);
            alertDialog.dismiss();
        });
        inflate.findViewById(R.id.x_iv).setOnClickListener((v) -> {
            alertDialog.dismiss();
        });
        return alertDialog;
    }

    /**
     * showAccountTypeDialog calls this with the resource id of the tapped option view.
     */
    public interface DialogActionCallback {
        void callbackId(int iid);
    }

    /**
     * 使用套餐提醒
     *
     * @param oneBtn   true -只有一个按钮,false - 有两个按钮
     */
    public AlertDialog showUseSetmealDialog(Context context, boolean oneBtn, String posName, String negName, String content, String title, final ActionCallback callback) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, com.valrovo.expert.R.style.NoBgDialog);
        View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_use_setmeal_layout, null);
        builder.setView(inflate);
        AlertDialog alertDialog = builder.create();
        ImageView close_iv = inflate.findViewById(R.id.close_iv);
        TextView desc_tv = inflate.findViewById(R.id.desc_tv);
        TextView one_btn_tv = inflate.findViewById(R.id.one_btn_tv);// 1个按钮
        LinearLayout two_btn_ll = inflate.findViewById(R.id.two_btn_ll);// 两个按钮
        TextView left_tv = inflate.findViewById(R.id.left_tv);
        TextView right_tv = inflate.findViewById(R.id.right_tv);
        TextView dialog_title_tv = inflate.findViewById(R.id.dialog_title_tv);
        // TextUtils.isEmpty treats both null and an empty string as missing, so either one shows
        // the fixed default title.
        dialog_title_tv.setText(TextUtils.isEmpty(title) ? "提示" : title);
        desc_tv.setText(content);
        // Only one button area is visible: one_btn_tv when oneBtn is true, otherwise the
        // two_btn_ll row; the buttons in the hidden area get no listeners.
        if (oneBtn) {
            one_btn_tv.setVisibility(View.VISIBLE);
            two_btn_ll.setVisibility(View.GONE);

            one_btn_tv.setText(posName);
            one_btn_tv.setOnClickListener((v) -> {
                if (callback != null)
                    callback.onAction(1);
                alertDialog.dismiss();
            });
        } else {
            one_btn_tv.setVisibility(View.GONE);
            two_btn_ll.setVisibility(View.VISIBLE);

            left_tv.setText(posName);
            right_tv.setText(negName);
            // In the two-button row, the left view shows posName but reports 2, and the right view
            // shows negName but reports 1, so in this row code 1 comes from the right-hand button.
            left_tv.setOnClickListener((v) -> {
                if (callback != null)
                    callback.onAction(2);
                alertDialog.dismiss();
            });
            right_tv.setOnClickListener((v) -> {
                if (callback != null)
                    callback.onAction(1);
                alertDialog.dismiss();
            });
        }
        // The close icon reports 3 in both modes before dismissing.
        close_iv.setOnClickListener((v) -> {
            if (callback != null)
                callback.onAction(3);
            alertDialog.dismiss();
        });
        return alertDialog;
    }

    /**
     * 提示弹窗, 带有标题
     *
     * @param oneBtn    true -只有一个按钮,false - 有两个按钮
     */
    public AlertDialog showHintMoreDialog(Context context, boolean oneBtn, String positive, String negative, String content, String title, final ActionCallback callback) {
        // Same structure and codes as the package-meal dialog above, but built on
        // dialog_hint_more_layout: the single button reports 1, in the two-button row left reports
        // 2 and right reports 1, and the close icon reports 3.
        AlertDialog.Builder builder = new AlertDialog.Builder(context, com.valrovo.expert.R.style.NoBgDialog);
        View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_hint_more_layout, null);
        builder.setView(inflate);
        AlertDialog alertDialog = builder.create();
        ImageView close_iv = inflate.findViewById(R.id.close_iv);
        TextView desc_tv = inflate.findViewById(R.id.desc_tv);
        TextView one_btn_tv = inflate.findViewById(R.id.one_btn_tv);// 1个按钮
        LinearLayout two_btn_ll = inflate.findViewById(R.id.two_btn_ll);// 两个按钮
        TextView left_tv = inflate.findViewById(R.id.left_tv);
        TextView right_tv = inflate.findViewById(R.id.right_tv);
        TextView dialog_title_tv = inflate.findViewById(R.id.dialog_title_tv);
        dialog_title_tv.setText(TextUtils.isEmpty(title) ? "提示" : title);
        desc_tv.setText(content);
        if (oneBtn) {
            one_btn_tv.setVisibility(View.VISIBLE);
            two_btn_ll.setVisibility(View.GONE);

            one_btn_tv.setText(positive);
            one_btn_tv.setOnClickListener((v) -> {
                if (callback != null)
                    callback.onAction(1);
                alertDialog.dismiss();
            });
        } else {
            one_btn_tv.setVisibility(View.GONE);
            two_btn_ll.setVisibility(View.VISIBLE);

            left_tv.setText(positive);
            right_tv.setText(negative);
            left_tv.setOnClickListener((v) -> {
                if (callback != null)
                    callback.onAction(2);
                alertDialog.dismiss();
            });
            right_tv.setOnClickListener((v) -> {
                if (callback != null)
                    callback.onAction(1);
                alertDialog.dismiss();
            });
        }
        close_iv.setOnClickListener((v) -> {
            if (callback != null)
                callback.onAction(3);
            alertDialog.dismiss();
        });
        return alertDialog;
    }

    /**
     * The button reports 1 and the x icon reports 2, and each then dismisses; a dismissal any
     * other way, such as the back key, reports nothing.
     */
    public AlertDialog showRedpacketItemDialog(Context context, String type, String msg1, String msg2, String btnStr, final ActionCallback callback) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, com.valrovo.expert.R.style.NoBgDialog);
        View inflate = LayoutInflater.from(context).inflate(R.layout.redpacket_item_dialog_layout, null);
        builder.setView(inflate);
        AlertDialog alertDialog = builder.create();
        final TextView msg1_tv = inflate.findViewById(R.id.msg_1_tv);
        final TextView msg2_tv = inflate.findViewById(R.id.msg_2_tv);
        final TextView btn_tv = inflate.findViewById(R.id.btn_tv);

        // Comparing with "1".equals sends a null type to the plain branch instead of throwing;
        // type "1" bolds the first line through its Paint and puts a newline in front, so msg1
        // "abc" shows as an empty line followed by abc.
        if ("1".equals(type)) {
            msg1_tv.getPaint().setFakeBoldText(true);
            msg1_tv.setText("\n" + msg1);
        } else {
            msg1_tv.setText(msg1);
        }
        msg2_tv.setText(msg2);
        btn_tv.setText(btnStr);
        btn_tv.setOnClickListener((v) -> {
            if (callback != null) callback.onAction(1);
            alertDialog.dismiss();
        });
        inflate.findViewById(R.id.x_iv).setOnClickListener((v) -> {
            if (callback != null) callback.onAction(2);
            alertDialog.dismiss();
        });
        return alertDialog;
    }

    /**
     * Fills four message lines and the button text exactly as given, using the same codes as the
     * item dialog: 1 for the button and 2 for the x icon.
     */
    public AlertDialog showRedpacketKoiDialog(Context context, String msg1, String msg2, String msg3, String msg4, String btnStr, final ActionCallback callback) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, com.valrovo.expert.R.style.NoBgDialog);
        View inflate = LayoutInflater.from(context).inflate(R.layout.redpacket_koi_dialog_layout, null);
        builder.setView(inflate);
        AlertDialog alertDialog = builder.create();
        final TextView msg1_tv = inflate.findViewById(R.id.msg_1_tv);
        final TextView msg2_tv = inflate.findViewById(R.id.msg_2_tv);
        final TextView msg3_tv = inflate.findViewById(R.id.msg_3_tv);
        final TextView msg4_tv = inflate.findViewById(R.id.msg_4_tv);
        final TextView btn_tv = inflate.findViewById(R.id.btn_tv);

        msg1_tv.setText(msg1);
        msg2_tv.setText(msg2);
        msg3_tv.setText(msg3);
        msg4_tv.setText(msg4);
        btn_tv.setText(btnStr);
        btn_tv.setOnClickListener((v) -> {
            if (callback != null) callback.onAction(1);
            alertDialog.dismiss();
        });
        inflate.findViewById(R.id.x_iv).setOnClickListener((v) -> {
            if (callback != null) callback.onAction(2);
            alertDialog.dismiss();
        });
        return alertDialog;
    }

    /**
     * A display-only dialog with no callback; it closes through rule_x_iv, which is a different id
     * from the x_iv used by the other layouts.
     */
    public AlertDialog showRedpacketRuleDialog(Context context, String content) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, com.valrovo.expert.R.style.NoBgDialog);
        View inflate = LayoutInflater.from(context).inflate(R.layout.redpacket_rule_dialog_layout, null);
        builder.setView(inflate);
        AlertDialog alertDialog = builder.create();
        final TextView rule_content_tv = inflate.findViewById(R.id.rule_content_tv);
        rule_content_tv.setText(content);
        inflate.findViewById(R.id.rule_x_iv).setOnClickListener((v) -> {
            alertDialog.dismiss();
        });
        return alertDialog;
    }

    /**
     * 红包成功弹窗
     */
    public AlertDialog showRedpacketSuccessDialog(Context context, String msg1, String msg2, String btnStr, final ActionCallback callback) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, com.valrovo.expert.R.style.NoBgDialog);
        View inflate = LayoutInflater.from(context).inflate(R.layout.redpacket_success_dialog_layout, null);
        builder.setView(inflate);
        AlertDialog alertDialog = builder.create();
        final TextView msg1_tv = inflate.findViewById(R.id.msg_1_tv);
        final TextView msg2_tv = inflate.findViewById(R.id.msg_2_tv);
        final TextView btn_tv = inflate.findViewById(R.id.btn_tv);

        msg1_tv.setText(msg1);
        msg2_tv.setText(msg2);
        btn_tv.setText(btnStr);
        // Uses the same codes as the other red packet dialogs: the button reports 1 and the x icon
        // reports 2.
        btn_tv.setOnClickListener((v) -> {
            if (callback != null) callback.onAction(1);
            alertDialog.dismiss();
        });
        inflate.findViewById(R.id.x_iv).setOnClickListener((v) -> {
            if (callback != null) callback.onAction(2);
            alertDialog.dismiss();
        });
        return alertDialog;
    }

    /**
     * 单按钮提示弹窗, 不显示标题和关闭按钮
     */
    public AlertDialog showHintMoreOneButtonDialog(Context context, String btnStr, String content, final ActionCallback callback) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, com.valrovo.expert.R.style.NoBgDialog);
        // Reuses the hint layout and reshapes it in code: no title, a white rounded background,
        // new margins and a hidden close icon.
        View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_hint_more_layout, null);
        builder.setView(inflate);
        AlertDialog alertDialog = builder.create();

        ImageView close_iv = inflate.findViewById(R.id.close_iv);
        TextView desc_tv = inflate.findViewById(R.id.desc_tv);
        TextView one_btn_tv = inflate.findViewById(R.id.one_btn_tv);// 1个按钮
        LinearLayout two_btn_ll = inflate.findViewById(R.id.two_btn_ll);// 两个按钮
        RelativeLayout bg = inflate.findViewById(R.id.bg);// 主体内容

        RelativeLayout content_rl = inflate.findViewById(R.id.content_rl);
        TextView dialog_title_tv = inflate.findViewById(R.id.dialog_title_tv);
        // INVISIBLE rather than GONE keeps the title's space in the layout, so the content below
        // it does not move up.
        dialog_title_tv.setVisibility(View.INVISIBLE);

        bg.setBackgroundResource(R.drawable.app_rect_ffffff_6);
        // Both casts require the parents of content_rl and bg to be RelativeLayouts; the params
        // are changed in place before the dialog is shown, so they take effect on its first layout
        // pass without a requestLayout call.
        RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) content_rl.getLayoutParams();
        RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) bg.getLayoutParams();
        // content_rl gets 40 dp above and below, and bg gets 32 dp on each side and is stretched
        // to its parent's width.
        layoutParams1.topMargin = DisplayUtils.dpToPxRounded(40);
        layoutParams1.bottomMargin = DisplayUtils.dpToPxRounded(40);
        layoutParams2.leftMargin = DisplayUtils.dpToPxRounded(32);
        layoutParams2.rightMargin = DisplayUtils.dpToPxRounded(32);
        layoutParams2.width = ViewGroup.LayoutParams.MATCH_PARENT;

        desc_tv.setText(content);
        one_btn_tv.setVisibility(View.VISIBLE);
        two_btn_ll.setVisibility(View.GONE);

        one_btn_tv.setText(btnStr);
        one_btn_tv.setOnClickListener((v) -> {
            if (callback != null)
                callback.onAction(1);
            alertDialog.dismiss();
        });
        // With the close icon GONE, the single button, which reports 1, is the only view in the
        // layout that reports a result.
        close_iv.setVisibility(View.GONE);
        close_iv.setOnClickListener((v) -> {
            if (callback != null)
                callback.onAction(3);
            alertDialog.dismiss();
        });

        return alertDialog;
    }

    /**
     * 砍价“我知道了”提示弹窗, 关闭时回调1
     */
    public AlertDialog showCutPriceIknowDialog(Context context, String content, String btnStr, final ActionCallback callback) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, com.valrovo.expert.R.style.NoBgDialog);
        // Layout and ids come from the com.valrovo.expert resources, not this module's R.
        View inflate = LayoutInflater.from(context).inflate(com.valrovo.expert.R.layout.cutprice_iknow_layout, null);
        builder.setView(inflate);
        AlertDialog alertDialog = builder.create();
        TextView desc_tv = inflate.findViewById(com.valrovo.expert.R.id.iknow_desc_tv);
        TextView btn_tv = inflate.findViewById(com.valrovo.expert.R.id.iknow_btn_tv);
        btn_tv.setText(btnStr);
        desc_tv.setText(content);
        // The callback runs from the dismiss listener, so code 1 is reported for every dismissal,
        // whether it comes from the button or from any other way the dialog is closed.
        alertDialog.setOnDismissListener(dialogInterface -> {
            if (callback != null) callback.onAction(1);
        });
        // The button only dismisses; reporting is left to the dismiss listener, so the code is not
        // sent twice.
        btn_tv.setOnClickListener((v) -> {
            alertDialog.dismiss();
        });
        return alertDialog;
    }

    /**
     * 弹窗
     *
     * @param oneBtn      true - 只显示右边按钮, false - 显示两个按钮
     * @param title       标题
     * @param content     内容
     * @param leftBtnStr  左边按钮文字
     * @param rightBtnStr 右边按钮文字
     * @param callback    回调,1:右边按钮，2:左边按钮，3:弹窗关闭
     */
    public AlertDialog showVipAboutDialog(Context context, boolean oneBtn, String title, String content, String leftBtnStr, String rightBtnStr, final ActionCallback callback) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, com.valrovo.expert.R.style.NoBgDialog);
        View inflate = LayoutInflater.from(context).inflate(R.layout.vip_about_dialog_layout, null);
        builder.setView(inflate);
        AlertDialog alertDialog = builder.create();
        final TextView title_tv = inflate.findViewById(R.id.title_tv);
        final TextView content_tv = inflate.findViewById(R.id.content_tv);
        final TextView left_tv = inflate.findViewById(R.id.left_tv);
        final TextView right_tv = inflate.findViewById(R.id.right_tv);
        // With oneBtn true, the left button is GONE and cannot be tapped, so code 2 never occurs
        // in that mode.
        if (oneBtn) {
            left_tv.setVisibility(View.GONE);
            right_tv.setVisibility(View.VISIBLE);
        } else {
            left_tv.setVisibility(View.VISIBLE);
            right_tv.setVisibility(View.VISIBLE);
        }
        title_tv.setText(title);
        content_tv.setText(content);
        left_tv.setText(leftBtnStr);
        right_tv.setText(rightBtnStr);
        // Both buttons report and then dismiss, and the dismissal fires the listener below as
        // well.
        left_tv.setOnClickListener((v) -> {
            if (callback != null) callback.onAction(2);
            alertDialog.dismiss();
        });
        right_tv.setOnClickListener((v) -> {
            if (callback != null) callback.onAction(1);
            alertDialog.dismiss();
        });
        inflate.findViewById(R.id.x_iv).setOnClickListener((v) -> {
            alertDialog.dismiss();
        });
        // Every dismissal also reports 3, so a right-button tap delivers 1 and then 3, a left tap
        // 2 and then 3, and the x icon or the back key only 3; callers must handle the second
        // call.
        alertDialog.setOnDismissListener(dialogInterface -> {
            if (callback != null) callback.onAction(3);
        });
        return alertDialog;
    }

    /**
     * Same arrangement as the withdraw result dialog on its own layout: the left button reports 1,
     * the right button reports 2, and the x icon closes without reporting.
     */
    public AlertDialog showWithdrawConsultDialog(Context context, String content, final ActionCallback callback) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, com.valrovo.expert.R.style.NoBgDialog);
        View inflate = LayoutInflater.from(context).inflate(R.layout.withdraw_consult_dialog_layout, null);
        builder.setView(inflate);
        AlertDialog alertDialog = builder.create();
        TextView content_tv = (TextView) inflate.findViewById(R.id.content_tv);
        TextView left_tv = (TextView) inflate.findViewById(R.id.left_tv);
        TextView right_tv = (TextView) inflate.findViewById(R.id.right_tv);
        content_tv.setText(content);
        left_tv.setOnClickListener((v) -> {
            if (callback != null) callback.onAction(1);
            alertDialog.dismiss();
        });
        right_tv.setOnClickListener((v) -> {
            if (callback != null) callback.onAction(2);
            alertDialog.dismiss();
        });
        inflate.findViewById(R.id.x_iv).setOnClickListener((v) -> {
            alertDialog.dismiss();
        });
        return alertDialog;
    }

    /**
     * A message-only dialog with no callback; both btn_tv and the x icon simply dismiss it.
     */
    public AlertDialog showWithdrawLimitDialog(Context context, String msg) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, com.valrovo.expert.R.style.NoBgDialog);
        View inflate = LayoutInflater.from(context).inflate(R.layout.withdraw_limit_dialog_layout, null);
        builder.setView(inflate);
        AlertDialog alertDialog = builder.create();
        TextView msg_tv = inflate.findViewById(R.id.msg_tv);
        msg_tv.setText(msg);
        inflate.findViewById(R.id.btn_tv).setOnClickListener((v) -> {
            alertDialog.dismiss();
        });
        inflate.findViewById(R.id.x_iv).setOnClickListener((v) -> {
            alertDialog.dismiss();
        });
        return alertDialog;
    }
}
