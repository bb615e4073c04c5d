package app.buy;

import android.content.Context;
import android.content.Intent;

import com.sylevo.cp365.caipiaodata.RechargeControl;

/**
 * A pay screen as PayManager drives it.
 */
public interface BuyPayView {
    /** A way was selected, by the user or as the default of a freshly loaded list. */
    void onRechargeWaySelected(RechargeControl.RechargeWayEntity rechargeWayEntity);

    /** The screen's own refresh (the recharge screen reloads its balance and ways in it). */
    void onRefresh();

    Context getContextActivity();

    void showLoading(String message);

    void hideLoading();

    /** Starts the payment page. */
    void startIntent(Intent intent);
}
