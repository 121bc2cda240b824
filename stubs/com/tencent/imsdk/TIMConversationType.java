/* Stand-in for the Tencent IM SDK's TIMConversationType (not Tencent's code). */
package com.tencent.imsdk;

public enum TIMConversationType {
    C2C, Group
}
