/*
 * Binding for a layout whose root is a RelativeLayout. mapBindings fills a five-slot array, and
 * every slot, including the root in slot 0, goes to the parent constructor. No variables are
 * bound, so the dirty flag only records whether executeBindings has run since the last
 * invalidateAll.
 */
package com.valrovo.expert.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valrovo.expert.R;

public class PopuAskConfirmBindingImpl extends PopuAskConfirmBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content, 1);
        sViewsWithIds.put(R.id.close, 2);
        sViewsWithIds.put(R.id.out_money, 3);
        sViewsWithIds.put(R.id.pay, 4);
    }
    /**
     * -1 leaves every bit set, so hasPendingBindings reports true from construction until
     * executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    public PopuAskConfirmBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 5, sIncludes, sViewsWithIds));
    }
    private PopuAskConfirmBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // The root is passed to the parent as the third argument, so the rootLayout used below is
        // the inherited field, not one declared here. The other slots follow parameter order, with
        // the ImageView from slot 2 first.
        super(component, view, 0, (ImageView) bindings[2], (LinearLayout) bindings[1], (RelativeLayout) bindings[0],
                (TextView) bindings[3], (TextView) bindings[4]);
        rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Accepts any variable id and keeps nothing, since the layout declares no variables.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
