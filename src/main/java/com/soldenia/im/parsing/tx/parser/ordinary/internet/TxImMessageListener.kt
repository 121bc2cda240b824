/*
 * Turns Tencent IM SDK messages into ImMessage records, stores them and notifies listeners.
 * onNewMessages marks each pushed message as unread and hands it to parse. parse fills sender,
 * receiver, direction and time, then lets each element refine the record: text and group-system
 * elements go through TxImMessageParser, and custom elements are checked for video calls, then
 * decoded from JSON by applicationCode and messageType. Any early return drops the message
 * unsaved. A surviving record goes to saveDb, which resolves its conversation row and inserts the
 * message on an IO thread, then notifies registered listeners and the TxImCompat listener on the
 * main thread.
 */
package com.soldenia.im.parsing.tx.parser.ordinary.internet

import android.annotation.SuppressLint
import android.text.TextUtils
import com.soldenia.im.parsing.db.entity.Conversation
import com.soldenia.im.parsing.db.entity.ImMessage
import com.soldenia.im.parsing.db.manager.compat.ConversationDbCompat
import com.soldenia.im.parsing.db.manager.compat.ImMessageDbCompat
import com.soldenia.im.parsing.manager.TxImCompat
import com.soldenia.im.parsing.manager.listener.OnTxImListener
import com.soldenia.im.parsing.tx.listener.OnMessageListener
import com.soldenia.im.parsing.tx.parser.video.VideoParser
import com.soldenia.im.parsing.tx.types.BusinessCodeType
import com.soldenia.im.parsing.tx.types.BusinessType
import com.soldenia.im.parsing.tx.types.DirectionType
import com.soldenia.im.parsing.tx.types.MessageType
import com.soldenia.im.parsing.tx.types.ReadStatusType
import com.soldenia.im.parsing.utils.fromJsonHytData
import com.soldenia.im.parsing.utils.fromJsonObject
import com.soldenia.im.parsing.utils.ImLogger
import com.tencent.imsdk.TIMConversationType
import com.tencent.imsdk.TIMCustomElem
import com.tencent.imsdk.TIMGroupSystemElem
import com.tencent.imsdk.TIMMessage
import com.tencent.imsdk.TIMMessageListener
import com.tencent.imsdk.TIMTextElem
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.json.JSONObject
import java.util.Date

/**
 * description:监听消息
 */
object TxImMessageListener : TIMMessageListener {


    private const val TAG = "TxImMessageListener"

    /**
     * 是否收到离线消息,true.未读消息,false.已读消息
     */
    private var hasUnread: Boolean = true

    /**
     * OnMessageListener 集合, 消息入库成功后逐个通知
     */
    internal val mListeners: MutableList<OnMessageListener> by lazy {
        ArrayList()
    }

    /**
     * Duplicates are allowed: a listener added twice is called twice per saved message, and each
     * unregister removes one occurrence.
     */
    fun registerMessageListener(listener: OnMessageListener) {
        mListeners.add(listener)
    }

    fun unregisterMessageListener(listener: OnMessageListener) {
        mListeners.remove(listener)
    }

    /**
     * Read from TxImCompat on every access rather than cached, so each parse uses the user id
     * current at that moment.
     */
    private val mCurrentImId: String
        get() = TxImCompat.getImUserId()

    private val mCurrentRoomId: Int
        get() = TxImCompat.getImRoomId()

    /**
     * 功能描述:SDK消息回调
     */
    override fun onNewMessages(list: List<TIMMessage>): Boolean {
        // hasUnread is set back to true for every pushed message, undoing any earlier
        // updateUnread(false), so ptlt messages without self or read flags are stored with
        // ReadStatusType.None.
        list.forEach {
            hasUnread = true
            parse(it, true)
        }
        // Returning false keeps the SDK's listener chain going, so other TIMMessageListeners still
        // receive these messages.
        return false
    }


    fun parse(msg: TIMMessage, isNewMsg: Boolean) {
        ImLogger.i(TAG, msg.toString())
        // A message with no elements is logged and dropped without saving.
        if (msg.elementCount < 1) {
            ImLogger.e(TAG, "ignore")
            return
        }
        val conversation = msg.conversation
        val sender = msg.sender
        val message = ImMessage(msg.msgId, mCurrentImId)
        message.sender = sender
        // Receiver trace: own message goes to the conversation peer; a group message or a
        // one-to-one message whose peer is the sender goes to the current user; anything else
        // keeps the peer.
        val receiver = if (msg.isSelf) {
            conversation.peer
        } else {
            when {
                conversation.type == TIMConversationType.Group -> {
                    mCurrentImId
                }
                conversation.peer == sender -> {
                    mCurrentImId
                }
                else -> {
                    conversation.peer
                }
            }
        }
        message.receiver = receiver
        // Direction depends only on whether the sender id equals the current user id, not on
        // isSelf.
        message.direction =
            if (message.sender == mCurrentImId) {
                DirectionType.Send
            } else {
                DirectionType.Receive
            }
        message.readStatus = ReadStatusType.None
        // timestamp() is in seconds, so it is scaled to milliseconds, e.g. 12 becomes 12000.
        message.date = Date(msg.timestamp() * 1000)
        // Elements are applied in order to the same record, so a later element can overwrite body,
        // type or subId set by an earlier one; a null element drops the whole message.
        for (index in 0 until msg.elementCount) {
            val element = msg.getElement(index)
                ?: return
            when (element) {
                is TIMTextElem -> {
                    TxImMessageParser.onUpdateTextMessage(message, element)
                }
                is TIMGroupSystemElem -> {
                    // A group-system element the parser cannot decode drops the message.
                    if (!TxImMessageParser.onUpdateGroupMessage(message, element)) {
                        return
                    }
                }
                is TIMCustomElem -> {
                    //视频通话
                    if (TxImMessageParser.isVideoMessage(element)) {
                        // A video element sent by the current user only triggers onPostSender and
                        // nothing is saved; a received one goes to VideoParser and then still
                        // passes through the JSON handling below.
                        if (mCurrentImId == message.sender) {
                            TxImCompat.getImListener().onPostSender()
                            return
                        }
                        VideoParser.parse(
                            mCurrentRoomId,
                            element,
                            conversation.peer
                        )
                    }
                    //Json
                    val jsonObject =
                        element.data.fromJsonObject ?: return
                    val appointmentId = jsonObject.optString("appointmentId")
                    var businessCode = jsonObject.optString("businessCode")
                    val applicationCode = jsonObject.optString("applicationCode")
                    val fileType = jsonObject.optString("msgType")
                    val text = jsonObject.optString("text")
                    val isRefresh = jsonObject.optInt("isRefresh")
                    val jsonMessageType = jsonObject.optInt("messageType")
                    val jsonAdmissionId = jsonObject.optString("admissionId")
                    message.applicationCode = applicationCode
                    var subId = ""
                    // messageType starts as BusinessType.NULL; the applicationCode branches set it
                    // and choose which second-stage branch below handles the element.
                    var messageType = BusinessType.NULL
                    when (applicationCode) {
                        "ptlt" -> {
                            // For ptlt, the conversation peer serves as both converId and subId.
                            message.converId = msg.conversation.peer
                            message.data = element.data.fromJsonHytData
                            subId = msg.conversation.peer
                            if (fileType == "system" || fileType == "SYSTEM") {
                                messageType = BusinessType.SYSTEM
                            }
                            if (messageType == BusinessType.SYSTEM) {
                                message.messageType = MessageType.System
                            } else {
                                // A fileType that names no MessageType drops the message.
                                message.messageType = messageTypeOf(fileType) ?: return
                            }
                            // Own, already-read, or non-unread-mode messages are stored as read;
                            // only the remaining case stays None.
                            message.readStatus = when {
                                msg.isSelf -> ReadStatusType.Had
                                msg.isRead -> ReadStatusType.Had
                                !hasUnread -> ReadStatusType.Had
                                else -> ReadStatusType.None
                            }
                            if (isNewMsg) {
                                // onNewMessage fires here, before the second-stage checks, so it
                                // can run even when a later branch returns without saving.
                                TxImCompat.getImListener().onNewMessage(msg, message)
                            }
                        }
                        "ychz" -> {
                            // Only system ychz payloads are reshaped: messageType and a data
                            // object holding text are put into jsonObject, so the SYSTEM branch
                            // later finds dataObject and takes its body from it; other ychz
                            // payloads keep NULL.
                            if (fileType == "system" || fileType == "SYSTEM") {
                                messageType = BusinessType.SYSTEM
                                //更换数据存储结构
                                jsonObject.put("messageType", messageType)
                                subId = appointmentId
                                jsonObject.putOpt(
                                    "data",
                                    JSONObject().put("text", text)
                                )
                            }
                        }
                        else -> {
                            // Other codes take the type straight from the JSON messageType; values
                            // other than NULL, SYSTEM and NO_SYSTEM reach the else branch below
                            // and drop the message.
                            messageType = jsonMessageType
                            subId = jsonAdmissionId
                        }
                    }
                    ImLogger.i(
                        TAG,
                        "parser start:$messageType \n $message"
                    )
                    when (messageType) {
                        BusinessType.NULL -> {
                            // FILE payloads in the NULL branch are not saved.
                            if ("FILE" == fileType) {
                                return
                            }
                            val data =
                                element.data.fromJsonHytData ?: return
                            // Only payloads with userAction 2000 are kept.
                            if (data.userAction != 2000) {
                                return
                            }
                            message.url = data.attacheUrl
                            message.id = data.msgId
                            // subId priority: ptlt uses the peer, then a non-empty appointmentId
                            // from the payload, then the subId chosen above.
                            message.subId = when {
                                applicationCode == "ptlt" -> {
                                    msg.conversation.peer
                                }
                                !TextUtils.isEmpty(data.appointmentId) -> {
                                    data.appointmentId
                                }
                                else -> {
                                    subId
                                }
                            }
                            message.messageType = messageTypeOf(data.msgType) ?: return
                            message.data = data
                        }
                        BusinessType.SYSTEM -> {
                            // System payloads with businessCode time are dropped.
                            if (TextUtils.equals("time", businessCode)) return
                            val data =
                                element.data.fromJsonHytData ?: return
                            message.data = data
                            message.messageType = MessageType.System
                            // applicationCode 为空时按 businessCode 区分
                            businessCode = if (TextUtils.isEmpty(applicationCode)) businessCode else applicationCode
                            // Example: empty applicationCode with businessCode zxzx takes the
                            // subId chosen above; a non-empty applicationCode such as ychz falls
                            // to the else case and uses data.appointmentId.
                            message.subId = when (businessCode) {
                                "ptlt" -> {
                                    msg.conversation.peer
                                }
                                "zxzx" -> subId
                                else -> {
                                    data.appointmentId
                                }
                            }
                            val dataObject = jsonObject.optJSONObject("data")

                            // When data is an object, its text becomes the body and isRefresh 1
                            // sets the refresh flag; otherwise the top-level text is used and
                            // isRefresh is left untouched.
                            if (dataObject != null) {
                                message.isRefresh = isRefresh == 1
                                message.body = dataObject.optString("text")
                            } else {
                                message.body = jsonObject.optString("text")
                            }

                        }
                        BusinessType.NO_SYSTEM -> {
                            // The stored type is derived from businessCode through
                            // BusinessCodeType, not from fileType.
                            message.messageType = BusinessCodeType.findType(businessCode)
                            message.subId = subId
                            val isAdvice = BusinessCodeType.isAdvice(businessCode)
                            // Advice codes take medicalOpinion from the data object, null if data
                            // is not an object; other codes store data as a raw string.
                            message.body = if (isAdvice) {
                                jsonObject.optJSONObject("data")?.optString("medicalOpinion")
                            } else {
                                jsonObject.optString("data")
                            }
                            val data =
                                element.data.fromJsonHytData
                            message.data = data
                        }
                        else -> return
                    }
                }
            }
        }
        ImLogger.i(TAG, "parser end:$message")
        // The Conversation passed on is built from the sender and the conversation peer, and
        // saveDb looks up or creates its row.
        saveDb(
            message, msg, Conversation(sender, msg.conversation.peer), isNewMsg
        )
    }

    /**
     * Matches the enum name exactly and case-sensitively; null or unknown names give null, which
     * callers treat as a reason to drop the message.
     */
    private fun messageTypeOf(name: String?): MessageType? =
        MessageType.values().firstOrNull { it.name == name }

    @SuppressLint("CheckResult")
    private fun saveDb(
        message: ImMessage,
        msg: TIMMessage,
        hytConversation: Conversation,
        isNewMsg: Boolean
    ) {
        // Database work runs on the IO scheduler, and the result is observed on the main thread.
        Single.create<Long> { emitter ->
            var conversionId =
                ConversationDbCompat.getId(hytConversation.identifier, hytConversation.peer)
            // A stored id of 0 means no row exists yet, so the conversation is inserted and the
            // new id is used.
            if (conversionId == 0L) {
                conversionId = ConversationDbCompat.insert(hytConversation)
            }
            message.conversionId = conversionId.toInt()
            // Sound and picture messages are inserted only when the download callback reports
            // success, so the Single emits only after that callback.
            if (message.messageType == MessageType.SOUND || message.messageType == MessageType.PICTURE) {
                // 语音、图片需先下载文件再入库
                TxImCompat.getImListener().onNewMessageFileDownload(message,
                    object : OnTxImListener.OnFileSaveSuccess {
                        override fun success(it: ImMessage) {
                            ImLogger.i(
                                TAG,
                                "insertMessage:$message"
                            )
                            emitter.onSuccess(ImMessageDbCompat.insert(message))
                        }
                    })
            } else {
                ImLogger.i(
                    TAG,
                    "insertMessage:$message"
                )
                emitter.onSuccess(ImMessageDbCompat.insert(message))
            }
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Listeners and the global callback run only when the insert result is not -1.
                if (it == null || it != -1L) {
                    for (item in mListeners) {
                        item.onNewMessage(message)
                    }
                    // hasUnread is read here on the main thread, so it reflects the latest
                    // onNewMessages or updateUnread call rather than its value during parse.
                    TxImCompat.getImListener().onNewMessageSaveDbSuccess(
                        msg,
                        message,
                        hytConversation.peer,
                        isNewMsg,
                        hasUnread
                    )
                }
            }
    }

    /**
     * 更新未读消息标记
     */
    fun updateUnread(unread: Boolean) {
        // Affects how later ptlt messages get their readStatus and the flag passed to
        // onNewMessageSaveDbSuccess, until the next pushed message resets it to true.
        hasUnread = unread
    }
}
