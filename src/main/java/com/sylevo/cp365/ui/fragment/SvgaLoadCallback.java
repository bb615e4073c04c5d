package com.sylevo.cp365.ui.fragment;

import com.opensource.svgaplayer.SVGAParser;

import app.util2.Logger;

import org.jetbrains.annotations.NotNull;

import x8.g;
import x8.w_2;

/**
 * Puts the parsed SVGA on the ad view. A parse error is only logged, so the ad stays visible but
 * empty.
 */
class SvgaLoadCallback implements SVGAParser.ParseCompletion {

    final AdConsumer consumer;

    SvgaLoadCallback(AdConsumer adConsumer) {
        consumer = adConsumer;
    }

    @Override
    public void onComplete(@NotNull w_2 svgaVideo) {
        consumer.owner.adSvgaView.setImageDrawable(new g(svgaVideo));
        consumer.owner.adSvgaView.i();
    }

    @Override
    public void onError() {
        Logger.logMessage("..........5");
    }

}
