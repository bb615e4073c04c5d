package com.sylevo.widget.mission;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.zentarex.widget.RichTextView;

import app.image.ImageLoader;

/**
 * One message bubble of a private-mail thread: the text, with its links, and below it the
 * picture when the mail has one.
 */
public class ChatItemView extends LinearLayout {

    private final RichTextView contentView;
    private final ImageView imageView;

    public ChatItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        contentView = new RichTextView(context, null);
        imageView = new ImageView(context);
        int size = Math.round(120 * getResources().getDisplayMetrics().density);
        addView(contentView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(imageView, new LayoutParams(size, size));
        imageView.setVisibility(GONE);
    }

    /**
     * mailType is the kind of the mail; the text is shown when there is any, the picture when
     * imageUrl is set.
     */
    public void setChatContent(String mailType, String content, String imageUrl) {
        contentView.setText(content);
        contentView.setVisibility(TextUtils.isEmpty(content) ? GONE : VISIBLE);
        if (TextUtils.isEmpty(imageUrl)) {
            imageView.setVisibility(GONE);
        } else {
            imageView.setVisibility(VISIBLE);
            ImageLoader.loadImage(getContext(), imageUrl, imageView, 0, 0);
        }
    }

    public void setImgClickListener(View.OnClickListener listener) {
        imageView.setOnClickListener(listener);
    }

    public void setTextClickListener(RichTextView.OnTextClickListener listener) {
        contentView.setOnTextClickListener(listener);
    }

    public void setContentTextVColor(int color) {
        contentView.setTextColor(color);
    }
}
