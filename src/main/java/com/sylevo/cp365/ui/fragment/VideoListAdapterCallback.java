/*
 * Item-click listener for the HDVideoListFragment video list that keeps the fragment passed to it.
 */
package com.sylevo.cp365.ui.fragment;

public final class VideoListAdapterCallback implements HDVideoListFragment.VideoListAdapter.OnItemClickListener {
    public final HDVideoListFragment fragment;

    public VideoListAdapterCallback(final HDVideoListFragment fragment) {
        this.fragment = fragment;
    }
}
