/*
 * Links the odds header layout to its typed binding. A static table gives each view id a slot
 * number, and the public constructor has the base class walk the inflated view tree and fill a
 * 34-slot array from that table. The private constructor casts slots 1 to 33 into the superclass
 * fields and keeps slot 0 as the root LinearLayout. There are no layout variables or observable
 * fields, so the cycle of invalidateAll, hasPendingBindings and executeBindings only sets and
 * clears one dirty bit and writes nothing to the views.
 */
package com.sylevo.caibo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sylevo.caibo.R;

public class FragmentMatchOddsHeaderBindingImpl extends FragmentMatchOddsHeaderBinding {

    /**
     * No included sub-layouts, so the mapper expands nothing beyond this view tree.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Numbering starts at 1 because slot 0 is reserved for the root, and each number must
        // equal the index the private constructor casts for that field. For example,
        // R.id.win_circle goes to slot 12, which is cast to CircleView and passed as winCircle.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_same_odds, 1);
        sViewsWithIds.put(R.id.text_scale_button, 2);
        sViewsWithIds.put(R.id.statistics_content, 3);
        sViewsWithIds.put(R.id.statistics_header, 4);
        sViewsWithIds.put(R.id.tv_statistics_title, 5);
        sViewsWithIds.put(R.id.statistics_charts_layout, 6);
        sViewsWithIds.put(R.id.win_draw_lose_layout, 7);
        sViewsWithIds.put(R.id.handicap_layout, 8);
        sViewsWithIds.put(R.id.tv_win_up, 9);
        sViewsWithIds.put(R.id.tv_win_same, 10);
        sViewsWithIds.put(R.id.tv_win_down, 11);
        sViewsWithIds.put(R.id.win_circle, 12);
        sViewsWithIds.put(R.id.tv_draw_up, 13);
        sViewsWithIds.put(R.id.tv_draw_same, 14);
        sViewsWithIds.put(R.id.tv_draw_down, 15);
        sViewsWithIds.put(R.id.draw_circle, 16);
        sViewsWithIds.put(R.id.tv_lose_up, 17);
        sViewsWithIds.put(R.id.tv_lose_same, 18);
        sViewsWithIds.put(R.id.tv_lose_down, 19);
        sViewsWithIds.put(R.id.lose_circle, 20);
        sViewsWithIds.put(R.id.tv_handicap_up, 21);
        sViewsWithIds.put(R.id.tv_handicap_same, 22);
        sViewsWithIds.put(R.id.tv_handicap_down, 23);
        sViewsWithIds.put(R.id.asian_circle, 24);
        sViewsWithIds.put(R.id.over_under_circle, 25);
        sViewsWithIds.put(R.id.tv_win_label, 26);
        sViewsWithIds.put(R.id.tv_draw_label, 27);
        sViewsWithIds.put(R.id.tv_lose_label, 28);
        sViewsWithIds.put(R.id.tv_label_desc, 29);
        sViewsWithIds.put(R.id.tv_same_odds_list, 30);
        sViewsWithIds.put(R.id.tv_label_tip, 31);
        sViewsWithIds.put(R.id.tv_label_title, 32);
        sViewsWithIds.put(R.id.label_layout, 33);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentMatchOddsHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 34 is one more than the highest slot, 33, leaving room for the root in slot 0; the size
        // must stay above every number in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private FragmentMatchOddsHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since nothing in this layout is observed for changes.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (com.valrovo.corelib.customview.CircleView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (com.valrovo.corelib.customview.CircleView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (com.valrovo.corelib.customview.CircleView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (com.valrovo.corelib.customview.CircleView) bindings[24]
            , (com.valrovo.corelib.customview.CircleView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.LinearLayout) bindings[33]
            );
        // The root has no entry in the id table because the mapper places it in slot 0; the cast
        // requires the layout's outer element to be a LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Sets the single dirty bit and schedules a first pass, so hasPendingBindings is true
        // until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock pairs with the one in executeBindings, so a reset cannot interleave with the
        // read-and-clear there.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the 0x1 set by the constructor.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so the id and value are ignored and every call reports true
        // without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Empty switch: with zero local fields no change notification can match, and returning
        // false tells the base class no rebind is needed.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed in one locked step, so an invalidateAll that arrives
        // later starts a fresh pass; the copy has no bit to act on and no view is updated.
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
