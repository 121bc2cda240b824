/*
 * Keeps three optional host callbacks in process-wide state and routes each parsed signal, by its
 * cmd, to at most one of them. Setting a callback to null silences that kind of signal.
 */
package com.soldenia.im.parsing.tx.parser.video

import com.soldenia.im.parsing.tx.listener.video.OnVideoCancelListener
import com.soldenia.im.parsing.tx.listener.video.OnVideoParserCallback
import com.soldenia.im.parsing.tx.listener.video.OnVideoRefuseListener
import com.soldenia.im.parsing.tx.parser.video.entity.VideoMessageEntity
import com.soldenia.im.parsing.tx.types.TxImVideoType
import com.soldenia.im.parsing.utils.fromJsonObject
import com.tencent.imsdk.TIMCustomElem

/**
 * 视频通话信令解析: hands a call to the host's callback, and a cancel, refusal or busy signal for the
 * current room to the host's listeners.
 */
object VideoParser {

    @JvmStatic
    var callback: OnVideoParserCallback? = null

    @JvmStatic
    var cancelListener: OnVideoCancelListener? = null

    @JvmStatic
    var refuseListener: OnVideoRefuseListener? = null

    @JvmStatic
    fun parse(currentRoomId: Int, element: TIMCustomElem, peer: String) {
        // When fromJsonObject gives no object, the element is dropped and no callback runs.
        val entity = VideoMessageEntity(element.data.fromJsonObject ?: return, peer)
        when (entity.cmd) {
            // An incoming call is passed on whatever its roomId. Only cancel, refuse and busy are
            // checked against currentRoomId, so such a signal for another room is ignored. A cmd
            // value that matches no branch does nothing.
            TxImVideoType.CMD_CALL -> callback?.dial(entity)
            TxImVideoType.CMD_CANCEL -> if (entity.roomId == currentRoomId) cancelListener?.onCancel()
            TxImVideoType.CMD_REFUSE, TxImVideoType.CMD_BUSY ->
                if (entity.roomId == currentRoomId) refuseListener?.onRefuse()
        }
    }
}
