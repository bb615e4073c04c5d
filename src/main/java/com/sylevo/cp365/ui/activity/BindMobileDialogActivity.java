/*
 * A dialog-styled screen for binding a phone number, started through the static start methods with
 * an integer type. initData reads that type back into bindType. Every BindMobileEvent this screen
 * posts carries bindType: true after a successful bind, false after a failed bind, an error, the
 * close button or back. Code requests and the countdown work as in a normal bind flow. The
 * countdown is kept in a field so onDestroy can cancel it.
 */
package com.sylevo.cp365.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.sylevo.caibo.R;
import com.sylevo.caibo.activity.PreferenceHelper;
import com.sylevo.caibo.databinding.ActivityBindMobileDialogBinding;
import com.sylevo.cp365.caibodata.BindMobileData;
import com.sylevo.cp365.caibodata.VerifyCodeBean;
import com.sylevo.cp365.event.BindMobileEvent;

import app.util.CountdownTimer;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import app.common.text.StringUtil2;

import event.AttentionEvent;

import api.banner.ErrorToastConsumer;

import org.greenrobot.eventbus.EventBus;

public class BindMobileDialogActivity extends BaseActivity {

    private ActivityBindMobileDialogBinding binding;
    /**
     * Read from the "type" extra in initData, before any listener that posts it can fire.
     */
    private int bindType;

    /**
     * Replaced on each successful code request; onDestroy cancels the latest one.
     */
    private GetCodeCountDown getCodeCountDown;

    /**
     * Takes raw field text and cleans it here. If the input is invalid, it returns without a toast
     * and without posting a BindMobileEvent.
     */
    private void bindMobile(String mobile, String code) {
        final String phone = StringUtil2.clean(mobile);
        code = StringUtil2.clean(code);

        if (phone.startsWith("1") && phone.length() == 11 && !TextUtils.isEmpty(code)) {
            showLoadingView();
            appClient.keepMobileUser(code, getNickName2(), "")
                    .compose(bindToLifecycle())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(
                            new Consumer<BindMobileData>() {
                                @Override
                                public void accept(BindMobileData bindMobileData) {
                                    hideLoadingView();

                                    // On success the user info and preferences are written before
                                    // the events are posted, so listeners that react to
                                    // BindMobileEvent(true) see the stored number.
                                    if (bindMobileData != null && bindMobileData.result == 0) {
                                        showToast("\u7ed1\u5b9a\u6210\u529f");
                                        app.updateUserInfo("mobile," + phone, "isbindmobile,1");
                                        PreferenceHelper.putString(
                                                BindMobileDialogActivity.this,
                                                "mobilephonenum",
                                                phone);
                                        PreferenceHelper.putString(BindMobileDialogActivity.this, "isbindmobile_str", "1");

                                        EventBus.getDefault().post(new BindMobileEvent(true, bindType));
                                        EventBus.getDefault().post(new AttentionEvent("3"));

                                        finish();
                                    } else {
                                        if (!TextUtils.isEmpty(bindMobileData.msg)) {
                                            showToast(bindMobileData.msg);
                                        }
                                        // The failure event is posted whether or not a server
                                        // message was shown.
                                        EventBus.getDefault().post(new BindMobileEvent(false, bindType));
                                    }
                                }
                            },
                            new ErrorToastConsumer(this) {
                                @Override
                                public void accept(Throwable throwable) {
                                    hideLoadingView();
                                    showToast("\u7ed1\u5b9a\u5931\u8d25");
                                    // An error reports failure to listeners just as a non-zero
                                    // result does.
                                    EventBus.getDefault().post(new BindMobileEvent(false, bindType));
                                }
                            });
        }
    }

    // Countdown on the get-code button until a new code may be requested
    class GetCodeCountDown extends CountdownTimer {
        public GetCodeCountDown(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // The check is on the view reference, not on isFinishing, so ticks keep going after
            // the screen closes until onDestroy cancels the timer.
            if (binding.tvGetCode != null) {
                binding.tvGetCode.setClickable(false);
                binding.tvGetCode.setText(millisUntilFinished / 1000 + "S");
            } else {
                cancel();
            }
        }

        @Override
        public void onFinish() {
            if (binding.tvGetCode != null) {
                binding.tvGetCode.setText("\u91cd\u65b0\u83b7\u53d6");
                binding.tvGetCode.setClickable(true);
            }
        }
    }

    private void requestVerifyCode(String mobile) {
        final String phone = StringUtil2.clean(mobile);
        // Adds a null check on the cleaned value before applying the length and prefix rule.
        if (phone != null && phone.startsWith("1") && phone.length() == 11) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage("\u6b63\u5728\u83b7\u53d6\uff0c\u8bf7\u7a0d\u5019...");
            builder.setCancelable(false);
            final AlertDialog dialog = builder.show();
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
                                           // Kept in the field rather than left as a local, so
                                           // onDestroy can stop its ticks.
                                           getCodeCountDown = new GetCodeCountDown(60 * 1000, 1000);
                                           getCodeCountDown.start2();

                                           if (!TextUtils.isEmpty(resultInfo.msg)) {
                                               showToast(resultInfo.msg);
                                           } else {
                                               showToast("\u83b7\u53d6\u6210\u529f");
                                           }
                                       } else {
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

    public static void start(Context context) {
        // Uses -1 as the type when the caller gives none, and that value is echoed in the events.
        start(context, -1);
    }

    public static void start(Context context, int type) {
        Bundle bundle = new Bundle();
        // Stored under "type", the key initData reads back.
        bundle.putInt("type", type);

        Intent intent = new Intent(context, BindMobileDialogActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    private void initData() {
        // Extras are present when the screen is started through start; getInt falls back to 0 if
        // the key is absent.
        bindType = getIntent().getExtras().getInt("type");
    }

    private void initView() {
        // Closing counts as a failed bind for listeners and is posted before finish().
        binding.ivClose.setOnClickListener(v -> {
            EventBus.getDefault().post(new BindMobileEvent(false, bindType));
            finish();
        });

        binding.tvGetCode.setOnClickListener(v -> {
            // Passes raw text; requestVerifyCode does the cleaning and validation.
            requestVerifyCode(binding.etPhone.getText().toString());
        });

        binding.tvBind.setOnClickListener(v -> {
            bindMobile(
                    binding.etPhone.getText().toString(),
                    binding.etCode.getText().toString());
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Back also reports a failed bind, after the default handling has started finishing the
        // activity.
        EventBus.getDefault().post(new BindMobileEvent(false, bindType));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // DataBindingUtil.setContentView both inflates the layout and sets it as content.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_bind_mobile_dialog);

        // Clears the decor padding and sets both dimensions to MATCH_PARENT, so the
        // dialog-styled window fills the screen.
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        // initData runs before initView so bindType is set before any click can post it.
        initData();
        initView();
    }

    @Override
    protected void onDestroy() {
        // Stops the stored countdown so it does not keep ticking after the activity is gone.
        if (getCodeCountDown != null) {
            getCodeCountDown.cancel();
        }
        super.onDestroy();
    }
}
