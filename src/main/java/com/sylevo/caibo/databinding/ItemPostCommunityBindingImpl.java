/*
 * Builds the concrete binding for the post item layout: it finds each view by id in the inflated
 * root and hands the views, cast to their declared types, to ItemPostCommunityBinding. The static
 * table sViewsWithIds maps each view id to a slot in an array of 90 that mapBindings fills, with
 * slot 0 kept for the root, and the private constructor then reads the slots by fixed index. After
 * construction the binding attaches itself to the root and marks itself dirty. Its rebind step
 * only clears that dirty flag; no variables are stored and no field changes are observed, so views
 * get their content from code that uses the public fields.
 */
package com.sylevo.caibo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sylevo.caibo.R;

/**
 * Callers create it through the public constructor with the inflated root; mDirtyFlags, guarded by
 * this object's lock, is the only state it adds to the view fields.
 */
public class ItemPostCommunityBindingImpl extends ItemPostCommunityBinding  {

    /**
     * No included layouts are mapped, so mapBindings gets null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a resource id to the index in the bindings array where mapBindings stores the view with
     * that id; indexes 1 to 89 are each used once, and index 0 is left for the root, which has no
     * entry.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Filled once in this static initializer and only read afterwards. An entry's index must
        // match the bindings[...] index used for that view in the private constructor, or a view
        // of another type is cast and construction fails with ClassCastException. Example:
        // R.id.bottom2 maps to 84, and bindings[84] is the first view argument, stored as bottom2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_info, 1);
        sViewsWithIds.put(R.id.head_img_rl, 2);
        sViewsWithIds.put(R.id.head_img, 3);
        sViewsWithIds.put(R.id.head_wear, 4);
        sViewsWithIds.put(R.id.name_ll, 5);
        sViewsWithIds.put(R.id.name_tv, 6);
        sViewsWithIds.put(R.id.id_post_img, 7);
        sViewsWithIds.put(R.id.placed_to_top_post_tv, 8);
        sViewsWithIds.put(R.id.expert_post_img, 9);
        sViewsWithIds.put(R.id.time_post_tv, 10);
        sViewsWithIds.put(R.id.more_menu_post, 11);
        sViewsWithIds.put(R.id.content_ll, 12);
        sViewsWithIds.put(R.id.display_Fl, 13);
        sViewsWithIds.put(R.id.vedio_img, 14);
        sViewsWithIds.put(R.id.iv_review, 15);
        sViewsWithIds.put(R.id.tv_match2, 16);
        sViewsWithIds.put(R.id.tv_match1, 17);
        sViewsWithIds.put(R.id.tv_price, 18);
        sViewsWithIds.put(R.id.forwarding_iv_living, 19);
        sViewsWithIds.put(R.id.living_display, 20);
        sViewsWithIds.put(R.id.living_status, 21);
        sViewsWithIds.put(R.id.red_card_post_rcv, 22);
        sViewsWithIds.put(R.id.images_rl, 23);
        sViewsWithIds.put(R.id.images_rv, 24);
        sViewsWithIds.put(R.id.singleImgRl, 25);
        sViewsWithIds.put(R.id.singleImg, 26);
        sViewsWithIds.put(R.id.tv_progress, 27);
        sViewsWithIds.put(R.id.progress_wheel, 28);
        sViewsWithIds.put(R.id.gif_tag, 29);
        sViewsWithIds.put(R.id.forwarding_content_ll, 30);
        sViewsWithIds.put(R.id.source_user_tv, 31);
        sViewsWithIds.put(R.id.forwarding_topic_tv, 32);
        sViewsWithIds.put(R.id.forwarding_content_post_tv, 33);
        sViewsWithIds.put(R.id.forwarding_display_Fl, 34);
        sViewsWithIds.put(R.id.forwarding_vedio_img, 35);
        sViewsWithIds.put(R.id.forwarding_red_card_post_rcv, 36);
        sViewsWithIds.put(R.id.forwarding_images_rl, 37);
        sViewsWithIds.put(R.id.forwarding_images_rv, 38);
        sViewsWithIds.put(R.id.forwarding_singleImgRl, 39);
        sViewsWithIds.put(R.id.forwarding_singleImg, 40);
        sViewsWithIds.put(R.id.forwarding_tv_progress, 41);
        sViewsWithIds.put(R.id.forwarding_progress_wheel, 42);
        sViewsWithIds.put(R.id.forwarding_gif_tag, 43);
        sViewsWithIds.put(R.id.forwarding_plan_list, 44);
        sViewsWithIds.put(R.id.forwarding_plan_more, 45);
        sViewsWithIds.put(R.id.content_post_ll, 46);
        sViewsWithIds.put(R.id.topic_tv, 47);
        sViewsWithIds.put(R.id.content_post_tv, 48);
        sViewsWithIds.put(R.id.layout_vote, 49);
        sViewsWithIds.put(R.id.layout_vote_options_1, 50);
        sViewsWithIds.put(R.id.text_title, 51);
        sViewsWithIds.put(R.id.image_selected1, 52);
        sViewsWithIds.put(R.id.text_vote1, 53);
        sViewsWithIds.put(R.id.progress_1, 54);
        sViewsWithIds.put(R.id.layout_vote_options_2, 55);
        sViewsWithIds.put(R.id.text_title2, 56);
        sViewsWithIds.put(R.id.image_selected2, 57);
        sViewsWithIds.put(R.id.text_vote2, 58);
        sViewsWithIds.put(R.id.progress_2, 59);
        sViewsWithIds.put(R.id.layout_vote_options_3, 60);
        sViewsWithIds.put(R.id.text_title3, 61);
        sViewsWithIds.put(R.id.image_selected3, 62);
        sViewsWithIds.put(R.id.text_vote3, 63);
        sViewsWithIds.put(R.id.progress_3, 64);
        sViewsWithIds.put(R.id.layout_vote_options_more, 65);
        sViewsWithIds.put(R.id.hotCommentRl, 66);
        sViewsWithIds.put(R.id.hot_head_img, 67);
        sViewsWithIds.put(R.id.hot_name_tv, 68);
        sViewsWithIds.put(R.id.hot_expert_post_img, 69);
        sViewsWithIds.put(R.id.hot_like_post_img_ll, 70);
        sViewsWithIds.put(R.id.hot_like_post_img, 71);
        sViewsWithIds.put(R.id.hot_num_like_post_tv, 72);
        sViewsWithIds.put(R.id.hot_content_post_ll, 73);
        sViewsWithIds.put(R.id.hot_content_post_tv, 74);
        sViewsWithIds.put(R.id.match_info, 75);
        sViewsWithIds.put(R.id.match_info_left, 76);
        sViewsWithIds.put(R.id.match_info_right, 77);
        sViewsWithIds.put(R.id.plan_list, 78);
        sViewsWithIds.put(R.id.plan_more, 79);
        sViewsWithIds.put(R.id.bottom_rl, 80);
        sViewsWithIds.put(R.id.like_post_img_ll, 81);
        sViewsWithIds.put(R.id.like_post_img, 82);
        sViewsWithIds.put(R.id.num_like_post_tv, 83);
        sViewsWithIds.put(R.id.bottom2, 84);
        sViewsWithIds.put(R.id.reply_post_img, 85);
        sViewsWithIds.put(R.id.num_reply_post_tv, 86);
        sViewsWithIds.put(R.id.bottom3, 87);
        sViewsWithIds.put(R.id.forwarding_post_img, 88);
        sViewsWithIds.put(R.id.num_forwarding_post_tv, 89);
    }

    /**
     * Passes 90 as the array size, the 89 id slots plus slot 0 for the root; a view added to the
     * table with index 90 or above needs this count raised, or its index falls outside the array.
     */
    public ItemPostCommunityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 90, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled array and casts each slot to the type the superclass parameter expects.
     * Arguments follow the superclass parameter list, not slot order, which is why the indexes
     * jump around.
     */
    private ItemPostCommunityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means the base class tracks no observable fields, matching the empty
        // switch in onFieldChange; slot 0 goes to the parentRl position, so parentRl is the root
        // view itself.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[84]
            , (android.widget.LinearLayout) bindings[87]
            , (android.widget.LinearLayout) bindings[80]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[46]
            , (com.sylevo.cp365.customview.FolderTextView) bindings[48]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.TextView) bindings[33]
            , (android.widget.FrameLayout) bindings[34]
            , (android.widget.TextView) bindings[43]
            , (android.widget.RelativeLayout) bindings[37]
            , (androidx.recyclerview.widget.RecyclerView) bindings[38]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.RelativeLayout) bindings[45]
            , (android.widget.ImageView) bindings[88]
            , (com.valrovo.corelib.customview.RingProgressBar) bindings[42]
            , (com.sylevo.cp365.customview.RedCardView) bindings[36]
            , (pl.droidsonroids.gif.GifImageView) bindings[40]
            , (android.widget.RelativeLayout) bindings[39]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[41]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.TextView) bindings[29]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[66]
            , (android.widget.LinearLayout) bindings[73]
            , (com.sylevo.cp365.customview.FolderTextView) bindings[74]
            , (android.widget.ImageView) bindings[69]
            , (android.widget.ImageView) bindings[67]
            , (android.widget.ImageView) bindings[71]
            , (android.widget.LinearLayout) bindings[70]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[72]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[52]
            , (android.widget.ImageView) bindings[57]
            , (android.widget.ImageView) bindings[62]
            , (android.widget.RelativeLayout) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[49]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[50]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[55]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[60]
            , (android.widget.TextView) bindings[65]
            , (android.widget.ImageView) bindings[82]
            , (android.widget.LinearLayout) bindings[81]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.LinearLayout) bindings[75]
            , (android.widget.TextView) bindings[76]
            , (android.widget.TextView) bindings[77]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[89]
            , (android.widget.TextView) bindings[83]
            , (android.widget.TextView) bindings[86]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[78]
            , (android.widget.TextView) bindings[79]
            , (android.widget.ProgressBar) bindings[54]
            , (android.widget.ProgressBar) bindings[59]
            , (android.widget.ProgressBar) bindings[64]
            , (com.valrovo.corelib.customview.RingProgressBar) bindings[28]
            , (com.sylevo.cp365.customview.RedCardView) bindings[22]
            , (android.widget.ImageView) bindings[85]
            , (pl.droidsonroids.gif.GifImageView) bindings[26]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[27]
            , (android.widget.ImageView) bindings[14]
            );
        // Clears the plain tag on the root (parentRl is slot 0); setRootTag then attaches this
        // binding to the root view so it can be found from that view later.
        this.parentRl.setTag(null);
        setRootTag(root);
        // Runs last, after every field is set: it marks the binding dirty and requests a rebind,
        // which, when executed, only resets the flag.
        invalidateAll();
    }

    /**
     * Replaces the all-ones starting value of mDirtyFlags with 0x1, the only bit this binding
     * uses, because no variable or field has a bit of its own. It then asks the base class to
     * schedule a rebind.
     */
    @Override
    public void invalidateAll() {
        // mDirtyFlags is read and written only under this object's lock, the same lock that
        // hasPendingBindings and executeBindings take.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released, so scheduling the rebind does not happen while the
        // lock is held.
        requestRebind();
    }

    /**
     * Returns true from construction until executeBindings clears the flags, and again after each
     * invalidateAll.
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

    /**
     * No observable fields are registered, so the switch has no cases and every change returns
     * false, and the base class requests no rebind for it.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Stores nothing and returns true for any id and value, so a call to set a variable reports
     * success while leaving the views unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Runs when the scheduled rebind executes. It clears every dirty bit under the lock and sets
     * no view property, so text, images and visibility keep whatever callers last set through the
     * fields.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
