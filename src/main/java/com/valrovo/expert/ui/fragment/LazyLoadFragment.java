/*
 * Base for fragments that load data when they become the visible page. setUserVisibleHint records
 * the state in visibleToUser and calls onVisible, which calls the subclass's lazyLoad, or
 * onInvisible, which does nothing by default.
 */
package com.valrovo.expert.ui.fragment;

import android.os.Bundle;
import android.util.Log;

/**
 * 当fragment可见的时候才加载数据
 */

public abstract class LazyLoadFragment extends BaseFragment {
    protected boolean visibleToUser;

    protected abstract void lazyLoad();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        Log.d("lazyload", getClass().getName() + " setUserVisibleHint: " + getUserVisibleHint());
        // The hint is read back after the super call. lazyLoad runs each time it turns true, so it
        // can run more than once.
        if (getUserVisibleHint()) {
            visibleToUser = true;
            onVisible();
        } else {
            visibleToUser = false;
            onInvisible();
        }
    }

    protected void onVisible() {
        lazyLoad();
    }

    protected void onInvisible() {
    }
}
