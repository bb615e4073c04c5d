package com.sylevo.cp365.customview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text view of the reward wheel that also holds the key of the bonus it shows.
 */
public class CustomTextView extends AppCompatTextView {

    private String key;

    public CustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setKey(String key) {
        this.key = key;
        // The key is the bonus in yuan, as the draw's title names it.
        setText(key + "元");
    }
}
