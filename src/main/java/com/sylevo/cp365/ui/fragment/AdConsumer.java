/*
 * Fills the owning fragment's ad area from an ad response, using only the first ad and ignoring
 * null, non-"0000" or empty responses. A ".svga" URL is decoded asynchronously and finished by
 * SvgaLoadCallback, while any other URL goes through ImageLoader. A click records an event and
 * opens that same first ad.
 */
package com.sylevo.cp365.ui.fragment;

import android.view.View;

import com.opensource.svgaplayer.SVGAParser;
import com.sylevo.caibo.CaiboApp;
import com.valrovo.expert.data.AdData;

import app.image.ImageLoader;

import io.reactivex.functions.Consumer;

import java.net.URL;

class AdConsumer implements Consumer<AdData> {

    /**
     * Fragment whose ad views are filled; SvgaLoadCallback reaches its adSvgaView through this
     * field.
     */
    final LiveObsFragment owner;

    AdConsumer(LiveObsFragment liveObsFragment) {
        owner = liveObsFragment;
    }

    @Override
    public void accept(AdData adData) {
        if (adData == null) {
            return;
        }
        if (!"0000".equals(adData.getResultCode())) {
            return;
        }
        if (adData.getResult().size() <= 0) {
            return;
        }

        // The layout is shown before the image arrives, so a failed SVGA parse leaves it visible
        // but empty.
        owner.adLayout.setVisibility(View.VISIBLE);
        String imageUlr = adData.getResult().get(0).getAndroidImgUrl();

        if (imageUlr.endsWith(".svga")) {
            try {
                SVGAParser svgaParser = new SVGAParser(owner.adSvgaView.getContext());
                svgaParser.decodeFromURL(new URL(imageUlr), new SvgaLoadCallback(AdConsumer.this));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            ImageLoader.loadRemoteImage(owner.getActivity(), adData.getResult().get(0).getAndroidImgUrl(), owner.adSvgaView, -1, -1);
        }
        owner.adLayout.setOnClickListener(v -> {
            owner.doClickType("match_analysis_live_obs_ad");
            CaiboApp.getInstance().openAdLoggedIn(adData.getResult().get(0));
        });
    }
}
