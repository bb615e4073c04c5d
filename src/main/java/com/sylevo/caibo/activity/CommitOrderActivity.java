/*
 * Keeps the order's extras in fields read once in onCreate. onClick and ResponseSuccess both work
 * from those fields, so a successful pay answer opens the record of the same orderId that was
 * sent.
 */
package com.sylevo.caibo.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import com.sylevo.caibo.R;
import com.sylevo.core.util.LotteryUtil;
import com.sylevo.cp365.ui.activity.RechargeActivity;
import com.sylevo.protocol.request.RequestFactory;
import com.sylevo.protocol.response.CommonResponse;

/**
 * 订单支付: an order that the bet was saved as, still to be paid. It shows the amount and the
 * balance that the confirmation screen passes; paying sends the order's id and amount (1534), or,
 * when the balance does not cover the amount, opens the recharge screen. A paid order opens its
 * bet record.
 */
public class CommitOrderActivity extends BaseActivity implements View.OnClickListener {

    String amount;
    String balance;
    String orderId;
    String lotteryId;
    View payButton;

    public static Intent createIntent(Context context, String amount, String balance, String orderId, String lotteryId, String playTypeCode, String arg6) {
        Intent intent = new Intent(context, CommitOrderActivity.class);
        intent.putExtra("amount", amount);
        intent.putExtra("balance", balance);
        intent.putExtra("orderId", orderId);
        intent.putExtra("lotteryId", lotteryId);
        intent.putExtra("playTypeCode", playTypeCode);
        intent.putExtra("arg6", arg6);
        return intent;
    }

    /**
     * Forwards to createIntent; the lotteryId extra is filled from the value passed as
     * preniunsystem.
     */
    public static Intent newIntent(Context context, String amount, String accountBalance, String orderId, String preniunsystem, String playCode, String arg6) {
        return createIntent(context, amount, accountBalance, orderId, preniunsystem, playCode, arg6);
    }

    /**
     * Any text that is not a number, null included, counts as 0.
     */
    private static double parseAmount(String text) {
        try {
            return Double.parseDouble(text);
        } catch (Exception e) {
            return 0;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.commitorder);
        setTitle("订单支付");
        setTitleLeftImageButton(R.drawable.title_btn_back, backClickListener);
        amount = getIntent().getStringExtra("amount");
        balance = getIntent().getStringExtra("balance");
        orderId = getIntent().getStringExtra("orderId");
        lotteryId = getIntent().getStringExtra("lotteryId");
        ((TextView) findViewById(R.id.commitorder_tv_lottery)).setText(LotteryUtil.getLotteryName(lotteryId));
        ((TextView) findViewById(R.id.commitorder_tv_amount)).setText("订单金额 " + amount + " 元");
        ((TextView) findViewById(R.id.commitorder_tv_balance)).setText("账户余额 " + balance + " 元");
        payButton = findViewById(R.id.commitorder_btn_pay);
        payButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.equals(payButton)) {
            // E.g. balance "5.00" and amount "10" give 5 < 10, so recharge opens and no pay
            // request goes out. An unreadable balance counts as 0, which sends any positive amount
            // to recharge.
            if (parseAmount(balance) < parseAmount(amount)) {
                startActivity(new Intent(this, RechargeActivity.class));
            } else {
                // The amount is sent as the text it arrived in, not as the parsed number.
                requestSender.send(getClassName(), RequestFactory.createPayRequest(getHandler(), getClientInfo(), getUserName(), orderId, amount));
            }
        }
    }

    @Override
    public void ResponseSuccess(int type, Message msg) {
        // Only answers of type 1534 that have a body are handled; the server's message is shown
        // whether or not payment succeeded.
        if (type == 1534 && msg.obj != null) {
            CommonResponse response = (CommonResponse) msg.obj;
            showToast(response.getMessage());
            // Code 0 means paid: the bet record for this order opens and the screen closes. Any
            // other code leaves it open for another try.
            if (response.code == 0) {
                startActivity(MyBetRecordInfoActivity.createIntent(this, orderId, 1));
                finish();
            }
        }
    }
}
