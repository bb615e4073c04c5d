/*
 * Dialog that plays a gift's media once and then closes itself, choosing a static image, a GIF or
 * an SVGA animation from the URL text. onCreate inflates the layout and finds all three views.
 * show calls super.show before showMedia, so onCreate has already run and the views exist when the
 * chosen one is shown and loaded. GIFs and images close after a fixed two seconds. SVGA closes
 * when its single loop finishes, when it pauses, or when it fails to parse.
 */
package com.sylevo.cp365.dialog;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.opensource.svgaplayer.SVGAImageView;
import com.sylevo.caibo.R;
import com.zhxh.ximageviewlib.RatioImageView;

import app.util.ImageUtils;
import app.util2.GifLoader;

import java.net.MalformedURLException;
import java.net.URL;

import org.jetbrains.annotations.NotNull;

import pl.droidsonroids.gif.GifImageView;

import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAVideoEntity;

public class PopGiftShowView extends AlertDialog {
    public Context context;
    private RatioImageView imageView;
    private GifImageView gifView;
    private SVGAImageView svgaView;
    private String url;

    public PopGiftShowView(Context context, String url, int themeResId) {
        super(context, themeResId);
        this.context = context;
        this.url = url;
    }


    /**
     * The checks are plain substring tests run in order. A URL containing both ".gif" and ".svga"
     * plays as a GIF, and any URL matching neither, including one with no extension, loads as an
     * image.
     */
    public void showMedia() {
        if (url.contains(".gif")) {
            showGif();
        } else if (url.contains(".svga")) {
            showSvga();
        } else {
            showImage();
        }
    }

    private void showGif() {
        gifView.setVisibility(View.VISIBLE);
        GifLoader.loadGif(context, url, gifView, null, null, 0);
        // close the dialog after two seconds, as for a still image
        gifView.postDelayed(this::dismiss, 2000);
    }

    private void showImage() {
        imageView.setVisibility(View.VISIBLE);
        ImageUtils.loadRemoteImage(context, url, imageView, -1, -1);
        // close the dialog after two seconds
        new CountDownTimer(2000, 2000) {
            @Override
            public void onTick(long l) {

            }

            @Override
            public void onFinish() {
                dismiss();
            }
        }.start();
    }

    private void showSvga() {
        svgaView.setVisibility(View.VISIBLE);
        com.opensource.svgaplayer.SVGAParser svgaParser = new com.opensource.svgaplayer.SVGAParser(svgaView.getContext());
        try {
            // Parsing is asynchronous, so the callbacks arrive after show has returned. Each
            // dismiss first checks isShowing in case the dialog has already been closed.
            svgaParser.decodeFromURL(new URL(url), new com.opensource.svgaplayer.SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(@NotNull SVGAVideoEntity videoItem) {
                    SVGADrawable svgaDrawable = new SVGADrawable(videoItem);
                    svgaView.setImageDrawable(svgaDrawable);
                    // A single loop means onFinished fires after one play, and that callback
                    // closes the dialog.
                    svgaView.setLoops(1);
                    svgaView.startAnimation();
                    svgaView.setCallback(new com.opensource.svgaplayer.SVGACallback() {
                        @Override
                        public void onStep(int frame, double percentage) {

                        }

                        @Override
                        public void onPause() {
                            svgaView.clearAnimation();
                            try {
                                if (isShowing()) {
                                    dismiss();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onFinished() {
                            svgaView.clearAnimation();
                            try {
                                if (isShowing()) {
                                    dismiss();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }

                @Override
                public void onError() {
                    try {
                        if (isShowing()) {
                            dismiss();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

        } catch (MalformedURLException e) {
            // If java.net.URL cannot parse the text, the dialog closes at once instead of staying
            // open with an empty view.
            e.printStackTrace();
            dismiss();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setView must come before super.onCreate, because AlertDialog installs its content view
        // during onCreate.
        View view = this.getLayoutInflater().inflate(R.layout.pop_gift_svga_layout, null);
        this.setView(view);
        svgaView = view.findViewById(R.id.image_svga);
        gifView = view.findViewById(R.id.image_gif);
        imageView = view.findViewById(R.id.image_view);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void show() {
        super.show();
        showMedia();
    }
}
