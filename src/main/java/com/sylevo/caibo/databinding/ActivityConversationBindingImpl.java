/*
 * Binds the conversation screen's layout to typed view fields. Eleven view ids get slots 3–13.
 * mapBindings fills a fourteen-slot array in which slot 0 is the root RelativeLayout, slot 1 a
 * content LinearLayout and slot 2 an included toolbar-divider view. The constructor passes the
 * view slots, including slots 0 and 1, to the superclass. It then keeps the root and content
 * layout, wraps slot 2 in its own binding when present, and marks itself dirty. With no variables,
 * the dirty flag only tracks a pending rebind, which executeBindings clears without changing any
 * view.
 */
package com.sylevo.caibo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sylevo.caibo.R;

public class ActivityConversationBindingImpl extends ActivityConversationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 0–2 are not in this table, so the listed ids start at 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_actionbar, 3);
        sViewsWithIds.put(R.id.treasuretitle, 4);
        sViewsWithIds.put(R.id.status, 5);
        sViewsWithIds.put(R.id.vip_tag, 6);
        sViewsWithIds.put(R.id.grade, 7);
        sViewsWithIds.put(R.id.end, 8);
        sViewsWithIds.put(R.id.iv_set, 9);
        sViewsWithIds.put(R.id.rl_status, 10);
        sViewsWithIds.put(R.id.msg_status, 11);
        sViewsWithIds.put(R.id.conversation_listView, 12);
        sViewsWithIds.put(R.id.conversation_input_panel, 13);
    }
    /**
     * Null when slot 2 is empty after mapping; callers must check before using it.
     */
    @Nullable
    private final com.valrovo.expert.databinding.IncludeToolbarDividerBinding toolbarDividerBinding;
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    /**
     * The same LinearLayout also goes to the superclass as slot 1.
     */
    @NonNull
    private final android.widget.LinearLayout contentLayout;

    public ActivityConversationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is one past the highest slot (13); all slots 0–13 must fit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityConversationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the superclass constructor; for example, slot 13 (the chat
        // input) comes first and slot 6 (vip_tag) last.
        super(bindingComponent, root, 0
            , (com.sylevo.cp365.suixinbo.customviews.ConversationChatInput) bindings[13]
            , (android.widget.ListView) bindings[12]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            );
        // Slot 1 is read and tagged without a null check, so the layout must always provide it.
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        // Slot 2 is null-checked, and the included view gets its own binding only when mapBindings
        // found it.
        this.toolbarDividerBinding = bindings[2] != null ? com.valrovo.expert.databinding.IncludeToolbarDividerBinding.bind((View) bindings[2]) : null;
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves the binding dirty so the first rebind pass runs once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 alone records the pending rebind; no variables have bits.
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
            // Any variableId is accepted and nothing is stored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the pending state; no expressions exist to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
