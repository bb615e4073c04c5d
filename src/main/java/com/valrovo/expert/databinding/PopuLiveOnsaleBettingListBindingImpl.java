/*
 * Binding for a layout with a RecyclerView. ViewDataBinding.mapBindings collects five slots from
 * the view tree, and the constructor passes all of them, root included, to the parent, then tags
 * the root and schedules a first pass. executeBindings has nothing to set, so each pass only
 * zeroes mDirtyFlags.
 */
package com.valrovo.expert.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valrovo.expert.R;

public class PopuLiveOnsaleBettingListBindingImpl extends PopuLiveOnsaleBettingListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The slot numbers here decide the indexes cast below: content is slot 1, the RecyclerView
        // is slot 4, and slot 0 is the root.
        sViewsWithIds.put(R.id.content, 1);
        sViewsWithIds.put(R.id.service, 2);
        sViewsWithIds.put(R.id.close, 3);
        sViewsWithIds.put(R.id.onsale_recyclerView1, 4);
    }
    private long mDirtyFlags = -1L;

    public PopuLiveOnsaleBettingListBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 5, sIncludes, sViewsWithIds));
    }
    private PopuLiveOnsaleBettingListBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // Order follows the parent's parameters: the ImageView from slot 3 comes first and the
        // RecyclerView from slot 4 fourth.
        super(component, view, 0, (ImageView) bindings[3], (LinearLayout) bindings[1], (RelativeLayout) bindings[0],
                (RecyclerView) bindings[4], (TextView) bindings[2]);
        // rootLayout is inherited and filled from slot 0 by the super call, so it is already set
        // when this line runs.
        rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
