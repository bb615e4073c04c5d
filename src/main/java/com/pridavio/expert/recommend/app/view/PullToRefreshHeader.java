/*
 * Supplies a custom pull-to-refresh header that the PtrFrameLayout library drives through the
 * PtrUIHandler callbacks. The constructor inflates the header layout once and builds two arrow
 * rotations. onUIPositionChange flips the arrow and tip text as the pull crosses the refresh
 * offset. onUIRefreshBegin swaps the arrow for a progress bar and slides the run image, and the
 * prepare and complete callbacks restore the idle look. The three tip strings are read at each
 * state change, so the setters take effect from the next change on.
 */
package com.pridavio.expert.recommend.app.view;

import android.content.Context;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.pridavio.expert.recommend.app.R;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrUIHandler;
import in.srain.cube.views.ptr.indicator.PtrIndicator;

/**
 * 定制的刷新界面
 *
 */
public class PullToRefreshHeader extends android.widget.FrameLayout implements PtrUIHandler {
	
	/**
	 * Duration in milliseconds for both arrow rotations; it is read only in initAnimations, so
	 * changing it after construction does not affect the built animations.
	 */
	private int animationDuration=150;
	TextView tipText;
	ImageView runImage;
	ImageView arrowImage;
	private MediaPlayer mediaPlayer;
	ProgressBar progressBar;
	FrameLayout headerBackground;
	
	private RotateAnimation rotateUpAnimation;
	private RotateAnimation rotateDownAnimation;
	private String pullDownString = "下拉即可刷新";
	private String pullingString = "松开即可刷新";
	private String refreshingString = "正在刷新";

	public PullToRefreshHeader(Context context) {
		this(context, null);
	}

	public PullToRefreshHeader(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public PullToRefreshHeader(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		// The layout is inflated, its views looked up and the animations built only when the frame
		// has no children yet; otherwise the view fields and both animations stay null.
		if (getChildCount() == 0) {
			// Inflated without attaching, so the background and run image can be set up before
			// addView adds it as a child.
			ViewGroup moudle = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.pullretofreshheader_layout_lib, this, false);
			String packageName = context.getPackageName();
			arrowImage = (ImageView) moudle.findViewById(R.id.ptr_image_arrow);
			progressBar = (ProgressBar) moudle.findViewById(R.id.ptr_progress);
			tipText = (TextView) moudle.findViewById(R.id.ptr_tv_tip);
			runImage = (ImageView) moudle.findViewById(R.id.img_run_to_station);
			headerBackground = (FrameLayout)moudle.findViewById(R.id.ptr_header_bg);
			// When the app's package name equals one of four names held in string resources, the
			// run image is hidden and a flat colour background is used; any other package shows
			// the run image over the drawable background.
			if(context.getString(R.string.str_packageName_win).equals(packageName)
					||context.getString(R.string.str_packageName_forecast).equals(packageName)
					||context.getString(R.string.str_packageName_know).equals(packageName)
					||context.getString(R.string.str_packageName_cp365).equals(packageName)
					){
				runImage.setVisibility(GONE);
				headerBackground.setBackgroundColor(Color.parseColor("#ecedf1"));
			}else{
				runImage.setVisibility(VISIBLE);
				headerBackground.setBackgroundDrawable(getResources().getDrawable(R.drawable.background_ptr));
			}
			addView(moudle);
			initAnimations();
		}
	}
	
	/**
	 * dip转换px
	 */
	public static int dipToPx(Context context, float dip) {
		final float scale = context.getResources().getDisplayMetrics().density;
		// Adding 0.5 before truncation rounds positive values to the nearest pixel: with density
		// 2.0, 100 dip gives 200.5 and returns 200; with density 1.5, 10.3 dip gives 15.95 and
		// returns 15.
		return (int) (dip * scale + 0.5f);
	}

	/**
	 * Both rotations pivot on the arrow's centre and keep their end state through setFillAfter, so
	 * after the up rotation the arrow stays flipped at -180 degrees and the down rotation starts
	 * from exactly there.
	 */
	private void initAnimations() {
		rotateUpAnimation = new RotateAnimation(0, -180,
				RotateAnimation.RELATIVE_TO_SELF, 0.5f,
				RotateAnimation.RELATIVE_TO_SELF, 0.5f);
		rotateUpAnimation.setInterpolator(new LinearInterpolator());
		rotateUpAnimation.setDuration(animationDuration);
		rotateUpAnimation.setFillAfter(true);

		rotateDownAnimation = new RotateAnimation(-180, 0,
				RotateAnimation.RELATIVE_TO_SELF, 0.5f,
				RotateAnimation.RELATIVE_TO_SELF, 0.5f);
		rotateDownAnimation.setInterpolator(new LinearInterpolator());
		rotateDownAnimation.setDuration(animationDuration);
		rotateDownAnimation.setFillAfter(true);
	}

	@Override
	public void onUIReset(PtrFrameLayout frame) {
		Log.i("WQQ", "onUIReset");
	}

	@Override
	public void onUIPositionChange(PtrFrameLayout frame, boolean isUnderTouch,
			byte status, PtrIndicator ptrIndicator) {
		// Reacts only when the refresh offset is crossed, by comparing the last and current
		// positions with it. With offset 120, moving from 130 to 110 takes the first branch.
		// Moving from 120 to 121 takes the second, because the last position may equal the offset.
		// A move from 100 to 120 triggers neither.
		final int mOffsetToRefresh = frame.getOffsetToRefresh();
		final int currentPos = ptrIndicator.getCurrentPosY();
		final int lastPos = ptrIndicator.getLastPosY();

		if (currentPos < mOffsetToRefresh && lastPos >= mOffsetToRefresh) {
			// Text and arrow change only while the finger is down and status equals 2; other
			// crossings leave them as they were.
			if (isUnderTouch && status == 2) {
				tipText.setText(pullDownString);
				tipText.setVisibility(View.VISIBLE);
				if(arrowImage != null) {
					// Clearing first drops the filled end state of the previous rotation before
					// the opposite one starts.
					arrowImage.clearAnimation();
					arrowImage.startAnimation(rotateDownAnimation);
				}
			}
		} else if (currentPos > mOffsetToRefresh
				&& lastPos <= mOffsetToRefresh) {
			if (isUnderTouch && status == 2) {
				tipText.setVisibility(View.VISIBLE);
				tipText.setText(pullingString);
				if(arrowImage != null) {
					arrowImage.clearAnimation();
					arrowImage.startAnimation(rotateUpAnimation);
				}
			}
		}
		Log.i("WQQ", "onUIPositionChange");
	}

	@Override
	public void onUIRefreshPrepare(PtrFrameLayout frame) {
		// Restores the idle look before a new pull: pull-down text, an unrotated visible arrow and
		// a hidden progress bar.
		tipText.setText(pullDownString);
		arrowImage.clearAnimation();
		arrowImage.setVisibility(View.VISIBLE);
		progressBar.setVisibility(View.GONE);
		Log.i("WQQ", "onUIRefreshPrepare");
	}

	@Override
	public void onUIRefreshBegin(PtrFrameLayout frame) {
		// Clearing the animation while hiding the arrow drops any flipped rotation, so the arrow
		// is upright when it is shown again.
		tipText.setText(refreshingString);
		arrowImage.setVisibility(View.GONE);
		arrowImage.clearAnimation();
		progressBar.setVisibility(View.VISIBLE);
		Log.i("WQQ", "onUIRefreshBegin");
		// 动画
		WindowManager wm = ((WindowManager) getContext()
				.getSystemService(Context.WINDOW_SERVICE));
		// The run image slides 100 dip to the right over 500 ms; without fill-after it returns to
		// its layout position when the animation ends.
		int runToWhere = dipToPx(getContext(), 100);
		TranslateAnimation translateAnimation = new TranslateAnimation(0,
				runToWhere, 0, 0);
		translateAnimation.setDuration(500);
		runImage.startAnimation(translateAnimation);
	}

	@Override
	public void onUIRefreshComplete(PtrFrameLayout frame) {
		// Same idle state as onUIRefreshPrepare, applied once the refresh finishes.
		tipText.setText(pullDownString);
		arrowImage.clearAnimation();
		arrowImage.setVisibility(View.VISIBLE);
		progressBar.setVisibility(View.GONE);
		Log.i("WQQ", "onUIRefreshComplete");
	}
	
	@Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The player is stopped and released only if one was set.
        if(mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
        }
        Log.i("WQQ", "onDetachedFromWindow");
    }


	/**
	 * Text already on screen is not updated; the new value appears at the next reset or upward
	 * crossing.
	 */
	public void setPullDownString(String pullDownString) {
		this.pullDownString = pullDownString;
	}

	public void setPullingString(String pullingString) {
		this.pullingString = pullingString;
	}

	/**
	 * Used from the next refresh start on.
	 */
	public void setRefreshingString(String refreshingString) {
		this.refreshingString = refreshingString;
	}
}
