/*
 * Runs the screen for sending a group red packet, where the user enters a packet count, an amount
 * per packet and an optional blessing. Text watchers re-check each field on every edit and update
 * an error hint, the total, the balance hint and whether the complete button is enabled. The
 * balance is reloaded on every resume, and the group size is parsed once from the launch extras.
 * `sendPacket` repeats every check, with toasts, before it calls the create API. `onCreate` runs
 * `initView` before `initData`, so the listeners and the disabled button are in place before any
 * state is filled in.
 */
package com.sylevo.cp365.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.databinding.DataBindingUtil;

import com.sylevo.caibo.R;
import com.sylevo.caibo.databinding.ActivityGroupPacketBinding;

import app.net.api.ApiRequests;

import app.util.NumberParser;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.DecimalFormat;
import java.text.NumberFormat;

import api.banner.ExpertApiClient;

public class ChatGroupPacketActivity extends BaseActivity {

    private String groupId;
    private ActivityGroupPacketBinding binding;
    /**
     * Cash balance parsed from the user-info response. It stays 0 until the first successful load,
     * and a value that cannot be parsed also becomes 0, which every check treats as no balance.
     */
    private double balance;
    /**
     * -1 means the group size is not known yet. The live checks skip the member cap while this is
     * not positive, but `sendPacket` refuses to send.
     */
    private int memberCount = -1;
    /**
     * Used as the lower bound for counts and as the fallback when parsing a count fails.
     */
    public static final int ZERO = 0;

    /**
     * The extras keys "hdGroupId" and "totalCount" are the ones `initData` reads back.
     * `FLAG_ACTIVITY_NEW_TASK` lets callers start the screen from a context that is not an
     * activity.
     */
    public static void start(Context context, String groupId, String totalCount) {
        Intent intent = new Intent(context, ChatGroupPacketActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("hdGroupId", groupId);
        bundle.putString("totalCount", totalCount);
        intent.putExtras(bundle);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_group_packet);
        initView();
        initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        loadUserBalance();
    }

    /**
     * 校验红包数量限制（不超过群人数）
     */
    private void validatePacketCount() {
        // Empty input clears the count error and only refreshes the balance hint;
        // `refreshBalanceText` also recomputes the button state on this path.
        String packetCountStr = binding.count.getText().toString();
        if (TextUtils.isEmpty(packetCountStr)) {
            binding.numberHint.setText("");
            refreshBalanceText();
            return;
        }

        // Text that cannot be parsed falls back to 0, so it is reported as not positive rather
        // than ignored.
        int packetCount = NumberParser.parseIntSafe(packetCountStr, ZERO);
        if (packetCount <= ZERO) {
            binding.numberHint.setText("红包个数必须大于0");
            refreshBalanceText();
            return;
        }

        // For example, with 10 members a count of 12 shows the cap error. While `memberCount` is
        // still -1, no cap applies here.
        if (memberCount > ZERO && packetCount > memberCount) {
            binding.numberHint.setText("红包个数不能超过群成员人数");
        } else {
            binding.numberHint.setText("");
        }
        refreshBalanceText();
        updateSubmitButton();
    }

    /**
     * 校验单个红包金额
     */
    private void validateSingleAmount() {
        String moneyStr = binding.moneyCount.getText().toString();
        if (TextUtils.isEmpty(moneyStr)) {
            refreshBalanceText();
            return;
        }

        // An amount that parses to 0 or less shows a red error. The no-op listener replaces any
        // earlier recharge link, and returning early skips `refreshBalanceText`, so the error
        // stays until the next edit.
        double singleMoney = NumberParser.parseDoubleSafe(moneyStr, 0);
        if (singleMoney <= 0) {
            binding.moneyHint.setText("单个金额必须大于0");
            binding.moneyHint.setTextColor(0xFFCE160E);
            binding.hintArrow.setVisibility(View.GONE);
            binding.moneyHint.setOnClickListener(v -> {
            });
            updateSubmitButton();
            return;
        }

        refreshBalanceText();
        updateSubmitButton();
    }

    private void hideKeyboard() {
        // Nothing is hidden when no view has focus.
        View view = this.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }

    /**
     * 校验输入并发送红包
     */
    private void sendPacket() {
        // The checks run in field order, and each failure toasts and, for most checks, moves focus
        // to the field at fault. The blessing is the only optional input.
        hideKeyboard();
        String blessing = binding.nameInput.getText().toString().trim();
        String packetCountStr = binding.count.getText().toString().trim();
        String singleMoneyStr = binding.moneyCount.getText().toString().trim();

        if (TextUtils.isEmpty(blessing)) {
            // A blank blessing is replaced by a default greeting instead of blocking the send.
            blessing = "恭喜发财，大吉大利";
        }

        if (TextUtils.isEmpty(packetCountStr)) {
            showToast("请输入红包个数");
            binding.count.requestFocus();
            return;
        }

        int packetCount = NumberParser.parseIntSafe(packetCountStr, ZERO);
        if (packetCount <= ZERO) {
            showToast("红包个数必须大于0");
            binding.count.requestFocus();
            return;
        }

        // Sending waits until `initData` has parsed a positive group size, because the cap below
        // needs it.
        if (memberCount <= ZERO) {
            showToast("正在加载群信息，请稍候");
            return;
        }

        if (packetCount > memberCount) {
            showToast("红包个数不能超过群成员人数");
            binding.count.requestFocus();
            return;
        }

        if (TextUtils.isEmpty(singleMoneyStr)) {
            showToast("请输入单个金额");
            binding.moneyCount.requestFocus();
            return;
        }

        double singleMoney = NumberParser.parseDoubleSafe(singleMoneyStr, 0);
        if (singleMoney <= 0) {
            showToast("单个金额必须大于0");
            binding.moneyCount.requestFocus();
            return;
        }

        // Example: 5 packets of 1.5 give 7.5, which must not exceed the balance. The product is
        // rounded to cents before the comparison.
        double totalAmount = Math.round(packetCount * singleMoney * 100) / 100.0;
        // A zero or unknown balance gets its own message before the total is compared.
        if (balance <= 0) {
            showToast("账户余额不足，请先充值");
            return;
        }
        if (totalAmount > balance) {
            showToast("总金额不能超过账户余额");
            binding.moneyCount.requestFocus();
            return;
        }

        // Disabling the button blocks a second tap while the request is pending. On success the
        // screen closes; on failure `updateSubmitButton` enables it again only if the inputs are
        // still valid.
        binding.complete.setEnabled(false);
        // Count and amount go out as strings; for example, an amount of 1.5 is sent as "1.5".
        ApiRequests.createRedPacket(groupId, blessing, String.valueOf(packetCount), String.valueOf(singleMoney), data -> {
            if ("0".equals(data.getCode())) {
                finish();
            } else {
                showToast(data.getMsg());
                updateSubmitButton();
            }
        }, throwable -> {
            showToast("红包发送失败，请稍后重试");
            updateSubmitButton();
        });
    }

    /**
     * 完成按钮状态
     */
    private void updateSubmitButton() {
        // The button is enabled only when the count is positive and within a known member cap, the
        // amount is positive, and the rounded total does not exceed a positive balance. Example:
        // balance 10.00, with 3 packets of 3.34 giving 10.02, leaves it disabled.
        String packetCountStr = binding.count.getText().toString().trim();
        String singleMoneyStr = binding.moneyCount.getText().toString().trim();
        boolean valid = true;
        if (TextUtils.isEmpty(packetCountStr)) {
            valid = false;
        } else {
            int packetCount = NumberParser.parseIntSafe(packetCountStr, ZERO);
            if (packetCount <= ZERO) {
                valid = false;
            } else if (memberCount > ZERO && packetCount > memberCount) {
                valid = false;
            }
        }

        if (!TextUtils.isEmpty(singleMoneyStr)) {
            double singleMoney = NumberParser.parseDoubleSafe(singleMoneyStr, 0);
            if (singleMoney <= 0) {
                valid = false;
            } else if (valid) {
                // This branch runs only while `valid` is still true, so the count has already
                // parsed to a positive value.
                double totalAmount = Math.round(NumberParser.parseIntSafe(packetCountStr, ZERO) * singleMoney * 100) / 100.0;
                if (balance <= 0 || totalAmount > balance) {
                    valid = false;
                }
            }
        } else {
            valid = false;
        }

        binding.complete.setEnabled(valid);

    }


    private void loadUserBalance() {
        // The request runs on the io scheduler, and the result comes back on the main thread
        // because it writes views. Errors are swallowed, so `balance` keeps its previous value.
        ExpertApiClient.getInstance().getLoginUserInfo(getUserName())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(userInfo -> {
                    if (userInfo != null) {
                        // Only result code "0000" updates the balance; any other code shows the
                        // server's description as a toast.
                        if ("0000".equals(userInfo.getResultCode())) {
                            String cashStr = userInfo.getResult().getCashAmount();
                            balance = NumberParser.parseDoubleSafe(cashStr, 0);
                            refreshBalanceText();
                            updateSubmitButton();
                        } else {
                            showToast(userInfo.getResultDesc());
                        }
                    }
                }, throwable -> {

                });
    }

    /**
     * 刷新余额提示文案
     */
    private void refreshBalanceText() {
        // Writes the total as "0.00"-formatted text and picks one of three hint states: a grey
        // balance line, a red balance-plus-recharge line whose tap opens the recharge screen, or
        // an empty hint.
        String packetCountStr = binding.count.getText().toString();
        String singleMoneyStr = binding.moneyCount.getText().toString();
        NumberFormat format = new DecimalFormat("0.00");
        // With either field empty, the total shows 0.00. The hint then depends only on whether the
        // balance is positive.
        if (TextUtils.isEmpty(packetCountStr) || TextUtils.isEmpty(singleMoneyStr)) {
            binding.totalMoney.setText("0.00");
            if (balance > 0) {
                binding.moneyHint.setText("可用余额" + format.format(balance) + "球币");
                binding.moneyHint.setTextColor(0xFF999999);
                binding.hintArrow.setVisibility(View.GONE);
                binding.moneyHint.setOnClickListener(v -> {
                });
            } else {
                binding.moneyHint.setText("可用余额" + format.format(balance) + "球币，当前余额不足，去充值");
                binding.moneyHint.setTextColor(0xFFCE160E);
                binding.hintArrow.setVisibility(View.VISIBLE);
                binding.moneyHint.setOnClickListener(v -> LiveMyRechargeActivity.start(this));
            }
            updateSubmitButton();
            return;
        }
        int packetCount = NumberParser.parseIntSafe(packetCountStr, 0);
        double singleMoney = NumberParser.parseDoubleSafe(singleMoneyStr, 0);

        double total = Math.round(packetCount * singleMoney * 100) / 100.0;
        binding.totalMoney.setText(format.format(total));

        // Example: balance 5.00, with 2 packets of 3 giving 6.00, turns the hint red and makes it
        // open recharge.
        if (total > balance) {
            binding.moneyHint.setText("可用余额" + format.format(balance) + "球币，当前余额不足，去充值");
            binding.moneyHint.setTextColor(0xFFCE160E);
            binding.hintArrow.setVisibility(View.VISIBLE);
            binding.moneyHint.setOnClickListener(v -> LiveMyRechargeActivity.start(this));
        } else {
            if (balance > 0) {
                binding.moneyHint.setText("可用余额" + format.format(balance) + "球币");
                binding.moneyHint.setTextColor(0xFF999999);
                binding.hintArrow.setVisibility(View.GONE);
                binding.moneyHint.setOnClickListener(v -> {
                });
            } else {
                // This branch is reached only when the total is 0 or below, for instance when the
                // count parses to 0, so no balance message is shown.
                binding.moneyHint.setText("");
                binding.hintArrow.setVisibility(View.GONE);
                binding.moneyHint.setOnClickListener(v -> {
                });
            }

        }
        updateSubmitButton();
    }


    private void initData() {
        // `groupId` and the member label come from the extras written by `start`.
        Bundle bundle = getIntent().getExtras();
        groupId = bundle.getString("hdGroupId", "");
        String totalCount = bundle.getString("totalCount", "");
        if (TextUtils.isEmpty(groupId) || TextUtils.isEmpty(totalCount)) {
            finish();
        }
        // Non-digit characters are dropped before parsing, for example "23人" becomes 23. If
        // nothing numeric remains, `memberCount` stays -1.
        String count = totalCount.replaceAll("[^0-9]", "");
        if (!TextUtils.isEmpty(count)) {
            memberCount = NumberParser.parseIntSafe(count, ZERO);
        }
        binding.peopleNumber.setText("本群共" + memberCount + "人");
    }

    private void initView() {
        binding.complete.setOnClickListener(v -> sendPacket());
        // The button starts disabled and is enabled only through `updateSubmitButton`.
        binding.complete.setEnabled(false);

        binding.count.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit of the count re-runs its validation, which ends by refreshing the
                // hint and the button.
                validatePacketCount();
            }
        });

        binding.moneyCount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String value = s.toString();
                if (!TextUtils.isEmpty(value)) {
                    // Cuts the amount to two decimal places, for example "1.234" becomes "1.23".
                    // The watcher removes itself during `replace` so its own edit does not trigger
                    // it again, and the cursor is moved to the end.
                    int dotIndex = value.indexOf('.');
                    if (dotIndex >= 0) {
                        String decimal = value.substring(dotIndex + 1);
                        if (decimal.length() > 2) {
                            String filtered = value.substring(0, dotIndex + 1) + decimal.substring(0, 2);
                            binding.moneyCount.removeTextChangedListener(this);
                            s.replace(0, s.length(), filtered);
                            binding.moneyCount.setSelection(filtered.length());
                            binding.moneyCount.addTextChangedListener(this);
                        }
                    }
                }
                // Validation runs on the truncated text, so the checks never see more than two
                // decimal places.
                validateSingleAmount();
            }
        });

        binding.ivBack.setOnClickListener(v -> finish());

    }
}
