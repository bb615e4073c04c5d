package com.sylevo.cp365.listener;

/**
 * The user started dragging a channel of a channel edit list.
 */
public interface ChannelDragStartListener {
    void onDragStart();
}
