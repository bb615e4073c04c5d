/*
 * Vertical wheel picker that draws a list of strings around a centre item, with text size and
 * alpha falling with distance from the middle. setData and setDataWithSelection copy the list and
 * rotate it so the chosen item sits in the middle. Dragging rotates it further, moving one item
 * between the ends each time the drag passes half an item spacing (2.8 times the minimum text
 * size). On release a ScrollTimerTask is scheduled every 10 ms on the Timer with the shared
 * PickerHandler, and notifySelected reports the centre item and its index in the unrotated list.
 * The Timer lives until detach, and sizes come from onMeasure, so nothing draws before measuring.
 */
package com.pridavio.expert.recommend.app.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

public class PickerView extends View {
    /**
     * 选择改变监听器
     */
    private OnSelectListener onSelectListener;

    public interface OnSelectListener {
        void onSelect(String text);
    }
    /**
     * Item选择改变监听器
     */
    private OnItemSelectedListener onItemSelectedListener;
    /**
     * 滚动超时计时器
     */
    private Timer timer;
    /**
     * Holds the current settle task. It is cancelled on each press and before each new release, so
     * at most one is scheduled.
     */
    ScrollTimerTask scrollTask;
    /**
     * 数据
     */
    private List<String> items, originalItems;
    /**
     * 文本最大尺寸
     */
    private float maxTextSize = 40, minTextSize = 36;
    /**
     * 文本最大Alpha
     */
    private float maxAlpha = 255, minAlpha = 120;
    /**
     * 中心Item索引
     */
    private int centerIndex;
    /**
     * 选择的索引
     */
    private int selectedIndex = 0;
    /**
     * 文本颜色
     */
    private int textColor = 0x333333;
    /**
     * 移动偏移
     */
    float moveOffset = 0;

    /**
     * 上次触摸坐标
     */
    private float lastTouchY;
    /**
     * 视图尺寸
     */
    private int viewHeight, viewWidth;
    /**
     * 是否测量完成
     */
    private boolean measured = false;
    /**
     * 画笔
     */
    private Paint paint;
    /**
     * Shared by every ScrollTimerTask this view schedules.
     */
    Handler handler = new PickerHandler(this);

    public PickerView(Context context) {
        super(context);
        init();
    }

    public PickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * 计算缩放值
     *
     * @param maxLength 最大长度
     * @param offset    偏移
     * @return 缩放值
     */
    private float calcScale(float maxLength, float offset) {
        // Scale falls as a parabola: 1 at offset 0, 0.75 at half of maxLength, and 0 at maxLength,
        // clamped to 0 beyond.
        float scale = (float) (1 - Math.pow(offset / maxLength, 2));
        return scale < 0 ? 0 : scale;
    }

    /**
     * 通知选择的值的变化
     */
    final void notifySelected() {
        // selectedIndex is recomputed only when an item listener is set. It uses indexOf in the
        // unrotated list, so with duplicate strings the first match wins.
        if (onSelectListener != null)
            onSelectListener.onSelect(items.get(centerIndex));
        if (onItemSelectedListener != null) {
            selectedIndex = originalItems.indexOf(items.get(centerIndex));
            onItemSelectedListener.onItemSelected(items.get(centerIndex), selectedIndex);

        }
    }

    /**
     * 绘制内容
     *
     * @param canvas 画布
     */
    private void drawContent(Canvas canvas) {
        // 计算缩放
        float scale = calcScale(viewHeight / 4f, moveOffset);
        // 绘制中心文本
        float size = (maxTextSize - minTextSize) * scale + minTextSize;
        // Size and alpha move between their minimum and maximum by scale. With height 600, the
        // centre item at rest is drawn at 100 px and alpha 255.
        paint.setTextSize(size);
        paint.setAlpha((int) ((maxAlpha - minAlpha) * scale + minAlpha));
        float x = (float) (viewWidth / 2.0);
        float y = (float) (viewHeight / 2.0 + moveOffset);
        Paint.FontMetricsInt fmi = paint.getFontMetricsInt();
        // Subtracting the midpoint of the font's top and bottom metrics centres the glyphs
        // vertically on y.
        float baseline = (float) (y - (fmi.bottom / 2.0 + fmi.top / 2.0));
        //画中心点的物料
        canvas.drawText(items.get(centerIndex), x, baseline, paint);
        // 画中心点上方的物料
        for (int i = 1; centerIndex - i >= 0; i++)
            drawItem(canvas, i, -1);
        // 画中心点下方的物料
        for (int i = 1; centerIndex + i < items.size(); i++)
            drawItem(canvas, i, 1);
    }

    /**
     * 绘制单个Item
     *
     * @param canvas   画布
     * @param position 位置
     * @param type     类型（上方/下方）
     */
    private void drawItem(Canvas canvas, int position, int type) {
        // Gives the distance from the middle: position times 2.8 times the minimum text size,
        // shifted by the drag. For example, minTextSize 80, position 1 and offset 0 give 224. A
        // downward drag (positive offset) brings items above (type -1) closer and pushes items
        // below away.
        float d = minTextSize * 2.8f * position + type * moveOffset;
        float scale = calcScale(viewHeight / 4f, d);
        float size = (maxTextSize - minTextSize) * scale + minTextSize;
        paint.setTextSize(size);
        paint.setAlpha((int) ((maxAlpha - minAlpha) * scale + minAlpha));
        float y = (float) (viewHeight / 2.0 + type * d);
        Paint.FontMetricsInt fmi = paint.getFontMetricsInt();
        float baseline = (float) (y - (fmi.bottom / 2.0 + fmi.top / 2.0));
        // The loops in drawContent keep centerIndex + type * position inside the list.
        canvas.drawText(items.get(centerIndex + type * position), (float) (viewWidth / 2.0), baseline, paint);
    }

    /**
     * 设置中心项的索引
     */
    public void setSelected(int position) {
        // Changes only centerIndex, an index into the rotated list; selectedIndex is left
        // unchanged.
        centerIndex = position;
    }

    /**
     * 触摸按下
     *
     * @param event 事件
     */
    private void onTouchDown(MotionEvent event) {
        //如果事件不为空，则取消滚动事件
        if (scrollTask != null) {
            // Stops any settle in progress so the finger takes over from the current offset.
            scrollTask.cancel();
            scrollTask = null;
        }
        ///获取到当前的Y坐标
        lastTouchY = event.getY();
    }

    /**
     * 重新排列刷新数据源
     * 把后半部分的项移到前面，使第一项处于中间
     */
    private void rearrangeItems() {
        // Moves size/2 items from the end to the front. [A,B,C,D,E] becomes [E,A,B,C,D] and then
        // [D,E,A,B,C], which puts A at index 2, the middle.
        if (items.size() > 1) {
            int size = items.size();
            for (int i = 0; i < size / 2; i++) {
                String s = items.get(size - 1);
                items.remove(size - 1);
                items.add(0, s);
            }
        }
    }

    /**
     * 触摸移动
     *
     * @param event 事件
     */
    private void onTouchMove(MotionEvent event) {
        //获取当前的Y坐标 然后和上一次的Y坐标作差则能得出移动的距离
        this.moveOffset += event.getY() - lastTouchY;
        //每项的间距为 2.8 倍最小字号，偏移超过半项时切换
        if (moveOffset > 2.8f * minTextSize / 2) {
            // 向下滚动,最后一项要移动到第一项
            moveLastToStart();
            //扣除一项的间距
            moveOffset -= 2.8f * minTextSize;
        } else if (moveOffset < -2.8f * minTextSize / 2) {
            // 向上滚动,第一项需要移到到最后一项
            moveFirstToEnd();
            //加回一项的间距
            moveOffset += 2.8f * minTextSize;
        }
        //本次的Y坐标赋值给上一次的Y坐标
        lastTouchY = event.getY();
        //重绘数据
        invalidate();
    }

    /**
     * 将第一项放到最后
     */
    private void moveFirstToEnd() {
        // Rotates one step while centerIndex stays put, so a new item reaches the centre.
        // selectedIndex advances by one, wrapping from size - 1 to 0.
        String s = items.get(0);
        items.remove(0);
        items.add(s);
        if (selectedIndex == items.size() - 1) {
            selectedIndex = 0;
        } else {
            selectedIndex = selectedIndex + 1;
        }
    }

    /**
     * 触摸抬起
     *
     * @param event 事件
     */
    private void onTouchUp(MotionEvent event) {
        //如果按回来都在可见的区域。则移动Y坐标为零，内容恢复原位，不进行任何操作，
        if (Math.abs(moveOffset) < 0.0001) {
            // A press with no drag clears the offset and schedules no settle task.
            moveOffset = 0;
            return;
        }

        //如果滚动事件不为空还得取消掉滚动，
        //得到一个新的滚动的任务，然后在安排一个，执行的事件任务
        if (scrollTask != null) {
            scrollTask.cancel();
            scrollTask = null;
        }
        // The new task runs at once and then every 10 ms.
        scrollTask = new ScrollTimerTask(this, handler);
        timer.schedule(scrollTask, 0, 10);
    }

    /**
     * 将最后一项放到第一个
     */
    private void moveLastToStart() {
        // Reverse of moveFirstToEnd: selectedIndex steps back by one, wrapping from 0 to size - 1.
        String s = items.get(items.size() - 1);
        items.remove(items.size() - 1);
        items.add(0, s);
        if (selectedIndex == 0) {
            selectedIndex = items.size() - 1;
        } else {
            selectedIndex = selectedIndex - 1;
        }
    }

    /**
     * 初始化控件
     */
    private void init() {
        // 初始化计时器
        timer = new Timer();
        //初始化文字集合
        items = new ArrayList<String>();
        // 初始化画笔及画笔属性
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Centre alignment makes the x passed to drawText the horizontal middle of each item.
        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setColor(textColor);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A Timer cancelled on an earlier detach cannot schedule tasks again, so a fresh one is
        // made here.
        if (timer == null) {
            timer = new Timer();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (timer != null) {
            // Cancelling stops the timer thread and drops any pending settle task.
            timer.cancel();
            timer = null;
        }
    }

    /**
     * 设置数据,从哪一个位置选中
     *
     * @param items     数据
     * @param selection 选中的位置
     */
    public void setDataWithSelection(List<String> items, int selection) {
        // An empty list is ignored and the previous data is kept; this also avoids the modulo by
        // zero below.
        if (items.size() == 0) {
            return;
        }

        // 重置数据、选择索引及偏移量
        this.items = new ArrayList<String>(items);
        // Both lists are fresh copies, so rotating does not touch the caller's list, and
        // originalItems keeps the unrotated order that notifySelected searches.
        this.originalItems = new ArrayList<String>(items);

        //1.刷新数据源
        rearrangeItems();
        //2.查询出索引的位置变更后，索引的index的值
        centerIndex = (selection + this.items.size() / 2) % this.items.size();
        // selectedIndex keeps the unrotated position, while centerIndex above is where that item
        // now sits after rotation. For example, size 5 and selection 4 give (4 + 2) % 5 = 1, and
        // [D,E,A,B,C][1] is E.
        selectedIndex = selection;
        // 重新布局及绘制
        invalidate();
    }

    public int getSelected() {
        return selectedIndex;
    }

    /**
     * 绘制
     */
    @Override
    protected void onDraw(Canvas canvas) {
        // 调用父类的绘制方法
        super.onDraw(canvas);
        // Drawing waits for a measure, because text sizes and the centre point come from the
        // measured size.
        if (!measured || items.isEmpty()) {
            return;
        }
        // 绘制内容
        drawContent(canvas);
    }

    /**
     * 测量
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 调用父类的测量方法
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // 获取高度与宽度
        viewHeight = getMeasuredHeight();
        viewWidth = getMeasuredWidth();
        // 计算文本最大最小尺寸
        maxTextSize = viewHeight / 6.0f;
        // Maximum text is a sixth of the height and minimum is that divided by 1.2. Height 600
        // gives 100 and about 83.3, so the item spacing is about 233 px.
        minTextSize = maxTextSize / 1.2f;
        measured = true;
        // 重新布局及绘制
        invalidate();
    }

    /**
     * 触碰
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every event returns true so the view keeps receiving the rest of the gesture, and a
        // cancel is handled like a release.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                //按下
                onTouchDown(event);
                break;
            case MotionEvent.ACTION_MOVE:
                // 移动
                onTouchMove(event);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                //抬起
                onTouchUp(event);
                break;
        }
        return true;
    }


    /**
     * Same as setDataWithSelection, but it centres the first item and resets selectedIndex to 0.
     */
    public void setData(List<String> items) {
        if (items.size() == 0) {
            return;
        }
        // 重置数据、选择索引及偏移量
        this.items = new ArrayList<String>(items);
        this.originalItems = new ArrayList<String>(items);

        //1.刷新数据源
        rearrangeItems();
        //2.查询出索引的位置变更后，索引的index的值
        centerIndex = this.items.indexOf(originalItems.get(0));
        // centerIndex above is where the first original item landed. With duplicate strings,
        // indexOf gives the first match in the rotated list.
        selectedIndex = 0;
        // 重新布局及绘制
        invalidate();
    }

    /**
     * Only when this listener is set does notifySelected recompute selectedIndex.
     */
    public void setOnItemSelectedListener(OnItemSelectedListener onItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener;
    }

    /**
     * 设置选择监听
     *
     * @param listener 选择监听器
     */
    public void setOnSelectListener(OnSelectListener listener) {
        onSelectListener = listener;
    }

}
