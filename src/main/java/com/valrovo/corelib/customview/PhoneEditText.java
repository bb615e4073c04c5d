/*
 * Edit text that regroups its content after every edit as digits in groups of 3, 4 and 4 split by
 * spaces. Typing 13812345678 shows "138 1234 5678". A flag stops the rewrite from re-entering its
 * own watcher. getPhoneText returns the text without spaces.
 */
package com.valrovo.corelib.customview;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * 手机号输入框: shows the number as "138 1234 5678"; getPhoneText gives it without the spaces.
 */
public class PhoneEditText extends AppCompatEditText {
    /**
     * Set while the watcher rewrites the text, so the nested afterTextChanged call that replace
     * triggers returns at once.
     */
    private boolean formatting;

    public PhoneEditText(Context context) {
        this(context, null);
    }

    public PhoneEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public PhoneEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (formatting) {
                    return;
                }
                // Strips the spaces, then puts one before indexes 3 and 7, so "1381234" becomes
                // "138 1234". Only spaces are removed, so any other character counts as a
                // position, and characters past the eleventh get no further spaces.
                String digits = s.toString().replace(" ", "");
                StringBuilder formatted = new StringBuilder();
                for (int i = 0; i < digits.length(); i++) {
                    if (i == 3 || i == 7) {
                        formatted.append(' ');
                    }
                    formatted.append(digits.charAt(i));
                }
                // Rewriting only when the text differs ends the cycle of edits.
                if (!formatted.toString().equals(s.toString())) {
                    formatting = true;
                    s.replace(0, s.length(), formatted);
                    formatting = false;
                }
            }
        });
    }

    public String getPhoneText() {
        // Null text gives "".
        return getText() == null ? "" : getText().toString().replace(" ", "");
    }
}
