/* Stand-in for the Tencent IM SDK's TIMCustomElem (not Tencent's code): the app's own payload bytes. */
package com.tencent.imsdk;

public class TIMCustomElem extends TIMElem {
    private final byte[] data;

    public TIMCustomElem(byte[] data) {
        this.data = data;
    }

    public byte[] getData() {
        return data;
    }
}
