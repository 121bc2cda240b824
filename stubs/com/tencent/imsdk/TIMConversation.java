/* Stand-in for the Tencent IM SDK's TIMConversation (not Tencent's code). */
package com.tencent.imsdk;

public class TIMConversation {
    private final TIMConversationType type;
    private final String peer;

    public TIMConversation(TIMConversationType type, String peer) {
        this.type = type;
        this.peer = peer;
    }

    public String getPeer() {
        return peer;
    }

    public TIMConversationType getType() {
        return type;
    }
}
