/*
 * Implements the sort-screen binding and acts as the click target for its eight sort texts. The
 * constructor collects views into a 19-slot array, creates eight ClickDispatcher listeners
 * numbered 1 to 8 with this object as their Listener, and marks the binding dirty. The first
 * executeBindings attaches those listeners to the texts. A click reaches _internalCallbackOnClick
 * as one of those numbers, which reads the current handler field and calls one method on it.
 * Because the handler is read at click time, a later setPresenter or setSortHandler takes effect
 * without reattaching listeners.
 */
package com.valrovo.expert.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valrovo.expert.R;

import callback.ClickDispatcher;

public class FragmentSuperiorBindingImpl extends FragmentSuperiorBinding implements ClickDispatcher.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.hideable_view, 1);
        sViewsWithIds.put(R.id.hideable_layout, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
        sViewsWithIds.put(R.id.ptrFrameLayout, 4);
        sViewsWithIds.put(R.id.empty_view, 5);
        sViewsWithIds.put(R.id.price_sort_iv, 6);
        sViewsWithIds.put(R.id.comprehensive_tv, 7);
        sViewsWithIds.put(R.id.price_tv, 8);
        sViewsWithIds.put(R.id.star_tv, 9);
        sViewsWithIds.put(R.id.hit_tv, 10);
        // Slot 11 is skipped: no id maps to it and the constructor never reads bindings[11].
        sViewsWithIds.put(R.id.basketball_hidden_view, 12);
        sViewsWithIds.put(R.id.basketball_hidden_layout, 13);
        sViewsWithIds.put(R.id.price_sort_icon, 14);
        sViewsWithIds.put(R.id.default_sort_text, 15);
        sViewsWithIds.put(R.id.price_sort_text, 16);
        sViewsWithIds.put(R.id.grade_sort_text, 17);
        sViewsWithIds.put(R.id.hit_rate_sort_text, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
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

    public FragmentSuperiorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots cover indices 0 to 18, including the unused 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentSuperiorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (in.srain.cube.views.ptr.PtrFrameLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag, then setRootTag records this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickDispatcher(this, 1);
        mCallback2 = new ClickDispatcher(this, 2);
        mCallback3 = new ClickDispatcher(this, 3);
        mCallback4 = new ClickDispatcher(this, 4);
        mCallback5 = new ClickDispatcher(this, 5);
        mCallback6 = new ClickDispatcher(this, 6);
        mCallback7 = new ClickDispatcher(this, 7);
        mCallback8 = new ClickDispatcher(this, 8);
        // Runs after the dispatchers are created, so the rebind it requests never attaches a null
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x4, the bit that gates attaching click listeners; presenter (0x1) and
                // sortHandler (0x2) are not needed for that.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, including the setter bits that executeBindings
            // only clears.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes a value by its BR id to the typed setter. A value of the wrong type throws
        // ClassCastException at the cast, and an unknown id returns false.
        if (com.valrovo.expert.BR.presenter == variableId) {
            setPresenter((com.pridavio.expert.recommend.app.fragment.SuperiorFragment.Presenter) variable);
        }
        else if (com.valrovo.expert.BR.sortHandler == variableId) {
            setSortHandler((com.valrovo.expert.ui.fragment.SuperiorFragment.SortClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable com.pridavio.expert.recommend.app.fragment.SuperiorFragment.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x1 marks the presenter as changed; executeBindings never tests it, since clicks
            // read mPresenter directly.
            mDirtyFlags |= 0x1L;
        }
        // Tells property observers of this binding about the new value before scheduling the
        // rebind.
        notifyPropertyChanged(com.valrovo.expert.BR.presenter);
        super.requestRebind();
    }

    public void setSortHandler(@Nullable com.valrovo.expert.ui.fragment.SuperiorFragment.SortClickHandler SortHandler) {
        this.mSortHandler = SortHandler;
        synchronized(this) {
            // Bit 0x2 is for sortHandler; the next executeBindings only clears it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.valrovo.expert.BR.sortHandler);
        super.requestRebind();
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
        synchronized(this) {
            // Snapshot and clear under the lock, so bits set by a setter during the updates stay
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after construction the flags are 0x4, or 0x5 if setPresenter ran first, so
        // listeners attach on the first pass. A later setSortHandler leaves only 0x2, which skips
        // this block and keeps the listeners already attached.
        if ((dirtyFlags & 0x4L) != 0) {
            this.defaultSortText.setOnClickListener(mCallback1);
            this.priceSortText.setOnClickListener(mCallback2);
            this.gradeSortText.setOnClickListener(mCallback3);
            this.hitRateSortText.setOnClickListener(mCallback4);
            this.comprehensiveTv.setOnClickListener(mCallback5);
            this.priceTv.setOnClickListener(mCallback6);
            this.hitTv.setOnClickListener(mCallback7);
            this.starTv.setOnClickListener(mCallback8);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies the handler field into a local, so the null check and the call use the
        // same object; a null handler makes the click a no-op.
        switch(sourceId) {
            case 1: {
                com.valrovo.expert.ui.fragment.SuperiorFragment.SortClickHandler sortHandler = mSortHandler;
                if (sortHandler != null) {
                    sortHandler.resetSort();
                }
                break;
            }
            case 2: {
                com.valrovo.expert.ui.fragment.SuperiorFragment.SortClickHandler sortHandler = mSortHandler;
                if (sortHandler != null) {
                    sortHandler.togglePriceSort();
                }
                break;
            }
            case 3: {
                com.valrovo.expert.ui.fragment.SuperiorFragment.SortClickHandler sortHandler = mSortHandler;
                if (sortHandler != null) {
                    sortHandler.sortByGrade();
                }
                break;
            }
            case 4: {
                com.valrovo.expert.ui.fragment.SuperiorFragment.SortClickHandler sortHandler = mSortHandler;
                if (sortHandler != null) {
                    sortHandler.sortByHitRate();
                }
                break;
            }
            case 5: {
                // Cases 5 to 8 call the presenter instead of the sort handler; 7 maps to hit and 8
                // to star, matching hitTv and starTv in executeBindings.
                com.pridavio.expert.recommend.app.fragment.SuperiorFragment.Presenter presenter = mPresenter;
                if (presenter != null) {
                    presenter.comprehensive();
                }
                break;
            }
            case 6: {
                com.pridavio.expert.recommend.app.fragment.SuperiorFragment.Presenter presenter = mPresenter;
                if (presenter != null) {
                    presenter.priceSort();
                }
                break;
            }
            case 7: {
                com.pridavio.expert.recommend.app.fragment.SuperiorFragment.Presenter presenter = mPresenter;
                if (presenter != null) {
                    presenter.hit();
                }
                break;
            }
            case 8: {
                com.pridavio.expert.recommend.app.fragment.SuperiorFragment.Presenter presenter = mPresenter;
                if (presenter != null) {
                    presenter.star();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): sortHandler
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
