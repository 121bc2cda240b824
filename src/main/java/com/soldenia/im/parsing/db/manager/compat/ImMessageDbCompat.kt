/*
 * Routes message storage through the message DAO from ImDataBase as static calls. The id-keyed
 * calls (insert, update, deleteById, getMessage, checkExists) first pass the id through
 * correctMsgId, which keeps only the text after the last '-', so a composite "rowid-msgid" and a
 * plain msgId reach the same row. cleanRedundancy and updateId rewrite rows already stored, and
 * updateId relies on insert to store the shortened id. getAllUnread and getAllLatestTime run one
 * query per subId, while the remaining methods forward unchanged.
 */
package com.soldenia.im.parsing.db.manager.compat

import com.soldenia.im.parsing.db.entity.ImMessage
import com.soldenia.im.parsing.db.manager.ImDataBase
import com.soldenia.im.parsing.utils.ImLogger
import java.util.Date

object ImMessageDbCompat {

    /**
     * Only tags the log line written by correctMsgId with the calling operation; no value changes
     * the returned id.
     */
    enum class Types {
        NULL,
        UPDATE,
        INSERT,
        DELETE,
        GET,
        CHECK;
    }

    /**
     * 校正传入的数据库id，在普通id和复合id之间进行切换
     *
     * 对id按'-'进行分割，截取最后一段作为数据库id
     *
     * 复合id为"rowid-msgid"结构
     *
     * @param msgId    传入的消息id
     * @param types    用于log分辨是哪个方法传入id
     * @return         校正完的数据库id，可能消息id
     */
    @JvmStatic
    fun correctMsgId(msgId: String, types: Types): String {
        // split on '-' then last picks the final segment, so "12-abc" and "1-2-abc" both give
        // "abc", and an id without '-' comes back whole; apply returns that segment after logging
        // it.
        return msgId.split("-").last().apply {
            ImLogger.i("msgId:$msgId messageId:$this types:$types")
        }
    }

    /**
     * 将无messageType的message从数据库中删除
     */
    @JvmStatic
    fun cleanRedundancy() {
        // Loads every row into memory and deletes the matches one at a time, so the cost grows
        // with the whole table.
        ImDataBase.messageDao().getAll()
            .filter {it.messageType == null }
            .forEach {
                // By the stored id: deleteById would correct a composite id and miss the row.
                ImDataBase.messageDao().deleteMsgById(it.id)
            }
    }
    /**
     * 处理已有数据：id为"rowid-msgid"复合结构的数据，去除rowid，变为msgId重新存入数据库
     */
    @JvmStatic
    fun updateId() {
        ImDataBase.messageDao().getAll()
            .filter {it.id.contains("-") }
            .forEach {
                // The old row is deleted by its stored composite id before the re-insert, so the
                // row is not kept twice (deleteById would correct the id first and miss it).
                ImDataBase.messageDao().deleteMsgById(it.id)
                // For example, a stored id "12-abc" becomes "abc" on the same object before it is
                // inserted again.
                it.id = it.id.split("-").last()
                // A null msgId stays null, and a msgId without '-' is left unchanged.
                it.msgId = it.msgId?.split("-")?.last() ?: it.msgId
                // insert runs correctMsgId again, which leaves the already shortened id as it is,
                // and the Long it returns is dropped.
                insert(it)
            }
    }

    @JvmStatic
    fun getAllUnread(): HashMap<String, Int> {
        return ImDataBase.messageDao().run {
            HashMap<String, Int>().apply {
                // One getUnreadAmount query per subId, keyed by that subId, so a repeated subId
                // only overwrites its own entry.
                getAllSubId().forEach {
                    set(it, getUnreadAmount(it))
                }
            }
        }
    }

    @JvmStatic
    fun getAllLatestTime(): HashMap<String, Double> {
        return ImDataBase.messageDao().run {
            HashMap<String, Double>().apply {
                getAllSubId().forEach {
                    // A subId whose latest time is null is left out of the map; others map to
                    // epoch milliseconds as a Double, so a Date of 1500 ms gives 1500.0.
                    getLatestTime(it)?.let { date -> set(it, date.time.toDouble()) }
                }
            }
        }
    }

    @JvmStatic
    fun deleteDb() {
        ImDataBase.messageDao().deleteAllMsg()
    }

    @JvmStatic
    fun deleteById(msgId: String) {
        // For example, "7-abc" deletes the row stored as "abc".
        ImDataBase.messageDao().deleteMsgById(correctMsgId(msgId, Types.DELETE))
    }

    @JvmStatic
    fun update(message: ImMessage) {
        // The corrected id is written back into the caller's message object, so the caller holds
        // the short id after the call.
        message.id = correctMsgId(message.id, Types.UPDATE)
        ImDataBase.messageDao().update(message)
    }

    @JvmStatic
    fun insert(message: ImMessage): Long {
        message.id = correctMsgId(message.id, Types.INSERT)
        return ImDataBase.messageDao().insert(message)
    }

    @JvmStatic
    fun setRead(subId: String) {
        ImDataBase.messageDao().setRead(subId)
    }

    @JvmStatic
    fun getAllSubId(): List<String> {
        return ImDataBase.messageDao().getAllSubId()
    }

    @JvmStatic
    fun getMessage(id: String): ImMessage? {
        return ImDataBase.messageDao().getMessage(correctMsgId(id, Types.GET))
    }

    @JvmStatic
    fun getAll(): List<ImMessage> {
        return ImDataBase.messageDao().getAll()
    }

    @JvmStatic
    fun getLastByRowId(subId: String, userId: String): ImMessage? {
        return ImDataBase.messageDao().getLastMsgByRowId(subId, userId)
    }

    @JvmStatic
    fun getLastByConverId(converId: String, userId: String): ImMessage? {
        return ImDataBase.messageDao().getLastMsgByConverId(converId, userId)
    }

    @JvmStatic
    fun checkExists(id: String): Boolean {
        // checkExist returns a count, so any value above zero means a row with the corrected id is
        // stored.
        return ImDataBase.messageDao().checkExist(correctMsgId(id, Types.CHECK)) > 0
    }

    @JvmStatic
    fun getUnReadAmount(subId: String): Int {
        return ImDataBase.messageDao().getUnreadAmount(subId)
    }

    @JvmStatic
    fun getLatestTime(subId: String): Date? {
        return ImDataBase.messageDao().getLatestTime(subId)
    }

    @JvmStatic
    fun getList(subId: String): List<ImMessage> {
        return ImDataBase.messageDao().getMsgList(subId)
    }

    @JvmStatic
    fun getPrevious(
        subIds: List<String>,
        amount: Int,
        offset: Long,
        userId: String
    ): List<ImMessage> {
        return ImDataBase.messageDao().getPreviousMessages(subIds, amount, offset, userId)
    }

    @JvmStatic
    fun getPrevious(
        subIds: List<String>,
        amount: Int,
        userId: String
    ): List<ImMessage> {
        return ImDataBase.messageDao().getPreviousMessages(subIds, amount, userId)
    }

    @JvmStatic
    fun getImageBySubId(subId: String?): List<ImMessage> {
        return ImDataBase.messageDao().getImageMsgBySubId(subId)
    }

    @JvmStatic
    fun getUnReadByConverId(converId: String, applicationCode: String): Int {
        return ImDataBase.messageDao().getImConsuUnreadByConvId(converId, applicationCode)
    }

    @JvmStatic
    fun getUnReadBySubId(subId: String, applicationCode: String): Int {
        return ImDataBase.messageDao().getImConsuUnreadBySubId(subId, applicationCode)
    }

    @JvmStatic
    fun getUnReadCount(receiver: String, applicationCode: String): Int {
        return ImDataBase.messageDao().getUnreadCount(receiver, applicationCode)
    }
}
