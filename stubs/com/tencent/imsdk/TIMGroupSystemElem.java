/* Stand-in for the Tencent IM SDK's TIMGroupSystemElem (not Tencent's code): a group notice with the app's bytes. */
package com.tencent.imsdk;

public class TIMGroupSystemElem extends TIMElem {
    private final byte[] userData;

    public TIMGroupSystemElem(byte[] userData) {
        this.userData = userData;
    }

    public byte[] getUserData() {
        return userData;
    }
}
