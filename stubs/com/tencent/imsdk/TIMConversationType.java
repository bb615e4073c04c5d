// Stand-in for TIMConversationType of the Tencent IM SDK (com.tencent.imsdk), which cannot load here.
package com.tencent.imsdk;

/**
 * One-to-one or group.
 */
public enum TIMConversationType {
    C2C,
    Group
}
