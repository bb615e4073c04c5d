package com.sylevo.cp365.caibodata;

import android.view.View;

/**
 * A rendered feed ad view kept with its size, so a list row can show it again.
 */
public class AdViewBean {
    private View view;
    private float width;
    private float height;

    public AdViewBean(View view, float width, float height) {
        this.view = view;
        this.width = width;
        this.height = height;
    }

    public View getView() {
        return view;
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }
}
