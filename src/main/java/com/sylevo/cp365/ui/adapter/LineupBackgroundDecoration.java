/*
 * Paints one picture behind a block of RecyclerView rows, the rows whose adapter positions fall
 * between startPosition and endPosition inclusive. On each onDraw it finds the attached children
 * in that range and clips the canvas to their part inside the padding. It then draws either the
 * bitmap, scaled to cover the block, or the fallback drawable stretched over it. The bitmap's
 * scale and position are fixed on the first frame that draws it. Later frames move it by how far
 * the tracked first or last row has shifted since the previous frame, so the picture scrolls with
 * the rows.
 */
package com.sylevo.cp365.ui.adapter;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class LineupBackgroundDecoration extends RecyclerView.ItemDecoration {

    private Bitmap bitmap;
    /**
     * Reused on every frame and reset before each draw, so scale and translation never pile up
     * from frame to frame.
     */
    private Matrix matrix = new Matrix();
    private Drawable fallbackDrawable;
    private int startPosition;
    private int endPosition;
    /**
     * Reused clip bounds, so onDraw creates no Rect per frame.
     */
    private final Rect clipRect = new Rect();
    /**
     * Set once, on the first frame that draws the bitmap. After that, scale and offsets stay
     * fixed, and later frames only shift the bitmap by how far the matching rows have moved.
     */
    private boolean offsetsComputed;
    private float startTop;
    private int firstTop;
    private int lastBottom;
    private float scale;
    private float offsetX;
    private float offsetY;
    /**
     * Total vertical shift, in pixels, added to offsetY since the offsets were computed.
     */
    private float scrolled;
    /**
     * Adapter position and top of the first matching row as seen on the previous bitmap frame. It
     * is NO_POSITION until a bitmap has been drawn, so before that no child matches it.
     */
    private int trackedFirstPosition = RecyclerView.NO_POSITION;
    private int trackedFirstTop;
    /**
     * The same for the last matching row, used only when the tracked first row is no longer
     * attached.
     */
    private int trackedLastPosition = RecyclerView.NO_POSITION;
    private int trackedLastTop;

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (bitmap == null && fallbackDrawable == null) {
            return;
        }
        // A negative start or an inverted range draws nothing.
        if (startPosition < 0 || endPosition < startPosition) {
            return;
        }

        int count = parent.getChildCount();
        if (count == 0) {
            return;
        }
        View first = null;
        View last = null;
        View trackedFirst = null;
        View trackedLast = null;

        // Walks the children in child order. first ends as the first in-range child met and last
        // as the final one. Children with no adapter position are skipped.
        for (int i = 0; i < count; i++) {
            View child = parent.getChildAt(i);
            int adapterPosition = parent.getChildAdapterPosition(child);
            if (adapterPosition == RecyclerView.NO_POSITION) {
                continue;
            }
            if (adapterPosition == trackedFirstPosition) {
                trackedFirst = child;
            }
            if (adapterPosition == trackedLastPosition) {
                trackedLast = child;
            }
            if (adapterPosition >= startPosition && adapterPosition <= endPosition) {
                if (first == null) {
                    first = child;
                }
                last = child;
            }
        }
        if (first == null || last == null) {
            return;
        }

        int outLeft = parent.getPaddingLeft();
        int outRight = parent.getWidth() - parent.getPaddingRight();
        // Clips to the visible part of the block: the top stops at the top padding, the bottom
        // stops at the bottom padding, and the width spans the side paddings.
        int outTop = Math.max(parent.getPaddingTop(), first.getTop());
        int outBottom = Math.min(parent.getHeight() - parent.getPaddingBottom(), last.getBottom());
        clipRect.set(outLeft, outTop, outRight, outBottom);

        int firstTop = first.getTop();
        int lastBottom = last.getBottom();
        int width = outRight - outLeft;
        // Height spans the attached matching rows without clipping, so the bitmap is sized to the
        // whole attached block. A negative span becomes 0 and skips the bitmap.
        int height = Math.max(0, lastBottom - firstTop);

        // Every path after this save reaches a restore, which keeps the canvas state balanced for
        // other decorations.
        c.save();
        c.clipRect(clipRect);

        // If the bitmap is set but the block has no width or height, drawing falls through to the
        // fallback drawable when one exists.
        if (bitmap != null && width > 0 && height > 0) {
            float baseWidth = bitmap.getWidth();
            float baseHeight = bitmap.getHeight();
            // The restore undoes the save above before the early return.
            if (baseWidth <= 0 || baseHeight <= 0) {
                c.restore();
                return;
            }
            // Centre-crop: the larger ratio makes the bitmap cover the block. Example: a 1080x600
            // block and a 540x200 bitmap give sx 2, sy 3 and scale 3. That makes a 1620x600 image
            // with offsetX outLeft-270 and offsetY firstTop.
            if (!offsetsComputed) {
                this.firstTop = firstTop;
                this.lastBottom = lastBottom;
                startTop = first.getTop();
                float sx = width / baseWidth;
                float sy = height / baseHeight;
                scale = Math.max(sx, sy);
                offsetX = outLeft + (width - baseWidth * scale) / 2f;
                offsetY = this.firstTop + (height - baseHeight * scale) / 2f;
                scrolled = 0f;
                offsetsComputed = true;
            } else if (trackedFirst != null) {
                scrolled += trackedFirst.getTop() - trackedFirstTop;
            } else if (trackedLast != null) {
                scrolled += trackedLast.getTop() - trackedLastTop;
            }
            // Records the current first and last matching rows as the reference for the next
            // frame.
            trackedFirstPosition = parent.getChildAdapterPosition(first);
            trackedFirstTop = first.getTop();
            trackedLastPosition = parent.getChildAdapterPosition(last);
            trackedLastTop = last.getTop();
            // Positive when the matching rows have moved down since the offsets were
            // computed. The bitmap follows them.
            float offset = scrolled;
            matrix.reset();
            matrix.postScale(scale, scale);
            matrix.postTranslate(offsetX, offsetY + offset);
            c.drawBitmap(bitmap, matrix, null);
        } else if (fallbackDrawable != null) {
            // The fallback is stretched over the unclipped block, and the clip trims it to the
            // visible part.
            fallbackDrawable.setBounds(outLeft, firstTop, outRight, lastBottom);
            fallbackDrawable.draw(c);
        }
        c.restore();
    }

}
