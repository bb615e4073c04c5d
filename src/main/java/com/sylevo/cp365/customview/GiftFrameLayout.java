/*
 * Shows one gift notice as a row. setModel fills in the sender texts, the gift image and the
 * target count. startAnimation then slides the person area and the gift in from the left and
 * starts a counter that steps "x 1", "x 2" and so on up to totalCount. When the counter passes
 * totalCount it waits 1500 ms and plays an exit set. The exit set hides the row, resets the
 * counter and notifies the AnimationEndListener. While the exit is still pending, updateCount can
 * cancel it and resume counting toward a larger total.
 */
package com.sylevo.cp365.customview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.sylevo.caibo.R;
import com.sylevo.cp365.caipiaodata.GiftSendModel;

import app.util.AnimatorFactory;
import com.valrovo.corelib.customview.StrokeTextView;

public class GiftFrameLayout extends FrameLayout {

    /**
     * Called once per shown row, after the exit set ends and the counter and showing flag have
     * been reset, so the owner can queue the next gift.
     */
    public interface AnimationEndListener {
        void onAnimationFinished();
    }

    private LayoutInflater inflater;

    RelativeLayout personLayout;
    ImageView giftImage;
    StrokeTextView numView;

    TextView nicknameView;
    TextView signView;

    TextView interView;
    View bgView;

    /**
     * Next number the counter will display. The exit set resets it to 1, so a later startAnimation
     * counts from "x 1" again.
     */
    int currentCount = 1;
    /**
     * Count the counter runs up to. updateCount may raise it mid-run, and the loop reads the new
     * value on its next step.
     */
    int totalCount = 1;

    /**
     * True from the start of the slide-in until the exit set ends; isShowing and isAnimating both
     * report it.
     */
    private boolean showing = false;
    private AnimationEndListener listener;

    /**
     * Non-null only between the end of counting and the end of the exit set, which is the window
     * in which updateCount can revive the row.
     */
    private AnimatorSet exitAnimator;
    // whether the number animation has finished
    private boolean idle = true;

    public GiftFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflater = LayoutInflater.from(context);
        initViews();
    }

    /**
     * Builds the exit: a translate-fade animator on this view that ends by making it invisible,
     * then a second translate-fade animator played after it. The set's end listener is the one
     * place that clears the row's state and reports completion.
     */
    private AnimatorSet buildExitAnimator() {
        Animator outAnimator =
                AnimatorFactory.translateFadeAnimator(
                        this,
                        0,
                        -100,
                        200,
                        0);
        outAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                setVisibility(View.INVISIBLE);
            }
        });

        Animator restoreAnimator = AnimatorFactory.translateFadeAnimator(
                this,
                100,
                0,
                20,
                0);

        AnimatorSet set = new AnimatorSet();
        set.play(restoreAnimator).after(outAnimator);

        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Ensure that the number start with 1 the next time
                currentCount = 1;
                showing = false;
                // With exitAnimator cleared, a later updateCount only stores the new total instead
                // of restarting the counter.
                exitAnimator = null;

                if (listener != null) {
                    listener.onAnimationFinished();
                }
            }
        });
        return set;
    }

    /**
     * Inflates the row layout without attaching it, looks up each child by id, then adds it as
     * this view's only child. Every other method uses these fields, so this runs in the
     * constructor.
     */
    private void initViews() {
        View rootView = inflater.inflate(R.layout.live_gift_animation, this, false);
        personLayout = (RelativeLayout) rootView.findViewById(R.id.animation_person_rl);
        giftImage = (ImageView) rootView.findViewById(R.id.animation_gift);
        numView = (StrokeTextView) rootView.findViewById(R.id.animation_num);
        bgView = rootView.findViewById(R.id.gift_bg);

        nicknameView = (TextView) rootView.findViewById(R.id.gift_usernickname_tv);
        signView = (TextView) rootView.findViewById(R.id.gift_usersign_tv);

        interView = (TextView) rootView.findViewById(R.id.gift_inter);
        addView(rootView);
    }

    /**
     * Each call fades numView once; the end callback shows currentCount, increments it and calls
     * this method again, so the count advances one step per fade until it exceeds totalCount. With
     * isRestart the counter rewinds by increasedCount, e.g. totalCount 8 and increasedCount 3
     * restart at 5 and show x 5, x 6, x 7, x 8.
     */
    private void playNumberAnimation(boolean isRestart, int increasedCount) {
        if (isRestart) {
            currentCount = totalCount - increasedCount;
        }

        idle = false;

        Animator numAnimator = AnimatorFactory.fadeAnimator(numView);
        numAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (currentCount <= totalCount) {
                    numView.setText("x " + currentCount);
                    // Every tenth number (x 10, x 20, and so on) also gets a scale pulse on top of
                    // the fade.
                    if (currentCount % 10 == 0) {
                        Animator scaleAnimator = AnimatorFactory.scaleAnimator(numView);
                        scaleAnimator.start();
                    }
                    currentCount++;
                    playNumberAnimation(false, 0);
                } else {
                    // Counting is over; idle lets updateCount revive the row during the 1500 ms
                    // delay before the exit set starts.
                    idle = true;
                    exitAnimator = buildExitAnimator();
                    exitAnimator.setStartDelay(1500);
                    exitAnimator.start();
                }
            }
        });
        numAnimator.start();
    }

    /**
     * Hidden first so the gift appears only when its slide starts and the number only when that
     * slide ends.
     */
    public void hideViews() {
        giftImage.setVisibility(View.INVISIBLE);
        numView.setVisibility(View.INVISIBLE);
    }

    public boolean isShowing() {
        return showing;
    }

    /**
     * Always stores the new total; if counting is still running, the loop reaches the new total on
     * its own. Only when counting has finished and the exit set has not yet ended does it cancel
     * the exit and restart counting from count minus increasedCount. After the exit set has ended,
     * the call only stores the total.
     */
    public void updateCount(int count, int increasedCount) {
        this.totalCount = count;
        if (this.idle && exitAnimator != null) {
            // Cancelling ends the set, and its end listener would mark the row finished.
            exitAnimator.removeAllListeners();
            exitAnimator.cancel();
            exitAnimator = null;
            // The exit slide may already have moved, faded or hidden the row.
            setVisibility(View.VISIBLE);
            setAlpha(1);
            setTranslationY(0);
            playNumberAnimation(true, increasedCount);
        }
    }

    public void updateRepeatCount(int count, int increasedCount) {
        updateCount(count, increasedCount);
    }

    public boolean isAnimating() {
        return isShowing();
    }

    /**
     * The person slide runs first, then the gift slide; the set's end starts counting from
     * currentCount, which is 1 on a fresh view or after an exit set. Both slides start at minus
     * this view's width, so with a width of 0 they cover no distance.
     */
    public void startAnimation(AnimationEndListener listener) {
        this.listener = listener;
        hideViews();

        Animator slideAnimator = AnimatorFactory.translateXAnimator(
                personLayout,
                -getWidth(),
                0,
                300,
                new OvershootInterpolator());
        slideAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                // Visibility and alpha are restored here because a previous exit may have left the
                // row invisible.
                setVisibility(View.VISIBLE);
                setAlpha(1);
                showing = true;
                numView.setText("x 1");
            }
        });

        Animator giftAnimator = AnimatorFactory.translateXAnimator(
                giftImage,
                -getWidth(),
                0,
                300,
                new DecelerateInterpolator());
        giftAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                giftImage.setVisibility(VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                numView.setVisibility(VISIBLE);
            }
        });

        final AnimatorSet set = new AnimatorSet();
        set.play(slideAnimator).before(giftAnimator);
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                playNumberAnimation(false, 0);
            }
        });
        set.start();

    }

    /**
     * Text views are overwritten only for non-empty values, so an empty nickname, signature or
     * suffix leaves the previous row's text in place. Any exception while filling is caught and
     * ignored, and the steps after it keep their old content.
     */
    public void setModel(GiftSendModel model) {
        try {
            totalCount = model.getGiftCount();
            if (!TextUtils.isEmpty(model.getNickname())) {
                nicknameView.setText(model.getNickname());
            }
            if (!TextUtils.isEmpty(model.getSig())) {
                signView.setText(model.getSig());
            }
            if (!TextUtils.isEmpty(model.getNameAfter())) {
                interView.setText(model.getNameAfter());
            }
            Glide.with(getContext())
                    .load(model.getGiftRes())
                    .placeholder(R.drawable.icon_live_gift_default)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(giftImage);
        } catch (Exception e) {

        }

    }

    /**
     * Sets the row background from the given resource id.
     */
    public void setOnbg(int id) {
        bgView.setBackgroundResource(id);
    }
}
