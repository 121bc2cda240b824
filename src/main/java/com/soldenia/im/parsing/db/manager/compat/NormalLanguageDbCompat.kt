/*
 * Wraps the normal language DAO from ImDataBase in static calls to update, delete, count, insert
 * and list entries. Each method passes its arguments on unchanged, nulls included.
 */
package com.soldenia.im.parsing.db.manager.compat

import com.soldenia.im.parsing.db.entity.NormalLangEntity
import com.soldenia.im.parsing.db.manager.ImDataBase

object NormalLanguageDbCompat {
    @JvmStatic
    fun update(id: Int, normalLanguage: String?) {
        ImDataBase.normalLanguageDao().update(id, normalLanguage)
    }

    @JvmStatic
    fun deleteForPosition(id: Int) {
        ImDataBase.normalLanguageDao().deleteForPosition(id)
    }

    @JvmStatic
    fun checkExists(normalLanguage: String?): Int {
        // The DAO's Int is returned as it is, not turned into a Boolean, so callers compare it
        // themselves.
        return ImDataBase.normalLanguageDao().checkExsit(normalLanguage)
    }

    @JvmStatic
    fun insert(entity: NormalLangEntity?) {
        ImDataBase.normalLanguageDao().insert(entity)
    }

    @JvmStatic
    fun queryNormalLanguageList(): List<NormalLangEntity>? {
        return ImDataBase.normalLanguageDao().queryNormalLanguList()
    }
}
