// Stand-in for TUIExtensionInfo of Tencent TUIKit / TUICore (com.tencent.qcloud.tuicore), which no
// registry serves.
package com.tencent.qcloud.tuicore.interfaces;

/**
 * One extension: its text, its place among others (higher weight first) and what a click does.
 * The kit pages that would show it are not rebuilt, so none of these is kept.
 */
public class TUIExtensionInfo {
    public void setText(String text) {
    }

    public void setWeight(int weight) {
    }

    public void setExtensionListener(TUIExtensionEventListener extensionListener) {
    }
}
