/*
 * Drives the recharge screen through a PayManager that fills the pay-way list and carries out the
 * recharge. onCreate wires the balance label, amount field and way list, then starts the balance
 * and way loads. The PayManager talks back through the BuyPayView methods, which map its loading
 * and page starts onto this activity.
 */
package com.sylevo.cp365.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sylevo.cp365.caipiaodata.RechargeControl;
import com.sylevo.know.R;

import app.buy.BuyPayView;
import app.buy.PayManager;

/**
 * Account recharge, opened from the bet confirm pages and the account pages when the balance is
 * short: the balance, the amount to charge and the pay ways of the betting account; recharging
 * opens the cashier page of the way chosen. Coming back shows the balance again.
 */
public class RechargeActivity extends BaseRechargeActivity implements BuyPayView {
    private PayManager payManager;
    private TextView balanceView;
    private EditText amountEdit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recharge);
        setTitle("充值");
        balanceView = (TextView) findViewById(R.id.recharge_usermoney);
        amountEdit = (EditText) findViewById(R.id.recharge_money_edittext);
        RecyclerView waysView = (RecyclerView) findViewById(R.id.recharge_recyclerview);

        // The PayManager gets this activity as its BuyPayView, so its loading, way choice and page
        // starts come back through the overrides below; it must exist before its adapter is put on
        // the list.
        payManager = new PayManager(this, appClient);
        waysView.setLayoutManager(new LinearLayoutManager(this));
        waysView.setAdapter(payManager.getAdapter());
        findViewById(R.id.recharge_tv).setOnClickListener(v -> recharge());
        loadUserBalance();
        // The first load passes 2 and "0"; reloads through onRefresh use the form without
        // arguments.
        payManager.loadRechargeWays(2, "0");
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // onRestart runs only on a return from the stopped state, never on first start, so the
        // loads of onCreate are not done twice.
        onRefresh();
    }

    private void recharge() {
        // The trimmed text is stored in selectedFee before the check, so a rejected entry still
        // replaces the old value; e.g. " 50 " becomes "50" and goes on, while "" or "0" shows the
        // toast and stops.
        selectedFee = amountEdit.getText().toString().trim();
        if (TextUtils.isEmpty(selectedFee) || !isGreaterThan(selectedFee, "0")) {
            showToast("请输入充值金额");
            return;
        }
        payManager.setRechargeAmount(selectedFee);
        payManager.recharge();
    }

    @Override
    protected void onBalanceLoaded() {
        balanceView.setText("账户余额：" + userBalance + "元");
    }

    @Override
    public void onRechargeWaySelected(RechargeControl.RechargeWayEntity rechargeWayEntity) {
        selectedWay = rechargeWayEntity;
    }

    @Override
    public void onRefresh() {
        loadUserBalance();
        payManager.loadRechargeWays();
    }

    @Override
    public Context getContextActivity() {
        return this;
    }

    @Override
    public void showLoading(String message) {
        onRequestStart(message);
    }

    @Override
    public void hideLoading() {
        onRequestFinish();
    }

    @Override
    public void startIntent(Intent intent) {
        startActivity(intent);
    }
}
