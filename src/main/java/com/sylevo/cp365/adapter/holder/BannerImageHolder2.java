/*
 * Wraps a banner page view and exposes it as an SVGAImageView; passing any other view type throws
 * ClassCastException in the constructor.
 */
package com.sylevo.cp365.adapter.holder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.opensource.svgaplayer.SVGAImageView;

public class BannerImageHolder2 extends RecyclerView.ViewHolder {
    public SVGAImageView imageView;

    public BannerImageHolder2(@NonNull View view) {
        super(view);
        this.imageView = (SVGAImageView) view;
    }
}
