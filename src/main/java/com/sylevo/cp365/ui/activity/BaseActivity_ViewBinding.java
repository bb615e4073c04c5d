/*
 * Binds the loading layout, SwipeRefreshLayout and RecyclerView that BaseActivity subclasses may
 * include. Subclass bindings call this constructor first and call this unbind from their own
 * unbind.
 */
package com.sylevo.cp365.ui.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylevo.know.R;

public class BaseActivity_ViewBinding<T extends BaseActivity> implements Unbinder {
    protected T target;

    public BaseActivity_ViewBinding(T target, View source) {
        this.target = target;

        // Optional lookups leave the field null when the id is absent, so a subclass layout may
        // omit any of the three and the activity must null-check them.
        target.loadingLayout = Utils.findOptionalViewAsType(source, R.id.include_ll_loading, "field 'll_loading'", LinearLayout.class);
        target.refreshLayout = Utils.findOptionalViewAsType(source,R.id.swiperefreshlayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        target.recyclerView = Utils.findOptionalViewAsType(source,R.id.include_recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A repeated unbind fails here, which also stops every subclass unbind before it nulls
        // anything.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.loadingLayout = null;
        target.refreshLayout = null;
        target.recyclerView = null;
    }
}
