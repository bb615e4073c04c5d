/*
 * Header view for an in.srain PtrFrameLayout that reacts to the frame's PtrUIHandler callbacks. It
 * inflates its layout once and binds the arrow, spinner, tip text and runner image with
 * ButterKnife. While the user drags, onUIPositionChange flips the arrow and tip text whenever the
 * position crosses the frame's refresh offset. onUIRefreshBegin swaps the arrow for the spinner
 * and slides the runner image. onUIRefreshPrepare and onUIRefreshComplete restore the idle arrow
 * state. Both rotate animations are built once and reused on every crossing.
 */
package com.sylevo.cp365.customview;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sylevo.cp365.ui.activity.CreditActivity;
import com.sylevo.know.R;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrUIHandler;
import in.srain.cube.views.ptr.indicator.PtrIndicator;

public class PullToRefreshHeader extends FrameLayout implements PtrUIHandler {

    @BindView(R.id.ptr_image_arrow)
    ImageView img_arrow;
    @BindView(R.id.ptr_progress)
    ProgressBar mProgressBar;
    @BindView(R.id.ptr_tv_tip)
    TextView tv_tips;
    @BindView(R.id.img_run_to_station)
    ImageView img_run;
    /**
     * Length in milliseconds of each arrow flip; initAnimations reads it when it builds the
     * animations, so a later change would not affect them.
     */
    private int animationDuration = 150;
    private MediaPlayer mediaPlayer;

    public PullToRefreshHeader(Context context) {
        this(context, null);
    }

    public PullToRefreshHeader(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PullToRefreshHeader(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Inflates only when the view has no children yet, so the content is added once; if this
        // is skipped, the bound views and both animations stay null.
        if (getChildCount() == 0) {
            // attachToRoot is false so the inflated root itself is returned; it is bound with
            // ButterKnife and then added by hand.
            ViewGroup header = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.pullretofreshheader_layout, this, false);
            ButterKnife.bind(this, header);
            addView(header);
            initAnimations();
        }
    }

    private RotateAnimation releaseArrowAnimation, pullArrowAnimation;

    private void initAnimations() {
        // Rotates 0 to -180 degrees about the view's centre (0.5, 0.5 relative to itself).
        // fillAfter keeps the arrow turned once the 150 ms run ends.
        releaseArrowAnimation = new RotateAnimation(0f, -180f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        releaseArrowAnimation.setInterpolator(new LinearInterpolator());
        releaseArrowAnimation.setDuration(animationDuration);
        releaseArrowAnimation.setFillAfter(true);

        // Mirror of the release flip, going from -180 back to 0 for when the pull drops below the
        // threshold again.
        pullArrowAnimation = new RotateAnimation(-180f, 0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        pullArrowAnimation.setInterpolator(new LinearInterpolator());
        pullArrowAnimation.setDuration(animationDuration);
        pullArrowAnimation.setFillAfter(true);
    }

    @Override
    public void onUIPositionChange(PtrFrameLayout frame, boolean isHeader, byte mode, PtrIndicator ptrIndicator) {
        // Crossing test against the refresh offset. With an offset of 100, a move from 110 to 95
        // takes the first branch and a move from 95 to 105 takes the second. A move that lands
        // exactly on 100 takes neither, and the next move off 100 does.
        final int mOffsetToRefresh = frame.getOffsetToRefresh();
        final int currentPos = ptrIndicator.getCurrentPosY();
        final int lastPos = ptrIndicator.getLastPosY();
        if (currentPos < mOffsetToRefresh && lastPos >= mOffsetToRefresh) {
            // mode 2: prepare status
            if (isHeader && mode == 2) {
                tv_tips.setText("下拉即可刷新");
                tv_tips.setVisibility(View.VISIBLE);
                if (null != img_arrow) {
                    // The running flip is cleared first so the new rotation starts cleanly from
                    // its own start angle.
                    img_arrow.clearAnimation();
                    img_arrow.startAnimation(pullArrowAnimation);
                }
            }
        } else if (currentPos > mOffsetToRefresh && lastPos <= mOffsetToRefresh) {
            if (isHeader && mode == 2) {
                tv_tips.setVisibility(View.VISIBLE);
                tv_tips.setText("松开即可刷新");
                if (null != img_arrow) {
                    img_arrow.clearAnimation();
                    img_arrow.startAnimation(releaseArrowAnimation);
                }
            }
        }
        Log.i("WQQ", "onUIPositionChange");
    }

    @Override
    public void onUIRefreshPrepare(PtrFrameLayout frame) {
        // Runs as a new pull begins; clearAnimation drops the kept fillAfter rotation, so the
        // arrow shows unrotated.
        tv_tips.setText("下拉即可刷新");
        img_arrow.clearAnimation();
        img_arrow.setVisibility(View.VISIBLE);
        mProgressBar.setVisibility(View.GONE);

        Log.i("WQQ", "onUIRefreshPrepare");
    }

    @Override
    public void onUIRefreshBegin(PtrFrameLayout frame) {

        tv_tips.setText("正在刷新");
        // The arrow is hidden and its animation cleared so the spinner alone marks the loading
        // state.
        img_arrow.setVisibility(View.GONE);
        img_arrow.clearAnimation();
        mProgressBar.setVisibility(View.VISIBLE);

        Log.i("WQQ", "onUIRefreshBegin");

        WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);

        int withPX = CreditActivity.dpToPx(getContext(), 100.0F);

        // Slides the runner image right by withPX pixels over 500 ms. There is no fillAfter, so
        // the image jumps back to its start when the slide ends.
        Animation translateAnimation = new TranslateAnimation(0, withPX, 0, 0);
        translateAnimation.setDuration(500);
        img_run.startAnimation(translateAnimation);

    }

    @Override
    public void onUIRefreshComplete(PtrFrameLayout layout) {
        // Restores the same idle look as onUIRefreshPrepare: the pull tip, a visible unrotated
        // arrow and a hidden spinner.
        tv_tips.setText("下拉即可刷新");
        img_arrow.clearAnimation();
        img_arrow.setVisibility(View.VISIBLE);
        mProgressBar.setVisibility(View.GONE);
        Log.i("WQQ", "onUIRefreshComplete");
    }

    @Override
    public void onUIReset(PtrFrameLayout frame) {
        // Only logs, so the view keeps whatever state onUIRefreshComplete left.
        Log.i("WQQ", "onUIReset");
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        if (null != mediaPlayer) {
            mediaPlayer.stop();
            mediaPlayer.release();

        }

        Log.i("WQQ", "onDetachedFromWindow");
    }

}
