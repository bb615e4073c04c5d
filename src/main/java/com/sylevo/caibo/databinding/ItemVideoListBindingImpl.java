/*
 * Data-binding implementation of the item_video_list layout that only maps views. A static table
 * gives each id'd view a slot, mapBindings fills a 36-element array from the inflated tree, and
 * the private constructor hands those slots, cast to their view classes, to the superclass. The
 * layout declares no variables and no observed fields. As a result, the rebind cycle only raises a
 * dirty flag in invalidateAll and clears it in executeBindings, and it never writes to a view.
 * Reads and writes of the flag are synchronized on the binding.
 */
package com.sylevo.caibo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sylevo.caibo.R;

public class ItemVideoListBindingImpl extends ItemVideoListBinding {

    /**
     * Null because this layout has no included layouts that need bindings of their own.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots run from 1 to 35, and slot 0
        // is read as the root by the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_view, 1);
        sViewsWithIds.put(R.id.top_rl, 2);
        sViewsWithIds.put(R.id.iv_video, 3);
        sViewsWithIds.put(R.id.iv_video_top, 4);
        sViewsWithIds.put(R.id.obs_living_status, 5);
        sViewsWithIds.put(R.id.living_display, 6);
        sViewsWithIds.put(R.id.living_status, 7);
        sViewsWithIds.put(R.id.iv_review, 8);
        sViewsWithIds.put(R.id.live_lable, 9);
        sViewsWithIds.put(R.id.layout_user, 10);
        sViewsWithIds.put(R.id.iv_header, 11);
        sViewsWithIds.put(R.id.tv_name, 12);
        sViewsWithIds.put(R.id.tv_like, 13);
        sViewsWithIds.put(R.id.iv_like, 14);
        sViewsWithIds.put(R.id.tv_price, 15);
        sViewsWithIds.put(R.id.tv_title, 16);
        sViewsWithIds.put(R.id.tv_team, 17);
        sViewsWithIds.put(R.id.obs_info, 18);
        sViewsWithIds.put(R.id.obs_left_img, 19);
        sViewsWithIds.put(R.id.obs_left_name, 20);
        sViewsWithIds.put(R.id.obs_right_img, 21);
        sViewsWithIds.put(R.id.obs_right_name, 22);
        sViewsWithIds.put(R.id.obs_score, 23);
        sViewsWithIds.put(R.id.obs_time, 24);
        sViewsWithIds.put(R.id.tv_match2, 25);
        sViewsWithIds.put(R.id.tv_match1, 26);
        sViewsWithIds.put(R.id.bottom_rl, 27);
        sViewsWithIds.put(R.id.text_free_flag, 28);
        sViewsWithIds.put(R.id.tv_title_bottom, 29);
        sViewsWithIds.put(R.id.layout_user_bottom, 30);
        sViewsWithIds.put(R.id.iv_header_bottom, 31);
        sViewsWithIds.put(R.id.tv_name_bottom, 32);
        sViewsWithIds.put(R.id.tv_like_bottom, 33);
        sViewsWithIds.put(R.id.iv_like_bottom, 34);
        sViewsWithIds.put(R.id.tv_price_bottom, 35);
    }

    public ItemVideoListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 36 is the array length: slot 0 for the root plus the 35 table entries. A slot number of
        // 36 or more would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private ItemVideoListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast to the class each argument expects, and a view of another class at that
        // id throws ClassCastException here. Arguments follow the superclass parameter order, not
        // slot order, so slot 27 comes first and the root, slot 0, comes tenth. The leading 0 is
        // the number of observed local fields.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[27]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.ImageView) bindings[9]
            , (com.opensource.svgaplayer.SVGADisplayImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[28]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[29]
            );
        // Clears the plain tag on the root after mapBindings has matched the views, so the tag is
        // free for other uses.
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so that the binding can later be found from the
        // view.
        setRootTag(root);
        // Raises the dirty flag and schedules a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 1 is the only bit this binding uses. The value replaces the all-ones initial
                // value left by the field initializer.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock that invalidateAll and executeBindings use for their
        // writes.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // The layout has no variables, so every id is accepted and the value is dropped.
            // Nothing a caller sets here changes what the views show.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so a change notice never marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind because there are no bound values to write.
            // After this, hasPendingBindings returns false until the next invalidateAll.
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
