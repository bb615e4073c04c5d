// Stand-in for DanmakuFlameMaster's DanmakuFactory (com.github.ctiao:DanmakuFlameMaster, not
// served by any registry).
package master.flame.danmaku.danmaku.model.android;

import master.flame.danmaku.danmaku.model.BaseDanmaku;

public class DanmakuFactory {
    /** Right-to-left scrolling comments, the only type the stand-in draws. */
    public static final int TYPE_SCROLL_RL = 1;

    /** A new comment of the type, or null for a type the stand-in does not draw. */
    public BaseDanmaku createDanmaku(int type, DanmakuContext context) {
        return type == TYPE_SCROLL_RL ? new BaseDanmaku() : null;
    }
}
