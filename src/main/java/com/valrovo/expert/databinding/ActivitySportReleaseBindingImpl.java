/*
 * Fills ActivitySportReleaseBinding's views from an inflated layout and routes clicks on 17 of its
 * views to the ButtonHandler held in mHandler. mapBindings fills a 51-slot array: slots 1 to 48
 * come from the ids in sViewsWithIds, and slots 0, 49 and 50 hold the root and two views with no
 * mapped id. The constructor builds one ClickDispatcher for each source id from 1 to 17, then
 * calls invalidateAll, so the first executeBindings attaches each dispatcher to its view.
 * _internalCallbackOnClick takes a source id, reads the current mHandler and calls the matching
 * method, so replacing the handler needs no listener rebinding.
 */
package com.valrovo.expert.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valrovo.expert.R;

import callback.ClickDispatcher;

/**
 * Implements ClickDispatcher.Listener so this binding can be passed as the listener to each
 * ClickDispatcher built in the constructor.
 */
public class ActivitySportReleaseBindingImpl extends ActivitySportReleaseBinding implements ClickDispatcher.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 48 match the superclass constructor's view arguments in order: odds_deuce_one
        // is slot 1 and info_source is slot 48. Slots 49 and 50 are not in this map, so
        // mapBindings fills them from views found by their binding tags rather than by id.
        sViewsWithIds.put(R.id.odds_deuce_one, 1);
        sViewsWithIds.put(R.id.odds_lose_one, 2);
        sViewsWithIds.put(R.id.odds_win_one, 3);
        sViewsWithIds.put(R.id.odds_deuce_two, 4);
        sViewsWithIds.put(R.id.odds_lose_two, 5);
        sViewsWithIds.put(R.id.odds_win_two, 6);
        sViewsWithIds.put(R.id.refund_check, 7);
        sViewsWithIds.put(R.id.basketball_result_left, 8);
        sViewsWithIds.put(R.id.basketball_result_right, 9);
        sViewsWithIds.put(R.id.match_date, 10);
        sViewsWithIds.put(R.id.first_league, 11);
        sViewsWithIds.put(R.id.first_match, 12);
        sViewsWithIds.put(R.id.scheme_type, 13);
        sViewsWithIds.put(R.id.play_type, 14);
        sViewsWithIds.put(R.id.second_league, 15);
        sViewsWithIds.put(R.id.second_match, 16);
        sViewsWithIds.put(R.id.basketball_play_type, 17);
        sViewsWithIds.put(R.id.scheme_title_label, 18);
        sViewsWithIds.put(R.id.recommend_reason_label, 19);
        sViewsWithIds.put(R.id.play_type_layout, 20);
        sViewsWithIds.put(R.id.football_play_type_layout, 21);
        sViewsWithIds.put(R.id.basketball_play_type_layout, 22);
        sViewsWithIds.put(R.id.basketball_odds_layout, 23);
        sViewsWithIds.put(R.id.football_odds_layout, 24);
        sViewsWithIds.put(R.id.free_layout, 25);
        sViewsWithIds.put(R.id.first_match_layout, 26);
        sViewsWithIds.put(R.id.second_match_layout, 27);
        sViewsWithIds.put(R.id.asia_odds_layout, 28);
        sViewsWithIds.put(R.id.first_match_title, 29);
        sViewsWithIds.put(R.id.second_match_title, 30);
        sViewsWithIds.put(R.id.bunch_layout, 31);
        sViewsWithIds.put(R.id.scheme_title, 32);
        sViewsWithIds.put(R.id.recommend_reason, 33);
        sViewsWithIds.put(R.id.basketball_handicap, 34);
        sViewsWithIds.put(R.id.asia_row_one, 35);
        sViewsWithIds.put(R.id.asia_row_two, 36);
        sViewsWithIds.put(R.id.asia_host_one, 37);
        sViewsWithIds.put(R.id.asia_guest_one, 38);
        sViewsWithIds.put(R.id.asia_handicap_one, 39);
        sViewsWithIds.put(R.id.asia_host_two, 40);
        sViewsWithIds.put(R.id.asia_guest_two, 41);
        sViewsWithIds.put(R.id.asia_handicap_two, 42);
        sViewsWithIds.put(R.id.picker, 43);
        sViewsWithIds.put(R.id.picker_layout, 44);
        sViewsWithIds.put(R.id.price, 45);
        sViewsWithIds.put(R.id.discount, 46);
        sViewsWithIds.put(R.id.submit, 47);
        sViewsWithIds.put(R.id.info_source, 48);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Text view in slot 49, which has no mapped id; its click calls hideSelectorPanel through
     * mCallback11.
     */
    @NonNull
    private final android.widget.TextView mboundView49;
    /**
     * Text view in slot 50; its click calls onSelectorConfirm through mCallback12.
     */
    @NonNull
    private final android.widget.TextView mboundView50;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * mCallback1 through mCallback17 are the listeners for source ids 1 to 17. The number in each
     * name is the id given to its ClickDispatcher and the case it matches in
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback17;

    public ActivitySportReleaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 51 is the root slot, plus the 48 id slots, plus slots 49 and 50.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 51, sIncludes, sViewsWithIds));
    }
    private ActivitySportReleaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.CheckBox) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.view.View) bindings[35]
            , (android.view.View) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[42]
            , (com.pridavio.expert.recommend.app.view.PickerView) bindings[43]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[48]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slots 49 and 50 have no field in the superclass, so they are kept here for
        // executeBindings to attach listeners. Their tags are cleared just like the root's.
        this.mboundView49 = (android.widget.TextView) bindings[49];
        this.mboundView49.setTag(null);
        this.mboundView50 = (android.widget.TextView) bindings[50];
        this.mboundView50.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback1 = new ClickDispatcher(this, 1);
        // The final listener fields are assigned here, before invalidateAll, so the rebind it
        // schedules finds every dispatcher ready to attach.
        mCallback2 = new ClickDispatcher(this, 2);
        mCallback3 = new ClickDispatcher(this, 3);
        mCallback4 = new ClickDispatcher(this, 4);
        mCallback5 = new ClickDispatcher(this, 5);
        mCallback6 = new ClickDispatcher(this, 6);
        mCallback7 = new ClickDispatcher(this, 7);
        mCallback8 = new ClickDispatcher(this, 8);
        mCallback9 = new ClickDispatcher(this, 9);
        mCallback10 = new ClickDispatcher(this, 10);
        mCallback11 = new ClickDispatcher(this, 11);
        mCallback12 = new ClickDispatcher(this, 12);
        mCallback13 = new ClickDispatcher(this, 13);
        mCallback14 = new ClickDispatcher(this, 14);
        mCallback15 = new ClickDispatcher(this, 15);
        mCallback16 = new ClickDispatcher(this, 16);
        mCallback17 = new ClickDispatcher(this, 17);
        // Sets only the 0x2 full-refresh bit, which executeBindings needs before it attaches any
        // click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits with 0x2 alone. executeBindings does no work for
                // 0x1, so clearing that bit changes nothing.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Either bit counts as pending, whether it is the handler bit or the full-refresh bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.handler is accepted. Any other id leaves state unchanged and returns false,
        // telling the caller this layout lacks that variable. A value that is not a ButtonHandler
        // fails the cast with ClassCastException.
        if (com.valrovo.expert.BR.handler == variableId) {
            setHandler((com.valrovo.expert.ui.activity.SportReleaseActivity.ButtonHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable com.valrovo.expert.ui.activity.SportReleaseActivity.ButtonHandler Handler) {
        // The handler is stored before any flag is set, so a click after this call already reaches
        // the new handler with no rebind.
        this.mHandler = Handler;
        synchronized(this) {
            // Sets the handler bit 0x1. executeBindings has no work for it, because the listeners
            // read mHandler on each click.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the handler property changed; the next line then
        // schedules executeBindings.
        notifyPropertyChanged(com.valrovo.expert.BR.handler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, since 0 was passed as the local field count. There is
        // no case to match, and false requests no rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and reset under the lock, so a setHandler or invalidateAll during
            // the bind sets fresh bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs only after invalidateAll, which the constructor calls; setHandler alone sets 0x1
        // and never reaches this block. For example, the first pass attaches mCallback9 to price,
        // so a later tap on price reaches case 9 and onPriceClick.
        if ((dirtyFlags & 0x2L) != 0) {
            this.schemeType.setOnClickListener(mCallback1);
            this.matchDate.setOnClickListener(mCallback2);
            this.firstLeague.setOnClickListener(mCallback3);
            this.firstMatch.setOnClickListener(mCallback4);
            this.playType.setOnClickListener(mCallback5);
            this.basketballPlayType.setOnClickListener(mCallback6);
            this.secondLeague.setOnClickListener(mCallback7);
            this.secondMatch.setOnClickListener(mCallback8);
            this.price.setOnClickListener(mCallback9);
            this.discount.setOnClickListener(mCallback10);
            // The two text views in slots 49 and 50 get the selector close and confirm callbacks.
            this.mboundView49.setOnClickListener(mCallback11);
            this.mboundView50.setOnClickListener(mCallback12);
            this.submit.setOnClickListener(mCallback13);
            this.asiaHostOne.setOnClickListener(mCallback14);
            this.asiaGuestOne.setOnClickListener(mCallback15);
            this.asiaHostTwo.setOnClickListener(mCallback16);
            this.asiaGuestTwo.setOnClickListener(mCallback17);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number of the mCallback field that fired, and callbackArg_0, the clicked
        // view, is not passed on. Each case reads mHandler into a local once, so the null check
        // and the call use the same handler even if setHandler runs on another thread.
        switch(sourceId) {
            case 1: {
                com.valrovo.expert.ui.activity.SportReleaseActivity.ButtonHandler handler = mHandler;
                // With no handler set, the click is ignored rather than raising an error.
                if (handler != null) {
                    handler.onSchemeTypeClick();
                }
                break;
            }
            // Cases 2 to 8 come from matchDate, firstLeague, firstMatch, playType,
            // basketballPlayType, secondLeague and secondMatch, in that order.
            case 2: {
                com.valrovo.expert.ui.activity.SportReleaseActivity.ButtonHandler handler = mHandler;
                if (handler != null) {
                    handler.onDateClick();
                }
                break;
            }
            case 3: {
                com.valrovo.expert.ui.activity.SportReleaseActivity.ButtonHandler handler = mHandler;
                if (handler != null) {
                    handler.onLeagueClick();
                }
                break;
            }
            case 4: {
                com.valrovo.expert.ui.activity.SportReleaseActivity.ButtonHandler handler = mHandler;
                if (handler != null) {
                    handler.onFirstMatchClick();
                }
                break;
            }
            case 5: {
                com.valrovo.expert.ui.activity.SportReleaseActivity.ButtonHandler handler = mHandler;
                if (handler != null) {
                    handler.onPlayClick();
                }
                break;
            }
            case 6: {
                com.valrovo.expert.ui.activity.SportReleaseActivity.ButtonHandler handler = mHandler;
                if (handler != null) {
                    handler.onBasketballPlayClick();
                }
                break;
            }
            case 7: {
                com.valrovo.expert.ui.activity.SportReleaseActivity.ButtonHandler handler = mHandler;
                if (handler != null) {
                    handler.onSecondLeagueClick();
                }
                break;
            }
            case 8: {
                com.valrovo.expert.ui.activity.SportReleaseActivity.ButtonHandler handler = mHandler;
                if (handler != null) {
                    handler.onSecondMatchClick();
                }
                break;
            }
            // Cases 9 and 10 come from price and discount.
            case 9: {
                com.valrovo.expert.ui.activity.SportReleaseActivity.ButtonHandler handler = mHandler;
                if (handler != null) {
                    handler.onPriceClick();
                }
                break;
            }
            case 10: {
                com.valrovo.expert.ui.activity.SportReleaseActivity.ButtonHandler handler = mHandler;
                if (handler != null) {
                    handler.onDiscountClick();
                }
                break;
            }
            // Cases 11 and 12 come from the views in slots 49 and 50.
            case 11: {
                com.valrovo.expert.ui.activity.SportReleaseActivity.ButtonHandler handler = mHandler;
                if (handler != null) {
                    handler.hideSelectorPanel();
                }
                break;
            }
            case 12: {
                com.valrovo.expert.ui.activity.SportReleaseActivity.ButtonHandler handler = mHandler;
                if (handler != null) {
                    handler.onSelectorConfirm();
                }
                break;
            }
            // Case 13 comes from submit.
            case 13: {
                com.valrovo.expert.ui.activity.SportReleaseActivity.ButtonHandler handler = mHandler;
                if (handler != null) {
                    handler.onSubmitClick();
                }
                break;
            }
            // Cases 14 to 17 come from asiaHostOne, asiaGuestOne, asiaHostTwo and asiaGuestTwo.
            // The host views call the Win methods and the guest views call the Lose methods.
            case 14: {
                com.valrovo.expert.ui.activity.SportReleaseActivity.ButtonHandler handler = mHandler;
                if (handler != null) {
                    handler.onWinOneSelected();
                }
                break;
            }
            case 15: {
                com.valrovo.expert.ui.activity.SportReleaseActivity.ButtonHandler handler = mHandler;
                if (handler != null) {
                    handler.onLoseOneSelected();
                }
                break;
            }
            case 16: {
                com.valrovo.expert.ui.activity.SportReleaseActivity.ButtonHandler handler = mHandler;
                if (handler != null) {
                    handler.onWinTwoSelected();
                }
                break;
            }
            // 17 is the highest id built in the constructor; any other id matches no case and does
            // nothing.
            case 17: {
                com.valrovo.expert.ui.activity.SportReleaseActivity.ButtonHandler handler = mHandler;
                if (handler != null) {
                    handler.onLoseTwoSelected();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
