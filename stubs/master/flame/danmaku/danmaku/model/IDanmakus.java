// Stand-in for DanmakuFlameMaster's IDanmakus (com.github.ctiao:DanmakuFlameMaster, not served by
// any registry).
package master.flame.danmaku.danmaku.model;

import java.util.Collection;

/**
 * A set of comments.
 */
public interface IDanmakus {
    Collection<BaseDanmaku> getCollection();
}
