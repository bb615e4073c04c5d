/*
 * Binds a notification item rooted at a LinearLayout, exposing fifteen child views and never
 * writing values to them. The public constructor maps the tree into sixteen slots. The private
 * constructor casts slots 1 to 15 to their declared types for the superclass, keeps slot 0 as the
 * root, clears the root's tag and invalidates. invalidateAll sets the dirty flag and schedules a
 * pass, and executeBindings only reads and clears that flag under the object's lock.
 */
package com.sylevo.caibo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sylevo.caibo.R;

public class ItemNotifyCommunityBindingImpl extends ItemNotifyCommunityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Assigns slot numbers to view IDs. For example, image_recycler_view goes to slot 6 and is
        // cast to RecyclerView, and unread_dot goes to slot 13 and is cast to plain View. Adding
        // or reordering an entry means the casts in the private constructor must change with it.
        sViewsWithIds.put(R.id.action_tv, 1);
        sViewsWithIds.put(R.id.content_text, 2);
        sViewsWithIds.put(R.id.content_tv, 3);
        sViewsWithIds.put(R.id.head_image, 4);
        sViewsWithIds.put(R.id.head_iv, 5);
        sViewsWithIds.put(R.id.image_recycler_view, 6);
        sViewsWithIds.put(R.id.item_layout, 7);
        sViewsWithIds.put(R.id.name_tv, 8);
        sViewsWithIds.put(R.id.nick_name_text, 9);
        sViewsWithIds.put(R.id.notice_text, 10);
        sViewsWithIds.put(R.id.time_text, 11);
        sViewsWithIds.put(R.id.time_tv, 12);
        sViewsWithIds.put(R.id.unread_dot, 13);
        sViewsWithIds.put(R.id.video_cover, 14);
        sViewsWithIds.put(R.id.video_layout, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemNotifyCommunityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots: slot 0 for the root plus the fifteen IDs listed above, numbered 1 to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ItemNotifyCommunityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view's real type, or construction fails with a
        // ClassCastException. Slot 7 and slot 15 must be LinearLayouts, for example.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that marked the root while the tree was mapped.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Narrows the initial all-ones value to flag 0x1 and schedules a rebind. This
                // keeps hasPendingBindings true until the pass runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and after every later
            // invalidateAll until the next pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for any variable id without storing anything.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // Passing zero observed fields to the base class leaves this switch without cases, so it
        // always returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and zeroed in one locked step, so an invalidateAll from another
            // thread cannot be lost between the read and the reset.
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
