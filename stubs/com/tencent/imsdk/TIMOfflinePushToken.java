/* Stand-in for the Tencent IM SDK's TIMOfflinePushToken (not Tencent's code): a vendor token and its business id. */
package com.tencent.imsdk;

public class TIMOfflinePushToken {
    private final long bussid;
    private final String token;

    public TIMOfflinePushToken(long bussid, String token) {
        this.bussid = bussid;
        this.token = token;
    }

    public long getBussid() {
        return bussid;
    }

    public String getToken() {
        return token;
    }
}
