/*
 * Builds the concrete binding for the plan detail screen. A static table assigns each view id and
 * the one included header layout to a slot, and mapBindings walks the inflated tree to fill a
 * 46-slot array. The private constructor then casts each slot into the base class's fields. The
 * binding keeps no variables or observed fields, so a bind pass only rebinds the included header,
 * and invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each forward to
 * bottomInclude.
 */
package com.valrovo.expert.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valrovo.expert.R;

public class ActivityBallPlanDetailBindingImpl extends ActivityBallPlanDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 46 matches the slot count given to mapBindings. setIncludes says that inside the
        // view in slot 0, an include of header_ball_plan_detail goes in slot 1, so bindings[1]
        // holds a binding object rather than a View.
        sIncludes = new ViewDataBinding.IncludedLayouts(46);
        sIncludes.setIncludes(0, 
            new String[] {"header_ball_plan_detail"},
            new int[] {1},
            new int[] {com.sylevo.caibo.R.layout.header_ball_plan_detail});
        // Maps each R.id to the array slot that receives its view, from 2 to 45. The constructor
        // reads the same indexes, so adding a view needs the same number in both places.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_include, 2);
        sViewsWithIds.put(R.id.root_layout, 3);
        sViewsWithIds.put(R.id.plan_hint_layout, 4);
        sViewsWithIds.put(R.id.plan_hint_close, 5);
        sViewsWithIds.put(R.id.new_user_red_layout, 7);
        sViewsWithIds.put(R.id.new_user_red_open, 8);
        sViewsWithIds.put(R.id.new_user_red_close, 9);
        sViewsWithIds.put(R.id.plan_top, 10);
        sViewsWithIds.put(R.id.expert_head_iv, 11);
        sViewsWithIds.put(R.id.title_head_iv, 12);
        sViewsWithIds.put(R.id.headwear_iv, 13);
        sViewsWithIds.put(R.id.expert_label_tv, 14);
        sViewsWithIds.put(R.id.subscribe_layout, 15);
        sViewsWithIds.put(R.id.info_hint_view, 16);
        sViewsWithIds.put(R.id.expert_name_tv, 17);
        sViewsWithIds.put(R.id.title_name_tv, 18);
        sViewsWithIds.put(R.id.fans_count_tv, 19);
        sViewsWithIds.put(R.id.focus_count_tv, 20);
        sViewsWithIds.put(R.id.ratingBar, 21);
        sViewsWithIds.put(R.id.no_label_view, 22);
        sViewsWithIds.put(R.id.follow_iv, 23);
        sViewsWithIds.put(R.id.follow_hint_view, 24);
        sViewsWithIds.put(R.id.expert_detail_tv, 25);
        sViewsWithIds.put(R.id.label_flow_layout, 26);
        sViewsWithIds.put(R.id.plan_review_layout, 27);
        sViewsWithIds.put(R.id.plan_review_content, 28);
        sViewsWithIds.put(R.id.c, 29);
        sViewsWithIds.put(R.id.recyclerView, 30);
        sViewsWithIds.put(R.id.ptrFrameLayout, 31);
        sViewsWithIds.put(R.id.app_bar_layout, 32);
        sViewsWithIds.put(R.id.collapsed_title_layout, 33);
        sViewsWithIds.put(R.id.expanded_title_layout, 34);
        sViewsWithIds.put(R.id.back_button, 35);
        sViewsWithIds.put(R.id.share_button, 36);
        sViewsWithIds.put(R.id.expert_head_layout, 37);
        sViewsWithIds.put(R.id.expert_info_layout, 38);
        sViewsWithIds.put(R.id.bottom_action_bar, 39);
        sViewsWithIds.put(R.id.hint_close_button, 40);
        sViewsWithIds.put(R.id.hint_layout, 41);
        sViewsWithIds.put(R.id.follow_icon, 42);
        sViewsWithIds.put(R.id.follow_tip, 43);
        sViewsWithIds.put(R.id.bottom_bar, 44);
        sViewsWithIds.put(R.id.title_bar, 45);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings returns the filled Object[46], and a slot stays null when its view is not found
     * in the inflated tree.
     */
    public ActivityBallPlanDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 1 as the observed-field count, then casts each slot in the base constructor's
     * parameter order. A slot holding an included layout's root is wrapped with that binding
     * class's static bind(), or passed as null when the slot is empty.
     */
    private ActivityBallPlanDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.sylevo.caibo.databinding.HeaderBallPlanDetailBinding) bindings[1]
            , (bindings[2] != null) ? com.valrovo.expert.databinding.ActivityBallPlanDetailTitleIncludeBinding.bind((android.view.View) bindings[2]) : null
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.view.View) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            , (bindings[10] != null) ? com.valrovo.expert.databinding.ActivityBallPlanDetailPlanTopBinding.bind((android.view.View) bindings[10]) : null
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.view.View) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.RatingBar) bindings[21]
            , (android.view.View) bindings[22]
            , (android.widget.ImageView) bindings[23]
            , (android.view.View) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (com.valrovo.corelib.customview.tagLayoutFolder.TagFlowLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (bindings[29] != null) ? com.valrovo.expert.databinding.ActivityBallPlanDetailCBinding.bind((android.view.View) bindings[29]) : null
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (in.srain.cube.views.ptr.PtrFrameLayout) bindings[31]
            , (com.google.android.material.appbar.AppBarLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[38]
            , (bindings[39] != null) ? com.valrovo.expert.databinding.ActivityBallPlanDetailBottomActionBarBinding.bind((android.view.View) bindings[39]) : null
            , (android.widget.TextView) bindings[40]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.TextView) bindings[43]
            , (bindings[44] != null) ? com.valrovo.expert.databinding.ActivityBallPlanDetailBottomBarBinding.bind((android.view.View) bindings[44]) : null
            , (bindings[45] != null) ? com.valrovo.expert.databinding.ActivityBallPlanDetailTitleBarBinding.bind((android.view.View) bindings[45]) : null
            );
        // Registers the header include with the base class, so the include's rebind requests are
        // routed through this binding.
        setContainedBinding(this.bottomInclude);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that data binding placed on the root LinearLayout. setRootTag then links
        // the root view to this binding so DataBindingUtil.getBinding can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first bind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is written under this lock because a rebind can be requested while
        // executeBindings reads and clears the flags.
        synchronized(this) {
                // Only one flag bit exists, as the mapping at the bottom shows, so 0x1 marks
                // everything dirty.
                mDirtyFlags = 0x1L;
        }
        // The header include keeps its own dirty state, so it is invalidated separately before
        // requestRebind schedules a pass.
        bottomInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding's flag is set or the header include still has work;
        // with a clear flag and a clean include it returns false.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (bottomInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so LiveData bound inside the header include observes the same
        // lifecycle.
        bottomInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no cases because the binding observes no fields, so a change notice never
        // triggers a rebind through here.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step, so an invalidate that arrives during the
        // pass sets the flag again and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the header include's pending bindings; this binding sets no views of its own.
        executeBindingsOn(bottomInclude);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
