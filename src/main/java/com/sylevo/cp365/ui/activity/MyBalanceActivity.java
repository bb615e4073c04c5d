/*
 * Shows the current user's account balance and offers entries to recharge and to a membership tab.
 * onCreate sets up the header and click handlers once. onResume fetches the balance each time the
 * screen returns to the foreground, so the value is refreshed after a visit to the recharge
 * screen. Fetch errors go to ErrorToastConsumer.
 */
package com.sylevo.cp365.ui.activity;

import android.os.Bundle;

import java.math.BigDecimal;
import android.view.View;

import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.databinding.ActivityMybalanceBinding;
import com.sylevo.caibo.db.NewAccountSkimInfo;

import app.util.AppUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import app.rx.ResponseData;
import api.banner.ErrorToastConsumer;

import app.common.ExpertHelper;

public class MyBalanceActivity extends BaseActivity {
    private ActivityMybalanceBinding binding;

    private void loadBalance() {
        // Requests by the logged-in account's user name, so a current account must exist.
        // subscribeOn runs the call on the io scheduler wherever it sits in the chain, and
        // observeOn delivers the reply on the main thread, where the view is written.
        // bindToLifecycle ties the subscription to the activity's lifecycle.
        appClient.getAccountInfo(CaiboApp.getInstance().getCurrentAccount().userName)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Consumer<ResponseData>() {
                    @Override
                    public void accept(ResponseData responseData) {
                        NewAccountSkimInfo info = NewAccountSkimInfo.parse(responseData.stream, responseData.code);
                        // A non-numeric balance throws here, and RxJava routes the error to the
                        // error consumer. A numeric one is shown in plain notation with its own
                        // scale, so "12" displays as "12".
                        binding.balanceView.setText(new BigDecimal(info.accountBalance.trim()).toPlainString());
                    }
                }, new ErrorToastConsumer(this) {
                    @Override
                    public void accept(Throwable throwable) {
                        super.accept(throwable);
                    }
                });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMybalanceBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.titleView.setText("我的余额(" + AppUtils.getCoinName() + ")");
        binding.balanceView.getPaint().setFakeBoldText(true);

        // When ExpertHelper reports the home mine section as shown, the member entry is hidden.
        if (ExpertHelper.getInstance().isHomeMineShown(this)) {
            binding.memberEntry.setVisibility(View.GONE);
        }

        binding.backButton.setOnClickListener(v -> finish());
        binding.detailView.setOnClickListener(v -> {

        });
        binding.rechargeButton.setOnClickListener(v -> startActivity(LiveMyRechargeActivity.getLiveMyRechargeActivity(this)));
        // Opens the home tab activity with the extra "tab_position" set to 3.
        binding.memberEntry.setOnClickListener(v -> startActivity(BallHomeTabActivity.getStartIntent(this).
                putExtra("tab_position", 3))
        );
    }

    @Override
    protected void onResume() {
        super.onResume();
        loadBalance();
    }
}
