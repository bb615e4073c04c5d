/*
 * Resolves twelve views of a video news item by id and passes them, in slot order, to the base
 * class, which stores them as public fields. The LinearLayout from slot 0 stays private. After
 * construction the binding is dirty and a rebind is requested. executeBindings has no expressions
 * to run, so it only clears the flag, and hasPendingBindings then reads false.
 */
package com.sylevo.caibo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sylevo.caibo.R;

/**
 * Maps the views of worldcup_news_item_video by id; no expression is bound.
 */
public class WorldcupNewsItemVideoBindingImpl extends WorldcupNewsItemVideoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers run 1 to 12 in the same order as the casts in the private constructor. A
        // mismatch would hand a view to the wrong field, or throw where the types differ.
        sViewsWithIds.put(R.id.cover_image, 1);
        sViewsWithIds.put(R.id.custom_control, 2);
        sViewsWithIds.put(R.id.media_control, 3);
        sViewsWithIds.put(R.id.name_tv, 4);
        sViewsWithIds.put(R.id.play_icon, 5);
        sViewsWithIds.put(R.id.play_image, 6);
        sViewsWithIds.put(R.id.player_view, 7);
        sViewsWithIds.put(R.id.time_text, 8);
        sViewsWithIds.put(R.id.titleText, 9);
        sViewsWithIds.put(R.id.title_tv, 10);
        sViewsWithIds.put(R.id.top_tv, 11);
        sViewsWithIds.put(R.id.video_view, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public WorldcupNewsItemVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is one more than the highest slot, 12, so slot 0 and every mapped id fit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private WorldcupNewsItemVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2 and 3 are both cast to CustomControl, and slots 7 and 12 to the same video view
        // type. Swapping those ids would still pass the casts but attach each view to the other
        // field.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.sylevo.cp365.customview.CustomControl) bindings[2]
            , (com.sylevo.cp365.customview.CustomControl) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (com.tencent.rtmp.ui.TXCloudVideoView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (com.tencent.rtmp.ui.TXCloudVideoView) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used here. The field starts with all bits set, but this call at
                // the end of the constructor narrows it to 0x1.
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
