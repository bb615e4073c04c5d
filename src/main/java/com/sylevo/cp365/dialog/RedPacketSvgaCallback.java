/*
 * Prepares the unclaimed red packet. When "red_packet.svga" finishes parsing, it hides the amount,
 * plays the animation at 450 dp, and makes a tap on the image call getRed to claim the packet. A
 * parse error only logs a message.
 */
package com.sylevo.cp365.dialog;

import android.view.View;

import app.util2.DisplayUtils;
import log.Logger;

import org.jetbrains.annotations.NotNull;

import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAVideoEntity;

import com.opensource.svgaplayer.SVGAParser;

class RedPacketSvgaCallback implements SVGAParser.ParseCompletion {
    final PopReceiveRedView popView;

    RedPacketSvgaCallback(PopReceiveRedView view) {
        this.popView = view;
    }

    @Override
    public void onComplete(@NotNull SVGAVideoEntity svgaVideoEntity) {
        // The amount stays hidden until a successful claim shows it.
        popView.binding.amountLayout.setVisibility(View.GONE);
        popView.binding.svgaImage.getLayoutParams().height = DisplayUtils.dpToPxRounded(450);
        popView.binding.svgaImage.setImageDrawable(new SVGADrawable(svgaVideoEntity));
        popView.binding.svgaImage.startAnimation();
        popView.binding.svgaImage.setOnClickListener(v -> {
            popView.getRed();
        });

    }

    @Override
    public void onError() {
        Logger.logMessage("..........5");
    }
}
