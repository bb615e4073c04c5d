/*
 * Calls the fragment's reloadList(false) when run; the back-to-latest click posts it with a delay.
 */
package com.sylevo.cp365.ui.fragment;

class RefreshRunnable implements Runnable {
    final LiveBasketballAllFragment fragment;

    RefreshRunnable(LiveBasketballAllFragment liveBasketballAllFragment) {
        fragment = liveBasketballAllFragment;
    }

    @Override
    public void run() {
        fragment.reloadList(false);
    }
}
