/*
 * Room access to the message table, keyed by message id. Reads filter by subId, converId or userId
 * and pick the newest row by date or rowid. The unread counters compare readStatus with the text
 * 'None', and setRead writes 'Had'. ReadStatusType must therefore be stored as those exact strings
 * for the counts and setRead to work together. The counters filter by applicationCode, which
 * ImMessage fills with a default when none is given.
 */
package com.soldenia.im.parsing.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import com.soldenia.im.parsing.db.entity.ImMessage

import java.util.Date

@Dao
interface MessageDao {

    /**
     * With IGNORE, a message whose id is already stored is skipped and the call returns -1 instead
     * of a row id.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(message : ImMessage) : Long

    @Query("SELECT * from message where id=:id")
    fun getMessage(id : String) : ImMessage?

    @Query("SELECT * from message")
    fun getAll(): MutableList<ImMessage>

    /**
     * Rows are matched by primary key id, so a message that is not already stored is not added.
     */
    @Update
    fun update(vararg message: ImMessage)

    @Query("DELETE FROM message where id=:msgId")
    fun deleteMsgById(msgId : String)

    /**
     * Orders by rowid, so this returns the most recently inserted row, which is not always the
     * newest by date as in getLastMsgByConverId.
     */
    @Query("SELECT * FROM message where subId=:subId and userId=:userId order by rowid desc limit 1")
    fun getLastMsgByRowId(subId : String, userId: String): ImMessage?

    @Query("SELECT * FROM message where converId=:converId and userId=:userId order by date desc limit 1")
    fun getLastMsgByConverId(converId: String,userId: String): ImMessage?

    @Query("SELECT count(*) from message where id=:id")
    fun checkExist(id : String) : Int

    /**
     * 获取未读消息数量
     */
    @Query("SELECT count(*) from message where subId = :subId and readStatus = 'None'")
    fun getUnreadAmount(subId: String) : Int


    /**
     * Returns null when the subId has no messages.
     */
    @Query("SELECT date from message where subId=:subId order by date desc limit 1")
    fun getLatestTime(subId: String): Date?


    @Query("SELECT * FROM message WHERE subId=:subId")
    fun getMsgList(subId: String): List<ImMessage>

    /**
     * offset is compared with date, so it is a time and not a row position. The page is the newest
     * `amount` rows before it, in ascending order. Example: 30 older rows with amount 20 skip 10
     * and return rows 11 to 30. The count in the subquery takes only the user's rows. A negative skip
     * acts as zero in SQLite.
     */
    @Query("SELECT * from message where subId in (:subIds) and userId=:userId and date < :offset order by date asc limit :amount offset (SELECT count(*) FROM message where subId in (:subIds) and userId=:userId and date < :offset) - :amount")
    fun getPreviousMessages(subIds: List<String>, amount : Int, offset : Long, userId: String) : List<ImMessage>

    /**
     * 获取会话中最后 amount 条消息，按时间升序
     */
    @Query("SELECT * from message where subId in (:subIds) and userId=:userId order by date asc limit :amount offset (SELECT count(*) FROM message where subId in (:subIds) and userId=:userId) - :amount")
    fun getPreviousMessages(subIds: List<String>, amount : Int, userId: String) : List<ImMessage>

    /**
     * Collects subIds across all users, since there is no userId filter.
     */
    @Query("SELECT DISTINCT subId from message")
    fun getAllSubId() : MutableList<String>

    /**
     * Newest first; a null subId matches no rows, because SQL equality with NULL is never true.
     */
    @Query("SELECT * from message where messageType='PICTURE' and subId=:subId order by date desc")
    fun getImageMsgBySubId(subId: String?) : List<ImMessage>

    /**
     * Marks every message of the subId as read for every user, since there is no userId filter.
     */
    @Query("UPDATE message set readStatus='Had' where subId=:subId")
    fun setRead(subId: String)



    /**
     * im总未读
     */
    @Query("SELECT count(*) from message where receiver=:receiver and applicationCode=:applicationCode and readStatus = 'None'")
    fun getUnreadCount(receiver : String ,applicationCode: String) : Int
    /**
     *
     * 根据subId获取IM消息总未读
     */
    @Query("SELECT count(*) from message where subId=:subId and applicationCode=:applicationCode and readStatus = 'None'")
    fun getImConsuUnreadBySubId(subId : String ,applicationCode: String) : Int

    /**
     *
     * 根据会话ID获取IM消息总未读
     */
    @Query("SELECT count(*) from message where converId=:converId and applicationCode=:applicationCode and readStatus = 'None'")
    fun getImConsuUnreadByConvId(converId : String ,applicationCode: String) : Int

    //删除所有消息
    @Query("DELETE FROM message")
    fun deleteAllMsg()
}
