/* Stand-in for the Tencent IM SDK's TIMCallBack (not Tencent's code). */
package com.tencent.imsdk;

public interface TIMCallBack {
    void onError(int code, String desc);

    void onSuccess();
}
