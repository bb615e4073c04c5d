/*
 * Shows banners from URL strings. One ending in ".svga" is decoded with SVGAParser and played as
 * an animation once decoding finishes; any other goes to ImageUtils.loadRemoteImage. The
 * constructor is protected, so instances come from subclasses or this package, which also fill the
 * public urls list.
 */
package com.sylevo.cp365.adapter;

import com.opensource.svgaplayer.SVGAParser;
import com.sylevo.caibo.R;
import com.sylevo.caibo.databinding.HomeItemBannerLayoutBinding;
import com.valrovo.expert.databound.DataBoundAdapter;
import com.valrovo.expert.databound.DataBoundViewHolder;

import app.util.ImageUtils;

import log.Logger;

import java.net.URL;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAVideoEntity;

/**
 * urls is public and may be null.
 */
public class BottomBannerAdapter extends DataBoundAdapter<HomeItemBannerLayoutBinding> {
    public List<String> urls;

    @Override
    protected void bindItem(DataBoundViewHolder<HomeItemBannerLayoutBinding> holder, int position) {
        // A null entry in the list throws at endsWith.
        String banner = urls.get(position);
        // endsWith is case-sensitive, so a name ending in ".SVGA" goes to the plain image loader.
        if (banner.endsWith(".svga")) {
            try {
                // A new parser is made on every bind. Decoding finishes later in the callback,
                // which sets the drawable and starts playback; on error only a log line is
                // written.
                SVGAParser svgaParser = new SVGAParser(holder.binding.banner.getContext());
                svgaParser.decodeFromURL(new URL(banner), new SVGAParser.ParseCompletion() {
                    @Override
                    public void onComplete(@NotNull SVGAVideoEntity svgaVideoEntity) {
                        holder.binding.banner.setImageDrawable(new SVGADrawable(svgaVideoEntity));
                        holder.binding.banner.startAnimation();
                    }

                    @Override
                    public void onError() {
                        Logger.logMessage("..........5");
                    }
                });
            } catch (Exception e) {
                // new URL throws MalformedURLException for a bad address, so such a banner is left
                // without an image and only the stack trace is printed.
                e.printStackTrace();
            }
        } else {
            ImageUtils.loadRemoteImage(holder.binding.banner.getContext(), banner, holder.binding.banner, -1, -1);

        }
        // The empty listener still makes the banner clickable, so taps on it are consumed and do
        // nothing.
        holder.binding.banner.setOnClickListener(v -> {
        });
    }



    @Override
    public int getItemCount() {
        return urls == null ? 0 : urls.size();
    }

    protected BottomBannerAdapter() {
        super(R.layout.home_item_banner_layout);
    }
}
