/*
 * Collects the payee details for withdrawing a red packet's whole amount and sends a single
 * eventDraw request. The amount and details id come from the extras set by start and are sent
 * unchanged, and the form supplies only the name, id card, bank card and mobile. The submit button
 * is disabled while a request runs and is enabled again on an error, a missing result or a
 * non-"0000" code. On success it stays disabled.
 */
package com.sylevo.cp365.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.sylevo.caibo.R;
import com.sylevo.caibo.databinding.ActivityApplyForWithdrawBinding;
import com.sylevo.cp365.ui.fragment.DialogHelper;

import api.banner.ErrorToastConsumer;
import api.banner.ExpertApiClient;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Withdrawal of a red packet's amount, opened from the red packet and koi detail pages: the amount
 * is the packet's, the user fills in the name, id card, bank card and mobile, and the request
 * (eventDraw) names the packet's withdrawal details id.
 */
public class WithdrawActivity extends BaseActivity {
    private ActivityApplyForWithdrawBinding binding;
    private String withdrawAmount;
    private String withdrawDetailsId;

    public static void start(Context context, String withdrawAmount, String withdrawDetailsId) {
        Intent intent = new Intent(context, WithdrawActivity.class);
        intent.putExtra("withdrawAmount", withdrawAmount);
        intent.putExtra("withdrawDetailsId", withdrawDetailsId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both values are null when the intent lacks the extras, and they are then passed to
        // eventDraw as they are.
        withdrawAmount = getIntent().getStringExtra("withdrawAmount");
        withdrawDetailsId = getIntent().getStringExtra("withdrawDetailsId");
        binding = DataBindingUtil.setContentView(this, R.layout.activity_apply_for_withdraw);
        binding.finishImg.setOnClickListener(v -> finish());
        // The whole amount of the packet is withdrawn.
        binding.amountEt.setText(withdrawAmount);
        binding.amountEt.setEnabled(false);
        // The withdrawal request carries no verification code.
        binding.verifyTv.setVisibility(View.GONE);
        binding.verifyEt.setVisibility(View.GONE);
        binding.getCodeTv.setVisibility(View.GONE);
        binding.submitBtn.setOnClickListener(v -> submit());
    }

    private void submit() {
        String name = binding.nameEt.getText().toString().trim();
        String idCard = binding.idcardEt.getText().toString().trim();
        String bankCard = binding.bankcardEt.getText().toString().trim();
        String mobile = binding.mobileEt.getText().toString().trim();
        // The fields are trimmed first, so input made only of spaces counts as empty and nothing
        // is sent.
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(idCard) || TextUtils.isEmpty(bankCard) || TextUtils.isEmpty(mobile)) {
            showToast("请填写完整的提现信息");
            return;
        }
        binding.submitBtn.setEnabled(false);
        // The call runs on the io scheduler and answers on the main thread, and bindToLifecycle
        // ties it to this activity's lifecycle. On an error, doOnError enables the button again
        // before ErrorToastConsumer shows the message.
        ExpertApiClient.getInstance().eventDraw(getUserName(), withdrawDetailsId, withdrawAmount, bankCard, name, idCard, mobile)
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(e -> binding.submitBtn.setEnabled(true))
                .subscribe(data -> {
                    // A response without a result counts as a failure but shows no message.
                    if (data.getResult() == null) {
                        binding.submitBtn.setEnabled(true);
                        return;
                    }
                    if ("0000".equals(data.getResult().getCode())) {
                        // The button stays disabled after success, so the same packet cannot be
                        // submitted again from this screen.
                        binding.submitBtn.setEnabled(false);
                        DialogHelper.getInstance().showWithdrawLimitDialog(this, "提现申请已提交").show();
                    } else {
                        binding.submitBtn.setEnabled(true);
                        showToast(data.getResult().getMessage());
                    }
                }, new ErrorToastConsumer(this));
    }
}
