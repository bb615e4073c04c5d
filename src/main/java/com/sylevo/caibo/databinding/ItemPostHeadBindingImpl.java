/*
 * Connects the post-head layout to ItemPostHeadBinding through a 53-slot mapping: the root
 * RelativeLayout, fifty-one views found by id, and one included vote layout. The private
 * constructor passes every slot to the base in a single argument list, registers includeVote as a
 * contained binding and tags the root. The dirty-flag methods work as in the other bindings but
 * also reach includeVote, so invalidation, pending checks, lifecycle owner and rebinding all pass
 * down to it. The layout declares no variables, so a rebind here only refreshes the included vote
 * layout.
 */
package com.sylevo.caibo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sylevo.caibo.R;

public class ItemPostHeadBindingImpl extends ItemPostHeadBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 53 slots: the root at 0, the include at 30, and ids in 1 to 29 and 31 to 52.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(53);
        // Index 0 places the include directly under the root. Its binding is created into slot 30
        // rather than looked up by id.
        sIncludes.setIncludes(0, 
            new String[] {"include_vote_layout"},
            new int[] {30},
            new int[] {R.layout.include_vote_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id's slot must match the cast at that position in the constructor, for example
        // icon_img at 4 is an ImageView and display_Fl at 5 a FrameLayout.
        sViewsWithIds.put(R.id.bottom2, 1);
        sViewsWithIds.put(R.id.bottom3, 2);
        sViewsWithIds.put(R.id.content_post_tv, 3);
        sViewsWithIds.put(R.id.icon_img, 4);
        sViewsWithIds.put(R.id.display_Fl, 5);
        sViewsWithIds.put(R.id.expert_post_img, 6);
        sViewsWithIds.put(R.id.forwarding_content_ll, 7);
        sViewsWithIds.put(R.id.forwarding_content_post_tv, 8);
        sViewsWithIds.put(R.id.forwarding_display_Fl, 9);
        sViewsWithIds.put(R.id.forwarding_gif_tag, 10);
        sViewsWithIds.put(R.id.forwarding_images_rl, 11);
        sViewsWithIds.put(R.id.forwarding_images_rv, 12);
        sViewsWithIds.put(R.id.forwarding_iv_living, 13);
        sViewsWithIds.put(R.id.forwarding_plan_list, 14);
        sViewsWithIds.put(R.id.forwarding_post_img, 15);
        sViewsWithIds.put(R.id.forwarding_progress_wheel, 16);
        sViewsWithIds.put(R.id.forwarding_red_card_post_rcv, 17);
        sViewsWithIds.put(R.id.forwarding_singleImg, 18);
        sViewsWithIds.put(R.id.forwarding_singleImgRl, 19);
        sViewsWithIds.put(R.id.forwarding_topic_tv, 20);
        sViewsWithIds.put(R.id.forwarding_tv_progress, 21);
        sViewsWithIds.put(R.id.forwarding_vedio_img, 22);
        sViewsWithIds.put(R.id.gif_tag, 23);
        sViewsWithIds.put(R.id.head_img, 24);
        sViewsWithIds.put(R.id.head_img_rl, 25);
        sViewsWithIds.put(R.id.head_wear, 26);
        sViewsWithIds.put(R.id.id_post_img, 27);
        sViewsWithIds.put(R.id.images_rl, 28);
        sViewsWithIds.put(R.id.images_rv, 29);
        // Slot 30 belongs to the include, so numbering continues at 31.
        sViewsWithIds.put(R.id.iv_review, 31);
        sViewsWithIds.put(R.id.like_post_img, 32);
        sViewsWithIds.put(R.id.like_post_img_ll, 33);
        sViewsWithIds.put(R.id.match_info_left, 34);
        sViewsWithIds.put(R.id.match_info_right, 35);
        sViewsWithIds.put(R.id.name_ll, 36);
        sViewsWithIds.put(R.id.name_tv, 37);
        sViewsWithIds.put(R.id.num_forwarding_post_tv, 38);
        sViewsWithIds.put(R.id.num_like_post_tv, 39);
        sViewsWithIds.put(R.id.num_reply_post_tv, 40);
        sViewsWithIds.put(R.id.placed_to_top_post_tv, 41);
        sViewsWithIds.put(R.id.plan_list, 42);
        sViewsWithIds.put(R.id.progress_wheel, 43);
        sViewsWithIds.put(R.id.red_card_post_rcv, 44);
        sViewsWithIds.put(R.id.reply_post_img, 45);
        sViewsWithIds.put(R.id.singleImg, 46);
        sViewsWithIds.put(R.id.singleImgRl, 47);
        sViewsWithIds.put(R.id.source_user_tv, 48);
        sViewsWithIds.put(R.id.time_post_tv, 49);
        sViewsWithIds.put(R.id.topic_tv, 50);
        sViewsWithIds.put(R.id.tv_progress, 51);
        sViewsWithIds.put(R.id.vedio_img, 52);
    }
    // views
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemPostHeadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 53 must equal the IncludedLayouts size above so that slot 52 exists.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 53, sIncludes, sViewsWithIds));
    }
    private ItemPostHeadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 gives includeVote flag 0. Several slots hold custom view types:
        // RingProgressBar at 16 and 43, RedCardView at 17 and 44, GifImageView at 18 and 46.
        // Layout edits to those views must keep these casts valid. Slot 0, the root
        // RelativeLayout, is passed between slots 40 and 41, in the position the base constructor
        // expects for it.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (com.valrovo.corelib.customview.RingProgressBar) bindings[16]
            , (com.sylevo.cp365.customview.RedCardView) bindings[17]
            , (pl.droidsonroids.gif.GifImageView) bindings[18]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.RelativeLayout) bindings[28]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (com.sylevo.caibo.databinding.IncludeVoteLayoutBinding) bindings[30]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[41]
            , (androidx.recyclerview.widget.RecyclerView) bindings[42]
            , (com.valrovo.corelib.customview.RingProgressBar) bindings[43]
            , (com.sylevo.cp365.customview.RedCardView) bindings[44]
            , (android.widget.ImageView) bindings[45]
            , (pl.droidsonroids.gif.GifImageView) bindings[46]
            , (android.widget.RelativeLayout) bindings[47]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[51]
            , (android.widget.ImageView) bindings[52]
            );
        // Must follow super, which stores includeVote. Afterwards the vote binding's pending
        // bindings run from executeBindings here.
        setContainedBinding(this.includeVote);
        // Clears parentRl's tag after mapping, the same step the other bindings apply to their
        // root. This class keeps no private root field, so the base field is used.
        this.parentRl.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    /**
     * 0x2 is bit 1, the plain flag, because bit 0 (0x1) belongs to includeVote. The child is
     * invalidated before one rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        includeVote.invalidateAll();
        requestRebind();
    }

    /**
     * Checks this binding's own flags first, then includeVote; either one being dirty makes the
     * result true.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeVote.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * This layout has no variables. Every id is accepted without storing anything.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Passes the owner on, so includeVote observes with the same lifecycle as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeVote.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * With the switch empty, no change reported for includeVote sets bit 0 here, and false is
     * returned for every id.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Zeroes its own flags under the lock, then executeBindingsOn(includeVote) runs the vote
     * layout's pending bindings during this pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeVote);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeVote
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
