/* Stand-in for the Tencent IM SDK's TIMUserConfig (not Tencent's code): the listeners a session reports to. */
package com.tencent.imsdk;

import com.tencent.imsdk.ext.message.TIMMessageRevokedListener;

public class TIMUserConfig {
    /**
     * This listener is stored but never read, so unlike the Tencent SDK it gets no forced-offline
     * or expired-signature event.
     */
    private TIMUserStatusListener userStatusListener;
    private TIMConnListener connectionListener;
    private TIMMessageRevokedListener messageRevokedListener;

    public TIMUserConfig setUserStatusListener(TIMUserStatusListener listener) {
        userStatusListener = listener;
        return this;
    }

    public TIMUserConfig setConnectionListener(TIMConnListener listener) {
        connectionListener = listener;
        return this;
    }

    public TIMUserConfig setMessageRevokedListener(TIMMessageRevokedListener listener) {
        messageRevokedListener = listener;
        return this;
    }

    public TIMConnListener getConnectionListener() {
        return connectionListener;
    }

    public TIMMessageRevokedListener getMessageRevokedListener() {
        return messageRevokedListener;
    }
}
