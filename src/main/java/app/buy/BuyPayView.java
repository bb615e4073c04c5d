package app.buy;

import android.content.Context;
import android.content.Intent;
import com.sylevo.cp365.caipiaodata.RechargeControl;

public interface BuyPayView {
    void onRechargeWaySelected(Object rechargeWayEntity);

    void dismissLoading();

    void startIntent(Intent intent);

    Context getContextActivity();

    void showLoading(String message);

    void onRefresh();

    void hideLoading();

    void onPayStart();

    void startPayActivity(Intent intent);

    void onPayMessage(String message);

    void showLoadingMessage(String message);

    void launchIntent(Intent intent);

    void onRetry();

    void onViewReady();

    void openIntent(Intent intent);

    void onBackPressedAction();

    void retryPay();

    void onPayRequestFinish();

    void startPayIntent(Intent intent);

    void onPayRequestStart(String payType);
}
