/*
 * Loading dialog whose content view holds an SVGA image view. Each show() decodes the asset
 * "hdloading.svga" and plays it in a loop on that view.
 */
package com.sylevo.cp365.customview;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.sylevo.caibo.R;

import org.jetbrains.annotations.NotNull;

import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAVideoEntity;

public class HdLoadingDialog extends AlertDialog {

    private Context context;

    private SVGAImageView svgaView;

    public HdLoadingDialog(Context context, int theme) {
        super(context, theme);
        this.context = context;
    }

    /**
     * Decoding finishes in the parser's callback. On success the animation is attached and started
     * with Integer.MAX_VALUE loops, so it keeps repeating while the dialog is up; a failed decode
     * leaves the view empty.
     */
    private void loadSvga(Context context, SVGAImageView view) {
        new SVGAParser(context).decodeFromAssets("hdloading.svga", new SVGAParser.ParseCompletion() {
            @Override
            public void onError() {

            }

            @Override
            public void onComplete(@NotNull SVGAVideoEntity videoItem) {
                SVGADrawable drawable = new SVGADrawable(videoItem);
                view.setImageDrawable(drawable);
                view.setLoops(Integer.MAX_VALUE);
                view.startAnimation();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setView comes before super.onCreate, where AlertDialog installs its content.
        View view = getLayoutInflater().inflate(R.layout.hd_loading_layout, null);
        setView(view);
        svgaView = (SVGAImageView) view.findViewById(R.id.load_view);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void show() {
        // The first super.show() runs onCreate, so svgaView is set before loadSvga uses it. Each
        // later show decodes the asset again.
        super.show();
        loadSvga(context, svgaView);
    }
}
