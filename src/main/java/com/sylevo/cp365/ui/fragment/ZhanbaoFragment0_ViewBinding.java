/*
 * Binds the first report fragment's web view and empty-state text from its layout, and sets both
 * back to null on unbind after the superclass unbind.
 */
package com.sylevo.cp365.ui.fragment;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.sylevo.know.R;

public class ZhanbaoFragment0_ViewBinding<T extends ZhanbaoFragment0> extends BaseFragment_ViewBinding<T> {
    public ZhanbaoFragment0_ViewBinding(T target, View source) {
        super(target, source);

        // Both lookups throw if the id is missing or the view is not the expected type, so the
        // layout must contain both views.
        target.mWebview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'mWebview'", WebView.class);
        target.mEmptyTv = Utils.findRequiredViewAsType(source, R.id.empty_tv, "field 'mEmptyTv'", TextView.class);
    }

    @Override
    public void unbind() {
        ZhanbaoFragment0 target = this.target;

        super.unbind();

        target.mWebview = null;
        target.mEmptyTv = null;
    }
}
