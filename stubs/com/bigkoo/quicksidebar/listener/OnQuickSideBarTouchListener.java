// Stand-in for QuickSideBar's OnQuickSideBarTouchListener (com.bigkoo:quicksidebar, not served by
// any registry).
package com.bigkoo.quicksidebar.listener;

public interface OnQuickSideBarTouchListener {
    /** The letter under the finger changed; y is its centre in the side bar. */
    void onLetterChanged(String letter, int position, float y);

    /** The finger went down on the side bar (true) or left it (false). */
    void onLetterTouching(boolean touching);
}
