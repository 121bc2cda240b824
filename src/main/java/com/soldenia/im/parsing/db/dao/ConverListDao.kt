/*
 * Room access to the imconverlist table, which holds one row per conversation per doctor. Reads
 * list a doctor's rows newest first by time, and single-column updates and deletes locate rows by
 * conversationId. Insert has no conflict strategy, so Room aborts with an exception on a duplicate
 * key. checkExsit counts rows matching both conversationId and doctorId, so a caller can test
 * before inserting. The updates and deletes match on conversationId alone, so they change that
 * conversation's rows for every doctor.
 */
package com.soldenia.im.parsing.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

import com.soldenia.im.parsing.db.entity.ConverEntity

/**
 * 会话列表
 */
@Dao
interface ConverListDao {

    /**
     * 新增
     */
    @Insert
    fun insert(imConverList: ConverEntity)

    /**
     * 据医生ID查询会话列表
     */
    @Query("SELECT * FROM imconverlist where doctorId=:doctorId ORDER BY time DESC")
    fun queryImConverList(doctorId: String): MutableList<ConverEntity>


    /**
     * 删除会话数据
     */
    @Query("DELETE FROM imconverlist where conversationId=:convId")
    fun deleteConversation(convId: String)

    /**
     * IM消息未读数量 更新
     */
    @Query("UPDATE imconverlist SET unRead=:unRead WHERE conversationId=:conversationId")
    fun updateUnread(conversationId:String,unRead:Int)

    /**
     * 更新消息发送状态
     */
    @Query("UPDATE imconverlist SET sendStatus=:sendStatus WHERE conversationId=:conversationId")
    fun updateSendStatus(conversationId:String,sendStatus:Int)


    /**
     * 据ID判断数据是否存在
     */
    @Query("SELECT count(*) from imconverlist where conversationId=:conversationId and doctorId=:doctorId")
    fun checkExsit(conversationId: String,doctorId: String): Int

    /**
     * 消息屏蔽
     */

    @Query("UPDATE imconverlist SET isShield=:isShield WHERE conversationId=:conversationId")
    fun updateShield(conversationId: String,isShield : Boolean)

    /**
     * Runs the same statement as updateShield: it writes isShield on every row whose
     * conversationId matches.
     */
    @Query("UPDATE imconverlist SET isShield=:isShield WHERE conversationId=:conversationId")
    fun enableShield(conversationId: String,isShield : Boolean)

    /**
     * 更新联系人姓名
     */
    @Query("UPDATE imconverlist SET title=:title WHERE conversationId=:conversationId")
    fun updateTitle(title: String, conversationId: String)

    /**
     * 更新聊天头像
     */
    @Query("UPDATE imconverlist SET headPotrait=:iconUrl WHERE conversationId=:conversationId")
    fun updateConvIcon(iconUrl: String, conversationId: String)

    /**
     * 根据会话ID获取会话信息
     */
    @Query("SELECT * from imconverlist where conversationId=:conversationId")
    fun getConverData(conversationId: String): ConverEntity?
}
