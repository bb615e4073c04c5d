/*
 * Finds all 42 header views in an inflated tree and passes them to the base class, keeping the
 * dirty-flag cycle ViewDataBinding expects even though no variable or expression is bound. The
 * public constructor builds a 43-slot array through mapBindings. The private constructor casts
 * slots 1 to 42 into the base fields in constructor order. invalidateAll schedules a pass whose
 * executeBindings only resets the flag, so every header view is filled from code that holds this
 * binding.
 */
package com.sylevo.caibo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sylevo.caibo.R;

/**
 * Maps the views of live_homepage_header by id; no expression is bound.
 */
public class LiveHomepageHeaderBindingImpl extends LiveHomepageHeaderBinding {

    /**
     * Null because the header has no included layouts, so mapBindings creates no nested bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is reserved for the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots run 1 to 42 in the same order as the base constructor's parameters, so slot 3
        // (homepage_attentionNum_ll) becomes attentionNumLayout and slot 17 (page_gift_title)
        // becomes giftTitleTv; a new view needs a new slot here, a larger array count and a
        // matching cast.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.age_tv, 1);
        sViewsWithIds.put(R.id.answering_rate_tv, 2);
        sViewsWithIds.put(R.id.homepage_attentionNum_ll, 3);
        sViewsWithIds.put(R.id.attention_num_tv, 4);
        sViewsWithIds.put(R.id.city_tv, 5);
        sViewsWithIds.put(R.id.dating_intention_layout, 6);
        sViewsWithIds.put(R.id.dating_intention_tv, 7);
        sViewsWithIds.put(R.id.distance_tv, 8);
        sViewsWithIds.put(R.id.fan_first_iv, 9);
        sViewsWithIds.put(R.id.fan_second_iv, 10);
        sViewsWithIds.put(R.id.fan_third_iv, 11);
        sViewsWithIds.put(R.id.fans_more_layout, 12);
        sViewsWithIds.put(R.id.homepage_fansNum_ll, 13);
        sViewsWithIds.put(R.id.fans_num_tv, 14);
        sViewsWithIds.put(R.id.gift_empty_view, 15);
        sViewsWithIds.put(R.id.gift_recycler_view, 16);
        sViewsWithIds.put(R.id.page_gift_title, 17);
        sViewsWithIds.put(R.id.give_vip_view, 18);
        sViewsWithIds.put(R.id.id_tv, 19);
        sViewsWithIds.put(R.id.nick_name_tv, 20);
        sViewsWithIds.put(R.id.pic_container, 21);
        sViewsWithIds.put(R.id.pic_scroll_view, 22);
        sViewsWithIds.put(R.id.pic_title, 23);
        sViewsWithIds.put(R.id.receive_sum_tv, 24);
        sViewsWithIds.put(R.id.score_tv, 25);
        sViewsWithIds.put(R.id.short_video_container, 26);
        sViewsWithIds.put(R.id.short_video_scroll_view, 27);
        sViewsWithIds.put(R.id.short_video_title, 28);
        sViewsWithIds.put(R.id.signature_tv, 29);
        sViewsWithIds.put(R.id.tag_flow_layout, 30);
        sViewsWithIds.put(R.id.tag_layout, 31);
        sViewsWithIds.put(R.id.user_level_iv, 32);
        sViewsWithIds.put(R.id.user_tag_iv, 33);
        sViewsWithIds.put(R.id.video_price_tv, 34);
        sViewsWithIds.put(R.id.vip_iv, 35);
        sViewsWithIds.put(R.id.visitor_ll, 36);
        sViewsWithIds.put(R.id.visitor_hint_view, 37);
        sViewsWithIds.put(R.id.visitor_more_view, 38);
        sViewsWithIds.put(R.id.page_visitor_title, 39);
        sViewsWithIds.put(R.id.voice_layout, 40);
        sViewsWithIds.put(R.id.voice_play_iv, 41);
        sViewsWithIds.put(R.id.voice_time_tv, 42);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LiveHomepageHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 43 is the highest index, 42, plus one slot for the root; mapBindings walks root and
        // places each view whose id is listed in its slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must name the type of the matching base field; the TagFlowLayout and RecyclerView
     * casts tie these slots to those classes in the layout.
     */
    private LiveHomepageHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.LinearLayout) bindings[26]
            , (android.view.View) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (com.valrovo.corelib.customview.tagLayoutFolder.TagFlowLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.view.View) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.TextView) bindings[42]
            );
        // The root LinearLayout sits in slot 0; its plain tag is cleared after mapping, and
        // setRootTag stores this binding on the root so the binding can be recovered from the
        // view.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer has left all flag bits set; this narrows them to the single flag
        // and schedules the first pass.
        invalidateAll();
    }

    /**
     * Sets flag 0 under the lock and asks the library to run executePendingBindings later instead
     * of at once.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * A non-zero flag means a pass is still owed; the read is locked like the writes in
     * invalidateAll and executeBindings.
     */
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
        // Takes and resets the flags in one locked step, so an invalidate that races with this
        // pass is either consumed now or kept for the next one; nothing else happens because no
        // view is bound to an expression.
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
