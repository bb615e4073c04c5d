package com.valrovo.expert.ui.fragment;

/**
 * Implemented by the screen hosting MineFragment: receives the two groups chosen on the
 * bought-scheme screen.
 */
public interface OnFragmentInteractionListener {
    void onFragmentInteraction(int group1, int group2);
}
