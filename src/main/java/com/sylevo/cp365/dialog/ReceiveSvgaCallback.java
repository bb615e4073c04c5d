/*
 * Handles the claim animation once a red packet is claimed. When the "red_packet_deal.svga" parse
 * completes, it plays the animation at 450 dp, shows the claimed amount, and makes taps on the
 * image do nothing. A parse error only logs a message.
 */
package com.sylevo.cp365.dialog;

import android.view.View;

import com.sylevo.cp365.caibodata.RedReceiveData;

import app.util2.DisplayUtils;
import log.Logger;

import org.jetbrains.annotations.NotNull;

import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAVideoEntity;

import com.opensource.svgaplayer.SVGAParser;

class ReceiveSvgaCallback implements SVGAParser.ParseCompletion {
    final PopReceiveRedView popView;
    final RedReceiveData receiveData;

    ReceiveSvgaCallback(PopReceiveRedView view, RedReceiveData data) {
        this.popView = view;
        receiveData = data;
    }

    @Override
    public void onComplete(@NotNull SVGAVideoEntity svgaVideoEntity) {
        popView.binding.svgaImage.getLayoutParams().height = DisplayUtils.dpToPxRounded(450);
        popView.binding.svgaImage.setImageDrawable(new SVGADrawable(svgaVideoEntity));
        popView.binding.svgaImage.startAnimation();

        // The amount comes from the claim response given to the constructor.
        popView.binding.amountText.setText(receiveData.getData().getAmount());
        popView.binding.amountLayout.setVisibility(View.VISIBLE);
        // Replaces RedPacketSvgaCallback's tap handler, so tapping again sends no second claim
        // request.
        popView.binding.svgaImage.setOnClickListener(v -> {

        });

    }

    @Override
    public void onError() {
        Logger.logMessage("..........5");
    }
}
