/*
 * Binds the second report fragment's data list and empty-state scroll view, and sets both back to
 * null after the superclass unbind. It uses the same ids and types as the third report fragment.
 */
package com.sylevo.cp365.ui.fragment;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.sylevo.know.R;

public class ZhanbaoFragment1_ViewBinding<T extends ZhanbaoFragment1> extends BaseFragment_ViewBinding<T> {
    public ZhanbaoFragment1_ViewBinding(T target, View source) {
        super(target, source);

        // Both views are required. The empty view is bound as a NestedScrollView, so a different
        // container under this id throws.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.data_recyclerView, "field 'mDataRecyclerView'", RecyclerView.class);
        target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'mEmptyView'", NestedScrollView.class);
    }

    @Override
    public void unbind() {
        ZhanbaoFragment1 target = this.target;

        super.unbind();

        target.recyclerView = null;
        target.emptyView = null;
    }
}
