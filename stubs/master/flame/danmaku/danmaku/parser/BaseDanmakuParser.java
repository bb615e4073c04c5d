// Stand-in for DanmakuFlameMaster's BaseDanmakuParser (com.github.ctiao:DanmakuFlameMaster, not
// served by any registry).
package master.flame.danmaku.danmaku.parser;

import master.flame.danmaku.danmaku.model.IDanmakus;

/**
 * Gives the comments a DanmakuView starts with.
 */
public abstract class BaseDanmakuParser {

    public IDanmakus getDanmakus() {
        return parse();
    }

    protected abstract IDanmakus parse();
}
