/*
 * Creates banner page holders whose view is an SVGAImageView that fills the parent and is
 * center-cropped; subclasses supply how each item of type T is bound to that view.
 */
package com.sylevo.cp365.adapter.holder;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.opensource.svgaplayer.SVGAImageView;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public abstract class BannerImageAdapter2<T> extends BannerAdapter<T, BannerImageHolder2> {

    public BannerImageAdapter2(List<T> datas) {
        super(datas);
    }

    @Override
    public BannerImageHolder2 onCreateHolder(ViewGroup parent, int viewType) {
        // The holder casts its view to SVGAImageView, so this must stay that type.
        SVGAImageView imageView = new SVGAImageView(parent.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        ));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);

        return new BannerImageHolder2(imageView);
    }
}
