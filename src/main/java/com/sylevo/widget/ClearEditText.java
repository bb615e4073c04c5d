/*
 * Wraps an editable text field whose end icon clears the text when tapped and is shown only while
 * the field is focused and non-empty. The view registers itself as its own text watcher and focus
 * listener. The overridden registration methods divert any other watcher or listener into a single
 * stored slot that the callbacks forward to. Focus and text callbacks both call
 * setClearIconVisible, which swaps the icon in and out of the right compound-drawable slot, and
 * onTouchEvent clears the text only while that slot holds the icon.
 */
package com.sylevo.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

public class ClearEditText extends AppCompatEditText implements TextWatcher, View.OnFocusChangeListener {

    /**
     * Taken from the right drawable, or from the relative end drawable if no right one is set;
     * null disables all icon handling.
     */
    private Drawable clearIcon;
    private boolean focused;

    private TextWatcher userTextWatcher;
    private OnFocusChangeListener userFocusListener;

    public ClearEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initClearIcon();
    }

    private void initClearIcon() {
        // Seeded from hasFocus because onTextChanged reads this field rather than asking the view.
        focused = hasFocus();
        clearIcon = getCompoundDrawables()[2];
        if (clearIcon == null) {
            clearIcon = getCompoundDrawablesRelative()[2];
        }
        if (clearIcon != null) {
            // setCompoundDrawables uses the drawable's own bounds, so they are set once here to
            // its intrinsic size.
            clearIcon.setBounds(0, 0, clearIcon.getIntrinsicWidth(), clearIcon.getIntrinsicHeight());
        }
        setClearIconVisible(false);
        setOnFocusChangeListener(this);
        addTextChangedListener(this);
    }

    @Override
    public void addTextChangedListener(TextWatcher watcher) {
        if (watcher instanceof ClearEditText) {
            super.addTextChangedListener(watcher);
        } else {
            // Only one outside watcher is kept; a second call replaces the first.
            userTextWatcher = watcher;
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (userTextWatcher != null) {
            userTextWatcher.afterTextChanged(s);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        if (userTextWatcher != null) {
            userTextWatcher.beforeTextChanged(s, start, count, after);
        }
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        focused = hasFocus;
        setClearIconVisible(hasFocus && !TextUtils.isEmpty(getText()));
        if (userFocusListener != null) {
            userFocusListener.onFocusChange(v, hasFocus);
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        setClearIconVisible(focused && s.length() > 0);
        if (userTextWatcher != null) {
            userTextWatcher.onTextChanged(s, start, before, count);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && clearIcon != null
                && getCompoundDrawables()[2] == clearIcon) {
            // Left edge of the tap zone. For example, width 600, total right padding 80 and
            // drawable padding 10 give 510, so taps with x between 510 and 600 clear the text.
            int iconStart = getWidth() - getTotalPaddingRight() - getCompoundDrawablePadding();
            if (event.getX() > iconStart && event.getX() < getWidth()) {
                setText("");
            }
        }
        return super.onTouchEvent(event);
    }

    // 控制 clearIcon 的显示或隐藏
    protected void setClearIconVisible(boolean visible) {
        if (clearIcon == null) {
            return;
        }
        Drawable rightDrawable = visible ? clearIcon : null;
        setCompoundDrawables(getCompoundDrawables()[0], getCompoundDrawables()[1],
                rightDrawable, getCompoundDrawables()[3]);
    }

    @Override
    public void setOnFocusChangeListener(OnFocusChangeListener listener) {
        if (listener instanceof ClearEditText) {
            super.setOnFocusChangeListener(listener);
        } else {
            userFocusListener = listener;
        }
    }
}
