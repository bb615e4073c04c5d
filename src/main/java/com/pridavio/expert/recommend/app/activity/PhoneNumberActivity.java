/*
 * Lets the user enter a mobile number linked to an order. initData reads orderId from the intent,
 * takes the user name from UserManager and asks the server for the stored mobile. onClick checks
 * the input and submitPhone sends the user name, order id and number. Both requests are sent with
 * the loading dialog shown.
 */
package com.pridavio.expert.recommend.app.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.pridavio.expert.recommend.app.R;
import com.pridavio.expert.recommend.app.base.BaseActivity;
import com.pridavio.expert.recommend.app.network.ServiceRequest;
import com.pridavio.expert.recommend.app.util.ToastUtil;
import com.pridavio.expert.recommend.app.util.UserManager;
import com.valrovo.corelib.customview.LoadingDialog;

import java.util.HashMap;
import java.util.Map;

public class PhoneNumberActivity extends BaseActivity {

    private TextView titleText;
    EditText phoneInput;
    private String userName = "";
    /**
     * Stays empty when the activity starts without an orderId extra, and is then sent as an empty
     * agintOrderId.
     */
    String orderId = "";
    LoadingDialog loadingDialog2;

    public static Intent newIntent(Context context, String orderId) {
        Intent intent = new Intent(context, PhoneNumberActivity.class);
        intent.putExtra("orderId", orderId);
        return intent;
    }

    private void submitPhone() {
        startLoadingDialog();
        Map<String, Object> params = new HashMap<>();
        params.put("userName", userName);
        // The order id goes out under the key agintOrderId.
        params.put("agintOrderId", orderId);
        params.put("userMobile", phoneInput.getText().toString());
        new ServiceRequest(context).request("zjtjIndexService,saveUserMobile", params, new SaveMobileCallback(this));
    }

    private void initTitle() {

        titleText = (TextView) findViewById(R.id.title_name_tv);
        titleText.setText(R.string.str_write_phone);

        //返回
        findViewById(R.id.title_return_iv).setOnClickListener(new PhoneReturnClickListener(this));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_phone_number;
    }

    @Override
    protected void initView() {
        loadingDialog2 = new LoadingDialog(activity);
        initTitle();
        phoneInput = (EditText) findViewById(R.id.roll_phone_number_edit);
    }


    @Override
    protected void initData() {
        if (getIntent().hasExtra("orderId")) {
            orderId = getIntent().getStringExtra("orderId");
        }
        startLoadingDialog();
        // userName stays empty when there is no user info or its experts name is empty, and the
        // empty string is still sent.
        if (UserManager.getUserInfo(context) != null && !TextUtils.isEmpty(UserManager.getUserInfo(context).getExpertsname())) {
            userName = UserManager.getUserInfo(context).getExpertsname();
        }
        Map<String, Object> params = new HashMap<>();
        params.put("userName", userName);
        new ServiceRequest(context).request("zjtjIndexService,getUserMobile", params, new GetMobileCallback(this));
    }

    @Override
    protected void setListener() {

    }

    @Override
    public void onClick(View v) {

        int viewId = v.getId();

        // Only the submit view is handled. Other ids do nothing.
        if (viewId == R.id.phone_number_submit_tv) {

            if (TextUtils.isEmpty(phoneInput.getText().toString())) {
                ToastUtil.show(context, "请填写手机号码");
            } else if (phoneInput.getText().toString().length() != 11) {
                ToastUtil.show(context, "请填写正确的手机号码");
            } else {
                submitPhone();
            }
        }

    }
}
