/* Stand-in for the Tencent IM SDK's TIMUserStatusListener (not Tencent's code); the stand-in never forces a user offline. */
package com.tencent.imsdk;

public interface TIMUserStatusListener {
}
