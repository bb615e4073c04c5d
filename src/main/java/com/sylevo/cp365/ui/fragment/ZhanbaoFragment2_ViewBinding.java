/*
 * Binds the third report fragment's data list and empty-state scroll view, and sets both back to
 * null after the superclass unbind. It uses the same ids and types as the second report fragment.
 */
package com.sylevo.cp365.ui.fragment;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.sylevo.know.R;

public class ZhanbaoFragment2_ViewBinding<T extends ZhanbaoFragment2> extends BaseFragment_ViewBinding<T> {
    public ZhanbaoFragment2_ViewBinding(T target, View source) {
        super(target, source);

        // Both views are required, and a missing id or a wrong view type throws before the
        // fragment gets either field.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.data_recyclerView, "field 'mDataRecyclerView'", RecyclerView.class);
        target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'mEmptyView'", NestedScrollView.class);
    }

    @Override
    public void unbind() {
        ZhanbaoFragment2 target = this.target;

        super.unbind();

        target.recyclerView = null;
        target.emptyView = null;
    }
}
