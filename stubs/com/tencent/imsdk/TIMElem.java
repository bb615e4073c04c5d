// Stand-in for TIMElem of the Tencent IM SDK (com.tencent.imsdk), which cannot load here.
package com.tencent.imsdk;

/**
 * One part of a message.
 */
public abstract class TIMElem {
    public abstract TIMElemType getType();
}
