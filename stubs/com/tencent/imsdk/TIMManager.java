/*
 * Stand-in for the Tencent IM SDK's TIMManager, written from this library's calls; not Tencent's code.
 * It keeps the session in memory and hands the messages and revokes that Tencent's service would push
 * (deliverMessages, revokeMessage) to the listeners that init registered.
 */
package com.tencent.imsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.tencent.imsdk.ext.message.TIMMessageLocator;

import java.util.ArrayList;
import java.util.List;

public class TIMManager {
    private static final TIMManager instance = new TIMManager();

    private final List<TIMMessageListener> messageListeners = new ArrayList<>();
    private TIMUserConfig userConfig = new TIMUserConfig();
    private TIMOfflinePushSettings offlinePushSettings = new TIMOfflinePushSettings();
    private TIMOfflinePushToken offlinePushToken;
    private boolean inited;
    /** 1 logged in, 2 logging in, 3 logged out */
    private int loginStatus = 3;

    public static TIMManager getInstance() {
        return instance;
    }

    public boolean init(Context context, TIMSdkConfig config) {
        inited = context != null && config != null;
        return inited;
    }

    public boolean isInited() {
        return inited;
    }

    public void setUserConfig(TIMUserConfig config) {
        userConfig = config;
    }

    public void addMessageListener(TIMMessageListener listener) {
        if (!messageListeners.contains(listener)) {
            messageListeners.add(listener);
        }
    }

    public void setOfflinePushSettings(TIMOfflinePushSettings settings) {
        offlinePushSettings = settings;
    }

    public TIMOfflinePushSettings getOfflinePushSettings() {
        return offlinePushSettings;
    }

    /** The service refuses a login before init or without an id and a signature; else it answers on the main thread. */
    public void login(String identifier, String userSig, TIMCallBack callback) {
        if (!inited || TextUtils.isEmpty(identifier) || TextUtils.isEmpty(userSig)) {
            callback.onError(-1, "login refused: not initialised, or no identifier or signature");
            return;
        }
        loginStatus = 2;
        new Handler(Looper.getMainLooper()).post(() -> {
            loginStatus = 1;
            callback.onSuccess();
            if (userConfig.getConnectionListener() != null) {
                userConfig.getConnectionListener().onConnected();
            }
        });
    }

    public void logout(TIMCallBack callback) {
        loginStatus = 3;
        callback.onSuccess();
    }

    public int getLoginStatus() {
        return loginStatus;
    }

    public void setOfflinePushToken(TIMOfflinePushToken token, TIMCallBack callback) {
        if (loginStatus != 1) {
            callback.onError(-1, "not logged in");
            return;
        }
        offlinePushToken = token;
        callback.onSuccess();
    }

    public TIMOfflinePushToken getOfflinePushToken() {
        return offlinePushToken;
    }

    /** What the service does on a push: each listener in turn, until one consumes the messages. */
    public void deliverMessages(List<TIMMessage> messages) {
        for (TIMMessageListener listener : new ArrayList<>(messageListeners)) {
            if (listener.onNewMessages(messages)) {
                return;
            }
        }
    }

    public void revokeMessage(TIMMessageLocator locator) {
        if (userConfig.getMessageRevokedListener() != null) {
            userConfig.getMessageRevokedListener().onMessageRevoked(locator);
        }
    }
}
