/*
 * Extends the OPPO push service and passes both message kinds straight to the parent. The
 * data-message path sends the application context instead of the caller's context.
 */
package com.soldenia.im.parsing.push.receiver

import android.content.Context
import com.coloros.mcssdk.PushService
import com.coloros.mcssdk.mode.AppMessage
import com.coloros.mcssdk.mode.SptDataMessage

open class OppoPushService : PushService() {

    override fun processMessage(context: Context?, appMessage: AppMessage) {
        super.processMessage(context, appMessage)
    }

    override fun processMessage(context: Context, sptDataMessage: SptDataMessage) {
        super.processMessage(context.applicationContext, sptDataMessage)
    }


}
