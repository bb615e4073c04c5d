package app.common;

import android.view.LayoutInflater;

public class ListFooterViews {
    public Object contentView;

    public Object progressView;

    public Object hintView;

    public Object rootView;

    public Object footerView;

    public ListFooterViews(LayoutInflater arg0) {
    }
}
