// Stand-in for V2TIMCustomElem of the Tencent IM SDK (com.tencent.imsdk), which cannot load here.
package com.tencent.imsdk.v2;

/**
 * A message's custom part: data the app defines (the app's cards are JSON).
 */
public class V2TIMCustomElem {
    private final byte[] data;

    V2TIMCustomElem(byte[] data) {
        this.data = data;
    }

    public byte[] getData() {
        return data;
    }
}
