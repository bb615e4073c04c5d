/*
 * Scrolls the chat RecyclerView smoothly to its end when the timer fires, with the target taken
 * from chatList.size() at that time.
 */
package com.sylevo.cp365.ui.fragment;

import timer.TimerCallback;

class ScrollToEndCallbackC implements TimerCallback {

    final LiveObsFragment fragment;

    ScrollToEndCallbackC(LiveObsFragment liveObsFragment) {
        fragment = liveObsFragment;
    }

    @Override
    public void onTimer(long timestamp) {
        fragment.binding.chatRecycler.smoothScrollToPosition(fragment.chatList.size());
    }
}
