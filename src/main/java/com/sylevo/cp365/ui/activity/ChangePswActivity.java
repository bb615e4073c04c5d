/*
 * Lets the user change their password through three fields: the current password, a new one and
 * its confirmation. One shared TextWatcher re-checks the fields after every edit and enables the
 * OK button only when each holds at least six characters. Tapping OK runs submit, which tests the
 * input against a fixed chain of rules. On the first rule that fails it shows a message, clears
 * fields and moves focus; otherwise it sends a change request through dataManager. The server's
 * answer arrives in onRequestSuccess, which either closes the screen or reports the failure, using
 * the submitting flag to choose the message.
 */
package com.sylevo.cp365.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.Toast;

import request.ChangePasswordRequest;

import com.sylevo.caibo.R;
import com.sylevo.caibo.databinding.ActivityChangePswBinding;

import app.message.CountReply;

import statusbar.StatusBarUtil;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ChangePswActivity extends com.sylevo.caibo.activity.BaseActivity {
    private ActivityChangePswBinding binding;
    /**
     * Set to true just before the request is sent; onRequestSuccess reads it when the reply count
     * is 2 to choose between clearing the fields and a generic failure message.
     */
    private boolean submitting;
    /**
     * One watcher is attached to all three fields, so an edit in any of them re-evaluates the OK
     * button against all three.
     */
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            refreshSubmitButton();
        }
    };

    /**
     * Checks run in a fixed order and only the first failing one acts: empty fields, mismatched
     * confirmation, new password equal to the user name, all digits, new equal to old, then
     * checkPasswordStrength. Comparisons use trimmed text, so "abc123 " and "abc123" count as
     * equal.
     */
    private void submit() {
        if (binding.etOld.getText().length() == 0 || binding.etNew1.getText().length() == 0
                || binding.etNew2.getText().length() == 0) {
            showToast("请输入完整的修改密码信息");//密码不能为空
        } else if (!isConfirmMatched()) {
            showToast("您的输入有误，请重新输入。");
            binding.etOld.getText().clear();
            binding.etNew1.getText().clear();
            binding.etOld.requestFocus();
            binding.etNew2.getText().clear();
        } else if (equalsUserName(getUserName())) {
            showToast("密码不能与用户名重复。");
            binding.etNew1.getText().clear();
            binding.etNew2.getText().clear();
            binding.etNew1.requestFocus();
        } else if (!isNotAllDigits(binding.etNew1.getText().toString().trim())) {
            showToast("密码不能由纯数字构成，请输入6-16位字符。");
            binding.etNew1.getText().clear();
            binding.etNew2.getText().clear();
            binding.etNew1.requestFocus();
        } else if (isSamePassword(binding.etOld.getText().toString().trim(), binding.etNew1.getText().toString().trim())) {
            showToast("新密码不能与原密码重复");
            binding.etNew1.getText().clear();
            binding.etNew2.getText().clear();
            binding.etOld.getText().clear();
            binding.etOld.requestFocus();
        } else {
            // Reached only by passwords that contain a non-digit, differ from the user name and
            // from the old password, and match their confirmation.
            int strengCheckRes = checkPasswordStrength(binding.etNew1.getText().toString().trim());
            if (strengCheckRes == R.string.password_same_number) {
                showToast(strengCheckRes + "");
                binding.etNew1.getText().clear();
                binding.etNew2.getText().clear();
                binding.etNew1.requestFocus();
            } else if (strengCheckRes == R.string.password_consecutive_number) {
                Toast.makeText(this, "密码不能由纯数字构成，请输入6-16位字符。", Toast.LENGTH_SHORT).show();
                binding.etNew1.getText().clear();
                binding.etNew2.getText().clear();
                binding.etNew1.requestFocus();
            } else if (strengCheckRes == R.string.password_length_limit) {
                Toast.makeText(this, strengCheckRes, Toast.LENGTH_SHORT).show();
                binding.etNew1.getText().clear();
                binding.etNew2.getText().clear();
                binding.etNew1.requestFocus();
            } else {
                submitting = true;
                dataManager.submitParams(getClassName(), ChangePasswordRequest.create(getCommonHandler(), getSharedConfig(),
                        binding.etOld.getText().toString().trim(), binding.etNew1.getText().toString().trim()));
            }
        }
    }

    //2次密码输入是否一致
    private boolean isConfirmMatched() {
        // Both sides are trimmed before comparing, so trailing spaces in either new-password field
        // are ignored.
        if (binding.etNew1.getText().toString().trim().equals(binding.etNew2.getText().toString().trim())) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * OK starts disabled and stays so until the watcher finds all three fields long enough.
     */
    private void bindListeners() {
        binding.tvOk.setEnabled(false);
        binding.etOld.addTextChangedListener(textWatcher);
        binding.etNew1.addTextChangedListener(textWatcher);
        binding.etNew2.addTextChangedListener(textWatcher);
    }

    /**
     * Returns false when the whole string is digits. Because "[0-9]*" also matches an empty
     * string, "" gives false too; the "" + prefix turns a null argument into the text "null",
     * which gives true.
     */
    private boolean isNotAllDigits(String sourceStr) {
        String regex = "[0-9]*";
        String str = "" + sourceStr;

        Pattern p = Pattern.compile(regex);
        Matcher m = p.matcher(str);
        if (m.matches()) {
            return false;
        } else {
            return true;
        }

    }

    /**
     * Returns true when every digit after the first differs from the previous digit by increment.
     * For example, "123456" with 1 and "654321" with -1 both return true. Any non-digit
     * character returns false. A single digit returns true. The input must be non-empty.
     */
    private boolean isSequential(String input, int increment) {
        // charAt(0) throws StringIndexOutOfBoundsException on an empty string, which is why the
        // input must be non-empty.
        char first = input.charAt(0);
        // 首字符需在0-9的范围内。
        if (first < '0' || first > '9') {
            return false;
        }
        int pre = first - '0';
        for (int i = 1; i < input.length(); i++) {
            // 取得第i位字符
            int now = input.charAt(i);
            // 判断是否在0-9的范围内
            if (now < '0' || now > '9') {
                return false;
            }
            // 转换为数字
            now -= '0';
            // Each step compares with the previous digit, not the first: for "1357" with 1, 3 - 1
            // = 2 differs from 1, so the method returns false at the second character.
            if (increment != now - pre) {
                return false;
            }
            pre = now;
        }
        return true;
    }

    /**
     * The match is exact after trimming the new password, so case matters: "Abc123" and "abc123"
     * differ.
     */
    private boolean equalsUserName(String userName) {
        if (userName.equals(binding.etNew1.getText().toString().trim())) {
            return true;
        }
        return false;
    }

    /**
     * Enables OK only when all three fields are longer than five characters, counted before
     * trimming; e.g. lengths 6, 6 and 5 keep it disabled.
     */
    private void refreshSubmitButton() {
        if (TextUtils.isEmpty(binding.etOld.getText()) || binding.etNew1.getText().length() <= 5
                || TextUtils.isEmpty(binding.etNew1.getText())
                || binding.etNew1.getText().length() <= 5 || TextUtils.isEmpty(binding.etNew2.getText())
                || binding.etNew2.getText().length() <= 5) {
            binding.tvOk.setBackgroundResource(R.drawable.bg_changepsw_nor);
            binding.tvOk.setEnabled(false);
        } else {
            binding.tvOk.setBackgroundResource(R.drawable.bg_changepsw_ok);
            binding.tvOk.setEnabled(true);
        }
    }

    @Override
    public void onSpecialMessage(int action, Message msg) {

    }

    @Override
    public void onRequestResult(int handlerCode, Message msg, boolean status) {

    }

    @Override
    public void onRequestSuccess(int handlerCode, Message msg) {
        // Only handler code 1105 is handled, and its message carries a CountReply. A count of 1
        // closes the screen, 2 reports a failure, and any other count does nothing.
        switch (handlerCode) {
            case 1105:
                int count = ((CountReply) msg.obj).count;
                if (count == 1) {
                    showToast("密码已修改");
                    finish();
                } else if (count == 2) {
                    // submitting becomes true in submit right before sending; while it is false, a
                    // count of 2 only shows a failure message and leaves the fields as they are.
                    if (submitting) {
                        showToast("您的输入有误，请重新输入。");
                        binding.etOld.getText().clear();
                        binding.etNew1.getText().clear();
                        binding.etNew2.getText().clear();
                        binding.etOld.requestFocus();
                    } else {
                        showToast("修改密码失败");
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Returns a string resource id for the first rule broken, or 0 when none is. One repeated
     * digit is caught first, e.g. "111111" builds the regex "([0-9])\\1{5}"; then, for letters,
     * digits and underscores only, runs of consecutive digits; then a length of 6 to 16. Any other
     * character gives password_feifa.
     */
    public int checkPasswordStrength(String password) {
        // 检查是否都是同一个数字
        if (password.matches("([0-9])\\1{" + (password.length() - 1) + "}")) {
            return R.string.password_same_number;
        }
        // 检查是否只由字母、数字和下划线构成
        else if (password.matches("[A-Za-z0-9_]+")) {
            // 检查是否为顺序的递增或者递减数字
            if (isSequential(password, -1) || isSequential(password, 1)) {
                return R.string.password_consecutive_number;
            }
            // 检测密码长度
            if (password.length() < 6 || password.length() > 16) {
                return R.string.password_length_limit;
            }
        } else {
            return R.string.password_feifa;
        }
        return 0;
    }

    public boolean isSamePassword(String oPswd, String nPswd1) {
        if (oPswd.equals(nPswd1)) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarColor(this, Color.parseColor("#FFFFFF"), true);
        binding = ActivityChangePswBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitleText("");
        hideTitleBar();
        // Runs after setContentView because it reaches the fields through binding, which inflate
        // has just set.
        bindListeners();
        binding.tvOk.setOnClickListener(v -> submit());
        binding.ivBack.setOnClickListener(v -> finish());
    }
}
