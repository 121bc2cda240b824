/* Stand-in for the Tencent IM SDK's TIMTextElem (not Tencent's code). */
package com.tencent.imsdk;

public class TIMTextElem extends TIMElem {
    private final String text;

    public TIMTextElem(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
