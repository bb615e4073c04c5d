// Stand-in for DanmakuFlameMaster's BaseDanmaku (com.github.ctiao:DanmakuFlameMaster, not served
// by any registry).
package master.flame.danmaku.danmaku.model;

/**
 * One comment that scrolls over the view, from its time on.
 */
public class BaseDanmaku {
    public CharSequence text;
    public int padding;
    public byte priority;
    public boolean isLive;
    public float textSize;
    public int textColor;
    public int textShadowColor;
    public int borderColor;
    /** Free for the caller: handed back in DrawHandler.Callback.danmakuShown. */
    public int index;
    /** Measured by the cache stuffer before the first draw. */
    public float paintWidth = -1;
    public float paintHeight = -1;
    private long time;

    public void setTime(long time) {
        this.time = time;
    }

    public long getTime() {
        return time;
    }
}
