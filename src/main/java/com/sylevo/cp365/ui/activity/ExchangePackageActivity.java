/*
 * Lets a user redeem an exchange code. The button is enabled only while the trimmed input is
 * non-empty. A click hides the keyboard and sends the code to the expert API. Result code "0000"
 * opens a success dialog; any other code shows resultDesc as a toast, and a missing result is
 * ignored. The dialog's confirm button routes by the result type and then closes the screen.
 */
package com.sylevo.cp365.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.R;
import com.sylevo.caibo.activity.CustomWebActivity;
import com.sylevo.caibo.databinding.ActivityExchangeMealListBinding;
import com.valrovo.expert.data.ExchangeCodeData;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import statusbar.StatusBarUtil;

import api.banner.ErrorToastConsumer;
import app.rx.ApiUrls;

import api.banner.ExpertApiClient;

public class ExchangePackageActivity extends BaseActivity {

    private ActivityExchangeMealListBinding binding;

    /**
     * Runs the request on an IO thread bound to the activity lifecycle and handles the result on
     * the main thread. Network errors go to ErrorToastConsumer.
     */
    private void exchangeCode(String code) {
        ExpertApiClient.getInstance().exchangeCode(getUserName(), code)
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ExchangeCodeData>() {
                    @Override
                    public void accept(ExchangeCodeData exchangeCodeData) throws Exception {
                        // A null response or a null result does nothing, with no toast.
                        if (null != exchangeCodeData && null != exchangeCodeData.getResult()) {
                            if ("0000".equals(exchangeCodeData.getResult().getResultCode())) {
                                showExchangeSuccess(exchangeCodeData.getResult());
                            } else {
                                showToast(exchangeCodeData.getResult().getResultDesc());
                            }
                        }
                    }
                }, new ErrorToastConsumer());
    }

    /**
     * Clears the input first, so the button becomes disabled again. Title and body come from
     * resultDesc and resultDescDetail.
     */
    private void showExchangeSuccess(ExchangeCodeData.ResultBean result) {
        binding.codeEt.setText("");
        AlertDialog.Builder builder = new AlertDialog.Builder(this, com.valrovo.expert.R.style.NoBgDialog);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_exchange_code_suc, null);
        builder.setView(view);
        AlertDialog dialog = builder.create();
        TextView title = view.findViewById(R.id.title);
        TextView content = view.findViewById(R.id.content);
        title.setText(result.getResultDesc());
        content.setText(result.getResultDescDetail());
        view.findViewById(R.id.confirm).setOnClickListener((View v) -> {
            dialog.dismiss();
            String type = result.getType();
            // Type "2" opens the recharge screen, type "3" opens the card screen, and "1" or any
            // other type opens nothing. Every confirm then finishes this screen.
            if (!"1".equals(type)) {
                if ("2".equals(type)) {
                    startActivity(
                            LiveMyRechargeActivity.getLiveMyRechargeActivity(this)
                    );
                } else if ("3".equals(type)) {
                    CardActivity.start(this);
                }
            }
            finish();
        });
        // Close only dismisses the dialog and keeps the user on this screen.
        view.findViewById(R.id.close).setOnClickListener((View v) -> {
            dialog.dismiss();
        });
        dialog.setOnDismissListener(dialogInterface -> {
        });
        dialog.show();
    }


    /**
     * The bundle is empty; the screen needs no extras.
     */
    public static void start(Context context) {
        Bundle bundle = new Bundle();
        Intent intent = new Intent(context, ExchangePackageActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarColor(this, Color.parseColor("#FFFFFF"), true);
        binding = ActivityExchangeMealListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitle("兑换码");
        binding.codeEt.addTextChangedListener(new TextWatcher() {//兑换码
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String code = s.toString().trim();
                if (TextUtils.isEmpty(code)) {
                    binding.exchangeBtn.setEnabled(false);
                } else {
                    binding.exchangeBtn.setEnabled(true);
                }
            }
        });
        binding.exchangeBtn.setOnClickListener(view -> {//兑换
            logHdEvent("exchange_package_change");
            hideKeyboard(binding.codeEt);
            // The trimmed code is checked again before sending, so a click never submits an empty
            // code.
            String code = binding.codeEt.getText().toString().trim();
            if (!TextUtils.isEmpty(code)) {
                exchangeCode(code);
            }
        });
        binding.ruleTv.setOnClickListener(view -> {
            // Opens the rules page built from the alternate module URL without a title or refresh.
            CustomWebActivity.startNoTitleWebNoneRefresh(CaiboApp.getInstance(), ApiUrls.getAltModuleUrl() + "hdrice/explain.html", "", false, "");
        });
    }

}
