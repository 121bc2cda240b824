/*
 * Reads Tencent message elements into an ImMessage for TxImMessageListener. It detects video-call
 * custom elements by their UserAction range, copies text bodies, and decodes group-system userData
 * JSON, returning a Boolean that tells the caller whether to keep the message.
 */
package com.soldenia.im.parsing.tx.parser.ordinary.internet

import com.soldenia.im.parsing.db.entity.ImMessage
import com.soldenia.im.parsing.tx.types.BusinessCodeType
import com.soldenia.im.parsing.tx.types.BusinessType
import com.soldenia.im.parsing.tx.types.MessageType
import com.soldenia.im.parsing.tx.types.TxImVideoType
import com.soldenia.im.parsing.utils.fromJsonObject
import com.tencent.imsdk.TIMCustomElem
import com.tencent.imsdk.TIMGroupSystemElem
import com.tencent.imsdk.TIMTextElem

/**
 * description:解析消息
 */
object TxImMessageParser {


    /**
     * 功能描述: 是否为视频消息
     *
     * @param elem 消息对象
     * @return true.是,false.不是
     */
    @JvmStatic
    fun isVideoMessage(elem: TIMCustomElem): Boolean {
        // Data that does not parse as JSON gives null, so the element is not video.
        val jsonObject = elem.data.fromJsonObject
        if (jsonObject != null) {
            val cmd = jsonObject.optInt("UserAction")
            // The value must be from CMD_CALL up to but not including CMD_END. A missing key gives
            // 0, so the element is not treated as video.
            return cmd >= TxImVideoType.CMD_CALL && cmd < TxImVideoType.CMD_END
        }
        return false
    }

    /**
     * 功能描述: 接收到消息解析
     *
     * @param imMessage 消息对象
     */
    @JvmStatic
    fun onUpdateTextMessage(imMessage: ImMessage, elem: TIMTextElem) {
        imMessage.body = elem.text
    }

    /**
     * 功能描述: 群聊消息
     *
     * @param elem 消息通道
     */
    @JvmStatic
    fun onUpdateGroupMessage(message: ImMessage, elem: TIMGroupSystemElem): Boolean {
        // subId and applicationCode are written before messageType is checked, so a false result
        // still leaves them changed on the message.
        val jsonObject = elem.userData.fromJsonObject
        if (jsonObject != null) {
            val messageType = jsonObject.optInt("messageType")
            message.subId = jsonObject.optString("admissionId")
            message.applicationCode = jsonObject.optString("applicationCode")
            when (messageType) {
                BusinessType.NO_SYSTEM -> {
                    message.messageType = BusinessCodeType.findType(
                        jsonObject.optString("businessCode")
                    )
                    // NO_SYSTEM stores data as a raw string; SYSTEM keeps only its nested text,
                    // null when data is not an object.
                    message.body = jsonObject.optString("data")
                }
                BusinessType.SYSTEM -> {
                    message.messageType = MessageType.System
                    message.body = jsonObject.optJSONObject("data")?.optString("text")
                }
                else -> return false
            }
            // Only NO_SYSTEM and SYSTEM payloads return true; any other messageType or non-JSON
            // userData makes the listener drop the message.
            return true
        }
        return false
    }
}
