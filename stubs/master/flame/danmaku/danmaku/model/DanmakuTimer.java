// Stand-in for DanmakuFlameMaster's DanmakuTimer (com.github.ctiao:DanmakuFlameMaster, not served
// by any registry).
package master.flame.danmaku.danmaku.model;

/**
 * Handed to DrawHandler.Callback.updateTimer after each frame. The callbacks read no clock from
 * it, so it holds none.
 */
public class DanmakuTimer {
}
