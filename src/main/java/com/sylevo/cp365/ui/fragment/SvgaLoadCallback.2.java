package com.sylevo.cp365.ui.fragment;

import com.opensource.svgaplayer.SVGAParser;

import app.util2.Logger;

import org.jetbrains.annotations.NotNull;

import svga.SvgaDrawable;
import svga.SvgaVideoEntity;

/**
 * Sets the parsed SVGA entity on the banner as a drawable. A failure is only logged and leaves the
 * banner as it was.
 */
class SvgaLoadCallback implements SVGAParser.ParseCompletion {

    final SportSelectVideoFragment fragment;

    SvgaLoadCallback(SportSelectVideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(@NotNull SvgaVideoEntity videoItem) {
        SvgaDrawable drawable = new SvgaDrawable(videoItem);
        fragment.binding.bannerImage.setImageDrawable(drawable);
        fragment.binding.bannerImage.i();
    }

    @Override
    public void onError() {
        Logger.logMessage("..........5");
    }
}
