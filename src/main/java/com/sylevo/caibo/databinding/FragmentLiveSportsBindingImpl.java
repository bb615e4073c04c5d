/*
 * Binds the live sports fragment layout's views to typed fields; the layout has no data
 * expressions. mapBindings fills a 9-slot array, with the root RelativeLayout in slot 0 and the
 * eight ids in slots 1 to 8. The constructor hands the typed views to the base class, keeps the
 * root locally and attaches the binding to it. A dirty flag then runs an empty rebind:
 * invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it.
 */
package com.sylevo.caibo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sylevo.caibo.R;
import com.sylevo.cp365.customview.NonSwipeableViewPager;

public class FragmentLiveSportsBindingImpl extends FragmentLiveSportsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Each id maps to the slot where mapBindings stores its view; slot 0 is not listed because
        // the root is found by its tag.
        sViewsWithIds.put(R.id.title_view, 1);
        sViewsWithIds.put(R.id.group, 2);
        sViewsWithIds.put(R.id.football, 3);
        sViewsWithIds.put(R.id.basketball, 4);
        sViewsWithIds.put(R.id.data, 5);
        sViewsWithIds.put(R.id.sort, 6);
        sViewsWithIds.put(R.id.setting, 7);
        sViewsWithIds.put(R.id.viewpager, 8);
    }

    /**
     * Keeps the slot 0 root, because the base class is not given it.
     */
    @NonNull
    private final RelativeLayout rootView;
    /**
     * Starts at -1L, becomes 0x1L in the constructor through invalidateAll, and is 0 after a pass.
     */
    private long dirtyFlags = -1L;

    public FragmentLiveSportsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 9 for slots 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FragmentLiveSportsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's alphabetical order by id: basketball (slot
        // 4), data (5), football (3), group (2), setting (7), sort (6), title_view (1) and
        // viewpager (8). A view of another type at an id makes the cast throw.
        super(
                bindingComponent,
                root,
                0,
                (RadioButton) bindings[4],
                (RadioButton) bindings[5],
                (RadioButton) bindings[3],
                (RadioGroup) bindings[2],
                (ImageView) bindings[7],
                (ImageView) bindings[6],
                (RelativeLayout) bindings[1],
                (NonSwipeableViewPager) bindings[8]);
        rootView = (RelativeLayout) bindings[0];
        // Clears the root's mapping tag, then registers this binding on the root and marks it
        // dirty.
        rootView.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locks only for the flag write; the rebind is requested outside the lock.
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // A non-zero flag means a pass is still owed.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and ignores the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable field is tracked.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only the flag is cleared, since no view takes a bound value.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
