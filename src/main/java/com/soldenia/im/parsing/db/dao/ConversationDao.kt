/*
 * Room access to the conversation table: inserts replace rows with an equal key, and an id lookup
 * works for a pair of users.
 */
package com.soldenia.im.parsing.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.soldenia.im.parsing.db.entity.Conversation

@Dao
interface ConversationDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(conversation : Conversation) : Long

    /**
     * The pair matches in either order, so (a, b) and (b, a) give the same row.
     */
    @Query("SELECT id from conversation where (identifier = :identifier and peer = :peer) or (identifier = :peer and peer = :identifier)")
    fun getId(identifier : String, peer : String) : Long
}
