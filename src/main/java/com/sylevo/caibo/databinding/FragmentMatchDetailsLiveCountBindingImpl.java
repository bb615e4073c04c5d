/*
 * Finds this layout's views in an inflated hierarchy and passes them to
 * FragmentMatchDetailsLiveCountBinding, keeping the rebind bookkeeping that ViewDataBinding
 * expects. The public constructor has mapBindings fill a 36-slot array, with sViewsWithIds mapping
 * each resource id to its slot. The private constructor casts slots 1 to 35 into the superclass's
 * thirty-five fields and slot 0 into the root LinearLayout. The layout binds no variables or
 * expressions, so the single dirty flag only marks a requested rebind, and executeBindings clears
 * it without touching a view.
 */
package com.sylevo.caibo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sylevo.caibo.R;

public class FragmentMatchDetailsLiveCountBindingImpl extends FragmentMatchDetailsLiveCountBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers must line up with the casts below. For example, R.id.progress_shoot_target
        // goes to slot 10, which is cast to ProgressBar and passed as progressShootTarget, the
        // tenth view argument. Moving an id to another slot would hand the wrong view to a field
        // or fail a cast.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_attack_host, 1);
        sViewsWithIds.put(R.id.tv_attack_guest, 2);
        sViewsWithIds.put(R.id.progress_attack, 3);
        sViewsWithIds.put(R.id.tv_danger_attack_host, 4);
        sViewsWithIds.put(R.id.tv_danger_attack_guest, 5);
        sViewsWithIds.put(R.id.progress_danger_attack, 6);
        sViewsWithIds.put(R.id.tv_possession_host, 7);
        sViewsWithIds.put(R.id.tv_possession_guest, 8);
        sViewsWithIds.put(R.id.progress_possession, 9);
        sViewsWithIds.put(R.id.progress_shoot_target, 10);
        sViewsWithIds.put(R.id.tv_shoot_target_host, 11);
        sViewsWithIds.put(R.id.tv_shoot_target_guest, 12);
        sViewsWithIds.put(R.id.progress_shoot, 13);
        sViewsWithIds.put(R.id.tv_shoot_host, 14);
        sViewsWithIds.put(R.id.tv_shoot_guest, 15);
        sViewsWithIds.put(R.id.tv_corner_host, 16);
        sViewsWithIds.put(R.id.tv_corner_guest, 17);
        sViewsWithIds.put(R.id.tv_red_card_host, 18);
        sViewsWithIds.put(R.id.tv_red_card_guest, 19);
        sViewsWithIds.put(R.id.tv_yellow_card_host, 20);
        sViewsWithIds.put(R.id.tv_yellow_card_guest, 21);
        sViewsWithIds.put(R.id.statistics_layout, 22);
        sViewsWithIds.put(R.id.empty_statistics_layout, 23);
        sViewsWithIds.put(R.id.rv_statistics, 24);
        sViewsWithIds.put(R.id.iv_statistics_help, 25);
        sViewsWithIds.put(R.id.tv_tab_right, 26);
        sViewsWithIds.put(R.id.iv_tab_right, 27);
        sViewsWithIds.put(R.id.tv_tab_left, 28);
        sViewsWithIds.put(R.id.iv_tab_left, 29);
        sViewsWithIds.put(R.id.tv_host_name, 30);
        sViewsWithIds.put(R.id.tv_guest_name, 31);
        sViewsWithIds.put(R.id.report_layout, 32);
        sViewsWithIds.put(R.id.tv_report_title, 33);
        sViewsWithIds.put(R.id.tv_report_time, 34);
        sViewsWithIds.put(R.id.iv_report_pic, 35);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentMatchDetailsLiveCountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 36 is the root slot plus the 35 ids above; the private constructor reads up to
        // bindings[35].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private FragmentMatchDetailsLiveCountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero tracked fields: this binding observes nothing, which is why onFieldChange has no
        // cases.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ProgressBar) bindings[9]
            , (android.widget.ProgressBar) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ProgressBar) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.ImageView) bindings[35]
            );
        // Slot 0 holds the root, which must be a LinearLayout or this cast throws
        // ClassCastException.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag stores this binding on the root view, after the root's own tag has been
        // cleared above.
        setRootTag(root);
        // Called last, once every field is assigned; it marks the flag and schedules a first
        // rebind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is defined in the flag map, and setting it is enough for
                // hasPendingBindings to report true until the next pass.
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
        // No variables are declared: the value is not kept, and true comes back for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change is ever claimed, so none triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the same lock as invalidateAll means a request made
        // after the swap stays set for the following pass.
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
