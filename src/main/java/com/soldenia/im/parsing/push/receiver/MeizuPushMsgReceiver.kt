/*
 * Receives Meizu push SDK callbacks by extending the agoo MeizuPushReceiver. Every override calls
 * the parent handler first, so the parent's processing still runs. Registration status is the only
 * callback that changes state: its push ID goes to ImPushToken and is sent to IM when
 * setPhoneToken accepts it. Unregister, switch, tag and alias statuses are only logged.
 */
package com.soldenia.im.parsing.push.receiver

import android.content.Context
import com.soldenia.im.parsing.push.manager.ImPushToken
import com.soldenia.im.parsing.utils.ImLogger
import com.meizu.cloud.pushsdk.handler.MzPushMessage
import com.meizu.cloud.pushsdk.notification.PushNotificationBuilder
import com.meizu.cloud.pushsdk.platform.message.PushSwitchStatus
import com.meizu.cloud.pushsdk.platform.message.RegisterStatus
import com.meizu.cloud.pushsdk.platform.message.SubAliasStatus
import com.meizu.cloud.pushsdk.platform.message.SubTagsStatus
import com.meizu.cloud.pushsdk.platform.message.UnRegisterStatus
import org.android.agoo.mezu.MeizuPushReceiver

open class MeizuPushMsgReceiver : MeizuPushReceiver() {

    override fun onRegisterStatus(context: Context, registerStatus: RegisterStatus) {
        super.onRegisterStatus(context, registerStatus)
        ImLogger.i(ImPushToken.TAG, "registerStatus:" + registerStatus)
        // The push ID is passed unchecked, so setPhoneToken also receives a failed or empty
        // registration, and only a true result starts the upload to IM.
        if (ImPushToken.getInstance().setPhoneToken(registerStatus.pushId)) {
            ImPushToken.getInstance().pushTokenToIm()
        }
    }

    override fun onUnRegisterStatus(context: Context, unRegisterStatus: UnRegisterStatus) {
        super.onUnRegisterStatus(context, unRegisterStatus)
        ImLogger.i(ImPushToken.TAG, "unRegisterStatus:" + unRegisterStatus)
    }

    override fun onPushStatus(context: Context, pushSwitchStatus: PushSwitchStatus) {
        super.onPushStatus(context, pushSwitchStatus)
        ImLogger.i(ImPushToken.TAG, "pushSwitchStatus:" + pushSwitchStatus)
    }

    override fun onSubTagsStatus(context: Context, subTagsStatus: SubTagsStatus) {
        super.onSubTagsStatus(context, subTagsStatus)
        ImLogger.i(ImPushToken.TAG, "subTagsStatus:" + subTagsStatus)
    }

    override fun onSubAliasStatus(context: Context, subAliasStatus: SubAliasStatus) {
        super.onSubAliasStatus(context, subAliasStatus)
        ImLogger.i(ImPushToken.TAG, "subAliasStatus:" + subAliasStatus)
    }

    /**
     * These remaining overrides only delegate to the parent, so notification building, clicks and
     * arrivals behave as in MeizuPushReceiver.
     */
    override fun onUpdateNotificationBuilder(pushNotificationBuilder: PushNotificationBuilder) {
        super.onUpdateNotificationBuilder(pushNotificationBuilder)

    }

    override fun onNotificationClicked(context: Context, mzPushMessage: MzPushMessage) {
        super.onNotificationClicked(context, mzPushMessage)

    }

    override fun onNotificationArrived(context: Context, mzPushMessage: MzPushMessage) {
        super.onNotificationArrived(context, mzPushMessage)

    }
}
