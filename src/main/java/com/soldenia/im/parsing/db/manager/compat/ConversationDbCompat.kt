/*
 * Looks up the conversation row for a sender and receiver pair, creates one if none exists, and
 * returns its id.
 */
package com.soldenia.im.parsing.db.manager.compat

import com.soldenia.im.parsing.db.entity.Conversation
import com.soldenia.im.parsing.db.manager.ImDataBase

/**
 * 会话的兼容处理类
 */
object ConversationDbCompat {
    @JvmStatic
    fun checkConversation(sender: String, receiver: String): Int {
        var id = getId(sender, receiver)
        // A result of 0 means no row was found. In that case the new row's id from insert is used
        // instead.
        if (id == 0L) {
            id = insert(Conversation(sender, receiver))
        }
        // toInt truncates any id above Int.MAX_VALUE.
        return id.toInt()
    }

    @JvmStatic
    fun getId(identifier: String, peer: String): Long {
        return ImDataBase.conversationDao().getId(identifier, peer)
    }

    @JvmStatic
    fun insert(conversation: Conversation): Long {
        return ImDataBase.conversationDao().insert(conversation)
    }
}
