/*
 * One stored phrase with its creation time, a row of normal_lang keyed by an auto-assigned id.
 */
package com.soldenia.im.parsing.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * 常用语
 */
@Entity(tableName = "normal_lang")
class NormalLangEntity {
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0

    var normalLangu: String? = null

    var createTime: Long? = null
}
