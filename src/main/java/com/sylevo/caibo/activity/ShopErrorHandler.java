package com.sylevo.caibo.activity;

import android.content.Context;
import android.widget.Toast;

import rx.functions.Action1;

/**
 * A failed request for the shop page of the lottery home: the user is told, and the page stays.
 */
class ShopErrorHandler implements Action1<Throwable> {
    private final Context context;
    private final MyLotteryActivity activity;

    ShopErrorHandler(Context context, MyLotteryActivity activity) {
        this.context = context;
        this.activity = activity;
    }

    @Override
    public void call(Throwable throwable) {
        activity.closeLogoWaitDialog();
        Toast.makeText(context, "商城暂时无法打开", Toast.LENGTH_SHORT).show();
    }
}
