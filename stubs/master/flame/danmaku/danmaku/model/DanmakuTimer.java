// Stand-in for DanmakuFlameMaster's DanmakuTimer (com.github.ctiao:DanmakuFlameMaster, not served
// by any registry).
package master.flame.danmaku.danmaku.model;

/**
 * The play clock handed to DrawHandler.Callback.updateTimer.
 */
public class DanmakuTimer {
    public long currMillisecond;
}
