/*
 * Draws a blurred copy of another view with a tinted overlay on top, giving a frosted-glass layer.
 * Each draw captures the source view into a downscaled bitmap and blurs it with the RenderScript
 * intrinsic blur. The result is then scaled back up at the source's offset and covered with the
 * overlay colour. Nothing is drawn until setBlurredView has been called. The bitmaps and
 * allocations are rebuilt only when the source size, the downsample factor or the RenderScript
 * context changes.
 */
package com.sylevo.cp365.customview;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.util.AttributeSet;
import android.view.View;

/**
 * 毛玻璃蒙层view
 */

public class BlurringView extends View {

    private Bitmap blurInput;
    private Bitmap blurOutput;
    private Canvas blurCanvas;
    private View blurredView;
    private int downsampleFactor;
    private int overlayColor;
    private boolean dispatchEnabled;
    private RenderScript renderScript;
    private Allocation inAllocation;
    private Allocation outAllocation;
    private ScriptIntrinsicBlur blurScript;
    private boolean needsUpdate;
    private int lastWidth;
    private int lastHeight;
    private int blurRadius;

    public BlurringView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BlurringView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initAttributes(context, attrs);
    }

    /**
     * RenderScript must be created before the attributes are read, because setBlurRadius writes
     * straight to the blur script. Any attribute that is missing falls back to the library's
     * integer and colour resources.
     */
    private void initAttributes(Context context, AttributeSet attrs) {
        Resources resources = getResources();
        int defBlurRadius = resources.getInteger(com.valrovo.corelib.R.integer.default_blur_radius);
        int defDownsampleFactor = resources.getInteger(com.valrovo.corelib.R.integer.default_downsample_factor);
        int defOverlayColor = resources.getColor(com.valrovo.corelib.R.color.default_overlay_color);

        initRenderScript(context);
        TypedArray a = context.obtainStyledAttributes(attrs, com.valrovo.corelib.R.styleable.PxBlurringView);
        setBlurRadius(a.getInt(com.valrovo.corelib.R.styleable.PxBlurringView_blurRadius, defBlurRadius));
        setDownsampleFactor(a.getInt(com.valrovo.corelib.R.styleable.PxBlurringView_downsampleFactor, defDownsampleFactor));
        setOverlayColor(a.getColor(com.valrovo.corelib.R.styleable.PxBlurringView_overlayColor, defOverlayColor));
        a.recycle();
    }

    private void initRenderScript(Context context) {
        renderScript = android.renderscript.RenderScript.create(context);
        blurScript = android.renderscript.ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript));
    }

    /**
     * Relies on prepareBitmaps having succeeded, since the allocations are sized to blurInput. The
     * blurred pixels end up in blurOutput.
     */
    protected void blur() {
        inAllocation.copyFrom(blurInput);
        blurScript.setInput(inAllocation);
        blurScript.forEach(outAllocation);
        outAllocation.copyTo(blurOutput);
    }

    /**
     * Returns false only if a bitmap cannot be created. In that case onDraw skips the blur but
     * still paints the overlay.
     */
    protected boolean prepareBitmaps() {
        final int width = blurredView.getWidth();
        final int height = blurredView.getHeight();

        if (blurCanvas == null || needsUpdate || lastWidth != width || lastHeight != height) {
            needsUpdate = false;
            lastWidth = width;
            lastHeight = height;

            // For example, a 1080×1920 source with factor 8 scales to 135×240, which pads to
            // 136×244.
            final int scaledWidth = width / downsampleFactor;
            final int scaledHeight = height / downsampleFactor;

            // Pad both scaled dimensions up to the next multiple of four.
            final int scaledWidth4 = scaledWidth - scaledWidth % 4 + 4;
            final int scaledHeight4 = scaledHeight - scaledHeight % 4 + 4;

            // The bitmaps are kept when the padded size is unchanged. The canvas and allocations
            // are still rebuilt, so a new factor or a new RenderScript context takes effect.
            if (blurOutput == null || blurOutput.getWidth() != scaledWidth4 || blurOutput.getHeight() != scaledHeight4) {
                blurInput = Bitmap.createBitmap(scaledWidth4, scaledHeight4, Bitmap.Config.ARGB_8888);

                if (blurInput == null) return false;

                blurOutput = Bitmap.createBitmap(scaledWidth4, scaledHeight4, Bitmap.Config.ARGB_8888);

                if (blurOutput == null) return false;
            }

            blurCanvas = new Canvas(blurInput);
            // Scaling the canvas down lets blurredView draw at its full size into the small
            // bitmap.
            blurCanvas.scale(1f / downsampleFactor, 1f / downsampleFactor);
            inAllocation = Allocation.createFromBitmap(renderScript, blurInput, Allocation.MipmapControl.MIPMAP_NONE, Allocation.USAGE_SCRIPT);
            outAllocation = Allocation.createTyped(renderScript, inAllocation.getType());
        }

        return true;
    }

    /**
     * After a detach has destroyed RenderScript, reattaching recreates it and reapplies the stored
     * radius. It also sets needsUpdate so that prepareBitmaps rebuilds allocations bound to the
     * new context. On the first attach the script made in the constructor still exists, so nothing
     * happens.
     */
    @Override protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (renderScript == null) {
            initRenderScript(getContext());
            blurScript.setRadius(blurRadius);
            needsUpdate = true;
        }
    }

    @Override protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (renderScript != null) {
            renderScript.destroy();
            renderScript = null;
        }
    }

    @Override protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (blurredView != null) {
            if (prepareBitmaps()) {
                // A ColorDrawable background is used to pre-fill the bitmap, so transparent areas
                // of the source blur toward that colour. Any other background starts from fully
                // transparent.
                if (blurredView.getBackground() != null && blurredView.getBackground() instanceof ColorDrawable) {
                    blurInput.eraseColor(((ColorDrawable)blurredView.getBackground()).getColor());
                } else {
                    blurInput.eraseColor(0);
                }
                blurredView.draw(blurCanvas);
                blur();

                canvas.save();
                // getX and getY are relative to each view's parent, so this offset lines the copy
                // up with the source when both views share a parent. Scaling by the factor
                // restores full size, and the padding makes the copy at least as large as the
                // source: 136×8 = 1088 covers 1080.
                canvas.translate(blurredView.getX() - getX(), blurredView.getY() - getY());
                canvas.scale(downsampleFactor, downsampleFactor);
                canvas.drawBitmap(blurOutput, 0f, 0f, null);
                canvas.restore();
            }

            // The overlay is painted whenever a source view is set, even if bitmap preparation
            // failed.
            canvas.drawColor(overlayColor);
        }
    }

    /**
     * Applies the radius to the live script at once and stores it, so onAttachedToWindow can
     * reapply it to a new script. ScriptIntrinsicBlur accepts radii greater than 0 and up to 25.
     */
    public void setBlurRadius(int radius) {
        blurScript.setRadius(radius);
        blurRadius = radius;
    }

    public void setBlurredView(View blurredView) {
        this.blurredView = blurredView;
    }

    public void setDispatch(boolean dispatchEnabled) {
        this.dispatchEnabled = dispatchEnabled;
    }

    /**
     * Rejects zero or negative factors, which prepareBitmaps would divide by. Setting the same
     * factor again does not trigger a rebuild.
     */
    public void setDownsampleFactor(int factor) {
        if (factor <= 0) {
            throw new IllegalArgumentException("Downsample factor must be greater than 0.");
        }

        if (downsampleFactor != factor) {
            downsampleFactor = factor;
            needsUpdate = true;
        }
    }

    public void setOverlayColor(int overlayColor) {
        this.overlayColor = overlayColor;
    }
}
