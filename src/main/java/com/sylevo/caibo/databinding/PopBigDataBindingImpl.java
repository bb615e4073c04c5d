/*
 * Maps pop_big_data into 9 slots, with slot 4 holding a PredictContentBinding for an included
 * predict_content layout. The outer binding drives the nested one. invalidateAll invalidates it
 * too, and hasPendingBindings reports its pending state as well. executeBindings passes the rebind
 * on to it. No variable of this layout is bound, so the nested binding is the only part with real
 * work.
 */
package com.sylevo.caibo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sylevo.caibo.R;

/**
 * Maps the views of pop_big_data by id; no expression is bound.
 */
public class PopBigDataBindingImpl extends PopBigDataBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root hosts the include of predict_content, whose binding goes into slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0,
            new String[] {"predict_content"},
            new int[] {4},
            new int[] {R.layout.predict_content});
        // Ids take slots 1 to 3 and 5 to 8; slot 4 is skipped because the include fills it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.back_button, 1);
        sViewsWithIds.put(R.id.close_area_view, 2);
        sViewsWithIds.put(R.id.content_layout, 3);
        sViewsWithIds.put(R.id.empty_area_view, 5);
        sViewsWithIds.put(R.id.header_view, 6);
        sViewsWithIds.put(R.id.loading_layout, 7);
        sViewsWithIds.put(R.id.loading_svga, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public PopBigDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 9 matches the capacity given to IncludedLayouts: root, seven ids and the include.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private PopBigDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (com.sylevo.caibo.databinding.PredictContentBinding) bindings[4]
            , (android.view.View) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[8]
            );
        // Registers dataList as a child of this binding, so it follows this binding's lifecycle
        // instead of rebinding on its own.
        setContainedBinding(this.dataList);
        // Slot 0 is a ConstraintLayout root, unlike the LinearLayout roots of the simpler layouts.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Invalidating the child too means a full rebind of this popup also refreshes the included
        // content.
        dataList.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Even with the outer flags at zero, a dirty child keeps the whole binding pending.
        if (dataList.hasPendingBindings()) {
            return true;
        }
        return false;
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings as part of this rebind, right after the outer flags
        // are cleared.
        executeBindingsOn(dataList);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
