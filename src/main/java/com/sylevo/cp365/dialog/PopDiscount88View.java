/*
 * Shows a bottom popup with a remote banner image and a countdown to endTime measured from
 * serverTime. It tells a DiscountListener when the user chooses to renew and when the popup
 * closes. setData, run from initPopupContent after binding, starts the countdown and loads the
 * image. Every close path ends in dismiss, which cancels the timer before closing and then calls
 * onDismiss.
 */
package com.sylevo.cp365.dialog;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.lxj.xpopup.core.BottomPopupView;
import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.R;
import com.sylevo.caibo.databinding.PopDiscount88Binding;

import app.common.DateUtil;
import app.util.ImageUtils;

public class PopDiscount88View extends BottomPopupView {

    private Context context;
    private PopDiscount88Binding binding;
    private String endTime;
    private String serverTime;
    private String imageUrl;
    private CountDownTimer countDownTimer;
    /**
     * Can also be replaced through setOnClickL.
     */
    public DiscountListener listener;

    public PopDiscount88View(@NonNull Context context, String endTime, String serverTime, String imageUrl, DiscountListener listener) {
        super(context);
        this.context = context;
        this.endTime = endTime;
        this.serverTime = serverTime;
        this.listener = listener;
        this.imageUrl = imageUrl;
    }

    private void setData() {
        startCountdown(endTime, serverTime);
        //加载图片
        ImageUtils.loadRemoteImage(context, imageUrl, binding.bannerImage, -1, -1);
    }

    /**
     * 立即续期
     */
    public void onRenew() {
        CaiboApp.getInstance().logEventWithLabel("vip_renew_sub", "去看看");
        listener.onGoSee();
    }

    @Override
    public void dismiss() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.dismiss();
        if (listener != null) {
            listener.onDismiss();
        }
    }

    public void startCountdown(String endTime, String serverTime) {
        // With an empty end time no timer runs and countdownText keeps its layout text.
        if (TextUtils.isEmpty(endTime)) {
            return;
        }
        // Cancelling first keeps a repeated call from leaving two timers writing to the same text.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }

        long beginDate = DateUtil.parseToMillis(serverTime, "yyyy-MM-dd HH:mm:ss");
        long endDate = DateUtil.parseToMillis(endTime, "yyyy-MM-dd HH:mm:ss");
        // Both times use the same pattern, and an end time at or before the server time gives 0.
        long deltaDate = endDate <= beginDate ? 0 : endDate - beginDate;

        long oneDay = 24L * 60 * 60 * 1000;
        // Example: a server time of 10:00:00 and an end time of 12:30:00 on the same day give
        // 9,000,000 ms, below one day's 86,400,000 ms, so the timer starts. An end time two days
        // later is shown as plain text.
        if (deltaDate > oneDay) {
            //大于一天直接显示结束时间，不倒计时
            binding.countdownText.setText(endTime);
            return;
        }
        // The span comes from the server time, not the device clock, and the timer ticks every
        // 1000 ms. A span of 0 makes CountDownTimer finish on start, which closes the popup.
        countDownTimer = new CountDownTimer(deltaDate, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                String hour = DateUtil.formatHours(millisUntilFinished);
                String minute = DateUtil.formatMinutes(millisUntilFinished);
                String seconds = DateUtil.formatSeconds(millisUntilFinished);
                binding.countdownText.setText(hour + ":" + minute + ":" + seconds + ".");
                binding.tickView.update(9.0F);
            }

            @Override
            public void onFinish() {
                // Reaching zero goes through onClose, so it logs the same close label as the close
                // button before dismissing.
                onClose();
            }
        };
        countDownTimer.start();
    }


    /**
     * 关闭
     */
    public void onClose() {
        CaiboApp.getInstance().logEventWithLabel("vip_renew_sub", "关闭");
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        dismiss();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_discount88;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        binding = DataBindingUtil.bind(getPopupImplView());
        binding.setView(this);
        setData();
    }

    public void setOnClickL(DiscountListener l) {
        listener = l;
    }

    public interface DiscountListener {

        void onGoSee();

        void onDismiss();
    }

}
