/*
 * Builds the basketball score item from an eight-slot array filled by mapBindings: slots 1 to 5 go
 * to the superclass fields, slot 0 is the root, and slots 6 and 7 are kept as private TextViews.
 * setMatch stores the match and sets dirty bit 0x1, and invalidateAll sets bit 0x2.
 * executeBindings clears the bits under a lock and, if either bit was set, copies the host and
 * guest scores and names into four TextViews.
 */
package com.sylevo.caibo.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sylevo.caibo.R;

/**
 * Maps the views of item_score_basket_ball; the match sets the team names and scores.
 */
public class ItemScoreBasketBallBindingImpl extends ItemScoreBasketBallBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.content_layout, 1);
        sViewsWithIds.put(R.id.expert_count_tv, 2);
        sViewsWithIds.put(R.id.guest_score_tv, 3);
        sViewsWithIds.put(R.id.host_score_tv, 4);
        // Slots 6 and 7 have no entry here, but the constructor still reads them from the array as
        // the two name TextViews, which is why mapBindings gets 8 slots.
        sViewsWithIds.put(R.id.status_tv, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;

    public ItemScoreBasketBallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemScoreBasketBallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // invalidateAll uses flag 1 (0x2) rather than the match flag. executeBindings
                // masks with 0x3, so either bit is enough to rewrite the texts.
                mDirtyFlags = 0x2L;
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
        // The module's BR names no id for match; callers use the setter.
        return false;
    }

    @Override
    public void setMatch(@Nullable com.sylevo.cp365.caibodata.ScoreliveBasketMatch Match) {
        this.mMatch = Match;
        synchronized(this) {
            // OR-ing keeps a pending 0x2 from invalidateAll instead of overwriting it.
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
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
        com.sylevo.cp365.caibodata.ScoreliveBasketMatch match = mMatch;
        // Worked case: after setMatch alone the flags are 0x1, and 0x1 & 0x3 = 0x1. After
        // invalidateAll they are 0x2, and 0x2 & 0x3 = 0x2. Both results are non-zero, so the block
        // runs; only when both bits are clear is the result 0 and the views left as they are.
        if ((dirtyFlags & 0x3L) != 0) {
            java.lang.String matchHostName = null;
            java.lang.String matchGuestName = null;
            java.lang.String matchHostscore = null;
            java.lang.String matchGuestscore = null;
            // With a null match all four strings stay null, and setText(null) leaves each TextView
            // empty.
            if (match != null) {
                matchHostName = match.getHostName();
                matchGuestName = match.getGuestName();
                matchHostscore = match.getHostscore();
                matchGuestscore = match.getGuestscore();
            }
            this.hostScoreTv.setText(matchHostscore);
            this.guestScoreTv.setText(matchGuestscore);
            // The two private TextViews get the names: slot 6 the host and slot 7 the guest.
            this.mboundView6.setText(matchHostName);
            this.mboundView7.setText(matchGuestName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): match
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
