/*
 * Maps the views of a header layout (number balls, a countdown, activity and gift sections, an
 * other-recommendations list) into typed fields, with no data variables. A static table gives each
 * view id a slot in the array that mapBindings fills from the inflated tree. The private
 * constructor reads those slots and hands each view, cast to its widget type, to the superclass.
 * The dirty-flag long is the only mutable state: invalidateAll sets it, hasPendingBindings reads
 * it and executeBindings clears it.
 */
package com.valrovo.expert.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valrovo.expert.R;

public class HeaderSchemeNumDetailsBindingImpl extends HeaderSchemeNumDetailsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is left out of the table because the constructor reads it as the root
        // LinearLayout. Every number here must match a bindings index read in the constructor; for
        // example, tv_close_time goes to slot 7 and is read back as bindings[7], a TextView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.include_number, 1);
        sViewsWithIds.put(R.id.title_tv, 2);
        sViewsWithIds.put(R.id.time_tv, 3);
        sViewsWithIds.put(R.id.top_layout, 4);
        sViewsWithIds.put(R.id.tv_type, 5);
        sViewsWithIds.put(R.id.tv_period, 6);
        sViewsWithIds.put(R.id.tv_close_time, 7);
        sViewsWithIds.put(R.id.num_red_layout_1, 8);
        sViewsWithIds.put(R.id.num_red_tv_1, 9);
        sViewsWithIds.put(R.id.num_red_layout_2, 10);
        sViewsWithIds.put(R.id.num_red_tv_2, 11);
        sViewsWithIds.put(R.id.num_red_layout_3, 12);
        sViewsWithIds.put(R.id.num_red_tv_3, 13);
        sViewsWithIds.put(R.id.num_red_layout_4, 14);
        sViewsWithIds.put(R.id.num_red_tv_4, 15);
        sViewsWithIds.put(R.id.num_red_layout_5, 16);
        sViewsWithIds.put(R.id.num_red_tv_5, 17);
        sViewsWithIds.put(R.id.num_blue_layout_1, 18);
        sViewsWithIds.put(R.id.num_blue_tv_1, 19);
        sViewsWithIds.put(R.id.num_blue_layout_2, 20);
        sViewsWithIds.put(R.id.num_blue_tv_2, 21);
        sViewsWithIds.put(R.id.num_recommend_title_tv, 22);
        sViewsWithIds.put(R.id.count_down_view, 23);
        sViewsWithIds.put(R.id.count_down_h, 24);
        sViewsWithIds.put(R.id.count_down_mark_0, 25);
        sViewsWithIds.put(R.id.count_down_m, 26);
        sViewsWithIds.put(R.id.count_down_mark_1, 27);
        sViewsWithIds.put(R.id.count_down_s, 28);
        sViewsWithIds.put(R.id.layout_activity, 29);
        sViewsWithIds.put(R.id.text_des, 30);
        sViewsWithIds.put(R.id.text_counttime, 31);
        sViewsWithIds.put(R.id.text_counttime_small, 32);
        sViewsWithIds.put(R.id.text_next, 33);
        sViewsWithIds.put(R.id.layout_reward, 34);
        sViewsWithIds.put(R.id.card_reward, 35);
        sViewsWithIds.put(R.id.layout_record, 36);
        sViewsWithIds.put(R.id.recycler_gift, 37);
        sViewsWithIds.put(R.id.text_gift_total, 38);
        sViewsWithIds.put(R.id.other_recommend_title_tv, 39);
        sViewsWithIds.put(R.id.other_recyclerview, 40);
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x1 before
     * any binding pass, and executeBindings later resets it to 0.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public HeaderSchemeNumDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests 41 slots, indices 0 to 40, with 40 being the highest slot in the table.
        // sIncludes is null, so the include_number view in slot 1 is not expanded by mapBindings;
        // the constructor wraps it with IncludeSchemeDetailsNumberBinding.bind instead, and passes
        // null if the slot is empty.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    private HeaderSchemeNumDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which matches the empty switch in
        // onFieldChange. The casts after it follow the superclass constructor's parameter order,
        // not the slot order, so moving one either throws ClassCastException or puts a view in the
        // wrong field.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[35]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.FrameLayout) bindings[23]
            , (bindings[1] != null) ? IncludeSchemeDetailsNumberBinding.bind((android.view.View) bindings[1]) : null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.FrameLayout) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[39]
            , (androidx.recyclerview.widget.RecyclerView) bindings[40]
            , (androidx.recyclerview.widget.RecyclerView) bindings[37]
            , (android.widget.TextView) bindings[31]
            , (com.valrovo.corelib.customview.RunTextView) bindings[32]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // rootLayout is inherited and used only after the super call. Its tag is cleared, and
        // setRootTag then records this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets one bit rather than clearing, so hasPendingBindings stays true until
        // executeBindings runs. The lock is shared with those two methods.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means a rebind was requested and has not yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and stores nothing, since nothing here holds variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local field is observed, so no change ever requests a rebind from here.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the pending flag; no view is written in a binding pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}
