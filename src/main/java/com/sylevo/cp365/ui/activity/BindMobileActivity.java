/*
 * Lets the user bind a phone number by entering it, requesting a verification code and then
 * submitting that code. A number counts as valid when its cleaned text is 11 characters long and
 * starts with "1". The two text watchers keep the bind button enabled only while the inputs are
 * valid. The get-code button sends the phone and nickname through appClient and, when the result
 * is 0, starts a 60-second countdown on the button. The bind button sends the code and, when the
 * result is 0, posts two EventBus events, stores the number in user info and preferences, and
 * closes the screen.
 */
package com.sylevo.cp365.ui.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import androidx.appcompat.app.AlertDialog;

import com.sylevo.caibo.R;
import com.sylevo.caibo.activity.PreferenceHelper;
import com.sylevo.caibo.databinding.ActivityBindMobileBinding;
import com.sylevo.cp365.caibodata.BindMobileData;
import com.sylevo.cp365.caibodata.VerifyCodeBean;

import app.util.CountdownTimer;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import app.common.text.StringUtil2;

import app.event.ItemLabel;

import event.AttentionEvent;

import api.banner.ErrorToastConsumer;

import org.greenrobot.eventbus.EventBus;

/**
 * appClient, app, showLoadingView, showToast, bindToLifecycle and logHdEvent are not declared here
 * and come through BaseActivity.
 */
public class BindMobileActivity extends BaseActivity {

    /**
     * Set in onCreate before initView, because every listener and the countdown read views through
     * it.
     */
    private ActivityBindMobileBinding binding;

    /**
     * Reads both fields itself and applies the same check as updateBindButtonState. If the check
     * fails it returns with no toast. The bind request carries the code, the nickname and an empty
     * third argument; the phone is used only locally after success.
     */
    private void bindMobile() {
        final String phone = StringUtil2.clean(binding.etPhone.getText().toString());
        final String code = StringUtil2.clean(binding.etCode.getText().toString());
        if (phone.startsWith("1") && phone.length() == 11 && !TextUtils.isEmpty(code)) {
            // Both consumers hide this loading view, so it clears on success, on a non-zero result
            // and on error.
            showLoadingView();
            // bindToLifecycle ties the subscription to this activity, and observeOn(mainThread)
            // lets the consumers touch views and show toasts.
            appClient.keepMobileUser(code, getNickName2(), "")
                    .compose(bindToLifecycle())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(
                            new Consumer<BindMobileData>() {
                                @Override
                                public void accept(BindMobileData bindMobileData) {
                                    hideLoadingView();

                                    // A result of 0 means success. The side effects run in this
                                    // order and finish() comes last, so the events and stored
                                    // values are in place before the screen closes.
                                    if (bindMobileData != null && bindMobileData.result == 0) {
                                        showToast("\u7ed1\u5b9a\u6210\u529f");
                                        // ItemLabel carries the bound number, and AttentionEvent
                                        // carries the fixed value "3".
                                        EventBus.getDefault().post(new ItemLabel(phone));
                                        EventBus.getDefault().post(new AttentionEvent("3"));
                                        // Each argument is a "key,value" pair: "mobile" with the
                                        // cleaned phone, and "isbindmobile" with 1.
                                        app.updateUserInfo("mobile," + phone, "isbindmobile,1");
                                        // Stores the number under "mobilephonenum" and the flag
                                        // "1" under "isbindmobile_str".
                                        PreferenceHelper.putString(
                                                BindMobileActivity.this,
                                                "mobilephonenum",
                                                phone);
                                        PreferenceHelper.putString(BindMobileActivity.this, "isbindmobile_str", "1");
                                        finish();
                                    } else {
                                        // On a non-zero result the server message is shown only
                                        // when it is non-empty; otherwise the only visible change
                                        // is the hidden loading view.
                                        if (!TextUtils.isEmpty(bindMobileData.msg)) {
                                            showToast(bindMobileData.msg);
                                        }
                                    }
                                }
                            },
                            new ErrorToastConsumer(this) {
                                // Overrides accept to hide the loading view and report the failed
                                // bind, a network error included.
                                @Override
                                public void accept(Throwable throwable) {
                                    hideLoadingView();
                                    showToast("\u7ed1\u5b9a\u5931\u8d25");
                                }
                            });
        }
    }

    // Countdown on the get-code button until a new code may be requested
    class GetCodeCountDown extends CountdownTimer {
        /**
         * Both arguments are in milliseconds: the total time and the gap between ticks.
         */
        public GetCodeCountDown(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // While the activity is not finishing, each tick keeps the button unclickable and
            // shows the whole seconds left; for example, 59400 / 1000 gives "59S". The timer is
            // held only by itself, so it cancels itself once the activity is finishing.
            if (!isFinishing()) {
                binding.tvGetCode.setClickable(false);
                binding.tvGetCode.setBackgroundResource(R.drawable.bg_bindmobile_nor);
                binding.tvGetCode.setText(millisUntilFinished / 1000 + "S");
            } else {
                cancel();
            }
        }

        @Override
        public void onFinish() {
            // Restores the button text, makes it clickable again and sets the active background
            // after the full minute.
            binding.tvGetCode.setText("\u91cd\u65b0\u83b7\u53d6");
            binding.tvGetCode.setClickable(true);
            binding.tvGetCode.setBackgroundResource(R.drawable.bg_bind_getcode);
        }
    }

    /**
     * Unlike bindMobile, an invalid number here produces a toast.
     */
    private void requestVerifyCode() {
        final String phone = StringUtil2.clean(binding.etPhone.getText().toString());
        if (phone.startsWith("1") && phone.length() == 11) {
            // The dialog cannot be cancelled, so it blocks the screen while the request is
            // pending; each consumer dismisses it.
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage("\u6b63\u5728\u83b7\u53d6\uff0c\u8bf7\u7a0d\u5019...");
            builder.setCancelable(false);
            final AlertDialog dialog = builder.show();
            // This two-argument overload sends the phone and nickname, while the three-argument
            // one is used for binding.
            appClient.keepMobileUser(phone, getNickName2())
                    .compose(bindToLifecycle())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<VerifyCodeBean>() {
                                   @Override
                                   public void accept(VerifyCodeBean resultInfo) {
                                       onRequestFinish();
                                       dialog.dismiss();
                                       if (resultInfo != null && resultInfo.result == 0) {
                                           // 60 * 1000 ms with 1000 ms ticks gives sixty ticks.
                                           // Each success creates a fresh timer that is not kept
                                           // in a field.
                                           new GetCodeCountDown(60 * 1000, 1000).start2();

                                           // A server message takes precedence over the fixed
                                           // text, on success and on failure alike.
                                           if (!TextUtils.isEmpty(resultInfo.msg)) {
                                               showToast(resultInfo.msg);
                                           } else {
                                               showToast("\u83b7\u53d6\u6210\u529f");
                                           }
                                       } else {
                                           // A null response also falls into this branch and gets
                                           // the fixed failure text.
                                           if (resultInfo != null && !TextUtils.isEmpty(resultInfo.msg)) {
                                               showToast(resultInfo.msg);
                                           } else {
                                               showToast("\u83b7\u53d6\u5931\u8d25");
                                           }
                                       }
                                   }
                               },
                            new ErrorToastConsumer(this) {
                                @Override
                                public void accept(Throwable throwable) {
                                    onRequestFinish();
                                    dialog.dismiss();
                                    showToast("\u83b7\u53d6\u5931\u8d25");
                                }
                            });
        } else {
            showToast("\u624b\u673a\u53f7\u6709\u8bef\uff0c\u8bf7\u8f93\u5165\u6b63\u786e\u53f7\u7801");
        }
    }

    /**
     * Uses the same rule as bindMobile, so the button is enabled exactly when a bind request would
     * be sent.
     */
    private void updateBindButtonState() {
        final String phone = StringUtil2.clean(binding.etPhone.getText().toString());
        final String code = StringUtil2.clean(binding.etCode.getText().toString());
        if (phone.startsWith("1") && phone.length() == 11 && !TextUtils.isEmpty(code)) {
            binding.tvBind.setBackgroundResource(R.drawable.bg_changepsw_ok);
            binding.tvBind.setEnabled(true);
        } else {
            binding.tvBind.setBackgroundResource(R.drawable.bg_changepsw_nor);
            binding.tvBind.setEnabled(false);
        }
    }

    private void initView() {
        // Starts disabled because both fields are empty; only the watchers enable it.
        binding.tvBind.setEnabled(false);

        binding.etPhone.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void afterTextChanged(Editable s) {
                // The get-code background reflects only whether the phone field has any text, not
                // whether the number is valid, and clickability is not changed here.
                if (TextUtils.isEmpty(binding.etPhone.getText())) {
                    binding.tvGetCode.setBackgroundResource(R.drawable.bg_bindmobile_nor);
                } else {
                    binding.tvGetCode.setBackgroundResource(R.drawable.bg_bind_getcode);
                }

                // The bind button is re-evaluated on every change.
                updateBindButtonState();
            }
        });

        binding.etCode.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void afterTextChanged(Editable s) {
                // The bind button is re-evaluated on every change.
                updateBindButtonState();
            }
        });

        // Each button logs its own event name before acting.
        binding.tvGetCode.setOnClickListener(v -> {
            logHdEvent("bindmobile_getcode");
            requestVerifyCode();
        });

        binding.tvBind.setOnClickListener(v -> {
            logHdEvent("bindmobile_bind");
            bindMobile();
        });

        binding.ivReturn.setOnClickListener(v -> {
            logHdEvent("bindmobile_close");
            finish();
        });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated and set as content before initView, which needs the bound views.
        binding = ActivityBindMobileBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        initView();
    }
}
