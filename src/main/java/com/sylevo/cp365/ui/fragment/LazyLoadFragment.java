/*
 * Calls the subclass's lazyLoad each time the fragment's user-visible hint turns true, and keeps
 * isVisible in step for subclasses to read. isActivityCreated is only set here, in
 * onActivityCreated.
 */
package com.sylevo.cp365.ui.fragment;

import android.os.Bundle;
import android.util.Log;

import androidx.annotation.Nullable;

/**
 * 当fragment可见的时候才加载数据
 */

public abstract class LazyLoadFragment extends BaseFragment {
    protected boolean isVisible;
    protected boolean isActivityCreated;

    protected abstract void lazyLoad();

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        isActivityCreated = true;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        Log.d("lazyload", getClass().getName() + " setUserVisibleHint: " + getUserVisibleHint());
        // The hint is read back from the base class rather than from the argument; each switch
        // back to this page re-runs lazyLoad.
        if (getUserVisibleHint()) {
            isVisible = true;
            onVisible();
        } else {
            isVisible = false;
            onInvisible();
        }
    }

    protected void onVisible() {
        lazyLoad();
    }

    protected void onInvisible() {
    }
}
