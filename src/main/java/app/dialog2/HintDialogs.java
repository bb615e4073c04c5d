/*
 * Static helpers that each build a HintDialog, set its type, show it and only then fill in texts
 * and listeners, because the views exist only after show() has run onCreate. Each preset's type
 * and hintKey decide where the checkbox choice is recorded when the dialog closes. Every
 * right-button handler dismisses before calling the caller's listener, so that record is written
 * before the caller acts.
 */
package app.dialog2;

import android.app.Activity;
import android.view.View;

/**
 *  Description 通用的对话框
 */
public class HintDialogs {

    public static void showUnlockDialog(Activity activity, String hintKey, String message, View.OnClickListener clickListener) {
        HintDialog hintDialog = new HintDialog(activity);
        // Type 6 adds the key to the show_big_hint list when the box is checked at dismissal.
        hintDialog.setType(6);
        hintDialog.show();
        hintDialog.setTitleText("提示");
        hintDialog.setMessage(message);
        hintDialog.setRightText("立即解锁");
        hintDialog.setSelectText("当前比赛不再提醒");
        hintDialog.hideLeftButton();
        hintDialog.setHintKey(hintKey);
        hintDialog.setRightClickListener((v) -> {
            hintDialog.dismiss();
            if (clickListener != null) {
                clickListener.onClick(v);
            }
        });
    }

    /**
     * The caller's type picks the checkbox behaviour; with types 4 or 5 the box starts checked.
     */
    public static void showContinueBuyDialog(Activity activity, int type, String check_text, String hintKey, String message,
                                             View.OnClickListener clickListener) {
        HintDialog hintDialog = new HintDialog(activity);
        hintDialog.setType(type);
        hintDialog.show();
        hintDialog.setTitleText("提示");
        hintDialog.setMessage(message);
        hintDialog.setRightText("继续购买");
        hintDialog.setSelectText(check_text);
        hintDialog.hideLeftButton();
        hintDialog.setHintKey(hintKey);
        hintDialog.setRightClickListener((v) -> {
            // The purchase goes ahead only with the box checked; otherwise the dialog stays open
            // and the checkbox row shakes. Since dismissal on this path always sees a checked box,
            // the type's record is always written.
            if (hintDialog.isSelectChecked()) {
                hintDialog.dismiss();
                if (clickListener != null) {
                    clickListener.onClick(v);
                }
            } else {
                hintDialog.playShakeAnimation();
            }
        });
    }

    public static void showBuyConfirmDialog(Activity activity, String check_text, String hintKey, String message, View.OnClickListener clickListener) {
        HintDialog hintDialog = new HintDialog(activity);
        // Type 8 adds the key to the show_magic_hint list; unlike showContinueBuyDialog, checking
        // the box is optional.
        hintDialog.setType(8);
        hintDialog.show();
        hintDialog.setTitleText("提示");
        hintDialog.setMessage(message);
        hintDialog.setRightText("继续购买");
        hintDialog.setSelectText(check_text);
        hintDialog.hideLeftButton();
        hintDialog.setHintKey(hintKey);
        hintDialog.setRightClickListener((v) -> {
                hintDialog.dismiss();
                if (clickListener != null) {
                    clickListener.onClick(v);
                }
        });
    }

    public static void showReceiveRemindDialog(Activity activity, int type,String message,
                                               View.OnClickListener clickListener,
                                               View.OnClickListener rightClickListener) {

        HintDialog hintDialog = new HintDialog(activity);
        hintDialog.setType(type);
        hintDialog.show();
        // An empty title hides the title view.
        hintDialog.setTitleText("");
        hintDialog.setMessage(message);
        hintDialog.setRightText("接收提醒");
        hintDialog.setSelectText("下次不再提醒");
        hintDialog.setLeftText("拒绝");
        hintDialog.setRightClickListener((v) -> {
            hintDialog.dismiss();
            if (rightClickListener != null) {
                rightClickListener.onClick(v);
            }
        });
        // Replaces the default dismiss-only handler on the left button, so this lambda dismisses
        // itself before forwarding.
        hintDialog.setLeftClickListener((v) -> {
            hintDialog.dismiss();
            if (clickListener != null) {
                clickListener.onClick(v);
            }
        });
    }

    public static void showOppositeHintDialog(Activity activity, String hintKey, View.OnClickListener clickListener) {
        HintDialog hintDialog = new HintDialog(activity);
        // Type 7 hides the close icon, so the right button is the only in-dialog control that
        // closes it.
        hintDialog.setType(7);
        hintDialog.show();
        hintDialog.setTitleText("友情提示");
        hintDialog.setRightText("我知道了");
        hintDialog.setSelectText("当前赛事不再提醒");
        // Type 7 ignores this argument and shows the stored key_match_turn_str text instead.
        hintDialog.setMessage("");
        hintDialog.hideLeftButton();
        hintDialog.setHintKey(hintKey);
        hintDialog.setRightClickListener((v) -> {
            hintDialog.dismiss();
            if (clickListener != null) {
                clickListener.onClick(v);
            }
        });
    }
}
