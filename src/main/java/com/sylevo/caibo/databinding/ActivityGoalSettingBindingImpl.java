/*
 * Builds the goal-setting binding by locating sixty views in the inflated layout and handing them
 * to ActivityGoalSettingBinding in that class's parameter order. A static table maps view ids to
 * slots 1 to 60 of the array that mapBindings fills. Slot 0 is the root LinearLayout, which is
 * kept in this class rather than in the base. There are no variables or expressions, so the one
 * dirty bit only marks the initial pass, and executeBindings just clears it.
 */
package com.sylevo.caibo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sylevo.caibo.R;

public class ActivityGoalSettingBindingImpl extends ActivityGoalSettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers must be unique and below the array size of 61. The constructor reads each slot
     * back by number, so changing one here means changing the matching bindings index as well.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 1 to 3 hold the toolbar, its return image and its name text, which become toolbar,
        // imageReturn and textToolbarName.
        sViewsWithIds.put(R.id.theme_toolbar_actionbar, 1);
        sViewsWithIds.put(R.id.theme_toolbar_return, 2);
        sViewsWithIds.put(R.id.toolbar_name, 3);
        sViewsWithIds.put(R.id.top_layout, 4);
        sViewsWithIds.put(R.id.tip_switch_rl, 5);
        // Title and checkbox slots alternate: for example, title1 in slot 8 becomes textTitle1 and
        // cb_1 in slot 9 becomes checkBox1.
        sViewsWithIds.put(R.id.cb_0, 6);
        sViewsWithIds.put(R.id.out_ll, 7);
        sViewsWithIds.put(R.id.title1, 8);
        sViewsWithIds.put(R.id.cb_1, 9);
        sViewsWithIds.put(R.id.focus_match_ll, 10);
        // Each title1 sub row takes three consecutive slots, in the order layout, text, checkbox.
        // Sub1 uses slots 11, 12 and 13, and sub5 uses 23, 24 and 25.
        sViewsWithIds.put(R.id.title1_sub1_ll, 11);
        sViewsWithIds.put(R.id.title1_sub1, 12);
        sViewsWithIds.put(R.id.cb_1_sub1, 13);
        sViewsWithIds.put(R.id.title1_sub2_ll, 14);
        sViewsWithIds.put(R.id.title1_sub2, 15);
        sViewsWithIds.put(R.id.cb_1_sub2, 16);
        sViewsWithIds.put(R.id.title1_sub3_ll, 17);
        sViewsWithIds.put(R.id.title1_sub3, 18);
        sViewsWithIds.put(R.id.cb_1_sub3, 19);
        sViewsWithIds.put(R.id.title1_sub4_ll, 20);
        sViewsWithIds.put(R.id.title1_sub4, 21);
        sViewsWithIds.put(R.id.cb_1_sub4, 22);
        sViewsWithIds.put(R.id.title1_sub5_ll, 23);
        sViewsWithIds.put(R.id.title1_sub5, 24);
        sViewsWithIds.put(R.id.cb_1_sub5, 25);
        // title9 and cb_9 take slots 26 and 27, ahead of title2 in slot 28.
        sViewsWithIds.put(R.id.title9, 26);
        sViewsWithIds.put(R.id.cb_9, 27);
        sViewsWithIds.put(R.id.title2, 28);
        sViewsWithIds.put(R.id.cb_2, 29);
        sViewsWithIds.put(R.id.title3, 30);
        sViewsWithIds.put(R.id.cb_3, 31);
        sViewsWithIds.put(R.id.title4, 32);
        sViewsWithIds.put(R.id.cb_4, 33);
        sViewsWithIds.put(R.id.title5, 34);
        sViewsWithIds.put(R.id.cb_5, 35);
        sViewsWithIds.put(R.id.title6, 36);
        sViewsWithIds.put(R.id.cb_6, 37);
        sViewsWithIds.put(R.id.title7, 38);
        sViewsWithIds.put(R.id.cb_7, 39);
        sViewsWithIds.put(R.id.title_group, 40);
        sViewsWithIds.put(R.id.cb_group, 41);
        // The group row uses slots 42 to 45; cb_2_sub_group in slot 45 becomes checkBox2SubGroup.
        sViewsWithIds.put(R.id.focus_group_ll, 42);
        sViewsWithIds.put(R.id.title_group_sub2_ll, 43);
        sViewsWithIds.put(R.id.title_group_sub2, 44);
        sViewsWithIds.put(R.id.cb_2_sub_group, 45);
        sViewsWithIds.put(R.id.title_8, 46);
        sViewsWithIds.put(R.id.title_8_sub, 47);
        sViewsWithIds.put(R.id.cb_8, 48);
        sViewsWithIds.put(R.id.explain_title, 49);
        sViewsWithIds.put(R.id.cb_receive_title, 50);
        sViewsWithIds.put(R.id.cb_receive, 51);
        sViewsWithIds.put(R.id.in_ll, 52);
        sViewsWithIds.put(R.id.cb_voice, 53);
        sViewsWithIds.put(R.id.cb_shock, 54);
        sViewsWithIds.put(R.id.tip_range, 55);
        // range_focus and range_all, in slots 56 and 57, come before their select variants in 58
        // and 59. The constructor reorders them into imageRangeAll, imageRangeAllSelect,
        // imageRangeFocus and imageRangeFocusSelect by reading slots 57, 59, 56 and 58.
        sViewsWithIds.put(R.id.range_focus, 56);
        sViewsWithIds.put(R.id.range_all, 57);
        sViewsWithIds.put(R.id.range_focus_select, 58);
        sViewsWithIds.put(R.id.range_all_select, 59);
        sViewsWithIds.put(R.id.explain_title2, 60);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityGoalSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 61 slots are the root at 0 plus the 60 ids at 1 to 60.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 61, sIncludes, sViewsWithIds));
    }

    private ActivityGoalSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's order, not slot order. The first is
        // bindings[6] (cb_0) for checkBox0, and the last is bindings[4] (top_layout) for
        // layoutTop. A wrong index of the same view type compiles and binds the wrong view; a
        // wrong index of a different type throws ClassCastException here.
        super(bindingComponent, root, 0
                , (android.widget.CheckBox) bindings[6]
                , (android.widget.CheckBox) bindings[9]
                , (android.widget.CheckBox) bindings[13]
                , (android.widget.CheckBox) bindings[16]
                , (android.widget.CheckBox) bindings[19]
                , (android.widget.CheckBox) bindings[22]
                , (android.widget.CheckBox) bindings[25]
                , (android.widget.CheckBox) bindings[29]
                , (android.widget.CheckBox) bindings[45]
                , (android.widget.CheckBox) bindings[31]
                , (android.widget.CheckBox) bindings[33]
                , (android.widget.CheckBox) bindings[35]
                , (android.widget.CheckBox) bindings[37]
                , (android.widget.CheckBox) bindings[39]
                , (android.widget.CheckBox) bindings[48]
                , (android.widget.CheckBox) bindings[27]
                , (android.widget.CheckBox) bindings[41]
                , (android.widget.CheckBox) bindings[51]
                , (android.widget.TextView) bindings[50]
                , (android.widget.CheckBox) bindings[54]
                , (android.widget.CheckBox) bindings[53]
                , (android.widget.TextView) bindings[49]
                , (android.widget.TextView) bindings[60]
                , (android.widget.LinearLayout) bindings[42]
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.LinearLayout) bindings[52]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.ImageView) bindings[57]
                , (android.widget.ImageView) bindings[59]
                , (android.widget.ImageView) bindings[56]
                , (android.widget.ImageView) bindings[58]
                , (androidx.appcompat.widget.Toolbar) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.LinearLayout) bindings[55]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[12]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.TextView) bindings[15]
                , (android.widget.LinearLayout) bindings[14]
                , (android.widget.TextView) bindings[18]
                , (android.widget.LinearLayout) bindings[17]
                , (android.widget.TextView) bindings[21]
                , (android.widget.LinearLayout) bindings[20]
                , (android.widget.TextView) bindings[24]
                , (android.widget.LinearLayout) bindings[23]
                , (android.widget.TextView) bindings[28]
                , (android.widget.TextView) bindings[30]
                , (android.widget.TextView) bindings[32]
                , (android.widget.TextView) bindings[34]
                , (android.widget.TextView) bindings[36]
                , (android.widget.TextView) bindings[38]
                , (android.widget.TextView) bindings[46]
                , (android.widget.TextView) bindings[47]
                , (android.widget.TextView) bindings[26]
                , (android.widget.TextView) bindings[40]
                , (android.widget.TextView) bindings[44]
                , (android.widget.LinearLayout) bindings[43]
                , (android.widget.TextView) bindings[3]
                , (android.widget.LinearLayout) bindings[4]
        );
        // The root in slot 0 has no base-class parameter, so it is held here, and its tag is
        // cleared once it is found.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so that it can be looked up from that view later.
        setRootTag(root);
        // Sets the single dirty bit and requests a bind that will only clear it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag, because there is no variable whose change could set another.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so every id is answered with true and nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because nothing is observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag under the lock is the whole pass. Afterwards hasPendingBindings
        // returns false until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
