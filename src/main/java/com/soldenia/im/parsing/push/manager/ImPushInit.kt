/*
 * Registers the device with exactly one vendor push service, picked by the first brand check that
 * matches, in the order Xiaomi, Huawei, Meizu, Oppo. Any other brand registers nothing. PushId
 * carries each vendor's credentials, and the Huawei branch uses none of them. Only the Oppo branch
 * installs a callback, which reports the register ID and stores it through ImPushToken. For
 * Huawei, ImParsingContext.contextNotNull must be an Application, or the cast throws
 * ClassCastException.
 */
package com.soldenia.im.parsing.push.manager

import android.app.Application
import android.text.TextUtils
import com.coloros.mcssdk.callback.PushAdapter
import com.soldenia.im.parsing.utils.ImLogger
import com.soldenia.im.parsing.utils.ImParsingContext
import com.tencent.imsdk.utils.IMFunc
import org.android.agoo.huawei.HuaWeiRegister
import org.android.agoo.mezu.MeizuRegister
import org.android.agoo.oppo.OppoRegister
import org.android.agoo.xiaomi.MiPushRegistar

/**
 * 第三方厂商推送的初始化
 */
object ImPushInit {

    /**
     * Credentials passed straight through to the matching vendor register call.
     */
    data class PushId(
        val miAppId: String,
        val miAppKey: String,

        val mzAppId: String,
        val mzAppKey: String,

        val oppoAppKey: String,
        val oppoAppSecret: String
    )

    fun registerDevicePush(pushId: PushId, oppoAction: (String) -> Unit) {
        if (IMFunc.isBrandXiaoMi()) {
            ImLogger.i(ImPushToken.TAG, "isBrandXiaoMi")
            // 注册小米推送
            MiPushRegistar.register(
                ImParsingContext.contextNotNull,
                pushId.miAppId,
                pushId.miAppKey
            )
        } else if (IMFunc.isBrandHuawei()) {
            ImLogger.i(ImPushToken.TAG, "isBrandHuawei")
            // 注册华为推送
            HuaWeiRegister.register(ImParsingContext.contextNotNull as Application)

        } else if (IMFunc.isBrandMeizu()) {
            ImLogger.i(ImPushToken.TAG, "isBrandMeizu")
            // 注册魅族推送
            MeizuRegister.register(
                ImParsingContext.contextNotNull,
                pushId.mzAppId,
                pushId.mzAppKey
            )
        } else if (IMFunc.isBrandOppo()) {
            ImLogger.i(ImPushToken.TAG, "isBrandOppo")
            // 注册OPPO推送
            OppoRegister.register(
                ImParsingContext.contextNotNull,
                pushId.oppoAppKey,
                pushId.oppoAppSecret
            )
            // The callback is set right after register and is the only source of the Oppo token.
            OppoRegister.setPushCallback(object : PushAdapter() {
                override fun onRegister(responseCode: Int, registerID: String?) {
                    // TextUtils.isEmpty is true for null too, so oppoAction only ever gets a
                    // non-empty ID.
                    if (!TextUtils.isEmpty(registerID)) {
                        oppoAction(registerID ?: "")
                    }
                    // This runs even for a null or empty ID; the token is uploaded only when
                    // setPhoneToken returns true.
                    if (ImPushToken.getInstance().setPhoneToken(registerID)) {
                        ImPushToken.getInstance().pushTokenToIm()
                    }
                }
            })

        }

    }

}
