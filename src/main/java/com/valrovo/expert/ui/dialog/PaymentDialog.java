/*
 * pay asks for confirmation, and on confirm buy maps lotteryType to a lottery class code and calls
 * ExpertApi.buyPlan off the main thread, handling the answer on it. On success it toasts, posts
 * OrderRefreshEvent on the default EventBus and starts SchemeDetailsActivity. Other codes toast
 * the server's description, and errors go to ErrorConsumer.
 */
package com.valrovo.expert.ui.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.pridavio.expert.recommend.app.util.UserManager;
import com.valrovo.expert.R;
import com.valrovo.expert.api.ErrorConsumer;
import com.valrovo.expert.api.ExpertApi;
import com.valrovo.expert.data.DoBuyPlan;
import com.valrovo.expert.event.OrderRefreshEvent;
import com.valrovo.expert.ui.activity.SchemeDetailsActivity;

import org.greenrobot.eventbus.EventBus;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * Buying an expert's plan from the account balance: asks for confirmation, buys, and on success
 * opens the plan's details (and posts OrderRefreshEvent so the lists reload).
 */
public class PaymentDialog {

    /**
     * The activity hosts the dialog, gives the toasts their context and starts the details screen.
     */
    private final Activity activity;
    /**
     * The buyer's user name, sent with every purchase.
     */
    private final String userName;

    public PaymentDialog(Activity activity, ExpertApi api, String userName) {
        this.activity = activity;
        this.userName = userName;
    }

    /**
     * lotteryType is the details screen's lottery_type: 0 for betting plans (class "-201"), 5 for
     * asia plans (class "202").
     */
    public void pay(final String orderId, final int lotteryType) {
        // A dialog shown on a finishing activity can fail, so the call ends with nothing shown.
        if (activity.isFinishing()) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setTitle(R.string.common_tips)
                .setMessage(R.string.str_confirm_buy_plan)
                .setPositiveButton(R.string.common_confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The confirmation closes before the request starts; no progress is shown
                        // while it runs.
                        dialog.dismiss();
                        buy(orderId, lotteryType);
                    }
                })
                .setNegativeButton(R.string.common_cancle, null)
                .show();
    }

    private void buy(final String orderId, final int lotteryType) {
        // Any lotteryType other than 5 goes as "-201". For example, 0 gives "-201", 5 gives "202",
        // and 6 or 7 would also give "-201".
        String classCode = lotteryType == 5 ? "202" : "-201";
        ExpertApi.buyPlan(userName, orderId, classCode, UserManager.getPublishVersion(activity))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<DoBuyPlan>() {
                    @Override
                    public void accept(DoBuyPlan result) {
                        // A null answer is dropped with no toast and no navigation.
                        if (result == null) {
                            return;
                        }
                        if ("0000".equals(result.getResultCode())) {
                            Toast.makeText(activity, R.string.str_buy_plan_success, Toast.LENGTH_SHORT).show();
                            // The event carries the bought order id and is posted before the
                            // details screen starts.
                            EventBus.getDefault().post(new OrderRefreshEvent(orderId));
                            // These extras use the same keys that
                            // SchemeDetailsBettingActivity.createIntent sets, with lotteryType
                            // passed through unchanged.
                            Intent intent = new Intent(activity, SchemeDetailsActivity.class);
                            intent.putExtra("lottery_type", lotteryType);
                            intent.putExtra("scheme_id", orderId);
                            activity.startActivity(intent);
                        } else {
                            Toast.makeText(activity, result.getResultDesc(), Toast.LENGTH_SHORT).show();
                        }
                    }
                }, new ErrorConsumer(activity));
    }
}
