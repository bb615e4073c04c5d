package com.pridavio.expert.recommend.app.activity;

/**
 * Puts the publish screen back at its top once it is laid out.
 */
class ScrollTopRunnable implements Runnable {

    final ReleaseNumberFirActivity activity;

    ScrollTopRunnable(ReleaseNumberFirActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.scrollView.scrollTo(0, 0);
    }
}
