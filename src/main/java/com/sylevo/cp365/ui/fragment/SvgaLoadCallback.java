package com.sylevo.cp365.ui.fragment;

import com.opensource.svgaplayer.SVGAParser;

import log.Logger;

import org.jetbrains.annotations.NotNull;

import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAVideoEntity;

/**
 * Puts the parsed SVGA on the ad view. A parse error is only logged, so the ad stays visible but
 * empty.
 *
 * Sets the parsed SVGA entity on the banner as a drawable. A failure is only logged and leaves the
 * banner as it was.
 */
class SvgaLoadCallback implements SVGAParser.ParseCompletion {

    AdConsumer consumer;

    SportSelectVideoFragment fragment;

    SvgaLoadCallback(AdConsumer adConsumer) {
        consumer = adConsumer;
    }

    SvgaLoadCallback(SportSelectVideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onComplete(@NotNull SVGAVideoEntity svgaVideo) {
        if (fragment != null) {
            SVGADrawable drawable = new SVGADrawable(svgaVideo);
            fragment.binding.bannerImage.setImageDrawable(drawable);
            fragment.binding.bannerImage.startAnimation();
            return;
        }
        consumer.owner.adSvgaView.setImageDrawable(new SVGADrawable(svgaVideo));
        consumer.owner.adSvgaView.startAnimation();
    }

    @Override
    public void onError() {
        Logger.logMessage("..........5");
    }

}
