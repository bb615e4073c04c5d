/*
 * A labelled item that shows a key and a value, with an optional check view, a hook view and an
 * optional fixed width for the text area. The constructor reads the XML attributes once into
 * fields, then applyState pushes them into the bound layout. setKey and setValue later update both
 * the field and the view.
 */
package com.sylevo.cp365.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.sylevo.caibo.R;
import com.sylevo.caibo.databinding.ViewPredictItemBinding;

/**
 * description ：预测项
 */
public class PredictItemTextView extends FrameLayout {
    private ViewPredictItemBinding binding;
    private String keyText;
    private String valueText;
    private boolean showHook;
    private boolean checked;
    /**
     * Width in pixels from the textViewWidth attribute; 0 means keep the width the layout defines.
     */
    private float textWidth=0;

    public PredictItemTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        binding = DataBindingUtil.inflate((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE), R.layout.view_predict_item, this, true);
        // The TypedArray is recycled right after the five values are read, and it must not be read
        // after that.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.PredictItemTextView);
        keyText = typedArray.getString(R.styleable.PredictItemTextView_keyText);
        valueText = typedArray.getString(R.styleable.PredictItemTextView_valueText);
        showHook = typedArray.getBoolean(R.styleable.PredictItemTextView_isShowHook, false);
        checked = typedArray.getBoolean(R.styleable.PredictItemTextView_isChecked, false);
        textWidth=typedArray.getDimension(R.styleable.PredictItemTextView_textViewWidth,0);
        typedArray.recycle();
        applyState();
    }

    /**
     * The hook view is not touched here, so the isShowHook attribute only reaches the field; the
     * hook keeps the layout's visibility until setShowHook runs.
     */
    private void applyState() {
        setKey(keyText);
        setValue(valueText);
        setChecked(checked);
        // Writes the width into the existing layout params before the first layout pass, so a
        // textViewWidth of 80dp arrives here as its pixel value.
        if (textWidth!=0){
            binding.textLayout.getLayoutParams().width=(int)textWidth;
        }
    }

    public String getKey() {
        return keyText;
    }

    public String getValue() {
        return valueText;
    }

    /**
     * Hides the check view with GONE, so it gives up its space; setShowHook uses INVISIBLE, so the
     * hook keeps its space.
     */
    public void setChecked(boolean checked) {
        if (checked) {
            binding.checkView.setVisibility(VISIBLE);
        } else {
            binding.checkView.setVisibility(GONE);
        }
    }

    public void setKey(String key) {
        this.keyText = key;
        this.binding.keyTextView.setText(key);
    }

    public void setShowHook(boolean showHook) {
        this.showHook = showHook;
        this.binding.hookView.setVisibility(showHook ? VISIBLE : INVISIBLE);
    }

    public void setValue(String value) {
        this.valueText = value;
        this.binding.valueTextView.setText(value);
    }
}
