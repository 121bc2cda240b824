/* Stand-in for the Tencent IM SDK's TIMMessageRevokedListener (not Tencent's code). */
package com.tencent.imsdk.ext.message;

public interface TIMMessageRevokedListener {
    void onMessageRevoked(TIMMessageLocator locator);
}
