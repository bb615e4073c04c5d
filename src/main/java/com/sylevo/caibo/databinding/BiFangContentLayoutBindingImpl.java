/*
 * Collects the views of a content layout holding a CircleView, a RecyclerView and many text views,
 * and binds no values to them. The constructor maps thirty-four slots, passes the views to the
 * base class in its parameter order, clears the root's binding tag and requests a rebind.
 * executeBindings then only clears the pending flag, so the binding never changes the views'
 * properties.
 */
package com.sylevo.caibo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sylevo.caibo.R;
import com.valrovo.corelib.customview.CircleView;

public class BiFangContentLayoutBindingImpl extends BiFangContentLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each id gets a slot from 1 to 33, and slot 0, the root, is found by binding tag. Slot
        // numbers differ from argument positions: R.id.circle sits in slot 3 but is the second
        // constructor argument.
        sViewsWithIds.put(R.id.bifa_title_rl, 1);
        sViewsWithIds.put(R.id.cricl_rl, 2);
        sViewsWithIds.put(R.id.circle, 3);
        sViewsWithIds.put(R.id.total_count, 4);
        sViewsWithIds.put(R.id.up1, 5);
        sViewsWithIds.put(R.id.same1, 6);
        sViewsWithIds.put(R.id.down1, 7);
        sViewsWithIds.put(R.id.win_ratio, 8);
        sViewsWithIds.put(R.id.win_count, 9);
        sViewsWithIds.put(R.id.same_ratio, 10);
        sViewsWithIds.put(R.id.same_count, 11);
        sViewsWithIds.put(R.id.lose_ratio, 12);
        sViewsWithIds.put(R.id.lose_count, 13);
        sViewsWithIds.put(R.id.win_select_rl, 14);
        sViewsWithIds.put(R.id.win_select, 15);
        sViewsWithIds.put(R.id.lose_select1, 16);
        sViewsWithIds.put(R.id.lose_select2, 17);
        sViewsWithIds.put(R.id.lose_select3, 18);
        sViewsWithIds.put(R.id.win_select_tv, 19);
        sViewsWithIds.put(R.id.lose_select_rl, 20);
        sViewsWithIds.put(R.id.lose_select, 21);
        sViewsWithIds.put(R.id.win_select1, 22);
        sViewsWithIds.put(R.id.win_select2, 23);
        sViewsWithIds.put(R.id.win_select3, 24);
        sViewsWithIds.put(R.id.lose_select_tv, 25);
        sViewsWithIds.put(R.id.constraintLayout3, 26);
        sViewsWithIds.put(R.id.textView30, 27);
        sViewsWithIds.put(R.id.textView31, 28);
        sViewsWithIds.put(R.id.textView26, 29);
        sViewsWithIds.put(R.id.textView27, 30);
        sViewsWithIds.put(R.id.textView29, 31);
        sViewsWithIds.put(R.id.textView28, 32);
        sViewsWithIds.put(R.id.rvBiFa, 33);
    }

    public BiFangContentLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 34 slots: the root at 0 plus the 33 ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }

    private BiFangContentLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The observed-field count is 0. The root view, bindings[0], is the sixth argument and the
        // RecyclerView at bindings[33] is the fifteenth. Each slot is cast to its widget type, so
        // a mismatch throws ClassCastException.
        super(bindingComponent, root, 0
                , (RelativeLayout) bindings[1]
                , (CircleView) bindings[3]
                , (RelativeLayout) bindings[26]
                , (RelativeLayout) bindings[2]
                , (TextView) bindings[7]
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[13]
                , (TextView) bindings[12]
                , (LinearLayout) bindings[21]
                , (TextView) bindings[16]
                , (TextView) bindings[17]
                , (TextView) bindings[18]
                , (ConstraintLayout) bindings[20]
                , (TextView) bindings[25]
                , (RecyclerView) bindings[33]
                , (TextView) bindings[6]
                , (TextView) bindings[11]
                , (TextView) bindings[10]
                , (TextView) bindings[29]
                , (TextView) bindings[30]
                , (TextView) bindings[32]
                , (TextView) bindings[31]
                , (TextView) bindings[27]
                , (TextView) bindings[28]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[9]
                , (TextView) bindings[8]
                , (LinearLayout) bindings[15]
                , (TextView) bindings[22]
                , (TextView) bindings[23]
                , (TextView) bindings[24]
                , (ConstraintLayout) bindings[14]
                , (TextView) bindings[19]
        );
        // Only the root carried a binding tag, so its tag is the only one cleared.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the all-ones initial value with the one bit this binding uses, since field
            // initializers run before the constructor body reaches invalidateAll.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true from construction until the first executeBindings pass clears the bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // No variable ids are declared here. The value is ignored and true is returned for any id.
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the entire pass; no view property is set.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a field count of 0 there is nothing observed to report.
        return false;
    }

    // Bit 0 (0x1L): full rebind pending.
    private long mDirtyFlags = 0xffffffffffffffffL;
}
