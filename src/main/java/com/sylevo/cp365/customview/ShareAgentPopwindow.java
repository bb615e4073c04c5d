/*
 * Full-screen popup whose bottom panel slides up on show and slides down before the popup is
 * dismissed. The panel height is measured on the first show and cached in popupHeight for both
 * animations. The three share entries report their view and id to the listener and close the
 * popup, but only if WeixinUtil.checkExists returned true when the popup was built; otherwise taps
 * on them do nothing. A tap on the root view or the cancel button runs the hide animation.
 */
package com.sylevo.cp365.customview;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sylevo.common.wxapi.WeixinUtil;
import com.sylevo.know.R;
import com.valrovo.corelib.customview.OnViewClickListener;

public class ShareAgentPopwindow {

    private PopupWindow popupWindow;
    private Context context;
    @BindView(R.id.share_prl_bottom)
    RelativeLayout rl_bottom;

    ObjectAnimator showAnimator;
    ObjectAnimator hideAnimator;
    /**
     * Zero until the panel is first laid out; show measures it then.
     */
    int popupHeight;
    OnViewClickListener listener;
    /**
     * Checked once in the constructor; isWeixinInstalled and onClick read this cached result.
     */
    boolean weixinInstalled;

    public ShareAgentPopwindow(Context context, OnViewClickListener listener) {
        this.context = context;
        weixinInstalled = WeixinUtil.checkExists(context);
        this.listener = listener;
        View contentView = LayoutInflater.from(context).inflate(R.layout.popupwindow_agent_share, null);
        ButterKnife.bind(this, contentView);
        isWeixinInstalled(context);
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, false);
        popupWindow.setOutsideTouchable(false);
        contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hide();
            }
        });
    }

    private void showAnimate() {
        // A running show animation is left alone rather than restarted from the bottom.
        if (showAnimator == null || !showAnimator.isRunning()) {
            // Moves the panel from popupHeight below its place back to 0 over 500 ms.
            showAnimator = ObjectAnimator.ofFloat(rl_bottom, View.TRANSLATION_Y, popupHeight, 0).setDuration(500);
            showAnimator.start();
        }
    }

    public void hide() {
        if (popupWindow != null) {
            // Repeated hide calls while the animation runs start nothing new; the popup is
            // dismissed only when the animation ends.
            if (hideAnimator == null || !hideAnimator.isRunning()) {
                hideAnimator = ObjectAnimator.ofFloat(rl_bottom, View.TRANSLATION_Y, 0, popupHeight).setDuration(500);
                hideAnimator.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        popupWindow.dismiss();
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                });
                hideAnimator.start();
            }
        }
    }

    /**
     * Returns the value cached at construction.
     */
    public boolean isWeixinInstalled(Context context) {
        return weixinInstalled;
    }

    @OnClick(R.id.share_btn_cancle)
    void doCancle(View view) {
        hide();
    }

    public void show(View parent) {
        if (popupWindow != null) {
            popupWindow.showAsDropDown(parent, 0, 0);
            // The panel has no height until the popup is laid out, so the first show posts the
            // measurement to run after layout and then animates.
            if (popupHeight == 0) {
                rl_bottom.post(new Runnable() {
                    @Override
                    public void run() {
                        popupHeight = rl_bottom.getHeight();
                        showAnimate();
                    }
                });
            } else {
                showAnimate();
            }

        }
    }

    @OnClick({R.id.share_tv_1, R.id.share_tv_2, R.id.share_tv_3})
    void onClick(TextView tv) {
        // When the check fails, the tap is ignored and the popup stays open.
        if (isWeixinInstalled(tv.getContext())) {
            listener.onclick(tv, tv.getId());
            hide();
        }
    }
}
