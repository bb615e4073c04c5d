/*
 * Shows a bottom sheet advertising a VIP coupon, with a title, a subtitle and a coin amount.
 * Closing it or using the coupon each logs an analytics event. Using the coupon posts an event for
 * other parts of the app to handle.
 */
package com.sylevo.cp365.dialog;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.lxj.xpopup.core.BottomPopupView;
import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.R;
import com.sylevo.caibo.databinding.PopVipCouponBinding;

import app.common.text.StyledTextParser;
import app.event.UseCouponEvent;
import app.util2.DisplayUtils;

import org.jetbrains.annotations.NotNull;

import org.greenrobot.eventbus.EventBus;

public class PopVipCouponView extends BottomPopupView {

    private Activity activity;
    private PopVipCouponBinding binding;
    private String title, coinAmount, subtitle;

    public PopVipCouponView(@NonNull @NotNull Activity activity, String title, String coinAmount, String subtitle) {
        super(activity);
        this.activity = activity;
        this.title = title;
        this.coinAmount = coinAmount;
        this.subtitle = subtitle;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_vip_coupon;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        binding = DataBindingUtil.bind(getPopupImplView());
        setData();

    }

    public void setData() {
        StyledTextParser parser = new StyledTextParser();
        // Renders the amount at size 29 followed by the coin unit at size 15, both in the same
        // colour. For example, "50" appears as a large 50 with a smaller "球币" after it.
        binding.amountText.setText(parser.parse(parser.wrapSized("#FFE3DE", DisplayUtils.fontSizeToPx(29), coinAmount) + parser.wrapSized("#FFE3DE", DisplayUtils.fontSizeToPx(15), "球币")));
        binding.titleText.setText(title);
        binding.subtitleText.setText(subtitle);
        binding.closeButton.setOnClickListener(v -> {
            CaiboApp.getInstance().trackHdEventWithLabel("vip_center_red_coupon_display", "关闭");
            dismiss();
        });
        // Tapping the mask dismisses without logging an event, unlike the close button.
        binding.maskView.setOnClickListener(v -> {
            dismiss();
        });
        // An empty listener consumes taps on the content, so they never reach the mask behind it
        // and dismiss the sheet.
        binding.contentLayout.setOnClickListener(v -> {

        });
        binding.useButton.setOnClickListener(v -> {
            CaiboApp.getInstance().trackHdEventWithLabel("vip_center_red_coupon_display", "立即使用");
            dismiss();
            getCoupon();
        });

    }

    // 去领取
    private void getCoupon() {
        // Only posts the event; whatever subscribes to UseCouponEvent carries out the coupon use.
        EventBus.getDefault().post(new UseCouponEvent());

    }
}
