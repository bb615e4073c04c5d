/*
 * Connects the layout's twenty-six id-bearing views to the public fields of its abstract binding
 * and keeps the dirty-flag bookkeeping for a layout with no variables. sViewsWithIds gives each
 * view id a slot from 1 to 26, and mapBindings fills a 27-element array from the root using that
 * table. The private constructor casts each slot to the type the superclass expects, then stores
 * slot 0 as the root LinearLayout. After construction invalidateAll leaves flag 0x1 set, so
 * hasPendingBindings reports true until executeBindings zeroes it; all three touch mDirtyFlags
 * only while holding the object's lock.
 */
package com.sylevo.caibo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sylevo.caibo.R;

public class ActivityVideoBindingImpl extends ActivityVideoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must match the bindings[] indices cast in the private constructor:
        // play_view goes to slot 1 and the first view argument, cover_view to slot 26 and the
        // last.
        sViewsWithIds.put(R.id.play_view, 1);
        sViewsWithIds.put(R.id.titleText, 2);
        sViewsWithIds.put(R.id.plan_tip_view, 3);
        sViewsWithIds.put(R.id.gift_frame1, 4);
        sViewsWithIds.put(R.id.gift_frame2, 5);
        sViewsWithIds.put(R.id.share_count_text, 6);
        sViewsWithIds.put(R.id.head_image, 7);
        sViewsWithIds.put(R.id.type_view, 8);
        sViewsWithIds.put(R.id.nick_name_text, 9);
        sViewsWithIds.put(R.id.match_text, 10);
        sViewsWithIds.put(R.id.match_layout, 11);
        sViewsWithIds.put(R.id.like_image, 12);
        sViewsWithIds.put(R.id.like_count_text, 13);
        sViewsWithIds.put(R.id.comment_count_text, 14);
        sViewsWithIds.put(R.id.plan_layout, 15);
        sViewsWithIds.put(R.id.plan_count_text, 16);
        sViewsWithIds.put(R.id.report_text, 17);
        sViewsWithIds.put(R.id.gift_image, 18);
        sViewsWithIds.put(R.id.svga_image, 19);
        sViewsWithIds.put(R.id.back_view, 20);
        sViewsWithIds.put(R.id.comment_layout, 21);
        sViewsWithIds.put(R.id.like_layout, 22);
        sViewsWithIds.put(R.id.share_layout, 23);
        sViewsWithIds.put(R.id.gift_view, 24);
        sViewsWithIds.put(R.id.video_view, 25);
        sViewsWithIds.put(R.id.cover_view, 26);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the 26 mapped ids plus slot 0 for the root; adding an id to the table means
        // raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count: no observable fields are tracked, which is why
        // onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[3]
            , (com.sylevo.cp365.customview.GiftFrameLayout) bindings[4]
            , (com.sylevo.cp365.customview.GiftFrameLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[23]
            , (android.view.View) bindings[24]
            , (com.tencent.rtmp.ui.TXCloudVideoView) bindings[25]
            , (android.view.View) bindings[26]
            );
        // Slot 0 is the layout root, held privately rather than exposed as a field; its tag is
        // cleared once it has been found.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier bits are replaced by the single 0x1 flag
                // before a rebind is requested.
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
        // Reports every id as set but stores nothing, since this binding holds no variable fields.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset share one lock, so a concurrent invalidateAll either lands before the
        // reset and is cleared, or lands after it and stays pending.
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
