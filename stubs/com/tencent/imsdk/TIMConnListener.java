/* Stand-in for the Tencent IM SDK's TIMConnListener (not Tencent's code): told when a login has connected. */
package com.tencent.imsdk;

public interface TIMConnListener {
    void onConnected();
}
