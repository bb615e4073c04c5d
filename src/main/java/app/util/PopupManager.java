/*
 * Static entry points for showing popups and dialogs from any screen. Several methods delegate to
 * PopupBuilder with a custom view and fixed rules for back-press and outside-touch dismissal. The
 * guide tooltips share one static PopupWindow, and the reminder dialog keeps the last RemindDialog
 * in a static field, so dismissAll can close both. The handler is created when the class
 * initializes and is bound to that thread's looper. Only the center guide uses it, for its
 * auto-dismiss.
 */
package app.util;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.R;
import com.sylevo.cp365.dialog.PopContributeRankingView;
import com.sylevo.cp365.dialog.PopDiscount88View;
import com.sylevo.cp365.dialog.PopGiftShowView;
import com.sylevo.cp365.dialog.PopWaitCheckView;
import com.sylevo.cp365.network.AppClient;
import com.sylevo.cp365.ui.activity.VIPCenterBuyActivity;

import app.common.NetworkUtils2;
import app.dialog2.RemindDialog;
import popup.PopupBuilder;
import app.util2.DisplayUtils;
import log.Logger;

public class PopupManager {
    /**
     * Only one guide popup is tracked: showGuideCenter replaces it, while showGuideLeft refuses to
     * show while it is up.
     */
    private static PopupWindow guidePopup;

    private static Handler handler = new Handler();
    private static RemindDialog dialog;

    /**
     * Any exception from dismissing is printed and swallowed, so callers need not guard the call.
     * The fields are not cleared, so a later call dismisses the same objects again.
     */
    public static void dismissAll() {
        try {
            if (guidePopup != null) {
                guidePopup.dismiss();
            }
            if (dialog != null) {
                dialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Neither wait-check variant closes on back press or outside touch. They differ only in the
     * two integers handed to PopWaitCheckView.
     */
    public static void showWaitCheckDefault(Context context, String notifyStr) {
        PopupBuilder.with(context).asCustom(new PopWaitCheckView(context, notifyStr, 1, 0)).dismissOnBackPressed(false).dismissOnTouchOutside(false).show();
    }

    public static void showWaitCheck(Context context, String notifyStr, int fromType) {
        PopupBuilder.with(context).asCustom(new PopWaitCheckView(context, notifyStr, 0, fromType)).dismissOnBackPressed(false).dismissOnTouchOutside(false).show();
    }

    public static void showDiscount88(Context context, String endTime, String orderNo, String url, PopDiscount88View.DiscountListener discountListener) {
        PopupBuilder.with(context).asCustom(new PopDiscount88View(context, endTime, orderNo, url, discountListener)).dismissOnBackPressed(false).dismissOnTouchOutside(false).show();
    }

    /**
     * Unlike the other PopupBuilder popups, the ranking popup closes on back press or outside
     * touch.
     */
    public static void showContributeRanking(Context context, AppClient appClient, String roomId) {
        PopupBuilder.with(context).asCustom(new PopContributeRankingView(context, appClient, roomId)).dismissOnBackPressed(true).dismissOnTouchOutside(true).show();
    }

    public static void showGiftShow(Context context, String giftId) {
        // Back press and outside touch cannot cancel this dialog, so it has to be closed from
        // inside the view.
        PopGiftShowView mPopGiftShowView = new PopGiftShowView(context, giftId, R.style.AlertLoadingDialog);
        mPopGiftShowView.setCanceledOnTouchOutside(false);
        mPopGiftShowView.setCancelable(false);
        if (!mPopGiftShowView.isShowing()) {
            mPopGiftShowView.show();
        }
    }

    public static void showGuideCenter(Context context, final String showText, View anchorView) {
        try {
            View view = LayoutInflater.from(context).inflate(R.layout.popup_guide, null, false);
            TextView tv = view.findViewById(R.id.pop_vote);
            tv.setText(showText);
            tv.setBackgroundResource(R.drawable.pop_bg_vote);
            // Any guide still showing is dismissed before the field is overwritten, so two guides
            // never stack.
            if (guidePopup != null && guidePopup.isShowing()) {
                guidePopup.dismiss();
            }
            guidePopup = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            // The constructor's focusable=true is overridden here, so the popup does not take key
            // focus from the screen beneath it.
            guidePopup.setFocusable(false);
            guidePopup.setOutsideTouchable(false);
            guidePopup.setTouchable(true);
            guidePopup.setContentView(view);
            guidePopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // These offsets are raw pixels, unlike the dp-based offsets in showGuideLeft.
            guidePopup.showAsDropDown(anchorView, -50, -200);
            guidePopup.update();
            // Runs 3500 ms later on the handler's thread and dismisses whatever popup guidePopup
            // refers to at that moment. Timers from earlier calls are not removed.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (guidePopup != null) {
                        guidePopup.dismiss();
                    }
                }
            }, 3500);
        } catch (Exception e) {
            Logger.logMessage("showGuildCenter = " + e.getMessage());
        }
    }

    public static void showGuideLeft(Context context, final String showText, View anchorView) {
        // Returns early while any guide is showing. This popup has no timer, so it stays up until
        // dismissAll runs or showGuideCenter replaces it.
        if (guidePopup != null && guidePopup.isShowing()) return;
        try {
            View view = LayoutInflater.from(context).inflate(R.layout.popup_guide, null, false);
            TextView tv = view.findViewById(R.id.pop_vote);
            tv.setText("");
            tv.setBackgroundResource(R.drawable.pop_bg_login);
            guidePopup = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            guidePopup.setFocusable(false);
            guidePopup.setOutsideTouchable(false);
            guidePopup.setTouchable(true);
            guidePopup.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
            guidePopup.setContentView(view);
            guidePopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Offsets are converted from dp, so the placement stays the same across screen
            // densities.
            guidePopup.showAsDropDown(anchorView, -DisplayUtils.dpToPxRounded(10), -DisplayUtils.dpToPxRounded(65));
            guidePopup.update();
        } catch (Exception e) {
            Logger.logMessage("showGuildLeft = " + e.getMessage());
        }
    }

    /**
     * The right button logs an event, opens the purchase screen, with an extra source string when
     * from is 2, and dismisses. The left button logs, dismisses, then runs the caller's listener
     * with the clicked view. Toggling the checkbox stores its state under "no_show_vip" through
     * NetworkUtils2.putBoolean. The lambdas read the static field, so they close whichever dialog
     * was created last.
     */
    public static void showVipDialog(Context context, int from, String state, View.OnClickListener listener) {
        dialog = new RemindDialog(context);
        dialog.show();
        dialog.setTitleText("");
        dialog.setMessage(state);
        dialog.setRightText("开通VIP");
        dialog.setRightClickListener(v -> {
            CaiboApp.getInstance().logEvent("vip_no_target_back_openvip");
            if (from==2) {
                VIPCenterBuyActivity.start(context,"不中退方案列表_开通会员");
            }else {
                VIPCenterBuyActivity.start(context);
            }
            dialog.dismiss();
        });
        dialog.setLeftClickListener(v -> {
            CaiboApp.getInstance().logEvent("vip_no_target_back_unopenvip");
            dialog.dismiss();
            listener.onClick(v);

        });
        dialog.setCheckChangeListener((buttonView, isChecked) -> {
            if (isChecked) CaiboApp.getInstance().logEvent("vip_no_target_back_no_remind");
            NetworkUtils2.putBoolean(context, "no_show_vip", isChecked);
        });
    }

    /** A plain message with one button that closes it. */
    public static void showMessageDialog(Context context, String message) {
        // This dialog is not stored in a field, so dismissAll cannot close it.
        new AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton("确定", null)
                .show();
    }
}
