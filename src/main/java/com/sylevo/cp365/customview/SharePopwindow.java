/*
 * Shows a full-screen popup whose bottom panel slides in with up to four share targets and a
 * cancel button, and reports the chosen target to a listener. The constructor inflates the layout,
 * binds views and clicks through ButterKnife, and checks whether WeChat is installed. show opens
 * the popup, measures the panel once and slides it up. hide slides it down and dismisses the
 * window only when that animation ends. Tapping the backdrop, cancel or an accepted target all go
 * through hide.
 */
package com.sylevo.cp365.customview;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sylevo.common.wxapi.WeixinUtil;
import com.sylevo.know.R;
import com.valrovo.corelib.customview.OnItemClickListener;

public class SharePopwindow {

    @BindView(R.id.share_prl_bottom)
    RelativeLayout rl_bottom;
    @BindView(R.id.share_tv_cmwb)
    TextView tv_cmwb;
    @BindView(R.id.share_tv_sina)
    TextView tv_sina;
    @BindView(R.id.share_tv_friendcircle)
    TextView tv_friendcircle;
    @BindView(R.id.share_tv_wechatfriend)
    TextView tv_wechatfriend;
    private Context context;

    /**
     * Read once in the constructor, so installing or removing WeChat while this object lives does
     * not change which targets are offered.
     */
    boolean weixinInstalled;
    OnItemClickListener listener;
    ObjectAnimator showAnimator;
    ObjectAnimator hideAnimator;
    private PopupWindow popupWindow;
    /**
     * Panel height in pixels, and the slide distance for both animations; 0 until the first show
     * has measured it.
     */
    int bottomHeight;

    public SharePopwindow(Context context, OnItemClickListener listener) {
        this.context = context;
        weixinInstalled = WeixinUtil.checkExists(context);
        this.listener = listener;
        View popContentview = LayoutInflater.from(context).inflate(R.layout.popupwindow_share, null);
        ButterKnife.bind(this, popContentview);
        // When the extra targets are not offered, these rules place the sina view right of cmwb
        // and the friend-circle view right of sina, so the visible items line up without gaps.
        if(!isSharePackage(context)){
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) tv_sina.getLayoutParams();
            layoutParams.addRule(RelativeLayout.RIGHT_OF, R.id.share_tv_cmwb);
            RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) tv_friendcircle.getLayoutParams();
            layoutParams2.addRule(RelativeLayout.RIGHT_OF, R.id.share_tv_sina);
        }
        // The window covers the whole parent with focusable set to false; the content root acts as
        // a backdrop that hides the popup when tapped.
        popupWindow = new PopupWindow(popContentview, WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT, false);
        popupWindow.setOutsideTouchable(false);
        popContentview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hide();
            }
        });
    }

    private void startShowAnimation() {
        // A running show animation is left alone instead of restarting from the bottom.
        if(showAnimator == null || !showAnimator.isRunning()) {
            showAnimator = ObjectAnimator.ofFloat(rl_bottom, View.TRANSLATION_Y, bottomHeight, 0).setDuration(500);
            showAnimator.start();
        }
    }
    public void hide() {
        // A second hide during the slide-down is ignored, so only one listener will call dismiss.
        if(popupWindow != null && (hideAnimator == null || !hideAnimator.isRunning())) {
            hideAnimator = ObjectAnimator.ofFloat(rl_bottom, View.TRANSLATION_Y, 0, bottomHeight).setDuration(500);
            hideAnimator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // Dismissing here, not in hide itself, keeps the window open until the panel
                    // has finished sliding out.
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
    public void showAt(View parent) {
        show(parent);
    }

    public void show(View parent) {
        if(popupWindow != null) {
            popupWindow.showAsDropDown(parent,0,0);
            // The height is 0 until layout has run, so the read is posted to run after the panel
            // is laid out. A 300 px panel then slides from translationY 300 to 0; later shows
            // reuse the stored height.
            if(bottomHeight  == 0) {
                rl_bottom.post(new Runnable() {
                    @Override
                    public void run() {
                        bottomHeight = rl_bottom.getHeight();
                        startShowAnimation();
                    }
                });
            } else {
                startShowAnimation();
            }
        }
    }

    public boolean isSharePackage(Context context) {
        // True only when WeChat is installed and the app's package name matches one of two fixed
        // values.
        return weixinInstalled && (context.getPackageName().equals("com.sylevo.caibo") || context.getPackageName().equals("com.sylevo.o2o.customer"));
    }

    @OnClick(R.id.share_btn_cancle)
    void doCancle(View v) {
        hide();
    }
    @OnClick({R.id.share_tv_wechatfriend, R.id.share_tv_cmwb, R.id.share_tv_sina, R.id.share_tv_friendcircle})
    void onClick(TextView v) {
        // When the check fails, only cmwb and sina reach the listener. A tap on either WeChat
        // target then does nothing and leaves the popup open.
        if(isSharePackage(v.getContext()) || v.getId() == R.id.share_tv_cmwb || v.getId() == R.id.share_tv_sina) {
            listener.onclick(v, v.getId());
            hide();
        }
    }
}
