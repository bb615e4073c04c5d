/*
 * Builds the concrete binding for the match list screen. mapBindings gathers the LinearLayout root
 * and fifteen id-tagged views into a sixteen-slot array, and the private constructor casts each
 * slot and hands it to the superclass in order. With no variables or expressions, the only state
 * is one dirty bit. invalidateAll sets it and schedules executeBindings, which clears it, and
 * hasPendingBindings reports it in between.
 */
package com.sylevo.caibo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sylevo.caibo.R;

public class FragmentMatchListBindingImpl extends FragmentMatchListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Index 1 goes to flutter_container. The first group's layout and texts follow in slots 2
        // to 7 and the second group's in slots 8 to 13.
        sViewsWithIds.put(R.id.flutter_container, 1);
        sViewsWithIds.put(R.id.layout_goal_first, 2);
        sViewsWithIds.put(R.id.tv_league_first, 3);
        sViewsWithIds.put(R.id.tv_time_first, 4);
        sViewsWithIds.put(R.id.tv_score_first, 5);
        sViewsWithIds.put(R.id.tv_host_first, 6);
        sViewsWithIds.put(R.id.tv_guest_first, 7);
        sViewsWithIds.put(R.id.layout_goal_second, 8);
        sViewsWithIds.put(R.id.tv_league_second, 9);
        sViewsWithIds.put(R.id.tv_time_second, 10);
        sViewsWithIds.put(R.id.tv_score_second, 11);
        sViewsWithIds.put(R.id.tv_host_second, 12);
        sViewsWithIds.put(R.id.tv_guest_second, 13);
        // Slots 14 and 15 feed ivGoalFirst and ivGoalSecond, which are the last two superclass
        // parameters.
        sViewsWithIds.put(R.id.iv_goal_first, 14);
        sViewsWithIds.put(R.id.iv_goal_second, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentMatchListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is root slot 0 plus the fifteen id slots 1 to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentMatchListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view class used in the layout; a mismatch throws
        // ClassCastException while the binding is being built.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last in construction, so the dirty bit is set and the first executeBindings pass
        // is scheduled only after every field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
