// Stand-in for TUICore of Tencent TUIKit / TUICore (com.tencent.qcloud.tuicore), which no registry
// serves. The kit's pages that ask for extensions are not rebuilt, so a registered extension is
// only kept.
package com.tencent.qcloud.tuicore;

import com.tencent.qcloud.tuicore.interfaces.ITUIExtension;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class TUICore {
    private static final Map<String, List<ITUIExtension>> extensions = new ConcurrentHashMap<>();

    /**
     * Adds extension under extensionID; one ID may hold several extensions.
     */
    public static void registerExtension(String extensionID, ITUIExtension extension) {
        if (extensionID == null || extension == null) {
            return;
        }
        List<ITUIExtension> list = extensions.computeIfAbsent(extensionID, id -> new CopyOnWriteArrayList<>());
        if (!list.contains(extension)) {
            list.add(extension);
        }
    }
}
