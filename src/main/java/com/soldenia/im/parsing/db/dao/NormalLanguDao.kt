/*
 * Room access to the normal_lang table of saved phrases. It inserts phrases, lists them newest
 * createTime first, and edits or deletes a phrase by id. checkExsit counts rows with the exact
 * text, so a caller can skip duplicates.
 */
package com.soldenia.im.parsing.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

import com.soldenia.im.parsing.db.entity.NormalLangEntity

/**
 * checkExsit uses =, so a null phrase never matches and the count is 0.
 */
@Dao
interface NormalLanguDao {

    /**
     * 新增
     */
    @Insert
    fun insert(normalLangEnt: NormalLangEntity?)

    /**
     * 查询
     */
    @Query("SELECT * FROM normal_lang ORDER BY createTime DESC")
    fun queryNormalLanguList(): MutableList<NormalLangEntity>?

    /**
     * 更新
     */
    @Query("UPDATE normal_lang SET normalLangu=:normalLangu WHERE id=:id")
    fun update(id: Int, normalLangu: String?)

    /**
     * 根据编号删除
     */
    @Query("DELETE FROM normal_lang where id=:id")
    fun deleteForPosition(id: Int)

    /**
     * 根据判断数据是否存在
     */
    @Query("SELECT count(*) from normal_lang where normalLangu=:normalLangu")
    fun checkExsit(normalLangu: String?): Int
}
