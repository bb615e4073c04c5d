package com.sylevo.cp365.suixinbo.customviews;

import android.content.Context;
import android.graphics.PixelFormat;
import android.util.AttributeSet;
import android.view.SurfaceView;

/**
 * The transparent surface above the live room that the red-packet rain is drawn on.
 */
public class RedPacketsSurfaceVew extends SurfaceView {

    public RedPacketsSurfaceVew(Context context, AttributeSet attrs) {
        super(context, attrs);
        setZOrderOnTop(true);
        getHolder().setFormat(PixelFormat.TRANSLUCENT);
    }
}
