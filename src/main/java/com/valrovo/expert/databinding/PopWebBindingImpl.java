/*
 * Concrete binding for the layout holding a WebView. ViewDataBinding.mapBindings fills a
 * seven-slot array from the view tree, and the private constructor hands slots 1 to 6 to the
 * parent while keeping slot 0 as the root LinearLayout. With no bound variables, invalidateAll
 * marks the binding dirty and executeBindings only clears the mark.
 */
package com.valrovo.expert.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valrovo.expert.R;

public class PopWebBindingImpl extends PopWebBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.buy_space_view, 1);
        sViewsWithIds.put(R.id.root_bg, 2);
        sViewsWithIds.put(R.id.top_rl, 3);
        sViewsWithIds.put(R.id.buy_x_iv, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.web, 6);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    private long mDirtyFlags = -1L;

    public PopWebBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        // 7 is the array size: the root in slot 0 plus the six ids registered in the static block.
        this(component, view, ViewDataBinding.mapBindings(component, view, 7, sIncludes, sViewsWithIds));
    }
    private PopWebBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // Casts follow the parent's parameter order, so the View from slot 1 comes first and the
        // WebView from slot 6 comes last. A slot paired with the wrong type throws
        // ClassCastException.
        super(component, view, 0, (View) bindings[1], (ImageView) bindings[4], (RelativeLayout) bindings[2],
                (TextView) bindings[5], (RelativeLayout) bindings[3], (WebView) bindings[6]);
        rootLayout = (LinearLayout) bindings[0];
        // Clears the root's own tag, then setRootTag tags the inflated view with this binding.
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
