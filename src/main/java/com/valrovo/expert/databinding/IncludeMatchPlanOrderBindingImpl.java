/*
 * Maps the views of a match-plan order item (match row, betting area, price and refund texts,
 * result marker, and a two-row title and value table) into typed fields, with no data variables. A
 * static table gives each id a slot in the array that mapBindings fills. The private constructor
 * hands slots 0 to 33 to the superclass in its parameter order. The dirty-flag long is the only
 * state: invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it.
 */
package com.valrovo.expert.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valrovo.expert.R;

public class IncludeMatchPlanOrderBindingImpl extends IncludeMatchPlanOrderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots are not in table order: title_red takes 25 and title_reword 24, while text_red
        // takes 33 and text_reword 32. The constructor reads bindings[33] for text_red and
        // bindings[32] for text_reword, so these pairs must stay matched if either side changes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.item_view, 1);
        sViewsWithIds.put(R.id.recommend_title_ll, 2);
        sViewsWithIds.put(R.id.tv_content, 3);
        sViewsWithIds.put(R.id.match_rl, 4);
        sViewsWithIds.put(R.id.item_betting_view, 5);
        sViewsWithIds.put(R.id.bottom_rl, 6);
        sViewsWithIds.put(R.id.match_type, 7);
        sViewsWithIds.put(R.id.time_before_tv, 8);
        sViewsWithIds.put(R.id.right_price_tv, 9);
        sViewsWithIds.put(R.id.right_price_free, 10);
        sViewsWithIds.put(R.id.refund_hint_tv, 11);
        sViewsWithIds.put(R.id.hint_red_black_iv_copy, 12);
        sViewsWithIds.put(R.id.bottom_line, 13);
        sViewsWithIds.put(R.id.match_result, 14);
        sViewsWithIds.put(R.id.hint_red_black_iv, 15);
        sViewsWithIds.put(R.id.text_renjiu_target, 16);
        sViewsWithIds.put(R.id.tab_view, 17);
        sViewsWithIds.put(R.id.layout_title, 18);
        sViewsWithIds.put(R.id.title_type, 19);
        sViewsWithIds.put(R.id.title_time, 20);
        sViewsWithIds.put(R.id.title_pk, 21);
        sViewsWithIds.put(R.id.title_item, 22);
        sViewsWithIds.put(R.id.title_plan, 23);
        sViewsWithIds.put(R.id.title_red, 25);
        sViewsWithIds.put(R.id.title_reword, 24);
        sViewsWithIds.put(R.id.layout_text, 26);
        sViewsWithIds.put(R.id.text_type, 27);
        sViewsWithIds.put(R.id.text_time, 28);
        sViewsWithIds.put(R.id.text_pk, 29);
        sViewsWithIds.put(R.id.text_item, 30);
        sViewsWithIds.put(R.id.text_plan, 31);
        sViewsWithIds.put(R.id.text_red, 33);
        sViewsWithIds.put(R.id.text_reword, 32);
    }

    /**
     * Begins with every bit set; invalidateAll in the constructor replaces it with 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public IncludeMatchPlanOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 34 slots cover the root at 0 and the table entries 1 to 33.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private IncludeMatchPlanOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero observed local fields. bindings[0] is the root and goes in as a
        // RelativeLayout. The casts follow the superclass parameter order, so a slot in the wrong
        // position either throws ClassCastException or fills the wrong field.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[13]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[3]
            );
        // rootLayout is inherited and used only after the super call. The root's tag is cleared,
        // and setRootTag then records this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Requests the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough to mark the binding stale, as no variable needs its own flag.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True between invalidateAll and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for any id without storing it, because there is no variable to set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never request a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all a binding pass does here; no view is written.
            mDirtyFlags = 0;
        }
    }

}
