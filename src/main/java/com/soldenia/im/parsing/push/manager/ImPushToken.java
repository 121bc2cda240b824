/*
 * Process-wide holder for the device push token and per-brand push business ids. It registers the
 * token with the IM SDK as an offline-push token. The caller first sets the business ids and the
 * login flag, then calls setPhoneToken, then calls pushTokenToIm. The brand of the device picks
 * which business id is sent. The SDK's answer comes back to this object's own TIMCallBack methods,
 * which only log it.
 */
package com.soldenia.im.parsing.push.manager;

import android.text.TextUtils;

import com.soldenia.im.parsing.utils.ImLogger;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMOfflinePushToken;
import com.tencent.imsdk.utils.IMFunc;

/**
 * 键入推送TOKEN
 */
public class ImPushToken implements TIMCallBack {

    public static final String TAG = ImPushToken.class.getSimpleName();
    /**
     * Holds the last accepted token; it stays null until setPhoneToken accepts one.
     */
    private String phoneToken;
    /**
     * Gates both storing and pushing the token; it must be set to true before setPhoneToken, or
     * the token is rejected.
     */
    private boolean isLogin = false;

    private static class PhoneTokenHolder {
        /**
         * Holder-class singleton: the JVM creates the instance on the first getInstance call, and
         * class initialisation keeps it to one instance.
         */
        private final static ImPushToken instance = new ImPushToken();
    }

    public static ImPushToken getInstance() {
        return PhoneTokenHolder.instance;
    }

    /**
     * These fields start at 0, and 0 makes pushTokenToIm stop for that brand.
     */
    private long xiaomiBussId;
    private long huaweiBussId;
    private long meizuBussId;
    private long oppoBussId;

    public ImPushToken addXiaomiBussId(long xiaomiBussId) {
        this.xiaomiBussId = xiaomiBussId;
        return this;
    }

    public ImPushToken addHuaweiBussId(long huaweiBussId) {
        this.huaweiBussId = huaweiBussId;
        return this;
    }

    public ImPushToken addMeizuBussId(long meizuBussId) {
        this.meizuBussId = meizuBussId;
        return this;
    }

    public ImPushToken addOppoBussId(long oppoBussId) {
        this.oppoBussId = oppoBussId;
        return this;
    }

    public ImPushToken isLogin(boolean isLogin) {
        this.isLogin = isLogin;
        return this;
    }

    public boolean setPhoneToken(String phoneToken) {
        // Accepts only a non-empty token that differs from the stored one while logged in. For
        // example, sending the same token twice returns true and then false, and a token sent
        // while isLogin is false is dropped instead of kept for later.
        if (!TextUtils.isEmpty(phoneToken) && !TextUtils.equals(this.phoneToken, phoneToken) && isLogin) {
            ImLogger.i(TAG, "phoneToken:" + phoneToken);
            this.phoneToken = phoneToken;
            return true;
        }
        ImLogger.i(TAG, "phoneToken,return");
        return false;
    }

    /**
     * 推送手机的TOKEN给IM
     */
    public void pushTokenToIm() {
        // Setting isLogin back to false does not clear the stored token; it only blocks pushing
        // it.
        if (!isLogin) {
            ImLogger.i(TAG, "ignore,isLogin:false");
            return;
        }
        if (TextUtils.isEmpty(phoneToken)) {
            ImLogger.i(TAG, "ignore,token:null or empty");
            return;
        }
        // Only Xiaomi, Huawei, Meizu and Oppo devices get a token object. On any other brand param
        // stays null and nothing is sent.
        TIMOfflinePushToken param = null;
        if (IMFunc.isBrandXiaoMi()) {
            param = new TIMOfflinePushToken(xiaomiBussId, phoneToken);
        } else if (IMFunc.isBrandHuawei()) {
            param = new TIMOfflinePushToken(huaweiBussId, phoneToken);
        } else if (IMFunc.isBrandMeizu()) {
            param = new TIMOfflinePushToken(meizuBussId, phoneToken);
        } else if (IMFunc.isBrandOppo()) {
            param = new TIMOfflinePushToken(oppoBussId, phoneToken);
        }
        // Reached on any brand outside the four checked above.
        if (param == null) {
            ImLogger.i(TAG, "param == null");
            return;
        }
        // A brand whose business id was never set still has 0. For example, on a Huawei device
        // with no addHuaweiBussId call, the method stops here.
        if (param.getBussid() == 0) {
            ImLogger.i(TAG, "bussId == 0");
            return;
        }

        ImLogger.i(TAG, "setOfflinePushToken:token:" + param.getToken() + ",bussId:" + param.getBussid());
        // This object is passed as the callback, so the result reaches onError or onSuccess below.
        TIMManager.getInstance().setOfflinePushToken(param, this);
    }

    @Override
    public void onError(int code, String msg) {
        // Failures are only logged and nothing retries; calling pushTokenToIm again sends the
        // token again.
        ImLogger.i(TAG, "pushTokenToIm error,status code:" + code + ",message:" + msg);
    }

    @Override
    public void onSuccess() {
        ImLogger.i(TAG, "pushTokenToIm success");
    }
}
