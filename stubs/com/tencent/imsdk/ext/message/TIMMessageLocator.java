/* Stand-in for the Tencent IM SDK's TIMMessageLocator (not Tencent's code): which message a revoke names. */
package com.tencent.imsdk.ext.message;

public class TIMMessageLocator {
    private final boolean self;
    private final boolean revokedMsg;
    private final long rand;

    public TIMMessageLocator(boolean self, boolean revokedMsg, long rand) {
        this.self = self;
        this.revokedMsg = revokedMsg;
        this.rand = rand;
    }

    public boolean isSelf() {
        return self;
    }

    public boolean isRevokedMsg() {
        return revokedMsg;
    }

    public long getRand() {
        return rand;
    }
}
