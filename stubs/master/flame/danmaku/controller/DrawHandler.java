// Stand-in for DanmakuFlameMaster's DrawHandler (com.github.ctiao:DanmakuFlameMaster, not served
// by any registry).
package master.flame.danmaku.controller;

import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.DanmakuTimer;

public class DrawHandler {

    public interface Callback {
        /** The view is ready; start() may be called. */
        void prepared();

        void updateTimer(DanmakuTimer timer);

        /** A comment came on screen. */
        void danmakuShown(BaseDanmaku danmaku);

        /** Every comment added so far has crossed the screen. */
        void drawingFinished();
    }
}
