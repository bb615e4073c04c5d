/*
 * Shows the user's dedicated customer-service contact: avatar, job number, phone, email, chat ID,
 * QQ, introduction and name. onCreate gives the activity to the layout binding and starts
 * loadCustomerInfo. That call fills the views through showCustomerInfo when the response code is
 * "0000". The public handler methods act on the text already shown: they copy it to the clipboard,
 * dial it, or open the chat app.
 */
package com.sylevo.cp365.ui.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.sylevo.caibo.R;
import com.sylevo.caibo.databinding.ActivityPersonalServiceBinding;
import com.sylevo.common.wxapi.WeixinUtil;
import com.sylevo.cp365.caibodata.ExclusiveCustomerInfo;

import app.util.ImageUtils;

import log.Logger;

import com.pridavio.expert.recommend.app.util.ToastUtil;

/**
 * 专属客服
 */

public class PersonalServiceActivity extends com.sylevo.cp365.ui.activity.BaseActivity {

    private ActivityPersonalServiceBinding binding;

    /**
     * Replaces the primary clip with a plain-text clip that has no label.
     */
    private void copyText(String value) {

        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setPrimaryClip(ClipData.newPlainText(null, value));
    }

    /**
     * Any other response code leaves the views unchanged.
     */
    private void showCustomerInfo(ExclusiveCustomerInfo customerInfo) {
        if ("0000".equals(customerInfo.getCode())) {
            ExclusiveCustomerInfo.DataBean data = customerInfo.getData();
            ImageUtils.loadImage(binding.headIv.getContext(), data.getHEAD_IMG(), binding.headIv,
                    com.valrovo.expert.R.drawable.user_img_bg, com.valrovo.expert.R.drawable.user_img_bg);
            // Each value is concatenated with "", so a null field becomes the text "null".
            // nonNullText turns that back into an empty string.
            binding.jobNumberTv.setText(nonNullText("" + data.getJOB_NUMBER()));
            binding.mobileTv.setText(nonNullText("" + data.getMOBILE()));
            binding.emailTv.setText(nonNullText("" + data.getCOMPANY_EMAIL()));
            binding.wechatTv.setText(nonNullText("" + data.getWECAHT_NUM()));
            binding.qqTv.setText(nonNullText("" + data.getQQ()));
            binding.introduceTv.setText(nonNullText("" + data.getINTRODUCE()));
            binding.realNameTv.setText(nonNullText("" + data.getREAL_NAME()));
        }
    }

    /**
     * Needs no parameters. The bundle is empty.
     */
    public static void start(Context context) {
        Bundle bundle = new Bundle();
        Intent intent = new Intent(context, PersonalServiceActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }


    public void dialPhone(String phone) {
        // ACTION_DIAL opens the dialer with the number filled in and does not place the call.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        startActivity(intent);
    }

    public void goBack() {
        finish();
    }

    public void copyEmail() {
        // The emptiness test uses the trimmed text, but the untrimmed text is copied. The same
        // applies in callPhone and copyQq.
        if (!TextUtils.isEmpty(binding.emailTv.getText().toString().trim())) {
            copyText(binding.emailTv.getText().toString());
            ToastUtil.showToastText(this, "已复制邮箱");
        }
    }

    public void callPhone() {
        if (!TextUtils.isEmpty(binding.mobileTv.getText().toString().trim())) {
            dialPhone(binding.mobileTv.getText().toString());
        }
    }

    public void copyQq() {
        if (!TextUtils.isEmpty(binding.qqTv.getText().toString().trim())) {
            copyText(binding.qqTv.getText().toString());
            ToastUtil.showToastText(this, "已复制QQ");
        }
    }

    public void copyWechat() {
        // When the app is present, the ID is copied first and then the app is launched, so the
        // user can paste it there.
        if (WeixinUtil.checkExists(this)) {
            ToastUtil.showToastText(this, "已复制微信号");
            copyText(binding.wechatTv.getText().toString());
            Intent intent = getPackageManager().getLaunchIntentForPackage("com.tencent.mm");
            startActivity(intent);
        } else {
            ToastUtil.showToastText(this, "您还没有安装微信，请先安装微信客户端");
        }
    }

    public void loadCustomerInfo() {
        appClient.getExclusiveCustomerInfo(this, getUserName(),
                customerInfo -> {
                    // The whole response is logged as JSON. A failure only logs its message and
                    // leaves the views unchanged.
                    Logger.logMessage("专属客服 = " + new Gson().toJson(customerInfo));
                    showCustomerInfo(customerInfo);
                }, throwable -> Logger.logMessage("专属客服 = " + throwable.getMessage()));
    }

    /**
     * Returns "" for null, empty or "null" in any letter case, and returns any other string as it
     * is. For example, "NULL" becomes "" and "12345" stays "12345".
     */
    public String nonNullText(String str) {
        if (TextUtils.isEmpty(str)) {
            return "";
        }

        if (str == null || "null".equalsIgnoreCase(str)) {
            return "";
        }

        return str;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_personal_service);
        // Exposes this activity to the layout binding, which reaches the public handler methods
        // through it.
        binding.setActivity(this);
        loadCustomerInfo();
    }

}
