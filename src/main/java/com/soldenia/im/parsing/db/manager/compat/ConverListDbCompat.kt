/*
 * Wraps converListDao in static functions for Java callers working on conversation-list rows. Each
 * call goes straight to ImDataBase, so initDb must already have run. Apart from isConverShield,
 * the functions add no logic and pass the DAO's results through unchanged.
 */
package com.soldenia.im.parsing.db.manager.compat

import com.soldenia.im.parsing.db.entity.ConverEntity
import com.soldenia.im.parsing.db.manager.ImDataBase

/**
 * 会话列表的兼容处理类
 */
object ConverListDbCompat {
    /**
     * Returns false both when no row exists for converId and when the stored row is not shielded.
     */
    @JvmStatic
    fun isConverShield(converId: String): Boolean {
        getConverData(converId)?.let {
            return it.isShield
        }
        return false
    }

    @JvmStatic
    fun updateUnread(conversationId: String, unRead: Int) {
        ImDataBase.converListDao().updateUnread(conversationId, unRead)
    }

    @JvmStatic
    fun updateSendStatus(conversationId: String, sendStatus: Int) {
        ImDataBase.converListDao().updateSendStatus(conversationId, sendStatus)
    }

    @JvmStatic
    fun updateShield(conversationId: String, isShield: Boolean) {
        ImDataBase.converListDao().updateShield(conversationId, isShield)
    }

    @JvmStatic
    fun enableShield(conversationId: String, isShield: Boolean) {
        ImDataBase.converListDao().enableShield(conversationId, isShield)
    }

    /**
     * The title comes before the conversation id here. Most other functions take the id first, so
     * arguments are easy to swap.
     */
    @JvmStatic
    fun updateTitle(title: String, conversationId: String) {
        ImDataBase.converListDao().updateTitle(title, conversationId)
    }

    /**
     * The icon URL also comes before the conversation id.
     */
    @JvmStatic
    fun updateConverIcon(iconUrl: String, conversationId: String) {
        ImDataBase.converListDao().updateConvIcon(iconUrl, conversationId)
    }

    /**
     * Returns the DAO's Int unchanged.
     */
    @JvmStatic
    fun checkExists(conversationId: String, doctorId: String): Int {
        return ImDataBase.converListDao().checkExsit(conversationId, doctorId)
    }

    @JvmStatic
    fun getConverData(conversationId: String): ConverEntity? {
        return ImDataBase.converListDao().getConverData(conversationId)
    }

    @JvmStatic
    fun insert(entity: ConverEntity) {
        ImDataBase.converListDao().insert(entity)
    }

    @JvmStatic
    fun queryImConverList(doctorId: String): MutableList<ConverEntity> {
        return ImDataBase.converListDao().queryImConverList(doctorId)
    }

    @JvmStatic
    fun deleteConversation(converId: String) {
        ImDataBase.converListDao().deleteConversation(converId)
    }
}
