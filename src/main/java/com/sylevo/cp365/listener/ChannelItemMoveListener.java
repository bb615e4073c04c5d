package com.sylevo.cp365.listener;

/**
 * A channel left its list for the other one (shown to hidden or back); position is where it
 * was.
 */
public interface ChannelItemMoveListener<T> {
    void onItemMove(int position, T channel);
}
