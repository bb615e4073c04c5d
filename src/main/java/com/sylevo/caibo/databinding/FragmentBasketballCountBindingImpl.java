/*
 * Binds a fragment layout by collecting 58 views into one array and passing them, cast to their
 * widget types, into the superclass fields. The static table fixes which slot each view id lands
 * in. mapBindings fills the array from the inflated root, and the private constructor reads it
 * once. After that, only the dirty flag changes, and with no variables or observable fields a
 * rebind just clears it.
 */
package com.sylevo.caibo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sylevo.caibo.R;

public class FragmentBasketballCountBindingImpl extends FragmentBasketballCountBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because the layout has no included layouts, so mapBindings creates no nested
        // bindings.
        sIncludes = null;
        // Slots 1 to 57 are assigned here, and slot 0 holds the root scroll view that the
        // constructor reads as bindings[0]. A new view needs the next free slot and a larger array
        // size passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        // Despite its id, this view is a LinearLayout in slot 1, not the root. The root is the
        // NestedScrollView in slot 0.
        sViewsWithIds.put(R.id.root_view, 1);
        sViewsWithIds.put(R.id.zhanbao_rl, 2);
        sViewsWithIds.put(R.id.cover_iv, 3);
        sViewsWithIds.put(R.id.time_tv, 4);
        sViewsWithIds.put(R.id.title_tv, 5);
        sViewsWithIds.put(R.id.guestName_tv, 6);
        sViewsWithIds.put(R.id.hostName_tv, 7);
        sViewsWithIds.put(R.id.score_hs, 8);
        sViewsWithIds.put(R.id.title1, 9);
        sViewsWithIds.put(R.id.title2, 10);
        sViewsWithIds.put(R.id.title3, 11);
        sViewsWithIds.put(R.id.title4, 12);
        sViewsWithIds.put(R.id.OT_title, 13);
        sViewsWithIds.put(R.id.OT2_title, 14);
        sViewsWithIds.put(R.id.OT3_title, 15);
        sViewsWithIds.put(R.id.OT4_title, 16);
        sViewsWithIds.put(R.id.guest_1_tv, 17);
        sViewsWithIds.put(R.id.guest_2_tv, 18);
        sViewsWithIds.put(R.id.guest_3_tv, 19);
        sViewsWithIds.put(R.id.guest_4_tv, 20);
        sViewsWithIds.put(R.id.guest_OT_tv, 21);
        sViewsWithIds.put(R.id.guest_OT2_tv, 22);
        sViewsWithIds.put(R.id.guest_OT3_tv, 23);
        sViewsWithIds.put(R.id.guest_OT4_tv, 24);
        sViewsWithIds.put(R.id.host_1_tv, 25);
        sViewsWithIds.put(R.id.host_2_tv, 26);
        sViewsWithIds.put(R.id.host_3_tv, 27);
        sViewsWithIds.put(R.id.host_4_tv, 28);
        sViewsWithIds.put(R.id.host_OT_tv, 29);
        sViewsWithIds.put(R.id.host_OT2_tv, 30);
        sViewsWithIds.put(R.id.host_OT3_tv, 31);
        sViewsWithIds.put(R.id.host_OT4_tv, 32);
        sViewsWithIds.put(R.id.add_score_bg, 33);
        sViewsWithIds.put(R.id.guest_totalscore_tv, 34);
        sViewsWithIds.put(R.id.host_totalscore_tv, 35);
        sViewsWithIds.put(R.id.recyclerView, 36);
        sViewsWithIds.put(R.id.player_title_first, 37);
        sViewsWithIds.put(R.id.team_top, 38);
        sViewsWithIds.put(R.id.team_top_group, 39);
        sViewsWithIds.put(R.id.guest_expand_ll, 40);
        sViewsWithIds.put(R.id.guest_expand_tv, 41);
        sViewsWithIds.put(R.id.guest_expand_arrow, 42);
        sViewsWithIds.put(R.id.guest_ll, 43);
        sViewsWithIds.put(R.id.recyclerView_host_team, 44);
        sViewsWithIds.put(R.id.recyclerView_host_item, 45);
        sViewsWithIds.put(R.id.player_title_second, 46);
        sViewsWithIds.put(R.id.team_dowm, 47);
        sViewsWithIds.put(R.id.team_down_group, 48);
        sViewsWithIds.put(R.id.host_expand_ll, 49);
        sViewsWithIds.put(R.id.host_expand_tv, 50);
        sViewsWithIds.put(R.id.host_expand_arrow, 51);
        sViewsWithIds.put(R.id.host_ll, 52);
        sViewsWithIds.put(R.id.recyclerView_guest_team, 53);
        sViewsWithIds.put(R.id.recyclerView_guest_item, 54);
        sViewsWithIds.put(R.id.evnet_rl, 55);
        sViewsWithIds.put(R.id.tabLayout, 56);
        // 57 is the highest slot, which is why the array below has 58 entries.
        sViewsWithIds.put(R.id.event_list, 57);
    }

    public FragmentBasketballCountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 58 slots cover indices 0 through 57. The size must be at least the highest mapped slot
        // plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 58, sIncludes, sViewsWithIds));
    }
    /**
     * Reads the array once, casting each slot to the widget type the layout declares. If a view's
     * type changes in the layout, the matching cast here must change too, or it throws
     * ClassCastException.
     */
    private FragmentBasketballCountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order: the first
        // is bindings[14] from R.id.OT2_title, and the last is bindings[2] from R.id.zhanbao_rl.
        // The 0 is the local field count, so no observable fields are tracked, which matches
        // onFieldChange returning false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[57]
            , (android.widget.RelativeLayout) bindings[55]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[43]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.ImageView) bindings[51]
            , (android.widget.LinearLayout) bindings[49]
            , (android.widget.TextView) bindings[50]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[52]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[35]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[46]
            , (androidx.recyclerview.widget.RecyclerView) bindings[36]
            , (androidx.recyclerview.widget.RecyclerView) bindings[54]
            , (androidx.recyclerview.widget.RecyclerView) bindings[53]
            , (androidx.recyclerview.widget.RecyclerView) bindings[45]
            , (androidx.recyclerview.widget.RecyclerView) bindings[44]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.HorizontalScrollView) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (com.google.android.material.tabs.TabLayout) bindings[56]
            , (android.widget.TextView) bindings[47]
            , (com.google.android.material.tabs.TabLayout) bindings[48]
            , (android.widget.TextView) bindings[38]
            , (com.google.android.material.tabs.TabLayout) bindings[39]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[2]
            );
        // Clears the tag used to locate the root during mapping, before setRootTag attaches this
        // binding to the root view.
        this.nestedScrollView.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit and schedules a rebind, which here only resets the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the flags, because 0x1 is the only bit this layout
                // defines.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flag is read under the same lock that invalidateAll and executeBindings use to write
        // it, so a check never sees a half-written long.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and stores nothing, since the layout declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever calls for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no binding expressions to evaluate, so this only clears the flag.
            // hasPendingBindings then returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
