// Stand-in for TIMElemType of the Tencent IM SDK (com.tencent.imsdk), which cannot load here.
package com.tencent.imsdk;

/**
 * The kinds of message parts the message store holds.
 */
public enum TIMElemType {
    Text,
    Custom
}
