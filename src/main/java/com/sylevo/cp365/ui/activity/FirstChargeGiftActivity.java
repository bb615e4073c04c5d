/*
 * Plays a staged reveal after a top-up, then sends the user to the home tab screen on exit.
 * onCreate reads the "amount" and "picList" extras, shows the formatted amount, loads up to four
 * images and calls startAnimations. startAnimations chains one AnimatorSet: two backgrounds grow
 * in, then rotate forever while seven views pop in one after another through createBounceAnimator.
 * Because the rotation repeats without end, the set never finishes, so onDestroy cancels it. The
 * overridden finish opens BallHomeTabActivity after closing this screen.
 */
package com.sylevo.cp365.ui.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.databinding.DataBindingUtil;

import com.sylevo.caibo.R;
import com.sylevo.caibo.databinding.ActivityFirstChargeGiftBinding;

import app.util.ImageUtils;

import java.util.ArrayList;

import app.event.ViewMode;

import app.common.ExpertHelper;

/**
 * 充值成功后的领取页面
 *
 */
public class FirstChargeGiftActivity extends BaseActivity {

    ActivityFirstChargeGiftBinding binding;
    /**
     * Kept so onDestroy can cancel the endlessly rotating backgrounds; it is null after
     * cancellation.
     */
    private AnimatorSet animatorSet;
    private String amount;
    /**
     * onCreate replaces this with the list from the extras.
     */
    private ArrayList<String> picList = new ArrayList<String>();

    private void startAnimations() {

        // The keyframes overshoot: over 700 ms, scale goes from 0 up to 4, back to 0.6 and settles
        // at 1, while alpha moves 0.2, 0.8, 0.4, then 1.
        PropertyValuesHolder pvhScaleX = android.animation.PropertyValuesHolder.ofFloat("scaleX", 0f,4f,0.6f,1f);
        PropertyValuesHolder pvhScaleY = android.animation.PropertyValuesHolder.ofFloat("scaleY", 0f,4f,0.6f,1f);
        PropertyValuesHolder pvhAlpha = PropertyValuesHolder.ofFloat("alpha", 0.2f, 0.8f,0.4f,1f);
        // both backgrounds share the same value holders
        ObjectAnimator animator0 = ObjectAnimator.ofPropertyValuesHolder(binding.rotateBg1, pvhScaleX, pvhScaleY, pvhAlpha).setDuration(700);
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(binding.rotateBg2, pvhScaleX, pvhScaleY, pvhAlpha).setDuration(700);
        // The two layers turn in opposite directions with different periods (6 s and 4 s per
        // turn). Linear interpolation keeps the speed constant across each repeat.
        ObjectAnimator bgAnim1 = ObjectAnimator.ofFloat(binding.rotateBg1, "rotation", 360f, 0f).setDuration(6000);
        bgAnim1.setInterpolator(new LinearInterpolator());
        bgAnim1.setRepeatCount(ValueAnimator.INFINITE);
        ObjectAnimator bgAnim2 = ObjectAnimator.ofFloat(binding.rotateBg2, "rotation", 0f, 360f).setDuration(4000);
        bgAnim2.setInterpolator(new LinearInterpolator());
        bgAnim2.setRepeatCount(ValueAnimator.INFINITE);
        AnimatorSet animatorSet1 = new AnimatorSet();
        animatorSet1.play(bgAnim1).with(bgAnim2);
        // Each pop-in starts at alpha 0, and its start listener makes its view VISIBLE, so the
        // view appears only when its turn comes.
        Animator actAnim1 = createBounceAnimator(binding.actView1);
        Animator actAnim2 = createBounceAnimator(binding.actView2);
        Animator damidaxie = createBounceAnimator(binding.picView1);
        Animator xiaomidouzi = createBounceAnimator(binding.picView2);
        Animator damidouzi = createBounceAnimator(binding.picView3);
        Animator xiaomidaxie1 = createBounceAnimator(binding.picView4);
        Animator text = createBounceAnimator(binding.finishView);
        actAnim1.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                binding.actView1.setVisibility(View.VISIBLE);
            }
        });
        actAnim2.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                binding.actView2.setVisibility(View.VISIBLE);
            }
        });
        damidaxie.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                binding.picView1.setVisibility(View.VISIBLE);
            }
        });
        xiaomidouzi.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                binding.picView2.setVisibility(View.VISIBLE);
            }
        });
        damidouzi.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                binding.picView3.setVisibility(View.VISIBLE);
            }
        });
        xiaomidaxie1.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                binding.picView4.setVisibility(View.VISIBLE);
            }
        });
        text.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                binding.finishView.setVisibility(View.VISIBLE);
            }
        });
        animatorSet = new AnimatorSet();
        animatorSet.play(animator0).with(animator);
        // Both backgrounds grow in for 700 ms; then the rotation and the first pop-in start
        // together, and each later pop-in waits for the one before. With seven 400 ms pop-ins, the
        // finish view begins at 700 + 6 × 400 = 3100 ms and is fully shown at 3500 ms.
        animatorSet.play(animatorSet1).after(animator0);
        animatorSet.play(actAnim1).after(animator0);
        animatorSet.play(actAnim2).after(actAnim1);
        animatorSet.play(damidaxie).after(actAnim2);
        animatorSet.play(xiaomidouzi).after(damidaxie);
        animatorSet.play(damidouzi).after(xiaomidouzi);
        animatorSet.play(xiaomidaxie1).after(damidouzi);
        animatorSet.play(text).after(xiaomidaxie1);
        animatorSet.start();
    }

    /**
     * Over 400 ms, scale falls from 1.8 to 0.5 and settles at 1 while alpha rises 0, 0.3, then 1.
     * The method only builds the animator; starting it and setting visibility are left to the
     * caller.
     */
    public static ObjectAnimator createBounceAnimator(View noAnimView) {
        PropertyValuesHolder pvhX = PropertyValuesHolder.ofFloat("scaleX", 1.8f, 0.5f, 1f);
        PropertyValuesHolder pvhY = PropertyValuesHolder.ofFloat("scaleY", 1.8f, 0.5f, 1f);
        PropertyValuesHolder pvhAlpha = PropertyValuesHolder.ofFloat("alpha", 0f, 0.3f, 1f);
        return ObjectAnimator.ofPropertyValuesHolder(noAnimView, pvhX, pvhY, pvhAlpha).setDuration(400);
    }

    @Override
    public void finish() {
        super.finish();
        Intent intent =  BallHomeTabActivity.getStartIntent(this);
        intent.putExtra("tab_position", ViewMode.MODE_C);
        intent.putExtra("tab_position_item", 10);
        startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_first_charge_gift);
        // getExtras must be non-null and hold both keys. A missing "picList" leaves picList null,
        // and the size checks below then throw.
        amount  = getIntent().getExtras().getString("amount");
        picList = getIntent().getExtras().getStringArrayList("picList");

        binding.amountText.setText(ExpertHelper.formatPriceTwoDecimals(amount)+getString(com.valrovo.expert.R.string.str_unit));
        // Images fill picView1 to picView4 in list order. Entries past the fourth are ignored, and
        // views without an entry still pop in with no remote image.
        if(picList.size()>0)
            ImageUtils.loadRemoteImage(this, picList.get(0), binding.picView1, -1, -1);
        if(picList.size()>1)
            ImageUtils.loadRemoteImage(this, picList.get(1), binding.picView2, -1, -1);
        if(picList.size()>2)
            ImageUtils.loadRemoteImage(this, picList.get(2), binding.picView3, -1, -1);
        if(picList.size()>3)
            ImageUtils.loadRemoteImage(this, picList.get(3), binding.picView4, -1, -1);
        binding.finishView.setOnClickListener(v->{
            finish();
        });
        startAnimations();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(animatorSet!=null){
            // Cancelling stops the infinite rotations, which would otherwise keep animating views
            // of the destroyed activity.
            animatorSet.cancel();
            animatorSet = null;
        }
    }
}
