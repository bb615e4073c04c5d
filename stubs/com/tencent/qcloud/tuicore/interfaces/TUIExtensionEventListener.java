// Stand-in for TUIExtensionEventListener of Tencent TUIKit / TUICore (com.tencent.qcloud.tuicore),
// which no registry serves.
package com.tencent.qcloud.tuicore.interfaces;

import java.util.Map;

/**
 * Told when an extension is clicked, with the page's parameters.
 */
public abstract class TUIExtensionEventListener {
    public abstract void onClicked(Map<String, Object> param);
}
