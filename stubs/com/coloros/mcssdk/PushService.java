/*
 * Stand-in for the OPPO push SDK's PushService (not the vendor's code). It does not show the pushed
 * notification; it keeps the context it was handed for the message.
 */
package com.coloros.mcssdk;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.coloros.mcssdk.mode.AppMessage;
import com.coloros.mcssdk.mode.SptDataMessage;

public class PushService extends Service {
    private Context messageContext;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void processMessage(Context context, AppMessage appMessage) {
        messageContext = context;
    }

    public void processMessage(Context context, SptDataMessage sptDataMessage) {
        messageContext = context;
    }

    public Context getMessageContext() {
        return messageContext;
    }
}
