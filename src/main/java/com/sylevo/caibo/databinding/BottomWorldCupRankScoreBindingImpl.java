/*
 * Data-binding implementation for a layout of fourteen views: a ConstraintLayout root plus
 * thirteen children that have ids. The public constructor has mapBindings fill a 14-slot array
 * using the static id-to-slot table, and the private constructor casts each slot to its view type
 * and passes it to the superclass. No variable is stored and no field is observed, so the binding
 * methods do no view work. The dirty flag only records whether a rebind is still pending.
 */
package com.sylevo.caibo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.sylevo.caibo.R;

public class BottomWorldCupRankScoreBindingImpl extends BottomWorldCupRankScoreBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 1 to 13 here are indices into the bindings array that the private constructor
        // casts; slot 0 holds the root, so renumbering an entry means changing the matching cast
        // too.
        sViewsWithIds = new SparseIntArray();

        sViewsWithIds.put(R.id.line_type, 1);
        sViewsWithIds.put(R.id.img_left, 2);
        sViewsWithIds.put(R.id.tv_left, 3);
        sViewsWithIds.put(R.id.middle_line, 4);
        sViewsWithIds.put(R.id.middle_score, 5);
        sViewsWithIds.put(R.id.score1, 6);
        sViewsWithIds.put(R.id.score1_sub1, 7);
        sViewsWithIds.put(R.id.score1_sub2, 8);
        sViewsWithIds.put(R.id.score2, 9);
        sViewsWithIds.put(R.id.score2_sub1, 10);
        sViewsWithIds.put(R.id.score2_sub2, 11);
        sViewsWithIds.put(R.id.img_right, 12);
        sViewsWithIds.put(R.id.tv_right, 13);
    }

    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Starts at -1 (every bit set), so the binding reports pending work from the start;
     * invalidateAll sets it to 1 and executeBindings clears it to 0.
     */
    private long mDirtyFlags = -1L;

    public BottomWorldCupRankScoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the total slot count: the root at index 0 plus the thirteen ids mapped in the
        // static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private BottomWorldCupRankScoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[12]
                , (com.valrovo.corelib.customview.BrokenLineView) bindings[1]
                , (android.view.View) bindings[4]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[13]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared after mapping, then setRootTag stores this binding on root,
        // and invalidateAll schedules the first executeBindings pass.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, including the initial -1, counts as an outstanding rebind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;

        // Returns true for any id and keeps nothing.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only clears the flag, because there is no variable or observed field to push into
            // the views.
            mDirtyFlags = 0;
        }
    }
}
