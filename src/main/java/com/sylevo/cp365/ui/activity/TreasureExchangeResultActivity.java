/*
 * Shows how much was exchanged and the remaining balance, both read from the intent built by
 * createIntent, then closes itself after 1.5 seconds. On that timer it also posts a CloseEvent, so
 * the exchange screen that opened it finishes too. The button opens TreasureActivity at position
 * 0.
 */
package com.sylevo.cp365.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.event.CloseEvent;
import com.sylevo.know.R;
import com.valrovo.corelib.util.DensityUtils;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.EventBus;

/**
 * 兑换成功提示界面
 */
public class TreasureExchangeResultActivity extends BaseActivity {

    @BindView(R.id.treasureexchangeresult_tv_exchangemoney)
    TextView tv_exchangemoney;
    @BindView(R.id.treasureexchangeresult_tv_balance)
    TextView tv_balance;
    @BindView(R.id.treasureexchangeresult_btn_gotreasure)
    Button btn_gotreasure;

    String exchangeMoney;
    String balance;

    /**
     * The keys "EXCHANGEMoney" and "BALANCE" must match the reads in onCreate; balance arrives
     * already formatted, e.g. "123".
     */
    public static Intent createIntent(Context context, String exchangeMoney, String balance) {
        Intent intent = new Intent(context, TreasureExchangeResultActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("EXCHANGEMoney", exchangeMoney);
        bundle.putString("BALANCE", balance);
        intent.putExtras(bundle);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_treasureexchangeresult);
        // Expects the extras from createIntent; a missing key falls back to an empty string, which
        // shows as a blank value.
        exchangeMoney = getIntent().getExtras().getString("EXCHANGEMoney", "");
        balance = getIntent().getExtras().getString("BALANCE", "");
        tv_exchangemoney.setText("恭喜您成功兑换" + exchangeMoney + "金币");
        // The balance part goes through dataHelper's coloredText with a 12dp size converted to
        // pixels, then the whole string goes through parse.
        tv_balance.setText(dataHelper.parse("账户余额：" + dataHelper.coloredText("#d43c33", DensityUtils.dip2px(12), balance) + "金币"));

        // The handler holds only a weak reference, so a pending message does not keep a destroyed
        // activity alive; 1500 ms later it finishes the screen.
        WeakReference<Activity> activityWeakReference = new WeakReference<Activity>(this);
        FinishHandler handler = new FinishHandler(activityWeakReference);
        handler.sendEmptyMessageDelayed(0, 1500);
    }

    static class FinishHandler extends Handler {
        WeakReference<Activity> activityRef;

        public FinishHandler(WeakReference<Activity> activityWeakReference) {
            activityRef = activityWeakReference;
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Finishes only if the activity is still reachable, but posts the CloseEvent either
            // way, so the exchange screen still closes.
            if (activityRef.get() != null) {
                activityRef.get().finish();
            }
            EventBus.getDefault().post(new CloseEvent());
        }
    }

    @OnClick(R.id.treasureexchangeresult_btn_gotreasure)
    void gotreasure(View button) {
        Intent intent = new Intent(this, TreasureActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("POSITION", 0);
        intent.putExtras(bundle);
        startActivity(intent);
    }
}
