/* Stand-in for the Tencent IM SDK's TIMSdkConfig (not Tencent's code): the stand-in has no SDK log to set. */
package com.tencent.imsdk;

public class TIMSdkConfig {
    public TIMSdkConfig(int sdkAppId) {
    }

    public TIMSdkConfig enableLogPrint(boolean logPrint) {
        return this;
    }

    public TIMSdkConfig setLogLevel(int logLevel) {
        return this;
    }
}
