/*
 * Video parser callback for dialing, with or without an extra string flag, and for posting a
 * message.
 */
package com.soldenia.im.parsing.tx.listener.video

import com.soldenia.im.parsing.db.entity.ImMessage
import com.soldenia.im.parsing.tx.parser.video.entity.VideoMessageEntity

interface OnVideoParserCallback {

    fun dial(msg: VideoMessageEntity)

    fun dial(msg: VideoMessageEntity, flag: String)

    fun postBus(msg: ImMessage)
}
