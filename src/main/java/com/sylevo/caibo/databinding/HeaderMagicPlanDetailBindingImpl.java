/*
 * Builds the binding for one header layout. mapBindings fills 23 slots from the id table. The
 * private constructor casts slots 1 to 22 into the superclass fields and slot 0 to the root
 * FrameLayout, then attaches the binding to the root and requests a first rebind. invalidateAll,
 * hasPendingBindings and executeBindings share a dirty-flag long under the instance lock. No
 * variables are held, so a rebind only clears that flag.
 */
package com.sylevo.caibo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sylevo.caibo.R;

/**
 * Maps the views of header_magic_plan_detail by id; no expression is bound.
 */
public class HeaderMagicPlanDetailBindingImpl extends HeaderMagicPlanDetailBinding {

    /**
     * No included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids map to slots 1 to 22, and slot 0 is the root. For example, card_layout is slot 5: the
     * constructor reads bindings[5] and casts it to LinearLayout for the cardLayout parameter. The
     * resource id for slot 21 is written titleText, and an entry must use the id exactly as the
     * layout declares it.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.action_button, 1);
        sViewsWithIds.put(R.id.bet_info_text, 2);
        sViewsWithIds.put(R.id.bonus_label_text, 3);
        sViewsWithIds.put(R.id.bonus_text, 4);
        sViewsWithIds.put(R.id.card_layout, 5);
        sViewsWithIds.put(R.id.closed_hint_text, 6);
        sViewsWithIds.put(R.id.closed_layout, 7);
        sViewsWithIds.put(R.id.create_time_text, 8);
        sViewsWithIds.put(R.id.first_colon_text, 9);
        sViewsWithIds.put(R.id.hit_status_text, 10);
        sViewsWithIds.put(R.id.hour_text, 11);
        sViewsWithIds.put(R.id.lock_layout, 12);
        sViewsWithIds.put(R.id.match_container, 13);
        sViewsWithIds.put(R.id.match_info_content, 14);
        sViewsWithIds.put(R.id.match_info_footer, 15);
        sViewsWithIds.put(R.id.match_info_header, 16);
        sViewsWithIds.put(R.id.minute_text, 17);
        sViewsWithIds.put(R.id.second_colon_text, 18);
        sViewsWithIds.put(R.id.second_text, 19);
        sViewsWithIds.put(R.id.tip_text, 20);
        sViewsWithIds.put(R.id.titleText, 21);
        sViewsWithIds.put(R.id.top_divider, 22);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public HeaderMagicPlanDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 slots: the root plus the 22 ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private HeaderMagicPlanDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts run in slot order and must match each view's class in the layout, or a
        // ClassCastException ends construction. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.view.View) bindings[22]
            );
        // The root here is a FrameLayout, unlike the LinearLayout roots of the other headers. A
        // different root type in the layout needs this cast and the field type changed together.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag with 0x1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Held under the lock that the flag's readers also take.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until the scheduled rebind has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id is accepted and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Only clears the flags; no view is updated.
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
