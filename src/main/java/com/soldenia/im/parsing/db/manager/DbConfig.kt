/*
 * Holds the file name Room uses when creating the IM database.
 */
package com.soldenia.im.parsing.db.manager

object DbConfig {
    const val dbName = "com.byh.module.onlineoutser_im.db"
}
