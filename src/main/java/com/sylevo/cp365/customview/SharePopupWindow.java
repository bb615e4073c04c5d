/*
 * Shows a full-screen share popup whose bottom panel slides up when shown and slides down before
 * the window closes. Weixin presence is checked once in the constructor and cached. Each of the
 * three share entries passes its view and id to the ItemClickListener and then hides the popup,
 * but only while that cached value is true. hide runs the slide-out and dismisses the PopupWindow
 * only when the animation ends, and both the cancel button and a backdrop tap close the popup
 * through it.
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

import app.widget.ItemClickListener;

import com.sylevo.caibo.R;
import com.sylevo.common.wxapi.WeixinUtil;

public class SharePopupWindow {

    private PopupWindow popupWindow;
    private ObjectAnimator showAnimator;
    private ObjectAnimator hideAnimator;
    private Context context;
    RelativeLayout bottomPanel;


    ItemClickListener shareListener;
    /**
     * Read once, at construction; an install or removal that happens later is not seen by this
     * instance.
     */
    boolean weixinInstalled;

    /**
     * Stays 0 until show measures the panel. It is the off-screen offset used by both animations.
     */
    int panelHeight;

    public SharePopupWindow(Context context, ItemClickListener itemClickListener) {
        super();

        this.context = context;
        this.weixinInstalled =  WeixinUtil.checkExists(context);

        this.shareListener = itemClickListener;

        View contentView = LayoutInflater.from(context).inflate(R.layout.popupwindow_agent_share, null);
        bottomPanel = contentView.findViewById(R.id.share_prl_bottom);

        contentView.findViewById(R.id.share_btn_cancle).setOnClickListener(view -> hide());

        TextView tv1 = contentView.findViewById(R.id.share_tv_1);
        tv1.setOnClickListener(view -> {
            // Without Weixin the tap is ignored and the popup stays open.
            if(isWeixinInstalled(tv1.getContext())) {
                shareListener.onclick(tv1, tv1.getId());
                hide();
            }});

        TextView tv2 = contentView.findViewById(R.id.share_tv_2);
        tv2.setOnClickListener(view -> {
            if(isWeixinInstalled(tv2.getContext())) {
                shareListener.onclick(tv2, tv2.getId());
                hide();
            }});

        TextView tv3 = contentView.findViewById(R.id.share_tv_3);
        tv3.setOnClickListener(view -> {
            if(isWeixinInstalled(tv3.getContext())) {
                shareListener.onclick(tv3, tv3.getId());
                hide();
            }});

        isWeixinInstalled(context);

        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, false);
        popupWindow.setOutsideTouchable(false);

        contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hide();
            }
        });
    }

    /**
     * Ignores its argument and returns the value cached at construction.
     */
    public boolean isWeixinInstalled(Context context) {
        return weixinInstalled;
    }

    /**
     * Moves the panel from panelHeight below its rest position up to 0 over 500 ms. A call made
     * while it is already sliding in is ignored.
     */
    private void animateIn() {
        if (showAnimator != null && showAnimator.isRunning()) {
            return;
        }

        showAnimator =  ObjectAnimator.ofFloat(bottomPanel, View.TRANSLATION_Y, panelHeight, 0)
                .setDuration(500);
        showAnimator.start();
    }



    public void hide() {
        if (null == popupWindow) {
            return;
        }

        // A repeated hide during the slide-out is ignored, so only one end listener is attached
        // per slide.
        if (hideAnimator != null && hideAnimator.isRunning()) {
            return;
        }

        hideAnimator =  ObjectAnimator.ofFloat(bottomPanel, View.TRANSLATION_Y, 0, panelHeight)
                .setDuration(500);
        hideAnimator.addListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            // Dismissal waits for the slide to finish, so the panel is seen
                            // leaving before the window goes.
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


    public void show(View parent) {
        if (null == popupWindow) {
            return;
        }

        // Anchored to parent with no offset; the window is full size, so the panel's position
        // comes from the layout.
        popupWindow.showAsDropDown(parent, 0, 0);

        // The measured height is cached on the first show, so later shows animate at once. For
        // example, a 300 px panel starts 300 px down and slides to 0.
        if (0 == panelHeight) {
            // The panel height is only known after layout
            bottomPanel.post(new Runnable() {
                @Override
                public void run() {
                    panelHeight = bottomPanel.getHeight();
                    animateIn();
                }
            });
        } else {
            animateIn();
        }

    }


}
