/*
 * Reads a bet from the intent extras and shows the lottery name with the issue, the amount with
 * the multiple, and the balance. When the submit button is tapped, it sends the bet through
 * appClient.followNumberBet. The four static factories all build the same Bundle, so onCreate
 * reads back exactly the keys createIntent writes; renaming a key on one side breaks the other.
 * The server's reply picks what happens next: a toast with the error, the order payment page, or
 * the bet record page with RESULT_OK set for the caller.
 */
package com.sylevo.cp365.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.sylevo.caibo.activity.CommitOrderActivity;
import com.sylevo.caibo.activity.MyBetRecordInfoActivity;
import com.sylevo.core.util.LotteryUtil;
import com.sylevo.cp365.network.ErrorHandler;
import com.sylevo.know.R;
import com.sylevo.lib.data.BettingResultData;

import app.rx.ResponseData;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * Starts a follow-bet order (发起跟单) from a bet confirm page. The intent carries the bet as the
 * confirm page built it: lottery id or issue number, play mode, issue, bet content, amount,
 * privacy, multiple, chase count and the current balance.
 */
public class GenDanAcitivity extends BaseActivity {
    /**
     * These fields are filled once in onCreate from the extras; if the intent carries no extras
     * they stay null or zero and the screen still renders with those defaults.
     */
    private String lotteryId;
    private String playType;
    private String issue;
    private String content;
    private int amount;
    private byte privacy;
    private short multiple;
    private int chaseCount;
    /**
     * The balance is only displayed and forwarded to the payment page; nothing in this class
     * compares it with amount.
     */
    private double balance;

    /**
     * Writes every field under the key onCreate reads it by; a key left out here would come back
     * as null or zero there, since onCreate has no per-key fallback.
     */
    public static Intent createIntent(Context context, String lotteryId, String playType, String issue, String content,
                                      int amount, byte privacy, short multiple, int chaseCount, double balance) {
        Intent intent = new Intent(context, GenDanAcitivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("lotteryId", lotteryId);
        bundle.putString("playType", playType);
        bundle.putString("issue", issue);
        bundle.putString("content", content);
        bundle.putInt("amount", amount);
        bundle.putByte("privacy", privacy);
        bundle.putShort("multiple", multiple);
        bundle.putInt("chaseCount", chaseCount);
        bundle.putDouble("balance", balance);
        intent.putExtras(bundle);
        return intent;
    }

    /**
     * Turns a numeric play type into its decimal text, e.g. byte 3 becomes "3", so the activity
     * always holds playType as a String.
     */
    public static Intent createIntent(Context context, String lotteryId, byte playType, String issue, String content,
                                      int amount, byte privacy, short multiple, int chaseCount, double balance) {
        return createIntent(context, lotteryId, String.valueOf(playType), issue, content, amount, privacy, multiple, chaseCount, balance);
    }

    /**
     * Builds the same intent as createIntent with a String play type.
     */
    public static Intent newIntent(Context context, String lotteryId, String playType, String issue, String content,
                                   int amount, byte privacy, short multiple, int chaseCount, double balance) {
        return createIntent(context, lotteryId, playType, issue, content, amount, privacy, multiple, chaseCount, balance);
    }

    /**
     * Builds the same intent as the byte overload of createIntent.
     */
    public static Intent newIntent(Context context, String lotteryId, byte playType, String issue, String content,
                                   int amount, byte privacy, short multiple, int chaseCount, double balance) {
        return createIntent(context, lotteryId, String.valueOf(playType), issue, content, amount, privacy, multiple, chaseCount, balance);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            lotteryId = bundle.getString("lotteryId");
            playType = bundle.getString("playType");
            issue = bundle.getString("issue");
            content = bundle.getString("content");
            amount = bundle.getInt("amount");
            privacy = bundle.getByte("privacy");
            multiple = bundle.getShort("multiple");
            chaseCount = bundle.getInt("chaseCount");
            balance = bundle.getDouble("balance");
        }
        // The layout must be set before the findViewById calls below. The issue suffix on the
        // title is added only when issue is non-empty, and the balance is printed with two
        // decimals, e.g. 12.5 shows as 12.50.
        setContentView(R.layout.activity_gen_dan);
        setTitle("发起跟单");
        ((TextView) findViewById(R.id.gendan_tv_lottery)).setText(LotteryUtil.getLotteryName(lotteryId)
                + (TextUtils.isEmpty(issue) ? "" : " 第" + issue + "期"));
        ((TextView) findViewById(R.id.gendan_tv_amount)).setText("方案金额：" + amount + "元  " + multiple + "倍");
        ((TextView) findViewById(R.id.gendan_tv_balance)).setText(String.format("账户余额：%.2f元", balance));
        findViewById(R.id.gendan_btn_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
    }

    /**
     * Sends the bet as a follow order: the confirm page's content as it built it, with no plan and
     * no order being followed.
     */
    private void submit() {
        // The dialog is closed on both paths: first thing in the success consumer, and after the
        // ErrorHandler's own handling on failure.
        showLoadingDialog();
        // bindToLifecycle ties the request to this screen's lifecycle. The call runs on the io
        // scheduler and the reply is handled on the main thread, which the view and navigation
        // calls below need.
        appClient.followNumberBet(lotteryId, playType, issue, content, amount, (byte) 0, privacy, multiple, chaseCount,
                "0", "-", "-", "11")
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseData>() {
                    @Override
                    public void accept(ResponseData response) {
                        dismissLoadingDialog();
                        // A null parse result ends the handler with no message; the dialog has
                        // already been closed by then.
                        BettingResultData result = BettingResultData.parse(response.stream, response.code);
                        if (result == null) {
                            return;
                        }
                        // Any non-zero code only shows the server message and leaves this screen
                        // open for another try.
                        if (result.code != 0) {
                            showToast(result.message);
                        } else if ("0".equals(result.optType)) {
                            // The order still waits for payment.
                            startActivity(CommitOrderActivity.newIntent(GenDanAcitivity.this, amount + "", balance + "",
                                    result.projectId, lotteryId, playType, "0"));
                            // Amount and balance were passed on as text, e.g. 20 and 35.5 become
                            // "20" and "35.5". This branch finishes with no result set, unlike the
                            // branch below, which sets RESULT_OK.
                            finish();
                        } else {
                            showToast(result.message);
                            // Opens the record page for the new project id; setResult comes before
                            // finish so the caller receives RESULT_OK.
                            startActivity(MyBetRecordInfoActivity.createIntent(GenDanAcitivity.this, result.projectId,
                                    false, "", 1));
                            setResult(RESULT_OK);
                            finish();
                        }
                    }
                }, new ErrorHandler(this) {
                    @Override
                    public void accept(Throwable throwable) {
                        // super.accept runs the shared error handling first, then the dialog is
                        // closed so it does not stay up after a failed request.
                        super.accept(throwable);
                        dismissLoadingDialog();
                    }
                });
    }
}
