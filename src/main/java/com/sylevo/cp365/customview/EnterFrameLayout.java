/*
 * Plays an entrance banner. show slides the inner layout in from the left over 500 ms with an
 * overshoot. After a 2000 ms hold, an exit sequence animates the whole view away, makes it
 * INVISIBLE and calls the listener's onEnterFinished. setModel fills in the banner's text,
 * background and image beforehand. The visible flag tracks this cycle from the start of the
 * slide-in to the end of the exit, and isShowing returns it.
 */
package com.sylevo.cp365.customview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.OvershootInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sylevo.caibo.R;
import com.sylevo.cp365.caipiaodata.EnterLiveModel;
import com.sylevo.cp365.suixinbo.model.ChatEntity;

import app.util.AnimatorFactory;

import log.Logger;

public class EnterFrameLayout extends FrameLayout {

    TextView textView;
    ImageView imageView;
    RelativeLayout animationLayout;
    /**
     * Reset to 1 when the exit sequence ends.
     */
    int phase = 1;
    int defaultPhase = 1;
    private boolean visible;//view框架 是否可见
    private boolean animating;//是否正在动画
    private AnimatorSet animatorSet;
    private LayoutInflater inflater;
    private EnterAnimationListener listener;

    public EnterFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        visible = false;
        animating = true;
        inflater = LayoutInflater.from(context);
        initViews();
    }

    private void initViews() {
        View root = inflater.inflate(R.layout.live_enter_animation, this, false);

        animationLayout = root.findViewById(R.id.animation_rl);
        imageView = root.findViewById(R.id.img);
        textView = root.findViewById(R.id.tv);
        addView(root);
    }

    /**
     * Runs two AnimatorFactory animators one after the other; the view becomes INVISIBLE when the
     * first ends, before the second starts. Only when the whole set ends are the flags and the
     * animatorSet field reset and the listener told.
     */
    private AnimatorSet createExitAnimator() {


        ObjectAnimator animator = AnimatorFactory.translateFadeAnimator(EnterFrameLayout.this, 0, -100,
                200, 0);

        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                setVisibility(INVISIBLE);
            }
        });
        ObjectAnimator animatorHide = AnimatorFactory.translateFadeAnimator(EnterFrameLayout.this, 100, 0,
                20, 0);
        AnimatorSet animSet = new AnimatorSet();
        animSet.play(animatorHide).after(animator);
        animSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                phase = 1;
                visible = false;
                animatorSet = null;
                if (listener != null)
                    listener.onEnterFinished();
            }
        });
        return animSet;
    }

    private void playDelayedExit(boolean needCorrect, int initDelay) {
        animating = true;
        animatorSet = createExitAnimator();
        // This fixed 2000 ms start delay is how long the banner stays shown.
        animatorSet.setStartDelay(2000);
        animatorSet.start();
    }

    public void prepareEnter() {

    }

    public boolean isShowing() {
        return visible;
    }

    public void show(EnterAnimationListener listener) {
        this.listener = listener;
        prepareEnter();
        // Starts one full view width to the left, for example -720 for a 720 px wide view. Before
        // layout the width is 0, so the banner appears without sliding.
        int start = -getWidth();
        int end = 0;
        Animator animator = AnimatorFactory.translateXAnimator(animationLayout, start, end,
                500, new OvershootInterpolator());
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                // Made visible and opaque at the start of the slide, because the previous exit
                // left the view invisible.
                setVisibility(VISIBLE);
                setAlpha(1.0f);
                visible = true;
            }
        });
        // This local set shadows the field, which only ever holds the exit set.
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(animator);
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                playDelayedExit(false, 0);
            }
        });
        animatorSet.start();
    }

    public void setModel(EnterLiveModel model){
        try {
            Logger.logMessage("___enter" + model.getContent());
            // Empty content keeps the previous text. Type 0 selects the enter background and any
            // other type the buy background, and only the first image URL is loaded. Any
            // exception, such as one from a null model, is caught and the remaining steps are
            // skipped.
            if (!TextUtils.isEmpty(model.getContent())) {
                textView.setText(model.getContent());
            }

            animationLayout.setBackgroundResource(0 == model.getType() ? R.drawable.app_live_enter : R.drawable.app_live_buy);

            if (model.getImg() != null && model.getImg().size() > 0) {
                imageView.setVisibility(VISIBLE);
                com.bumptech.glide.Glide.with(getContext()).load(model.getImg().get(0).getUrl()).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL).into(imageView);
            }else {
                imageView.setVisibility(GONE);
            }
        }catch (Exception e){}
    }

    /**
     * The value goes to setBackgroundResource, so it must be a resource id.
     */
    public void setOnbg(int color){
        animationLayout.setBackgroundResource(color);
    }

    /**
     * Called when the exit set ends.
     */
    public interface EnterAnimationListener {
        void onEnterFinished();
    }
}
