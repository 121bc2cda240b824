/*
 * Forwards an ImageInfo to the image info DAO from ImDataBase and returns the DAO's Long result.
 */
package com.soldenia.im.parsing.db.manager.compat

import com.soldenia.im.parsing.db.entity.ImageInfo
import com.soldenia.im.parsing.db.manager.ImDataBase

object ImageInfoDbCompat {
    @JvmStatic
    fun insert(info: ImageInfo): Long {
        return ImDataBase.imageInfoDao().insert(info)
    }
}
