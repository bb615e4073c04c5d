/*
 * Wires FollowHadFragment's views from the inflated layout into its fields and routes taps on two
 * text buttons to target.change() and target.add(). The constructor runs the base binding first,
 * then looks up each required view by id. unbind() reverses this: it nulls every field it set and
 * detaches both click listeners through the views kept in changeTvView and addTvView.
 */
package com.sylevo.cp365.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sylevo.cp365.customview.DrawableLeftCenterTextView;
import com.sylevo.know.R;

import in.srain.cube.views.ptr.PtrFrameLayout;

@SuppressWarnings("unchecked")
public class FollowHadFragment_ViewBinding<T extends FollowHadFragment> extends BaseFragment_ViewBinding<T> {

    /**
     * Kept only so unbind() can remove the click listener put on the change_tv view; addTvView
     * does the same for add_tv.
     */
    private View changeTvView;
    private View addTvView;

    public FollowHadFragment_ViewBinding(final T target, View source) {
        super(target, source);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.mPtrFrameLayout = Utils.findRequiredViewAsType(source, R.id.ptrFrameLayout, "field 'mPtrFrameLayout'", PtrFrameLayout.class);
        target.mEmptyRecyclerView = Utils.findRequiredViewAsType(source, R.id.empty_recyclerView, "field 'mEmptyRecyclerView'", RecyclerView.class);
        View view;
        // One lookup serves both the field and the click handler. findRequiredView fails with an
        // error naming 'mChangeTv' and 'change' if the id is absent, and castView then fails if
        // the view is not a DrawableLeftCenterTextView.
        view = Utils.findRequiredView(source, R.id.change_tv, "field 'mChangeTv' and method 'change'");
        target.mChangeTv = Utils.castView(view, R.id.change_tv, "field 'mChangeTv'", DrawableLeftCenterTextView.class);
        changeTvView = view;
        // DebouncingOnClickListener ignores further clicks until its re-enable step runs, so a
        // fast double tap reaches change() only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.change();
            }
        });
        view = Utils.findRequiredView(source, R.id.add_tv, "field 'mAddTv' and method 'add'");
        target.mAddTv = Utils.castView(view, R.id.add_tv, "field 'mAddTv'", DrawableLeftCenterTextView.class);
        addTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.add();
            }
        });
        target.masterView = Utils.findRequiredViewAsType(source, R.id.master_view, "field 'masterView'", LinearLayout.class);
        target.mRootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'mRootView'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        // Copied into a local before super.unbind() so the field clears below still reach the
        // fragment whatever the base unbind does with its own reference.
        T target = this.target;
        super.unbind();
        target.mRecyclerView = null;
        target.mPtrFrameLayout = null;
        target.mEmptyRecyclerView = null;
        target.mChangeTv = null;
        target.mAddTv = null;
        target.masterView = null;
        target.mRootView = null;

        // Clearing the listeners releases the anonymous classes that captured the final target, so
        // these views no longer reference the fragment.
        changeTvView.setOnClickListener(null);
        changeTvView = null;
        addTvView.setOnClickListener(null);
        addTvView = null;
    }
}
