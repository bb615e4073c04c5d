// Stand-in for XPopup's PopupPosition (com.lxj:xpopup, not served by any registry).
package com.lxj.xpopup.enums;

/**
 * Which side of its anchor an attached popup opens on.
 */
public enum PopupPosition {
    Bottom
}
