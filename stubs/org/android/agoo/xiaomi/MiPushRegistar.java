/* Stand-in for the Xiaomi push registrar (not the vendor's code): the phone's push service is not here, so it keeps the registration. */
package org.android.agoo.xiaomi;

import android.content.Context;

public class MiPushRegistar {
    private static String registeredAppId;

    public static void register(Context context, String appId, String appKey) {
        registeredAppId = appId;
    }

    public static String getRegisteredAppId() {
        return registeredAppId;
    }
}
