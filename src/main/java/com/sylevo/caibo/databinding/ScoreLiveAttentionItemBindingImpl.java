/*
 * Turns a ScoreLiveMatch into one row and routes its click. Each of the five setters ORs its own
 * bit into mDirtyFlags, notifies observers and requests a rebind. executeBindings takes and clears
 * the flags under the lock and acts only on the match bit and the catch-all bit: it writes the two
 * TextViews and the second one's visibility, then gives the LinearLayout root its click listener.
 * The click handler reads the match and both listeners from their fields at click time.
 */
package com.sylevo.caibo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sylevo.caibo.R;

import callback.ClickDispatcher;

/**
 * Maps the views of scoreliveattention_item; the match sets its league and time and its teams
 * with the score (a section's title row only its title), and the clicks go to the variable set
 * on it.
 */
public class ScoreLiveAttentionItemBindingImpl extends ScoreLiveAttentionItemBinding  implements ClickDispatcher.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id table, mapBindings can place the two TextViews in slots 1 and 2 only through
     * their binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ScoreLiveAttentionItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ScoreLiveAttentionItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickDispatcher(this, 1);
        // mCallback1 is already assigned at this point, so the pass this schedules has the
        // listener it attaches to the root.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the catch-all bit, and executeBindings tests it in both masks (0x28 and
                // 0x20), so a full invalidation refreshes the texts and reattaches the click
                // listener.
                mDirtyFlags = 0x20L;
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
        // Ids 11, 13, 14, 15 and 16 route to the matching setters, and any other id returns false;
        // the Boolean casts unbox, so passing null for attentionMode or removeMode throws
        // NullPointerException.
        if (11 == variableId) {
            setAttentionMode((java.lang.Boolean) variable);
        }
        else if (13 == variableId) {
            setItemClickListener((com.sylevo.cp365.callback.OnMatchItemClickListener) variable);
        }
        else if (14 == variableId) {
            setListener((com.sylevo.cp365.callback.OnMatchItemClickListener) variable);
        }
        else if (15 == variableId) {
            setMatch((com.sylevo.cp365.caibodata.ScoreLiveMatch) variable);
        }
        else if (16 == variableId) {
            setRemoveMode((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAttentionMode(boolean AttentionMode) {
        this.mAttentionMode = AttentionMode;
        synchronized(this) {
            // Each setter ORs in its own bit (0x1 here, then 0x2, 0x4, 0x8 and 0x10), so bits
            // already pending stay set until the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setItemClickListener(@Nullable com.sylevo.cp365.callback.OnMatchItemClickListener ItemClickListener) {
        this.mItemClickListener = ItemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setListener(@Nullable com.sylevo.cp365.callback.OnMatchItemClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setMatch(@Nullable com.sylevo.cp365.caibodata.ScoreLiveMatch Match) {
        this.mMatch = Match;
        synchronized(this) {
            // A new match adds 0x8, which meets the 0x28 mask, so the next pass rewrites both
            // TextViews and the visibility; 0x8 & 0x20 is 0, so the click listener is not set
            // again.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setRemoveMode(boolean RemoveMode) {
        this.mRemoveMode = RemoveMode;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(16);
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
        // 0x28 is the match bit 0x8 plus the catch-all 0x20. For example, after invalidateAll the
        // flags are 0x20, and 0x20 & 0x28 = 0x20, so the texts are bound; after only setRemoveMode
        // they are 0x10, and 0x10 & 0x28 = 0, so this block is skipped.
        if ((dirtyFlags & 0x28L) != 0) {
            java.lang.String matchTitle = null;
            java.lang.String matchTeams = null;
            boolean matchIsTitle = false;
            // A null match leaves matchIsTitle false and both strings null, so both TextViews are
            // emptied and the second stays visible.
            if (match != null) {
                matchIsTitle = match.isTitle;
            }
            if (matchIsTitle) {
                matchTitle = match.title;
            }
            else if (match != null) {
                // The parts are joined by string concatenation, so a null part prints as "null".
                // For example, league "L", time "T", home "H", getScoreHost 2, getAwayHost 1 and
                // away "A" give "L T" and "H 2:1 A".
                matchTitle = match.getLeagueName() + " " + match.getMatchTime();
                matchTeams = match.getHome() + " " + match.getScoreHost() + ":" + match.getAwayHost() + " " + match.getAway();
            }
            this.mboundView1.setText(matchTitle);
            this.mboundView2.setText(matchTeams);
            // GONE rather than INVISIBLE, so a title row takes no space for the teams line.
            this.mboundView2.setVisibility(matchIsTitle ? android.view.View.GONE : android.view.View.VISIBLE);
        }
        // mCallback1 never changes, so it is attached only on a full invalidation, which the
        // constructor triggers.
        if ((dirtyFlags & 0x20L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 is the id given to the ClickDispatcher stored in mCallback1, the root's
        // listener.
        switch(sourceId) {
            case 1: {
                // A section's title row opens nothing
                if (mMatch != null && mMatch.isTitle) {
                    break;
                }
                // localize variables for thread safety
                com.sylevo.cp365.callback.OnMatchItemClickListener ItemClickListener = mItemClickListener;
                // Each listener is called only if it is non-null, mItemClickListener before
                // mListener, and both receive the same mMatch, which may be null.
                if (ItemClickListener != null) {
                    ItemClickListener.onItemClick(mMatch);
                }
                // localize variables for thread safety
                com.sylevo.cp365.callback.OnMatchItemClickListener Listener = mListener;
                if (Listener != null) {
                    Listener.onItemClick(mMatch);
                }
                break;
            }
            default:
                break;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): attentionMode
        flag 1 (0x2L): itemClickListener
        flag 2 (0x4L): listener
        flag 3 (0x8L): match
        flag 4 (0x10L): removeMode
        flag 5 (0x20L): null
    flag mapping end*/
    //end
}
