/*
 * Builds the football score item from a ten-slot array filled by mapBindings: slot 0 is the root,
 * slots 1 to 7 are the superclass fields, and slots 8 and 9 are private TextViews. setMatch stores
 * the match and sets bit 0x1, and invalidateAll sets bit 0x2. executeBindings takes and clears the
 * bits under a lock, then, if either bit was set, writes the two scores and two team names.
 */
package com.sylevo.caibo.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sylevo.caibo.R;

/**
 * Maps the views of item_scorelivefootball; the match sets the team names and scores.
 */
public class ItemScoreLiveFootballBindingImpl extends ItemScoreLiveFootballBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.attention_view, 1);
        sViewsWithIds.put(R.id.away_score, 2);
        sViewsWithIds.put(R.id.expert_count, 3);
        sViewsWithIds.put(R.id.home_score, 4);
        sViewsWithIds.put(R.id.league_name, 5);
        sViewsWithIds.put(R.id.match_number, 6);
        // Slots 8 and 9 are not listed here, yet they are read from the array as the team-name
        // TextViews. The root, the seven ids and these two give the 10 passed to mapBindings.
        sViewsWithIds.put(R.id.match_status, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    public ItemScoreLiveFootballBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemScoreLiveFootballBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full invalidation is flag 1 (0x2), distinct from the match flag, and
                // executeBindings accepts either bit through its 0x3 mask.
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
    public void setMatch(@Nullable com.sylevo.cp365.caibodata.ScoreLiveMatch Match) {
        this.mMatch = Match;
        synchronized(this) {
            // OR-ing preserves any 0x2 already pending from invalidateAll.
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
        com.sylevo.cp365.caibodata.ScoreLiveMatch match = mMatch;
        // Example: flags of 0x1 from setMatch give 0x1 & 0x3 = 0x1, and flags of 0x2 from
        // invalidateAll give 0x2; both run the block. Flags of 0 skip it and leave the texts as
        // they were.
        if ((dirtyFlags & 0x3L) != 0) {
            java.lang.String matchHome = null;
            java.lang.String matchAway = null;
            java.lang.String matchScoreHost = null;
            java.lang.String matchAwayHost = null;
            // A null match leaves all four strings null, so the TextViews are set to empty text.
            if (match != null) {
                matchHome = match.getHome();
                matchAway = match.getAway();
                matchScoreHost = match.getScoreHost();
                matchAwayHost = match.getAwayHost();
            }
            // homeScore shows getScoreHost() and awayScore shows getAwayHost().
            this.homeScore.setText(matchScoreHost);
            this.awayScore.setText(matchAwayHost);
            // Slot 8 shows the home team and slot 9 the away team.
            this.mboundView8.setText(matchHome);
            this.mboundView9.setText(matchAway);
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
