package com.sylevo.caibo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sylevo.caibo.R;

/**
 * Maps the views of header_ball_plan_order_detail by id; no expression is bound.
 */
public class HeaderBallPlanOrderDetailBindingImpl extends HeaderBallPlanOrderDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.action_button, 1);
        sViewsWithIds.put(R.id.append_container, 2);
        sViewsWithIds.put(R.id.bet_info_text, 3);
        sViewsWithIds.put(R.id.bonus_label_text, 4);
        sViewsWithIds.put(R.id.bonus_text, 5);
        sViewsWithIds.put(R.id.card_layout, 6);
        sViewsWithIds.put(R.id.close_button, 7);
        sViewsWithIds.put(R.id.closed_hint_text, 8);
        sViewsWithIds.put(R.id.closed_layout, 9);
        sViewsWithIds.put(R.id.constraint_root, 10);
        sViewsWithIds.put(R.id.create_time_text, 11);
        sViewsWithIds.put(R.id.date_before_tv, 12);
        sViewsWithIds.put(R.id.day_tv, 13);
        sViewsWithIds.put(R.id.deadline_tv, 14);
        sViewsWithIds.put(R.id.first_colon_text, 15);
        sViewsWithIds.put(R.id.first_colon_tv, 16);
        sViewsWithIds.put(R.id.forward_explain_layout, 17);
        sViewsWithIds.put(R.id.hit_status_iv, 18);
        sViewsWithIds.put(R.id.hit_status_text, 19);
        sViewsWithIds.put(R.id.hour_text, 20);
        sViewsWithIds.put(R.id.hour_tv, 21);
        sViewsWithIds.put(R.id.introduce_tv, 22);
        sViewsWithIds.put(R.id.iv_fold_arrow, 23);
        sViewsWithIds.put(R.id.iv_plan_status, 24);
        sViewsWithIds.put(R.id.left_image, 25);
        sViewsWithIds.put(R.id.left_score, 26);
        sViewsWithIds.put(R.id.lock_hint_tv, 27);
        sViewsWithIds.put(R.id.lock_layout, 28);
        sViewsWithIds.put(R.id.match_container, 29);
        sViewsWithIds.put(R.id.match_info_content, 30);
        sViewsWithIds.put(R.id.match_info_footer, 31);
        sViewsWithIds.put(R.id.match_info_header, 32);
        sViewsWithIds.put(R.id.middle_text, 33);
        sViewsWithIds.put(R.id.minute_text, 34);
        sViewsWithIds.put(R.id.minute_tv, 35);
        sViewsWithIds.put(R.id.photo_view, 36);
        sViewsWithIds.put(R.id.purchased_bottom_view, 37);
        sViewsWithIds.put(R.id.purchased_top_view, 38);
        sViewsWithIds.put(R.id.reason_layout, 39);
        sViewsWithIds.put(R.id.recommend_reason_tv, 40);
        sViewsWithIds.put(R.id.recommend_result_title_tv, 41);
        sViewsWithIds.put(R.id.recommend_result_tv, 42);
        sViewsWithIds.put(R.id.result_update_layout, 43);
        sViewsWithIds.put(R.id.result_update_title_tv, 44);
        sViewsWithIds.put(R.id.result_update_tv, 45);
        sViewsWithIds.put(R.id.right_image, 46);
        sViewsWithIds.put(R.id.right_score, 47);
        sViewsWithIds.put(R.id.root_layout, 48);
        sViewsWithIds.put(R.id.second_colon_text, 49);
        sViewsWithIds.put(R.id.second_colon_tv, 50);
        sViewsWithIds.put(R.id.second_text, 51);
        sViewsWithIds.put(R.id.start_tv, 52);
        sViewsWithIds.put(R.id.status_tv, 53);
        sViewsWithIds.put(R.id.time_status, 54);
        sViewsWithIds.put(R.id.time_status_layout, 55);
        sViewsWithIds.put(R.id.tip_text, 56);
        sViewsWithIds.put(R.id.titleText, 57);
        sViewsWithIds.put(R.id.title_tv, 58);
        sViewsWithIds.put(R.id.top_divider, 59);
        sViewsWithIds.put(R.id.tv_colon_first, 60);
        sViewsWithIds.put(R.id.tv_colon_second, 61);
        sViewsWithIds.put(R.id.tv_countdown_label, 62);
        sViewsWithIds.put(R.id.tv_date_before, 63);
        sViewsWithIds.put(R.id.tv_expired, 64);
        sViewsWithIds.put(R.id.tv_forward_explain, 65);
        sViewsWithIds.put(R.id.tv_hour, 66);
        sViewsWithIds.put(R.id.tv_minute, 67);
        sViewsWithIds.put(R.id.tv_plan_content, 68);
        sViewsWithIds.put(R.id.tv_second, 69);
        sViewsWithIds.put(R.id.tv_title, 70);
        sViewsWithIds.put(R.id.watermark_view, 71);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public HeaderBallPlanOrderDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 72, sIncludes, sViewsWithIds));
    }
    private HeaderBallPlanOrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.ImageView) bindings[36]
            , (android.view.View) bindings[37]
            , (android.view.View) bindings[38]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[42]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[45]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.TextView) bindings[47]
            , (android.widget.RelativeLayout) bindings[48]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[54]
            , (android.widget.LinearLayout) bindings[55]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[58]
            , (android.view.View) bindings[59]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[69]
            , (android.widget.TextView) bindings[70]
            , (com.valrovo.expert.customview.WaterBgView) bindings[71]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        long dirtyFlags = 0;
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
