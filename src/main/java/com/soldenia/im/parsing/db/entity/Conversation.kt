/*
 * Room row for a pair of users; an id left at 0 is generated on insert.
 */
package com.soldenia.im.parsing.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "conversation")
data class Conversation(
    val identifier: String,
    val peer: String,
) {
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0

    var draft: String? = ""
}
