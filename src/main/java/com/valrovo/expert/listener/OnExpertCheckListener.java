package com.valrovo.expert.listener;

/**
 * The follow button of an expert row was tapped; checked is true when the row already shows the
 * expert as followed (the tap then cancels the follow).
 */
public interface OnExpertCheckListener {
    void onFollowClick(int position, boolean checked);
}
