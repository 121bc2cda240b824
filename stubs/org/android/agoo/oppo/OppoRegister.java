/*
 * Stand-in for the OPPO push registrar (not the vendor's code): the phone's push service is not here.
 * Once registered, it hands a new registration ID back through the callback the app sets.
 */
package org.android.agoo.oppo;

import android.content.Context;

import com.coloros.mcssdk.callback.PushAdapter;

import java.util.UUID;

public class OppoRegister {
    private static String registeredAppKey;

    public static void register(Context context, String appKey, String appSecret) {
        registeredAppKey = appKey;
    }

    public static void setPushCallback(PushAdapter callback) {
        if (registeredAppKey != null) {
            callback.onRegister(0, UUID.randomUUID().toString());
        }
    }
}
