/*
 * Shows the ad-free membership's renewal details: expiry time, next payment time and next amount.
 * The cancel-renewal control is hidden here, and the underlined agreement text opens the
 * auto-renew agreement as a web page. loadVipInfo fills the fields only when the reply code is
 * "0"; any other code, or an error, leaves them as laid out.
 */
package com.sylevo.cp365.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;

import com.sylevo.caibo.activity.CustomWebActivity;
import com.sylevo.caibo.databinding.ActivityReviseRenewBinding;
import com.valrovo.corelib.http.bean.VipAdMsgData;
import com.valrovo.expert.R;

import app.common.UrlConfig;
import app.net.api.ApiRequests;

public class ReviseAdRenewActivity extends BaseActivity {
    private ActivityReviseRenewBinding binding;
    private void loadVipInfo() {
        ApiRequests.getNoAdVipMsg(getUserName(), data -> {
            if ("0".equals(data.getCode())) {
                VipAdMsgData.DataBean.UserVipMsgBean vipMsg = data.getData().getUserVipMsg();
                binding.tvExpireTime.setText(vipMsg.getEndTime());
                binding.tvNextPayTime.setText(vipMsg.getNextPayTime());
                // The amount is shown as the next payment value followed by the str_unit string.
                binding.tvAmount.setText(vipMsg.getNextPayAmount() + getString(R.string.str_unit));
            }
        }, throwable -> {});
    }
    public static void start(Context context) {
        Intent intent = new Intent(context, ReviseAdRenewActivity.class);
        Bundle bundle = new Bundle();

        intent.putExtras(bundle);
        context.startActivity(intent);

    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityReviseRenewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitle("免广会员");
        // The layout binding is shared with the subscription renewal screen, which uses this
        // cancel control; here it stays hidden and the agreement link is shown instead.
        binding.tvCancelRenew.setVisibility(View.GONE);
        binding.tvAgreement.setVisibility(View.VISIBLE);
        binding.tvAgreement.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        binding.tvAgreement.setOnClickListener(v -> CustomWebActivity.startNormalWeb(ReviseAdRenewActivity.this, UrlConfig.AUTO_RENEW_AGREEMENT_URL, "自动续费服务协议", false, ""));

        loadVipInfo();
    }
}
