package com.fk.video.widget;

/**
 * Told by a ViewPagerLayoutManager how its one-page-at-a-time list moves.
 */
public interface OnViewPagerListener {

    /**
     * The first page is laid out.
     */
    void onInitComplete();

    /**
     * The page at position left the screen; isNext when the list moved on to a later page.
     */
    void onPageRelease(boolean isNext, int position);

    /**
     * The page at position settled on screen; isBottom when it is the last page.
     */
    void onPageSelected(int position, boolean isBottom);
}
