/*
 * Binds the layout declared in ActivityReleaseLiveBinding and wires two click targets to the bound
 * activity. The constructor resolves 36 slots with mapBindings: slot 0 is the NestedScrollView
 * root, slots 1 and 2 are two RelativeLayouts kept here as click targets, and slots 3 to 35 are
 * the id-mapped views handed to the superclass. Two dirty bits drive refresh: 0x2, set by
 * invalidateAll, makes executeBindings attach the two click listeners, while 0x1 marks a new
 * activity. Clicks reach _internalCallbackOnClick with a source id and go to showPriceDialog or
 * chooseProjects on whatever activity is set at that moment.
 */
package com.sylevo.caibo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import callback.ClickDispatcher;

public class ActivityReleaseLiveBindingImpl extends ActivityReleaseLiveBinding implements ClickDispatcher.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids start at slot 3; slots 0 to 2 are the root and the two RelativeLayouts kept
        // privately in this class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.sylevo.caibo.R.id.title, 3);
        sViewsWithIds.put(com.sylevo.caibo.R.id.iv_close, 4);
        sViewsWithIds.put(com.sylevo.caibo.R.id.tv_recreation, 5);
        sViewsWithIds.put(com.sylevo.caibo.R.id.tv_game, 6);
        sViewsWithIds.put(com.sylevo.caibo.R.id.tv_race, 7);
        sViewsWithIds.put(com.sylevo.caibo.R.id.btn_camera, 8);
        sViewsWithIds.put(com.sylevo.caibo.R.id.view_live_icon, 9);
        sViewsWithIds.put(com.sylevo.caibo.R.id.iv_add_cover_rl, 10);
        sViewsWithIds.put(com.sylevo.caibo.R.id.iv_selected_cover, 11);
        sViewsWithIds.put(com.sylevo.caibo.R.id.iv_add_cover, 12);
        sViewsWithIds.put(com.sylevo.caibo.R.id.line1, 13);
        sViewsWithIds.put(com.sylevo.caibo.R.id.select_match_rl, 14);
        sViewsWithIds.put(com.sylevo.caibo.R.id.tv_live_race_name, 15);
        sViewsWithIds.put(com.sylevo.caibo.R.id.tv_live_race, 16);
        sViewsWithIds.put(com.sylevo.caibo.R.id.view_live_title, 17);
        sViewsWithIds.put(com.sylevo.caibo.R.id.et_live_title, 18);
        sViewsWithIds.put(com.sylevo.caibo.R.id.view_free, 19);
        sViewsWithIds.put(com.sylevo.caibo.R.id.view_free_checkbox, 20);
        sViewsWithIds.put(com.sylevo.caibo.R.id.radiogroup, 21);
        sViewsWithIds.put(com.sylevo.caibo.R.id.radioButton, 22);
        sViewsWithIds.put(com.sylevo.caibo.R.id.radioButton2, 23);
        sViewsWithIds.put(com.sylevo.caibo.R.id.layout_free, 24);
        sViewsWithIds.put(com.sylevo.caibo.R.id.text_price, 25);
        sViewsWithIds.put(com.sylevo.caibo.R.id.recycler_main, 26);
        sViewsWithIds.put(com.sylevo.caibo.R.id.btn_live, 27);
        sViewsWithIds.put(com.sylevo.caibo.R.id.tv_live_time, 28);
        sViewsWithIds.put(com.sylevo.caibo.R.id.tv_live_game, 29);
        sViewsWithIds.put(com.sylevo.caibo.R.id.match_selected_rl, 30);
        sViewsWithIds.put(com.sylevo.caibo.R.id.match_selected, 31);
        sViewsWithIds.put(com.sylevo.caibo.R.id.ll_share, 32);
        sViewsWithIds.put(com.sylevo.caibo.R.id.btn_friends, 33);
        sViewsWithIds.put(com.sylevo.caibo.R.id.btn_wechat, 34);
        sViewsWithIds.put(com.sylevo.caibo.R.id.btn_qq, 35);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * Gets mCallback1 as its click listener in executeBindings.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    /**
     * Gets mCallback2 as its click listener.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    // click listeners for mboundView1 and mboundView2
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Both callbacks are final and created once in the constructor; executeBindings only
     * reattaches these same objects.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    /**
     * All bits set at start, so the 0x2 bit is already on and the first executeBindings attaches
     * the listeners.
     */
    private long mDirtyFlags = -1L;

    public ActivityReleaseLiveBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 36 slots: 0 for the root, 1 and 2 for the click targets, 3 to 35 for the views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private ActivityReleaseLiveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, e.g. bindings[8] (btn_camera) becomes
        // cameraButton and bindings[33] (btn_friends) becomes btnFriends; a view whose type
        // differs from its cast throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.CheckBox) bindings[33]
            , (android.widget.TextView) bindings[27]
            , (android.widget.CheckBox) bindings[35]
            , (android.widget.CheckBox) bindings[34]
            , (android.widget.EditText) bindings[18]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.RadioButton) bindings[22]
            , (android.widget.RadioButton) bindings[23]
            , (android.widget.RadioGroup) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.TextView) bindings[25]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.Button) bindings[6]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[28]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[17]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Source ids 1 and 2 are the values _internalCallbackOnClick switches on, so they must
        // stay paired with mboundView1 and mboundView2 in executeBindings.
        mCallback1 = new ClickDispatcher(this, 1);
        mCallback2 = new ClickDispatcher(this, 2);
        // Comes after the callbacks are created, so any rebind it schedules attaches non-null
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: it replaces a pending 0x1 with 0x2, the only bit
                // executeBindings acts on.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True after construction, invalidateAll or setActivity until executeBindings copies
            // and clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 2 is the same id setActivity passes to notifyPropertyChanged.
        if (2 == variableId) {
            // A value that is not a ReleaseLiveActivity throws ClassCastException from this cast;
            // null is accepted.
            setActivity((com.sylevo.cp365.ui.activity.ReleaseLiveActivity) variable);
        }
        else {
            // Unknown ids leave the binding untouched and report false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setActivity(@Nullable com.sylevo.cp365.ui.activity.ReleaseLiveActivity Activity) {
        // Stored before the flag update, so a click arriving afterwards already sees the new
        // activity.
        this.mActivity = Activity;
        synchronized(this) {
            // This bit keeps hasPendingBindings true but does not reattach listeners: from flags
            // 0, setActivity gives 0x1, and 0x1 & 0x2 is 0; none is needed because the handler
            // reads mActivity at click time.
            mDirtyFlags |= 0x1L;
        }
        // Lets observers of property id 2 on this binding learn of the change.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means flags set by a concurrent invalidateAll or
            // setActivity after this point trigger another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The initial -1 or 0x2 from invalidateAll passes this test; 0x1 alone from setActivity
        // does not.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
        }
    }

    // sourceId 1 comes from mboundView1, 2 from mboundView2
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source 1 calls showPriceDialog, source 2 calls chooseProjects, and any other id is ignored.
        // mActivity is copied into a local, so one read decides both the null check and the call.
        if (sourceId != 1) {
            // Ids other than 1 and 2 return without touching the activity.
            if (sourceId != 2) {
                return;
            }
            com.sylevo.cp365.ui.activity.ReleaseLiveActivity activity = mActivity;
            if (activity != null) {
                activity.chooseProjects();
            }
            // Returns so source 2 never reaches the showPriceDialog path below.
            return;
        }
        // Reached only for sourceId 1.
        com.sylevo.cp365.ui.activity.ReleaseLiveActivity activity1 = mActivity;
        // With no activity set, the click is ignored.
        if (activity1 != null) {
            activity1.showPriceDialog();
        }
    }
}
