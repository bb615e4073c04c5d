/*
 * Builds the betting-on-sale header binding from a view tree that is already inflated. A static
 * table gives each view id a slot number. mapBindings walks the tree and fills a 47-slot array,
 * and the private constructor casts each slot to the type its parent field expects. Construction
 * ends by marking the binding dirty and asking for a rebind. setVariable keeps nothing and
 * onFieldChange reports no change, so executeBindings only clears the flag and no view is altered.
 * mDirtyFlags, read and written under synchronized(this), is the only state these methods share.
 */
package com.sylevo.caibo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sylevo.caibo.R;

public class HeaderBallBettingOnsaleBindingImpl extends HeaderBallBettingOnsaleBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts are declared, so mapBindings receives null for them.
        sIncludes = null;
        // Slots run from 1 to 46 with no gaps; slot 0 is left for the root view. For example,
        // R.id.trend_plan maps to 15, and bindings[15] becomes the last constructor argument,
        // trendPlan.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.alliance_experts, 1);
        sViewsWithIds.put(R.id.top_top_line, 2);
        sViewsWithIds.put(R.id.title_rl, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.go_match_distribute, 5);
        sViewsWithIds.put(R.id.match_name_tv_0, 6);
        sViewsWithIds.put(R.id.match_name_tv_1, 7);
        sViewsWithIds.put(R.id.match_name_tv_2, 8);
        sViewsWithIds.put(R.id.top_line, 9);
        sViewsWithIds.put(R.id.top_line_2, 10);
        sViewsWithIds.put(R.id.trend_hint, 11);
        sViewsWithIds.put(R.id.clash_of_history_group_count, 12);
        sViewsWithIds.put(R.id.clash_of_history_10_count, 13);
        sViewsWithIds.put(R.id.clash_of_history_20_count, 14);
        sViewsWithIds.put(R.id.trend_plan, 15);
        sViewsWithIds.put(R.id.label_list, 16);
        sViewsWithIds.put(R.id.label_list_hint, 17);
        sViewsWithIds.put(R.id.expert_master_rl, 18);
        sViewsWithIds.put(R.id.master_title, 19);
        sViewsWithIds.put(R.id.master_content, 20);
        sViewsWithIds.put(R.id.master_arrow, 21);
        sViewsWithIds.put(R.id.rank_line, 22);
        sViewsWithIds.put(R.id.expert_rank, 23);
        sViewsWithIds.put(R.id.rank_title, 24);
        sViewsWithIds.put(R.id.rank_content, 25);
        sViewsWithIds.put(R.id.rank_arrow, 26);
        sViewsWithIds.put(R.id.plan_review, 27);
        sViewsWithIds.put(R.id.plan_review_bg, 28);
        sViewsWithIds.put(R.id.plan_review_tv, 29);
        sViewsWithIds.put(R.id.plan_review_arrow, 30);
        sViewsWithIds.put(R.id.plan_review_content, 31);
        sViewsWithIds.put(R.id.plan_review_line, 32);
        sViewsWithIds.put(R.id.onsale_recyclerView, 33);
        sViewsWithIds.put(R.id.onsale_empty_tv, 34);
        sViewsWithIds.put(R.id.comment_top_line, 35);
        sViewsWithIds.put(R.id.comment_title_rl, 36);
        // Ids keep their resource spelling: commnet_title (slot 37) and commnet_titla_all (slot
        // 38) feed commentTitle and commentAllTitle.
        sViewsWithIds.put(R.id.commnet_title, 37);
        sViewsWithIds.put(R.id.commnet_titla_all, 38);
        sViewsWithIds.put(R.id.comment_line, 39);
        sViewsWithIds.put(R.id.comment_recyclerView, 40);
        // historyTitleTv fills slot 41, which the constructor passes on as historyTitle.
        sViewsWithIds.put(R.id.historyTitleTv, 41);
        sViewsWithIds.put(R.id.button_history_hint, 42);
        sViewsWithIds.put(R.id.button_history_table, 43);
        sViewsWithIds.put(R.id.pop_close, 44);
        sViewsWithIds.put(R.id.text_msg, 45);
        sViewsWithIds.put(R.id.history_empty_tv, 46);
    }

    public HeaderBallBettingOnsaleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 47 must be one more than the highest slot in sViewsWithIds, so that slot 46 fits in
        // the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }
    private HeaderBallBettingOnsaleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must be the slot that sViewsWithIds gave the intended id, and the arguments
        // must follow the parent constructor's parameter order. If a slot holds a view of another
        // class, the cast throws ClassCastException right here. The literal 0 is the count of
        // observed local fields.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.RadioGroup) bindings[12]
            , (android.view.View) bindings[39]
            , (androidx.recyclerview.widget.RecyclerView) bindings[40]
            , (android.widget.RelativeLayout) bindings[36]
            , (android.view.View) bindings[35]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[37]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[41]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[34]
            , (androidx.recyclerview.widget.RecyclerView) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.TextView) bindings[31]
            , (android.view.View) bindings[32]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.RelativeLayout) bindings[44]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (android.view.View) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.RelativeLayout) bindings[15]
            );
        // Clears the root's plain tag before setRootTag attaches this binding to the same root.
        // That attachment is what lets DataBindingUtil return this object for that view later.
        rootLayout.setTag(null);
        setRootTag(root);
        // Runs after every field is set, so any rebind it schedules sees a fully built object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with 1. Any non-zero value makes
                // hasPendingBindings return true until executeBindings clears it.
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released, so scheduling the rebind does not happen while this
        // object's monitor is held.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that invalidateAll and executeBindings write under, so a flag
        // changed on another thread is seen here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and keeps no reference to the value, so nothing set here can
        // later affect a view.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registered 0 local fields, so nothing is observed and every callback
        // reports that no rebind is needed.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole bind step. No view is touched, and hasPendingBindings
            // turns false right after the first pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
