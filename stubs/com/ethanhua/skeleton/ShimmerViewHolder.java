// Stand-in for Skeleton's ShimmerViewHolder (com.ethanhua:skeleton, not served by any registry).
// It hands the shimmer on to io.supercharge's ShimmerLayout.
package com.ethanhua.skeleton;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import io.supercharge.shimmerlayout.ShimmerLayout;

/**
 * A placeholder row: the given layout, with a shimmer running over it.
 */
public class ShimmerViewHolder extends RecyclerView.ViewHolder {

    public ShimmerViewHolder(LayoutInflater inflater, ViewGroup parent, int innerViewResId) {
        super(new ShimmerLayout(parent.getContext()));
        ShimmerLayout layout = (ShimmerLayout) itemView;
        layout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        layout.addView(inflater.inflate(innerViewResId, layout, false));
        layout.startShimmerAnimation();
    }
}
