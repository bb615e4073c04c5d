/*
 * Watches the match list's scrolling on behalf of LiveBasketballAllFragment. It pauses Glide image
 * requests while the list moves and resumes them once it stops. On idle it also runs any pending
 * auto-refresh. It then shows the back-to-latest button unless both the first and last visible
 * rows belong to the fragment's current issue.
 */
package com.sylevo.cp365.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import log.Logger;

class PageScrollListener extends RecyclerView.OnScrollListener {
    final LiveBasketballAllFragment fragment;

    PageScrollListener(LiveBasketballAllFragment liveBasketballAllFragment) {
        fragment = liveBasketballAllFragment;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        switch (newState) {
            case RecyclerView.SCROLL_STATE_DRAGGING:
            case RecyclerView.SCROLL_STATE_SETTLING:
                // Both dragging and settling count as scrolling, so images stay paused through a
                // fling until the list stops.
                fragment.isScrolling = true;
                if (fragment.getActivity() != null)
                    Glide.with(fragment.getActivity()).pauseRequests();
                break;
            case RecyclerView.SCROLL_STATE_IDLE:
                if (fragment.isScrolling && fragment.getActivity() != null)
                    Glide.with(fragment.getActivity()).resumeRequests();
                fragment.isScrolling = false;
                break;
            default:
                break;
        }
        // Handles a pending refresh once the list is idle, and clears the flag first so that it
        // fires only once; the 50 ms timer pushes autoRefresh to a later main-thread turn.
        if (fragment.hasPendingRefresh && newState == RecyclerView.SCROLL_STATE_IDLE) {
            fragment.hasPendingRefresh = false;
            Observable.timer(50, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(it -> fragment.binding.ptrFrame.autoRefresh());
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        if (fragment.layoutManager != null) {
            int firstPosition = fragment.layoutManager.findFirstVisibleItemPosition();
            int lastPosition = fragment.layoutManager.findLastVisibleItemPosition();
            // The visibility is recomputed only when the first or last visible index actually
            // changes.
            if (fragment.firstVisiblePosition != firstPosition) {
                Logger.logMessage("position:" + firstPosition + "........" + lastPosition);
                fragment.firstVisiblePosition = firstPosition;
                if (fragment.matches.size() > 0) {
                    if (fragment.issue.equalsIgnoreCase(fragment.matches.get(firstPosition).getMatch_date())) {
                        // The last visible index can exceed the matches list, so it is clamped to
                        // the final match before its date is compared with issue.
                        if (fragment.issue.equalsIgnoreCase((lastPosition >= fragment.matches.size() ? fragment.matches.get(fragment.matches.size() - 1) : fragment.matches.get(lastPosition)).getMatch_date())) {
                            fragment.binding.backToLatestView.setVisibility(View.GONE);
                        } else {
                            fragment.binding.backToLatestView.setVisibility(View.VISIBLE);
                        }
                    } else {
                        fragment.binding.backToLatestView.setVisibility(View.VISIBLE);
                    }
                } else {
                    // With no matches loaded there is nothing to return to, so the button is
                    // hidden.
                    fragment.binding.backToLatestView.setVisibility(View.GONE);
                }
            }
            if (fragment.lastVisiblePosition != lastPosition) {
                fragment.lastVisiblePosition = lastPosition;
                if (fragment.matches.size() > 0) {
                    if (fragment.issue.equalsIgnoreCase(fragment.matches.get(firstPosition).getMatch_date())) {
                        // Same rule as above, run when only the last visible index changed: the
                        // button stays hidden only if both ends show the current issue.
                        if (!fragment.issue.equalsIgnoreCase((lastPosition >= fragment.matches.size() ? fragment.matches.get(fragment.matches.size() - 1) : fragment.matches.get(lastPosition)).getMatch_date())) {
                            fragment.binding.backToLatestView.setVisibility(View.VISIBLE);
                        } else {
                            fragment.binding.backToLatestView.setVisibility(View.GONE);
                        }
                    } else {
                        fragment.binding.backToLatestView.setVisibility(View.VISIBLE);
                    }
                } else {
                    fragment.binding.backToLatestView.setVisibility(View.GONE);
                }
            }
        }
    }
}
