/*
 * Indexes 84 faces by position alone. code turns a position into its text code, and
 * SpannableHelper's getResId gives the picture for the same position, so both must follow the same
 * order.
 */
package com.sylevo.caibo.activity;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.zentarex.widget.SpannableHelper;

import java.util.Locale;

/**
 * The emoticon panel of the post and letter editors: the 84 faces "[F01]".."[F84]" in order, each
 * cell tagged with its code, which the editor inserts.
 */
class EmotionAdapter extends BaseAdapter {
    static final int COUNT = 84;
    private final Context context;

    EmotionAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return COUNT;
    }

    @Override
    public Object getItem(int position) {
        return code(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    static String code(int position) {
        // Position 0 gives "[F01]" and 83 gives "[F84]"; %02d keeps two digits.
        return String.format(Locale.US, "[F%02d]", position + 1);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView face = (ImageView) convertView;
        if (face == null) {
            // 40 dp in pixels, e.g. 120 px at density 3.
            int size = (int) (40 * context.getResources().getDisplayMetrics().density);
            face = new ImageView(context);
            face.setLayoutParams(new AbsListView.LayoutParams(size, size));
            face.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        }
        face.setImageResource(SpannableHelper.getInstance(context).getResId(position));
        // Tagged on every call because a recycled cell carries the code of its former face.
        face.setTag(code(position));
        return face;
    }
}
