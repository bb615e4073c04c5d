/*
 * Centered input popup that submits the typed text, together with a request key and parameter,
 * through the app client and then turns itself into a success notice. initPopupContent binds the
 * layout and calls setData. setData disables confirm until the field has text, opens the keyboard,
 * and routes confirm taps to submitInput, or to dismiss once the button shows the success label.
 * dismiss is overridden so that every close also hides the keyboard.
 */
package com.sylevo.cp365.dialog;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.lxj.xpopup.impl.InputConfirmPopupView;
import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.R;
import com.sylevo.caibo.databinding.DialogAddUrlBinding;

import app.common.ToastUtil2;

public class PopInputView extends InputConfirmPopupView {

    private String requestKey, requestParam;

    private DialogAddUrlBinding binding;

    public PopInputView(@NonNull Context context, String requestKey, String requestParam) {
        super(context);
        this.requestKey = requestKey;
        this.requestParam = requestParam;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_add_url;
    }

    @Override
    protected int getPopupLayoutId() {
        return R.layout._xpopup_center_popup_view_bg;
    }

    @Override
    protected void c() {
        //此处不做默认点击事件
    }


    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        binding = DataBindingUtil.bind(getPopupImplView());
        setData();
    }

    @Override
    public void dismiss() {
        // Calls hideKeyboard after the base dismiss. hideKeyboard reads binding, so dismiss
        // depends on initPopupContent having run first.
        super.dismiss();
        hideKeyboard();
    }

    private void hideKeyboard() {
        // Hides the keyboard using the edit field's window token and the input method service from
        // the application context.
        InputMethodManager inputMethodManager = (InputMethodManager) CaiboApp.getInstance().getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(binding.etUrl.getWindowToken(), 0);
    }

    public void setData() {
        binding.etUrl.setBackgroundResource(R.drawable.app_rec_f4f4f4_4);
        binding.tvConfirm.setTextColor(this.getResources().getColorStateList(R.color.app_live_add_url_tv));
        binding.tvConfirm.setEnabled(false);
        binding.etUrl.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Whitespace counts as text here, so a value of "  " enables confirm and then
                // submits an empty string after the trim.
                if (TextUtils.isEmpty(s.toString())) {
                    binding.tvConfirm.setEnabled(false);
                } else {
                    binding.tvConfirm.setEnabled(true);
                }
            }
        });
        binding.tvConfirm.setOnClickListener(v -> {
            // The button's label decides what it does. After a successful submit its text is set
            // to this same label, so the next tap closes the popup instead of submitting again.
            if ("我知道了".equalsIgnoreCase(binding.tvConfirm.getText().toString())) {
                hideKeyboard();
                dismiss();
            } else {
                hideKeyboard();
                submitInput(binding.etUrl.getText().toString().trim());
            }
        });
        binding.etUrl.requestFocus();
        InputMethodManager inputMethodManager = (InputMethodManager) CaiboApp.getInstance().getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.showSoftInput(binding.etUrl, 0);
    }

    private void submitInput(final String code) {
        CaiboApp.getInstance().getAppClient().addUrl(requestKey, code, requestParam,
                baseStatus -> {
                    // Only status code "0000" counts as success. On success the field, hint and
                    // close icon are hidden and the title and button text change. Any other code
                    // shows the server message in a toast and leaves the field open for another
                    // try.
                    if ("0000".equalsIgnoreCase(baseStatus.getCode())) {
                        binding.etUrl.setVisibility(View.GONE);
                        binding.tvTitle.setText("提交成功");
                        binding.tvHint.setVisibility(View.GONE);
                        binding.ivClose.setVisibility(View.GONE);
                        binding.tvConfirm.setEnabled(true);
                        binding.tvConfirm.setText("我知道了");
                    } else {
                        ToastUtil2.showToastText(getContext(), baseStatus.getMessage());
                    }
                },
                throwable -> ToastUtil2.showToastText(getContext(), "上传失败，请重试"));
    }
}
