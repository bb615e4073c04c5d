package com.pridavio.expert.recommend.app.fragment;

/**
 * Implemented by the screen hosting the tab fragments: switchTab checks the bottom tab at index
 * and opens tab tabIndex inside the home fragment.
 */
public interface FragmentInteractionListener {

    void switchTab(int index, int tabIndex);

    /**
     * The order count and amount that a screen opened from the "mine" tab handed back (result
     * code 1000); a host that does not show them keeps this default, which does nothing.
     */
    default void onFragmentInteraction(int orderCount, int allOrderAmt) {
    }
}
