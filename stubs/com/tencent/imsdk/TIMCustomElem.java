// Stand-in for TIMCustomElem of the Tencent IM SDK (com.tencent.imsdk), which cannot load here.
package com.tencent.imsdk;

/**
 * A message part whose data the app defines (the app's cards are JSON).
 */
public class TIMCustomElem extends TIMElem {
    private byte[] data = new byte[0];

    public byte[] getData() {
        return data;
    }

    public void setData(byte[] data) {
        this.data = data;
    }

    @Override
    public TIMElemType getType() {
        return TIMElemType.Custom;
    }
}
