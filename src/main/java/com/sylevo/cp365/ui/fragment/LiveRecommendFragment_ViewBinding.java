/*
 * Binds LiveRecommendFragment's list, pull-to-refresh container and loading layout after the base
 * binding. unbind() nulls all three after the base unbind, so the fragment no longer holds views
 * from the unbound layout.
 */
package com.sylevo.cp365.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.sylevo.know.R;

import in.srain.cube.views.ptr.PtrFrameLayout;

@SuppressWarnings("unchecked")
public class LiveRecommendFragment_ViewBinding<T extends LiveRecommendFragment> extends BaseFragment_ViewBinding<T> {

    public LiveRecommendFragment_ViewBinding(T target, View source) {
        super(target, source);
        target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerview'", RecyclerView.class);
        target.mPtrFrameLayout = Utils.findRequiredViewAsType(source, R.id.ptrFrameLayout, "field 'mPtrFrameLayout'", PtrFrameLayout.class);
        // The include_ll_loading id must resolve to a LinearLayout, or the constructor throws.
        target.mIncludeLlLoading = Utils.findRequiredViewAsType(source, R.id.include_ll_loading, "field 'mIncludeLlLoading'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        super.unbind();
        target.mRecyclerview = null;
        target.mPtrFrameLayout = null;
        target.mIncludeLlLoading = null;
    }
}
