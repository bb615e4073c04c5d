/*
 * Shows the subscription membership's renewal details and lets the user cancel auto-renewal
 * through two dialogs. loadRenewInfo fills the expiry, next payment time and amount when the code
 * is "0", and otherwise toasts the message. The cancel link opens a confirmation dialog, and only
 * its callback value 2 calls cancelRenew, which shows a success dialog when the code is "0".
 */
package com.sylevo.cp365.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.sylevo.caibo.databinding.ActivityReviseRenewBinding;
import com.sylevo.cp365.ui.fragment.DialogHelper;
import com.valrovo.expert.R;

import app.net.api.ApiRequests;

import vip.RenewCancelEvent;

import org.greenrobot.eventbus.EventBus;

public class ReviseRenewActivity extends BaseActivity {

    private ActivityReviseRenewBinding binding;

    public static void start(Context context) {
        Intent intent = new Intent(context, ReviseRenewActivity.class);
        Bundle bundle = new Bundle();

        intent.putExtras(bundle);
        context.startActivity(intent);

    }

    /**
     * Sends the change with the value "1". A failed call toasts a retry message, and a code other
     * than "0" toasts the server message.
     */
    private void cancelRenew() {
        ApiRequests.editVipRenew(ReviseRenewActivity.this, getUserName(), "1",
                data -> {
                    if ("0".equals(data.getCode())) {
                        DialogHelper.getInstance().showVipAboutDialog(ReviseRenewActivity.this, true, "", "取消自动续费成功", "", "知道了", (v) -> {
                            // Only callback value 3 posts RenewCancelEvent(1) to the default
                            // EventBus and closes the screen; any other value keeps it open.
                            if (v == 3) {
                                EventBus.getDefault().post(new RenewCancelEvent(1));
                                finish();
                            }
                        }).show();
                    } else {
                        showToast(data.getMsg());
                    }
                },
                throwable -> showToast("取消失败，请重试")
        );
    }

    private void loadRenewInfo() {
        ApiRequests.getVipRenewMsg(this, getUserName(), data -> {
            if ("0".equals(data.getCode())) {
                binding.tvExpireTime.setText(data.getData().getExpireTime());
                binding.tvNextPayTime.setText(data.getData().getPayTime());
                binding.tvAmount.setText(data.getData().getAmount() + getString(R.string.str_unit));
            } else {
                showToast(data.getMsg());
            }
        }, throwable -> showToast("获取信息失败，请重进"));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityReviseRenewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitle("订阅会员");

        binding.tvCancelRenew.setOnClickListener(v -> {
            DialogHelper.getInstance().showVipAboutDialog(ReviseRenewActivity.this, false, "放弃每月红单特权？", "取消自动续费后，若忘记续费，会\n错过每个月的红单特权", "确认取消", "再考虑下", (v1) -> {
                // Any other value from this dialog leaves renewal untouched.
                if (v1 == 2) {
                    cancelRenew();
                }
            }).show();
        });
        loadRenewInfo();
    }

}
