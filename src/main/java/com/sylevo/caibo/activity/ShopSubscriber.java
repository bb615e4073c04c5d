package com.sylevo.caibo.activity;

import android.content.Intent;

import com.sylevo.cp365.caibodata.ScoreShopUrl;
import com.sylevo.cp365.ui.activity.CreditActivity;

import rx.functions.Action1;

/**
 * The shop address of the lottery home: with code "0000" the shop page opens with its colours and
 * URL as extras; any other code leaves the page where it is.
 */
class ShopSubscriber implements Action1<ScoreShopUrl> {
    private final MyLotteryActivity activity;

    ShopSubscriber(MyLotteryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(ScoreShopUrl url) {
        activity.closeLogoWaitDialog();
        if ("0000".equals(url.getCode())) {
            Intent intent = new Intent(activity, CreditActivity.class);
            intent.putExtra("navColor", "#1588da");
            intent.putExtra("titleColor", "#ffffff");
            intent.putExtra("url", url.getUrl());
            activity.startActivity(intent);
        }
    }
}
