/*
 * Base for recharge screens: keeps a single-choice list of recharge ways, loads the logged-in
 * user's spendable balance, and offers amount helpers that parse strings, may scale them by an
 * exchange rate, and round half-up to two decimals. Subclasses fill rechargeWays, call
 * loadUserBalance, and override onBalanceLoaded to react once userBalance is set. After that they
 * can use exceedsBalance or the difference helpers against the balance.
 */
package com.sylevo.cp365.ui.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import pay.PayResult;

import com.sylevo.caibo.activity.PreferenceHelper;
import com.sylevo.cp365.adapter.RechargeSportsAdapter;
import com.sylevo.cp365.caipiaodata.RechargeControl;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import app.lottery2.EventNames;

import app.common.text.StringUtil2;

import api.banner.ErrorToastConsumer;

import api.banner.ExpertApiClient;

import app.common.ExpertHelper;

public class BaseRechargeActivity extends BaseStaticsActivity {

    public static final String YINLIAN = "tag_yinliann";
    public static final int REQUESTCODE_ISSUCC = 2;

    protected RechargeSportsAdapter sportsAdapter;

    protected String selectedFee = "0";
    /**
     * Stays empty until loadUserBalance succeeds; exceedsBalance compares against whatever this
     * holds when it is called.
     */
    protected String userBalance = "";
    protected String selectedFeeText = "";
    protected RechargeControl.RechargeWayEntity selectedWay = null;

    /**
     * The click callback reads the chosen way from this list by adapter position, so its order
     * must match what the adapter shows.
     */
    protected List<RechargeControl.RechargeWayEntity> rechargeWays = new ArrayList<>();

    /**
     * Hook that runs on the main thread right after userBalance is updated from a successful
     * balance response; it does nothing here.
     */
    protected void onBalanceLoaded() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Single choice: the tapped way becomes selectedWay, every way is unselected, then only
        // that way is marked and the list is redrawn. Its code is saved under the preference key
        // lasechargeno, so tapping position 2 saves rechargeWays.get(2).code.
        sportsAdapter = new RechargeSportsAdapter(rechargeWays, position -> {
            selectedWay = rechargeWays.get(position);
            for (RechargeControl.RechargeWayEntity way : rechargeWays) {
                way.setSelected(false);
            }
            selectedWay.setSelected(true);
            sportsAdapter.notifyDataSetChanged();
            PreferenceHelper.putString(BaseRechargeActivity.this, "lasechargeno", selectedWay.code);
        });
    }

    /**
     * Returns the absolute difference, rounded half-up and always formatted with two decimals. For
     * example, "10" and "3.456" give 6.544, then "6.54", and swapping the arguments gives the same
     * result.
     */
    protected String diffAmount(String amount1, String amount2) {
        double result;
        if (ExpertHelper.parseDoubleSafe(amount1) > ExpertHelper.parseDoubleSafe(amount2)) {
            result = ExpertHelper.parseDoubleSafe(amount1) - ExpertHelper.parseDoubleSafe(amount2);
        } else {
            result = ExpertHelper.parseDoubleSafe(amount2) - ExpertHelper.parseDoubleSafe(amount1);
        }
        double v = new BigDecimal(result).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
        return new DecimalFormat("#0.00").format(v);
    }

    /**
     * Same as diffAmount, but amount1 is first multiplied by the rate unless the rate is empty or
     * exactly 1. For example, amount1 "10", rate "0.5" and amount2 "8" give "5.00", a difference
     * of 3 and the result "3.00". A non-numeric rate throws NumberFormatException.
     */
    protected String diffWithRate(String amount1, String amount2, String exchangeRate) {
        String temp = amount1;
        if (!TextUtils.isEmpty(exchangeRate) && Double.parseDouble(exchangeRate) != 1) {
            temp = BigDecimal.valueOf(ExpertHelper.parseDoubleSafe(amount1))
                    .multiply(BigDecimal.valueOf(Double.parseDouble(exchangeRate)))
                    .setScale(2, BigDecimal.ROUND_HALF_UP).toString();
        }

        double result;
        if (ExpertHelper.parseDoubleSafe(temp) > ExpertHelper.parseDoubleSafe(amount2)) {
            result = ExpertHelper.parseDoubleSafe(temp) - ExpertHelper.parseDoubleSafe(amount2);
        } else {
            result = ExpertHelper.parseDoubleSafe(amount2) - ExpertHelper.parseDoubleSafe(temp);
        }
        double v = new BigDecimal(result).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
        return new DecimalFormat("#0.00").format(v);
    }

    /**
     * An empty rate or a rate of 1 returns the input in its original format; any other rate gives
     * a product at two decimals. For example, "12.5" with rate "2" gives "25.00", but with rate
     * "1" it stays "12.5".
     */
    protected String multiplyByRate(String amount, String exchangeRate) {
        if (TextUtils.isEmpty(exchangeRate) || Double.parseDouble(exchangeRate) == 1) {
            return amount;
        }
        return BigDecimal.valueOf(ExpertHelper.parseDoubleSafe(amount))
                .multiply(BigDecimal.valueOf(Double.parseDouble(exchangeRate)))
                .setScale(2, BigDecimal.ROUND_HALF_UP).toString();
    }

    //region 用户余额
    protected void loadUserBalance() {
        // The request runs on the IO thread, bound to the lifecycle, and is handled on the main
        // thread. A null body is ignored; code "0000" stores the valid fee and then fires
        // onBalanceLoaded; other codes toast the server message; errors go to ErrorToastConsumer.
        ExpertApiClient.getInstance().getLoginUserInfo(getUserName())
                .subscribeOn(Schedulers.io()).compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> {
                    if (data == null) {
                        return;
                    }
                    if ("0000".equals(data.getResultCode())) {
                        userBalance = data.getResult().getUserValidFee();
                        onBalanceLoaded();
                    } else {
                        showToast(data.getResultDesc());
                    }
                }, new ErrorToastConsumer());
    }

    /**
     * Applies the same rate conversion as diffWithRate and compares the result with the last
     * loaded userBalance, so it only means something after onBalanceLoaded. For example, amount
     * "100", rate "0.9" and balance "80" give 90.00 > 80, which is true.
     */
    protected boolean exceedsBalance(String amount, String exchangeRate) {
        String temp = amount;
        if (!TextUtils.isEmpty(exchangeRate) && Double.parseDouble(exchangeRate) != 1) {
            temp = BigDecimal.valueOf(ExpertHelper.parseDoubleSafe(amount))
                    .multiply(BigDecimal.valueOf(Double.parseDouble(exchangeRate)))
                    .setScale(2, BigDecimal.ROUND_HALF_UP).toString();
        }
        return ExpertHelper.parseDoubleSafe(temp) > ExpertHelper.parseDoubleSafe(userBalance);
    }

    protected boolean isGreaterThan(String amount1, String amount2) {
        return ExpertHelper.parseDoubleSafe(amount1) > ExpertHelper.parseDoubleSafe(amount2);
    }

    //endregion

    //region 支付宝


    private Handler payHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            PayResult result = new PayResult((String) msg.obj);
            if (msg.what == 1) {
                String resultStatus = result.getResultStatus();
                if (StringUtil2.isEmpty(resultStatus)) {
                    return;
                }
                String tip = resultStatus.equals("9000") ? "订单支付成功" :
                        (resultStatus.equals("8000") ? "正在处理中" :
                                (resultStatus.equals("4000") ? "订单支付失败" :
                                        (resultStatus.equals("6001") ? "用户中途取消" :
                                                (resultStatus.equals("6002") ? "网络连接出错" : ""))));
                if (resultStatus.equals("9000")) {
                    logHdEvent(EventNames.eventName(153, "zhifubao"));
                }
                showToast(tip);
            }
        }
    };
    //endregion


}
