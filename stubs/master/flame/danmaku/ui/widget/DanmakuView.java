// Stand-in for DanmakuFlameMaster's DanmakuView (com.github.ctiao:DanmakuFlameMaster, not served
// by any registry).
package master.flame.danmaku.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import master.flame.danmaku.controller.DrawHandler;
import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.DanmakuTimer;
import master.flame.danmaku.danmaku.model.android.DanmakuContext;
import master.flame.danmaku.danmaku.model.android.DanmakuFactory;
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser;

/**
 * Scrolls comments from right to left across the view, each from its time on the view's clock
 * (getCurrentTime, which runs from start() and stands still while paused). Comments take the
 * lines top down, each line being free again once the comment before has fully come in.
 */
public class DanmakuView extends View {
    private static final long DURATION = 3800;
    private final TextPaint paint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
    private final List<BaseDanmaku> pending = new ArrayList<>();
    private final List<BaseDanmaku> onScreen = new ArrayList<>();
    /** Line of each comment on screen. */
    private final List<Integer> lines = new ArrayList<>();
    private final Set<BaseDanmaku> measured = new HashSet<>();
    private final DanmakuTimer timer = new DanmakuTimer();
    private DrawHandler.Callback callback;
    private DanmakuContext context;
    private boolean prepared;
    private boolean started;
    private boolean paused;
    private long startedAt;
    private long pausedAt;

    public DanmakuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCallback(DrawHandler.Callback callback) {
        this.callback = callback;
    }

    /** Takes the parser's comments and the settings; Callback.prepared follows on the UI thread. */
    public void prepare(BaseDanmakuParser parser, DanmakuContext config) {
        context = config;
        pending.addAll(parser.getDanmakus().getCollection());
        post(() -> {
            prepared = true;
            if (callback != null) {
                callback.prepared();
            }
        });
    }

    /** The stand-in draws each comment straight onto the view, so it keeps no drawing cache. */
    public void enableDanmakuDrawingCache(boolean enable) {
    }

    public boolean isPrepared() {
        return prepared;
    }

    public boolean isPaused() {
        return paused;
    }

    public void start() {
        started = true;
        paused = false;
        startedAt = SystemClock.uptimeMillis();
        invalidate();
    }

    public void pause() {
        if (started && !paused) {
            paused = true;
            pausedAt = SystemClock.uptimeMillis();
        }
    }

    public void resume() {
        if (paused) {
            paused = false;
            startedAt += SystemClock.uptimeMillis() - pausedAt;
            invalidate();
        }
    }

    public long getCurrentTime() {
        if (!started) {
            return 0;
        }
        return (paused ? pausedAt : SystemClock.uptimeMillis()) - startedAt;
    }

    public void addDanmaku(BaseDanmaku item) {
        pending.add(item);
        invalidate();
    }

    /** Measures the comment again before its next draw. */
    public void invalidateDanmaku(BaseDanmaku item, boolean remeasure) {
        if (remeasure) {
            measured.remove(item);
        }
        invalidate();
    }

    public void release() {
        for (BaseDanmaku item : onScreen) {
            context.cacheStuffer.releaseResource(item);
        }
        pending.clear();
        onScreen.clear();
        lines.clear();
        started = false;
        prepared = false;
    }

    private long duration() {
        return (long) (DURATION * context.scrollSpeedFactor);
    }

    private void setPaint(BaseDanmaku item) {
        paint.setTextSize(item.textSize * context.scaleTextSize);
        paint.setColor(item.textColor);
        paint.setShadowLayer(item.textShadowColor == 0 ? 0 : 1f, 0, 0, item.textShadowColor);
    }

    private void measure(BaseDanmaku item) {
        if (!measured.contains(item)) {
            setPaint(item);
            context.cacheStuffer.measure(item, paint);
            measured.add(item);
        }
    }

    private float x(BaseDanmaku item, long now) {
        float progress = (float) (now - item.getTime()) / duration();
        return getWidth() - progress * (getWidth() + item.paintWidth);
    }

    /** The first free line for the comment, or -1 when every line it may take is busy. */
    private int freeLine(BaseDanmaku item, long now) {
        float lineHeight = item.paintHeight;
        int maxLines = lineHeight <= 0 ? 1 : (int) (getHeight() / lineHeight);
        Integer typeMax = context.maximumLines.get(DanmakuFactory.TYPE_SCROLL_RL);
        if (typeMax != null) {
            maxLines = Math.min(maxLines, typeMax);
        }
        for (int line = 0; line < Math.max(maxLines, 1); line++) {
            boolean free = true;
            for (int i = 0; i < onScreen.size(); i++) {
                BaseDanmaku other = onScreen.get(i);
                if (lines.get(i) == line && x(other, now) + other.paintWidth > getWidth()) {
                    free = false;
                    break;
                }
            }
            if (free) {
                return line;
            }
        }
        return Boolean.TRUE.equals(context.preventOverlapping.get(DanmakuFactory.TYPE_SCROLL_RL)) ? -1 : 0;
    }

    private boolean isDuplicate(BaseDanmaku item) {
        if (!context.duplicateMergingEnabled || item.text == null) {
            return false;
        }
        for (BaseDanmaku other : onScreen) {
            if (other.text != null && other.text.toString().contentEquals(item.text)) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (!started || context == null) {
            return;
        }
        long now = getCurrentTime();
        boolean hadComments = !onScreen.isEmpty();
        for (int i = onScreen.size() - 1; i >= 0; i--) {
            BaseDanmaku item = onScreen.get(i);
            if (x(item, now) + item.paintWidth < 0) {
                onScreen.remove(i);
                lines.remove(i);
                measured.remove(item);
                context.cacheStuffer.releaseResource(item);
            }
        }
        for (Iterator<BaseDanmaku> it = pending.iterator(); it.hasNext(); ) {
            BaseDanmaku item = it.next();
            if (item.getTime() > now) {
                continue;
            }
            if (isDuplicate(item)) {
                it.remove();
                continue;
            }
            context.cacheStuffer.prepare(item);
            measure(item);
            int line = freeLine(item, now);
            if (line < 0) {
                continue;
            }
            it.remove();
            item.setTime(now);
            onScreen.add(item);
            lines.add(line);
            if (callback != null) {
                callback.danmakuShown(item);
            }
        }
        for (int i = 0; i < onScreen.size(); i++) {
            BaseDanmaku item = onScreen.get(i);
            measure(item);
            setPaint(item);
            // Every comment is drawn as a right-to-left scroller whatever its type, unlike
            // DanmakuFlameMaster, which also lays out fixed top, fixed bottom and left-to-right
            // comments.
            context.cacheStuffer.drawDanmaku(item, canvas, x(item, now), lines.get(i) * item.paintHeight, paint);
        }
        if (callback != null) {
            // This stub never moves the timer it hands over here, so the timer does not follow
            // getCurrentTime. In DanmakuFlameMaster the draw handler advances it with the play
            // position before calling updateTimer.
            callback.updateTimer(timer);
            if (hadComments && onScreen.isEmpty() && pending.isEmpty()) {
                callback.drawingFinished();
            }
        }
        if (!paused && (!onScreen.isEmpty() || !pending.isEmpty())) {
            postInvalidateOnAnimation();
        }
    }
}
