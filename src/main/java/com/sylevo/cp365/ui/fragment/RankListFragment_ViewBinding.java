/*
 * Binds RankListFragment's emptyView and mPtrFrameLayout to the views with matching ids under
 * source, after the base binding, and fails if either view is missing or of the wrong type. unbind
 * clears both fields after the base unbind.
 */
package com.sylevo.cp365.ui.fragment;

import android.view.View;

import butterknife.internal.Utils;

import com.sylevo.know.R;

import in.srain.cube.views.ptr.PtrFrameLayout;

public class RankListFragment_ViewBinding<T extends RankListFragment> extends BaseFragment_ViewBinding<T> {
    public RankListFragment_ViewBinding(T target, View source) {
        super(target, source);

        target.emptyView = Utils.findRequiredView(source, R.id.ranklist_empty_content, "field 'emptyView'");
        target.mPtrFrameLayout = Utils.findRequiredViewAsType(source, R.id.ranklist_ptrframe, "field 'mPtrFrameLayout'", PtrFrameLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;

        super.unbind();

        target.emptyView = null;
        target.mPtrFrameLayout = null;
    }
}
