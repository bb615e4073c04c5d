/*
 * Binds LeagueSummaryFragment's list, empty-state view and pull-to-refresh container after the
 * base binding runs. unbind() clears the same three fields once the base unbind has finished.
 */
package com.sylevo.cp365.ui.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.sylevo.know.R;

import in.srain.cube.views.ptr.PtrFrameLayout;

@SuppressWarnings("unchecked")
public class LeagueSummaryFragment_ViewBinding<T extends LeagueSummaryFragment> extends BaseFragment_ViewBinding<T> {

    public LeagueSummaryFragment_ViewBinding(T target, View source) {
        super(target, source);
        target.mSchemeRecyclerview = Utils.findRequiredViewAsType(source, R.id.scheme_recyclerview, "field 'mSchemeRecyclerview'", RecyclerView.class);
        // emptyTv is typed as a RelativeLayout, so the empty_tv view in the layout must be one, or
        // binding fails with a cast error.
        target.emptyTv = Utils.findRequiredViewAsType(source, R.id.empty_tv, "field 'emptyTv'", RelativeLayout.class);
        target.ptrFrameLayout = Utils.findRequiredViewAsType(source, R.id.ptrFrameLayout, "field 'ptrFrameLayout'", PtrFrameLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        super.unbind();
        target.mSchemeRecyclerview = null;
        target.emptyTv = null;
        target.ptrFrameLayout = null;
    }
}
