// Stand-in for TUIExtensionInfo of Tencent TUIKit / TUICore (com.tencent.qcloud.tuicore), which no
// registry serves.
package com.tencent.qcloud.tuicore.interfaces;

/**
 * One extension: its text, its place among others (higher weight first) and what a click does.
 */
public class TUIExtensionInfo {
    private String text;
    private int weight;
    private TUIExtensionEventListener extensionListener;

    public void setText(String text) {
        this.text = text;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    public void setExtensionListener(TUIExtensionEventListener extensionListener) {
        this.extensionListener = extensionListener;
    }
}
