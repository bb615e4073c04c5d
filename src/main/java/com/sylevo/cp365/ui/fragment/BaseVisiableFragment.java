/*
 * Extends LazyLoadFragment and hands visibility tracking to a VisibleToUserController, forwarding
 * setUserVisibleHint, onActivityCreated, onResume and onPause to it and receiving
 * onVisibleToUserChanged back. On each change it records when the page became visible and, when it
 * is hidden, reports the elapsed milliseconds through doMobClick under the class simple name plus
 * getDefinedName, unless isAnalysis returns false. The first visible callback also triggers
 * onViewFirstShow once per instance.
 */
package com.sylevo.cp365.ui.fragment;

import android.os.Bundle;

import androidx.annotation.Nullable;

import log.Logger;
import app.util2.VisibleToUserController;

public abstract class BaseVisiableFragment extends LazyLoadFragment implements VisibleToUserController.VisibleToUserCallback {
    private VisibleToUserController userVisibleController;
    private long mCurrentTime;
    protected boolean mFirstVisiable = true;

    public BaseVisiableFragment() {
        // Created in the constructor with this fragment as both the tracked fragment and the
        // callback.
        this.userVisibleController = new VisibleToUserController(this, this);
    }

    @Override
    public void callSuperSetUserVisibleHint(boolean dd) {
        super.setUserVisibleHint(dd);
    }

    protected String getDefinedName() {
        return "";
    }

    public boolean isVisibleToUser() {
        return this.userVisibleController.isVisibleToUser();
    }

    @Override
    public boolean isWaitingShowToUser() {
        return this.userVisibleController.isWaitingShowToUser();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        this.userVisibleController.onActivityCreated();
    }

    @Override
    public void onPause() {
        super.onPause();
        this.userVisibleController.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        this.userVisibleController.onResume();
    }

    @Override
    public void onVisibleToUserChanged(boolean isVisibleToUser, boolean isVisibleChanged) {
        // Example: visible at 1000 ms and hidden at 4500 ms reports "3500" under the simple class
        // name plus getDefinedName.
        if (this.isAnalysis()) {
            Logger.logMessage("fragment change:" + this.getClass().getName() + "......." + isVisibleToUser);
            if (isVisibleToUser) {
                this.mCurrentTime = System.currentTimeMillis();
            } else {
                this.doMobClick(this.getClass().getSimpleName() + this.getDefinedName(), String.valueOf(System
                        .currentTimeMillis() - this.mCurrentTime));
            }
        }

        // The flag is cleared before the hook runs, so onViewFirstShow fires only once per
        // instance.
        if (this.mFirstVisiable && isVisibleToUser) {
            this.mFirstVisiable = false;
            this.onViewFirstShow();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.userVisibleController.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void setWaitingShowToUser(boolean waitingShowToUser) {
        this.userVisibleController.setWaitingShowToUser(waitingShowToUser);
    }

    /**
     * Subclasses return false to skip the time-on-page report.
     */
    protected boolean isAnalysis() {
        return true;
    }

    @Override
    protected void lazyLoad() {
    }

    protected void onViewFirstShow() {
    }
}
