package com.zentarex.widget;

import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

/**
 * 显示微博/私信内容的文本: emoticons drawn; once a text-click listener is given, links are
 * clickable and a tapped link goes to it with its kind (SpannableHelper.LINK_USER, LINK_TOPIC or
 * LINK_WEB). Without one the text takes no touch, which goes to the view holding it.
 */
public class RichTextView extends TextView {

    public interface OnTextClickListener {
        /**
         * @return true when the click was handled
         */
        boolean onTextClick(View view, String url, int readMode);
    }

    private OnTextClickListener onTextClickListener;

    public RichTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setText(String text) {
        super.setText(SpannableHelper.toSpannable(getContext(), text));
    }

    public void setOnTextClickListener(OnTextClickListener listener) {
        this.onTextClickListener = listener;
        setMovementMethod(LinkMovementMethod.getInstance());
    }

    boolean dispatchTextClick(String url, int kind) {
        return onTextClickListener != null && onTextClickListener.onTextClick(this, url, kind);
    }
}
