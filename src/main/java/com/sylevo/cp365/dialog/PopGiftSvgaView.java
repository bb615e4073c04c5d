/*
 * Bottom popup that picks a GIF, image or SVGA view for a gift by searching its URL for
 * substrings. initPopupContent binds the layout, exposes the popup to it, and calls setData, which
 * chooses the view. Only the SVGA branch loads content: it decodes the URL asynchronously, plays
 * it once and then dismisses the popup.
 */
package com.sylevo.cp365.dialog;

import android.content.Context;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.lxj.xpopup.core.BottomPopupView;
import com.sylevo.caibo.R;
import com.sylevo.caibo.databinding.PopGiftSvgaLayoutBinding;

import java.net.MalformedURLException;
import java.net.URL;

import org.jetbrains.annotations.NotNull;

import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAVideoEntity;

/**
 * Bottom popup for the gift URL that its caller gives.
 */
public class PopGiftSvgaView extends BottomPopupView {
    private PopGiftSvgaLayoutBinding binding;
    private String url;

    /**
     * The constructor is protected, so instances are created from this package or from a subclass.
     */
    protected PopGiftSvgaView(Context context, String url) {
        super(context);
        this.url = url;
    }

    public interface GiftSvgaListener {

    }


    /**
     * Only makes the GIF view visible; nothing is loaded into it in this class.
     */
    private void showGif() {
        binding.imageGif.setVisibility(View.VISIBLE);
    }

    private void showImage() {
        binding.imageView.setVisibility(View.VISIBLE);
    }

    private void showSvga() {
        binding.imageSvga.setVisibility(View.VISIBLE);
        com.opensource.svgaplayer.SVGAParser svgaParser = new com.opensource.svgaplayer.SVGAParser(binding.imageSvga.getContext());
        try {
            // Decoding is asynchronous. A pause, a finish and a parse error all call dismiss
            // directly, without the isShowing check that PopGiftShowView makes.
            svgaParser.decodeFromURL(new URL(url), new com.opensource.svgaplayer.SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(@NotNull SVGAVideoEntity videoItem) {
                    SVGADrawable svgaDrawable = new SVGADrawable(videoItem);
                    binding.imageSvga.setImageDrawable(svgaDrawable);
                    binding.imageSvga.setLoops(1);
                    binding.imageSvga.startAnimation();
                    binding.imageSvga.setCallback(new com.opensource.svgaplayer.SVGACallback() {
                        @Override
                        public void onStep(int i, double v) {

                        }

                        @Override
                        public void onPause() {
                            binding.imageSvga.clearAnimation();
                            dismiss();
                        }

                        @Override
                        public void onFinished() {
                            binding.imageSvga.clearAnimation();
                            dismiss();
                        }
                    });
                }

                @Override
                public void onError() {
                    dismiss();
                }
            });

        } catch (MalformedURLException e) {
            // A malformed URL is only logged, and the popup stays open with the empty SVGA view
            // showing.
            e.printStackTrace();
        }
    }

    @Override
    protected int getImplLayoutId() {

        return R.layout.pop_gift_svga_layout;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        binding = DataBindingUtil.bind(getPopupImplView());
        binding.setPopup(this);
        setData();
    }

    public void setData() {
        // ".gif" is tested before ".svga", and any other URL falls through to the image branch.
        if (url.contains(".gif")) {
            showGif();
        } else if (url.contains(".svga")) {
            showSvga();
        } else {
            showImage();
        }
    }

    /**
     * Accepts the listener but keeps nothing, since GiftSvgaListener declares no methods.
     */
    public void setOnClicklistener(GiftSvgaListener listener) {

    }
}
