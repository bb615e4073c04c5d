/*
 * Builds the binding that exposes the widgets of one header layout. The public constructor has
 * mapBindings fill a 29-slot array using the id table from the static block. The private
 * constructor then casts each slot to its widget type and hands the slots to the superclass fields
 * in table order. After that it clears the root's tag, attaches the binding to the root and asks
 * for a first rebind. invalidateAll, hasPendingBindings and executeBindings share one dirty-flag
 * long, guarded by the instance lock. The class holds no variable or observable, so a rebind only
 * clears that flag.
 */
package com.sylevo.caibo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sylevo.caibo.R;

/**
 * Maps the views of header_ball_plan_temp_detail by id; no expression is bound.
 */
public class HeaderBallPlanTempDetailBindingImpl extends HeaderBallPlanTempDetailBinding {

    /**
     * No included layouts are declared, so mapBindings receives null for the include table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings returns. Slot 0 is kept for the
     * root, so these slots run from 1 to 28, and the private constructor reads them by the same
     * numbers. Adding a view needs three matching changes: a new entry here, a superclass
     * parameter in the same position, and a higher count passed to mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, the view with id append_container lands in bindings[1] and becomes the
        // first argument, a LinearLayout, passed to the superclass.
        sViewsWithIds.put(R.id.append_container, 1);
        sViewsWithIds.put(R.id.date_before_tv, 2);
        sViewsWithIds.put(R.id.day_tv, 3);
        sViewsWithIds.put(R.id.deadline_tv, 4);
        sViewsWithIds.put(R.id.first_colon_tv, 5);
        sViewsWithIds.put(R.id.hit_status_iv, 6);
        sViewsWithIds.put(R.id.hour_tv, 7);
        sViewsWithIds.put(R.id.introduce_tv, 8);
        sViewsWithIds.put(R.id.lock_hint_tv, 9);
        sViewsWithIds.put(R.id.lock_layout, 10);
        sViewsWithIds.put(R.id.match_container, 11);
        sViewsWithIds.put(R.id.minute_tv, 12);
        sViewsWithIds.put(R.id.photo_view, 13);
        sViewsWithIds.put(R.id.purchased_bottom_view, 14);
        sViewsWithIds.put(R.id.purchased_top_view, 15);
        sViewsWithIds.put(R.id.recommend_reason_tv, 16);
        sViewsWithIds.put(R.id.recommend_result_title_tv, 17);
        sViewsWithIds.put(R.id.recommend_result_tv, 18);
        sViewsWithIds.put(R.id.result_update_layout, 19);
        sViewsWithIds.put(R.id.result_update_title_tv, 20);
        sViewsWithIds.put(R.id.result_update_tv, 21);
        sViewsWithIds.put(R.id.root_layout, 22);
        sViewsWithIds.put(R.id.second_colon_tv, 23);
        sViewsWithIds.put(R.id.start_tv, 24);
        sViewsWithIds.put(R.id.status_tv, 25);
        sViewsWithIds.put(R.id.title_tv, 26);
        sViewsWithIds.put(R.id.top_divider, 27);
        sViewsWithIds.put(R.id.watermark_view, 28);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Passes 29 as the slot count: one root slot plus the 28 ids in the table. The count must stay
     * at least one more than the highest slot number, 28.
     */
    public HeaderBallPlanTempDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the widget class found at that id in the layout, or a
     * ClassCastException is thrown here. The 0 tells the superclass that no observable fields are
     * tracked.
     */
    private HeaderBallPlanTempDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.view.View) bindings[27]
            , (com.valrovo.expert.customview.WaterBgView) bindings[28]
            );
        // Slot 0 always holds the root, cast here to LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag now that the views have been located.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so DataBindingUtil.getBinding can later return it
        // for that view.
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones. It narrows the value
        // to the single flag 0x1 before requesting the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Writes the flag under the same instance lock that hasPendingBindings and executeBindings
        // take.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules a rebind that ends in executeBindings, which clears the flag again.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from construction until the first executeBindings, and again after each
        // invalidateAll.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id by returning true and stores nothing, since the class has no
        // variable fields.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, because the superclass was given zero local fields, so a
        // change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and resets the flags as one step under the lock. With no expressions, no view is
        // updated, and the only effect is that hasPendingBindings turns false.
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
