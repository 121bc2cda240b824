/*
 * One conversation-list row of imconverlist, written and read by ConverListDao_Impl.
 */
package com.soldenia.im.parsing.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * 会话列表
 */
@Entity(tableName = "imconverlist")
class ConverEntity {
    /**
     * 0 means the row is not yet stored; the insert turns it into NULL, so SQLite picks the id.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0

    var doctorId: String? = null
    var headPotrait: String? = null
    var title: String? = null
    var content: String? = null
    var time: Long = 0
    var conversationId: String? = null
    var conversationType: Int = 0
    var unRead: Int = 0
    /**
     * Stored as 1 or 0 in the table.
     */
    var isShield: Boolean = false
    var sendStatus: Int = 0
}
