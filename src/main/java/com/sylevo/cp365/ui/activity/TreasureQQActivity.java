/*
 * Lets a user enter a QQ number and redeem a recharge tied to an issue and a product number, after
 * asking the server whether that issue is already paid. onCreate reads the launch extras and calls
 * loadPayStatus, which chooses between the input form and the result panel, then wires the charge
 * button to a confirmation dialog. Confirming goes through TreasureQQConfirmListener, which calls
 * submitRecharge. A "0000" reply swaps the form for the same result panel that loadPayStatus shows
 * for an already-paid issue.
 */
package com.sylevo.cp365.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.sylevo.caibo.R;
import com.sylevo.caibo.databinding.ActivityQqChargeBinding;

import log.Logger;

public class TreasureQQActivity extends BaseActivity {
    private ActivityQqChargeBinding binding;

    private boolean fromRecord;
    private String productNo;
    private String issue;

    /**
     * Always stores key_from_record as true, so fromRecord is true whenever the activity is opened
     * through this helper.
     */
    public static void start(Context context, String issue, String productNo) {
        Intent intent = new Intent(context, TreasureQQActivity.class);
        Bundle bd = new Bundle();
        bd.putBoolean("key_from_record", true);
        bd.putString("issue", issue);
        bd.putString("product_no", productNo);
        intent.putExtras(bd);
        context.startActivity(intent);
    }

    /**
     * Hides the soft keyboard of the window that holds the given field, so it is down before the
     * dialog appears.
     */
    protected void hideKeyboard2(EditText editText) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityQqChargeBinding.inflate(getLayoutInflater());

        setContentView(binding.getRoot());

        initToolbar().setNavigationIcon(R.drawable.icon_white_back);
        setTitle("");

        // Without extras, issue and productNo stay null and are passed unchanged to both server
        // calls.
        if (getIntent().getExtras() != null) {
            fromRecord = getIntent().getExtras().getBoolean("key_from_record");
            issue = getIntent().getExtras().getString("issue");
            productNo = getIntent().getExtras().getString("product_no");
        }

        // Runs before any click can happen, so the server reply decides which panel is visible. On
        // a non-"0000" code, or an isPay value other than "1" or "0", both panels keep the
        // visibility the layout gives them.
        loadPayStatus();

        // The text is trimmed first, so an entry of only spaces counts as empty and gets the toast
        // instead of a dialog or a network call.
        binding.chargeBtn.setOnClickListener(v -> {
            String qqNum = binding.qqEt.getText().toString().trim();
            if (!TextUtils.isEmpty(qqNum)) {
                hideKeyboard2(binding.qqEt);

                new AlertDialog.Builder(TreasureQQActivity.this)
                        .setTitle("提示")
                        .setMessage("是否确认充值")
                        .setPositiveButton("确定", new TreasureQQConfirmListener(this))
                        .show();
            } else {
                TreasureQQActivity.this.showToast("请输入QQ号");
            }
        });
    }

    /**
     * Package-private so TreasureQQConfirmListener can call it. It reads the field again at
     * confirmation time, and the number sent is the one shown in the result panel.
     */
    final void submitRecharge() {
        appClient.payQQcoin(this, binding.qqEt.getText().toString().trim(), getUserID(), productNo, issue, orderResult -> {
            // Only "0000", compared case-insensitively, counts as success. Any other code shows
            // the server's message and leaves the form in place for another try.
            if ("0000".equalsIgnoreCase(orderResult.getCode())) {
                binding.resultLayout.setVisibility(View.VISIBLE);
                binding.inputLayout.setVisibility(View.GONE);
                binding.payMsgTv.setText(orderResult.getPayMsg());
                binding.qqNumTv.setText(binding.qqEt.getText().toString().trim());
            } else {
                showToast(orderResult.getMessage());
            }
        }, throwable -> {
            // A network or parsing failure is logged and shown as a generic server-error toast,
            // and the form stays visible.
            Logger.logMessage("error " + throwable.toString());
            showToast("服务器异常");
        });

    }

    private void loadPayStatus(){
        appClient.queryPayQQcoin(this, issue, data -> {
            // On success, isPay "1" fills the result panel from the response's stored QQ number
            // and payment message, and "0" shows the input form.
            if(data.getCode().equals("0000")){
                if("1".equalsIgnoreCase(data.getIsPay())){
                    binding.inputLayout.setVisibility(View.GONE);
                    binding.resultLayout.setVisibility(View.VISIBLE);
                    binding.qqNumTv.setText(data.getData().getQQNUM());
                    binding.payMsgTv.setText(data.getData().getTHIRD_MSG());
                } else if("0".equalsIgnoreCase(data.getIsPay())){
                    binding.inputLayout.setVisibility(View.VISIBLE);
                    binding.resultLayout.setVisibility(View.GONE);
                }
            }else{
                showToast(data.getMessage());
            }
        }, throwable -> {
            showToast("服务器异常");
        });
    }
}
