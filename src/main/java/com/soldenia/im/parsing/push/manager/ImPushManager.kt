/*
 * Picks one vendor push SDK by device brand and registers the app with it, using credentials from
 * an ImPushKey and the shared context from ImParsingContext. Only the OPPO branch gets a token
 * back in this code: its callback gives a non-empty register ID to the caller, then passes the ID
 * to ImPushToken, which sends it to IM when setPhoneToken returns true. A device that matches none
 * of the listed brands registers with nothing.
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

object ImPushManager {

    fun register(pushId: ImPushKey, oppoAction: (tokenId: String) -> Unit) {
        // Brands are checked in this order and the first match wins.
        if (IMFunc.isBrandXiaoMi()) {
            ImLogger.i(ImPushToken.TAG, "isBrandXiaoMi")
            MiPushRegistar.register(
                ImParsingContext.contextNotNull,
                pushId.miAppId,
                pushId.miAppKey
            )
        } else if (IMFunc.isBrandHuawei()) {
            ImLogger.i(ImPushToken.TAG, "isBrandHuawei")
            // Huawei takes no keys from ImPushKey, and the cast throws if the shared context is
            // not an Application.
            HuaWeiRegister.register(ImParsingContext.contextNotNull as Application)
        } else if (IMFunc.isBrandMeizu()) {
            ImLogger.i(ImPushToken.TAG, "isBrandMeizu")
            MeizuRegister.register(
                ImParsingContext.contextNotNull,
                pushId.mzAppId,
                pushId.mzAppKey
            )
        } else if (IMFunc.isBrandOppo()) {
            ImLogger.i(ImPushToken.TAG, "isBrandOppo")
            OppoRegister.register(
                ImParsingContext.contextNotNull,
                pushId.oppoAppKey,
                pushId.oppoAppSecret
            )
            OppoRegister.setPushCallback(object : PushAdapter() {
                override fun onRegister(responseCode: Int, registerID: String?) {
                    if (!TextUtils.isEmpty(registerID)) {
                        oppoAction.invoke(registerID ?: "")
                    }
                    // The ID reaches setPhoneToken even when null or empty, and the upload to IM
                    // runs only if that call returns true.
                    if (ImPushToken.getInstance().setPhoneToken(registerID)) {
                        ImPushToken.getInstance().pushTokenToIm()
                    }
                }
            })
        }

    }
}
