/*
 * Static wrapper around the IM SDK's TIMManager singleton. init sets up the SDK and attaches the
 * user-status, connection, revoke and incoming-message listeners, then turns on offline push.
 * login then signs a user in, and the status checks read the SDK's login state. The current user,
 * room and doctor ids are not stored here; each getter reads them from the listener that TxIm
 * supplies at the moment it is called.
 */
package com.soldenia.im.parsing.manager;

import androidx.annotation.NonNull;

import com.soldenia.im.parsing.TxIm;
import com.soldenia.im.parsing.manager.listener.OnTxImListener;
import com.soldenia.im.parsing.tx.listener.impl.MessageRevokedListener;
import com.soldenia.im.parsing.tx.parser.ordinary.internet.TxImMessageListener;
import com.soldenia.im.parsing.utils.ImLogger;
import com.soldenia.im.parsing.utils.ImParsingContext;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMConnListener;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMOfflinePushSettings;
import com.tencent.imsdk.TIMSdkConfig;
import com.tencent.imsdk.TIMUserConfig;
import com.tencent.imsdk.TIMUserStatusListener;
import com.tencent.imsdk.session.SessionWrapper;

public class TxImCompat {

    /**
     * 1.初始化IM
     *
     * @param statusListener    用户状态监听
     * @param connectionListener 长连接状态监听
     */

    public static void init(int appId, TIMUserStatusListener statusListener,
                            TIMConnListener connectionListener) {
        ImLogger.i("TxImCompat::init,appId:" + appId);
        // The SDK config carries only the app id and turns off the SDK's own log printing.
        TIMSdkConfig config = new TIMSdkConfig(appId)
                .enableLogPrint(false).setLogLevel(0);
        // The SDK is initialised with the application context held by ImParsingContext.
        TIMManager.getInstance().init(ImParsingContext.getContextNotNull(), config);

        // The caller's status and connection listeners are combined with the shared
        // MessageRevokedListener singleton, so every revoke notification reaches that one instance
        // and its handlers.
        TIMUserConfig userConfig = new TIMUserConfig()
                .setUserStatusListener(statusListener)
                .setConnectionListener(connectionListener)
                .setMessageRevokedListener(MessageRevokedListener.getInstance());
        TIMManager.getInstance().setUserConfig(userConfig);
        // The shared TxImMessageListener receives incoming messages from this point on.
        TIMManager.getInstance().addMessageListener(TxImMessageListener.INSTANCE);

        // 开启离线推送
        TIMOfflinePushSettings settings = new TIMOfflinePushSettings();
        // Offline push is switched on at init with no condition; the device token is registered
        // separately, as ImPushToken.pushTokenToIm does.
        settings.setEnabled(true);
        TIMManager.getInstance().setOfflinePushSettings(settings);
    }

    /**
     * 2.腾讯登录
     *
     * @param id   用户id
     * @param sig  用户签名
     * @param back 接口返回值
     */
    public static void login(String id, String sig, TIMCallBack back) {
        ImLogger.i("TxImCompat::login,userId:"+id);
        // Login runs asynchronously and its result arrives only through back; the log records the
        // user id but not the signature.
        TIMManager.getInstance().login(id, sig, back);
    }

    /**
     * 判断是否是主进程
     */
    public static boolean isMainProcess() {
        return SessionWrapper.isMainProcess(ImParsingContext.getContextNotNull());
    }


    /**
     * 3.判断是否初始化成功
     */
    public static boolean isInit() {
        return TIMManager.getInstance().isInited();
    }

    /**
     * 4.判断是否登录成功
     */
    public static boolean isLogin() {
        // A login status of exactly 1 counts as logged in; any other value, including the
        // in-progress value 2, gives false.
        return TIMManager.getInstance().getLoginStatus() == 1;
    }

    /**
     * 5.判断当前是否处于登录中
     */
    public static boolean isLoginLoading() {
        return TIMManager.getInstance().getLoginStatus() == 2;
    }

    /**
     * 6.退出IM登录
     */
    public static void logout() {
        // Logout runs asynchronously and both callback methods do nothing, so the caller gets no
        // signal of the outcome.
        TIMManager.getInstance().logout(new TIMCallBack() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onError(int i, String s) {

            }
        });
    }

    /**
     * 综合获取IM监听
     */
    @NonNull
    public static OnTxImListener getImListener() {
        // Each identity getter below goes through this listener, so it returns whatever the
        // listener reports at the time of the call.
        return TxIm.getInstance().getImListener();
    }

    /**
     * 获取用户登录后的id
     */
    @NonNull
    public static String getImUserId(){
        return getImListener().getCurrentId();
    }

    /**
     * The room id comes straight from the listener; with DefaultOnTxImListener it is -1.
     */
    public static int getImRoomId(){
        return getImListener().getCurrentRoomId();
    }

    /**
     * 获取患者归属的医生
     */
    @NonNull
    public static String getDoctorId(){
        return getImListener().getCurrentDoctorId();
    }
}
