/*
 * Builds the plan detail header binding from an inflated view tree. A static table gives each id a
 * slot from 1 to 64. mapBindings fills a 65-slot array, with slot 0 holding the root. The private
 * constructor casts each slot and passes it in the parent's parameter order, and the parent then
 * fills its extra fields from those views and from the root. The remaining methods only track a
 * dirty flag under synchronized(this): invalidateAll sets it and asks for a rebind,
 * executeBindings clears it, and a rebind changes no view.
 */
package com.sylevo.caibo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sylevo.caibo.R;

public class HeaderBallPlanDetailBindingImpl extends HeaderBallPlanDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings receives null for them.
        sIncludes = null;
        // Slot numbers follow the order the ids are listed here, not the parent's field order; the
        // constructor translates between the two. For example, R.id.waterbg gets 32, and
        // bindings[32] is passed last as the WaterBgView. The parent stores that view as both
        // waterBg and watermarkView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.plan_review, 1);
        sViewsWithIds.put(R.id.plan_review_bg, 2);
        sViewsWithIds.put(R.id.plan_review_tv, 3);
        sViewsWithIds.put(R.id.plan_review_arrow, 4);
        sViewsWithIds.put(R.id.plan_review_content, 5);
        sViewsWithIds.put(R.id.title_tv, 6);
        sViewsWithIds.put(R.id.time_tv, 7);
        sViewsWithIds.put(R.id.plan_status, 8);
        sViewsWithIds.put(R.id.plan_status_tv, 9);
        sViewsWithIds.put(R.id.top_layout_line, 10);
        sViewsWithIds.put(R.id.top_layout, 11);
        sViewsWithIds.put(R.id.left_empty, 12);
        sViewsWithIds.put(R.id.dan_chuan_iv, 13);
        sViewsWithIds.put(R.id.plan_detail_ccid, 14);
        sViewsWithIds.put(R.id.plan_earn, 15);
        sViewsWithIds.put(R.id.detail_betting_view, 16);
        sViewsWithIds.put(R.id.detail_basketball_view, 17);
        sViewsWithIds.put(R.id.detail_nine_view, 18);
        sViewsWithIds.put(R.id.nine_issue_tv_label, 19);
        sViewsWithIds.put(R.id.nine_issue_tv, 20);
        sViewsWithIds.put(R.id.nine_deadline_tv, 21);
        sViewsWithIds.put(R.id.nine_title_view, 22);
        sViewsWithIds.put(R.id.nine_title_vs, 23);
        sViewsWithIds.put(R.id.nine_layout, 24);
        sViewsWithIds.put(R.id.analyse_reason_title, 25);
        sViewsWithIds.put(R.id.analyse_reason_content, 26);
        sViewsWithIds.put(R.id.plan_forward_rl, 27);
        sViewsWithIds.put(R.id.plan_forward_title, 28);
        sViewsWithIds.put(R.id.plan_forward_content, 29);
        sViewsWithIds.put(R.id.recommend_reason_title, 30);
        sViewsWithIds.put(R.id.recommend_reason_rl, 31);
        sViewsWithIds.put(R.id.waterbg, 32);
        sViewsWithIds.put(R.id.recommend_reason_content, 33);
        sViewsWithIds.put(R.id.count_down_view, 34);
        sViewsWithIds.put(R.id.explain_top_title, 35);
        sViewsWithIds.put(R.id.explain_title_left, 36);
        sViewsWithIds.put(R.id.explain_title, 37);
        sViewsWithIds.put(R.id.explain_title_right, 38);
        sViewsWithIds.put(R.id.dead_hint, 39);
        sViewsWithIds.put(R.id.explain_time, 40);
        sViewsWithIds.put(R.id.count_down_h, 41);
        sViewsWithIds.put(R.id.count_down_mark_0, 42);
        sViewsWithIds.put(R.id.count_down_m, 43);
        sViewsWithIds.put(R.id.count_down_mark_1, 44);
        sViewsWithIds.put(R.id.count_down_s, 45);
        sViewsWithIds.put(R.id.plan_content_hint, 46);
        sViewsWithIds.put(R.id.get_buy_cv, 47);
        sViewsWithIds.put(R.id.get_buy_tv, 48);
        sViewsWithIds.put(R.id.plan_discount_cl, 49);
        sViewsWithIds.put(R.id.plan_discount_title, 50);
        sViewsWithIds.put(R.id.plan_discount_list_cv, 51);
        sViewsWithIds.put(R.id.plan_discount_list, 52);
        // Slot 53 becomes layoutActivity and, in the parent, vipBannerLayout as well.
        sViewsWithIds.put(R.id.layout_activity, 53);
        sViewsWithIds.put(R.id.text_des, 54);
        sViewsWithIds.put(R.id.text_counttime, 55);
        sViewsWithIds.put(R.id.text_counttime_small, 56);
        sViewsWithIds.put(R.id.text_next, 57);
        sViewsWithIds.put(R.id.refuse_reason_title, 58);
        sViewsWithIds.put(R.id.refuse_reason_content, 59);
        sViewsWithIds.put(R.id.advertising_img, 60);
        sViewsWithIds.put(R.id.advertising, 61);
        sViewsWithIds.put(R.id.recommend_title_rl, 62);
        sViewsWithIds.put(R.id.recommend_title, 63);
        // advert_img takes the highest slot, 64, which sets the array size used below.
        sViewsWithIds.put(R.id.advert_img, 64);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public HeaderBallPlanDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 65 slots: index 0 for the root, plus indices 1 to 64 for the mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 65, sIncludes, sViewsWithIds));
    }
    private HeaderBallPlanDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument positions must match the parent constructor exactly. With many TextViews in a
        // row, swapping two indices compiles and runs but binds each text under the other's name.
        // A slot of the wrong class throws ClassCastException at its cast.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[64]
            , (com.sylevo.cp365.customview.BannerCustomView) bindings[61]
            , (android.widget.ImageView) bindings[60]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[45]
            , (android.widget.FrameLayout) bindings[34]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[39]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.TextView) bindings[37]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (androidx.cardview.widget.CardView) bindings[47]
            , (com.valrovo.expert.customview.FlipTextView) bindings[48]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[53]
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[49]
            , (androidx.recyclerview.widget.RecyclerView) bindings[52]
            , (androidx.cardview.widget.CardView) bindings[51]
            , (android.widget.ImageView) bindings[50]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[29]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.ImageView) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[33]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.TextView) bindings[30]
            , (com.androidkun.xtablayout.XTabLayout) bindings[63]
            , (android.widget.RelativeLayout) bindings[62]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[55]
            , (com.valrovo.corelib.customview.RunTextView) bindings[56]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.view.View) bindings[10]
            , (com.valrovo.expert.customview.WaterBgView) bindings[32]
            );
        // Slot 0 is kept in a private field here rather than passed up, because the parent
        // declares no parameter for the root.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag before setRootTag attaches this binding to the same root, so
        // DataBindingUtil can return this object for that view later.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last, so every field in this class and the parent exists before a rebind is
        // scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value marks pending work; 1 replaces the all-ones starting value.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock, so the rebind is requested without holding this object's
        // monitor.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The read uses the lock shared with invalidateAll and executeBindings, so it sees
            // their latest write.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and stores nothing, so the return is true whatever is passed.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registered 0 local fields, so no change reported here triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flag is reset. The views keep whatever other code last set on them, and
            // hasPendingBindings now returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
