/*
 * Gives chat-list helpers: a preview string for a message, and a descending sort driven by a key
 * the caller supplies.
 */
package com.soldenia.im.parsing.utils

import com.soldenia.im.parsing.R
import com.soldenia.im.parsing.db.entity.ImMessage
import com.soldenia.im.parsing.tx.types.MessageType

object ImMessageUtils {

    @JvmStatic
    fun getMessageContent(message: ImMessage): String {
        ImLogger.i(message.messageType.toString())
        // Only TEXT shows its body, with null becoming empty. SOUND and PICTURE use their own
        // resource strings, and every other type falls back to the system-message string, resolved
        // through stringValue.
        return when (message.messageType) {
            MessageType.TEXT -> message.body ?: ""
            MessageType.SOUND -> R.string.im_parsing_voice_message.stringValue
            MessageType.PICTURE -> R.string.im_parsing_picture_message.stringValue
            else -> R.string.im_parsing_system_message.stringValue
        }
    }

    // Sorts descending by the key the callback returns
    @JvmStatic
    fun <T, R : Comparable<R>> sortList(
        dataList: List<T>, callback: SortCallback<T, R>
    ) = dataList.sortedWith { o1, o2 -> callback.sort(o2).compareTo(callback.sort(o1)) }

    interface SortCallback<T, R : Comparable<R>> {
        fun sort(t: T): R
    }
}
