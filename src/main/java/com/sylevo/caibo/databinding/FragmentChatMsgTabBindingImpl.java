/*
 * Concrete binding for the chat message tab layout. The static table gives each id a slot, and
 * mapBindings fills a seven-slot array from the root. The private constructor casts slots 1 to 6
 * into the superclass fields and keeps slot 0, the LinearLayout root, for itself. The layout binds
 * no variables, so the dirty-flag cycle of invalidateAll, requestRebind and executeBindings only
 * sets and clears a single bit.
 */
package com.sylevo.caibo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sylevo.caibo.R;

public class FragmentChatMsgTabBindingImpl extends FragmentChatMsgTabBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must match the indexes the constructor reads. For example, R.id.msg goes to
        // slot 2 and is cast to ImageView as msgView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.root_view, 1);
        sViewsWithIds.put(R.id.msg, 2);
        sViewsWithIds.put(R.id.community_viewpager, 3);
        sViewsWithIds.put(R.id.tab_index, 4);
        sViewsWithIds.put(R.id.first_rb_0, 5);
        sViewsWithIds.put(R.id.first_rb_1, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentChatMsgTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentChatMsgTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty right after construction so that the first rebind pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all a rebind does here. Afterwards hasPendingBindings reports
            // false until invalidateAll sets bit 0x1 again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
