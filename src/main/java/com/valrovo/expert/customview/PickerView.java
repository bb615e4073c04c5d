/*
 * Shows a vertical, wrap-around text picker that scales and fades each row by its distance from
 * the middle. Dragging does not move an index: it rotates the items list one entry at a time, so
 * the entry at the fixed currentIndex changes, and scrollOffset carries the drag distance that is
 * smaller than one row. On release, a Timer task posts to scrollHandler every 10 ms. The handler
 * walks scrollOffset back to zero on its own thread and then reports the centred text to the
 * OnSelectListener. selectedIndex tracks the same position in the order the caller passed to
 * setData or setDataAndSelect.
 */
package com.valrovo.expert.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class PickerView extends View {

    /**
     * These are defaults only. onMeasure replaces the max size with height / 7 and the min size
     * with that value / 1.2, so a 700px view uses 100 and about 83.3.
     */
    private float maxTextSize = 34;
    private float minTextSize = 30;

    private float maxAlpha = 255;
    private float minAlpha = 120;

    /**
     * The alpha byte of this value is zero, but every draw calls setAlpha, so text is painted with
     * these RGB bits and the scaled alpha.
     */
    private int textColor = 0x333333;

    /**
     * Rotated working copy. Its entries shift as the user drags while currentIndex stays put.
     */
    private List<String> items;
    /**
     * Unrotated copy in the caller's order. setData uses its first entry to find where that entry
     * landed after rotateHalf.
     */
    private List<String> originalItems;

    private int viewHeight, viewWidth;

    private float lastTouchY;
    /**
     * Pixel displacement of all rows from their rest positions. onTouchMove keeps it within half a
     * row spacing, and it is eased to zero after release.
     */
    private float scrollOffset = 0.0f;

    /**
     * Index in items of the centred row. The data setters set it, and dragging does not change it.
     */
    private int currentIndex;

    private boolean measured = false;
    /**
     * Position of the centred row in the caller's original order. scrollToNext and
     * scrollToPrevious move it with wrap-around.
     */
    private int selectedIndex = 0;
    private Timer timer;
    private ScrollTask scrollTask;

    private Paint textPaint;


    public interface OnItemSelectedListener {
    }


    private OnSelectListener selectListener;

    public interface OnSelectListener {
        void onSelect(String text);
    }

    public PickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    // Eases the scroll offset back to zero in steps of 2px, then reports the selection
    Handler scrollHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Once within one 2px step of rest, the offset snaps to zero. The task is stopped and
            // the listener notified only if a task was running, so the listener fires once per
            // release.
            if (Math.abs(scrollOffset) < 2.0f) {
                scrollOffset = 0.0f;
                if (scrollTask != null) {
                    scrollTask.cancel();
                    scrollTask = null;
                    notifySelected();
                }
            } else {
                // Subtracts the sign of the offset times 2, so 7.0 goes to 5.0, 3.0, 1.0 and then
                // snaps to 0 on the next tick.
                scrollOffset -= scrollOffset / Math.abs(scrollOffset) * 2;
            }

            invalidate();

        }

    };

    /**
     * Runs on the Timer's background thread and only posts an empty message, so every change to
     * scrollOffset and every invalidate happens on the handler's thread.
     */
    class ScrollTask extends TimerTask {
        Handler handler;

        public ScrollTask(Handler h) {
            handler = h;
        }

        @Override
        public void run() {
            handler.sendMessage(handler.obtainMessage());
        }

    }


    private void onTouchDown(MotionEvent event) {
        // Stops any settle animation so a new drag starts from the current offset.
        if (scrollTask != null) {
            scrollTask.cancel();
            scrollTask = null;
        }
        lastTouchY = event.getY();
    }

    private void onTouchMove(MotionEvent event) {
        float nowTouchY = event.getY();
        float deltaY = (nowTouchY - lastTouchY);

        scrollOffset += deltaY;

        // Once the offset passes half a row spacing (minTextSize * 2.8), one rotation brings the
        // neighbour to the centre and a full spacing is removed, so drawing stays continuous. With
        // minTextSize 30 the spacing is 84, so an offset of 45 calls scrollToPrevious and becomes
        // -39. At most one rotation happens per move event.
        if (scrollOffset > (minTextSize * 2.8f) / 2) {
            scrollToPrevious();
            scrollOffset -= minTextSize * 2.8f;
        } else if (scrollOffset < (minTextSize * -2.8f) / 2) {
            scrollToNext();
            scrollOffset += minTextSize * 2.8f;
        }

        lastTouchY = event.getY();

        invalidate();
    }

    private void onTouchUp(MotionEvent event) {
        // A release already at rest starts no animation, so the listener is not called in this
        // case.
        if (Math.abs(scrollOffset) < 0.0001) {
            scrollOffset = 0;
            return;
        }

        if (scrollTask != null) {
            scrollTask.cancel();
            scrollTask = null;
        }

        scrollTask = new ScrollTask(scrollHandler);
        // The first tick runs at once, then one every 10 ms, each moving the offset 2px, so a 40px
        // offset settles in about 200 ms.
        timer.schedule(scrollTask, 0, 10);
    }

    private void drawItems(Canvas canvas) {
        // drawItem uses the same radius, so scale reaches 0 once a row is a quarter of the view
        // height from the centre.
        float radius = viewHeight / 4.0f;

        // center item
        float scale = computeScale(radius, scrollOffset);
        textPaint.setTextSize(minTextSize + (maxTextSize - minTextSize) * scale);
        textPaint.setAlpha((int) (minAlpha + (maxAlpha - minAlpha) * scale));
        float x = (float) (viewWidth / 2.0);
        float y = (float) (viewHeight / 2.0 + scrollOffset);
        Paint.FontMetricsInt fmi = textPaint.getFontMetricsInt();
        // FontMetrics top is negative and bottom is positive, so subtracting their average shifts
        // the baseline until the glyphs are vertically centred on y.
        float baseline = (float) (y - (fmi.bottom / 2.0 + fmi.top / 2.0));
        canvas.drawText(items.get(currentIndex), x, baseline, textPaint);

        // before items
        for (int i = 1; (currentIndex - i) >= 0; i++) {
            drawItem(canvas, i, -1);
        }

        // after items
        for (int i = 1; (currentIndex + i) < items.size(); i++) {
            drawItem(canvas, i, 1);
        }
    }

    private void drawItem(Canvas canvas, int offset, int direction) {
        // Distance from the centre along the given direction. Since direction squared is 1, y
        // below becomes centre + direction * spacing * offset + scrollOffset, so every row shifts
        // by the same offset. With view height h, the spacing is h/3 and the radius h/4, so
        // neighbours at rest get scale 0 and draw at minimum size and alpha.
        float top = minTextSize * 2.8f * offset + scrollOffset * direction;
        float radius = viewHeight / 4.0f;

        // scale
        float scale = computeScale(radius, top);
        textPaint.setTextSize(minTextSize + (maxTextSize - minTextSize) * scale);
        textPaint.setAlpha((int) (minAlpha + (maxAlpha - minAlpha) * scale));

        // coordinate with baseline of text
        float x = (float) (viewWidth / 2.0);
        float y = (float) (viewHeight / 2.0 + direction * top);
        Paint.FontMetricsInt fmi = textPaint.getFontMetricsInt();
        float baseline = (float) (y - (fmi.bottom / 2.0 + fmi.top / 2.0));

        canvas.drawText(items.get(currentIndex + direction * offset),
                x, baseline, textPaint);
    }

    private void init() {
        // The Timer thread is created here and cancelled on detach; onAttachedToWindow makes a new
        // one.
        timer = new Timer();
        items = new ArrayList<String>();

        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(textColor);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A cancelled Timer cannot take new tasks, so a view reattached after detach needs a fresh
        // one before onTouchUp schedules.
        if (timer == null) {
            timer = new Timer();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * Moves the last half of the items to the front
     */
    private void rotateHalf() {
        // Example: [A,B,C,D,E] moves 2 entries to give [D,E,A,B,C], which puts the caller's first
        // entry at index size / 2.
        if (items.size() > 1) {
            int originalSize = items.size();
            for (int i = 0; i < originalSize / 2; i++) {
                String item = items.get(originalSize - 1);
                items.remove(originalSize - 1);
                items.add(0, item);
            }
        }
    }

    /**
     * Scroll to next item
     */
    private void scrollToNext() {
        String item = items.get(0);
        items.remove(0);
        items.add(item);

        // selectedIndex wraps from the last position back to 0, while the list itself rotates
        // left.
        if (selectedIndex == (items.size() - 1)) {
            selectedIndex = 0;
        } else {
            selectedIndex++;
        }
    }

    /**
     * Scroll to previous item
     */
    private void scrollToPrevious() {
        String item = items.get(items.size() - 1);
        items.remove(items.size() - 1);
        items.add(0, item);

        if (selectedIndex == 0) {
            selectedIndex = items.size() - 1;
        } else {
            selectedIndex--;
        }
    }

    /**
     * Scale factor for an item, 1 at the center and falling to 0 at the radius
     *
     * @param radius of the circle
     * @param top    offset from center of the circle
     * @return ratio to set
     */
    private float computeScale(float radius, float top) {
        // Example: radius 100 and top 50 give 1 - 0.25 = 0.75; top 150 gives -1.25, which is
        // clamped to 0.
        double a = Math.pow(top / radius, 2);
        float v = (float) (1.0 - a);
        if (v < 0) {
            return 0;
        }

        return v;
    }

    public void setOnItemSelectedListener(
            OnItemSelectedListener onItemSelectedListener) {
    }

    private void notifySelected() {
        if (selectListener != null)
            selectListener.onSelect(items.get(currentIndex));
    }

    public int getSelected() {
        // This is an index in the caller's original order, not an index into the rotated items.
        return selectedIndex;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // onMeasure sets measured, so nothing is drawn before the text sizes exist, and an empty
        // list draws nothing.
        if (measured && !items.isEmpty()) {
            drawItems(canvas);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        viewHeight = getMeasuredHeight();
        viewWidth = getMeasuredWidth();

        // text size
        maxTextSize = viewHeight / 7.0f;
        // The ratio between the centre and outer text sizes is fixed at 1.2.
        minTextSize = maxTextSize / 1.2f;
        measured = true;

        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();

        switch (action) {
            case MotionEvent.ACTION_DOWN:
                onTouchDown(event);
                break;

            case MotionEvent.ACTION_MOVE:
                onTouchMove(event);
                break;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                onTouchUp(event);
                break;
        }


        // Always consuming the event, including ACTION_DOWN, keeps later MOVE and UP events coming
        // to this view.
        return true;
    }

    public void setDataAndSelect(List<String> items, int selectPos) {
        // An empty list is ignored and the previous items stay. selectPos must be a valid index.
        if (items.size() == 0) return;
        this.items = new ArrayList<String>(items);
        this.originalItems = new ArrayList<String>(items);
        rotateHalf();
        // Maps a position in the caller's order into the rotated list. With size 5 and selectPos
        // 1, (1 + 2) % 5 = 3, and items[3] is the caller's entry 1.
        currentIndex = (selectPos + this.items.size() / 2) % this.items.size();
        selectedIndex = selectPos;
        invalidate();
    }

    public void setData(List<String> items) {
        if (items.size() == 0) return;
        this.items = new ArrayList<String>(items);
        this.originalItems = new ArrayList<String>(items);
        rotateHalf();
        // indexOf returns the first match, so with duplicate strings the centre can land on an
        // earlier copy. For [A,B,A], rotation gives [A,A,B] and the centre becomes index 0 rather
        // than 1.
        currentIndex = this.items.indexOf(originalItems.get(0));
        selectedIndex = 0;
        invalidate();
    }

    public void setOnSelectListener(OnSelectListener listener) {
        selectListener = listener;
    }

    public void setSelected(int selected) {
        // Sets only the centred index in the rotated list. selectedIndex and the list are
        // unchanged, and no redraw is requested.
        currentIndex = selected;
    }
}
