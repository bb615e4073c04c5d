/*
 * Builds the concrete binding for the same layout and runs its rebind cycle, which has no
 * variables or expressions to apply. mapBindings walks the inflated tree and uses the static id
 * table to decide which slot each view fills, with slot 0 holding the root LinearLayout. The
 * private constructor casts slots 1 to 26 into the base fields. Construction ends with
 * invalidateAll, which schedules an executeBindings pass; that pass only clears the dirty flags,
 * after which hasPendingBindings reports false.
 */
package com.sylevo.caibo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sylevo.caibo.R;

public class ActivityPostNormalBindingImpl extends ActivityPostNormalBinding {

    /**
     * No included layouts are declared, so mapBindings receives null here and resolves only views
     * in this tree.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slots 1 to 26 must line up with the
        // casts in the private constructor, so a change in one place has to be mirrored in the
        // other.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_content, 1);
        sViewsWithIds.put(R.id.tv_topic, 2);
        sViewsWithIds.put(R.id.tv_publish, 3);
        sViewsWithIds.put(R.id.rv_plan, 4);
        sViewsWithIds.put(R.id.tv_text_num, 5);
        sViewsWithIds.put(R.id.first_left, 6);
        sViewsWithIds.put(R.id.first_center, 7);
        sViewsWithIds.put(R.id.first_right, 8);
        sViewsWithIds.put(R.id.second_left, 9);
        sViewsWithIds.put(R.id.second_center, 10);
        sViewsWithIds.put(R.id.second_right, 11);
        sViewsWithIds.put(R.id.tv_second_rang_qiu, 12);
        sViewsWithIds.put(R.id.tv_host_name, 13);
        sViewsWithIds.put(R.id.tv_guest_name, 14);
        sViewsWithIds.put(R.id.layout_second_odds, 15);
        sViewsWithIds.put(R.id.iv_close, 16);
        sViewsWithIds.put(R.id.layout_match, 17);
        sViewsWithIds.put(R.id.rv_pic, 18);
        sViewsWithIds.put(R.id.tv_relation_match, 19);
        sViewsWithIds.put(R.id.tv_relation_plan, 20);
        sViewsWithIds.put(R.id.layout_vote, 21);
        sViewsWithIds.put(R.id.tv_vote, 22);
        sViewsWithIds.put(R.id.iv_delete_vote, 23);
        sViewsWithIds.put(R.id.tv_plan_hint, 24);
        sViewsWithIds.put(R.id.tv_vote_title, 25);
        sViewsWithIds.put(R.id.tv_vote_desc, 26);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityPostNormalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the array size, made of slot 0 for the root plus the 26 id slots in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled array and casts each slot to the type the base expects. A view whose
     * class in the layout differs from its cast makes construction fail with ClassCastException.
     */
    private ActivityPostNormalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.sylevo.cp365.customview.PublishEditTextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.sylevo.cp365.customview.ItemMatchResultView) bindings[6]
            , (com.sylevo.cp365.customview.ItemMatchResultView) bindings[7]
            , (com.sylevo.cp365.customview.ItemMatchResultView) bindings[8]
            , (com.sylevo.cp365.customview.ItemMatchResultView) bindings[9]
            , (com.sylevo.cp365.customview.ItemMatchResultView) bindings[10]
            , (com.sylevo.cp365.customview.ItemMatchResultView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.view.View) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag on the root LinearLayout before setRootTag attaches this binding to the
        // root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only bit 0x1, the sole flag, and requests a rebind. Because the constructor calls it,
     * it replaces the all-ones starting value of mDirtyFlags.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Any nonzero flag counts as pending. The lock pairs with the writes in invalidateAll and
     * executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stores nothing and returns true for any id, because this layout declares no variables.
     */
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

    /**
     * Snapshots and zeroes the flags under the lock, so a later invalidateAll sets them again
     * rather than being lost. The snapshot is not used afterwards because there is nothing to
     * bind.
     */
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
