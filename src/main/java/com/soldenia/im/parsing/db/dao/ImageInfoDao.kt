/*
 * Inserts ImageInfo rows, replacing any row with the same primary key, and returns the row id.
 */
package com.soldenia.im.parsing.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy

import com.soldenia.im.parsing.db.entity.ImageInfo

@Dao
interface ImageInfoDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(info : ImageInfo) : Long
}
