// Stand-in for ITUIExtension of Tencent TUIKit / TUICore (com.tencent.qcloud.tuicore), which no
// registry serves.
package com.tencent.qcloud.tuicore.interfaces;

import java.util.List;
import java.util.Map;

/**
 * Supplies the extensions (extra buttons and the like) that a page asks for by ID.
 */
public interface ITUIExtension {
    List<TUIExtensionInfo> onGetExtension(String extensionID, Map<String, Object> param);
}
